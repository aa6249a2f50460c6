/*
 * Attaches PKFriendSelectorActivity's two lists and confirm button to its fields, and routes
 * clicks on the confirm and back buttons to onConfirmClick and onBackClick. Each id is found under
 * the given root, or under the window's decor view for the one-argument constructor, and a missing
 * id or wrong view type throws. unbind may run only once: it clears the three fields, detaches
 * both listeners, and then calls the base unbind.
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

public class PKFriendSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PKFriendSelectorActivity target;

  private View btnConfirmView;

  /**
   * The back button has no activity field, so this reference exists only for unbind to clear its
   * listener.
   */
  private View btnNavBackView;

  @UiThread
  public PKFriendSelectorActivity_ViewBinding(PKFriendSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKFriendSelectorActivity_ViewBinding(final PKFriendSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerViewFriends = Utils.findRequiredViewAsType(source, R.id.recycler_view_friends, "field 'recyclerViewFriends'", RecyclerView.class);
    target.recyclerViewAlphabet = Utils.findRequiredViewAsType(source, R.id.recycler_view_alphabet, "field 'recyclerViewAlphabet'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap does not submit the same changes
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'onBackClick'");
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PKFriendSelectorActivity target = this.target;
    // A repeated unbind fails here, before the listeners that were already cleared are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFriends = null;
    target.recyclerViewAlphabet = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;

    super.unbind();
  }
}
