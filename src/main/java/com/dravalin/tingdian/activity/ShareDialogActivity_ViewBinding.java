/*
 * Connects a ShareDialogActivity to its layout and disconnects it again. The constructor stores
 * the two share ImageButtons into the activity's fields. It attaches click handlers to both share
 * buttons, the cancel button and the backdrop layer. Each found view is also kept here so unbind
 * can detach its listener. Cancel and the layer both call btnCancelOnClick.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class ShareDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareDialogActivity target;

  private View btnShareWechatView;

  private View btnShareWechatCircleView;

  private View btnCancelView;

  private View layerView;

  @UiThread
  public ShareDialogActivity_ViewBinding(ShareDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ShareDialogActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShareWechat = null;
    target.btnShareWechatCircle = null;

    btnShareWechatView.setOnClickListener(null);
    btnShareWechatView = null;
    btnShareWechatCircleView.setOnClickListener(null);
    btnShareWechatCircleView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    layerView.setOnClickListener(null);
    layerView = null;

    super.unbind();
  }

  @UiThread
  public ShareDialogActivity_ViewBinding(ShareDialogActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "field 'btnShareWechat' and method 'btnShareWechatOnClick'");
    // castView throws if the view found is not an ImageButton.
    target.btnShareWechat = Utils.castView(view, R.id.btn_share_wechat, "field 'btnShareWechat'", ImageButton.class);
    btnShareWechatView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareWechatOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "field 'btnShareWechatCircle' and method 'btnShareWechatCircleOnClick'");
    target.btnShareWechatCircle = Utils.castView(view, R.id.btn_share_wechat_circle, "field 'btnShareWechatCircle'", ImageButton.class);
    btnShareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareWechatCircleOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
    // The backdrop layer shares the cancel handler, so tapping outside the buttons closes the
    // dialog.
    view = Utils.findRequiredView(source, R.id.layer, "method 'btnCancelOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
  }
}
