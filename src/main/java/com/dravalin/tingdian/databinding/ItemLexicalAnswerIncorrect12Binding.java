/*
 * Wraps the root RelativeLayout of layout item_lexical_answer_incorrect_1_2. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor.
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

public final class ItemLexicalAnswerIncorrect12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLexicalAnswerIncorrect12Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLexicalAnswerIncorrect12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLexicalAnswerIncorrect12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached to it, so the parent can supply its
    // layout params. The root is added afterwards only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lexical_answer_incorrect_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLexicalAnswerIncorrect12Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up here. bind only rejects null and casts, and the cast throws
    // ClassCastException if the view is not a RelativeLayout.
    return new ItemLexicalAnswerIncorrect12Binding((RelativeLayout) rootView);
  }
}
