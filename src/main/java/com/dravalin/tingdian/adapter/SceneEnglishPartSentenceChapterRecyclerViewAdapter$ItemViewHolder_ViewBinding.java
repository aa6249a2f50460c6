/*
 * Connects the chapter row holder's number label to its view in the inflated row layout, and
 * clears that link again on unbind. The constructor resolves the view once per holder. unbind may
 * run only once, because a second call finds the target already nulled and throws.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishPartSentenceChapterRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishPartSentenceChapterRecyclerViewAdapter.ItemViewHolder target;

  @UiThread
  public SceneEnglishPartSentenceChapterRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      SceneEnglishPartSentenceChapterRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks txt_number or it is not a
    // TextView, rather than leaving a null field.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneEnglishPartSentenceChapterRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
  }
}
