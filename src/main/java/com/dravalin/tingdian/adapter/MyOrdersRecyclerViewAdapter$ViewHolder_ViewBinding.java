/*
 * Binds the eight views of one order row holder, including the give button and its label, to
 * children of the row view by id, and releases them on unbind. The constructor must complete
 * before the adapter writes to the holder.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyOrdersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrdersRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyOrdersRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyOrdersRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtWorth = Utils.findRequiredViewAsType(source, R.id.txt_worth, "field 'txtWorth'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    // btnGive is looked up as a RelativeLayout, so btn_give must be that type in the layout or the
    // cast check fails.
    target.btnGive = Utils.findRequiredViewAsType(source, R.id.btn_give, "field 'btnGive'", RelativeLayout.class);
    target.txtGive = Utils.findRequiredViewAsType(source, R.id.txt_give, "field 'txtGive'", TextView.class);
    target.txtTarget = Utils.findRequiredViewAsType(source, R.id.txt_target, "field 'txtTarget'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrdersRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtWorth = null;
    target.txtTime = null;
    target.txtDate = null;
    target.txtAmount = null;
    target.btnGive = null;
    target.txtGive = null;
    target.txtTarget = null;
  }
}
