/*
 * Binds a MyFavoriteSentenceFragment to its inflated layout. The constructor looks up six required
 * views and stores them in the fragment's fields, then attaches debounced click handlers to three
 * buttons that call back into the fragment. unbind reverses this by nulling those fields and
 * detaching the listeners, and it may succeed only once per binding.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFavoriteSentenceFragment_ViewBinding implements Unbinder {
  private MyFavoriteSentenceFragment target;

  /**
   * Each of these three views is kept only so unbind can remove its click listener.
   */
  private View btnPlayView;

  private View btnFilterView;

  private View btnEditMultiView;

  @UiThread
  public MyFavoriteSentenceFragment_ViewBinding(final MyFavoriteSentenceFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Utils throws when the id is absent from the
    // layout, so a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'btnPlayOnClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", LinearLayout.class);
    btnPlayView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted, so a fast double
    // tap calls btnPlayOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnPlayOnClick();
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.txtPlay = Utils.findRequiredViewAsType(source, R.id.txt_play, "field 'txtPlay'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'btnFilterOnClick'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only this handler passes the clicked view on to the fragment.
        target.btnFilterOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_multi, "method 'btnEditMultiOnClick'");
    btnEditMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnEditMultiOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteSentenceFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlay = null;
    target.imgPlay = null;
    target.txtPlay = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnEditMultiView.setOnClickListener(null);
    btnEditMultiView = null;
  }
}
