/*
 * Looks up the five required child views of a message-list row and stores them in the given
 * holder's fields, then clears them on unbind. Binding throws if any id is missing or has the
 * wrong view type. unbind nulls its target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class FriendsRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FriendsRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public FriendsRecyclerViewAdapter$ItemViewHolder_ViewBinding(FriendsRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txt_badge, "field 'txtBadge'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first cuts the binder's link to the holder before the holder's view fields are
    // released.
    this.target = null;

    target.imgAvatar = null;
    target.txtBadge = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtMsg = null;
  }
}
