/*
 * Wraps the inflated feedback screen layout as typed references to its input fields, buttons and
 * labels. inflate creates the view tree and hands its root to bind. bind looks up each required id
 * in order and stops at the first one absent, throwing with that id's name. The navbar child is
 * wrapped in its own nested binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Instances carry 10 public final view references plus the root, set once and never reassigned.
 */
public final class ActivityMyFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCopy;

  @NonNull
  public final ImageButton btnPhotoUpload;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText inputFeedback;

  @NonNull
  public final TextView labelEmail;

  /**
   * Typed only as View, so just the base View methods are available on it without a cast.
   */
  @NonNull
  public final View lineEmail;

  /**
   * Nested binding; its inner views are reached through it, not as fields of this class.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtTextCount;

  /**
   * Reachable only from bind, after all ten lookups have succeeded, so no field is null.
   */
  private ActivityMyFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCopy, @NonNull ImageButton btnPhotoUpload,
      @NonNull Button btnSubmit, @NonNull EditText etUserEmail, @NonNull EditText inputFeedback,
      @NonNull TextView labelEmail, @NonNull View lineEmail,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull TextView txtEmail,
      @NonNull TextView txtTextCount) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnPhotoUpload = btnPhotoUpload;
    this.btnSubmit = btnSubmit;
    this.etUserEmail = etUserEmail;
    this.inputFeedback = inputFeedback;
    this.labelEmail = labelEmail;
    this.lineEmail = lineEmail;
    this.navbar = navbar;
    this.txtEmail = txtEmail;
    this.txtTextCount = txtTextCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params are built from it, but attaching is left to the
    // check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw; the id variable then still names the
    // missing view.
    missingId: {
      id = R.id.btn_copy;
      RelativeLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_photo_upload;
      ImageButton btnPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoUpload == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_user_email;
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.input_feedback;
      EditText inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because NavbarWithHomeBtnBinding.bind on the next step builds
      // the typed wrapper.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_text_count;
      TextView txtTextCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTextCount == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ActivityMyFeedbackBinding((RelativeLayout) rootView, btnCopy, btnPhotoUpload,
          btnSubmit, etUserEmail, inputFeedback, labelEmail, lineEmail, binding_navbar, txtEmail,
          txtTextCount);
    }
    // Resolves the last id tried into its resource name; for example, a missing txt_email yields a
    // message naming txt_email, since earlier ids all matched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
