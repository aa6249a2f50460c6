/*
 * Wires the film-record row holder to its two views: the constructor finds the film-name text and
 * the sentence container in the inflated row and stores them on the holder, and unbind clears them
 * again.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyRecordSentenceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRecordSentenceRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyRecordSentenceRecyclerViewAdapter$ViewHolder_ViewBinding(MyRecordSentenceRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another type, and the
    // quoted text names the field in that error.
    target.txtFilmName = Utils.findRequiredViewAsType(source, R.id.txt_film_name, "field 'txtFilmName'", TextView.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRecordSentenceRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbind works only once: the first call nulls the target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFilmName = null;
    target.layoutSentence = null;
  }
}
