/*
 * Connects the views of one word-item row to the fields of
 * MyFavoriteWordItemRecyclerViewAdapter.ViewHolder. The constructor looks each view up by id and
 * stores it, and unbind releases them again. Construction comes first, and unbind works only once.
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

public final class MyFavoriteWordItemRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteWordItemRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyFavoriteWordItemRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyFavoriteWordItemRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is of a different class.
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MyFavoriteWordItemRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above.
    this.target = null;

    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.btnMore = null;
  }
}
