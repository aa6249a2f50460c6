/*
 * Copies the two views PKFragment declares with @BindView from the inflated layout into its
 * fields, throwing when a required view is missing or has the wrong type; unbind later sets both
 * fields back to null.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PKFragment_ViewBinding implements Unbinder {
  private PKFragment target;

  @UiThread
  public PKFragment_ViewBinding(PKFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewPK = Utils.findRequiredViewAsType(source, R.id.recycler_view_pk, "field 'recyclerViewPK'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKFragment target = this.target;
    // unbind works once per binding: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerViewPK = null;
  }
}
