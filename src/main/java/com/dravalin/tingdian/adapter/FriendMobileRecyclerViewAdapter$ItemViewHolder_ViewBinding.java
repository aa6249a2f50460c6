/*
 * Binds the avatar, name and divider views of a friend list row into its holder, and clears them
 * again on unbind. Each required lookup throws if its id is missing or if the view has another
 * type.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class FriendMobileRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FriendMobileRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public FriendMobileRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      FriendMobileRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FriendMobileRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of touching the holder
    // again.
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.line = null;
  }
}
