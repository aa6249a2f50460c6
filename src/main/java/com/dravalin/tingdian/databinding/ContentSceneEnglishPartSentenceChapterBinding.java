/*
 * Binds content_scene_english_part_sentence_chapter, a layout with no id-bound children, so the
 * binding holds only the RelativeLayout root and bind performs no child lookups.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravalin.tingdian.R;

public final class ContentSceneEnglishPartSentenceChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentSceneEnglishPartSentenceChapterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSceneEnglishPartSentenceChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSceneEnglishPartSentenceChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, and that root is
    // what bind then casts.
    View root = inflater.inflate(R.layout.content_scene_english_part_sentence_chapter, parent,
        false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSceneEnglishPartSentenceChapterBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime; a null root
    // fails here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentSceneEnglishPartSentenceChapterBinding((RelativeLayout) rootView);
  }
}
