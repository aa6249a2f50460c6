/*
 * Wraps the activity_pk_activity_list layout, whose root is a LinearLayout, exposing a back
 * ImageView and a RecyclerView as typed final fields. The inflate overloads build the tree and
 * hand the root to bind, which looks up both children by ID in order and throws
 * NullPointerException naming the first one absent.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPkActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a Button, so any click listener is attached directly to the image.
   */
  @NonNull
  public final ImageView btnNavBack;

  /**
   * Returned with no adapter or layout manager set here; the caller must supply both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewActivities;

  private ActivityPkActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNavBack, @NonNull RecyclerView recyclerViewActivities) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.recyclerViewActivities = recyclerViewActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityPkActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag uses parent only for layout params, so the root is added once, by the call
    // below.
    View root = inflater.inflate(R.layout.activity_pk_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With btn_nav_back present and recycler_view_activities missing, id already holds the second
    // ID at the break, so the error names it.
    missingId: {
      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_activities;
      RecyclerView recyclerViewActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivities == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityPkActivityListBinding((LinearLayout) rootView, btnNavBack,
          recyclerViewActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
