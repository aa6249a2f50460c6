/*
 * Binds the item_word_text_line layout, whose root is a single TextView that serves both as the
 * root and as the txtWord field.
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

public final class ItemWordTextLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and txtWord are interchangeable.
   */
  @NonNull
  public final TextView txtWord;

  private ItemWordTextLineBinding(@NonNull TextView rootView, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordTextLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordTextLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_text_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordTextLineBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null and no lookup would otherwise reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the word view instead of being searched for a child.
    TextView txtWord = (TextView) rootView;

    return new ItemWordTextLineBinding((TextView) rootView, txtWord);
  }
}
