/*
 * Finds the syllable label in an inflated cell, stores it in the holder's txtSyllable field, and
 * clears that field on unbind. A second unbind throws because target is already null.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class Syllable2RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Syllable2RecyclerViewAdapter.ViewHolder target;

  @UiThread
  public Syllable2RecyclerViewAdapter$ViewHolder_ViewBinding(
      Syllable2RecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.txt_syllable is missing or is not a TextView.
    target.txtSyllable = Utils.findRequiredViewAsType(source, R.id.txt_syllable, "field 'txtSyllable'", TextView.class);
  }

  @Override
  public void unbind() {
    Syllable2RecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSyllable = null;
  }
}
