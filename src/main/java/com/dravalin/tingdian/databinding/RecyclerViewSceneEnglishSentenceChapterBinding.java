/*
 * Binds the recycler_view_scene_english_sentence_chapter layout, whose only required child is a
 * QuicksandBoldTextView with ID txt_number under a RelativeLayout root. The inflate overloads
 * inflate the layout and pass the root to bind, which returns the binding or throws a
 * NullPointerException if that child is absent.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.QuicksandBoldTextView;

public final class RecyclerViewSceneEnglishSentenceChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuicksandBoldTextView txtNumber;

  private RecyclerViewSceneEnglishSentenceChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull QuicksandBoldTextView txtNumber) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item view itself. addView follows
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_sentence_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceChapterBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one view to find, the resource name is resolved inside the null branch and carried
    // out of the labeled block in missingId, so no id variable is tracked.
    missingId: {
      QuicksandBoldTextView txtNumber = ViewBindings.findChildViewById(rootView, R.id.txt_number);
      if (txtNumber == null) {
        missingId = rootView.getResources().getResourceName(R.id.txt_number);
        break missingId;
      }
      // The cast to RelativeLayout throws ClassCastException if rootView has another type.
      return new RecyclerViewSceneEnglishSentenceChapterBinding((RelativeLayout) rootView,
          txtNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
