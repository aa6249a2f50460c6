/*
 * Stores the activity's empty-data text, its two recycler views and the removed-section layout
 * into its fields, and routes clicks on the right navigation button to btnNavRightOnClick. The
 * button is kept in a field so unbind can detach its listener. unbind clears the activity's
 * fields, removes the listener and then lets the base binding finish; calling it twice throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class TrainingPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingPlanActivity target;

  private View btnNavRight;

  @UiThread
  public TrainingPlanActivity_ViewBinding(TrainingPlanActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingPlanActivity_ViewBinding(final TrainingPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.mRecyclerViewLeaning = Utils.findRequiredViewAsType(source, R.id.recycler_view_leaning, "field 'mRecyclerViewLeaning'", RecyclerView.class);
    target.mRecyclerViewRemoved = Utils.findRequiredViewAsType(source, R.id.recycler_view_removed, "field 'mRecyclerViewRemoved'", RecyclerView.class);
    target.layoutRemoved = Utils.findRequiredViewAsType(source, R.id.layout_removed, "field 'layoutRemoved'", RelativeLayout.class);
    // A missing btn_nav_right view makes this lookup throw, and the message names the method it
    // was meant for.
    view = Utils.findRequiredView(source, R.id.btn_nav_right, "method 'btnNavRightOnClick'");
    btnNavRight = view;
    // Butterknife's debouncing listener ignores further clicks until the previous one has been
    // handled, so rapid taps do not run the VIP check and open the chooser several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavRightOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoData = null;
    target.mRecyclerViewLeaning = null;
    target.mRecyclerViewRemoved = null;
    target.layoutRemoved = null;

    // Detaching the listener drops its reference to the activity before the view field is cleared.
    btnNavRight.setOnClickListener(null);
    btnNavRight = null;

    super.unbind();
  }
}
