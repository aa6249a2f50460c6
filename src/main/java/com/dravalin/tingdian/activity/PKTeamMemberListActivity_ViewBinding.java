/*
 * Connects PKTeamMemberListActivity to its layout. It fills the title and RecyclerView fields and
 * routes back-button clicks to onBackClick through a debouncing listener. unbind reverses each
 * step, and can run only once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PKTeamMemberListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PKTeamMemberListActivity target;

  private View btnNavBackView;

  @UiThread
  public PKTeamMemberListActivity_ViewBinding(PKTeamMemberListActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PKTeamMemberListActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNavTitle = null;
    target.recyclerViewMembers = null;

    // Removing the listener first stops the back button from keeping a reference to the activity
    // after unbind.
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;

    super.unbind();
  }

  @UiThread
  public PKTeamMemberListActivity_ViewBinding(PKTeamMemberListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtNavTitle = Utils.findRequiredViewAsType(source, R.id.txt_nav_title, "field 'txtNavTitle'", TextView.class);
    target.recyclerViewMembers = Utils.findRequiredViewAsType(source, R.id.recycler_view_members, "field 'recyclerViewMembers'", RecyclerView.class);
    View view;
    // A missing btn_nav_back throws here; the message names onBackClick as the member that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'onBackClick'");
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }
}
