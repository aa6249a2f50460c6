/*
 * Connects NumberActivity's views and click handlers. The constructor finds each required view by
 * id, stores it in the activity's field, and attaches a debouncing listener that calls the
 * activity's handler. unbind reverses this. The extra View fields keep the clicked views so their
 * listeners can still be removed after the activity's fields are nulled.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class NumberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NumberActivity target;

  private View btnPassView;

  private View btnPassAgainView;

  private View btnShareView;

  private View btnExerciseView;

  @UiThread
  public NumberActivity_ViewBinding(NumberActivity target) {
    // Searching from the decor view covers everything inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberActivity_ViewBinding(final NumberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtPassStatus = Utils.findRequiredViewAsType(source, R.id.txt_pass_status, "field 'txtPassStatus'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The lookup throws, naming this field and method, if the layout lacks the id.
    // findRequiredView keeps the plain View for the listener, and castView then checks that it is
    // a Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'btnPassOnClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPassOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass_again, "field 'btnPassAgain' and method 'btnPassOnClick'");
    target.btnPassAgain = Utils.castView(view, R.id.btn_pass_again, "field 'btnPassAgain'", Button.class);
    btnPassAgainView = view;
    // Both pass buttons call the same btnPassOnClick, so whichever one is visible opens the
    // chapter list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPassOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'btnShareOnClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageButton.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareOnClick();
      }
    });
    // This button has no activity field; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_number_video, "method 'btnExerciseOnClick'");
    btnExerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExerciseOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    NumberActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPassStatus = null;
    target.progressBar = null;
    target.btnPass = null;
    target.btnPassAgain = null;
    target.btnShare = null;

    // The anonymous listeners hold the activity as target, so they are detached to stop the views
    // from keeping it reachable.
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnPassAgainView.setOnClickListener(null);
    btnPassAgainView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnExerciseView.setOnClickListener(null);
    btnExerciseView = null;

    super.unbind();
  }
}
