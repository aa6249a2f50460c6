/*
 * Holds typed references to the views of the activity_scene_english_word_list layout, so callers
 * read fields instead of looking views up by id. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up seven required views in a fixed order and builds the
 * instance through the private constructor, and it also works on a view tree inflated elsewhere. A
 * missing view makes bind throw NullPointerException, so it never returns a partial binding, and
 * all fields are final.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishWordListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RadioButton btnTabNewWord;

  @NonNull
  public final RadioButton btnTabWordList;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout navbar;

  @NonNull
  public final RadioGroup tabRadioGroup;

  private ActivitySceneEnglishWordListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull RadioButton btnTabNewWord,
      @NonNull RadioButton btnTabWordList, @NonNull ImageView imgNavBack,
      @NonNull FrameLayout layoutFragment, @NonNull RelativeLayout navbar,
      @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnTabNewWord = btnTabNewWord;
    this.btnTabWordList = btnTabWordList;
    this.imgNavBack = imgNavBack;
    this.layoutFragment = layoutFragment;
    this.navbar = navbar;
    this.tabRadioGroup = tabRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's layout_ attributes have no parent to build
    // LayoutParams from and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies LayoutParams; with true
    // the inflater would return the parent, and bind would receive the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.activity_scene_english_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishWordListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      // The generic lookup takes its type from this assignment, so a view with this id but another
      // class fails with ClassCastException here instead of taking the null path.
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_tab_new_word;
      RadioButton btnTabNewWord = ViewBindings.findChildViewById(rootView, id);
      if (btnTabNewWord == null) {
        break missingId;
      }

      id = R.id.btn_tab_word_list;
      RadioButton btnTabWordList = ViewBindings.findChildViewById(rootView, id);
      if (btnTabWordList == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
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

      id = R.id.tab_radio_group;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException even when all seven children were found.
      return new ActivitySceneEnglishWordListBinding((RelativeLayout) rootView, btnNavBack,
          btnTabNewWord, btnTabWordList, imgNavBack, layoutFragment, navbar, tabRadioGroup);
    }
    // Example: if only btn_tab_word_list is absent, id still holds R.id.btn_tab_word_list from its
    // assignment, so the message ends with that entry's full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
