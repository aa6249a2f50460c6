/*
 * Binds the activity_friend_list layout: two RecyclerViews, a keyword field, a search container
 * and a navbar wrapped in NavbarWithNoRightBarBinding. bind looks the five views up in order and
 * throws a NullPointerException with the resource name of the first one absent; both inflate
 * overloads end in bind.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  /**
   * Both RecyclerViews are only looked up here; no adapter or layout manager is set on them by
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerViewAlphabet;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  @NonNull
  public final EditText txtKeywords;

  private ActivityFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSearch, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull RecyclerView recyclerViewAlphabet, @NonNull RecyclerView recyclerViewFriends,
      @NonNull EditText txtKeywords) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.navbar = navbar;
    this.recyclerViewAlphabet = recyclerViewAlphabet;
    this.recyclerViewFriends = recyclerViewFriends;
    this.txtKeywords = txtKeywords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; attaching is done by the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is layout_search, navbar, recycler_view_alphabet, recycler_view_friends, txt_keywords;
    // if both recycler views are missing, only recycler_view_alphabet is reported.
    missingId: {
      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Same navbar binding type as the friend-add screen, so both screens expose the same navbar
      // fields.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.recycler_view_alphabet;
      RecyclerView recyclerViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabet == null) {
        break missingId;
      }

      id = R.id.recycler_view_friends;
      RecyclerView recyclerViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriends == null) {
        break missingId;
      }

      id = R.id.txt_keywords;
      EditText txtKeywords = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywords == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only once
      // every child lookup has passed.
      return new ActivityFriendListBinding((RelativeLayout) rootView, layoutSearch, binding_navbar,
          recyclerViewAlphabet, recyclerViewFriends, txtKeywords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
