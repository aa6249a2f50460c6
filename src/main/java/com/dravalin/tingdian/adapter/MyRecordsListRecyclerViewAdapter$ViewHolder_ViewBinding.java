/*
 * Attaches the record-list row holder to its name text, intro text, cover image and divider line,
 * all found by id in the row. Unbind detaches them again.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyRecordsListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRecordsListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyRecordsListRecyclerViewAdapter$ViewHolder_ViewBinding(MyRecordsListRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    // The divider is fetched as a plain View with no type check, so any view with this id
    // satisfies the lookup.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MyRecordsListRecyclerViewAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because the second call finds the target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtIntro = null;
    target.imgCover = null;
    target.line = null;
  }
}
