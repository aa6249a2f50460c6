/*
 * Binds the recycler_view_word_pairs_panorama_exercise layout: a RelativeLayout root, an
 * AutoHeightGridView with id gridview, and the txt_syllable_left and txt_syllable_right text
 * views. Both inflate overloads end in bind, which looks up the three children in field order and
 * builds the holder only when every one is present.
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
import com.dravalin.tingdian.view.AutoHeightGridView;

public final class RecyclerViewWordPairsPanoramaExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to AutoHeightGridView when it is assigned in bind, so a view of
   * another class under the gridview id fails there with a ClassCastException.
   */
  @NonNull
  public final AutoHeightGridView gridview;

  @NonNull
  public final TextView txtSyllableLeft;

  @NonNull
  public final TextView txtSyllableRight;

  private RecyclerViewWordPairsPanoramaExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoHeightGridView gridview, @NonNull TextView txtSyllableLeft,
      @NonNull TextView txtSyllableRight) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.txtSyllableLeft = txtSyllableLeft;
    this.txtSyllableRight = txtSyllableRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewWordPairsPanoramaExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewWordPairsPanoramaExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true, the addView below attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_word_pairs_panorama_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewWordPairsPanoramaExerciseBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // The first miss ends the search. If gridview is absent, the two text views are never looked
      // up and only gridview is reported.
      AutoHeightGridView gridview = ViewBindings.findChildViewById(rootView, R.id.gridview);
      if (gridview == null) {
        id = R.id.gridview;
        break missingId;
      }
      TextView txtSyllableLeft = ViewBindings.findChildViewById(rootView, R.id.txt_syllable_left);
      if (txtSyllableLeft == null) {
        id = R.id.txt_syllable_left;
        break missingId;
      }
      TextView txtSyllableRight = ViewBindings.findChildViewById(rootView, R.id.txt_syllable_right);
      if (txtSyllableRight == null) {
        id = R.id.txt_syllable_right;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RecyclerViewWordPairsPanoramaExerciseBinding((RelativeLayout) rootView, gridview,
          txtSyllableLeft, txtSyllableRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, for example "Missing required view with ID:
    // <package>:id/txt_syllable_right".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
