/*
 * Links the four widgets of a sentence row holder (item number, sentence container, wrapping word
 * layout and jump button) to their ids in the row view, and drops them on unbind. A lookup that
 * finds no view or the wrong type throws at bind time. A second unbind throws because the target
 * is cleared first.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class SceneEnglishPartOfSpeechSentenceViewAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private SceneEnglishPartOfSpeechSentenceViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishPartOfSpeechSentenceViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishPartOfSpeechSentenceViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtItemNo = Utils.findRequiredViewAsType(source, R.id.txt_item_no, "field 'txtItemNo'", TextView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    // The word layout is cast to AutoWrapLineLayout, so the row layout must use that view class
    // for this id.
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.btnJumpMovie = Utils.findRequiredViewAsType(source, R.id.btn_jump_movie, "field 'btnJumpMovie'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SceneEnglishPartOfSpeechSentenceViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemNo = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.btnJumpMovie = null;
  }
}
