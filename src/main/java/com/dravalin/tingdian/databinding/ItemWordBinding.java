/*
 * Binds the item_word layout, a RelativeLayout root holding one TextView with id txt_word; inflate
 * produces the view and hands it to bind, which finds txt_word, and the private constructor stores
 * both references.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtWord;

  private ItemWordBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      // With just one required child, the error path is reached only when txt_word is absent.
      if (txtWord == null) {
        break missingId;
      }

      return new ItemWordBinding((RelativeLayout) rootView, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
