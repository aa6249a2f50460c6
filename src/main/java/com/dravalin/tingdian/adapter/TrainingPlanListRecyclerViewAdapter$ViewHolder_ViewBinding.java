/*
 * Copies the ten row views of a training-plan list item into the matching fields of its
 * ViewHolder, and later clears them again. The constructor runs once per holder, when
 * ButterKnife.bind is called from the holder's constructor. unbind may be called only once,
 * because it uses the stored target to detect a second call.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class TrainingPlanListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, so a null value means the bindings are
   * already cleared.
   */
  private TrainingPlanListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TrainingPlanListRecyclerViewAdapter$ViewHolder_ViewBinding(
      TrainingPlanListRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the inflated row for the id and casts it to the given widget class; if
    // the id is missing, it fails with an exception that carries the quoted field text.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnSolidify = Utils.findRequiredViewAsType(source, R.id.btn_solidify, "field 'btnSolidify'", Button.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingPlanListRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.imgCover = null;
    target.txtName = null;
    target.txtStatus = null;
    target.btnShare = null;
    target.btnMore = null;
    target.btnContinue = null;
    target.btnSolidify = null;
    target.txtProgress = null;
    target.txtDesc = null;
    target.progressBar = null;
  }
}
