/*
 * Links the activity's view fields to its layout. The constructor finds the refresh layout,
 * recycler view and no-data view by id under the given root view, the window's decor view by
 * default, and fails if a view is missing or of the wrong type. unbind clears those fields and may
 * run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserEnglishCornerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserEnglishCornerActivity target;

  @UiThread
  public UserEnglishCornerActivity_ViewBinding(UserEnglishCornerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEnglishCornerActivity_ViewBinding(UserEnglishCornerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserEnglishCornerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the bound activity is no longer referenced from here.
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    super.unbind();
  }
}
