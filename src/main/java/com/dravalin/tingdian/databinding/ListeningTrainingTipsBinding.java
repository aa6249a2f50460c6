/*
 * Inflates or wraps the listening_training_tips layout and holds typed references to its confirm
 * button, close image, label, three text views and inner ConstraintLayout. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order. bind either builds the
 * holder or throws on the first view it cannot find. Callers place getRoot in their UI and reach
 * the children through the public final fields, which never change after construction.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null.
 */
public final class ListeningTrainingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView labelTips;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips2;

  @NonNull
  public final TextView txtTipsIntro;

  private ListeningTrainingTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivTipsClose, @NonNull TextView labelTips,
      @NonNull ConstraintLayout layoutTips, @NonNull TextView txtTips,
      @NonNull TextView txtTips2, @NonNull TextView txtTipsIntro) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivTipsClose = ivTipsClose;
    this.labelTips = labelTips;
    this.layoutTips = layoutTips;
    this.txtTips = txtTips;
    this.txtTips2 = txtTips2;
    this.txtTipsIntro = txtTipsIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ListeningTrainingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningTrainingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // but leaves attaching to the addView call below, so bind runs on a tree already in place.
    View root = inflater.inflate(R.layout.listening_training_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningTrainingTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id naming the view that
      // failed; if only txt_tips2 is absent, the five lookups before it succeed and id holds
      // R.id.txt_tips2.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.label_tips;
      TextView labelTips = ViewBindings.findChildViewById(rootView, id);
      if (labelTips == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_tips2;
      TextView txtTips2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTips2 == null) {
        break missingId;
      }

      id = R.id.txt_tips_intro;
      TextView txtTipsIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsIntro == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new ListeningTrainingTipsBinding((ConstraintLayout) rootView, btnConfirm, ivTipsClose,
          labelTips, layoutTips, txtTips, txtTips2, txtTipsIntro);
    }
    // Converts the numeric id into its resource name so the message names the view, for example
    // ending in id/txt_tips2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
