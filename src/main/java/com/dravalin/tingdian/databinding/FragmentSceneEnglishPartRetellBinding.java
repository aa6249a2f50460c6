/*
 * Wraps the fragment_scene_english_part_retell layout and exposes 39 typed, non-null child views
 * plus its RelativeLayout root. These include action buttons, video playback controls and a
 * SurfaceView, score and star images, and a listening input view. Views are obtained either from
 * inflate, which inflates the layout and passes the root to bind, or from bind on an existing
 * view. bind looks up each child in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first id not found, so each id has
 * to be present in every variant of this layout.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.listening.view.ListeningInputView;

public final class FragmentSceneEnglishPartRetellBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot, and it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a ConstraintLayout helper, so the layout must place a Barrier with this id inside a
   * ConstraintLayout for bind to find it with the right type.
   */
  @NonNull
  public final Barrier barrierActions;

  @NonNull
  public final TextView btnActionEdit;

  @NonNull
  public final TextView btnActionGotoTrain;

  @NonNull
  public final TextView btnActionReEdit;

  @NonNull
  public final TextView btnActionShare;

  @NonNull
  public final TextView btnActionSubmit;

  @NonNull
  public final Button btnContinuePlaying;

  @NonNull
  public final TextView btnFavorite;

  /**
   * Typed as a RelativeLayout, not a Button, so click handling is set on the container itself.
   */
  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final Button btnSlowPlay;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgRetellStatus;

  @NonNull
  public final ImageView imgStarNoScore;

  @NonNull
  public final ImageView imgStarScore;

  /**
   * This view is declared in the app's own listening.view package. A custom view class with this
   * id in the layout is what bind expects.
   */
  @NonNull
  public final ListeningInputView inputSceneRetell;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutComparison;

  /**
   * Despite its name, this field is a TextView, and bind casts the view with this id to TextView.
   */
  @NonNull
  public final TextView layoutMoreActions;

  /**
   * Despite its name, this field is an ImageView, and bind casts the view with this id to
   * ImageView.
   */
  @NonNull
  public final ImageView layoutMoreAi;

  @NonNull
  public final LinearLayout layoutNetworkTips;

  @NonNull
  public final RelativeLayout layoutRetellScore;

  /**
   * This field comes from the autowraplinelayout library. Its type must match the element used in
   * the layout XML, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final RelativeLayout layoutSignSuccess;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVideoBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvSceneComparison;

  @NonNull
  public final TextView tvSceneReEdit;

  @NonNull
  public final TextView tvSceneShare;

  @NonNull
  public final TextView txtBuffer;

  @NonNull
  public final TextView txtNetworkTips;

  @NonNull
  public final TextView txtRetellScore;

  @NonNull
  public final TextView txtSentence;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View vSceneEdit;

  /**
   * Only bind calls this constructor. It stores each reference unchanged, and the arguments are
   * positional, so adding a view means keeping this parameter list and the call in bind in the
   * same order.
   */
  private FragmentSceneEnglishPartRetellBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierActions, @NonNull TextView btnActionEdit,
      @NonNull TextView btnActionGotoTrain, @NonNull TextView btnActionReEdit,
      @NonNull TextView btnActionShare, @NonNull TextView btnActionSubmit,
      @NonNull Button btnContinuePlaying, @NonNull TextView btnFavorite,
      @NonNull RelativeLayout btnPlay, @NonNull Button btnSlowPlay, @NonNull ScrollView container,
      @NonNull ImageView iconPlay, @NonNull ImageView imgCover, @NonNull ImageView imgRetellStatus,
      @NonNull ImageView imgStarNoScore, @NonNull ImageView imgStarScore,
      @NonNull ListeningInputView inputSceneRetell, @NonNull LinearLayout layoutActions,
      @NonNull ConstraintLayout layoutComparison, @NonNull TextView layoutMoreActions,
      @NonNull ImageView layoutMoreAi, @NonNull LinearLayout layoutNetworkTips,
      @NonNull RelativeLayout layoutRetellScore, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull RelativeLayout layoutSignSuccess,
      @NonNull RelativeLayout layoutVideo, @NonNull RelativeLayout layoutVideoBar,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvSceneComparison,
      @NonNull TextView tvSceneReEdit, @NonNull TextView tvSceneShare, @NonNull TextView txtBuffer,
      @NonNull TextView txtNetworkTips, @NonNull TextView txtRetellScore,
      @NonNull TextView txtSentence, @NonNull TextView txtSpeed, @NonNull TextView txtTime,
      @NonNull View vSceneEdit) {
    this.rootView = rootView;
    this.barrierActions = barrierActions;
    this.btnActionEdit = btnActionEdit;
    this.btnActionGotoTrain = btnActionGotoTrain;
    this.btnActionReEdit = btnActionReEdit;
    this.btnActionShare = btnActionShare;
    this.btnActionSubmit = btnActionSubmit;
    this.btnContinuePlaying = btnContinuePlaying;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.btnSlowPlay = btnSlowPlay;
    this.container = container;
    this.iconPlay = iconPlay;
    this.imgCover = imgCover;
    this.imgRetellStatus = imgRetellStatus;
    this.imgStarNoScore = imgStarNoScore;
    this.imgStarScore = imgStarScore;
    this.inputSceneRetell = inputSceneRetell;
    this.layoutActions = layoutActions;
    this.layoutComparison = layoutComparison;
    this.layoutMoreActions = layoutMoreActions;
    this.layoutMoreAi = layoutMoreAi;
    this.layoutNetworkTips = layoutNetworkTips;
    this.layoutRetellScore = layoutRetellScore;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutSignSuccess = layoutSignSuccess;
    this.layoutVideo = layoutVideo;
    this.layoutVideoBar = layoutVideoBar;
    this.surfaceView = surfaceView;
    this.tvSceneComparison = tvSceneComparison;
    this.tvSceneReEdit = tvSceneReEdit;
    this.tvSceneShare = tvSceneShare;
    this.txtBuffer = txtBuffer;
    this.txtNetworkTips = txtNetworkTips;
    this.txtRetellScore = txtRetellScore;
    this.txtSentence = txtSentence;
    this.txtSpeed = txtSpeed;
    this.txtTime = txtTime;
    this.vSceneEdit = vSceneEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishPartRetellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishPartRetellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind then casts to
    // RelativeLayout. Attaching happens on the next lines, after inflation.
    View root = inflater.inflate(R.layout.fragment_scene_english_part_retell, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneEnglishPartRetellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several ids are missing, the first
      // one in this order is reported. For example, if both img_cover and txt_time are absent, the
      // message names img_cover.
      id = R.id.barrier_actions;
      // findChildViewById returns a generic type, so assigning it to Barrier checks the type at
      // runtime. A view with this id but of another class throws ClassCastException instead of
      // reaching the break.
      Barrier barrierActions = ViewBindings.findChildViewById(rootView, id);
      if (barrierActions == null) {
        break missingId;
      }

      id = R.id.btn_action_edit;
      TextView btnActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnActionEdit == null) {
        break missingId;
      }

      id = R.id.btn_action_goto_train;
      TextView btnActionGotoTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnActionGotoTrain == null) {
        break missingId;
      }

      id = R.id.btn_action_re_edit;
      TextView btnActionReEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnActionReEdit == null) {
        break missingId;
      }

      id = R.id.btn_action_share;
      TextView btnActionShare = ViewBindings.findChildViewById(rootView, id);
      if (btnActionShare == null) {
        break missingId;
      }

      id = R.id.btn_action_submit;
      TextView btnActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSubmit == null) {
        break missingId;
      }

      id = R.id.btn_continue_playing;
      Button btnContinuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePlaying == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_play;
      // The result is assigned to RelativeLayout, so the element with the btn_play id in the
      // layout must be a RelativeLayout or a subclass of it.
      RelativeLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_slow_play;
      Button btnSlowPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowPlay == null) {
        break missingId;
      }

      id = R.id.container;
      // The ScrollView found here is a child of the root, not the root itself, which is always the
      // RelativeLayout.
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.img_retell_status;
      ImageView imgRetellStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgRetellStatus == null) {
        break missingId;
      }

      id = R.id.img_star_no_score;
      ImageView imgStarNoScore = ViewBindings.findChildViewById(rootView, id);
      if (imgStarNoScore == null) {
        break missingId;
      }

      id = R.id.img_star_score;
      ImageView imgStarScore = ViewBindings.findChildViewById(rootView, id);
      if (imgStarScore == null) {
        break missingId;
      }

      id = R.id.input_scene_retell;
      // The result is assigned to the custom input view type, so a plain EditText or other view
      // with this id would fail the runtime type check.
      ListeningInputView inputSceneRetell = ViewBindings.findChildViewById(rootView, id);
      if (inputSceneRetell == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_comparison;
      ConstraintLayout layoutComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparison == null) {
        break missingId;
      }

      id = R.id.layout_more_actions;
      TextView layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreActions == null) {
        break missingId;
      }

      id = R.id.layout_more_ai;
      ImageView layoutMoreAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAi == null) {
        break missingId;
      }

      id = R.id.layout_network_tips;
      LinearLayout layoutNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkTips == null) {
        break missingId;
      }

      id = R.id.layout_retell_score;
      RelativeLayout layoutRetellScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellScore == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      // A missing or differently typed sentence layout stops binding here, and none of the later
      // views are looked up.
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_sign_success;
      RelativeLayout layoutSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignSuccess == null) {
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

      id = R.id.surface_view;
      // The SurfaceView is only located here, and no surface callbacks are registered in this
      // class.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_scene_comparison;
      TextView tvSceneComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneComparison == null) {
        break missingId;
      }

      id = R.id.tv_scene_re_edit;
      TextView tvSceneReEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneReEdit == null) {
        break missingId;
      }

      id = R.id.tv_scene_share;
      TextView tvSceneShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneShare == null) {
        break missingId;
      }

      id = R.id.txt_buffer;
      TextView txtBuffer = ViewBindings.findChildViewById(rootView, id);
      if (txtBuffer == null) {
        break missingId;
      }

      id = R.id.txt_network_tips;
      TextView txtNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkTips == null) {
        break missingId;
      }

      id = R.id.txt_retell_score;
      TextView txtRetellScore = ViewBindings.findChildViewById(rootView, id);
      if (txtRetellScore == null) {
        break missingId;
      }

      id = R.id.txt_sentence;
      TextView txtSentence = ViewBindings.findChildViewById(rootView, id);
      if (txtSentence == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.v_scene_edit;
      // Because the target type is View, this last lookup can fail only when the id is absent,
      // never because of a type mismatch.
      View vSceneEdit = ViewBindings.findChildViewById(rootView, id);
      if (vSceneEdit == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null, which upholds the @NonNull contract on
      // every public field. The root cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentSceneEnglishPartRetellBinding((RelativeLayout) rootView, barrierActions,
          btnActionEdit, btnActionGotoTrain, btnActionReEdit, btnActionShare, btnActionSubmit,
          btnContinuePlaying, btnFavorite, btnPlay, btnSlowPlay, container, iconPlay, imgCover,
          imgRetellStatus, imgStarNoScore, imgStarScore, inputSceneRetell, layoutActions,
          layoutComparison, layoutMoreActions, layoutMoreAi, layoutNetworkTips, layoutRetellScore,
          layoutSentence, layoutSentenceContainer, layoutSignSuccess, layoutVideo, layoutVideoBar,
          surfaceView, tvSceneComparison, tvSceneReEdit, tvSceneShare, txtBuffer, txtNetworkTips,
          txtRetellScore, txtSentence, txtSpeed, txtTime, vSceneEdit);
    }
    // This is reached only through a break, so id holds the failing lookup's id. getResourceName
    // turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, rather than a null binding being returned, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
