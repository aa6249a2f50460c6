/*
 * Builds typed access to the views of the activity_word_list layout: a RelativeLayout root plus
 * eighteen required children, made up of four LinearLayouts, five RelativeLayouts, three Buttons,
 * two ImageViews, one EditText, two RecyclerViews and one TextView. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing view tree to bind. Both
 * paths end in bind, which resolves every child by ID and passes them to the private constructor.
 * Every field is final and set once, so a binding keeps pointing at the views of the one tree it
 * was built from. A missing child makes bind throw instead of leaving a field null, which is what
 * lets every field carry NonNull.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityWordListBinding implements ViewBinding {
  /**
   * The layout's own top-level view, kept private and handed out only through getRoot, whose
   * return type is narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the btn prefix this is a LinearLayout, so click listeners attach to the whole
   * container rather than to a Button widget; btnActionVisible, btnFilter and btnNavBack are
   * containers in the same way.
   */
  @NonNull
  public final LinearLayout btnActionHide;

  @NonNull
  public final LinearLayout btnActionVisible;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final Button btnFilterExit;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final Button btnNavRight;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final EditText inputKeywords;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutAlphabet;

  @NonNull
  public final RelativeLayout layoutFilterBar;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RecyclerView recyclerViewAlphabet;

  @NonNull
  public final RecyclerView recyclerViewWords;

  @NonNull
  public final TextView txtNavTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores the references.
   */
  private ActivityWordListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnActionHide, @NonNull LinearLayout btnActionVisible,
      @NonNull RelativeLayout btnFilter, @NonNull Button btnFilterExit,
      @NonNull LinearLayout btnNavBack, @NonNull Button btnNavRight, @NonNull Button btnReset,
      @NonNull ImageView iconSearch, @NonNull ImageView imgNavBack, @NonNull EditText inputKeywords,
      @NonNull RelativeLayout layoutActions, @NonNull RelativeLayout layoutAlphabet,
      @NonNull RelativeLayout layoutFilterBar, @NonNull RelativeLayout layoutSearch,
      @NonNull LinearLayout navbar, @NonNull RecyclerView recyclerViewAlphabet,
      @NonNull RecyclerView recyclerViewWords, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnActionHide = btnActionHide;
    this.btnActionVisible = btnActionVisible;
    this.btnFilter = btnFilter;
    this.btnFilterExit = btnFilterExit;
    this.btnNavBack = btnNavBack;
    this.btnNavRight = btnNavRight;
    this.btnReset = btnReset;
    this.iconSearch = iconSearch;
    this.imgNavBack = imgNavBack;
    this.inputKeywords = inputKeywords;
    this.layoutActions = layoutActions;
    this.layoutAlphabet = layoutAlphabet;
    this.layoutFilterBar = layoutFilterBar;
    this.layoutSearch = layoutSearch;
    this.navbar = navbar;
    this.recyclerViewAlphabet = recyclerViewAlphabet;
    this.recyclerViewWords = recyclerViewWords;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no LayoutParams from a container and is not attached,
    // so the caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's
    // LayoutParams from parent, yet still returns the inflated root rather than parent, so bind
    // receives the layout's own tree.
    View root = inflater.inflate(R.layout.activity_word_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent for this call.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityWordListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; when several children are missing, only
      // the first in this sequence is reported.
      id = R.id.btn_action_hide;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when none carries the ID.
      LinearLayout btnActionHide = ViewBindings.findChildViewById(rootView, id);
      if (btnActionHide == null) {
        break missingId;
      }

      id = R.id.btn_action_visible;
      LinearLayout btnActionVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnActionVisible == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter_exit;
      Button btnFilterExit = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterExit == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      Button btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.input_keywords;
      EditText inputKeywords = ViewBindings.findChildViewById(rootView, id);
      if (inputKeywords == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      RelativeLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_alphabet;
      RelativeLayout layoutAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlphabet == null) {
        break missingId;
      }

      id = R.id.layout_filter_bar;
      RelativeLayout layoutFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterBar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_alphabet;
      RecyclerView recyclerViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabet == null) {
        break missingId;
      }

      id = R.id.recycler_view_words;
      RecyclerView recyclerViewWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWords == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout; a tree with any other root type
      // throws ClassCastException here, after all eighteen lookups have passed.
      return new ActivityWordListBinding((RelativeLayout) rootView, btnActionHide, btnActionVisible,
          btnFilter, btnFilterExit, btnNavBack, btnNavRight, btnReset, iconSearch, imgNavBack,
          inputKeywords, layoutActions, layoutAlphabet, layoutFilterBar, layoutSearch, navbar,
          recyclerViewAlphabet, recyclerViewWords, txtNavTitle);
    }
    // After a break, id still holds the ID of the lookup that failed, so the message names that
    // view, e.g. "Missing required view with ID: com.dravalin.tingdian:id/navbar". If these
    // resources do not know the ID, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
