/*
 * Connects the film-progress row holder to its six views: the cover image, the name, two progress
 * texts and two progress bars. They are looked up by id in the row when the binder is built, and
 * unbind releases them.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyRecordsFilmsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRecordsFilmsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyRecordsFilmsRecyclerViewAdapter$ViewHolder_ViewBinding(MyRecordsFilmsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type. A layout change therefore shows up at bind time rather than later as a null
    // field.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPartProgress = Utils.findRequiredViewAsType(source, R.id.txt_part_progress, "field 'txtPartProgress'", TextView.class);
    target.txtSentenceProgress = Utils.findRequiredViewAsType(source, R.id.txt_sentence_progress, "field 'txtSentenceProgress'", TextView.class);
    target.progressBarPart = Utils.findRequiredViewAsType(source, R.id.progress_bar_part, "field 'progressBarPart'", ProgressBar.class);
    target.progressBarSentence = Utils.findRequiredViewAsType(source, R.id.progress_bar_sentence, "field 'progressBarSentence'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyRecordsFilmsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated unbind fails the check above.
    this.target = null;

    target.imgCover = null;
    target.txtName = null;
    target.txtPartProgress = null;
    target.txtSentenceProgress = null;
    target.progressBarPart = null;
    target.progressBarSentence = null;
  }
}
