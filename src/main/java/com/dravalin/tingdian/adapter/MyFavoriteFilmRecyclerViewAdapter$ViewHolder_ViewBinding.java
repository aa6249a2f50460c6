/*
 * Binds the two image views of a favorite-film row to MyFavoriteFilmRecyclerViewAdapter.ViewHolder
 * and nulls them in unbind. Both ids must exist in the layout as ImageViews.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyFavoriteFilmRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteFilmRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyFavoriteFilmRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyFavoriteFilmRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteFilmRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconVip = null;
    target.imgCover = null;
  }
}
