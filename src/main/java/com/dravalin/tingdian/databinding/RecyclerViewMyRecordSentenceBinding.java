/*
 * Binds the views of the recycler_view_my_record_sentence layout: a LinearLayout root holding a
 * layout_sentence LinearLayout and a txt_film_name TextView. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves each child once and stores it in a final field, so later access
 * needs no lookups.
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

public final class RecyclerViewMyRecordSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSentence;

  @NonNull
  public final TextView txtFilmName;

  private RecyclerViewMyRecordSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSentence, @NonNull TextView txtFilmName) {
    this.rootView = rootView;
    this.layoutSentence = layoutSentence;
    this.txtFilmName = txtFilmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyRecordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyRecordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout parameters size the root without
    // adding it. Adding happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_view_my_record_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyRecordSentenceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_sentence;
      LinearLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      // The first absent child ends the block, so with both ids absent only layout_sentence is
      // reported.
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.txt_film_name;
      TextView txtFilmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilmName == null) {
        break missingId;
      }

      return new RecyclerViewMyRecordSentenceBinding((LinearLayout) rootView, layoutSentence,
          txtFilmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
