/*
 * Binds MyContactActivity's txtEmail field to the layout and routes debounced clicks on the copy
 * button to btnCopyOnClick. unbind clears the field and the listener, then releases the base class
 * bindings.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyContactActivity target;

  private View btnCopyView;

  @UiThread
  public MyContactActivity_ViewBinding(MyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContactActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmail = null;

    btnCopyView.setOnClickListener(null);
    btnCopyView = null;

    super.unbind();
  }

  @UiThread
  public MyContactActivity_ViewBinding(MyContactActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if txt_email is missing or is not a TextView; the quoted text names the field in the
    // error.
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'btnCopyOnClick'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCopyOnClick();
      }
    });
  }
}
