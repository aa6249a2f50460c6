/*
 * Binds the simple row holder's name text and divider to their views by id on construction, and
 * nulls them on unbind. A second unbind throws, because the stored holder is already null.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishSimpleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishSimpleRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishSimpleRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishSimpleRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when the row layout lacks this id, and casts the view to
    // TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SceneEnglishSimpleRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.line = null;
  }
}
