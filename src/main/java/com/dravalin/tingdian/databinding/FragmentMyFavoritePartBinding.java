/*
 * Inflates the fragment_my_favorite_part layout, or wraps an already inflated copy, and resolves
 * seven of its child views into final fields so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which searches for each id once in a fixed order. It then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. An instance holds no other state, and getRoot returns the same view that was passed to
 * bind.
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

public final class FragmentMyFavoritePartBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type narrows the interface's
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEditMulti;

  @NonNull
  public final LinearLayout btnPlay;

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
   * Private so each instance comes out of bind, which has already checked every argument for null.
   */
  private FragmentMyFavoritePartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEditMulti, @NonNull LinearLayout btnPlay,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout layoutTools,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtPlay) {
    this.rootView = rootView;
    this.btnEditMulti = btnEditMulti;
    this.btnPlay = btnPlay;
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
  public static FragmentMyFavoritePartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoritePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The parent still supplies layout
    // params, and inflate then returns the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_my_favorite_part, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoritePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_edit_multi;
      ImageButton btnEditMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMulti == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      return new FragmentMyFavoritePartBinding((RelativeLayout) rootView, btnEditMulti, btnPlay,
          imgPlay, layoutTools, recyclerView, refreshLayout, txtPlay);
    }
    // id still holds the resource id of the lookup that broke out; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
