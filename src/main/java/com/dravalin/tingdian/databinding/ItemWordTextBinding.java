/*
 * Binds the item_word_text layout, a LinearLayout root containing a TextView with id txt_word;
 * bind finds that child under the root and the private constructor stores both.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Has the same txtWord field as the RelativeLayout-rooted word bindings, but getRoot returns a
 * LinearLayout, so code that relies on the root's layout type cannot swap these classes.
 */
public final class ItemWordTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtWord;

  private ItemWordTextBinding(@NonNull LinearLayout rootView, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // The cast happens only after the txt_word lookup succeeds.
      return new ItemWordTextBinding((LinearLayout) rootView, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
