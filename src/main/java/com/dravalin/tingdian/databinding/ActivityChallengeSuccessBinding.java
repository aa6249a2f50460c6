/*
 * Holds typed references to the activity_challenge_success layout: two image buttons, btnGoHome
 * and btnGoNext, and an inner RelativeLayout, layoutSuccess, inside the RelativeLayout root.
 * Instances come only from bind, either directly or through inflate, so all three fields are
 * non-null once an instance exists.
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

public final class ActivityChallengeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnGoHome;

  @NonNull
  public final ImageButton btnGoNext;

  @NonNull
  public final RelativeLayout layoutSuccess;

  private ActivityChallengeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnGoHome, @NonNull ImageButton btnGoNext,
      @NonNull RelativeLayout layoutSuccess) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnGoNext = btnGoNext;
    this.layoutSuccess = layoutSuccess;
  }

  /**
   * Returns the outer root, not layoutSuccess; the two are separate RelativeLayouts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout parameters during inflation. With attachToParent true it
   * must be non-null, since the root is then added to it with addView.
   */
  @NonNull
  public static ActivityChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order btn_go_home, btn_go_next, layout_success. The first null stops the
   * search, and the exception message uses the resource name of the ID held at that moment.
   */
  @NonNull
  public static ActivityChallengeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go_home;
      ImageButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_go_next;
      ImageButton btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.layout_success;
      RelativeLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      // The constructor arguments follow its parameter order; the two ImageButtons share a type,
      // so swapping them would still compile but bind the wrong views.
      return new ActivityChallengeSuccessBinding((RelativeLayout) rootView, btnGoHome, btnGoNext,
          layoutSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
