/*
 * Binds the syllable TextView from an inflated item view into the holder's txtSyllable field. On
 * unbind it drops the holder reference first and then the field, so unbinding twice throws.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SyllableRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SyllableRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SyllableRecyclerViewAdapter$ViewHolder_ViewBinding(
      SyllableRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or
    // mistyped.
    target.txtSyllable = Utils.findRequiredViewAsType(source, R.id.txt_syllable, "field 'txtSyllable'", TextView.class);
  }

  @Override
  public void unbind() {
    SyllableRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSyllable = null;
  }
}
