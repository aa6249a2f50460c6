/*
 * Fills the row holder's two letter labels and tip layout from the row view, and clears them again
 * on unbind.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class AlphabetIndexRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlphabetIndexRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public AlphabetIndexRecyclerViewAdapter$ViewHolder_ViewBinding(
      AlphabetIndexRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks this id or it is not a TextView.
    target.txtAlphabet = Utils.findRequiredViewAsType(source, R.id.txt_alphabet, "field 'txtAlphabet'", TextView.class);
    target.txtAlphabetCopy = Utils.findRequiredViewAsType(source, R.id.txt_alphabet_copy, "field 'txtAlphabetCopy'", TextView.class);
    target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlphabetIndexRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAlphabet = null;
    target.txtAlphabetCopy = null;
    target.layoutTip = null;
  }
}
