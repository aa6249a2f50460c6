/*
 * Looks up the comment text view and the remove button in a comment row and stores them in the
 * holder's two fields. unbind clears both fields and refuses to run a second time.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class CommentsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CommentsRecyclerViewAdapter$ViewHolder_ViewBinding(
      CommentsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if source has no view with this id or the view has another
    // type.
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
  }

  @Override
  public void unbind() {
    CommentsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtComment = null;
    target.btnRemove = null;
  }
}
