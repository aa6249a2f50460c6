/*
 * Gives typed access to the item_btn_morphology layout, whose root is a ShadowLayout wrapping one
 * Button with id btn. inflate builds the tree and delegates to bind, which returns the holder once
 * btn is found and otherwise throws a NullPointerException naming btn.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.dravalin.tingdian.R;

public final class ItemBtnMorphologyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final Button btn;

  private ItemBtnMorphologyBinding(@NonNull ShadowLayout rootView, @NonNull Button btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Typed as ShadowLayout, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemBtnMorphologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnMorphologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; addView below attaches, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.item_btn_morphology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnMorphologyBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShadowLayout, else it throws
      // ClassCastException.
      return new ItemBtnMorphologyBinding((ShadowLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
