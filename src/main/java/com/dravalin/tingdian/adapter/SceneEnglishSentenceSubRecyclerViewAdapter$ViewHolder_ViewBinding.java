/*
 * Connects the three ViewHolder fields of a sub-sentence row to views found by id in the row
 * layout, and releases them in unbind.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class SceneEnglishSentenceSubRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishSentenceSubRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishSentenceSubRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishSentenceSubRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class, so the
    // layout must provide all three views.
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.btnPlayAudio = Utils.findRequiredViewAsType(source, R.id.btn_play_audio, "field 'btnPlayAudio'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SceneEnglishSentenceSubRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.btnPlayAudio = null;
  }
}
