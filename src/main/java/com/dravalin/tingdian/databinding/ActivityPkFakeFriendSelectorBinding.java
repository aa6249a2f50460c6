/*
 * Binds the activity_pk_fake_friend_selector layout to typed fields. inflate builds the view tree
 * from that resource and passes its root to bind, which finds the back button, placeholder image
 * and title by ID and keeps them with the LinearLayout root. Callers can either inflate a new tree
 * or bind a tree they already have. The private constructor runs only after every lookup succeeds,
 * so each public field of an instance is non-null.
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

public final class ActivityPkFakeFriendSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNavBack;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final TextView txtNavTitle;

  private ActivityPkFakeFriendSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNavBack, @NonNull ImageView imgPlaceholder,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.imgPlaceholder = imgPlaceholder;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkFakeFriendSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkFakeFriendSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pk_fake_friend_selector, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails, because addView is called
      // on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkFakeFriendSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      return new ActivityPkFakeFriendSelectorBinding((LinearLayout) rootView, btnNavBack,
          imgPlaceholder, txtNavTitle);
    }
    // Example: if btn_nav_back is found but img_placeholder is not, id still holds
    // R.id.img_placeholder when the block is left, so the message ends in
    // <package>:id/img_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
