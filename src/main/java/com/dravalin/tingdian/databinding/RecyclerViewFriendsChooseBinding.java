/*
 * Inflates the recycler_view_friends_choose layout, or wraps a view already inflated from it, and
 * exposes its RelativeLayout root plus three child views: an RCImageView, a plain View and a
 * TextView. Both inflate overloads call bind, the only caller of the private constructor.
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

public final class RecyclerViewFriendsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtName;

  private RecyclerViewFriendsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView imgAvatar, @NonNull View line, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.line = line;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFriendsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams from a parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_friends_choose, parent, false);
    // The inflater never attaches, so this is the sole attachment point; a null parent with a true
    // flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendsChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Checked in field order; with line missing, id is R.id.line at the break and txt_name is
      // never searched.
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

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new RecyclerViewFriendsChooseBinding((RelativeLayout) rootView, imgAvatar, line,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
