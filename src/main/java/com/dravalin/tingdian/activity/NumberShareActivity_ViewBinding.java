/*
 * Binds the share screen's four display views and five buttons, routing each button to its
 * matching handler on NumberShareActivity. The button views are held only by this binding, because
 * the activity has no fields for them. unbind nulls the target's fields, detaches every listener,
 * and may run only once.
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

public class NumberShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private NumberShareActivity target;

  /**
   * The activity keeps no fields for these buttons, so these references are the only way unbind
   * can reach them.
   */
  private View btnShareFriend;
  private View btnShareWechat;
  private View btnShareWechatCircle;
  private View btnShareEnglishCorner;
  private View btnCancel;

  @UiThread
  public NumberShareActivity_ViewBinding(NumberShareActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberShareActivity_ViewBinding(final NumberShareActivity target, View source) {
    // The base binding's views are bound before this screen's views.
    super(target, source);

    this.target = target;

    View view;
    // This layout is the area the activity captures as the share bitmap.
    target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_share_friend, "method 'btnShareFriendOnClick'");
    btnShareFriend = view;
    // The debouncing listener ignores a repeat tap that comes right after one already being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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

    // Cancel simply finishes the activity.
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
    NumberShareActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutShareImage = null;
    target.imgShare = null;
    target.imgQrCode = null;
    target.txtTitle = null;

    // Each listener is removed before its reference is dropped.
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

    // The base class bindings are cleared last.
    super.unbind();
  }
}
