/*
 * Connects FriendReportActivity to its views. The constructor looks up each required view under
 * source, assigns the activity's fields, and wires the three buttons to their click handlers
 * through debouncing listeners. It keeps each clicked view in a field so that unbind can detach
 * the listeners and null every reference. Unbind works only once per instance.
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

public class FriendReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendReportActivity target;

  /**
   * Holds the photo button so unbind can remove its click listener; the next two fields do the
   * same for the copy and submit buttons.
   */
  private View view7f090110;

  private View view7f0900be;

  private View view7f090159;

  @UiThread
  public FriendReportActivity_ViewBinding(FriendReportActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendReportActivity_ViewBinding(final FriendReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.inputFeedback = Utils.findRequiredViewAsType(source, R.id.input_feedback, "field 'inputFeedback'", EditText.class);
    // One lookup serves both the btnPhotoUpload field and its click handler; castView then checks
    // that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_photo_upload, "field 'btnPhotoUpload' and method 'btnPhotoUploadOnClick'");
    target.btnPhotoUpload = Utils.castView(view, R.id.btn_photo_upload, "field 'btnPhotoUpload'", ImageButton.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPhotoUploadOnClick();
      }
    });
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_text_count, "field 'txtCount'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    // The submit and copy buttons have no field in the activity, so they are only looked up to
    // attach listeners.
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
    FriendReportActivity target = this.target;
    // A second unbind on the same instance fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFeedback = null;
    target.btnPhotoUpload = null;
    target.txtCount = null;
    target.txtEmail = null;

    // The listeners are cleared before the references are dropped, so the views no longer call
    // back into the finished activity.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;

    super.unbind();
  }
}
