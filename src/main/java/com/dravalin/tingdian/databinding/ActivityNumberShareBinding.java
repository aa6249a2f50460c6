/*
 * Holds typed references to the views of the activity_number_share layout, rooted at a
 * RelativeLayout. inflate creates the tree and forwards its root to bind, which finds the eleven
 * required children in declaration order and builds the binding through the private constructor.
 * The navbar child is wrapped in NavbarWithNoRightBarBinding on the way. Any child that is absent
 * stops the search and raises a NullPointerException naming that id, so a returned binding always
 * has every field filled.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Immutable after construction: fields are final and assigned once by the private constructor,
 * which only bind calls.
 */
public final class ActivityNumberShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnShareEnglishCorner;

  @NonNull
  public final ImageButton btnShareFriend;

  @NonNull
  public final ImageButton btnShareWechat;

  @NonNull
  public final ImageButton btnShareWechatCircle;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutShareImage;

  /**
   * Unlike the detail and video screens in this package, the navbar here is bound through
   * NavbarWithNoRightBarBinding, so the included layout must suit that binding.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityNumberShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageButton btnShareEnglishCorner, @NonNull ImageButton btnShareFriend,
      @NonNull ImageButton btnShareWechat, @NonNull ImageButton btnShareWechatCircle,
      @NonNull ImageView imgQrcode, @NonNull ImageView imgShare, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutShareImage, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareEnglishCorner = btnShareEnglishCorner;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWechat = btnShareWechat;
    this.btnShareWechatCircle = btnShareWechatCircle;
    this.imgQrcode = imgQrcode;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.layoutShareImage = layoutShareImage;
    this.navbar = navbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityNumberShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_number_share, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so an id that exists but belongs to a view of
   * another type throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityNumberShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress; a break leaves it pointing at the view
      // not found, e.g. R.id.btn_share_friend if the two lookups before it succeeded.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_english_corner;
      ImageButton btnShareEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEnglishCorner == null) {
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

      id = R.id.btn_share_wechat_circle;
      ImageButton btnShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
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
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Binding the navbar here means a NavbarWithNoRightBarBinding exists before the last lookup,
      // txt_title, is checked.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so it must be a RelativeLayout for this return
      // to succeed.
      return new ActivityNumberShareBinding((RelativeLayout) rootView, btnCancel,
          btnShareEnglishCorner, btnShareFriend, btnShareWechat, btnShareWechatCircle, imgQrcode,
          imgShare, layoutBottom, layoutShareImage, binding_navbar, txtTitle);
    }
    // Reached only by a break; the resource name lookup gives the readable name of the absent id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
