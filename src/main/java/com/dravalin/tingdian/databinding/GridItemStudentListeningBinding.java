/*
 * Gives typed access to the grid_item_student_listening layout: a ConstraintLayout root with an
 * ImageView and a TextView. Both inflate overloads end in bind, which looks up the image first and
 * the text second and builds the holder only when both are present. Any absence ends in a
 * NullPointerException carrying the resource name of the first missing id, so a layout edit that
 * drops an id shows up at bind time.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class GridItemStudentListeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudentListening;

  @NonNull
  public final TextView tvStudentListening;

  private GridItemStudentListeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudentListening, @NonNull TextView tvStudentListening) {
    this.rootView = rootView;
    this.ivStudentListening = ivStudentListening;
    this.tvStudentListening = tvStudentListening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemStudentListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no LayoutParams from its XML and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemStudentListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; the parent here only shapes LayoutParams, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.grid_item_student_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemStudentListeningBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.iv_student_listening;
      ImageView ivStudentListening = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentListening == null) {
        break missingId;
      }

      id = R.id.tv_student_listening;
      TextView tvStudentListening = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentListening == null) {
        break missingId;
      }

      return new GridItemStudentListeningBinding((ConstraintLayout) rootView, ivStudentListening,
          tvStudentListening);
    }
    // id holds whichever lookup failed: with iv_student_listening found and tv_student_listening
    // missing, this names tv_student_listening.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
