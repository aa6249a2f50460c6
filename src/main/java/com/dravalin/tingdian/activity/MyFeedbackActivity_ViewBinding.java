/*
 * Connects MyFeedbackActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call
 * btnPhotoUploadOnClick, btnSubmitOnClick and btnCopyOnClick. unbind reverses this by clearing
 * those fields and listeners before delegating to BaseActivity_ViewBinding. The three View fields
 * are kept only so unbind can detach the listeners set here.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFeedbackActivity target;

  private View view7f090110;

  private View view7f090159;

  private View view7f0900be;

  @UiThread
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    // The base binding runs first, before this class touches the activity's own fields.
    super(target, source);

    this.target = target;

    View view;
    // The quoted description is used in the error raised when the id is absent or the view has
    // another type.
    target.inputFeedback = Utils.findRequiredViewAsType(source, R.id.input_feedback, "field 'inputFeedback'", EditText.class);
    // This id serves both a field and a click method, so one lookup is cast to ImageButton and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.btn_photo_upload, "field 'btnPhotoUpload' and method 'btnPhotoUploadOnClick'");
    target.btnPhotoUpload = Utils.castView(view, R.id.btn_photo_upload, "field 'btnPhotoUpload'", ImageButton.class);
    view7f090110 = view;
    // Debouncing listeners ignore a further click until the first has been handled, so one tap
    // does not start two pickers or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPhotoUploadOnClick();
      }
    });
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_text_count, "field 'txtCount'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.et_user_email, "field 'userEmail'", EditText.class);
    // Submit and copy buttons have no field; only their View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitOnClick'");
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'btnCopyOnClick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCopyOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFeedbackActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFeedback = null;
    target.btnPhotoUpload = null;
    target.txtCount = null;
    target.txtEmail = null;
    target.userEmail = null;

    // Listeners are cleared so these views no longer reference the activity.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;

    super.unbind();
  }
}
