/*
 * Binds the item_word_new layout: a RelativeLayout root with an ImageButton btn_remove and a
 * TextView txt_word. Both inflate overloads route through bind, which checks btn_remove first and
 * then txt_word before the private constructor stores the three references.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ItemWordNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; the binding attaches no click listener, so any behavior of this
   * button comes from the caller.
   */
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView txtWord;

  private ItemWordNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnRemove,
      @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in name order, btn_remove before txt_word, so when both are missing the
      // exception names btn_remove.
      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // Reached only with both children non-null.
      return new ItemWordNewBinding((RelativeLayout) rootView, btnRemove, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
