/*
 * Binds the recycler_view_scene_english_word_list layout to public final fields: an
 * AutoWrapLineLayout at layout_words and a LinearLayout at layout_words_container, both under a
 * LinearLayout root. Callers either inflate the layout through one of the two overloads or pass an
 * existing tree straight to bind. Both routes end in bind, which requires both children and
 * otherwise throws, naming the first one it could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view found at layout_words to this AutoWrapLineLayout type, so a view of an
   * unrelated class at that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoWrapLineLayout layoutWords;

  @NonNull
  public final LinearLayout layoutWordsContainer;

  private RecyclerViewSceneEnglishWordListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoWrapLineLayout layoutWords, @NonNull LinearLayout layoutWordsContainer) {
    this.rootView = rootView;
    this.layoutWords = layoutWords;
    this.layoutWordsContainer = layoutWordsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller must attach
    // and size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this call returns the layout root rather than parent, which the binding
    // needs for its cast.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_word_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishWordListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // layout_words is looked up before layout_words_container, which fixes which ID the error
      // names when both are absent.
      id = R.id.layout_words;
      AutoWrapLineLayout layoutWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutWords == null) {
        break missingId;
      }

      id = R.id.layout_words_container;
      LinearLayout layoutWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordsContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new RecyclerViewSceneEnglishWordListBinding((LinearLayout) rootView, layoutWords,
          layoutWordsContainer);
    }
    // id holds the ID of the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
