/*
 * Connects LaunchActivity's swiper layout, swiper and skip button to their fields, routes skip
 * taps to btnSkipOnClick, and undoes both in unbind. The one-argument constructor searches from
 * the window's decor view.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class LaunchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LaunchActivity target;

  private View btnSkipView;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutSwiper = Utils.findRequiredViewAsType(source, R.id.layout_swiper, "field 'layoutSwiper'", RelativeLayout.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", RollPagerView.class);
    // The description string names the field and method in the exception thrown when the view is
    // missing from the layout.
    View view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'btnSkipOnClick'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    // The debouncing listener folds taps that arrive together into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSkipOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutSwiper = null;
    target.swiper = null;
    target.btnSkip = null;

    // Removing the listener stops the view from holding the activity through the inner class.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;

    super.unbind();
  }
}
