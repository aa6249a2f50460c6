/*
 * Holds typed references to the views of the activity_training_plan layout, so callers skip
 * repeated id lookups. Callers use either inflate overload, or call bind on a view that is already
 * inflated. inflate passes its new root to bind, which looks up all ten required child views by id
 * and hands them to the private constructor, so every instance has every field set. If any view is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityTrainingPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavRight;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final RelativeLayout layoutRemoved;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  @NonNull
  public final RecyclerView recyclerViewLeaning;

  @NonNull
  public final RecyclerView recyclerViewRemoved;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityTrainingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull RelativeLayout btnNavRight,
      @NonNull ImageView imgNavBack, @NonNull RelativeLayout layoutRemoved,
      @NonNull LinearLayout navbar, @NonNull RelativeLayout navbarContainer,
      @NonNull RecyclerView recyclerViewLeaning, @NonNull RecyclerView recyclerViewRemoved,
      @NonNull TextView txtNavTitle, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavRight = btnNavRight;
    this.imgNavBack = imgNavBack;
    this.layoutRemoved = layoutRemoved;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.recyclerViewLeaning = recyclerViewLeaning;
    this.recyclerViewRemoved = recyclerViewRemoved;
    this.txtNavTitle = txtNavTitle;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failure in bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view that was not found;
      // if btn_nav_back resolves but btn_nav_right does not, the block exits at the second check
      // with id equal to R.id.btn_nav_right.
      id = R.id.btn_nav_back;
      // findChildViewById searches the views under rootView, so rootView itself is never matched
      // to one of these ids.
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      RelativeLayout btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.layout_removed;
      RelativeLayout layoutRemoved = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoved == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.navbar_container;
      RelativeLayout navbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navbarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_leaning;
      RecyclerView recyclerViewLeaning = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeaning == null) {
        break missingId;
      }

      id = R.id.recycler_view_removed;
      RecyclerView recyclerViewRemoved = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRemoved == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityTrainingPlanBinding((RelativeLayout) rootView, btnNavBack, btnNavRight,
          imgNavBack, layoutRemoved, navbar, navbarContainer, recyclerViewLeaning,
          recyclerViewRemoved, txtNavTitle, txtNoData);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
