/*
 * Binds the icon_check ImageView and the txt_sort TextView of the recycler_view_sort layout to
 * public final fields under a RelativeLayout root. The inflate overloads create the tree and
 * forward it to bind. bind checks icon_check and then txt_sort, returns a binding only when both
 * are found, and otherwise throws with the missing ID's resource name.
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

public final class RecyclerViewSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView txtSort;

  private RecyclerViewSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied, so the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout's own root, which bind expects; attaching
    // happens below.
    View root = inflater.inflate(R.layout.recycler_view_sort, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSortBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // icon_check comes first, so it is the ID reported when both children are missing.
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new RecyclerViewSortBinding((RelativeLayout) rootView, iconCheck, txtSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
