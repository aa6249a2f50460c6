/*
 * Gives typed access to the fifteen child views of the video player layout. inflate adds the
 * layout's children to the given parent and then calls bind on that parent. bind finds each view
 * by its id in a fixed order. It either builds the binding with all fifteen views or throws,
 * naming the first id it could not find.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

import java.util.Objects;

/**
 * Binding for view_layout_video_player, a merge layout inflated straight into the caller-supplied
 * parent, which serves as the root.
 */
public final class ViewLayoutVideoPlayerBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, and getRoot returns
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnContinuePlaying;

  @NonNull
  public final FrameLayout btnFullScreen;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final Button btnSlowPlay;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final LinearLayout layoutBarTop;

  @NonNull
  public final LinearLayout layoutNetworkTips;

  @NonNull
  public final FrameLayout layoutSurface;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtBuffer;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup
   * returned a view, hence no field is ever null.
   */
  private ViewLayoutVideoPlayerBinding(@NonNull View rootView, @NonNull Button btnContinuePlaying,
      @NonNull FrameLayout btnFullScreen, @NonNull FrameLayout btnPlay, @NonNull Button btnSlowPlay,
      @NonNull ImageView iconPlay, @NonNull ImageView imgCover, @NonNull ImageView imgFullScreen,
      @NonNull LinearLayout layoutBar, @NonNull LinearLayout layoutBarTop,
      @NonNull LinearLayout layoutNetworkTips, @NonNull FrameLayout layoutSurface,
      @NonNull SeekBar seekBar, @NonNull TextView txtBuffer, @NonNull TextView txtTime,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.btnContinuePlaying = btnContinuePlaying;
    this.btnFullScreen = btnFullScreen;
    this.btnPlay = btnPlay;
    this.btnSlowPlay = btnSlowPlay;
    this.iconPlay = iconPlay;
    this.imgCover = imgCover;
    this.imgFullScreen = imgFullScreen;
    this.layoutBar = layoutBar;
    this.layoutBarTop = layoutBarTop;
    this.layoutNetworkTips = layoutNetworkTips;
    this.layoutSurface = layoutSurface;
    this.seekBar = seekBar;
    this.txtBuffer = txtBuffer;
    this.txtTime = txtTime;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the children are always added to parent. A null parent fails at once
   * with a NullPointerException carrying the message "parent".
   */
  @NonNull
  public static ViewLayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater attaches the inflated children to it by default, which
    // is what places them under parent.
    inflater.inflate(R.layout.view_layout_video_player, parent);
    // The children now sit under parent, so parent is the view to search.
    return bind(parent);
  }

  /**
   * Can also be used on its own, on a view that already holds the layout's children.
   */
  @NonNull
  public static ViewLayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so when a lookup fails, the code after the block knows which id
    // it was.
    int id;
    // Every failed lookup leaves this labelled block by break, while success returns from inside
    // it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.btn_continue_playing;
      // Lookups stop at the first miss, so ids after a missing one are not checked and only that
      // first one is reported.
      Button btnContinuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePlaying == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      FrameLayout btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_play;
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_slow_play;
      Button btnSlowPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowPlay == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_full_screen;
      ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_bar_top;
      LinearLayout layoutBarTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarTop == null) {
        break missingId;
      }

      id = R.id.layout_network_tips;
      LinearLayout layoutNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkTips == null) {
        break missingId;
      }

      id = R.id.layout_surface;
      FrameLayout layoutSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurface == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_buffer;
      TextView txtBuffer = ViewBindings.findChildViewById(rootView, id);
      if (txtBuffer == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ViewLayoutVideoPlayerBinding(rootView, btnContinuePlaying, btnFullScreen, btnPlay,
          btnSlowPlay, iconPlay, imgCover, imgFullScreen, layoutBar, layoutBarTop,
          layoutNetworkTips, layoutSurface, seekBar, txtBuffer, txtTime, txtTotalTime);
    }
    // getResourceName gives the full name, for example com.dravalin.tingdian:id/seek_bar when the
    // seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
