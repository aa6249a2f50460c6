/*
 * Connects the views of one part-list row to the fields of
 * MyFavoritePartRecyclerViewAdapter.ViewHolder. The constructor looks up each view by id in the
 * row and stores it on the holder, and unbind releases the views again. Construction comes first,
 * and unbind works only once.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyFavoritePartRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFavoritePartRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyFavoritePartRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyFavoritePartRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is not found in source or
    // the view is not of the given class.
    target.txtItemNo = Utils.findRequiredViewAsType(source, R.id.txt_item_no, "field 'txtItemNo'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSentence = Utils.findRequiredViewAsType(source, R.id.txt_sentence, "field 'txtSentence'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MyFavoritePartRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above.
    this.target = null;

    target.txtItemNo = null;
    target.txtTitle = null;
    target.txtSentence = null;
    target.btnMore = null;
  }
}
