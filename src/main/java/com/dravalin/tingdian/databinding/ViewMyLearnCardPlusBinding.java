/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, only that root
 * through getRoot. The inflate overloads build the view and may add it to a parent, then bind
 * null-checks the root and casts it.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravalin.tingdian.R;

public final class ViewMyLearnCardPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewMyLearnCardPlusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLearnCardPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewMyLearnCardPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_learn_card_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLearnCardPlusBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind could build a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ViewMyLearnCardPlusBinding((ConstraintLayout) rootView);
  }
}
