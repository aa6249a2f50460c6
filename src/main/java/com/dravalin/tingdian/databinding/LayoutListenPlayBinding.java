/*
 * Binds the layout_listen_play layout: a LinearLayout root containing an ImageView, a
 * RelativeLayout and a VideoSimplePlayerView from the app's own view package. The inflate
 * overloads create the tree and delegate to bind, which resolves the three children in order and
 * throws naming the first one not found. The binding only holds references; it does not configure
 * the player or attach any listener.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.VideoSimplePlayerView;

public final class LayoutListenPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoStartPause;

  @NonNull
  public final RelativeLayout layoutVideoStartPause;

  /**
   * Typed as the app's VideoSimplePlayerView, so the view found under that ID must be of that
   * class; the generic lookup's result is cast when it is assigned in bind.
   */
  @NonNull
  public final VideoSimplePlayerView videoView;

  private LayoutListenPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoStartPause, @NonNull RelativeLayout layoutVideoStartPause,
      @NonNull VideoSimplePlayerView videoView) {
    this.rootView = rootView;
    this.ivVideoStartPause = ivVideoStartPause;
    this.layoutVideoStartPause = layoutVideoStartPause;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListenPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the root take layout parameters
    // suited to that parent, even when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_listen_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListenPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_video_start_pause;
      ImageView ivVideoStartPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStartPause == null) {
        break missingId;
      }

      id = R.id.layout_video_start_pause;
      RelativeLayout layoutVideoStartPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoStartPause == null) {
        break missingId;
      }

      // This lookup runs last, so if both earlier views are also missing, only
      // iv_video_start_pause is reported.
      id = R.id.videoView;
      VideoSimplePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutListenPlayBinding((LinearLayout) rootView, ivVideoStartPause,
          layoutVideoStartPause, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
