/*
 * Gives typed access to the item_lexical_answer_1_2 layout, exposing only its RelativeLayout root;
 * it mirrors ItemLexicalAnswer11Binding for a different layout.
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

public final class ItemLexicalAnswer12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLexicalAnswer12Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLexicalAnswer12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and gets no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLexicalAnswer12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lexical_answer_1_2, parent, false);
    if (attachToParent) {
      // addView needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLexicalAnswer12Binding bind(@NonNull View rootView) {
    // A null cast would succeed in Java, so this check is what stops a binding with a null root
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLexicalAnswer12Binding((RelativeLayout) rootView);
  }
}
