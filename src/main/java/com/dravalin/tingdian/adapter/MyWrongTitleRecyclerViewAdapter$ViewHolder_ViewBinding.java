/*
 * Fills the two views of a wrong-title list row into its holder's fields and later clears them.
 * The constructor looks up each view by id under the given root view and assigns it. unbind drops
 * the holder reference before clearing the fields, so a second call throws instead of clearing
 * twice.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyWrongTitleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWrongTitleRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyWrongTitleRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyWrongTitleRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type, so the row layout must contain both ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWrongTitleRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;
  }
}
