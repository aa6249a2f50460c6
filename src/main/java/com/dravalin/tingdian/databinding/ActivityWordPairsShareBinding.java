/*
 * Binds activity_word_pairs_share: a RelativeLayout root holding a cancel button, four share image
 * buttons, two images, a bottom bar, an inner share-image container, a title and an included
 * navbar. inflate builds the tree without letting the inflater attach it and gives the root to
 * bind. bind checks the eleven child ids one after another, wraps the navbar view in
 * NavbarWithNoRightBarBinding, and only then calls the private constructor. The first missing id
 * ends the run with a NullPointerException naming that resource, and later ids are not checked.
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

public final class ActivityWordPairsShareBinding implements ViewBinding {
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

  /**
   * A RelativeLayout nested inside the root and separate from rootView; bind requires it under the
   * id layout_share_image.
   */
  @NonNull
  public final RelativeLayout layoutShareImage;

  /**
   * Typed NavbarWithNoRightBarBinding, not the NavbarWithHomeBtnBinding used by the detail and
   * panorama bindings; bind wraps the included view with the matching bind call.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityWordPairsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnShareEnglishCorner,
      @NonNull ImageButton btnShareFriend, @NonNull ImageButton btnShareWechat,
      @NonNull ImageButton btnShareWechatCircle, @NonNull ImageView imgQrcode,
      @NonNull ImageView imgShare, @NonNull LinearLayout layoutBottom,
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

  @NonNull
  public static ActivityWordPairsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPairsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because attachToRoot is false, the layout root
    // itself is returned and bound.
    View root = inflater.inflate(R.layout.activity_word_pairs_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPairsShareBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The lookup order decides which id is reported when several are missing: btn_cancel is
      // checked first and txt_title last.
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
      // The generic result must be a RelativeLayout, or the assignment throws ClassCastException.
      RelativeLayout layoutShareImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new ActivityWordPairsShareBinding((RelativeLayout) rootView, btnCancel,
          btnShareEnglishCorner, btnShareFriend, btnShareWechat, btnShareWechatCircle, imgQrcode,
          imgShare, layoutBottom, layoutShareImage, binding_navbar, txtTitle);
    }
    // Example: if btn_share_wechat is missing, three lookups succeed, id is R.id.btn_share_wechat,
    // and the message ends with the full name package:id/btn_share_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
