/*
 * Connects a SelectorDialogActivity to its layout and disconnects it again. The constructor looks
 * up the title, the list and the button row into the activity's fields. It wires three clickable
 * views to the activity's handlers: the cancel button and the backdrop layer both call
 * btnCancelOnClick, and the confirm button calls btnConfirmOnClick. unbind clears the fields and
 * listeners, and calling it a second time throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SelectorDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectorDialogActivity target;

  private View btnCancelView;

  private View layerView;

  private View btnConfirmView;

  @UiThread
  public SelectorDialogActivity_ViewBinding(SelectorDialogActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SelectorDialogActivity target = this.target;
    // Nulling target first makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;
    target.layoutBtns = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    layerView.setOnClickListener(null);
    layerView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }

  @UiThread
  public SelectorDialogActivity_ViewBinding(SelectorDialogActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted string names the member in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btns, "field 'layoutBtns'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    btnCancelView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
    // Taps on the backdrop layer dismiss the dialog just like the cancel button.
    view = Utils.findRequiredView(source, R.id.layer, "method 'btnCancelOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirmOnClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConfirmOnClick();
      }
    });
  }
}
