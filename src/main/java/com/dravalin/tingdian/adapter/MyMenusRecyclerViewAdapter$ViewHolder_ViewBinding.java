/*
 * Wires the five views of one menu row holder to the children of its row view by id, and clears
 * those references again on unbind. The constructor must run before the adapter touches the
 * holder's fields.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyMenusRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMenusRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyMenusRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyMenusRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the child by id under source and casts it to the given type. A missing or
    // mistyped child raises an exception that names the field quoted here.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMenusRecyclerViewAdapter.ViewHolder target = this.target;
    // Once target has been cleared, a second unbind fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtTitle = null;
    target.txtIntro = null;
    target.imgDot = null;
    target.imgArrow = null;
  }
}
