/*
 * Wires a word-list row holder to the views in its layout and later releases them. The constructor
 * looks each view up by id and stores it on the holder. unbind() clears those fields and the
 * stored target, so it can succeed only once.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class WordListRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private WordListRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public WordListRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      WordListRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is of another class,
    // and the message names the field.
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", ImageView.class);
    target.iconStatus = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'iconStatus'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    WordListRecyclerViewAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIntro = null;
    target.txtName = null;
    target.iconCheck = null;
    target.iconStatus = null;
    target.line = null;
  }
}
