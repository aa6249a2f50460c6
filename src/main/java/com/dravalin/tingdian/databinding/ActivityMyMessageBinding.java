/*
 * Binds the activity_my_message layout: a RelativeLayout root holding a navbar (wrapped as
 * NavbarWithHomeBtnBinding), a RecyclerView and a SmartRefreshLayout. Inflation always ends in
 * bind, which finds the three views by id beneath the root in a fixed order. It builds the object
 * only when all three exist and otherwise throws, naming the first id it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; the navbar's own child views are reached through this
   * object.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityMyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attach is false so the
    // call returns the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    // With the one-argument overload, parent is null and attachToParent is false, so this branch
    // is skipped and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped before recycler_view and refresh_layout are checked, so its binding
      // is built even when a later lookup then fails.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Needs the layout's root element to be a RelativeLayout, or the cast throws.
      return new ActivityMyMessageBinding((RelativeLayout) rootView, binding_navbar, recyclerView,
          refreshLayout);
    }
    // Reports the full resource name of the id that failed, e.g. refresh_layout if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
