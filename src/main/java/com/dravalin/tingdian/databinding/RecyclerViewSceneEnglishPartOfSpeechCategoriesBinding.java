/*
 * Binds a layout whose root is a RelativeLayout and whose single required descendant is a
 * RadioButton with id btn_category. Either inflate overload builds the tree from
 * R.layout.recycler_view_scene_english_part_of_speech_categories and hands it to bind, which
 * returns a binding only if that button is found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishPartOfSpeechCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnCategory;

  private RecyclerViewSceneEnglishPartOfSpeechCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnCategory) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_scene_english_part_of_speech_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still does its job: id keeps R.id.btn_category, so a
    // missing button yields a message naming it. The search covers only descendants of rootView,
    // so a root that is itself the button does not count.
    missingId: {
      id = R.id.btn_category;
      RadioButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when the button
      // exists.
      return new RecyclerViewSceneEnglishPartOfSpeechCategoriesBinding((RelativeLayout) rootView,
          btnCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
