/*
 * Finds the title and recycler view for NumberChapterActivity and wires the close button to
 * btnCloseOnClick through a debouncing listener. unbind nulls those fields, detaches the listener
 * and then runs the base unbind.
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

public class NumberChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NumberChapterActivity target;

  /**
   * The activity has no field for the close button, so its view is kept here only so unbind can
   * remove the listener.
   */
  private View btnCloseView;

  @UiThread
  public NumberChapterActivity_ViewBinding(NumberChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberChapterActivity_ViewBinding(final NumberChapterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Required lookups throw if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseOnClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    NumberChapterActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    super.unbind();
  }
}
