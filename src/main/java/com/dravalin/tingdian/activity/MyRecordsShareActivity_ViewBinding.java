/*
 * Binds a share screen's views and five buttons into a MyRecordsShareActivity in the ButterKnife
 * style. The constructor looks up six views by id and stores them in the activity's fields. It
 * then wires each button to its handler method through a debouncing listener. The button views are
 * kept in this object only so unbind can detach their listeners; unbind nulls every field it set,
 * may run once per binding, and finishes with the base binding's unbind.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyRecordsShareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; a null value marks a binding that has already been
     * cleared.
     */
    private MyRecordsShareActivity target;

    private View btnShareFriend;
    private View btnShareWechat;
    private View btnShareWechatCircle;
    private View btnShareEnglishCorner;
    private View btnCancel;

    @UiThread
    public MyRecordsShareActivity_ViewBinding(MyRecordsShareActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's full view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRecordsShareActivity_ViewBinding(MyRecordsShareActivity target, View source) {
        // The base binding runs first, so any views it binds are set before this class's own
        // lookups.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted string names the field in that error.
        target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
        target.txtOnlineNum = Utils.findRequiredViewAsType(source, R.id.txt_online_num, "field 'txtOnlineNum'", TextView.class);
        target.txtRepeatNum = Utils.findRequiredViewAsType(source, R.id.txt_repeat_num, "field 'txtRepeatNum'", TextView.class);
        target.txtGradeNum = Utils.findRequiredViewAsType(source, R.id.txt_grade_num, "field 'txtGradeNum'", TextView.class);

        View view;
        // The button is stored here only so unbind can remove its listener; the activity itself
        // gets no reference to this view.
        view = Utils.findRequiredView(source, R.id.btn_share_friend, "method 'btnShareFriendOnClick'");
        btnShareFriend = view;
        // The debouncing listener ignores repeat clicks that arrive almost at once, so a quick
        // double tap calls the handler a single time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The call goes to the captured constructor argument rather than this.target,
                // which unbind later nulls; removing the listener in unbind is what stops further
                // calls.
                target.btnShareFriendOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'btnShareWechatOnClick'");
        btnShareWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareWechatOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "method 'btnShareWechatCircleOnClick'");
        btnShareWechatCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareWechatCircleOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share_english_corner, "method 'btnShareEnglishCornerOnClick'");
        btnShareEnglishCorner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareEnglishCornerOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
        btnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCancelOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyRecordsShareActivity target = this.target;
        if (target == null) {
            // A second unbind fails fast here instead of dereferencing the already-nulled button
            // fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the other fields so the guard above trips on any later call.
        this.target = null;

        target.layoutShareImage = null;
        target.imgShare = null;
        target.imgQrCode = null;
        target.txtOnlineNum = null;
        target.txtRepeatNum = null;
        target.txtGradeNum = null;

        // Detaching the listener stops clicks from reaching the activity after unbind; the view
        // field is nulled only afterwards, because the call needs it.
        btnShareFriend.setOnClickListener(null);
        btnShareFriend = null;
        btnShareWechat.setOnClickListener(null);
        btnShareWechat = null;
        btnShareWechatCircle.setOnClickListener(null);
        btnShareWechatCircle = null;
        btnShareEnglishCorner.setOnClickListener(null);
        btnShareEnglishCorner = null;
        btnCancel.setOnClickListener(null);
        btnCancel = null;

        // The base unbind runs last, mirroring the constructor, where the base ran first.
        super.unbind();
    }
}
