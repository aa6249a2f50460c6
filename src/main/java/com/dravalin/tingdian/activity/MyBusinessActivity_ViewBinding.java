/*
 * Binds MyBusinessActivity's annotated view fields and its filter click handler to views found
 * under a root view, and clears them again in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The base binding runs first in the constructor and
 * last in unbind, so base-class fields are bound before and released after this class's own.
 * unbind may run only once; a second call throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBusinessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private MyBusinessActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View layoutFilterView;

  @UiThread
  public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessActivity_ViewBinding(MyBusinessActivity target, View source) {
    // The base binding handles the base-class views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent under source or has another view type; the
    // quoted field name is used in that failure message.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickName'", TextView.class);
    target.imgStars = Utils.findRequiredViewAsType(source, R.id.img_stars, "field 'imgStars'", ImageView.class);
    target.txtJoinTime = Utils.findRequiredViewAsType(source, R.id.txt_join_time, "field 'txtJoinTime'", TextView.class);
    target.txtBizCount1 = Utils.findRequiredViewAsType(source, R.id.txt_biz_count_1, "field 'txtBizCount1'", TextView.class);
    target.txtBizCount2 = Utils.findRequiredViewAsType(source, R.id.txt_biz_count_2, "field 'txtBizCount2'", TextView.class);
    target.txtBizCount3 = Utils.findRequiredViewAsType(source, R.id.txt_biz_count_3, "field 'txtBizCount3'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutBizAmount3 = Utils.findRequiredViewAsType(source, R.id.layout_biz_amount_3, "field 'layoutBizAmount3'", LinearLayout.class);
    target.layoutBizCount3 = Utils.findRequiredViewAsType(source, R.id.layout_biz_count_3, "field 'layoutBizCount3'", LinearLayout.class);
    target.txtBizAmount1Android = Utils.findRequiredViewAsType(source, R.id.txt_biz_amount_1_android, "field 'txtBizAmount1Android'", TextView.class);
    target.txtBizAmount2Android = Utils.findRequiredViewAsType(source, R.id.txt_biz_amount_2_android, "field 'txtBizAmount2Android'", TextView.class);
    target.txtBizAmount3Android = Utils.findRequiredViewAsType(source, R.id.txt_biz_amount_3_android, "field 'txtBizAmount3Android'", TextView.class);
    target.txtBizAmount1Ios = Utils.findRequiredViewAsType(source, R.id.txt_biz_amount_1_ios, "field 'txtBizAmount1Ios'", TextView.class);
    target.txtBizAmount2Ios = Utils.findRequiredViewAsType(source, R.id.txt_biz_amount_2_ios, "field 'txtBizAmount2Ios'", TextView.class);
    target.txtBizAmount3Ios = Utils.findRequiredViewAsType(source, R.id.txt_biz_amount_3_ios, "field 'txtBizAmount3Ios'", TextView.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'txtFilter'", TextView.class);
    // The filter row is bound only for its click handler, not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'layoutFilterOnClick'");
    layoutFilterView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been reset, so a fast double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutFilterOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the view fields can still be cleared
    // through it.
    MyBusinessActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtNickName = null;
    target.imgStars = null;
    target.txtJoinTime = null;
    target.txtBizCount1 = null;
    target.txtBizCount2 = null;
    target.txtBizCount3 = null;
    target.refreshLayout = null;
    target.layoutNoData = null;
    target.mRecyclerView = null;
    target.layoutBizAmount3 = null;
    target.layoutBizCount3 = null;
    target.txtBizAmount1Android = null;
    target.txtBizAmount2Android = null;
    target.txtBizAmount3Android = null;
    target.txtBizAmount1Ios = null;
    target.txtBizAmount2Ios = null;
    target.txtBizAmount3Ios = null;
    target.txtFilter = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    layoutFilterView.setOnClickListener(null);
    layoutFilterView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
