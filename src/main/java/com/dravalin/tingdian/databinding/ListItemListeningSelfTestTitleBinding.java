/*
 * Binds list_item_listening_self_test_title, a FrameLayout root with an ImageView and a TextView,
 * using the same inflate, bind and fail-on-missing-ID flow as the self-test row binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ListItemListeningSelfTestTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the field name and ID iv_listen_playing with ListItemListeningSelfTestBinding; each
   * binding searches only its own rootView, so one binding never returns the other's view.
   */
  @NonNull
  public final ImageView ivListenPlaying;

  @NonNull
  public final TextView tvExerciseDesc;

  private ListItemListeningSelfTestTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivListenPlaying, @NonNull TextView tvExerciseDesc) {
    this.rootView = rootView;
    this.ivListenPlaying = ivListenPlaying;
    this.tvExerciseDesc = tvExerciseDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListeningSelfTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached, and with a null parent its layout_ attributes are ignored;
    // adding it to a container later needs explicit layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListeningSelfTestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_listening_self_test_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListeningSelfTestTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_listen_playing is checked first, so a row lacking both views reports iv_listen_playing.
    missingId: {
      id = R.id.iv_listen_playing;
      ImageView ivListenPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivListenPlaying == null) {
        break missingId;
      }

      id = R.id.tv_exercise_desc;
      TextView tvExerciseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDesc == null) {
        break missingId;
      }

      return new ListItemListeningSelfTestTitleBinding((FrameLayout) rootView, ivListenPlaying,
          tvExerciseDesc);
    }
    // Example: a root that has iv_listen_playing but no tv_exercise_desc throws with a message
    // ending in the resource name of tv_exercise_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
