/*
 * Binds the preview activity's PhotoView field and routes clicks on both the photo and the layer
 * view to the same close handler. unbind nulls the field, removes both listeners, drops the view
 * references and then unbinds the superclass.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PhotoPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoPreviewActivity target;

  private View photoViewView;

  private View layerView;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // photo_view is both a field and a click target, so it is found once, cast to PhotoView for
    // the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'layerOnClick'");
    target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", PhotoView.class);
    photoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
    // layer has no field in the activity, so it is found untyped and kept here only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    photoViewView.setOnClickListener(null);
    photoViewView = null;
    layerView.setOnClickListener(null);
    layerView = null;

    super.unbind();
  }
}
