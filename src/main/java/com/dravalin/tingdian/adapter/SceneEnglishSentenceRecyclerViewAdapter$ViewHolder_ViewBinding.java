/*
 * Binds the eight view fields of a SceneEnglishSentenceRecyclerViewAdapter.ViewHolder to the views
 * under a row's root, then clears them again. The constructor fills every field at once, and
 * unbind nulls them; unbind may run only once per binding.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class SceneEnglishSentenceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the binding as already cleared.
   */
  private SceneEnglishSentenceRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishSentenceRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishSentenceRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up each id under source and casts the view to the given
    // class. The quoted field name is used in the error raised when that view is missing.
    target.txtItemNo = Utils.findRequiredViewAsType(source, R.id.txt_item_no, "field 'txtItemNo'", TextView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btn_expand, "field 'btnExpand'", ImageButton.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    target.imgIsSong = Utils.findRequiredViewAsType(source, R.id.img_is_song, "field 'imgIsSong'", ImageView.class);
    target.btnPlayAudio = Utils.findRequiredViewAsType(source, R.id.btn_play_audio, "field 'btnPlayAudio'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SceneEnglishSentenceRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding can never be applied to the holder
    // again.
    this.target = null;

    target.txtItemNo = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.mRecyclerView = null;
    target.btnExpand = null;
    target.btnMore = null;
    target.imgIsSong = null;
    target.btnPlayAudio = null;
  }
}
