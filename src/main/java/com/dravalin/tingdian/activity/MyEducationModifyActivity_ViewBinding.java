/*
 * Butterknife view binding for MyEducationModifyActivity. The constructor looks up each required
 * view under the given root, assigns the activity's input fields and attaches debouncing click
 * listeners that forward to the activity's handlers. Each view that gets a listener is also kept
 * in a viewSource field so unbind can detach it, and unbind clears fields and listeners once,
 * throwing if called again.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyEducationModifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyEducationModifyActivity target;

  /**
   * viewSource through viewSource5 hold the six clicked views, in the order they are bound, only
   * so that unbind can remove their listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public MyEducationModifyActivity_ViewBinding(MyEducationModifyActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEducationModifyActivity_ViewBinding(final MyEducationModifyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // The same view is then cast to EditText for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.input_education, "field 'inputEducation' and method 'inputEducationOnClick'");
    target.inputEducation = Utils.castView(view, R.id.input_education, "field 'inputEducation'", EditText.class);
    viewSource = view;
    // DebouncingOnClickListener drops a rapid second click, so a quick double tap forwards only
    // one click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputEducationOnClick(v);
      }
    });
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.inputMajor = Utils.findRequiredViewAsType(source, R.id.input_major, "field 'inputMajor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_time_start, "field 'inputTimeStart' and method 'inputTimeStartOnClick'");
    target.inputTimeStart = Utils.castView(view, R.id.input_time_start, "field 'inputTimeStart'", EditText.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputTimeStartOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_time_end, "field 'inputTimeEnd' and method 'inputTimeEndOnClick'");
    target.inputTimeEnd = Utils.castView(view, R.id.input_time_end, "field 'inputTimeEnd'", EditText.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputTimeEndOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_so_far, "field 'btnSoFar' and method 'btnSoFarOnClick'");
    target.btnSoFar = Utils.castView(view, R.id.btn_so_far, "field 'btnSoFar'", Button.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSoFarOnClick();
      }
    });
    // switchPublic is bound without a listener; the activity reads it only on save.
    target.switchPublic = Utils.findRequiredViewAsType(source, R.id.switch_public, "field 'switchPublic'", Switch.class);
    // The remove and save buttons have no fields in the activity and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.btn_remove, "method 'btnRemoveOnClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRemoveOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveOnClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyEducationModifyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven field references in the activity are nulled so the views are no longer held
    // through it.
    target.inputEducation = null;
    target.inputName = null;
    target.inputMajor = null;
    target.inputTimeStart = null;
    target.inputTimeEnd = null;
    target.btnSoFar = null;
    target.switchPublic = null;

    // The constructor assigns all six viewSource fields, so each one is set here.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;

    super.unbind();
  }
}
