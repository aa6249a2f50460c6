/*
 * Looks up five required child views of a business-list row and assigns them to the given holder's
 * fields, then clears them on unbind. The constructor throws if any id is missing or has the wrong
 * type. unbind nulls its target before clearing the fields, so calling it twice throws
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

public final class MyBusinessListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBusinessListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyBusinessListRecyclerViewAdapter$ViewHolder_ViewBinding(MyBusinessListRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txt_due_date, "field 'txtDueDate'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MyBusinessListRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared here, the binder no longer refers to the holder once unbind returns.
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtIntro = null;
    target.txtDueDate = null;
    target.line = null;
  }
}
