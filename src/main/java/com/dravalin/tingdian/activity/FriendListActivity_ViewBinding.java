/*
 * Looks up the four views that FriendListActivity marks with BindView and assigns them to its
 * fields. unbind clears those fields again.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class FriendListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendListActivity target;

  @UiThread
  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // When no view is given, lookups search from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendListActivity_ViewBinding(FriendListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name goes into
    // the error if it does not.
    target.mRecyclerViewAlphabet = Utils.findRequiredViewAsType(source, R.id.recycler_view_alphabet, "field 'mRecyclerViewAlphabet'", RecyclerView.class);
    target.mRecyclerViewFriends = Utils.findRequiredViewAsType(source, R.id.recycler_view_friends, "field 'mRecyclerViewFriends'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.txtKeywords = Utils.findRequiredViewAsType(source, R.id.txt_keywords, "field 'txtKeywords'", EditText.class);
  }

  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAlphabet = null;
    target.mRecyclerViewFriends = null;
    target.layoutNoData = null;
    target.txtKeywords = null;

    super.unbind();
  }
}
