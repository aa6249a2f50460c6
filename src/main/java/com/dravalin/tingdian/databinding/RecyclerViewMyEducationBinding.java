/*
 * Binds one education entry row, whose root is a LinearLayout holding a divider and five text
 * views. inflate loads the layout and delegates to bind. bind looks up the six children one at a
 * time and constructs the binding only when all of them exist, otherwise it throws for the first
 * absent id. The order of the lookups decides which id gets reported when several views are
 * missing.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewMyEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtMajor;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPublic;

  @NonNull
  public final TextView txtTime;

  private RecyclerViewMyEducationBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txtEducation, @NonNull TextView txtMajor, @NonNull TextView txtName,
      @NonNull TextView txtPublic, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.line = line;
    this.txtEducation = txtEducation;
    this.txtMajor = txtMajor;
    this.txtName = txtName;
    this.txtPublic = txtPublic;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use layout-specific methods on
    // the row without a cast.
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent because it is passed to the inflater, while the attach
    // flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.recycler_view_my_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyEducationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the missing view. If
    // txt_education and txt_major are both absent, only txt_education is reported, because the
    // block exits at the first miss.
    missingId: {
      id = R.id.line;
      // The divider is kept as a plain View, so any view class with the line id will do.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_education;
      TextView txtEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtEducation == null) {
        break missingId;
      }

      id = R.id.txt_major;
      TextView txtMajor = ViewBindings.findChildViewById(rootView, id);
      if (txtMajor == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_public;
      TextView txtPublic = ViewBindings.findChildViewById(rootView, id);
      if (txtPublic == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This is reached only with all six views found. The cast requires the root of the layout to
      // be a LinearLayout, not the RelativeLayout used by the other rows.
      return new RecyclerViewMyEducationBinding((LinearLayout) rootView, line, txtEducation,
          txtMajor, txtName, txtPublic, txtTime);
    }
    // The numeric id is resolved to its resource name so the exception text identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
