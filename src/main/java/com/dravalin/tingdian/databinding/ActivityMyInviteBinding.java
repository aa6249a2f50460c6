/*
 * Wraps the inflated invite screen layout as typed references to its buttons, QR image, list and
 * count labels. inflate builds the view tree and passes its root to bind, which looks up each
 * required id in order. The first id not found stops the process with an exception naming it;
 * otherwise all references are stored together. The navbar child gets its own nested binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Stores 9 public final view references and the root; none can change after bind returns.
 */
public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnSaveQrcode;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  /**
   * Unlike the favorites screen, this layout uses the plain id recycler_view, so lookups here rely
   * on that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCountDays;

  @NonNull
  public final TextView txtCountFriend;

  @NonNull
  public final TextView txtInviteTips;

  @NonNull
  public final TextView txtQrcodeTip;

  /**
   * Private; bind calls it only once every required view has been found.
   */
  private ActivityMyInviteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull Button btnSaveQrcode, @NonNull ImageView imgQrcode,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCountDays, @NonNull TextView txtCountFriend,
      @NonNull TextView txtInviteTips, @NonNull TextView txtQrcodeTip) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnSaveQrcode = btnSaveQrcode;
    this.imgQrcode = imgQrcode;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.txtCountDays = txtCountDays;
    this.txtCountFriend = txtCountFriend;
    this.txtInviteTips = txtInviteTips;
    this.txtQrcodeTip = txtQrcodeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater derive layout params from it; the
    // explicit addView then attaches only when asked. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block is left by break at the first null result, so only
    // the earliest missing id is reported.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_save_qrcode;
      Button btnSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrcode == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Kept as a plain View so it can be wrapped by the nested navbar binding.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_count_days;
      TextView txtCountDays = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDays == null) {
        break missingId;
      }

      id = R.id.txt_count_friend;
      TextView txtCountFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtCountFriend == null) {
        break missingId;
      }

      id = R.id.txt_invite_tips;
      TextView txtInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteTips == null) {
        break missingId;
      }

      id = R.id.txt_qrcode_tip;
      TextView txtQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtQrcodeTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityMyInviteBinding((RelativeLayout) rootView, btnInvite, btnSaveQrcode,
          imgQrcode, binding_navbar, recyclerView, txtCountDays, txtCountFriend, txtInviteTips,
          txtQrcodeTip);
    }
    // For example, if img_qrcode is absent, the two buttons before it were found, id equals
    // R.id.img_qrcode, and the message names img_qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
