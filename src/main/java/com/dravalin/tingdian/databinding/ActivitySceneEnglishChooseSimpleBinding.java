/*
 * Gives typed access to the views of the activity_scene_english_choose_simple layout, including a
 * nested binding for its included navbar. inflate builds the view tree and hands the root to bind.
 * bind resolves six ids in alphabetical order and wraps the navbar view in
 * NavbarWithNoRightBarBinding before going on. The result is an instance with every field set, or
 * an exception that names the first missing id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishChooseSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Holds a nested binding rather than a plain view, so the navbar layout's own children are
   * reached through this object.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so a swapped pair
   * would still compile.
   */
  private ActivitySceneEnglishChooseSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSearch, @NonNull Button btnSearchCancel,
      @NonNull EditText inputSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.inputSearch = inputSearch;
    this.layoutSearch = layoutSearch;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishChooseSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishChooseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that addView below does the attaching. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_english_choose_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishChooseSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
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

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The navbar id must exist in this layout before the included layout is bound.
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before recycler_view is checked. If the nested bind throws, that error surfaces even
      // when recycler_view is also missing, and this method's message is never built.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be that type, otherwise a
      // ClassCastException follows the successful lookups.
      return new ActivitySceneEnglishChooseSimpleBinding((RelativeLayout) rootView, btnSearch,
          btnSearchCancel, inputSearch, layoutSearch, binding_navbar, recyclerView);
    }
    // id still holds the last id tried. If layout_search is absent, the three earlier lookups
    // succeeded and the message names layout_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
