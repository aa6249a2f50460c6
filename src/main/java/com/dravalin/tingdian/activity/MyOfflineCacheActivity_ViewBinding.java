/*
 * Binds the size text view and routes clicks on the clear button to btnClearOnClick. unbind
 * removes that listener and drops both references. Without a source view, the window's decor view
 * is searched.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyOfflineCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOfflineCacheActivity target;

  private View btnClearView;

  @UiThread
  public MyOfflineCacheActivity_ViewBinding(MyOfflineCacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOfflineCacheActivity_ViewBinding(final MyOfflineCacheActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txtSize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'btnClearOnClick'");
    btnClearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens only one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClearOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyOfflineCacheActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSize = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;

    super.unbind();
  }
}
