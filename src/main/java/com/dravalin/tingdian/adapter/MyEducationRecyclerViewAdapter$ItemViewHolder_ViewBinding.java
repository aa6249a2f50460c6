/*
 * Binds the five text views and the divider of an education row to
 * MyEducationRecyclerViewAdapter.ItemViewHolder, and nulls them again in unbind. Every id must be
 * present in the layout, and every text field must be a TextView.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyEducationRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyEducationRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public MyEducationRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      MyEducationRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtMajor = Utils.findRequiredViewAsType(source, R.id.txt_major, "field 'txtMajor'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtEducation = Utils.findRequiredViewAsType(source, R.id.txt_education, "field 'txtEducation'", TextView.class);
    target.txtPublic = Utils.findRequiredViewAsType(source, R.id.txt_public, "field 'txtPublic'", TextView.class);
    // The divider is looked up with findRequiredView, without a type check, because the field is a
    // plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MyEducationRecyclerViewAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtMajor = null;
    target.txtTime = null;
    target.txtEducation = null;
    target.txtPublic = null;
    target.line = null;
  }
}
