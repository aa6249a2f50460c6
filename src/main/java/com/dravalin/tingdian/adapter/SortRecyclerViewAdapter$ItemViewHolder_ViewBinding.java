/*
 * Looks up the sort label and check icon in an inflated sort row and assigns them to the holder's
 * fields. On unbind it nulls them so the holder drops its view references.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SortRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SortRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public SortRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      SortRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
    // Both lookups throw if the row layout lacks the id or holds a view of another type.
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortRecyclerViewAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSort = null;
    target.iconCheck = null;
  }
}
