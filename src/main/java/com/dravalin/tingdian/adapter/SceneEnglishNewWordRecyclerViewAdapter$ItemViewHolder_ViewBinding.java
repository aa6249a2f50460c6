/*
 * Connects a word-group row holder to its views. The constructor looks up the row's container and
 * its wrapping word layout by id in the inflated row and stores them in the holder. unbind nulls
 * both fields and its target reference, and it may run only once per binding.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class SceneEnglishNewWordRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishNewWordRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public SceneEnglishNewWordRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      SceneEnglishNewWordRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.layoutWordsContainer = Utils.findRequiredViewAsType(source, R.id.layout_words_container, "field 'layoutWordsContainer'", LinearLayout.class);
    target.layoutWords = Utils.findRequiredViewAsType(source, R.id.layout_words, "field 'layoutWords'", AutoWrapLineLayout.class);
  }

  @Override
  public void unbind() {
    SceneEnglishNewWordRecyclerViewAdapter.ItemViewHolder target = this.target;
    // The first unbind leaves target null, so a repeated call fails here rather than clearing a
    // released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWordsContainer = null;
    target.layoutWords = null;
  }
}
