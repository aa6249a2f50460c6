/*
 * Connects MyFavoritePartFragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment's fields, and wires the play and batch-edit buttons to btnPlayOnClick
 * and btnEditMultiOnClick. unbind undoes this, and it may run only once.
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

public class MyFavoritePartFragment_ViewBinding implements Unbinder {
  private MyFavoritePartFragment target;

  /**
   * Kept so that unbind can detach the click listener. btnEditMultiView is kept for the same
   * reason.
   */
  private View btnPlayView;

  private View btnEditMultiView;

  @UiThread
  public MyFavoritePartFragment_ViewBinding(final MyFavoritePartFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'btnPlayOnClick'");
    fragment.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", LinearLayout.class);
    btnPlayView = view;
    // DebouncingOnClickListener drops a second click made in quick succession, so a double tap
    // toggles playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.btnPlayOnClick();
      }
    });
    fragment.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    fragment.txtPlay = Utils.findRequiredViewAsType(source, R.id.txt_play, "field 'txtPlay'", TextView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    fragment.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_multi, "method 'btnEditMultiOnClick'");
    btnEditMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.btnEditMultiOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoritePartFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlay = null;
    target.imgPlay = null;
    target.txtPlay = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    // The listeners are removed so the views no longer hold the fragment.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;

    btnEditMultiView.setOnClickListener(null);
    btnEditMultiView = null;
  }
}
