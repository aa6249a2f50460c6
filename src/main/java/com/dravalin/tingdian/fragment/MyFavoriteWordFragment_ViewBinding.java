/*
 * Connects the favorite-word fragment's layout to its view fields and click handlers, and undoes
 * those links on unbind. The constructor finds each view in the source hierarchy by resource id
 * and stores it in a field on the target. It also attaches debouncing click listeners that call
 * the target's handler methods. It keeps each clicked view in a private field so unbind can detach
 * its listener later. unbind may run only once per binding, because a second call throws.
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

public class MyFavoriteWordFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private MyFavoriteWordFragment target;

  /**
   * This and the two fields below keep the views that have listeners, so unbind can remove them
   * even though the sort and multi-edit buttons have no field on the target.
   */
  private View btnPlayView;

  private View btnSortView;

  private View btnEditMultiView;

  @UiThread
  public MyFavoriteWordFragment_ViewBinding(final MyFavoriteWordFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, which is thrown when the id is
    // missing; the lookup never returns null.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'btnPlayOnClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", LinearLayout.class);
    btnPlayView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlayOnClick();
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.txtPlay = Utils.findRequiredViewAsType(source, R.id.txt_play, "field 'txtPlay'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sort, "method 'btnSortOnClick'");
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler receives the clicked view, so the fragment can use the sort button
        // itself, for example as a popup anchor.
        target.btnSortOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_multi, "method 'btnEditMultiOnClick'");
    btnEditMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEditMultiOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteWordFragment target = this.target;
    // A second unbind fails here instead of acting on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlay = null;
    target.imgPlay = null;
    target.txtPlay = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    // Removing the listeners matters because each anonymous listener holds the target, and a view
    // that outlives the fragment would keep it alive.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    btnEditMultiView.setOnClickListener(null);
    btnEditMultiView = null;
  }
}
