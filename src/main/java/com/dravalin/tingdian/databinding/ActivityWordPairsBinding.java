/*
 * Builds typed access to the activity_word_pairs layout: a RelativeLayout root with an
 * RCRelativeLayout, two Buttons, an ImageButton, a ProgressBar, a TextView and a nested
 * NavbarWithNoRightBarBinding. The inflate overloads and bind follow the same flow as the other
 * bindings, except that the navbar child is wrapped in its own binding class during bind. Only
 * that nested binding is stored, not the raw navbar view.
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

public final class ActivityWordPairsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout subclass from the com.gcssloop widget library, used here as a clickable
   * container rather than a Button.
   */
  @NonNull
  public final RCRelativeLayout btnExercise;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnPassAgain;

  @NonNull
  public final ImageButton btnShare;

  /**
   * Holds the object returned by NavbarWithNoRightBarBinding.bind rather than a view, so children
   * of the navbar are reached through that binding.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtPassStatus;

  private ActivityWordPairsBinding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout btnExercise, @NonNull Button btnPass,
      @NonNull Button btnPassAgain, @NonNull ImageButton btnShare,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull ProgressBar progressBar,
      @NonNull TextView txtPassStatus) {
    this.rootView = rootView;
    this.btnExercise = btnExercise;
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
  public static ActivityWordPairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived LayoutParams while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_word_pairs, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPairsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_exercise;
      RCRelativeLayout btnExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnExercise == null) {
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
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // null check still runs first, so a missing navbar is reported like any other child.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before progress_bar and txt_pass_status are looked up, so an exception thrown from
      // this nested bind surfaces before those lookups happen.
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

      // The RelativeLayout cast throws ClassCastException if the root has any other type, even
      // after every lookup has succeeded.
      return new ActivityWordPairsBinding((RelativeLayout) rootView, btnExercise, btnPass,
          btnPassAgain, btnShare, binding_navbar, progressBar, txtPassStatus);
    }
    // The message carries the full resource name of the failed lookup, e.g.
    // "com.dravalin.tingdian:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
