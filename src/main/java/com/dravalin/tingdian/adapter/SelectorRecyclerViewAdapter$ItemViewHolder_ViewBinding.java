/*
 * Binds the title text and check icon of a selector row onto its holder, requiring both ids in the
 * row layout. unbind nulls both fields and the stored target; a second unbind throws because the
 * target is already gone.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SelectorRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectorRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public SelectorRecyclerViewAdapter$ItemViewHolder_ViewBinding(SelectorRecyclerViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectorRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.iconCheck = null;
  }
}
