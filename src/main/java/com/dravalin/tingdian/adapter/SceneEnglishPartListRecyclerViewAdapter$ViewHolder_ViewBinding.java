/*
 * Connects each widget field of a part-list row holder to the view with the matching id inside the
 * row's root view, and later lets those links be dropped. The constructor resolves all sixteen
 * fields in one pass from the given source view, so a missing id or a wrong widget type fails when
 * the row is bound rather than when the field is first used. unbind releases the holder and then
 * nulls every field, and it can run only once for each binding object.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;

public final class SceneEnglishPartListRecyclerViewAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private SceneEnglishPartListRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishPartListRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishPartListRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the named class; the quoted
    // field name is used only in the exception raised when the id is absent or the type does not
    // match.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite, "field 'btnFavorite'", ImageButton.class);
    target.txtLength = Utils.findRequiredViewAsType(source, R.id.txt_length, "field 'txtLength'", TextView.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txtSize'", TextView.class);
    target.imgLocked = Utils.findRequiredViewAsType(source, R.id.img_locked, "field 'imgLocked'", ImageView.class);
    target.txtSentenceNum = Utils.findRequiredViewAsType(source, R.id.txt_sentence_num, "field 'txtSentenceNum'", TextView.class);
    target.layoutProgressStudy = Utils.findRequiredViewAsType(source, R.id.layout_progress_study, "field 'layoutProgressStudy'", LinearLayout.class);
    target.progressBarStudy = Utils.findRequiredViewAsType(source, R.id.progress_bar_study, "field 'progressBarStudy'", DonutProgress.class);
    target.txtStudyStatus = Utils.findRequiredViewAsType(source, R.id.txt_study_status, "field 'txtStudyStatus'", TextView.class);
    target.layoutProgressGrade = Utils.findRequiredViewAsType(source, R.id.layout_progress_grade, "field 'layoutProgressGrade'", LinearLayout.class);
    target.progressBarGrade = Utils.findRequiredViewAsType(source, R.id.progress_bar_grade, "field 'progressBarGrade'", DonutProgress.class);
    target.txtGradeStatus = Utils.findRequiredViewAsType(source, R.id.txt_grade_status, "field 'txtGradeStatus'", TextView.class);
    // The divider is bound as a plain View, so only its presence is checked and no cast is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SceneEnglishPartListRecyclerViewAdapter.ViewHolder target = this.target;
    // Reading and clearing the field before touching the widgets makes a repeated call throw
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.iconVip = null;
    target.imgStatus = null;
    target.txtTitle = null;
    target.btnFavorite = null;
    target.txtLength = null;
    target.txtSize = null;
    target.imgLocked = null;
    target.txtSentenceNum = null;
    target.layoutProgressStudy = null;
    target.progressBarStudy = null;
    target.txtStudyStatus = null;
    target.layoutProgressGrade = null;
    target.progressBarGrade = null;
    target.txtGradeStatus = null;
    target.line = null;
  }
}
