/*
 * Binds the views of the fragment_english_corner_friends layout to typed fields so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up the twelve child ids in a fixed order and builds the object only if
 * all of them are found. The fields are final and set once in the private constructor, so an
 * instance always holds every view.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentEnglishCornerFriendsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddFriend;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnSearchFriend;

  @NonNull
  public final RadioButton btnTab0;

  @NonNull
  public final RadioButton btnTab1;

  @NonNull
  public final RadioButton btnTabPk;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout layoutActionEnglishCorner;

  @NonNull
  public final LinearLayout layoutActionFriend;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout navbar;

  @NonNull
  public final ImageView viewHasNewFriend;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentEnglishCornerFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddFriend, @NonNull RelativeLayout btnFilter,
      @NonNull RelativeLayout btnSearchFriend, @NonNull RadioButton btnTab0,
      @NonNull RadioButton btnTab1, @NonNull RadioButton btnTabPk, @NonNull ImageView imgFilter,
      @NonNull LinearLayout layoutActionEnglishCorner, @NonNull LinearLayout layoutActionFriend,
      @NonNull FrameLayout layoutFragment, @NonNull RelativeLayout navbar,
      @NonNull ImageView viewHasNewFriend) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnFilter = btnFilter;
    this.btnSearchFriend = btnSearchFriend;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTabPk = btnTabPk;
    this.imgFilter = imgFilter;
    this.layoutActionEnglishCorner = layoutActionEnglishCorner;
    this.layoutActionFriend = layoutActionFriend;
    this.layoutFragment = layoutFragment;
    this.navbar = navbar;
    this.viewHasNewFriend = viewHasNewFriend;
  }

  /**
   * Returns RelativeLayout rather than View, because bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static FragmentEnglishCornerFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishCornerFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_english_corner_friends, parent, false);
    // When true, the root is added as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding these ids, not only on one
   * produced by inflate.
   */
  @NonNull
  public static FragmentEnglishCornerFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so only that one is reported.
      // For example, if btn_add_friend is found but btn_filter is not, the message names
      // btn_filter and the later ids are never checked.
      id = R.id.btn_add_friend;
      RelativeLayout btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search_friend;
      RelativeLayout btnSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFriend == null) {
        break missingId;
      }

      id = R.id.btn_tab_0;
      // The assignment casts the found view to the declared type, so a view with this id of
      // another class throws ClassCastException here.
      RadioButton btnTab0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab0 == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      RadioButton btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_pk;
      RadioButton btnTabPk = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPk == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layout_action_english_corner;
      LinearLayout layoutActionEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionEnglishCorner == null) {
        break missingId;
      }

      id = R.id.layout_action_friend;
      LinearLayout layoutActionFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionFriend == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.navbar;
      RelativeLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.view_has_new_friend;
      ImageView viewHasNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewHasNewFriend == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentEnglishCornerFriendsBinding((RelativeLayout) rootView, btnAddFriend,
          btnFilter, btnSearchFriend, btnTab0, btnTab1, btnTabPk, imgFilter,
          layoutActionEnglishCorner, layoutActionFriend, layoutFragment, navbar, viewHasNewFriend);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads, for
    // example, "Missing required view with ID: com.dravalin.tingdian:id/btn_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
