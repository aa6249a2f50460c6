/*
 * Gives typed access to the favorite-word header row. The row is a LinearLayout that holds a
 * divider view and a word TextView, so callers use fields instead of repeated id lookups. Either
 * inflate overload builds the row and hands it to bind. bind resolves each child and fails at once
 * with the resource name of the missing id.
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

public final class RecyclerViewMyFavoriteWordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtWord;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once one
   * exists.
   */
  private RecyclerViewMyFavoriteWordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View line, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.line = line;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the row; attachToParent true then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.recycler_view_my_favorite_word_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyFavoriteWordHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView txtWord = ViewBindings.findChildViewById(rootView, R.id.txt_word);
      if (txtWord == null) {
        id = R.id.txt_word;
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerViewMyFavoriteWordHeaderBinding((LinearLayout) rootView, line, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
