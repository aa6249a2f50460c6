/*
 * Wires the row views of a phone-contact list holder to its fields, and clears them again later.
 * The constructor looks up each id in the inflated row and stores the cast view on the holder.
 * unbind nulls the same fields, so the holder stops referencing those views.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class FriendMobileContactRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FriendMobileContactRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public FriendMobileContactRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      FriendMobileContactRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or if the view has another type,
    // so a layout mismatch fails when the holder is created rather than when a row is bound.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    // The divider is kept as a plain View, so it needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FriendMobileContactRecyclerViewAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtStatus = null;
    target.txtIntro = null;
    target.btnAdd = null;
    target.line = null;
  }
}
