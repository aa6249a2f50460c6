/*
 * Inflates the recycler_view_pk_team_member_item layout and wraps its LinearLayout root with two
 * child views, an ImageView and a TextView. bind finds both by id, in that order, and returns an
 * instance only when both exist; otherwise it throws with the resource name of the one not found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMemberAvatar;

  @NonNull
  public final TextView txtMemberName;

  private RecyclerViewPkTeamMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMemberAvatar, @NonNull TextView txtMemberName) {
    this.rootView = rootView;
    this.imgMemberAvatar = imgMemberAvatar;
    this.txtMemberName = txtMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the member root, not parent, comes back for bind; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.recycler_view_pk_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkTeamMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_member_avatar is found but txt_member_name is not, id holds txt_member_name when the
    // block is left, so the message names it.
    missingId: {
      id = R.id.img_member_avatar;
      ImageView imgMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberAvatar == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      return new RecyclerViewPkTeamMemberItemBinding((LinearLayout) rootView, imgMemberAvatar,
          txtMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
