/*
 * Gives typed access to the menu row. Its root is a RelativeLayout holding three ImageViews
 * (imgArrow, imgDot, imgIcon) and two TextViews (txtIntro, txtTitle). inflate builds the row from
 * its layout and hands the root to bind. bind looks up the five children in field order and builds
 * the binding only after all are found, so the fields are never null. getRoot returns the
 * RelativeLayout type, so callers need no cast.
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

public final class RecyclerViewMyMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private constructor; instances come only from bind.
   */
  private RecyclerViewMyMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgDot, @NonNull ImageView imgIcon, @NonNull TextView txtIntro,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgDot = imgDot;
    this.imgIcon = imgIcon;
    this.txtIntro = txtIntro;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind; adding it to a container attaches the
    // whole row.
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_my_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If img_dot is the only missing view, the arrow lookup succeeds, the dot lookup sets id to
    // img_dot and breaks out, and the throw names it.
    missingId: {
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.img_arrow);
      if (imgArrow == null) {
        id = R.id.img_arrow;
        break missingId;
      }

      ImageView imgDot = ViewBindings.findChildViewById(rootView, R.id.img_dot);
      if (imgDot == null) {
        id = R.id.img_dot;
        break missingId;
      }

      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      TextView txtIntro = ViewBindings.findChildViewById(rootView, R.id.txt_intro);
      if (txtIntro == null) {
        id = R.id.txt_intro;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when all children
      // are present.
      return new RecyclerViewMyMenuBinding((RelativeLayout) rootView, imgArrow, imgDot, imgIcon,
          txtIntro, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
