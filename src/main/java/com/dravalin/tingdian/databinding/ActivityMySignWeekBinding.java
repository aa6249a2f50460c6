/*
 * Holds typed references to the views of the activity_my_sign_week layout: a close button, two
 * LinearLayouts and two TextViews under a RelativeLayout root. inflate builds the view tree and
 * hands it to bind, which can also be called on a tree that already exists. bind checks all five
 * views and either returns a complete binding or throws.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMySignWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout layoutSignStar;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final TextView txtLastSign;

  @NonNull
  public final TextView txtThisWeekSign;

  private ActivityMySignWeekBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout layoutSignStar, @NonNull LinearLayout layoutWeek,
      @NonNull TextView txtLastSign, @NonNull TextView txtThisWeekSign) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutSignStar = layoutSignStar;
    this.layoutWeek = layoutWeek;
    this.txtLastSign = txtLastSign;
    this.txtThisWeekSign = txtThisWeekSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySignWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root and
    // the parent only supplies layout params. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_sign_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view in this order.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_sign_star;
      LinearLayout layoutSignStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignStar == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.txt_last_sign;
      TextView txtLastSign = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSign == null) {
        break missingId;
      }

      id = R.id.txt_this_week_sign;
      TextView txtThisWeekSign = ViewBindings.findChildViewById(rootView, id);
      if (txtThisWeekSign == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMySignWeekBinding((RelativeLayout) rootView, btnClose, layoutSignStar,
          layoutWeek, txtLastSign, txtThisWeekSign);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
