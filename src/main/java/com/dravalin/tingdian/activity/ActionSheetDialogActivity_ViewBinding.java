/*
 * Connects ActionSheetDialogActivity to its layout by filling layoutActions. Taps on the cancel
 * button and on the backdrop layer are routed to cancel() through listeners that filter rapid
 * repeat taps. unbind reverses all of this and may run only once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class ActionSheetDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActionSheetDialogActivity target;

  private View btnCancelView;

  private View layerView;

  @UiThread
  public ActionSheetDialogActivity_ViewBinding(ActionSheetDialogActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionSheetDialogActivity_ViewBinding(final ActionSheetDialogActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this view or if the view is not a LinearLayout.
    target.layoutActions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layoutActions'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.layer, "method 'cancel'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ActionSheetDialogActivity target = this.target;
    // A second unbind call fails here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutActions = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    layerView.setOnClickListener(null);
    layerView = null;

    super.unbind();
  }
}
