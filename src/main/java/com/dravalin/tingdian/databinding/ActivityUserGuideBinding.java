/*
 * Binds the activity_user_guide layout to typed public fields: a RelativeLayout root with three
 * ImageButtons, two RelativeLayout sections and a plain View. Callers inflate through either
 * overload or call bind on an existing root. bind checks the six children in declaration order and
 * builds the binding only if all exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing child.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose0;

  @NonNull
  public final ImageButton btnClose1;

  @NonNull
  public final ImageButton btnTry;

  @NonNull
  public final RelativeLayout layoutUserGuide0;

  @NonNull
  public final RelativeLayout layoutUserGuide1;

  @NonNull
  public final View statusBar;

  /**
   * Reachable only from bind, which has already checked every argument as non-null.
   */
  private ActivityUserGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose0, @NonNull ImageButton btnClose1, @NonNull ImageButton btnTry,
      @NonNull RelativeLayout layoutUserGuide0, @NonNull RelativeLayout layoutUserGuide1,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnClose0 = btnClose0;
    this.btnClose1 = btnClose1;
    this.btnTry = btnTry;
    this.layoutUserGuide0 = layoutUserGuide0;
    this.layoutUserGuide1 = layoutUserGuide1;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; a non-null parent still lets
    // the inflater take layout parameters from it, and the explicit addView below attaches the
    // root once.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Storing each id before its lookup keeps id pointing at the failing view; if
      // layout_user_guide_1 is absent, the first four lookups pass and the fifth break leaves id
      // equal to R.id.layout_user_guide_1.
      id = R.id.btn_close0;
      ImageButton btnClose0 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose0 == null) {
        break missingId;
      }

      id = R.id.btn_close1;
      ImageButton btnClose1 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose1 == null) {
        break missingId;
      }

      id = R.id.btn_try;
      ImageButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.layout_user_guide_0;
      RelativeLayout layoutUserGuide0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserGuide0 == null) {
        break missingId;
      }

      id = R.id.layout_user_guide_1;
      RelativeLayout layoutUserGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserGuide1 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // All six references are non-null here; the cast requires rootView to be a RelativeLayout.
      return new ActivityUserGuideBinding((RelativeLayout) rootView, btnClose0, btnClose1, btnTry,
          layoutUserGuide0, layoutUserGuide1, statusBar);
    }
    // Only reached after a break; getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
