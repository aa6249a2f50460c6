/*
 * Wires UserGuideActivity's fields and button clicks to views found under a root view. The
 * constructor assigns the three view fields and keeps the three button views so that unbind can
 * later detach their listeners. unbind clears the target's fields and these references before
 * delegating to the base binding, and a second call throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class UserGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideActivity target;

  private View btnClose0;

  private View btnClose1;

  private View btnTry;

  @UiThread
  public UserGuideActivity_ViewBinding(UserGuideActivity target) {
    // The activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideActivity_ViewBinding(final UserGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails when the id is absent, and the description string names the field or
    // method in that failure.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'viewStatusBar'");
    target.layoutUserGuide0 = Utils.findRequiredViewAsType(source, R.id.layout_user_guide_0, "field 'layoutUserGuide0'", RelativeLayout.class);
    target.layoutUserGuide1 = Utils.findRequiredViewAsType(source, R.id.layout_user_guide_1, "field 'layoutUserGuide1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close0, "method 'btnClose0OnClick'");
    btnClose0 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClose0OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close1, "method 'btnClose1OnClick'");
    btnClose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClose1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try, "method 'btnTryOnClick'");
    btnTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTryOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // Nulling target below makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.layoutUserGuide0 = null;
    target.layoutUserGuide1 = null;

    // Removing the listeners stops the button views from holding references to the target after
    // unbinding.
    btnClose0.setOnClickListener(null);
    btnClose0 = null;
    btnClose1.setOnClickListener(null);
    btnClose1 = null;
    btnTry.setOnClickListener(null);
    btnTry = null;

    // The base binding clears its own bindings last.
    super.unbind();
  }
}
