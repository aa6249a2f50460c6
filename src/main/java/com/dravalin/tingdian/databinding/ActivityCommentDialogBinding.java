/*
 * Binds the activity_comment_dialog layout: a send button, a comment input, a layer view, a
 * layoutComments container and an AVLoadingIndicatorView, all under a RelativeLayout root. bind
 * resolves the five children by ID and builds the instance, while inflate is a thin wrapper that
 * creates the view and calls bind. The root is stored twice: once privately for getRoot and once
 * in the public rootView field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final View layer;

  @NonNull
  public final RelativeLayout layoutComments;

  @NonNull
  public final AVLoadingIndicatorView loading;

  /**
   * This field is not looked up by ID. bind fills it with the root view itself, so
   * binding.rootView and binding.getRoot() are the same object for every instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityCommentDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button btnSend, @NonNull EditText inputComment, @NonNull View layer,
      @NonNull RelativeLayout layoutComments, @NonNull AVLoadingIndicatorView loading,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnSend = btnSend;
    this.inputComment = inputComment;
    this.layer = layer;
    this.layoutComments = layoutComments;
    this.loading = loading;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView after inflating unattached.
   */
  @NonNull
  public static ActivityCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      RelativeLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      // findChildViewById is generic, so only the ID must match here; a view of another class
      // under this ID would fail at the implicit cast with ClassCastException, not at the null
      // check.
      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This cast and the first constructor argument act on the same object, which is why both
      // root fields end up identical.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivityCommentDialogBinding((RelativeLayout) rootView, btnSend, inputComment,
          layer, layoutComments, loading, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
