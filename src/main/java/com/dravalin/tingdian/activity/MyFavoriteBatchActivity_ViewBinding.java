/*
 * Finds the activity's views by id and stores them in its fields. It also attaches debounced click
 * listeners to the select-all, remove and play buttons, each forwarding to the matching handler.
 * The constructor does all the wiring. unbind detaches the listeners, clears every bound field and
 * then calls the parent's unbind.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFavoriteBatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, which marks the bindings as released.
   */
  private MyFavoriteBatchActivity target;

  /**
   * These three button views are kept only so unbind can remove their listeners.
   */
  private View view7f0900fe;

  private View view7f090126;

  private View view7f090111;

  @UiThread
  public MyFavoriteBatchActivity_ViewBinding(MyFavoriteBatchActivity target) {
    // Uses the window's decor view as the root when searching for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoriteBatchActivity_ViewBinding(final MyFavoriteBatchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that failure.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    // The select-all button is both stored in a field and given a listener, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_nav_select_all, "field 'btnSelectAll' and method 'btnNavSelectAllOnClick'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_nav_select_all, "field 'btnSelectAll'", Button.class);
    view7f0900fe = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavSelectAllOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove, "method 'btnRemoveOnClick'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoveOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'btnPlayOnClick'");
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFavoriteBatchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;
    target.btnSelectAll = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the activity's handlers.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;

    super.unbind();
  }
}
