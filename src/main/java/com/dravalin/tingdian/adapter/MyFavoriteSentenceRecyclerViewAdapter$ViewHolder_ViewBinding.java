/*
 * Connects the views of one sentence row to the fields of
 * MyFavoriteSentenceRecyclerViewAdapter.ViewHolder, including the AutoWrapLineLayout that holds
 * the word views. The constructor looks each view up by id and stores it, and unbind releases them
 * again. Construction comes first, and unbind works only once.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class MyFavoriteSentenceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteSentenceRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyFavoriteSentenceRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyFavoriteSentenceRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view has another class.
    target.txtItemNo = Utils.findRequiredViewAsType(source, R.id.txt_item_no, "field 'txtItemNo'", TextView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteSentenceRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.txtItemNo = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.iconCheck = null;
  }
}
