/*
 * Holds typed references to the views of the view_selector_record layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view hierarchy and pass it to bind. bind
 * looks up the seven child views by ID and builds the binding only when every one is found;
 * otherwise it throws and names the first ID it could not find. After construction the fields are
 * final, and getRoot returns the layout root.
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

public final class ViewSelectorRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordCancel;

  @NonNull
  public final ImageView ivRecordCancelRed;

  @NonNull
  public final ImageView ivRecordInfo;

  @NonNull
  public final ImageView ivRecordRecording;

  @NonNull
  public final View layer;

  @NonNull
  public final TextView tvRecordCancel;

  @NonNull
  public final TextView tvRecordInfo;

  private ViewSelectorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordCancel, @NonNull ImageView ivRecordCancelRed,
      @NonNull ImageView ivRecordInfo, @NonNull ImageView ivRecordRecording, @NonNull View layer,
      @NonNull TextView tvRecordCancel, @NonNull TextView tvRecordInfo) {
    this.rootView = rootView;
    this.ivRecordCancel = ivRecordCancel;
    this.ivRecordCancelRed = ivRecordCancelRed;
    this.ivRecordInfo = ivRecordInfo;
    this.ivRecordRecording = ivRecordRecording;
    this.layer = layer;
    this.tvRecordCancel = tvRecordCancel;
    this.tvRecordInfo = tvRecordInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that attaching happens explicitly below, while a non-null
    // parent still supplies the root's layout params. When attachToParent is true, parent must be
    // non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.view_selector_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the exception. Lookups stop at the first missing view, so later IDs are never checked.
    missingId: {
      id = R.id.iv_record_cancel;
      ImageView ivRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordCancel == null) {
        break missingId;
      }

      id = R.id.iv_record_cancel_red;
      ImageView ivRecordCancelRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordCancelRed == null) {
        break missingId;
      }

      id = R.id.iv_record_info;
      ImageView ivRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordInfo == null) {
        break missingId;
      }

      id = R.id.iv_record_recording;
      ImageView ivRecordRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordRecording == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.tv_record_cancel;
      TextView tvRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCancel == null) {
        break missingId;
      }

      id = R.id.tv_record_info;
      TextView tvRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ViewSelectorRecordBinding((ConstraintLayout) rootView, ivRecordCancel,
          ivRecordCancelRed, ivRecordInfo, ivRecordRecording, layer, tvRecordCancel, tvRecordInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error reports
    // tv_record_info rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
