/*
 * Looks up the views of the activity_scene_english_part_detail layout once and exposes them as
 * typed final fields, so callers can reach each view without calling findViewById. Control runs
 * from either inflate overload through LayoutInflater to bind. bind resolves every required id
 * under the root and only then passes all the views to the private constructor. An instance holds
 * references into exactly one inflated view hierarchy and shares no state with other instances. If
 * any required id is absent, bind throws before a binding object exists, so a caller gets either
 * every field filled or no binding at all.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Each public field is assigned once in the constructor and never reassigned. The fields point
 * into the hierarchy whose root getRoot returns, so a cached binding stays valid for as long as
 * that hierarchy is kept.
 */
public final class ActivitySceneEnglishPartDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and is the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuePlaying;

  @NonNull
  public final RelativeLayout btnFullScreen;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavTips;

  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final Button btnSlowPlay;

  /**
   * btnTab0, btnTab1 and btnTab2 share the suffixes 0 to 2 with txtTab0..2 and txtTabDesc0..2
   * below. The binding itself links nothing between these groups, so any pairing by index is up to
   * the caller.
   */
  @NonNull
  public final RelativeLayout btnTab0;

  @NonNull
  public final RelativeLayout btnTab1;

  @NonNull
  public final RelativeLayout btnTab2;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final ImageView ivWordTip;

  @NonNull
  public final RelativeLayout layerCaptionTips;

  @NonNull
  public final RelativeLayout layerRetellTip;

  @NonNull
  public final RelativeLayout layerWordTip;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final LinearLayout layoutNetworkTips;

  /**
   * Typed as TextView, unlike layoutPrepareTip2, which is a LinearLayout. The type is fixed by the
   * lookup in bind, so changing this view's kind in the layout means changing the field, the
   * constructor parameter and that lookup together.
   */
  @NonNull
  public final TextView layoutPrepareTip1;

  @NonNull
  public final LinearLayout layoutPrepareTip2;

  @NonNull
  public final LinearLayout layoutRetellTip;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTabPass;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVideoBar;

  @NonNull
  public final LinearLayout layoutWordTip;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final RelativeLayout navbarContainer;

  /**
   * Its id is referenced as R.id.seekBar in bind, unlike the underscore-separated ids of the other
   * views, so renaming it in the layout means changing that reference as well.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * A SurfaceView draws to a separate surface that the platform creates asynchronously. Holding
   * this field therefore does not mean a drawing surface is ready; readiness is reported through
   * its SurfaceHolder callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final LinearLayout tabbar;

  @NonNull
  public final TextView tvWordTip;

  @NonNull
  public final TextView txtBuffer;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtNetworkTips;

  @NonNull
  public final TextView txtRetellTip;

  @NonNull
  public final TextView txtTab0;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab2;

  @NonNull
  public final TextView txtTabDesc0;

  @NonNull
  public final TextView txtTabDesc1;

  @NonNull
  public final TextView txtTabDesc2;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Declared as plain View, so only the base View API is available without a cast, and bind
   * accepts whatever view class the layout places under view_word_tip_bg.
   */
  @NonNull
  public final View viewWordTipBg;

  private ActivitySceneEnglishPartDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinuePlaying, @NonNull RelativeLayout btnFullScreen,
      @NonNull LinearLayout btnNavBack, @NonNull RelativeLayout btnNavTips,
      @NonNull RelativeLayout btnPlay, @NonNull Button btnSlowPlay, @NonNull RelativeLayout btnTab0,
      @NonNull RelativeLayout btnTab1, @NonNull RelativeLayout btnTab2, @NonNull ImageView iconPlay,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgCover,
      @NonNull ImageView imgFullScreen, @NonNull ImageView imgNavBack,
      @NonNull ImageView ivWordTip, @NonNull RelativeLayout layerCaptionTips,
      @NonNull RelativeLayout layerRetellTip, @NonNull RelativeLayout layerWordTip,
      @NonNull FrameLayout layoutFragment, @NonNull LinearLayout layoutNetworkTips,
      @NonNull TextView layoutPrepareTip1, @NonNull LinearLayout layoutPrepareTip2,
      @NonNull LinearLayout layoutRetellTip, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTabPass, @NonNull RelativeLayout layoutVideo,
      @NonNull RelativeLayout layoutVideoBar, @NonNull LinearLayout layoutWordTip,
      @NonNull LinearLayout navbar, @NonNull RelativeLayout navbarContainer,
      @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceView, @NonNull LinearLayout tabbar,
      @NonNull TextView tvWordTip, @NonNull TextView txtBuffer, @NonNull TextView txtNavTitle,
      @NonNull TextView txtNetworkTips, @NonNull TextView txtRetellTip,
      @NonNull TextView txtTab0, @NonNull TextView txtTab1, @NonNull TextView txtTab2,
      @NonNull TextView txtTabDesc0, @NonNull TextView txtTabDesc1,
      @NonNull TextView txtTabDesc2, @NonNull TextView txtTime, @NonNull TextView txtTotalTime,
      @NonNull View viewWordTipBg) {
    this.rootView = rootView;
    this.btnContinuePlaying = btnContinuePlaying;
    this.btnFullScreen = btnFullScreen;
    this.btnNavBack = btnNavBack;
    this.btnNavTips = btnNavTips;
    this.btnPlay = btnPlay;
    this.btnSlowPlay = btnSlowPlay;
    this.btnTab0 = btnTab0;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.iconPlay = iconPlay;
    this.imgArrowDown = imgArrowDown;
    this.imgCover = imgCover;
    this.imgFullScreen = imgFullScreen;
    this.imgNavBack = imgNavBack;
    this.ivWordTip = ivWordTip;
    this.layerCaptionTips = layerCaptionTips;
    this.layerRetellTip = layerRetellTip;
    this.layerWordTip = layerWordTip;
    this.layoutFragment = layoutFragment;
    this.layoutNetworkTips = layoutNetworkTips;
    this.layoutPrepareTip1 = layoutPrepareTip1;
    this.layoutPrepareTip2 = layoutPrepareTip2;
    this.layoutRetellTip = layoutRetellTip;
    this.layoutRight = layoutRight;
    this.layoutTabPass = layoutTabPass;
    this.layoutVideo = layoutVideo;
    this.layoutVideoBar = layoutVideoBar;
    this.layoutWordTip = layoutWordTip;
    this.navbar = navbar;
    this.navbarContainer = navbarContainer;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tabbar = tabbar;
    this.tvWordTip = tvWordTip;
    this.txtBuffer = txtBuffer;
    this.txtNavTitle = txtNavTitle;
    this.txtNetworkTips = txtNetworkTips;
    this.txtRetellTip = txtRetellTip;
    this.txtTab0 = txtTab0;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.txtTabDesc0 = txtTabDesc0;
    this.txtTabDesc1 = txtTabDesc1;
    this.txtTabDesc2 = txtTabDesc2;
    this.txtTime = txtTime;
    this.txtTotalTime = txtTotalTime;
    this.viewWordTipBg = viewWordTipBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind or produced by inflate, so showing or
    // attaching it shows exactly the views these fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from. The layout_
    // attributes on the layout's root element are therefore not applied until the returned root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params for the root.
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_scene_english_part_detail, parent, false);
    // When attaching, parent must be non-null, or addView is invoked on null and throws a
    // NullPointerException. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPartDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first miss ends the search, so the error names
      // only one view. For example, if both btn_full_screen and txt_time were absent, id still
      // holds R.id.btn_full_screen when the block is left, and that is the name reported.
      id = R.id.btn_continue_playing;
      // findChildViewById returns a generic type inferred from the assignment target. A view of
      // the wrong class under this id therefore fails with ClassCastException at the assignment,
      // not with the missing-view error below.
      Button btnContinuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePlaying == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      RelativeLayout btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_tips;
      RelativeLayout btnNavTips = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTips == null) {
        break missingId;
      }

      id = R.id.btn_play;
      RelativeLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_slow_play;
      Button btnSlowPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowPlay == null) {
        break missingId;
      }

      id = R.id.btn_tab_0;
      RelativeLayout btnTab0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab0 == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      RelativeLayout btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      RelativeLayout btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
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

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.iv_word_tip;
      ImageView ivWordTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWordTip == null) {
        break missingId;
      }

      id = R.id.layer_caption_tips;
      RelativeLayout layerCaptionTips = ViewBindings.findChildViewById(rootView, id);
      if (layerCaptionTips == null) {
        break missingId;
      }

      id = R.id.layer_retell_tip;
      RelativeLayout layerRetellTip = ViewBindings.findChildViewById(rootView, id);
      if (layerRetellTip == null) {
        break missingId;
      }

      id = R.id.layer_word_tip;
      RelativeLayout layerWordTip = ViewBindings.findChildViewById(rootView, id);
      if (layerWordTip == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_network_tips;
      LinearLayout layoutNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkTips == null) {
        break missingId;
      }

      id = R.id.layout_prepare_tip_1;
      TextView layoutPrepareTip1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepareTip1 == null) {
        break missingId;
      }

      id = R.id.layout_prepare_tip_2;
      LinearLayout layoutPrepareTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepareTip2 == null) {
        break missingId;
      }

      id = R.id.layout_retell_tip;
      LinearLayout layoutRetellTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellTip == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_tab_pass;
      LinearLayout layoutTabPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPass == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_bar;
      RelativeLayout layoutVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBar == null) {
        break missingId;
      }

      id = R.id.layout_word_tip;
      LinearLayout layoutWordTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordTip == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.navbar_container;
      RelativeLayout navbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navbarContainer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tabbar;
      LinearLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tv_word_tip;
      TextView tvWordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTip == null) {
        break missingId;
      }

      id = R.id.txt_buffer;
      TextView txtBuffer = ViewBindings.findChildViewById(rootView, id);
      if (txtBuffer == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_network_tips;
      TextView txtNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkTips == null) {
        break missingId;
      }

      id = R.id.txt_retell_tip;
      TextView txtRetellTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRetellTip == null) {
        break missingId;
      }

      id = R.id.txt_tab_0;
      TextView txtTab0 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab0 == null) {
        break missingId;
      }

      id = R.id.txt_tab_1;
      TextView txtTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1 == null) {
        break missingId;
      }

      id = R.id.txt_tab_2;
      TextView txtTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab2 == null) {
        break missingId;
      }

      id = R.id.txt_tab_desc_0;
      TextView txtTabDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (txtTabDesc0 == null) {
        break missingId;
      }

      id = R.id.txt_tab_desc_1;
      TextView txtTabDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTabDesc1 == null) {
        break missingId;
      }

      id = R.id.txt_tab_desc_2;
      TextView txtTabDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTabDesc2 == null) {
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

      id = R.id.view_word_tip_bg;
      View viewWordTipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWordTipBg == null) {
        break missingId;
      }

      // Reached only after all 47 lookups have succeeded. rootView is cast to RelativeLayout only
      // here, so a root of another class fails with ClassCastException at this point, after every
      // lookup has already run.
      return new ActivitySceneEnglishPartDetailBinding((RelativeLayout) rootView,
          btnContinuePlaying, btnFullScreen, btnNavBack, btnNavTips, btnPlay, btnSlowPlay,
          btnTab0, btnTab1, btnTab2, iconPlay, imgArrowDown, imgCover, imgFullScreen, imgNavBack,
          ivWordTip, layerCaptionTips, layerRetellTip, layerWordTip, layoutFragment,
          layoutNetworkTips, layoutPrepareTip1, layoutPrepareTip2, layoutRetellTip, layoutRight,
          layoutTabPass, layoutVideo, layoutVideoBar, layoutWordTip, navbar, navbarContainer,
          seekBar, surfaceView, tabbar, tvWordTip, txtBuffer, txtNavTitle, txtNetworkTips,
          txtRetellTip, txtTab0, txtTab1, txtTab2, txtTabDesc0, txtTabDesc1, txtTabDesc2, txtTime,
          txtTotalTime, viewWordTipBg);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:type/entry form that getResourceName returns, so the message names the id used in
    // the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout lacking one of
    // these views must catch that type. For example, a layout without txt_total_time yields a
    // message ending in id/txt_total_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
