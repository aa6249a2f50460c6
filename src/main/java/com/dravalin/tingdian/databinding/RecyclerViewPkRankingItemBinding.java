/*
 * Inflates the recycler_view_pk_ranking_item layout and keeps its RelativeLayout root and nine
 * child views as final fields, so a row's views are looked up once rather than on every use. Both
 * inflate overloads end in bind, which also works alone on a view inflated elsewhere. bind
 * searches the ids in a fixed order. It either returns a fully populated instance or throws naming
 * the first id it could not find, so a returned object never holds a null field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewPkRankingItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a RelativeLayout rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgRankIcon;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final FrameLayout layoutRank;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtRankNumber;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWordCount;

  private RecyclerViewPkRankingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgLike, @NonNull ImageView imgRankIcon,
      @NonNull LinearLayout layoutLike, @NonNull FrameLayout layoutRank,
      @NonNull TextView txtLikeCount, @NonNull TextView txtRankNumber, @NonNull TextView txtUserName,
      @NonNull TextView txtWordCount) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgRankIcon = imgRankIcon;
    this.layoutLike = layoutLike;
    this.layoutRank = layoutRank;
    this.txtLikeCount = txtLikeCount;
    this.txtRankNumber = txtRankNumber;
    this.txtUserName = txtUserName;
    this.txtWordCount = txtWordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPkRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPkRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // parent instead of the row root that bind needs; parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.recycler_view_pk_ranking_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPkRankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the view that failed: if
    // txt_like_count is absent, the five views before it were found and the message names
    // txt_like_count.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_rank_icon;
      ImageView imgRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRankIcon == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      FrameLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_rank_number;
      TextView txtRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRankNumber == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_word_count;
      TextView txtWordCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCount == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type fails here with
      // ClassCastException, after all nine children were found.
      return new RecyclerViewPkRankingItemBinding((RelativeLayout) rootView, imgAvatar, imgLike,
          imgRankIcon, layoutLike, layoutRank, txtLikeCount, txtRankNumber, txtUserName,
          txtWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
