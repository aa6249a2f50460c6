/*
 * Looks up a photo directory row's name text, image-count text and thumbnail image, and stores
 * them in the given holder's fields. unbind releases them. It works only once, because it nulls
 * its target first and a repeat call throws IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class LocalPhotoDirsListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalPhotoDirsListViewAdapter.ViewHolder target;

  @UiThread
  public LocalPhotoDirsListViewAdapter$ViewHolder_ViewBinding(LocalPhotoDirsListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw while the row is being built.
    target.txtDirName = Utils.findRequiredViewAsType(source, R.id.txt_dir_name, "field 'txtDirName'", TextView.class);
    target.txtImgCount = Utils.findRequiredViewAsType(source, R.id.txt_img_count, "field 'txtImgCount'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocalPhotoDirsListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binder's own reference before the fields makes any later unbind fail fast.
    this.target = null;

    target.txtDirName = null;
    target.txtImgCount = null;
    target.img = null;
  }
}
