/*
 * Binds the icon_check ImageView and the txt_title TextView of the recycler_view_select layout to
 * public final fields under a RelativeLayout root. The inflate overloads create the view tree and
 * forward it to bind, which also accepts a tree inflated elsewhere. bind returns a binding only
 * when both children are found, and otherwise throws with the resource name of the missing one.
 */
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

public final class RecyclerViewSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView txtTitle;

  private RecyclerViewSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout's root rather than parent; the root is
    // added manually below.
    View root = inflater.inflate(R.layout.recycler_view_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // icon_check is checked before txt_title, so it is the one reported when both are missing.
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new RecyclerViewSelectBinding((RelativeLayout) rootView, iconCheck, txtTitle);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
