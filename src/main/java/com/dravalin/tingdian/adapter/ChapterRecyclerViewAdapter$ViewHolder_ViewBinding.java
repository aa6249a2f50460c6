/*
 * Fills the chapter holder's label and done icon from the row view and clears them on unbind.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class ChapterRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChapterRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ChapterRecyclerViewAdapter$ViewHolder_ViewBinding(
      ChapterRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks this id or it is not of the requested
    // type.
    target.txtChapter = Utils.findRequiredViewAsType(source, R.id.txt_chapter, "field 'txtChapter'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChapter = null;
    target.imgDone = null;
  }
}
