/*
 * Wires the payment-success activity's go-home button to its handler and removes that listener
 * again on unbind. The button has no field in the activity, so this binding keeps the only
 * reference needed for cleanup.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PaymentSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentSuccessActivity target;

  private View btnSuccessGoHomeView;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_success_go_home, "method 'btnSuccessGoHomeOnClick'");
    btnSuccessGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSuccessGoHomeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is taken because no activity fields need nulling; a second unbind
    // throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the captured activity reference held by the anonymous listener.
    btnSuccessGoHomeView.setOnClickListener(null);
    btnSuccessGoHomeView = null;

    super.unbind();
  }
}
