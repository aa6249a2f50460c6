/*
 * Connects the share screen's image layout, two image views and title to fields on the activity,
 * and routes five share and cancel buttons to the activity's click methods. The constructor runs
 * the parent binding first and then looks up each view under the given root. It keeps each button
 * view in a field of its own so that unbind can detach the listeners later. Unbind clears the
 * activity fields, detaches every listener and then unbinds the parent, and it may run only once
 * per binding.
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

public class WordPairsShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WordPairsShareActivity target;

  /**
   * Kept only so unbind can remove this button's click listener; the other four button fields
   * serve the same purpose.
   */
  private View btnShareFriend;

  private View btnShareWechat;

  private View btnShareWechatCircle;

  private View btnShareEnglishCorner;

  private View btnCancel;

  @UiThread
  public WordPairsShareActivity_ViewBinding(WordPairsShareActivity target) {
    // The window's decor view is used as the search root, so every id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordPairsShareActivity_ViewBinding(final WordPairsShareActivity target, View source) {
    // The parent binding runs first, so fields declared on the base activity are filled before
    // this screen's own fields.
    super(target, source);

    this.target = target;

    // Butter Knife throws IllegalStateException here if the id is absent from the layout or is not
    // the requested type, so layout edits must keep these ids.
    target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrCode'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_share_friend, "method 'btnShareFriendOnClick'");
    btnShareFriend = view;
    // Butter Knife's debouncing listener drops a rapid repeated tap, so one burst of taps triggers
    // one share action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnShareFriendOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'btnShareWechatOnClick'");
    btnShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnShareWechatOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "method 'btnShareWechatCircleOnClick'");
    btnShareWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnShareWechatCircleOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_english_corner, "method 'btnShareEnglishCornerOnClick'");
    btnShareEnglishCorner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnShareEnglishCornerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WordPairsShareActivity target = this.target;
    // A second call throws, since the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails fast on the check above.
    this.target = null;

    target.layoutShareImage = null;
    target.imgShare = null;
    target.imgQrCode = null;
    target.txtTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the old activity.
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

    // The parent is unbound last, after all of this class's own references are gone.
    super.unbind();
  }
}
