/*
 * Connects FriendTalkActivity's bound fields to the views in its layout and routes send-button
 * clicks to btnSendOnClick. The one-argument constructor searches under the activity window's
 * decor view, and each required lookup throws when its id is absent or the view has another type.
 * unbind nulls the fields and removes the click listener. A second call to unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendTalkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendTalkActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is nulled.
   */
  private View btnSendView;

  @UiThread
  public FriendTalkActivity_ViewBinding(FriendTalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendTalkActivity_ViewBinding(final FriendTalkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.inputMsg = Utils.findRequiredViewAsType(source, R.id.input_msg, "field 'inputMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'btnSendOnClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // calls btnSendOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSendOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendTalkActivity target = this.target;
    // Guards against clearing twice; target doubles as the bound-or-not flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;
    target.inputMsg = null;
    target.btnSend = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;

    // The base bindings are cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
