/*
 * Connects CommentDialogActivity's annotated fields and click handlers to its layout. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each required view by id, assigns it to the target's field and installs
 * debouncing listeners that call btnSendOnClick and layerOnClick. unbind reverses this exactly
 * once, clearing fields and listeners before the base binding releases its own.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.wang.avi.AVLoadingIndicatorView;

public class CommentDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentDialogActivity target;

  private View btnSendView;

  private View layerView;

  @UiThread
  public CommentDialogActivity_ViewBinding(CommentDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDialogActivity_ViewBinding(final CommentDialogActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.layout_comments, "field 'layoutComments'", RelativeLayout.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    // btn_send is both a field and a click source, so it is looked up once, cast into btnSend and
    // kept in btnSendView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'btnSendOnClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendOnClick();
      }
    });
    // layer has no field, only a click handler, so only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layerOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentDialogActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.layoutComments = null;
    target.inputComment = null;
    target.loading = null;
    target.btnSend = null;

    // Listeners are detached before the view references are dropped, because each listener reaches
    // the activity through target.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    layerView.setOnClickListener(null);
    layerView = null;

    super.unbind();
  }
}
