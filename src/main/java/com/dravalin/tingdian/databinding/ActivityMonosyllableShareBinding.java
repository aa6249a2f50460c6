/*
 * Gives typed access to the views of the activity_monosyllable_share layout. inflate builds the
 * view tree from that resource and hands its root to bind. bind looks up each required child by id
 * in a fixed order and packs the results into one immutable holder. The first id that finds
 * nothing ends the search and becomes a NullPointerException naming that id. The navbar child is
 * wrapped in a NavbarWithNoRightBarBinding instead of being stored as a view.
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
 * Only bind calls the private constructor, and bind checks every view first, so any instance holds
 * all eleven views plus the root, and none of them can be reassigned.
 */
public final class ActivityMonosyllableShareBinding implements ViewBinding {
  /**
   * Same view that bind received; the cast in bind requires it to be a RelativeLayout.
   */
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
   * Holds the nested binding built from the child with id navbar, not that child view itself.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityMonosyllableShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
                                           @NonNull ImageButton btnShareEnglishCorner, @NonNull ImageButton btnShareFriend,
                                           @NonNull ImageButton btnShareWechat,
                                           @NonNull ImageButton btnShareWechatCircle, @NonNull ImageView imgQrcode,
                                           @NonNull ImageView imgShare, @NonNull LinearLayout layoutBottom,
                                           @NonNull RelativeLayout layoutShareImage,
                                           @NonNull NavbarWithNoRightBarBinding navbar, @NonNull TextView txtTitle) {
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
  public static ActivityMonosyllableShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent from which to build LayoutParams for the
    // root, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonosyllableShareBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout root, and bind would search the wrong view. Passing parent still lets the
    // inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_monosyllable_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonosyllableShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView, not rootView itself. Its result type is
      // inferred from the variable, so a view of another class with this id throws
      // ClassCastException instead of yielding null.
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
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityMonosyllableShareBinding((RelativeLayout) rootView, btnCancel,
              btnShareEnglishCorner, btnShareFriend, btnShareWechat, btnShareWechatCircle, imgQrcode,
              imgShare, layoutBottom, layoutShareImage, binding_navbar, txtTitle);
    }
    // Example: btn_cancel and btn_share_english_corner are found but btn_share_friend is not. id
    // then still equals R.id.btn_share_friend, getResourceName turns it into its
    // package:type/entry name, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
