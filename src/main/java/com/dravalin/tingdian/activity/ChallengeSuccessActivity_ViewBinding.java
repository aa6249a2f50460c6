/*
 * Wires ChallengeSuccessActivity's home and next buttons to btnGoHomeOnClick and btnGoNextSingle
 * through listeners that filter rapid repeat taps. No fields of the activity are assigned. Only
 * the two button views are kept, so that unbind can detach their listeners.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class ChallengeSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChallengeSuccessActivity target;

  private View btnGoHomeView;

  private View btnGoNextView;

  @UiThread
  public ChallengeSuccessActivity_ViewBinding(ChallengeSuccessActivity target) {
    // With no root given, the buttons are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeSuccessActivity_ViewBinding(final ChallengeSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this button.
    view = Utils.findRequiredView(source, R.id.btn_go_home, "method 'btnGoHomeOnClick'");
    btnGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGoHomeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_next, "method 'btnGoNextSingle'");
    btnGoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGoNextSingle();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeSuccessActivity target = this.target;
    // unbind works only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnGoHomeView.setOnClickListener(null);
    btnGoHomeView = null;
    btnGoNextView.setOnClickListener(null);
    btnGoNextView = null;

    super.unbind();
  }
}
