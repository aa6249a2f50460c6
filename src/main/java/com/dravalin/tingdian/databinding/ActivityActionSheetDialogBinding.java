/*
 * Wraps the views of the activity_action_sheet_dialog layout: a RelativeLayout root holding a
 * cancel button, a layer view and a LinearLayout of actions. Callers get an instance from inflate,
 * which builds the layout and passes it to bind, or from bind on a view that is already inflated.
 * The constructor is private, so bind is the only place that checks the views exist, and each
 * public field is then a direct reference to a child view.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityActionSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout layoutActions;

  private ActivityActionSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull View layer, @NonNull LinearLayout layoutActions) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layer = layer;
    this.layoutActions = layoutActions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so the parent only supplies layout parameters, and is
   * then added by hand. Passing attachToParent as true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_action_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionSheetDialogBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the child that was not found
    // and the exception reports that name. Each failed lookup jumps straight out of the labelled
    // block to the throw.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      return new ActivityActionSheetDialogBinding((RelativeLayout) rootView, btnCancel, layer,
          layoutActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
