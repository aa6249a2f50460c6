/*
 * Binds the activity_my_vip_give layout to final fields: cancel and share buttons, an ImageView, a
 * bottom LinearLayout, a nested RelativeLayout, an included navbar, and the custom StrokeTextView
 * and StrokeThinTextView. inflate creates the view tree and passes it to bind. bind checks the
 * nine required views in order and returns a binding only when all are present; otherwise it
 * throws with the missing view's resource name.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.StrokeTextView;
import com.dravalin.tingdian.view.StrokeThinTextView;

public final class ActivityMyVipGiveBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; not to be confused with layoutShareImage, a
   * RelativeLayout further down the same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnShareFriend;

  @NonNull
  public final ImageButton btnShareWechat;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutShareImage;

  /**
   * Typed as NavbarWithNoRightBarBinding, unlike the navbar fields of the other VIP bindings here;
   * bind builds it from the view with ID navbar.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final StrokeTextView txtAmount;

  @NonNull
  public final StrokeThinTextView txtName;

  private ActivityMyVipGiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageButton btnShareFriend, @NonNull ImageButton btnShareWechat,
      @NonNull ImageView imgShare, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutShareImage, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull StrokeTextView txtAmount, @NonNull StrokeThinTextView txtName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWechat = btnShareWechat;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.layoutShareImage = layoutShareImage;
    this.navbar = navbar;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself. A given parent only
    // shapes its layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_vip_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipGiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id on the first view, in this order,
    // that was not found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_friend;
      ImageButton btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      ImageButton btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_share_image;
      RelativeLayout layoutShareImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Fetched as a plain View; only after the null check is it handed to the nested binding's
      // bind.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_amount;
      StrokeTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      StrokeThinTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView must be a RelativeLayout, or the cast
      // throws.
      return new ActivityMyVipGiveBinding((RelativeLayout) rootView, btnCancel, btnShareFriend,
          btnShareWechat, imgShare, layoutBottom, layoutShareImage, binding_navbar, txtAmount,
          txtName);
    }
    // The resource name makes the thrown message readable, naming the view instead of printing its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
