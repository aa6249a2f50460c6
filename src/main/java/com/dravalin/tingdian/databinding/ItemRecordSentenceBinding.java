/*
 * Holds the views of the item_record_sentence row, which has a score label and a sentence label
 * under a RelativeLayout root. Inflating hands the root to bind, which checks the two IDs in order
 * and throws on the first one it cannot find.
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

public final class ItemRecordSentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSentence;

  private ItemRecordSentenceBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtScore,
      @NonNull TextView txtSentence) {
    this.rootView = rootView;
    this.txtScore = txtScore;
    this.txtSentence = txtSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params; the optional addView keeps the
    // returned view as the item root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSentenceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // The score is checked first, so if both labels are absent the exception names txt_score.
      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_sentence;
      TextView txtSentence = ViewBindings.findChildViewById(rootView, id);
      if (txtSentence == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemRecordSentenceBinding((RelativeLayout) rootView, txtScore, txtSentence);
    }
    // id keeps the last ID assigned before the break, which is the one that failed, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
