/*
 * Wires a word-pair row holder to its two sound-mark labels and its word grid by id, then releases
 * them. unbind() nulls the fields and the stored target, and throws if called a second time.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.AutoHeightGridView;

public final class WordPairsPanoramaExerciseRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public WordPairsPanoramaExerciseRecyclerViewAdapter$ViewHolder_ViewBinding(
      WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class.
    target.txtSyllableLeft = Utils.findRequiredViewAsType(source, R.id.txt_syllable_left, "field 'txtSyllableLeft'", TextView.class);
    target.txtSyllableRight = Utils.findRequiredViewAsType(source, R.id.txt_syllable_right, "field 'txtSyllableRight'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", AutoHeightGridView.class);
  }

  @Override
  public void unbind() {
    WordPairsPanoramaExerciseRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSyllableLeft = null;
    target.txtSyllableRight = null;
    target.gridView = null;
  }
}
