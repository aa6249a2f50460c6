/*
 * Binds the phone edit screen's area code label, two inputs and the send-code button to
 * MyProfileMobileEditActivity. It attaches debounced click listeners for sending the code, saving
 * and opening the area code picker. unbind clears target first, so a repeated call throws, then
 * nulls the fields, detaches the three listeners and releases the base bindings.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyProfileMobileEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; that null marks the bindings as cleared.
   */
  private MyProfileMobileEditActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners.
   */
  private View viewBtnSendVcode;

  private View viewBtnSave;

  private View viewLayoutAreaCode;

  @UiThread
  public MyProfileMobileEditActivity_ViewBinding(MyProfileMobileEditActivity target) {
    // The whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileMobileEditActivity_ViewBinding(final MyProfileMobileEditActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.txtAreaCode = Utils.findRequiredViewAsType(source, R.id.txt_area_code, "field 'txtAreaCode'", TextView.class);
    target.inputMobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'inputMobile'", EditText.class);
    target.inputVcode = Utils.findRequiredViewAsType(source, R.id.input_vcode, "field 'inputVcode'", EditText.class);
    // btn_send_vcode is looked up once and used both as a typed field and as a click target.
    view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'setBtnSendVcodeOnClick'");
    // castView checks that the view found is a Button before it is stored in the activity.
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    viewBtnSendVcode = view;
    // Debouncing drops a second tap on the send button that arrives before the first tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSendVcodeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveOnClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveOnClick();
      }
    });
    // The area code row is a click target only and gets no activity field.
    view = Utils.findRequiredView(source, R.id.layout_area_code, "method 'layoutAreaCodeOnClick'");
    viewLayoutAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAreaCodeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileMobileEditActivity target = this.target;
    // Guards against a second unbind, which would dereference the listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAreaCode = null;
    target.inputMobile = null;
    target.inputVcode = null;
    target.btnSendVcode = null;

    // Listeners are removed so these views stop calling into the activity after unbinding.
    viewBtnSendVcode.setOnClickListener(null);
    viewBtnSendVcode = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLayoutAreaCode.setOnClickListener(null);
    viewLayoutAreaCode = null;

    // The base class releases its bindings last.
    super.unbind();
  }
}
