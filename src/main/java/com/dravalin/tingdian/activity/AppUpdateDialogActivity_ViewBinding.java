/*
 * Connects AppUpdateDialogActivity to its layout by assigning the two text views and both buttons.
 * The cancel and confirm buttons are wired to btnCancelOnClick and btnOkOnClick through listeners
 * that filter rapid repeat taps. Each button view is also kept in its own field so that unbind can
 * detach its listener. unbind then clears every bound field and may run only once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class AppUpdateDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppUpdateDialogActivity target;

  private View btnCancelView;

  private View btnOkView;

  @UiThread
  public AppUpdateDialogActivity_ViewBinding(AppUpdateDialogActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateDialogActivity_ViewBinding(final AppUpdateDialogActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txtUpdateContent = Utils.findRequiredViewAsType(source, R.id.txt_update_content, "field 'txtUpdateContent'", TextView.class);
    // A single lookup serves both the field and the click method. The view is then cast to Button,
    // which throws if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btnCancelOnClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'btnOkOnClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppUpdateDialogActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVersion = null;
    target.txtUpdateContent = null;
    target.btnCancel = null;
    target.btnOk = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    super.unbind();
  }
}
