/*
 * Sets HomeMyStudyFragment's mRecyclerView and txtTips from the views with ids recycler_view and
 * txt_tips found in source, and throws if either view is absent or of another type. unbind nulls
 * both fields again.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

/**
 * Binds the fragment's views by id, and undoes it in unbind.
 */
public class HomeMyStudyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private HomeMyStudyFragment target;

  @UiThread
  public HomeMyStudyFragment_ViewBinding(HomeMyStudyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txtTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMyStudyFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.txtTips = null;
  }
}
