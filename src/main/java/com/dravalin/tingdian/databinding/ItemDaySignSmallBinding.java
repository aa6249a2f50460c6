/*
 * Gives typed access to the item_day_sign_small layout, a LinearLayout root holding an ImageView
 * and a TextView under the same ids as item_day_sign, icon_day_sign and txt_day_week. inflate
 * creates the tree and calls bind, which finds the image, then the text, and returns the holder
 * only when both exist. A missing view stops the search and raises a NullPointerException naming
 * its id.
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

public final class ItemDaySignSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDaySign;

  @NonNull
  public final TextView txtDayWeek;

  private ItemDaySignSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconDaySign,
      @NonNull TextView txtDayWeek) {
    this.rootView = rootView;
    this.iconDaySign = iconDaySign;
    this.txtDayWeek = txtDayWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySignSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySignSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; the parent passed here only shapes
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_day_sign_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySignSmallBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.icon_day_sign;
      ImageView iconDaySign = ViewBindings.findChildViewById(rootView, id);
      if (iconDaySign == null) {
        break missingId;
      }

      id = R.id.txt_day_week;
      TextView txtDayWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayWeek == null) {
        break missingId;
      }

      return new ItemDaySignSmallBinding((LinearLayout) rootView, iconDaySign, txtDayWeek);
    }
    // If icon_day_sign is missing, txt_day_week is never looked up and the message names
    // icon_day_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
