/*
 * Connects the activity's annotated fields and close-button handler to views in its layout, then
 * undoes that on unbind. The constructors look up each required view by id and cast it into the
 * activity's fields. They also attach a click listener that forwards to btnCloseOnClick. The close
 * view is kept in a field only so unbind can later remove that listener. Calling unbind a second
 * time throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class WordPairsChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WordPairsChapterActivity target;

  private View btnClose;

  @UiThread
  public WordPairsChapterActivity_ViewBinding(WordPairsChapterActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordPairsChapterActivity_ViewBinding(final WordPairsChapterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // If the view is missing or has the wrong type, ButterKnife throws, and the quoted text names
    // the field in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseOnClick'");
    btnClose = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WordPairsChapterActivity target = this.target;
    // The cleared target marks that unbind has already run, so a second call fails instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;

    btnClose.setOnClickListener(null);
    btnClose = null;

    super.unbind();
  }
}
