/*
 * Binds the fragment_my_favorite_sentence layout to eight typed child-view fields plus its
 * RelativeLayout root. A caller either inflates through one of the two inflate methods or hands an
 * existing view to bind. Both routes meet in bind, which looks the ids up in declaration order and
 * throws on the first one absent, so a returned instance has every field set. It differs from the
 * favorite-part binding by the extra btn_filter lookup, checked second.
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

public final class FragmentMyFavoriteSentenceBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEditMulti;

  @NonNull
  public final ImageButton btnFilter;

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
   * Reached only from bind after all nine views were found, so it just stores them.
   */
  private FragmentMyFavoriteSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEditMulti, @NonNull ImageButton btnFilter,
      @NonNull LinearLayout btnPlay, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout layoutTools, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtPlay) {
    this.rootView = rootView;
    this.btnEditMulti = btnEditMulti;
    this.btnFilter = btnFilter;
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
  public static FragmentMyFavoriteSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoriteSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, since inflate returns the parent when
    // asked to attach. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_favorite_sentence, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, when the caller asks for it; it throws a
      // NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoriteSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each search so that, after a break, it names the failed lookup
      // and not the one before it.
      id = R.id.btn_edit_multi;
      ImageButton btnEditMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMulti == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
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

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentMyFavoriteSentenceBinding((RelativeLayout) rootView, btnEditMulti,
          btnFilter, btnPlay, imgPlay, layoutTools, recyclerView, refreshLayout, txtPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
