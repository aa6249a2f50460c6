/*
 * Binds the list_item_listening_intensive_title layout, a FrameLayout root holding one required
 * TextView, through the same inflate-then-bind path as the other row bindings, so a missing
 * tv_exercise_desc or a root of another type fails at bind time.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ListItemListeningIntensiveTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvExerciseDesc;

  private ListItemListeningIntensiveTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExerciseDesc) {
    this.rootView = rootView;
    this.tvExerciseDesc = tvExerciseDesc;
  }

  /**
   * Returns the root typed as FrameLayout instead of the View declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListeningIntensiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so a caller adding
    // this view to a container later must set its layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListeningIntensiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_listening_intensive_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListeningIntensiveTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_exercise_desc;
      TextView tvExerciseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDesc == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds, so a missing ID is reported
      // before a wrong root type.
      return new ListItemListeningIntensiveTitleBinding((FrameLayout) rootView, tvExerciseDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
