/*
 * Binds the eleven child views of the fragment_friends layout to final fields on a RelativeLayout
 * root. One of them is an EaseConversationList from the hyphenate easeui library. inflate builds
 * the view tree and passes the root to bind. bind looks up each id in turn and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.dravalin.tingdian.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFriendList;

  @NonNull
  public final ImageButton btnNavAdd;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  /**
   * Typed as the easeui EaseConversationList, so the layout must use that class, or a subclass,
   * for this id.
   */
  @NonNull
  public final EaseConversationList conversationListView;

  @NonNull
  public final EditText inputSearch;

  /**
   * Declared as plain View, so any view class with id layer is accepted, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final FrameLayout layoutErrorItem;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout navbar;

  @NonNull
  public final TextView txtErrorItem;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFriendList, @NonNull ImageButton btnNavAdd,
      @NonNull ImageButton btnSearch, @NonNull Button btnSearchCancel,
      @NonNull EaseConversationList conversationListView, @NonNull EditText inputSearch,
      @NonNull View layer, @NonNull FrameLayout layoutErrorItem,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout navbar,
      @NonNull TextView txtErrorItem) {
    this.rootView = rootView;
    this.btnFriendList = btnFriendList;
    this.btnNavAdd = btnNavAdd;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.conversationListView = conversationListView;
    this.inputSearch = inputSearch;
    this.layer = layer;
    this.layoutErrorItem = layoutErrorItem;
    this.layoutSearch = layoutSearch;
    this.navbar = navbar;
    this.txtErrorItem = txtErrorItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes the call return the layout root itself,
    // which bind requires.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order matches the field order. A failure at any step skips every later lookup,
      // and that step's id is kept for the message.
      id = R.id.btn_friend_list;
      RelativeLayout btnFriendList = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendList == null) {
        break missingId;
      }

      id = R.id.btn_nav_add;
      ImageButton btnNavAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAdd == null) {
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

      id = R.id.conversation_list_view;
      // The found view is cast to EaseConversationList on assignment, so a different class under
      // this id throws ClassCastException instead of breaking out.
      EaseConversationList conversationListView = ViewBindings.findChildViewById(rootView, id);
      if (conversationListView == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layer;
      // layer passes as long as some view carries the id, whatever its class.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_error_item;
      FrameLayout layoutErrorItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorItem == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // R.id.navbar is one shared constant across layouts, but the search only covers the views
      // under this root, so it finds this layout's navbar.
      id = R.id.navbar;
      RelativeLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.txt_error_item;
      TextView txtErrorItem = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorItem == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentFriendsBinding((RelativeLayout) rootView, btnFriendList, btnNavAdd,
          btnSearch, btnSearchCancel, conversationListView, inputSearch, layer, layoutErrorItem,
          layoutSearch, navbar, txtErrorItem);
    }
    // For example, a tree lacking input_search ends up here with id still holding
    // R.id.input_search, because none of the later assignments ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
