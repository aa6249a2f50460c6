/*
 * Binds the activity_my_orders layout: a RelativeLayout root with a navbar (wrapped as
 * NavbarWithHomeBtnBinding), a RecyclerView and a SmartRefreshLayout. Each inflate overload
 * inflates the layout and hands the view to bind. bind resolves navbar, recycler_view and
 * refresh_layout in that order. It returns a complete binding or throws NullPointerException
 * naming the first missing id.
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

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  /**
   * Shares its id name with the RecyclerView in the other list screens, but each is found only
   * within this layout's root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; all fields are final and set once here from views bind has already checked.
   */
  private ActivityMyOrdersBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Produces a detached root; the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the attachToParent flag is honoured by the explicit addView
    // below instead.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped as soon as it is found, ahead of the remaining lookups.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup is typed to the third-party SmartRefreshLayout, so a different view class under
      // this id would fail at the cast instead of returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMyOrdersBinding((RelativeLayout) rootView, binding_navbar, recyclerView,
          refreshLayout);
    }
    // id names the lookup that broke out, so a layout lacking only recycler_view yields a message
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
