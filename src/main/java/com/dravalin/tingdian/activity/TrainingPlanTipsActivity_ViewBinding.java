/*
 * Binds the tips text view into the activity and routes the confirm button and the close icon to
 * their click methods through Butterknife's debouncing listener. The two views are kept in fields
 * so unbind can detach their listeners before the base binding finishes. A second unbind throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class TrainingPlanTipsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingPlanTipsActivity target;

  private View btnConfirm;

  private View ivTipsClose;

  @UiThread
  public TrainingPlanTipsActivity_ViewBinding(TrainingPlanTipsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingPlanTipsActivity_ViewBinding(final TrainingPlanTipsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txtTips'", TextView.class);
    // A missing btn_confirm or iv_tips_close view makes the lookup throw, and the message names
    // the method it was meant for.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirmOnClick'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConfirmOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'btnCloseOnClick'");
    ivTipsClose = view;
    // Shares the debouncing of the confirm listener, so a tap on both views in quick succession
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingPlanTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTips = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
    ivTipsClose.setOnClickListener(null);
    ivTipsClose = null;

    super.unbind();
  }
}
