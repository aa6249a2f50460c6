/*
 * Finds the seven views of a friend-request row by id and stores them in the holder's fields.
 * unbind nulls them again and may run only once. Every lookup throws if an id is missing from the
 * layout. The typed lookups also throw when a view has the wrong type.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class FriendAddRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendAddRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public FriendAddRecyclerViewAdapter$ViewHolder_ViewBinding(
      FriendAddRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", TextView.class);
    // Fetched as a plain View through findRequiredView, because the holder declares no narrower
    // type for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  /**
   * The reference is cleared first, so a repeated call throws instead of clearing again.
   */
  @Override
  public void unbind() {
    FriendAddRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtIntro = null;
    target.txtStatus = null;
    target.btnAccept = null;
    target.btnReject = null;
    target.line = null;
  }
}
