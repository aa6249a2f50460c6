/*
 * Binds a learning-card layout whose root is a ConstraintLayout to typed fields for its two
 * buttons, cover image, content container, progress bar and three text views. Both inflate
 * overloads inflate the layout themselves and then call bind with the new root; the
 * two-argument-free one passes no parent and never attaches. bind finds the eight children by ID
 * in order, casts the root, and throws a NullPointerException with the resource name of the first
 * missing ID.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Instances come only from bind; every field is final and set once.
 */
public final class ViewMyLearnCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSolidify;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutHomeContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgress;

  private ViewMyLearnCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnSolidify, @NonNull ImageView imgCover,
      @NonNull LinearLayout layoutHomeContent, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDesc, @NonNull TextView txtName, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSolidify = btnSolidify;
    this.imgCover = imgCover;
    this.layoutHomeContent = layoutHomeContent;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtProgress = txtProgress;
  }

  /**
   * Returns the ConstraintLayout root, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLearnCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and has no parent to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLearnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params
    // without adding the view, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_my_learn_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLearnCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id set to the ID that failed; for example, if
    // img_cover is absent, id is R.id.img_cover and the next five lookups are skipped.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_solidify;
      Button btnSolidify = ViewBindings.findChildViewById(rootView, id);
      if (btnSolidify == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_home_content;
      LinearLayout layoutHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException, but only after all eight lookups have passed.
      return new ViewMyLearnCardBinding((ConstraintLayout) rootView, btnContinue, btnSolidify,
          imgCover, layoutHomeContent, progressBar, txtDesc, txtName, txtProgress);
    }
    // Gives the full resource name for the message, such as "com.dravalin.tingdian:id/btn_continue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
