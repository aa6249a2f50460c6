/*
 * Fills the chapter holder's number and title labels from the row view and clears them on unbind.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class ChapterCircleRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChapterCircleRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public ChapterCircleRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      ChapterCircleRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks this id or it is not a TextView.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterCircleRecyclerViewAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.txtTitle = null;
  }
}
