/*
 * Links MyJobAddActivity's fields and click handlers to its layout views and removes those links
 * on unbind. findRequiredView throws if a view is missing, with the quoted description naming the
 * field or method, and castView then checks the type. The start, end and so-far views serve as
 * both a field and a click target, so one lookup feeds both, while the save button is bound only
 * for clicks. Each click goes through a debouncing listener, and the date handlers receive the
 * clicked view so they can hide the keyboard.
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

public class MyJobAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyJobAddActivity target;

  /**
   * Kept only so unbind can detach each listener.
   */
  private View inputTimeStartClick;
  private View inputTimeEndClick;
  private View btnSoFarClick;
  private View btnSaveClick;

  @UiThread
  public MyJobAddActivity_ViewBinding(MyJobAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobAddActivity_ViewBinding(final MyJobAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    View view;
    // A single lookup both assigns the field and registers the click, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.input_time_start, "field 'inputTimeStart' and method 'inputTimeStartOnClick'");
    target.inputTimeStart = Utils.castView(view, R.id.input_time_start, "field 'inputTimeStart'", EditText.class);
    inputTimeStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the handler can hide the soft keyboard for it.
        target.inputTimeStartOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_time_end, "field 'inputTimeEnd' and method 'inputTimeEndOnClick'");
    target.inputTimeEnd = Utils.castView(view, R.id.input_time_end, "field 'inputTimeEnd'", EditText.class);
    inputTimeEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputTimeEndOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_so_far, "field 'btnSoFar' and method 'btnSoFarOnClick'");
    target.btnSoFar = Utils.castView(view, R.id.btn_so_far, "field 'btnSoFar'", Button.class);
    btnSoFarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSoFarOnClick();
      }
    });
    target.switchPublic = Utils.findRequiredViewAsType(source, R.id.switch_public, "field 'switchPublic'", Switch.class);
    // The save button has no field in the activity, so it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveOnClick'");
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws "Bindings already cleared." instead of
    // nulling fields again.
    MyJobAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputName = null;
    target.inputTimeStart = null;
    target.inputTimeEnd = null;
    target.btnSoFar = null;
    target.switchPublic = null;

    // Each stored view drops its listener, then the reference itself is released.
    inputTimeStartClick.setOnClickListener(null);
    inputTimeStartClick = null;
    inputTimeEndClick.setOnClickListener(null);
    inputTimeEndClick = null;
    btnSoFarClick.setOnClickListener(null);
    btnSoFarClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;

    super.unbind();
  }
}
