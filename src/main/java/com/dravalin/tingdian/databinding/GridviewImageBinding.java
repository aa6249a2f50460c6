/*
 * Gives typed access to the gridview_image layout: a LinearLayout root holding a RelativeLayout
 * named btn_select and two ImageViews, icon_select and img. inflate builds the tree and calls
 * bind, which checks btn_select, icon_select and img in that order. It creates the holder only
 * after all three are found; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class GridviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout, so the btn_select view in the layout must be of that type; any
   * other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnSelect;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView img;

  private GridviewImageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnSelect,
      @NonNull ImageView iconSelect, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.iconSelect = iconSelect;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gridview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewImageBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.btn_select;
      RelativeLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new GridviewImageBinding((LinearLayout) rootView, btnSelect, iconSelect, img);
    }
    // Reached by break with id set to the failed lookup, for example icon_select when btn_select
    // exists but icon_select does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
