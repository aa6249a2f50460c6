/*
 * Binds the English corner fragment's layout to the fragment. The constructor writes nine views
 * straight into the fragment's fields and wires three clickable views to its click methods.
 * layoutUnreadMsg is both a field and a click source, so it is looked up once, cast for the field
 * and also kept here for unbinding. unbind nulls the fragment's view fields and removes the three
 * listeners, and it may run only once.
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

public class EnglishCornerFragment_ViewBinding implements Unbinder {
  private EnglishCornerFragment target;

  /**
   * Only the click views are kept here, for unbind; the fragment's own fields hold the typed
   * views.
   */
  private View layoutUnreadMsg;

  private View btnLike;

  private View btnComment;

  @UiThread
  public EnglishCornerFragment_ViewBinding(EnglishCornerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so an element of the wrong type fails
    // with the given description.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_unread_msg, "field 'layoutUnreadMsg' and method 'layoutUnreadMsgOnClick'");
    // castView gives the fragment a typed RelativeLayout, while the plain View reference is kept
    // below so its listener can be removed.
    target.layoutUnreadMsg = Utils.castView(view, R.id.layout_unread_msg, "field 'layoutUnreadMsg'", RelativeLayout.class);
    layoutUnreadMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutUnreadMsgOnClick();
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtUnreadCount = Utils.findRequiredViewAsType(source, R.id.txt_unread_count, "field 'txtUnreadCount'", TextView.class);
    target.layerMore = Utils.findRequiredViewAsType(source, R.id.layer_more, "field 'layerMore'", RelativeLayout.class);
    target.layoutMoreActions = Utils.findRequiredViewAsType(source, R.id.layout_more_actions, "field 'layoutMoreActions'", LinearLayout.class);
    target.txtLikeStatus = Utils.findRequiredViewAsType(source, R.id.txt_like_status, "field 'txtLikeStatus'", TextView.class);
    // btnLike and btnComment get no fragment field because they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'btnLikeOnClick'");
    btnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLikeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'btnCommentOnClick'");
    btnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCommentOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled
    // to block a second unbind.
    EnglishCornerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its hold on the old view hierarchy, even if the
    // fragment object outlives it.
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.layoutNoData = null;
    target.layoutUnreadMsg = null;
    target.imgAvatar = null;
    target.txtUnreadCount = null;
    target.layerMore = null;
    target.layoutMoreActions = null;
    target.txtLikeStatus = null;

    layoutUnreadMsg.setOnClickListener(null);
    layoutUnreadMsg = null;
    btnLike.setOnClickListener(null);
    btnLike = null;
    btnComment.setOnClickListener(null);
    btnComment = null;
  }
}
