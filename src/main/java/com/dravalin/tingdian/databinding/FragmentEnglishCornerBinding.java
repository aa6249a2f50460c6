/*
 * Gives typed access to the 23 child views of the fragment_english_corner layout plus its
 * RelativeLayout root. inflate builds the tree from that layout and passes its root to bind, which
 * looks each child up by id in a fixed order and hands them all to the private constructor. A
 * single missing child makes bind throw a NullPointerException naming it, so a returned binding
 * always holds all 23 views. Every field is final, so a binding stays tied to the one view tree it
 * was bound from.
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

import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEnglishCornerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class can carry this id without bind failing a cast on it;
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View bgFilter;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final Button btnFilterConfirm;

  @NonNull
  public final Button btnFilterExit;

  @NonNull
  public final Button btnFilterReset;

  @NonNull
  public final LinearLayout btnLike;

  /**
   * Typed as the gcssloop RCImageView, so the layout must use that class or a subclass under
   * img_avatar, or else bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final RelativeLayout layerMore;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutFilterDate;

  @NonNull
  public final RelativeLayout layoutFilterFilm;

  @NonNull
  public final RelativeLayout layoutFilterFriend;

  @NonNull
  public final RelativeLayout layoutFilterResult;

  @NonNull
  public final LinearLayout layoutMoreActions;

  /**
   * Like imgAvatar, typed as a gcssloop widget class, so bind's assignment requires the view under
   * layout_unread_msg to be an RCRelativeLayout.
   */
  @NonNull
  public final RCRelativeLayout layoutUnreadMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtFilterDate;

  @NonNull
  public final TextView txtFilterFilm;

  @NonNull
  public final TextView txtFilterFriend;

  @NonNull
  public final TextView txtFilterResult;

  @NonNull
  public final TextView txtLikeStatus;

  @NonNull
  public final TextView txtUnreadCount;

  /**
   * Private and called only from bind; the 24 parameters are positional and many share a type
   * (seven RelativeLayouts counting the root, six TextViews), so a reordered argument in bind
   * would still compile and bind the wrong view to a field.
   */
  private FragmentEnglishCornerBinding(@NonNull RelativeLayout rootView, @NonNull View bgFilter,
      @NonNull LinearLayout btnComment, @NonNull Button btnFilterConfirm,
      @NonNull Button btnFilterExit, @NonNull Button btnFilterReset, @NonNull LinearLayout btnLike,
      @NonNull RCImageView imgAvatar, @NonNull RelativeLayout layerMore,
      @NonNull RelativeLayout layoutFilter, @NonNull RelativeLayout layoutFilterDate,
      @NonNull RelativeLayout layoutFilterFilm, @NonNull RelativeLayout layoutFilterFriend,
      @NonNull RelativeLayout layoutFilterResult, @NonNull LinearLayout layoutMoreActions,
      @NonNull RCRelativeLayout layoutUnreadMsg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtFilterDate,
      @NonNull TextView txtFilterFilm, @NonNull TextView txtFilterFriend,
      @NonNull TextView txtFilterResult, @NonNull TextView txtLikeStatus,
      @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.bgFilter = bgFilter;
    this.btnComment = btnComment;
    this.btnFilterConfirm = btnFilterConfirm;
    this.btnFilterExit = btnFilterExit;
    this.btnFilterReset = btnFilterReset;
    this.btnLike = btnLike;
    this.imgAvatar = imgAvatar;
    this.layerMore = layerMore;
    this.layoutFilter = layoutFilter;
    this.layoutFilterDate = layoutFilterDate;
    this.layoutFilterFilm = layoutFilterFilm;
    this.layoutFilterFriend = layoutFilterFriend;
    this.layoutFilterResult = layoutFilterResult;
    this.layoutMoreActions = layoutMoreActions;
    this.layoutUnreadMsg = layoutUnreadMsg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtFilterDate = txtFilterDate;
    this.txtFilterFilm = txtFilterFilm;
    this.txtFilterFriend = txtFilterFriend;
    this.txtFilterResult = txtFilterResult;
    this.txtLikeStatus = txtLikeStatus;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; it is the view that inflate attached to the
    // parent, if it attached one.
    return rootView;
  }

  @NonNull
  public static FragmentEnglishCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout parameters and makes inflate return
    // the new root; with attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_english_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishCornerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the return and reaches the throw; e.g. if layout_filter_film, the
    // eleventh lookup, is absent, id is R.id.layout_filter_film, the ten views already found are
    // discarded and the twelve later lookups never run.
    missingId: {
      id = R.id.bg_filter;
      View bgFilter = ViewBindings.findChildViewById(rootView, id);
      if (bgFilter == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      // The btn_ prefix does not fix the type: btnComment and btnLike are looked up as
      // LinearLayout, so the views under these ids must be LinearLayout or a subclass.
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_filter_confirm;
      Button btnFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterConfirm == null) {
        break missingId;
      }

      id = R.id.btn_filter_exit;
      Button btnFilterExit = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterExit == null) {
        break missingId;
      }

      id = R.id.btn_filter_reset;
      Button btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layer_more;
      RelativeLayout layerMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMore == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_date;
      RelativeLayout layoutFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterDate == null) {
        break missingId;
      }

      id = R.id.layout_filter_film;
      RelativeLayout layoutFilterFilm = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterFilm == null) {
        break missingId;
      }

      id = R.id.layout_filter_friend;
      RelativeLayout layoutFilterFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterFriend == null) {
        break missingId;
      }

      id = R.id.layout_filter_result;
      RelativeLayout layoutFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterResult == null) {
        break missingId;
      }

      id = R.id.layout_more_actions;
      LinearLayout layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreActions == null) {
        break missingId;
      }

      id = R.id.layout_unread_msg;
      RCRelativeLayout layoutUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnreadMsg == null) {
        break missingId;
      }

      // Lookups search all descendants of the root, so recyclerView and refreshLayout are found by
      // id however deeply the layout nests them.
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

      id = R.id.txt_filter_date;
      TextView txtFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDate == null) {
        break missingId;
      }

      id = R.id.txt_filter_film;
      TextView txtFilterFilm = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterFilm == null) {
        break missingId;
      }

      id = R.id.txt_filter_friend;
      TextView txtFilterFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterFriend == null) {
        break missingId;
      }

      id = R.id.txt_filter_result;
      TextView txtFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterResult == null) {
        break missingId;
      }

      id = R.id.txt_like_status;
      TextView txtLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeStatus == null) {
        break missingId;
      }

      // Last of the 23 lookups; reaching the return below means every required view was found.
      id = R.id.txt_unread_count;
      TextView txtUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type. Adding or
      // removing a view means changing its field, its constructor parameter, its lookup and its
      // place in this argument list together.
      return new FragmentEnglishCornerBinding((RelativeLayout) rootView, bgFilter, btnComment,
          btnFilterConfirm, btnFilterExit, btnFilterReset, btnLike, imgAvatar, layerMore,
          layoutFilter, layoutFilterDate, layoutFilterFilm, layoutFilterFriend, layoutFilterResult,
          layoutMoreActions, layoutUnreadMsg, recyclerView, refreshLayout, txtFilterDate,
          txtFilterFilm, txtFilterFriend, txtFilterResult, txtLikeStatus, txtUnreadCount);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.dravalin.tingdian:id/bg_filter" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
