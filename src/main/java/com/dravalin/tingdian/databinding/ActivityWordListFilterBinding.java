/*
 * Builds typed access to the activity_word_list_filter layout: a RelativeLayout root with two
 * Buttons, two RecyclerViews and one plain View. The inflate overloads and bind work as in the
 * other bindings, with bind resolving all five children by ID and throwing on the first one
 * missing.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityWordListFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Typed only as View, so any widget class may carry this ID in the layout and callers get only
   * View methods on it.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  private ActivityWordListFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull View layer,
      @NonNull RecyclerView recyclerViewSort, @NonNull RecyclerView recyclerViewStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.layer = layer;
    this.recyclerViewSort = recyclerViewSort;
    this.recyclerViewStatus = recyclerViewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_word_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordListFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The same btn_reset ID also appears in the word-list binding, but each lookup searches only
      // under its own rootView, so the two never clash.
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.recycler_view_sort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.recycler_view_status;
      RecyclerView recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here even though
      // all five children were found.
      return new ActivityWordListFilterBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          layer, recyclerViewSort, recyclerViewStatus);
    }
    // Example message when the first lookup fails: "Missing required view with ID:
    // com.dravalin.tingdian:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
