/*
 * Binds the simple video player's view tree to typed fields so callers can reach each child
 * without looking it up again. inflate adds the layout's views straight into a given parent and
 * passes that parent to bind, so the parent itself becomes the root returned by getRoot. bind
 * looks up thirteen children by ID in a fixed order. Only when every lookup succeeds does it call
 * the private constructor; otherwise it throws a NullPointerException naming the first ID that
 * failed. An instance holds nothing but these final view references.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

import java.util.Objects;

/**
 * getRoot is the one method ViewBinding requires, and every child reference is a public final
 * field set once in the constructor.
 */
public final class ViewLayoutVideoSimplePlayerBinding implements ViewBinding {
  /**
   * Typed as plain View because bind does no cast: it is the parent given to inflate, or whatever
   * view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnContinuePlaying;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout btnShowCaption;

  @NonNull
  public final TextView btnSlowPlay;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView iconShowCaption;

  @NonNull
  public final LinearLayout layoutNetworkTips;

  @NonNull
  public final TextureView layoutSurface;

  @NonNull
  public final View layoutSurfacePlaceholder;

  @NonNull
  public final TextView txtNetworkTips;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeSplit;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ViewLayoutVideoSimplePlayerBinding(@NonNull View rootView,
      @NonNull Button btnContinuePlaying, @NonNull FrameLayout btnPlay,
      @NonNull FrameLayout btnShowCaption, @NonNull TextView btnSlowPlay,
      @NonNull ImageView iconPlay, @NonNull ImageView iconShowCaption,
      @NonNull LinearLayout layoutNetworkTips, @NonNull TextureView layoutSurface,
      @NonNull View layoutSurfacePlaceholder, @NonNull TextView txtNetworkTips,
      @NonNull TextView txtTime, @NonNull TextView txtTimeSplit,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.btnContinuePlaying = btnContinuePlaying;
    this.btnPlay = btnPlay;
    this.btnShowCaption = btnShowCaption;
    this.btnSlowPlay = btnSlowPlay;
    this.iconPlay = iconPlay;
    this.iconShowCaption = iconShowCaption;
    this.layoutNetworkTips = layoutNetworkTips;
    this.layoutSurface = layoutSurface;
    this.layoutSurfacePlaceholder = layoutSurfacePlaceholder;
    this.txtNetworkTips = txtNetworkTips;
    this.txtTime = txtTime;
    this.txtTimeSplit = txtTimeSplit;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutVideoSimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout can only be inflated into an existing parent, since no overload lacks one, so a
    // null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so the returned view is not needed.
    inflater.inflate(R.layout.view_layout_video_simple_player, parent);
    // bind searches everything under parent, including children that were there before this call,
    // so an earlier child with a matching ID may be the one bound.
    return bind(parent);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but not rootView itself, and gives null when nothing matches.
   */
  @NonNull
  public static ViewLayoutVideoSimplePlayerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and leaving id set
    // to the ID that failed. For example, if btn_continue_playing and btn_play are found but
    // btn_show_caption is not, the block exits with id equal to R.id.btn_show_caption.
    missingId: {
      id = R.id.btn_continue_playing;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // an unrelated class throws ClassCastException instead of taking the missing-ID path.
      Button btnContinuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePlaying == null) {
        break missingId;
      }

      id = R.id.btn_play;
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_show_caption;
      FrameLayout btnShowCaption = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCaption == null) {
        break missingId;
      }

      id = R.id.btn_slow_play;
      TextView btnSlowPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowPlay == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.icon_show_caption;
      ImageView iconShowCaption = ViewBindings.findChildViewById(rootView, id);
      if (iconShowCaption == null) {
        break missingId;
      }

      id = R.id.layout_network_tips;
      LinearLayout layoutNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkTips == null) {
        break missingId;
      }

      id = R.id.layout_surface;
      TextureView layoutSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurface == null) {
        break missingId;
      }

      id = R.id.layout_surface_placeholder;
      View layoutSurfacePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfacePlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_network_tips;
      TextView txtNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkTips == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time_split;
      TextView txtTimeSplit = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSplit == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ViewLayoutVideoSimplePlayerBinding(rootView, btnContinuePlaying, btnPlay,
          btnShowCaption, btnSlowPlay, iconPlay, iconShowCaption, layoutNetworkTips, layoutSurface,
          layoutSurfacePlaceholder, txtNetworkTips, txtTime, txtTimeSplit, txtTotalTime);
    }
    // Gives the full resource name for the message, such as "com.dravalin.tingdian:id/btn_play".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failed one never run, so the message names a single ID even when several
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
