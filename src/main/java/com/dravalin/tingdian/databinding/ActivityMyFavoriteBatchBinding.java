/*
 * Binds the activity_my_favorite_batch layout. It covers its own navigation bar (back button,
 * select-all button, title), play and remove controls, a RecyclerView and a SmartRefreshLayout.
 * Both inflate overloads feed bind, which resolves eight ids in a fixed order and returns the
 * instance only when every one resolves; the first absent id is named in the exception. Unlike the
 * other screens, navbar here is a plain RelativeLayout, and its child views are bound as separate
 * fields of this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyFavoriteBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNavBack;

  @NonNull
  public final Button btnNavSelectAll;

  /**
   * btnPlay and btnRemove are typed as LinearLayout, not Button, so only View and ViewGroup
   * methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final LinearLayout btnRemove;

  /**
   * Kept as a plain RelativeLayout; its back button, select-all button and title are found from
   * the root and held in their own fields rather than through a nested binding.
   */
  @NonNull
  public final RelativeLayout navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed to SmartRefreshLayout from the com.scwang library, so that class must be on the
   * classpath for this binding to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtNavTitle;

  private ActivityMyFavoriteBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNavBack, @NonNull Button btnNavSelectAll, @NonNull LinearLayout btnPlay,
      @NonNull LinearLayout btnRemove, @NonNull RelativeLayout navbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavSelectAll = btnNavSelectAll;
    this.btnPlay = btnPlay;
    this.btnRemove = btnRemove;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so attaching happens only
    // under the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_favorite_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Suppose btn_nav_back is found but btn_remove and txt_nav_title are both absent. The
      // lookups for btn_nav_select_all and btn_play run, btn_remove breaks out, and the message
      // names btn_remove; txt_nav_title is never checked.
      id = R.id.btn_nav_back;
      Button btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_select_all;
      Button btnNavSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.navbar;
      RelativeLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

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

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMyFavoriteBatchBinding((RelativeLayout) rootView, btnNavBack,
          btnNavSelectAll, btnPlay, btnRemove, navbar, recyclerView, refreshLayout, txtNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
