/*
 * Binds the edit screen's label and input fields to MyProfileEditActivity and routes taps on the
 * save button to btnSaveOnClick through a debounced listener. unbind nulls those fields, detaches
 * the listener and then releases the base bindings.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyProfileEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; that null is the marker for already-cleared bindings.
   */
  private MyProfileEditActivity target;

  /**
   * Kept so unbind can remove the save button's listener.
   */
  private View viewBtnSave;

  @UiThread
  public MyProfileEditActivity_ViewBinding(MyProfileEditActivity target) {
    // By default, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileEditActivity_ViewBinding(final MyProfileEditActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txt_field_name, "field 'txtFieldName'", TextView.class);
    // Throws if input is missing or is not an EditText.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveOnClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileEditActivity target = this.target;
    // Prevents a double unbind, which would hit the already-nulled viewBtnSave.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFieldName = null;
    target.input = null;

    // Detaching the listener stops the save button from calling into an unbound activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    super.unbind();
  }
}
