/*
 * Connects the invite row holder's avatar, name and date views to views in its row layout by
 * resource id, and clears them on unbind. The constructor needs the row's root view; unbind can
 * run once, because a second call throws IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyInviteListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInviteListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyInviteListRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyInviteListRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtGiveDate = Utils.findRequiredViewAsType(source, R.id.txt_give_date, "field 'txtGiveDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteListRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtGiveDate = null;
  }
}
