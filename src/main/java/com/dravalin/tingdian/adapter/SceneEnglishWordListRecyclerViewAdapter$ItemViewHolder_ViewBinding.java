/*
 * Binds the views of a word-group row in the scene word list adapter. The constructor finds the
 * outer container and the wrapping chip layout inside the row's root view and stores them on the
 * holder. unbind nulls both fields and the stored target.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class SceneEnglishWordListRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishWordListRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public SceneEnglishWordListRecyclerViewAdapter$ItemViewHolder_ViewBinding(SceneEnglishWordListRecyclerViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.layoutWordsContainer = Utils.findRequiredViewAsType(source, R.id.layout_words_container, "field 'layoutWordsContainer'", LinearLayout.class);
    // layoutWords is the view the adapter empties and refills with word chips on every bind.
    target.layoutWords = Utils.findRequiredViewAsType(source, R.id.layout_words, "field 'layoutWords'", AutoWrapLineLayout.class);
  }

  @Override
  public void unbind() {
    SceneEnglishWordListRecyclerViewAdapter.ItemViewHolder target = this.target;
    // Clearing twice throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWordsContainer = null;
    target.layoutWords = null;
  }
}
