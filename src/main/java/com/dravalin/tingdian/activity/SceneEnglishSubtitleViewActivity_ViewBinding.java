/*
 * Connects SceneEnglishSubtitleViewActivity to its layout. The constructor looks up eight views
 * and the two tab radio buttons and stores them in the activity's fields. It also attaches click
 * listeners to ten buttons, and each listener calls one activity method. unbind reverses this
 * exactly once: it clears the activity's fields, detaches every listener and then lets the base
 * class release its own bindings. A second unbind call throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishSubtitleViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. It is kept so unbind can clear its fields, and it is set to null
     * on unbind to mark the binding as released.
     */
    private SceneEnglishSubtitleViewActivity target;

    /**
     * Each of these ten fields keeps one clicked view only so that unbind can detach its listener
     * later. They are assigned in the constructor in the same order as the listeners.
     */
    private View view7f0900b5;
    private View view7f09013b;
    private View view7f09013c;
    private View view7f09013a;
    private View view7f09013d;
    private View view7f090139;
    private View view7f090107;
    private View view7f090106;
    private View view7f09017b;
    private View view7f090142;

    /**
     * Uses the window's decor view as the root for every lookup, so the activity's content view
     * must already be set, or the required lookups below will throw.
     */
    @UiThread
    public SceneEnglishSubtitleViewActivity_ViewBinding(SceneEnglishSubtitleViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishSubtitleViewActivity_ViewBinding(final SceneEnglishSubtitleViewActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has a
        // different class. The quoted field name goes into that error, so a layout mismatch fails
        // here at bind time rather than later.
        target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
        target.layerShare = Utils.findRequiredViewAsType(source, R.id.layer_share, "field 'layerShare'", RelativeLayout.class);
        target.imgTxtOptionLeft = Utils.findRequiredViewAsType(source, R.id.img_txt_option_left, "field 'imgTxtOptionLeft'", ImageView.class);
        target.imgTxtOptionRight = Utils.findRequiredViewAsType(source, R.id.img_txt_option_right, "field 'imgTxtOptionRight'", ImageView.class);
        target.layoutWordOptionsContainer = Utils.findRequiredViewAsType(source, R.id.layout_word_options_container, "field 'layoutWordOptionsContainer'", RelativeLayout.class);
        target.layoutWordOptions = Utils.findRequiredViewAsType(source, R.id.layout_word_options, "field 'layoutWordOptions'", LinearLayout.class);
        target.imgOptionAddNewWord = Utils.findRequiredViewAsType(source, R.id.img_option_add_new_word, "field 'imgOptionAddNewWord'", ImageView.class);
        target.imgOptionAddFavorite = Utils.findRequiredViewAsType(source, R.id.img_option_add_favorite, "field 'imgOptionAddFavorite'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnLayerOnClick'");
        view7f0900b5 = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and
        // re-enables it on the next main-thread pass. A second click before then is ignored, even
        // on another button, so a quick double tap reaches btnLayerOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnLayerOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_to_friend, "method 'btnSendToFriendOnClick'");
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSendToFriendOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_to_show, "method 'btnSendToShowOnClick'");
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSendToShowOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_to_english_corner, "method 'btnSendToEnglishCornerOnClick'");
        view7f09013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSendToEnglishCornerOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_to_wechat, "method 'btnSendToWechat'");
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSendToWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_to_circle, "method 'btnSendToWechatCircle'");
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSendToWechatCircle();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_option_add_new_word, "method 'btnOptionAddNewWordOnClick'");
        view7f090107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOptionAddNewWordOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_option_add_favorite, "method 'btnOptionAddFavoriteOnClick'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOptionAddFavoriteOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_word_option_submit, "method 'btnWordOptionSubmitOnClick'");
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnWordOptionSubmitOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'btnShareCancelOnClick'");
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShareCancelOnClick();
            }
        });
        // The list order is fixed: the subtitle tab is index 0 and the show tab is index 1.
        // Required lookups never return null, so the null filtering leaves both entries.
        target.radioButtons = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.btn_tab_view_subtitle, "field 'radioButtons'", RadioButton.class),
                Utils.findRequiredViewAsType(source, R.id.btn_tab_show, "field 'radioButtons'", RadioButton.class));
    }

    @Override
    public void unbind() {
        // Reads target and then nulls the field before any cleanup, so a repeated unbind finds
        // null and throws instead of clearing twice.
        SceneEnglishSubtitleViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutShare = null;
        target.layerShare = null;
        target.imgTxtOptionLeft = null;
        target.imgTxtOptionRight = null;
        target.layoutWordOptionsContainer = null;
        target.layoutWordOptions = null;
        target.imgOptionAddNewWord = null;
        target.imgOptionAddFavorite = null;
        target.radioButtons = null;

        // Each anonymous listener holds the activity, so removing it from its view stops the view
        // tree from keeping the activity reachable. The field is then nulled as well.
        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09013a.setOnClickListener(null);
        view7f09013a = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f090107.setOnClickListener(null);
        view7f090107 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;

        // Runs last so the base class releases its bindings only after this class has cleared its
        // own.
        super.unbind();
    }
}
