/*
 * Binds the layout_item_training layout, a FrameLayout root holding two ImageViews and two
 * TextViews. The inflate overloads produce a detached or optionally attached copy and pass it to
 * bind. bind must find all four children beneath the root before it builds the binding. Because
 * the constructor is private and only bind calls it, every instance has all its view references
 * filled.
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

public final class LayoutItemTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTrainingAudio;

  @NonNull
  public final ImageView ivTrainingSelected;

  @NonNull
  public final TextView tvTraining;

  @NonNull
  public final TextView tvTrainingTag;

  private LayoutItemTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTrainingAudio, @NonNull ImageView ivTrainingSelected,
      @NonNull TextView tvTraining, @NonNull TextView tvTrainingTag) {
    this.rootView = rootView;
    this.ivTrainingAudio = ivTrainingAudio;
    this.ivTrainingSelected = ivTrainingSelected;
    this.tvTraining = tvTraining;
    this.tvTrainingTag = tvTrainingTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent and
    // its XML layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // findChildViewById searches below rootView, not rootView itself, so an ID placed on the root
    // element would not satisfy any of these lookups.
    missingId: {
      id = R.id.iv_training_audio;
      ImageView ivTrainingAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainingAudio == null) {
        break missingId;
      }

      id = R.id.iv_training_selected;
      ImageView ivTrainingSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainingSelected == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      id = R.id.tv_training_tag;
      TextView tvTrainingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTag == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast means bind rejects a root that is
      // not a FrameLayout.
      return new LayoutItemTrainingBinding((FrameLayout) rootView, ivTrainingAudio,
          ivTrainingSelected, tvTraining, tvTrainingTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
