/*
 * Connects the job row holder's four text views and its line view to views in the row layout by
 * resource id, and nulls them on unbind. The constructor must run with the row's root view before
 * the holder's fields are used.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyJobRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyJobRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public MyJobRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      MyJobRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPublic = Utils.findRequiredViewAsType(source, R.id.txt_public, "field 'txtPublic'", TextView.class);
    // line is bound as a plain View, so no type check applies to it; it still throws if the id is
    // missing.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MyJobRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.txtName = null;
    target.txtTime = null;
    target.txtTitle = null;
    target.txtPublic = null;
    target.line = null;
  }
}
