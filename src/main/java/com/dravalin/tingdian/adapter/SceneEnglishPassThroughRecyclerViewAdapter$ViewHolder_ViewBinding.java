/*
 * Connects the pass-through level holder's lock overlay, background image, title, progress and
 * intro labels, progress bar, and continue, solidify and share buttons to views in the row layout.
 * The constructor looks up all nine views once and fails if any required id is missing or has a
 * different type. unbind nulls every field and may run only once; a second call throws, because
 * the stored target is already gone.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishPassThroughRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishPassThroughRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishPassThroughRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishPassThroughRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup order does not matter, but every field assigned here must also be nulled in
    // unbind so the holder stops holding the views.
    target.layoutLocked = Utils.findRequiredViewAsType(source, R.id.layout_locked, "field 'layoutLocked'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnSolidify = Utils.findRequiredViewAsType(source, R.id.btn_solidify, "field 'btnSolidify'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SceneEnglishPassThroughRecyclerViewAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are, so any later unbind call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLocked = null;
    target.imgBg = null;
    target.txtTitle = null;
    target.txtProgress = null;
    target.txtIntro = null;
    target.progressBar = null;
    target.btnContinue = null;
    target.btnSolidify = null;
    target.btnShare = null;
  }
}
