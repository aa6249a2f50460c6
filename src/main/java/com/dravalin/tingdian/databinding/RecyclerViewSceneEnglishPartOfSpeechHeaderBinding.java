/*
 * Holds only the LinearLayout root of R.layout.recycler_view_scene_english_part_of_speech_header.
 * No descendants are exposed, so bind checks for null and casts without searching by id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishPartOfSpeechHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerViewSceneEnglishPartOfSpeechHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null; otherwise the tree is returned detached.
   */
  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_scene_english_part_of_speech_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new RecyclerViewSceneEnglishPartOfSpeechHeaderBinding((LinearLayout) rootView);
  }
}
