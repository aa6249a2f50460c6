/*
 * Looks up three required child views of a friend-choice row and stores them in the given holder's
 * fields, and clears those fields on unbind. unbind works only once: it nulls its own target
 * first, so a second call throws IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class FriendsChooseRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FriendsChooseRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public FriendsChooseRecyclerViewAdapter$ItemViewHolder_ViewBinding(FriendsChooseRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout without any of these ids fails when the row is bound, not when the field is first
    // used.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FriendsChooseRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields so that this binder no longer refers to the
    // holder.
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.line = null;
  }
}
