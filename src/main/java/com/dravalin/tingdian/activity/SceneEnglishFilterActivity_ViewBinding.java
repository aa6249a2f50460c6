/*
 * Binds SceneEnglishFilterActivity's two RecyclerView fields and connects the background layer,
 * reset and confirm views to their click methods through debounced listeners. unbind clears the
 * fields and detaches all three listeners, and it can run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishFilterActivity target;

  /**
   * These three views are bound only for clicks and fill no activity field, so these references
   * are the only way unbind can reach them to remove their listeners.
   */
  private View layerView;
  private View btnResetView;
  private View btnConfirmView;

  @UiThread
  public SceneEnglishFilterActivity_ViewBinding(SceneEnglishFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishFilterActivity_ViewBinding(final SceneEnglishFilterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerViewStatus = Utils.findRequiredViewAsType(source, R.id.recycler_view_status, "field 'recyclerViewStatus'", RecyclerView.class);
    target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recycler_view_sort, "field 'recyclerViewSort'", RecyclerView.class);
    // The lookup string names only the method, because this view fills no field.
    View view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'btnResetOnClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirmOnClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishFilterActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewStatus = null;
    target.recyclerViewSort = null;

    layerView.setOnClickListener(null);
    layerView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
