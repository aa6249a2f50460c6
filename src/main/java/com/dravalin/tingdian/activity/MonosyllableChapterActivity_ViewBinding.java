/*
 * Links MonosyllableChapterActivity's two RecyclerView fields and its close button to views found
 * under a root view, and undoes those links in unbind. The one-argument constructor uses the
 * window's decor view as that root. unbind clears target before anything else, so a second call
 * fails instead of touching already-released views.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MonosyllableChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run; this is what detects a repeated unbind.
   */
  private MonosyllableChapterActivity target;

  /**
   * Held only so unbind can detach the click listener from the close button.
   */
  private View btnCloseView;

  @UiThread
  public MonosyllableChapterActivity_ViewBinding(MonosyllableChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MonosyllableChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewVowel = null;
    target.mRecyclerViewConsonant = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    super.unbind();
  }

  @UiThread
  public MonosyllableChapterActivity_ViewBinding(MonosyllableChapterActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView, so a
    // layout missing either list stops binding here rather than failing later on use.
    target.mRecyclerViewVowel = Utils.findRequiredViewAsType(source, R.id.recycler_view_vowel, "field 'mRecyclerViewVowel'", RecyclerView.class);
    target.mRecyclerViewConsonant = Utils.findRequiredViewAsType(source, R.id.recycler_view_consonant, "field 'mRecyclerViewConsonant'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseOnClick'");
    btnCloseView = view;
    // The debouncing listener collapses rapid repeated clicks, so btnCloseOnClick is not called
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseOnClick();
      }
    });
  }
}
