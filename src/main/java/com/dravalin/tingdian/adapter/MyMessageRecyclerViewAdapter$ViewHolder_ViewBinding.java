/*
 * Connects the seven views of one message row holder to children of its row view by id, and clears
 * those references on unbind. content is kept as a plain View because the adapter only changes its
 * background; the other fields are cast to their text or image types.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyMessageRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyMessageRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyMessageRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'imgDot'", ImageView.class);
    // findRequiredView returns the child without a cast, which matches the plain View field.
    target.content = Utils.findRequiredView(source, R.id.layout_message_inner_content, "field 'content'");
    target.messageNew = Utils.findRequiredViewAsType(source, R.id.tv_message_new, "field 'messageNew'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessageRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling a holder twice.
    this.target = null;

    target.txtTitle = null;
    target.imgDot = null;
    target.content = null;
    target.messageNew = null;
    target.txtIntro = null;
    target.txtDesc = null;
    target.txtDate = null;
  }
}
