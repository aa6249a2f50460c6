/*
 * Binds the new-word fragment's two RecyclerViews and its remove button from a root view, and
 * routes button clicks to btnRemoveOnClick through a debouncing listener. unbind reverses all of
 * this and may be called only once.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class SceneEnglishNewWordFragment_ViewBinding implements Unbinder {
  private SceneEnglishNewWordFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's own btnRemove
   * field has been cleared.
   */
  private View btnRemoveView;

  @UiThread
  public SceneEnglishNewWordFragment_ViewBinding(final SceneEnglishNewWordFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewAlphabet = Utils.findRequiredViewAsType(source, R.id.recycler_view_alphabet, "field 'mRecyclerViewAlphabet'", RecyclerView.class);
    target.mRecyclerViewWords = Utils.findRequiredViewAsType(source, R.id.recycler_view_words, "field 'mRecyclerViewWords'", RecyclerView.class);
    // The same view serves both the field and the click handler, so it is looked up once here and
    // then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'btnRemoveOnClick'");
    target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
    btnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRemoveOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneEnglishNewWordFragment target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAlphabet = null;
    target.mRecyclerViewWords = null;
    target.btnRemove = null;

    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;
  }
}
