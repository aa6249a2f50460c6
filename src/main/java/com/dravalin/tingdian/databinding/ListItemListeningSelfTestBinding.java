/*
 * Binds a list_item_listening_self_test row: a ConstraintLayout root with an ImageView, a
 * LinearLayout and a TextView that callers reach through public final fields. inflate creates the
 * tree and passes it to bind, which checks the three IDs in order and either returns the binding
 * or throws naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ListItemListeningSelfTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListenPlaying;

  /**
   * bind checks only that this container exists, not what it holds.
   */
  @NonNull
  public final LinearLayout layoutExerciseOptions;

  @NonNull
  public final TextView tvExerciseQuestion;

  private ListItemListeningSelfTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListenPlaying, @NonNull LinearLayout layoutExerciseOptions,
      @NonNull TextView tvExerciseQuestion) {
    this.rootView = rootView;
    this.ivListenPlaying = ivListenPlaying;
    this.layoutExerciseOptions = layoutExerciseOptions;
    this.tvExerciseQuestion = tvExerciseQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListeningSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListeningSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; attaching happens separately below, so
    // the method still returns this row's root.
    View root = inflater.inflate(R.layout.list_item_listening_self_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListeningSelfTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup, control jumps past the return, carrying the failed ID in id to the
    // exception code after the block.
    missingId: {
      id = R.id.iv_listen_playing;
      ImageView ivListenPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivListenPlaying == null) {
        break missingId;
      }

      id = R.id.layout_exercise_options;
      LinearLayout layoutExerciseOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutExerciseOptions == null) {
        break missingId;
      }

      id = R.id.tv_exercise_question;
      TextView tvExerciseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseQuestion == null) {
        break missingId;
      }

      // All three lookups before this must have succeeded; if rootView is not a ConstraintLayout,
      // the cast throws ClassCastException instead.
      return new ListItemListeningSelfTestBinding((ConstraintLayout) rootView, ivListenPlaying,
          layoutExerciseOptions, tvExerciseQuestion);
    }
    // getResourceName converts the int ID into a readable resource name; it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
