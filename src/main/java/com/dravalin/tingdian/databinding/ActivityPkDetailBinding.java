/*
 * Wraps the activity_pk_detail layout, whose root is a FrameLayout, exposing a back ImageView and
 * a RecyclerView as typed final fields. The inflate overloads build the tree and pass its root to
 * bind, which finds both children by ID and throws on the first one that is absent.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPkDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnNavBack;

  /**
   * No adapter or layout manager is set here; whoever uses this binding has to supply them before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewDetail;

  private ActivityPkDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnNavBack,
      @NonNull RecyclerView recyclerViewDetail) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.recyclerViewDetail = recyclerViewDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it after inflation.
   */
  @NonNull
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params on the root without attaching it, so the
    // only add happens below.
    View root = inflater.inflate(R.layout.activity_pk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_nav_back is checked before recycler_view_detail, so when both are absent the message
    // names btn_nav_back.
    missingId: {
      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_detail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException on this
      // cast.
      return new ActivityPkDetailBinding((FrameLayout) rootView, btnNavBack, recyclerViewDetail);
    }
    // Turns the missing ID into its resource name so the exception states which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
