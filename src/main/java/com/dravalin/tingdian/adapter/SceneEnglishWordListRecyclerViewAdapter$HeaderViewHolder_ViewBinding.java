/*
 * Binds the views of the header row in the scene word list adapter. The constructor looks up the
 * vocabulary label and the indicator seek bar inside the row's root view and stores them on the
 * holder. unbind clears both fields so the holder stops referencing the views.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class SceneEnglishWordListRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishWordListRecyclerViewAdapter.HeaderViewHolder target;

  @UiThread
  public SceneEnglishWordListRecyclerViewAdapter$HeaderViewHolder_ViewBinding(SceneEnglishWordListRecyclerViewAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: if either id is missing from the inflated row, the lookup fails
    // here instead of leaving a null field.
    target.txtVocabulary = Utils.findRequiredViewAsType(source, R.id.txt_vocabulary, "field 'txtVocabulary'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_vocabulary, "field 'seekBar'", IndicatorSeekBar.class);
  }

  @Override
  public void unbind() {
    SceneEnglishWordListRecyclerViewAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVocabulary = null;
    target.seekBar = null;
  }
}
