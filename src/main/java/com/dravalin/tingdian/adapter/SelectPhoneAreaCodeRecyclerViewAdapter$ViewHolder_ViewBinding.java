/*
 * Binds a phone area code row's name and code text views onto its holder when constructed, and
 * nulls both fields when unbound. Both ids must exist in the row layout or the lookup fails.
 * unbind can run once; a second call throws because target is already cleared.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SelectPhoneAreaCodeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPhoneAreaCodeRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SelectPhoneAreaCodeRecyclerViewAdapter$ViewHolder_ViewBinding(SelectPhoneAreaCodeRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPhoneAreaCodeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
  }
}
