/*
 * Connects a photo grid cell's holder to its views. The constructor looks up three required child
 * views by id in the inflated cell and stores them in the holder's fields. unbind nulls those
 * fields and its own target reference, and it may run only once per binding.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class PhotoChooseGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoChooseGridViewAdapter.ViewHolder target;

  @UiThread
  public PhotoChooseGridViewAdapter$ViewHolder_ViewBinding(PhotoChooseGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", RelativeLayout.class);
    target.iconSelect = Utils.findRequiredViewAsType(source, R.id.icon_select, "field 'iconSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoChooseGridViewAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, so a second call throws here instead of clearing
    // an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.btnSelect = null;
    target.iconSelect = null;
  }
}
