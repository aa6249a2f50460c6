/*
 * Connects LoginActivity's views to its fields and click handlers, and later detaches them. Some
 * views are bound to both a field and a method. The login, policy, terms, footer, area code and
 * help views are bound to a method only, so the activity keeps no field for them. Each clickable
 * view is also kept here, because unbind needs it to remove the listener.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View btnSendVcodeView;

  private View btnNavBackView;

  private View btnLoginView;

  private View btnPrivacyPolicyView;

  private View btnTermsOfUseView;

  private View layoutFooterView;

  private View layoutAreaCodeView;

  private View ivHelpView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // These lookups throw if the id is missing or the view has another type, so the layout must
    // contain every one of them.
    target.txtAreaCode = Utils.findRequiredViewAsType(source, R.id.txt_area_code, "field 'txtAreaCode'", TextView.class);
    target.inputMobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'inputMobile'", EditText.class);
    target.inputVcode = Utils.findRequiredViewAsType(source, R.id.input_vcode, "field 'inputVcode'", EditText.class);
    // The local view variable is reused for each clickable view, and its value is copied into the
    // matching field before the next lookup.
    View view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'setBtnSendVcodeOnClick'");
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    btnSendVcodeView = view;
    // Debouncing folds taps that arrive together into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSendVcodeOnClick();
      }
    });
    target.imgCheckbox = Utils.findRequiredViewAsType(source, R.id.img_checkbox, "field 'imgCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'btnNavBack' and method 'btnNavBackOnClick'");
    target.btnNavBack = Utils.castView(view, R.id.btn_nav_back, "field 'btnNavBack'", LinearLayout.class);
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavBackOnClick();
      }
    });
    // From here on the views are needed only for their clicks, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'btnLoginOnClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLoginOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'btnPrivacyPolicyOnClick'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPrivacyPolicyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms_of_use, "method 'btnTermsOfUseOnClick'");
    btnTermsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTermsOfUseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_footer, "method 'footerOnClick'");
    layoutFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area_code, "method 'layoutAreaCodeOnClick'");
    layoutAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAreaCodeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'help'");
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The six fields bound to views are nulled, so the activity holds no views after unbinding.
    target.txtAreaCode = null;
    target.inputMobile = null;
    target.inputVcode = null;
    target.btnSendVcode = null;
    target.imgCheckbox = null;
    target.btnNavBack = null;

    // Each of the eight listeners is removed and its view released, which breaks the link from the
    // views back to the activity.
    btnSendVcodeView.setOnClickListener(null);
    btnSendVcodeView = null;
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
    btnTermsOfUseView.setOnClickListener(null);
    btnTermsOfUseView = null;
    layoutFooterView.setOnClickListener(null);
    layoutFooterView = null;
    layoutAreaCodeView.setOnClickListener(null);
    layoutAreaCodeView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;

    // The base class is unbound last, after this class's own bindings are cleared.
    super.unbind();
  }
}
