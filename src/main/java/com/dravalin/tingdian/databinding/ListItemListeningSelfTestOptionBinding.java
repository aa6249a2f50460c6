/*
 * Binds list_item_listening_self_test_option, a LinearLayout row with an ImageView and two
 * TextViews. Instances come only through bind, which the inflate overloads call after creating the
 * tree; bind verifies each ID in turn and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ListItemListeningSelfTestOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExerciseOption;

  @NonNull
  public final TextView tvExerciseOption;

  @NonNull
  public final TextView tvExerciseOptionCode;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ListItemListeningSelfTestOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExerciseOption, @NonNull TextView tvExerciseOption,
      @NonNull TextView tvExerciseOptionCode) {
    this.rootView = rootView;
    this.ivExerciseOption = ivExerciseOption;
    this.tvExerciseOption = tvExerciseOption;
    this.tvExerciseOptionCode = tvExerciseOptionCode;
  }

  /**
   * Covariant override: the ViewBinding contract returns View, while this returns the concrete
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListeningSelfTestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListeningSelfTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching in inflate, but
    // the returned view is the row rather than parent.
    View root = inflater.inflate(R.layout.list_item_listening_self_test_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListeningSelfTestOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_exercise_option, tv_exercise_option, tv_exercise_option_code; a
    // row missing the last two reports only tv_exercise_option.
    missingId: {
      id = R.id.iv_exercise_option;
      ImageView ivExerciseOption = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseOption == null) {
        break missingId;
      }

      id = R.id.tv_exercise_option;
      TextView tvExerciseOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseOption == null) {
        break missingId;
      }

      id = R.id.tv_exercise_option_code;
      TextView tvExerciseOptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseOptionCode == null) {
        break missingId;
      }

      return new ListItemListeningSelfTestOptionBinding((LinearLayout) rootView, ivExerciseOption,
          tvExerciseOption, tvExerciseOptionCode);
    }
    // Only reached by a break, so id always holds a searched-for ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
