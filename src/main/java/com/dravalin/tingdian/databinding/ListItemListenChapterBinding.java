/*
 * Binds the list_item_listen_chapter layout, a FrameLayout root with a nested FrameLayout and a
 * QuicksandBoldTextView. Inflation always goes through bind, which requires both children and
 * throws naming the first missing ID. The resulting binding exposes them as final public fields
 * alongside the root.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.QuicksandBoldTextView;

public final class ListItemListenChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutNumber;

  /**
   * Declared with the app's own TextView subclass, so a plain TextView under txt_number would fail
   * the cast in bind instead of yielding null.
   */
  @NonNull
  public final QuicksandBoldTextView txtNumber;

  private ListItemListenChapterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutNumber, @NonNull QuicksandBoldTextView txtNumber) {
    this.rootView = rootView;
    this.layoutNumber = layoutNumber;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListenChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListenChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_listen_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListenChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The nested FrameLayout is looked up before the text view, so when both are absent the
    // message names layout_number.
    missingId: {
      id = R.id.layout_number;
      FrameLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.txt_number;
      QuicksandBoldTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The root cast to FrameLayout matches the return type of getRoot.
      return new ListItemListenChapterBinding((FrameLayout) rootView, layoutNumber, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
