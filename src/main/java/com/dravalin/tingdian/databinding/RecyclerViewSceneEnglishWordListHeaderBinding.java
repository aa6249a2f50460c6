/*
 * Binds the recycler_view_scene_english_word_list_header layout to two public fields, an
 * IndicatorSeekBar and a TextView, under a LinearLayout root. inflate builds the tree and defers
 * to bind. bind resolves seekbar_vocabulary and then txt_vocabulary, and it constructs the binding
 * only when both exist; otherwise it throws with the resource name of the missing ID.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class RecyclerViewSceneEnglishWordListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view at seekbar_vocabulary as an IndicatorSeekBar; a view of another class at that
   * ID makes bind throw ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbarVocabulary;

  @NonNull
  public final TextView txtVocabulary;

  private RecyclerViewSceneEnglishWordListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar seekbarVocabulary, @NonNull TextView txtVocabulary) {
    this.rootView = rootView;
    this.seekbarVocabulary = seekbarVocabulary;
    this.txtVocabulary = txtVocabulary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishWordListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout are not applied, so the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishWordListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this call returns the layout's own root; parent only guides its layout
    // parameters.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_word_list_header, parent,
        false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishWordListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The seekbar is checked first, so it is the ID reported when both children are missing.
      id = R.id.seekbar_vocabulary;
      IndicatorSeekBar seekbarVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVocabulary == null) {
        break missingId;
      }

      id = R.id.txt_vocabulary;
      TextView txtVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabulary == null) {
        break missingId;
      }

      // Runs only after both lookups returned non-null; the cast requires a LinearLayout root.
      return new RecyclerViewSceneEnglishWordListHeaderBinding((LinearLayout) rootView,
          seekbarVocabulary, txtVocabulary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
