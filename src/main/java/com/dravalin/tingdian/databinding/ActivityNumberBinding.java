/*
 * Binds the activity_number layout: a RelativeLayout root with a rounded video container, two pass
 * buttons, a share button, a progress bar, a status text and an included navbar. The inflate
 * methods inflate the layout and pass its root to bind, which resolves each view by ID in order.
 * The navbar is wrapped in its own NavbarWithNoRightBarBinding before the remaining lookups run.
 * If any lookup fails, no binding is created and bind throws with the missing view's resource
 * name.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class ActivityNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout btnNumberVideo;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnPassAgain;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtPassStatus;

  private ActivityNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout btnNumberVideo, @NonNull Button btnPass,
      @NonNull Button btnPassAgain, @NonNull ImageButton btnShare,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull ProgressBar progressBar,
      @NonNull TextView txtPassStatus) {
    this.rootView = rootView;
    this.btnNumberVideo = btnNumberVideo;
    this.btnPass = btnPass;
    this.btnPassAgain = btnPassAgain;
    this.btnShare = btnShare;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.txtPassStatus = txtPassStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the optional attach
    // follows explicitly.
    View root = inflater.inflate(R.layout.activity_number, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // btn_number_video is an RCRelativeLayout from a library; the field's type decides the cast,
      // so a different view class under this ID fails at this assignment.
      id = R.id.btn_number_video;
      RCRelativeLayout btnNumberVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberVideo == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_pass_again;
      Button btnPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPassAgain == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Fetched as a plain View because it is the root of an included layout, whose children the
      // nested binding resolves.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar field stores this nested binding, so callers reach the navbar's children
      // through it.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_pass_status;
      TextView txtPassStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPassStatus == null) {
        break missingId;
      }

      // The cast holds only when the view given to bind is this layout's RelativeLayout root.
      return new ActivityNumberBinding((RelativeLayout) rootView, btnNumberVideo, btnPass,
          btnPassAgain, btnShare, binding_navbar, progressBar, txtPassStatus);
    }
    // id still holds the ID of the lookup that came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
