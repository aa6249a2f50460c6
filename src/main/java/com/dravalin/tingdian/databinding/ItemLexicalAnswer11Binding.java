/*
 * Gives typed access to the item_lexical_answer_1_1 layout, exposing only its RelativeLayout root.
 * bind wraps it after a null check, with no child lookups.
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

public final class ItemLexicalAnswer11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLexicalAnswer11Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLexicalAnswer11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLexicalAnswer11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lexical_answer_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLexicalAnswer11Binding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a RelativeLayout.
    return new ItemLexicalAnswer11Binding((RelativeLayout) rootView);
  }
}
