/*
 * Wraps the view tree inflated from R.layout.dialog_training_tips and holds its ConstraintLayout
 * root plus a button, an image view and three text views. Both inflate overloads pass through
 * bind, which finds the five children in a fixed order. It builds the binding only when none is
 * absent and otherwise throws with the missing id's resource name.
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

public final class DialogTrainingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView labelTips;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips2;

  private DialogTrainingTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivTipsClose, @NonNull TextView labelTips, @NonNull TextView txtTips,
      @NonNull TextView txtTips2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivTipsClose = ivTipsClose;
    this.labelTips = labelTips;
    this.txtTips = txtTips;
    this.txtTips2 = txtTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container while attaching
    // stays off. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_training_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingTipsBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one is named in the exception below.
    int id;
    // The first null lookup ends the block, so the reported view follows this order. If
    // iv_tips_close and txt_tips2 are both missing, only iv_tips_close is named.
    missingId: {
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

      // The cast assumes a ConstraintLayout root; a root of another type throws ClassCastException
      // here.
      return new DialogTrainingTipsBinding((ConstraintLayout) rootView, btnConfirm, ivTipsClose,
          labelTips, txtTips, txtTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
