/*
 * Finds the number label and the done icon inside an inflated sentence-number cell and stores them
 * in the holder's fields, then nulls them again on unbind. ButterKnife.bind in the holder's
 * constructor is what reaches this constructor.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SentenceNumberRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SentenceNumberRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SentenceNumberRecyclerViewAdapter$ViewHolder_ViewBinding(
      SentenceNumberRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw with the field named in the
    // message.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SentenceNumberRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.imgDone = null;
  }
}
