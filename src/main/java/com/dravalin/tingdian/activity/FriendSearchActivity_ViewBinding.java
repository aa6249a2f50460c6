/*
 * Connects FriendSearchActivity to its views. The constructor assigns rootView and attaches
 * debouncing click listeners that call layerOnClick and btnSearchCancelOnClick. It keeps those two
 * clicked views in fields so that unbind can remove their listeners. Unbind clears rootView and
 * can run only once per instance.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class FriendSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendSearchActivity target;

  /**
   * Holds the layer view for unbind; the next field holds the cancel button.
   */
  private View view7f090309;

  private View view7f090133;

  @UiThread
  public FriendSearchActivity_ViewBinding(FriendSearchActivity target) {
    // Uses the window's decor view as the root for the required-view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSearchActivity_ViewBinding(final FriendSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The activity's keyboard detector registers rootView, so it must be assigned before
    // initListeners runs.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // The layer view is bound only for its click, which calls finish through layerOnClick.
    view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'btnSearchCancelOnClick'");
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearchCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendSearchActivity target = this.target;
    // Throws if bindings were already cleared, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;

    // Listeners are detached before the view references are dropped, so later clicks no longer
    // reach the activity.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;

    super.unbind();
  }
}
