/*
 * Gives typed access to the views of the activity_scene_english_filter layout: two buttons, a
 * plain view under the layer id and two RecyclerViews. inflate creates the tree and passes the
 * root to bind. bind resolves the five ids in alphabetical order and stops at the first one not
 * found, throwing with that id's resource name. Otherwise it builds an instance whose fields are
 * set once and never reassigned.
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

public final class ActivitySceneEnglishFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Typed only as View, so any view class under the layer id satisfies bind. Callers need a cast
   * to use anything beyond View methods.
   */
  @NonNull
  public final View layer;

  /**
   * The two RecyclerViews are distinguished only by their ids, recycler_view_sort and
   * recycler_view_status, not by type.
   */
  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  /**
   * Private, so only bind creates instances. The two RecyclerView parameters share a type, so
   * swapping them would compile unnoticed.
   */
  private ActivitySceneEnglishFilterBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySceneEnglishFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so addView below controls attaching. A true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_scene_english_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      // Requires the layout's root to be a RelativeLayout, otherwise the cast throws
      // ClassCastException after all five lookups succeed.
      return new ActivitySceneEnglishFilterBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          layer, recyclerViewSort, recyclerViewStatus);
    }
    // id holds the lookup that broke out. For example, if btn_reset is absent, btn_confirm was
    // found first and the message names btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
