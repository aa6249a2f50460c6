/*
 * Binds the activity_training_plan_tips layout, whose root is a ConstraintLayout, to typed fields:
 * a button, a close image, three text views, an inner ConstraintLayout and a ScrollView. Both
 * inflate overloads end in bind. bind checks the seven required children in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityTrainingPlanTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView labelTips;

  /**
   * A second ConstraintLayout found under the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final ScrollView scrollTips;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips2;

  private ActivityTrainingPlanTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivTipsClose, @NonNull TextView labelTips,
      @NonNull ConstraintLayout layoutTips, @NonNull ScrollView scrollTips,
      @NonNull TextView txtTips, @NonNull TextView txtTips2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivTipsClose = ivTipsClose;
    this.labelTips = labelTips;
    this.layoutTips = layoutTips;
    this.scrollTips = scrollTips;
    this.txtTips = txtTips;
    this.txtTips2 = txtTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingPlanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than by the inflater, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_training_plan_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingPlanTipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it still names the view that failed;
      // if iv_tips_close is absent, id ends as R.id.iv_tips_close even though btn_confirm was
      // found.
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

      id = R.id.scroll_tips;
      ScrollView scrollTips = ViewBindings.findChildViewById(rootView, id);
      if (scrollTips == null) {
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

      // Casting to ConstraintLayout assumes rootView is the root of this layout; a view of another
      // type fails here with ClassCastException.
      return new ActivityTrainingPlanTipsBinding((ConstraintLayout) rootView, btnConfirm,
          ivTipsClose, labelTips, layoutTips, scrollTips, txtTips, txtTips2);
    }
    // Runs only after a break, turning the failing id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
