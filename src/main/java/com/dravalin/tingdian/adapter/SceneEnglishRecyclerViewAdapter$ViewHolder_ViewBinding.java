/*
 * Binds the row views of a scene list item onto a SceneEnglishRecyclerViewAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view in the given row by id and stores it in
 * the holder's fields. unbind nulls every field it set, and it may be called only once, because
 * the first call clears target.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SceneEnglishRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view has another
    // type, so the holder is never left with a null required field.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtScoreDouBan = Utils.findRequiredViewAsType(source, R.id.txt_score_douban, "field 'txtScoreDouBan'", TextView.class);
    target.txtScoreIMDB = Utils.findRequiredViewAsType(source, R.id.txt_score_imdb, "field 'txtScoreIMDB'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // This lookup is optional: btnCheck stays null when the layout has no such view.
    target.btnCheck = Utils.findOptionalViewAsType(source, R.id.btn_check, "field 'btnCheck'", ImageView.class);
    // All six stars are required, so the filtered list always has six entries, ordered star 0 to
    // star 5. The adapter relies on this order when it fills stars by index.
    target.imgStars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_star_0, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_1, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_2, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_3, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_4, "field 'imgStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_star_5, "field 'imgStars'", ImageView.class));
  }

  @Override
  public void unbind() {
    SceneEnglishRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind fails at once instead of touching the
    // holder again.
    this.target = null;

    target.imgCover = null;
    target.iconVip = null;
    target.layoutStatus = null;
    target.txtStatus = null;
    target.txtName = null;
    target.txtScoreDouBan = null;
    target.txtScoreIMDB = null;
    target.txtIntro = null;
    target.line = null;
    target.btnCheck = null;
    target.imgStars = null;
  }
}
