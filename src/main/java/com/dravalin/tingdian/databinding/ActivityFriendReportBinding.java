/*
 * Holds direct references to the friend report screen's views under a RelativeLayout root. Both
 * inflate methods inflate activity_friend_report and pass the result to bind, and a tree that is
 * already inflated can go straight to bind. bind looks up seven ids in alphabetical order and
 * wraps the navbar view in a NavbarWithHomeBtnBinding. It builds the instance only if every id is
 * found; the first id that is absent ends the lookup with an exception.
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

public final class ActivityFriendReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCopy;

  @NonNull
  public final ImageButton btnPhotoUpload;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText inputFeedback;

  /**
   * A nested binding object rather than a view, so the navbar's own children are reached through
   * its fields.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtTextCount;

  private ActivityFriendReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCopy, @NonNull ImageButton btnPhotoUpload,
      @NonNull Button btnSubmit, @NonNull EditText inputFeedback,
      @NonNull NavbarWithHomeBtnBinding navbar, @NonNull TextView txtEmail,
      @NonNull TextView txtTextCount) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnPhotoUpload = btnPhotoUpload;
    this.btnSubmit = btnSubmit;
    this.inputFeedback = inputFeedback;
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
  public static ActivityFriendReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, which
    // bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_friend_report, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendReportBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and landing on the
    // throw below.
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

      id = R.id.input_feedback;
      EditText inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because it is turned into a nested binding on the next line
      // rather than stored directly.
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityFriendReportBinding((RelativeLayout) rootView, btnCopy, btnPhotoUpload,
          btnSubmit, inputFeedback, binding_navbar, txtEmail, txtTextCount);
    }
    // Example: if btn_copy is found but btn_photo_upload is not, id still holds
    // R.id.btn_photo_upload when the break runs. The message then ends with a name of the form
    // package:id/btn_photo_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
