/*
 * Wraps a layout whose LinearLayout root has no descendants exposed, so the binding holds only
 * that root and bind does no id lookups. Both inflate overloads build the tree from
 * R.layout.recycler_view_scene_english_part_of_speech and pass it to bind.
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

public final class RecyclerViewSceneEnglishPartOfSpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerViewSceneEnglishPartOfSpeechBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent. Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_part_of_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException naming the parameter before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerViewSceneEnglishPartOfSpeechBinding((LinearLayout) rootView);
  }
}
