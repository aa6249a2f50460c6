package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkLikeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView txtLikeName;

  @NonNull
  public final TextView txtLikeTime;

  private RecyclerViewPkLikeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull TextView txtLikeName, @NonNull TextView txtLikeTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtLikeName = txtLikeName;
    this.txtLikeTime = txtLikeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_pk_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkLikeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.img_avatar is a single app-wide constant that several layouts can share. The lookup
      // is limited to this rootView, so it finds this item's avatar.
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txt_like_name;
      TextView txtLikeName = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeName == null) {
        break missingId;
      }

      id = R.id.txt_like_time;
      TextView txtLikeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeTime == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this cast throws even though all three
      // children were found.
      return new RecyclerViewPkLikeItemBinding((RelativeLayout) rootView, imgAvatar, txtLikeName,
          txtLikeTime);
    }
    // Reached only by a break, with id set to the lookup that returned null, for example
    // R.id.txt_like_time when the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
