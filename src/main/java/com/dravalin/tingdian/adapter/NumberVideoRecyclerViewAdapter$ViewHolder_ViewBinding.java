/*
 * Fills the cover image, done badge and title views of a number-video grid cell into its holder's
 * fields, and clears them on unbind. Each lookup is by id under the cell's root view and checks
 * the view's type. unbind empties the stored target first, so a repeated unbind throws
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

public final class NumberVideoRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NumberVideoRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public NumberVideoRecyclerViewAdapter$ViewHolder_ViewBinding(
      NumberVideoRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or is not of the stated class,
    // so the layout must declare all three views.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberVideoRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.imgDone = null;
    target.txtTitle = null;
  }
}
