/*
 * Links the category row holder's single radio button to the view with that id in the row, and
 * clears the link on unbind, which throws if it is called twice.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RadioButton.
    target.btnCategory = Utils.findRequiredViewAsType(source, R.id.btn_category, "field 'btnCategory'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCategory = null;
  }
}
