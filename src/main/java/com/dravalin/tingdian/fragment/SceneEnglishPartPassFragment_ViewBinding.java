/*
 * Binds the fragment's views: the constructor finds both RecyclerViews and the tips button in the
 * inflated view and stores them in the fragment. Taps on the button are routed through a
 * debouncing listener to btnTipsOnClick. unbind clears those fields and the listener.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class SceneEnglishPartPassFragment_ViewBinding implements Unbinder {
  private SceneEnglishPartPassFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View viewBtnTips;

  @UiThread
  public SceneEnglishPartPassFragment_ViewBinding(final SceneEnglishPartPassFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewPass = Utils.findRequiredViewAsType(source, R.id.recycler_view_pass, "field 'mRecyclerViewPass'", RecyclerView.class);
    target.mRecyclerViewGrammar = Utils.findRequiredViewAsType(source, R.id.recycler_view_grammar, "field 'mRecyclerViewGrammar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tips, "method 'btnTipsOnClick'");
    viewBtnTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTipsOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneEnglishPartPassFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPass = null;
    target.mRecyclerViewGrammar = null;

    viewBtnTips.setOnClickListener(null);
    viewBtnTips = null;
  }
}
