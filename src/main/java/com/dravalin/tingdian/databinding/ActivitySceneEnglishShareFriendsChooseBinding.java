/*
 * Binds the views of one layout resource to typed public fields. inflate builds the tree from
 * R.layout.activity_scene_english_share_friends_choose and hands its root to bind. bind looks up
 * each required child by id in a fixed order and either returns a fully populated instance or
 * throws on the first id it cannot find. Every field is final and set once by the private
 * constructor, so an instance exists only when all nine views were found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySceneEnglishShareFriendsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Holds the nested binding built from the view with id navbar, not that raw view.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivitySceneEnglishShareFriendsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvite, @NonNull ImageButton btnSearch, @NonNull Button btnSearchCancel,
      @NonNull EditText inputSearch, @NonNull LinearLayout layoutNoData,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.inputSearch = inputSearch;
    this.layoutNoData = layoutNoData;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishShareFriendsChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishShareFriendsChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // inflater build layout params that match it, and root stays the layout's own root view rather
    // than becoming parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_scene_english_share_friends_choose, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishShareFriendsChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break carries that id out. For example,
      // if btn_invite and btn_search are found but btn_search_cancel is not, id holds
      // R.id.btn_search_cancel when the block is left, and the exception names that resource.
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_cancel;
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's own bind, and that result is what the
      // navbar field holds.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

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

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the RelativeLayout cast runs after them and
      // throws ClassCastException if the root is some other type.
      return new ActivitySceneEnglishShareFriendsChooseBinding((RelativeLayout) rootView, btnInvite,
          btnSearch, btnSearchCancel, inputSearch, layoutNoData, binding_navbar, recyclerView,
          refreshLayout, searchBar);
    }
    // Turns the numeric id into its package:type/name resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
