/*
 * Gives typed access to the invite list row: a LinearLayout root holding an RCImageView avatar and
 * two TextViews, txtName and txtGiveDate. Callers inflate or bind a row once, then set the avatar
 * and text through the public fields. bind checks that all three children exist before it creates
 * any binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class RecyclerViewMyInviteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final TextView txtGiveDate;

  @NonNull
  public final TextView txtName;

  /**
   * Private; bind passes in the three children only after each lookup returned non-null.
   */
  private RecyclerViewMyInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgAvatar, @NonNull TextView txtGiveDate, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtGiveDate = txtGiveDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that the attachToParent check below decides attaching, not the
    // inflater.
    View root = inflater.inflate(R.layout.recycler_view_my_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyInviteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup result is cast to the field's type at this assignment, so a view with id
      // img_avatar that is not an RCImageView fails with ClassCastException rather than with the
      // missing-view message.
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
      if (imgAvatar == null) {
        id = R.id.img_avatar;
        break missingId;
      }

      TextView txtGiveDate = ViewBindings.findChildViewById(rootView, R.id.txt_give_date);
      if (txtGiveDate == null) {
        id = R.id.txt_give_date;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, the type that getRoot returns.
      return new RecyclerViewMyInviteListBinding((LinearLayout) rootView, imgAvatar, txtGiveDate,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.dravalin.tingdian:id/txt_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
