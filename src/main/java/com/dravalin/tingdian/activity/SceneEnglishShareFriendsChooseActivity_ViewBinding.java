/*
 * Binds the refresh layout, list and empty-state view of SceneEnglishShareFriendsChooseActivity
 * into its fields and routes taps on btn_invite to btnInviteOnClick through a debounced listener.
 * unbind clears those fields and the listener once, then hands over to the base binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SceneEnglishShareFriendsChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishShareFriendsChooseActivity target;

  /**
   * Kept only so unbind can remove the invite button's click listener.
   */
  private View btnInviteView;

  @UiThread
  public SceneEnglishShareFriendsChooseActivity_ViewBinding(
      SceneEnglishShareFriendsChooseActivity target) {
    // The decor view is the search root, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishShareFriendsChooseActivity_ViewBinding(
      final SceneEnglishShareFriendsChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source or has a different view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'btnInviteOnClick'");
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnInviteOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishShareFriendsChooseActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;

    super.unbind();
  }
}
