/*
 * Inflates the recycler_view_friends layout, or wraps a view already inflated from it, and exposes
 * its RelativeLayout root plus five child views: one RCImageView and four TextViews. Both inflate
 * overloads call bind, which finds each view by id under the root and only then builds the
 * instance.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class RecyclerViewFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  /**
   * Hiding this view through visibility keeps bind working; removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private RecyclerViewFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView imgAvatar, @NonNull TextView txtBadge, @NonNull TextView txtMsg,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtBadge = txtBadge;
    this.txtMsg = txtMsg;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent LayoutParams are made for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_friends, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // If img_avatar is found but txt_badge is not, id holds R.id.txt_badge at the break and
      // txt_msg, txt_name and txt_time are not searched.
      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view handed to bind is a RelativeLayout.
      return new RecyclerViewFriendsBinding((RelativeLayout) rootView, imgAvatar, txtBadge, txtMsg,
          txtName, txtTime);
    }
    // The id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
