/*
 * Gives typed access to the item_day_sign layout: a LinearLayout root with an ImageView,
 * icon_day_sign, and a TextView, txt_day_week. inflate builds the tree and passes it to bind,
 * which looks up the image, then the text, and returns the holder only when both exist. The first
 * missing id is reported in a NullPointerException. ItemDaySignSmallBinding uses the same ids and
 * field types against item_day_sign_small.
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

public final class ItemDaySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDaySign;

  @NonNull
  public final TextView txtDayWeek;

  private ItemDaySignBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconDaySign,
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
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields LayoutParams; addView attaches afterwards, so a true attachToParent
    // needs a parent.
    View root = inflater.inflate(R.layout.item_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySignBinding bind(@NonNull View rootView) {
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

      return new ItemDaySignBinding((LinearLayout) rootView, iconDaySign, txtDayWeek);
    }
    // id equals the failed lookup: with icon_day_sign present and txt_day_week absent, it names
    // txt_day_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
