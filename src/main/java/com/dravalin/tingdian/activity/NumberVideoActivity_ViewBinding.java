/*
 * Binds the recycler view of NumberVideoActivity's layout to its field after the base class
 * bindings, and clears it again in unbind, which may run once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class NumberVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NumberVideoActivity target;

  @UiThread
  public NumberVideoActivity_ViewBinding(NumberVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberVideoActivity_ViewBinding(NumberVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws with this description if the layout has no recycler_view of that type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NumberVideoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
