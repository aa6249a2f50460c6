/*
 * Binds the privacy prompt's tip text into txtTip and routes the reject and agree buttons to their
 * handlers through debounced listeners. unbind may run only once; it clears the field and removes
 * both listeners before releasing the base binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class UserPrivacyPolicyDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserPrivacyPolicyDialogActivity target;

  private View viewBtnReject;

  private View viewBtnAgree;

  @UiThread
  public UserPrivacyPolicyDialogActivity_ViewBinding(UserPrivacyPolicyDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivacyPolicyDialogActivity_ViewBinding(UserPrivacyPolicyDialogActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if txt_tip is missing or is not a TextView.
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    // The buttons have no activity fields, so their views are held only here for unbind to detach.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'btnRejectOnClick'");
    viewBtnReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRejectOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'btnAgreeOnClick'");
    viewBtnAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAgreeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserPrivacyPolicyDialogActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTip = null;

    viewBtnReject.setOnClickListener(null);
    viewBtnReject = null;
    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;

    super.unbind();
  }
}
