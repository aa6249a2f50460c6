/*
 * Binds the panorama exercise screen's layout to typed fields, so callers reach its 25 child views
 * without doing their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_panorama_exercise and passes its root to bind. bind looks up each required
 * child by id under that root and stops at the first one that is absent. When all are found, it
 * passes them with the root to the private constructor. The resulting object only holds final
 * references; getRoot gives the RelativeLayout to install on screen, and the public fields are
 * used to reach the individual views.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.WordsTableRecyclerView;

/**
 * Each bind call creates a new holder, so binding the same root twice gives two objects that point
 * at the same views.
 */
public final class ActivityPanoramaExerciseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnExplain;

  /**
   * Looked up with R.id.btn_more_, with a trailing underscore, so renaming that id in the layout
   * also means changing the lookup in bind.
   */
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavHelp;

  /**
   * Bound to R.id.btn_play_, with a trailing underscore, while btnPlay1 below holds R.id.btn_play;
   * the field names do not follow the ids, so check bind before using one in place of the other.
   */
  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final LinearLayout btnPlay1;

  @NonNull
  public final LinearLayout btnPlayLoop;

  @NonNull
  public final LinearLayout btnPlayMode;

  @NonNull
  public final RelativeLayout btnPlayTypeAll;

  @NonNull
  public final RelativeLayout btnPlayTypeCol;

  @NonNull
  public final RelativeLayout btnPlayTypeCustom;

  @NonNull
  public final RelativeLayout btnPlayTypeRow;

  @NonNull
  public final LinearLayout btnTest;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayLoop;

  @NonNull
  public final ImageView imgPlayMode;

  @NonNull
  public final RelativeLayout layer;

  @NonNull
  public final RelativeLayout layoutActions;

  /**
   * The view with id layout_menus must be an RCRelativeLayout or a subclass; otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final RCRelativeLayout layoutMenus;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  /**
   * Same type rule as layoutMenus: a plain RecyclerView under recycler_view would fail with
   * ClassCastException inside bind.
   */
  @NonNull
  public final WordsTableRecyclerView recyclerView;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtPlayMode;

  private ActivityPanoramaExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnExplain, @NonNull ImageButton btnMore,
      @NonNull LinearLayout btnNavBack, @NonNull RelativeLayout btnNavHelp,
      @NonNull LinearLayout btnPlay, @NonNull LinearLayout btnPlay1,
      @NonNull LinearLayout btnPlayLoop, @NonNull LinearLayout btnPlayMode,
      @NonNull RelativeLayout btnPlayTypeAll, @NonNull RelativeLayout btnPlayTypeCol,
      @NonNull RelativeLayout btnPlayTypeCustom, @NonNull RelativeLayout btnPlayTypeRow,
      @NonNull LinearLayout btnTest, @NonNull ImageView imgNavBack, @NonNull ImageView imgPlay,
      @NonNull ImageView imgPlayLoop, @NonNull ImageView imgPlayMode, @NonNull RelativeLayout layer,
      @NonNull RelativeLayout layoutActions, @NonNull RCRelativeLayout layoutMenus,
      @NonNull LinearLayout navbar, @NonNull RelativeLayout navbarContainer,
      @NonNull WordsTableRecyclerView recyclerView, @NonNull TextView txtNavTitle,
      @NonNull TextView txtPlayMode) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.btnMore = btnMore;
    this.btnNavBack = btnNavBack;
    this.btnNavHelp = btnNavHelp;
    this.btnPlay = btnPlay;
    this.btnPlay1 = btnPlay1;
    this.btnPlayLoop = btnPlayLoop;
    this.btnPlayMode = btnPlayMode;
    this.btnPlayTypeAll = btnPlayTypeAll;
    this.btnPlayTypeCol = btnPlayTypeCol;
    this.btnPlayTypeCustom = btnPlayTypeCustom;
    this.btnPlayTypeRow = btnPlayTypeRow;
    this.btnTest = btnTest;
    this.imgNavBack = imgNavBack;
    this.imgPlay = imgPlay;
    this.imgPlayLoop = imgPlayLoop;
    this.imgPlayMode = imgPlayMode;
    this.layer = layer;
    this.layoutActions = layoutActions;
    this.layoutMenus = layoutMenus;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.recyclerView = recyclerView;
    this.txtNavTitle = txtNavTitle;
    this.txtPlayMode = txtPlayMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true returns the
    // parent rather than the new root, and bind needs the root; parent still supplies
    // LayoutParams. If attachToParent is true, parent must not be null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_panorama_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all these ids, not only one from inflate above; the root
   * itself must also be a RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityPanoramaExerciseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // missing view in the exception.
    int id;
    // Any failed lookup breaks to the throw below; a successful pass ends in the return, so the
    // code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, so on a null result it already holds the missing id; for
      // example, if btn_explain and btn_more_ are both absent, only btn_explain is reported,
      // because the search stops at the first gap.
      id = R.id.btn_explain;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; the result type is taken from the assignment.
      ImageButton btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.btn_more_;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_help;
      RelativeLayout btnNavHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHelp == null) {
        break missingId;
      }

      id = R.id.btn_play_;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay1 == null) {
        break missingId;
      }

      id = R.id.btn_play_loop;
      LinearLayout btnPlayLoop = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayLoop == null) {
        break missingId;
      }

      id = R.id.btn_play_mode;
      LinearLayout btnPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMode == null) {
        break missingId;
      }

      id = R.id.btn_play_type_all;
      RelativeLayout btnPlayTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTypeAll == null) {
        break missingId;
      }

      id = R.id.btn_play_type_col;
      RelativeLayout btnPlayTypeCol = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTypeCol == null) {
        break missingId;
      }

      id = R.id.btn_play_type_custom;
      RelativeLayout btnPlayTypeCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTypeCustom == null) {
        break missingId;
      }

      id = R.id.btn_play_type_row;
      RelativeLayout btnPlayTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTypeRow == null) {
        break missingId;
      }

      id = R.id.btn_test;
      LinearLayout btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play_loop;
      ImageView imgPlayLoop = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayLoop == null) {
        break missingId;
      }

      id = R.id.img_play_mode;
      ImageView imgPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayMode == null) {
        break missingId;
      }

      id = R.id.layer;
      RelativeLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      RelativeLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_menus;
      RCRelativeLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.navbar_container;
      RelativeLayout navbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navbarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WordsTableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_play_mode;
      TextView txtPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayMode == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails here
      // with ClassCastException.
      return new ActivityPanoramaExerciseBinding((RelativeLayout) rootView, btnExplain, btnMore,
          btnNavBack, btnNavHelp, btnPlay, btnPlay1, btnPlayLoop, btnPlayMode, btnPlayTypeAll,
          btnPlayTypeCol, btnPlayTypeCustom, btnPlayTypeRow, btnTest, imgNavBack, imgPlay,
          imgPlayLoop, imgPlayMode, layer, layoutActions, layoutMenus, navbar, navbarContainer,
          recyclerView, txtNavTitle, txtPlayMode);
    }
    // Turns the numeric id into a readable name for the message, in the form package:id/entry,
    // e.g. com.dravalin.tingdian:id/btn_explain.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; the message is the fixed
    // prefix followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
