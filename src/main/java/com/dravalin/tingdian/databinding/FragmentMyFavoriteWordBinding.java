/*
 * Resolves the fragment_my_favorite_word layout into eight final child-view fields and its
 * RelativeLayout root. The two inflate methods inflate the layout and pass the result to bind,
 * while callers holding an inflated view call bind directly. bind checks each id in turn, from
 * btn_edit_multi through txt_play, and throws a NullPointerException on the first that is absent
 * instead of returning a partial binding. Its lookups match the favorite-part binding except for
 * btn_sort, checked third.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyFavoriteWordBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot with the RelativeLayout type rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEditMulti;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout layoutTools;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtPlay;

  /**
   * Private so only bind, after finding every view, can create an instance.
   */
  private FragmentMyFavoriteWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEditMulti, @NonNull LinearLayout btnPlay,
      @NonNull ImageButton btnSort, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout layoutTools, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtPlay) {
    this.rootView = rootView;
    this.btnEditMulti = btnEditMulti;
    this.btnPlay = btnPlay;
    this.btnSort = btnSort;
    this.imgPlay = imgPlay;
    this.layoutTools = layoutTools;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtPlay = txtPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavoriteWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoriteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which bind needs; a
    // non-null parent still lends layout params to that root.
    View root = inflater.inflate(R.layout.fragment_my_favorite_word, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoriteWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_edit_multi;
      // Searches the views beneath rootView; the root itself is not checked.
      ImageButton btnEditMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMulti == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      ImageButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_tools;
      RelativeLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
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

      id = R.id.txt_play;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new FragmentMyFavoriteWordBinding((RelativeLayout) rootView, btnEditMulti, btnPlay,
          btnSort, imgPlay, layoutTools, recyclerView, refreshLayout, txtPlay);
    }
    // Reached only by a break, so id is the resource id of the missing view; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
