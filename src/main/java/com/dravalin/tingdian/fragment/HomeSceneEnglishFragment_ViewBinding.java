/*
 * Connects HomeSceneEnglishFragment to its inflated layout. The constructor looks up each
 * annotated view in source by id, casts it to the field's type and assigns it. It also attaches
 * click listeners that call the fragment's handler methods for the backdrop layer and the four
 * filter buttons. Each view that receives a listener is kept in a field so unbind can detach it.
 * unbind nulls the fragment's view fields and these listeners, and works only once.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSceneEnglishFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private HomeSceneEnglishFragment target;

  /**
   * This and the four fields below keep the clickable views so unbind can remove their listeners.
   */
  private View view7f090311;

  private View view7f0900d6;

  private View view7f0900da;

  private View view7f0900dc;

  private View view7f0900d8;

  @UiThread
  public HomeSceneEnglishFragment_ViewBinding(final HomeSceneEnglishFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    // layer_sort is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.layer_sort, "field 'layerSort' and method 'layerSortOnClick'");
    target.layerSort = Utils.castView(view, R.id.layer_sort, "field 'layerSort'", RelativeLayout.class);
    view7f090311 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap leads to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerSortOnClick();
      }
    });
    target.mRecyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recycler_view_sort, "field 'mRecyclerViewSort'", RecyclerView.class);
    target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgNameArrowUp = Utils.findRequiredViewAsType(source, R.id.img_name_arrow_up, "field 'imgNameArrowUp'", ImageView.class);
    target.imgNameArrowDown = Utils.findRequiredViewAsType(source, R.id.img_name_arrow_down, "field 'imgNameArrowDown'", ImageView.class);
    target.imgScoreArrowUp = Utils.findRequiredViewAsType(source, R.id.img_score_arrow_up, "field 'imgScoreArrowUp'", ImageView.class);
    target.imgScoreArrowDown = Utils.findRequiredViewAsType(source, R.id.img_score_arrow_down, "field 'imgScoreArrowDown'", ImageView.class);
    target.imgDifficultyArrowUp = Utils.findRequiredViewAsType(source, R.id.img_difficulty_arrow_up, "field 'imgDifficultyArrowUp'", ImageView.class);
    target.imgDifficultyArrowDown = Utils.findRequiredViewAsType(source, R.id.img_difficulty_arrow_down, "field 'imgDifficultyArrowDown'", ImageView.class);
    // The filter buttons are only click targets; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.btn_filter_all, "method 'btnFilterAllOnClick'");
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterAllOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_name, "method 'btnFilterNameOnClick'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterNameOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_score, "method 'btnFilterScoreOnClick'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterScoreOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_difficulty, "method 'btnFilterDifficultyOnClick'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterDifficultyOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSceneEnglishFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree.
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;
    target.layerSort = null;
    target.mRecyclerViewSort = null;
    target.layoutSort = null;
    target.txtStatus = null;
    target.imgNameArrowUp = null;
    target.imgNameArrowDown = null;
    target.imgScoreArrowUp = null;
    target.imgScoreArrowDown = null;
    target.imgDifficultyArrowUp = null;
    target.imgDifficultyArrowDown = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
