/*
 * Fetches the tag label from an inflated tag item into the holder's txtTag field and nulls it on
 * unbind. Unbind may run only once, because target is cleared on the first call.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class TagRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TagRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public TagRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      TagRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // A missing or non-TextView R.id.txt_tag makes this throw.
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'txtTag'", TextView.class);
  }

  @Override
  public void unbind() {
    TagRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTag = null;
  }
}
