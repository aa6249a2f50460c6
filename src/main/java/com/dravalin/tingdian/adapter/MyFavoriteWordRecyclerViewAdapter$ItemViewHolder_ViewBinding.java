/*
 * Connects a favorite-word row holder's three view fields to views inside its row layout, found by
 * resource id, and detaches them again on unbind. The constructor must run with the row's root
 * view before any of those fields is read.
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

public final class MyFavoriteWordRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteWordRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public MyFavoriteWordRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      MyFavoriteWordRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id.
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MyFavoriteWordRecyclerViewAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once; the holder's fields are nulled after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.btnMore = null;
  }
}
