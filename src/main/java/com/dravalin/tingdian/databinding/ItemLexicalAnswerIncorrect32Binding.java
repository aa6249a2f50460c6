/*
 * Wraps the root RelativeLayout of layout item_lexical_answer_incorrect_3_2. Both inflate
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

public final class ItemLexicalAnswerIncorrect32Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLexicalAnswerIncorrect32Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLexicalAnswerIncorrect32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLexicalAnswerIncorrect32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // root is added afterwards only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lexical_answer_incorrect_3_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLexicalAnswerIncorrect32Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are bound, so bind only checks for null and casts. The cast throws
    // ClassCastException if the root is not a RelativeLayout.
    return new ItemLexicalAnswerIncorrect32Binding((RelativeLayout) rootView);
  }
}
