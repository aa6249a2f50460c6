/*
 * Inflates the recycler_view_friend_mobile_contact layout, or wraps a view already inflated from
 * it, and exposes its RelativeLayout root plus six child views as final fields, one of them a
 * single Button. Both inflate overloads funnel into bind, which alone calls the private
 * constructor, so an instance exists only when all six views were found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class RecyclerViewFriendMobileContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RCImageView imgAvatar;

  /**
   * Kept as a plain View; it is required like the rest, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  private RecyclerViewFriendMobileContactBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull RCImageView imgAvatar, @NonNull View line,
      @NonNull TextView txtIntro, @NonNull TextView txtName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgAvatar = imgAvatar;
    this.line = line;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFriendMobileContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater makes no LayoutParams for the root, so its layout_ size
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendMobileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_friend_mobile_contact, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent; a true
    // flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendMobileContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field order starting with btn_add; if, say, txt_intro is missing, id
      // already holds R.id.txt_intro at the break and txt_name and txt_status are skipped.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new RecyclerViewFriendMobileContactBinding((RelativeLayout) rootView, btnAdd, imgAvatar,
          line, txtIntro, txtName, txtStatus);
    }
    // getResourceName yields the package:type/entry form, so the message shows a readable name
    // such as ...:id/txt_intro instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
