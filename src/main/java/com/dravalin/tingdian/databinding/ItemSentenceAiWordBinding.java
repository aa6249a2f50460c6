/*
 * Wraps the item_sentence_ai_word layout, whose root is itself a TextView and which has no
 * children to look up. bind only checks for null and casts.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravalin.tingdian.R;

public final class ItemSentenceAiWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSentenceAiWordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceAiWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceAiWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards so that the item root
    // is returned.
    View root = inflater.inflate(R.layout.item_sentence_ai_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceAiWordBinding bind(@NonNull View rootView) {
    // This explicit check covers callers that ignore the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemSentenceAiWordBinding((TextView) rootView);
  }
}
