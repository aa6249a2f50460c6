/*
 * Connects the grammar level holder's title, intro and question-count labels and its colour bar to
 * views in the row layout, then clears all four on unbind. Each lookup fails immediately if its id
 * is missing or has another type. Calling unbind a second time throws, because the target has
 * already been set to null.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishPassGrammarRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SceneEnglishPassGrammarRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishPassGrammarRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishPassGrammarRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.colorBar = Utils.findRequiredViewAsType(source, R.id.color_bar, "field 'colorBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SceneEnglishPassGrammarRecyclerViewAdapter.ViewHolder target = this.target;
    // The null check doubles as the once-only guard: the target is cleared before the fields, so a
    // repeated unbind never reaches them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtIntro = null;
    target.txtQuestion = null;
    target.colorBar = null;
  }
}
