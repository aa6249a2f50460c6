/*
 * Binds the activity_english_corner_message layout: a navbar included from another layout and a
 * RecyclerView under a RelativeLayout root. bind finds the navbar view and wraps it in its own
 * NavbarWithNoRightBarBinding. It then finds the RecyclerView and builds the instance once both
 * are present.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityEnglishCornerMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built by passing the view found under R.id.navbar to
   * NavbarWithNoRightBarBinding.bind. The navbar's children are reached through this binding's
   * fields.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEnglishCornerMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishCornerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it with addView
   * after inflating unattached.
   */
  @NonNull
  public static ActivityEnglishCornerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_english_corner_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishCornerMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested binding is created before recycler_view is looked up, so any exception raised
      // by the nested bind surfaces ahead of a missing recycler_view.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityEnglishCornerMessageBinding((RelativeLayout) rootView, binding_navbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
