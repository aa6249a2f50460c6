/*
 * Connects WordPairsPanoramaExerciseFragment's mRecyclerView and layoutNoData to the views with
 * ids recycler_view and layout_no_data in source, and fails if either view is absent or of the
 * wrong type. unbind sets both fields back to null.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class WordPairsPanoramaExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private WordPairsPanoramaExerciseFragment target;

  @UiThread
  public WordPairsPanoramaExerciseFragment_ViewBinding(WordPairsPanoramaExerciseFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordPairsPanoramaExerciseFragment target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layoutNoData = null;
  }
}
