/*
 * Connects a retell-practice fragment to its inflated layout. The constructor looks up each
 * required view by id under the given root, stores it in the fragment's fields, and attaches
 * debounced click listeners that forward to the fragment's handler methods. unbind reverses this
 * by nulling those fields and removing the listeners. The constructor must run on the UI thread
 * after the layout exists, and unbind may run only once afterwards, since a second call throws.
 */
package com.dravalin.tingdian.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.listening.view.ListeningInputView;

/**
 * Implementing Unbinder lets whoever holds this object release the bindings without knowing the
 * fragment type.
 */
public class SceneEnglishPartRetellFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private SceneEnglishPartRetellFragment target;

  /**
   * Every view that gets a listener is kept in its own field here, apart from the fragment's
   * fields, so unbind can reach it again to detach the listener.
   */
  private View layoutMoreActionsView;

  private View txtSpeedView;

  private View btnFavoriteView;

  private View layoutMoreAiView;

  private View btnPlayView;

  private View btnContinuePlayingView;

  private View btnSlowPlayView;

  /**
   * Lookups fail fast: findRequiredView and findRequiredViewAsType throw IllegalStateException
   * naming the quoted field or method when an id is absent or the view has another type. Binding
   * stops at that view, and the fields assigned before it stay set.
   */
  @UiThread
  public SceneEnglishPartRetellFragment_ViewBinding(SceneEnglishPartRetellFragment target,
      View source) {
    this.target = target;

    View view;
    // container is taken as a plain View, so no type check is made for this id.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.layoutSignSuccess = Utils.findRequiredViewAsType(source, R.id.layout_sign_success, "field 'layoutSignSuccess'", RelativeLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtBuffer = Utils.findRequiredViewAsType(source, R.id.txt_buffer, "field 'txtBuffer'", TextView.class);
    target.layoutNetworkTips = Utils.findRequiredViewAsType(source, R.id.layout_network_tips, "field 'layoutNetworkTips'", LinearLayout.class);
    target.txtNetworkTips = Utils.findRequiredViewAsType(source, R.id.txt_network_tips, "field 'txtNetworkTips'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_video_bar, "field 'layoutBar'", RelativeLayout.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.txtSentence = Utils.findRequiredViewAsType(source, R.id.txt_sentence, "field 'txtSentence'", TextView.class);
    target.imgRetellStatus = Utils.findRequiredViewAsType(source, R.id.img_retell_status, "field 'imgRetellStatus'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_action_edit, "field 'btnEdit'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_action_submit, "field 'btnSubmit'", TextView.class);
    target.btnReEdit = Utils.findRequiredViewAsType(source, R.id.btn_action_re_edit, "field 'btnReEdit'", TextView.class);
    target.btnReEdit1 = Utils.findRequiredViewAsType(source, R.id.tv_scene_re_edit, "field 'btnReEdit1'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_action_share, "field 'btnShare'", TextView.class);
    target.btnGotoTrain = Utils.findRequiredViewAsType(source, R.id.btn_action_goto_train, "field 'btnGotoTrain'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layout_comparison, "field 'layoutComparison'", ConstraintLayout.class);
    target.txtComparison = Utils.findRequiredViewAsType(source, R.id.tv_scene_comparison, "field 'txtComparison'", TextView.class);
    target.layoutRetellScore = Utils.findRequiredViewAsType(source, R.id.layout_retell_score, "field 'layoutRetellScore'", RelativeLayout.class);
    target.txtRetellScore = Utils.findRequiredViewAsType(source, R.id.txt_retell_score, "field 'txtRetellScore'", TextView.class);
    target.imgStarNoScore = Utils.findRequiredViewAsType(source, R.id.img_star_no_score, "field 'imgStarNoScore'", ImageView.class);
    target.imgStarScore = Utils.findRequiredViewAsType(source, R.id.img_star_score, "field 'imgStarScore'", ImageView.class);
    // Views that are both fields and click targets are found once and then cast with castView,
    // which throws on a type mismatch. The description names both the field and the handler, so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.layout_more_actions, "field 'layoutMoreActions' and method 'layoutMoreActionsOnClick'");
    target.layoutMoreActions = Utils.castView(view, R.id.layout_more_actions, "field 'layoutMoreActions'", TextView.class);
    layoutMoreActionsView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap runs layoutMoreActionsOnClick once. The listener captures the
    // constructor's target parameter, not the field, so it keeps the fragment reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutMoreActionsOnClick();
      }
    });
    // txt_speed and btn_slow_play both call btnSlowPlayOnClick, each passing itself as p0, so the
    // handler receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.txt_speed, "field 'txtSpeed' and method 'btnSlowPlayOnClick'");
    target.txtSpeed = Utils.castView(view, R.id.txt_speed, "field 'txtSpeed'", TextView.class);
    txtSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSlowPlayOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'btnFavorite' and method 'favorite'");
    target.btnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'btnFavorite'", TextView.class);
    btnFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more_ai, "field 'aiImageView' and method 'playWithPolly'");
    target.aiImageView = Utils.castView(view, R.id.layout_more_ai, "field 'aiImageView'", ImageView.class);
    layoutMoreAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playWithPolly(p0);
      }
    });
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_scene_retell, "field 'inputView'", ListeningInputView.class);
    // btn_play, btn_continue_playing and btn_slow_play are bound only for their clicks and have no
    // fragment field, so these stored references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'btnPlayOnClick'");
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_playing, "method 'btnContinuePlayingOnClick'");
    btnContinuePlayingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinuePlayingOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_slow_play, "method 'btnSlowPlayOnClick'");
    btnSlowPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSlowPlayOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneEnglishPartRetellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment object
    // lives on. Any later read of these fields sees null rather than a detached view.
    target.container = null;
    target.layoutVideo = null;
    target.layoutSignSuccess = null;
    target.imgCover = null;
    target.txtBuffer = null;
    target.layoutNetworkTips = null;
    target.txtNetworkTips = null;
    target.surfaceView = null;
    target.txtTime = null;
    target.iconPlay = null;
    target.layoutBar = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.txtSentence = null;
    target.imgRetellStatus = null;
    target.btnEdit = null;
    target.btnSubmit = null;
    target.btnReEdit = null;
    target.btnReEdit1 = null;
    target.btnShare = null;
    target.btnGotoTrain = null;
    target.layoutComparison = null;
    target.txtComparison = null;
    target.layoutRetellScore = null;
    target.txtRetellScore = null;
    target.imgStarNoScore = null;
    target.imgStarScore = null;
    target.layoutMoreActions = null;
    target.txtSpeed = null;
    target.btnFavorite = null;
    target.aiImageView = null;
    target.inputView = null;

    // Listeners must be removed explicitly. Each one holds the fragment through the captured
    // constructor parameter, so nulling this.target alone would leave the view tree pointing at
    // the fragment.
    layoutMoreActionsView.setOnClickListener(null);
    layoutMoreActionsView = null;
    txtSpeedView.setOnClickListener(null);
    txtSpeedView = null;
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
    layoutMoreAiView.setOnClickListener(null);
    layoutMoreAiView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnContinuePlayingView.setOnClickListener(null);
    btnContinuePlayingView = null;
    btnSlowPlayView.setOnClickListener(null);
    btnSlowPlayView = null;
  }
}
