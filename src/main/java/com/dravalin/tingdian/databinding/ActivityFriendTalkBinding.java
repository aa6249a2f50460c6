/*
 * Binds the friend talk screen: a send button, a message input, a navbar wrapped in
 * NavbarWithHomeBtnBinding, a RecyclerView and a SmartRefreshLayout under a RelativeLayout root.
 * The inflate methods inflate activity_friend_talk and hand the root to bind. bind resolves the
 * ids in alphabetical order and throws on the first one absent. As in the search screen, the root
 * fills both the private rootLayout used by getRoot and the public rootView field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText inputMsg;

  /**
   * A nested binding, so the navbar's own children are reached through it.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout class, so refresh methods can be called on it without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootLayout, not a separately found child.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityFriendTalkBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnSend,
      @NonNull EditText inputMsg, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.btnSend = btnSend;
    this.inputMsg = inputMsg;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFriendTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_friend_talk, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendTalkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_msg;
      EditText inputMsg = ViewBindings.findChildViewById(rootView, id);
      if (inputMsg == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before recycler_view and refresh_layout are looked up, so an exception thrown from
      // this nested bind stops the lookups before those two are checked.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityFriendTalkBinding((RelativeLayout) rootView, btnSend, inputMsg,
          binding_navbar, recyclerView, refreshLayout, rootView2);
    }
    // Example: with every other id present but refresh_layout absent, id holds R.id.refresh_layout
    // here, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
