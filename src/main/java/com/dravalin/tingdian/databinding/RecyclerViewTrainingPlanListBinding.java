/*
 * Binds the recycler_view_training_plan_list layout, exposing its RCRelativeLayout root and eleven
 * children: four buttons, a cover image, a nested RCRelativeLayout, a progress bar and four text
 * views. Either inflate overload inflates the tree and calls bind, and bind can also be used on a
 * view inflated elsewhere. bind looks up every child by id and constructs the holder only when all
 * are found, so callers never see a partly filled instance. All fields are final, so the
 * references fixed by bind never change.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewTrainingPlanListBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSolidify;

  @NonNull
  public final ImageView imgCover;

  /**
   * Looked up among the root's descendants, so it is a view separate from rootView even though
   * both have the RCRelativeLayout type.
   */
  @NonNull
  public final RCRelativeLayout layoutStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so bind is the only path to an instance. It stores the references as given and checks
   * nothing itself.
   */
  private RecyclerViewTrainingPlanListBinding(@NonNull RCRelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnMore, @NonNull Button btnShare,
      @NonNull Button btnSolidify, @NonNull ImageView imgCover,
      @NonNull RCRelativeLayout layoutStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDesc, @NonNull TextView txtName, @NonNull TextView txtProgress,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnSolidify = btnSolidify;
    this.imgCover = imgCover;
    this.layoutStatus = layoutStatus;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtProgress = txtProgress;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewTrainingPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment means the root's layout params are not built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewTrainingPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is a separate addView below, so
    // attachToParent set to true needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_view_training_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewTrainingPlanListBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. With both btn_more and img_cover
      // absent, id ends as btn_more and img_cover is never searched.
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        id = R.id.btn_continue;
        break missingId;
      }
      Button btnMore = ViewBindings.findChildViewById(rootView, R.id.btn_more);
      if (btnMore == null) {
        id = R.id.btn_more;
        break missingId;
      }
      Button btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        id = R.id.btn_share;
        break missingId;
      }
      Button btnSolidify = ViewBindings.findChildViewById(rootView, R.id.btn_solidify);
      if (btnSolidify == null) {
        id = R.id.btn_solidify;
        break missingId;
      }
      ImageView imgCover = ViewBindings.findChildViewById(rootView, R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }
      RCRelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, R.id.layout_status);
      if (layoutStatus == null) {
        id = R.id.layout_status;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      TextView txtDesc = ViewBindings.findChildViewById(rootView, R.id.txt_desc);
      if (txtDesc == null) {
        id = R.id.txt_desc;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }
      TextView txtProgress = ViewBindings.findChildViewById(rootView, R.id.txt_progress);
      if (txtProgress == null) {
        id = R.id.txt_progress;
        break missingId;
      }
      TextView txtStatus = ViewBindings.findChildViewById(rootView, R.id.txt_status);
      if (txtStatus == null) {
        id = R.id.txt_status;
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the layout root to be an
      // RCRelativeLayout.
      return new RecyclerViewTrainingPlanListBinding((RCRelativeLayout) rootView, btnContinue,
          btnMore, btnShare, btnSolidify, imgCover, layoutStatus, progressBar, txtDesc, txtName,
          txtProgress, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without txt_status, the message reads "Missing required view with ID:
    // <package>:id/txt_status", naming only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
