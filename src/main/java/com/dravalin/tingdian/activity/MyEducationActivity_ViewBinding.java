/*
 * Binds MyEducationActivity's RecyclerView and empty-state layout, and routes debounced taps on
 * the add button to btnAddOnClick. unbind clears both fields and the listener before releasing the
 * base class bindings.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyEducationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyEducationActivity target;

  private View btnAddView;

  @UiThread
  public MyEducationActivity_ViewBinding(MyEducationActivity target) {
    // The single-argument form roots every lookup at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEducationActivity target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layoutNoData = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;

    super.unbind();
  }

  @UiThread
  public MyEducationActivity_ViewBinding(MyEducationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recycler_view or layout_no_data is missing or of the wrong type, naming the field
    // in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'btnAddOnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddOnClick();
      }
    });
  }
}
