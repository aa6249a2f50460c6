/*
 * Wraps the pass-through screen layout: four radio-button tabs, a linear action row, a recycler
 * view and a nested navbar binding. Either inflate overload inflates the layout and feeds the root
 * to bind, which resolves children one at a time and throws for the first absent ID. The navbar
 * child is not stored as a plain view; bind hands it to NavbarWithNoRightBarBinding.bind and keeps
 * the resulting binding, so callers reach the navbar's inner views through that nested object.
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

public final class ActivitySceneEnglishPassThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four tabs are separate fields; nothing in this class groups them or sets which one is
   * checked.
   */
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

  /**
   * Holds the binding made from the view found under R.id.navbar, not that view itself.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySceneEnglishPassThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnTab0, @NonNull RadioButton btnTab1, @NonNull RadioButton btnTab2,
      @NonNull RadioButton btnTab3, @NonNull LinearLayout layoutActions,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.layoutActions = layoutActions;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene_english_pass_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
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

      id = R.id.navbar;
      // Fetched as a plain View because it is passed whole to the nested binding rather than
      // stored here.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before recycler_view is checked, so an exception thrown by the nested bind propagates
      // straight out and surfaces ahead of a missing recycler_view, without going through this
      // method's missingId message.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySceneEnglishPassThroughBinding((RelativeLayout) rootView, btnTab0, btnTab1,
          btnTab2, btnTab3, layoutActions, binding_navbar, recyclerView);
    }
    // id names whichever of the seven lookups failed first; for example, a missing
    // R.id.layout_actions means the four tabs were found and navbar and recycler_view were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
