/*
 * Binds the views of R.layout.activity_scene_english_part_of_speech to typed fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the navbar child in its own binding,
 * and calls the private constructor only after every lookup succeeds. The first missing view ends
 * binding with a NullPointerException that names its resource.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.WordsTableRecyclerView;

public final class ActivitySceneEnglishPartOfSpeechBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnTab0;

  @NonNull
  public final RadioButton btnTab1;

  @NonNull
  public final RadioButton btnTab2;

  @NonNull
  public final RadioButton btnTab3;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutCategories;

  /**
   * Holds the included navbar's binding rather than a View, so its children are reached through
   * that object.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  /**
   * If the view under recycler_view is not a WordsTableRecyclerView, the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WordsTableRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  private ActivitySceneEnglishPartOfSpeechBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnTab0, @NonNull RadioButton btnTab1, @NonNull RadioButton btnTab2,
      @NonNull RadioButton btnTab3, @NonNull LinearLayout layoutActions,
      @NonNull RelativeLayout layoutCategories, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull WordsTableRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCategories) {
    this.rootView = rootView;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.layoutActions = layoutActions;
    this.layoutCategories = layoutCategories;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.recyclerViewCategories = recyclerViewCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPartOfSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPartOfSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it, and attaching happens in the
    // next step. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scene_english_part_of_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPartOfSpeechBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is stored before its search, so a break leaves id holding the one that failed, for
    // the error path below.
    missingId: {
      id = R.id.btn_tab_0;
      RadioButton btnTab0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab0 == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      RadioButton btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      RadioButton btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab_3;
      RadioButton btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_categories;
      RelativeLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Bound before the two recycler views are searched, so an exception from this call ends
      // binding before them.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      WordsTableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_categories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      return new ActivitySceneEnglishPartOfSpeechBinding((RelativeLayout) rootView, btnTab0,
          btnTab1, btnTab2, btnTab3, layoutActions, layoutCategories, binding_navbar, recyclerView,
          recyclerViewCategories);
    }
    // Example: if btn_tab_0 and btn_tab_1 are found but btn_tab_2 is absent, id is R.id.btn_tab_2
    // here and getResourceName yields a package:id/btn_tab_2 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
