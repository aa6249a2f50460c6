/*
 * Binds the sentence-number cell holder to its number text and done icon, both found by id in the
 * cell, and releases them in unbind, which may run only once.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyRecordsSentenceNumberRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRecordsSentenceNumberRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyRecordsSentenceNumberRecyclerViewAdapter$ViewHolder_ViewBinding(MyRecordsSentenceNumberRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a different view type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyRecordsSentenceNumberRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind fail the check above.
    this.target = null;

    target.txtNumber = null;
    target.imgDone = null;
  }
}
