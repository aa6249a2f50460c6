/*
 * Binds the views of R.layout.activity_scene_english_part_phrase to typed fields: buttons, image
 * buttons, an EditText, platform layouts, layouts from third-party widget libraries, a
 * DonutProgress, text views and an included NavbarWithCloseBinding. The inflate overloads build
 * the view tree and pass its root to bind. bind searches for each of the thirty required children
 * in field order, wraps the navbar child in its binding, and calls the private constructor only
 * once every lookup has succeeded. The first missing child ends binding with a
 * NullPointerException naming its resource, so no instance is ever partly bound.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCRelativeLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishPartPhraseBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActionLeft;

  @NonNull
  public final Button btnActionLeft2;

  @NonNull
  public final Button btnActionRight;

  @NonNull
  public final Button btnActionRight2;

  @NonNull
  public final Button btnGoMain;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnReEdit;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageButton btnRetell;

  @NonNull
  public final ImageButton btnSpeaker;

  /**
   * Declared as a RelativeLayout, not a Button, so Button methods are not available on it even
   * though the lookup id is btn_speed.
   */
  @NonNull
  public final RelativeLayout btnSpeed;

  /**
   * iconPause and iconPlay are separate ImageViews bound from separate ids; nothing in this class
   * switches between them.
   */
  @NonNull
  public final ImageView iconPause;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final EditText inputAnswer;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutActions2;

  @NonNull
  public final LinearLayout layoutAudioEffect;

  @NonNull
  public final LinearLayout layoutChapter;

  @NonNull
  public final LinearLayout layoutComparison;

  /**
   * Its class comes from the com.gcssloop widget library. The view under layout_player must be
   * that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout layoutPlayer;

  @NonNull
  public final RelativeLayout layoutRetellBox;

  /**
   * AutoWrapLineLayout from the cn.wolfspider library; the same class rule as layoutPlayer
   * applies.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final RelativeLayout layoutWrongActions;

  /**
   * A nested NavbarWithCloseBinding rather than a View; the navbar's views are reached through its
   * fields.
   */
  @NonNull
  public final NavbarWithCloseBinding navbar;

  /**
   * A DonutProgress from the circleprogress library, held under the name progressBar.
   */
  @NonNull
  public final DonutProgress progressBar;

  @NonNull
  public final RelativeLayout reActionCenter;

  @NonNull
  public final TextView txtComparison;

  @NonNull
  public final TextView txtSpeed;

  /**
   * Typed as plain View, so any view class under view_retell_box_arrow is accepted.
   */
  @NonNull
  public final View viewRetellBoxArrow;

  /**
   * Takes the root and the thirty bound children in the same order as the fields. It is private,
   * so instances come only from bind, which calls it after every lookup returned non-null.
   */
  private ActivitySceneEnglishPartPhraseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActionLeft, @NonNull Button btnActionLeft2, @NonNull Button btnActionRight,
      @NonNull Button btnActionRight2, @NonNull Button btnGoMain, @NonNull Button btnNext,
      @NonNull ImageButton btnReEdit, @NonNull ImageButton btnRecord,
      @NonNull ImageButton btnRetell, @NonNull ImageButton btnSpeaker,
      @NonNull RelativeLayout btnSpeed, @NonNull ImageView iconPause, @NonNull ImageView iconPlay,
      @NonNull EditText inputAnswer, @NonNull RelativeLayout layoutActions,
      @NonNull RelativeLayout layoutActions2, @NonNull LinearLayout layoutAudioEffect,
      @NonNull LinearLayout layoutChapter, @NonNull LinearLayout layoutComparison,
      @NonNull RCRelativeLayout layoutPlayer, @NonNull RelativeLayout layoutRetellBox,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull LinearLayout layoutSentenceContainer,
      @NonNull RelativeLayout layoutWrongActions, @NonNull NavbarWithCloseBinding navbar,
      @NonNull DonutProgress progressBar, @NonNull RelativeLayout reActionCenter,
      @NonNull TextView txtComparison, @NonNull TextView txtSpeed,
      @NonNull View viewRetellBoxArrow) {
    this.rootView = rootView;
    this.btnActionLeft = btnActionLeft;
    this.btnActionLeft2 = btnActionLeft2;
    this.btnActionRight = btnActionRight;
    this.btnActionRight2 = btnActionRight2;
    this.btnGoMain = btnGoMain;
    this.btnNext = btnNext;
    this.btnReEdit = btnReEdit;
    this.btnRecord = btnRecord;
    this.btnRetell = btnRetell;
    this.btnSpeaker = btnSpeaker;
    this.btnSpeed = btnSpeed;
    this.iconPause = iconPause;
    this.iconPlay = iconPlay;
    this.inputAnswer = inputAnswer;
    this.layoutActions = layoutActions;
    this.layoutActions2 = layoutActions2;
    this.layoutAudioEffect = layoutAudioEffect;
    this.layoutChapter = layoutChapter;
    this.layoutComparison = layoutComparison;
    this.layoutPlayer = layoutPlayer;
    this.layoutRetellBox = layoutRetellBox;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutWrongActions = layoutWrongActions;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.reActionCenter = reActionCenter;
    this.txtComparison = txtComparison;
    this.txtSpeed = txtSpeed;
    this.viewRetellBoxArrow = viewRetellBoxArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPartPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPartPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which bind needs.
    // A requested attach is done by parent.addView, which throws NullPointerException when parent
    // is null.
    View root = inflater.inflate(R.layout.activity_scene_english_part_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself, and returns null when the root is not a ViewGroup.
   */
  @NonNull
  public static ActivitySceneEnglishPartPhraseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is declared outside the block because the error path after it reads it. It is reassigned
    // before each search, so on any break it still holds the id that failed.
    missingId: {
      id = R.id.btn_action_left;
      Button btnActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLeft == null) {
        break missingId;
      }

      id = R.id.btn_action_left2;
      Button btnActionLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLeft2 == null) {
        break missingId;
      }

      id = R.id.btn_action_right;
      Button btnActionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRight == null) {
        break missingId;
      }

      id = R.id.btn_action_right2;
      Button btnActionRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRight2 == null) {
        break missingId;
      }

      id = R.id.btn_go_main;
      Button btnGoMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMain == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_re_edit;
      ImageButton btnReEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnReEdit == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_retell;
      ImageButton btnRetell = ViewBindings.findChildViewById(rootView, id);
      if (btnRetell == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageButton btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      RelativeLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.icon_pause;
      ImageView iconPause = ViewBindings.findChildViewById(rootView, id);
      if (iconPause == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.input_answer;
      EditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      RelativeLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_actions2;
      RelativeLayout layoutActions2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions2 == null) {
        break missingId;
      }

      id = R.id.layout_audio_effect;
      LinearLayout layoutAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioEffect == null) {
        break missingId;
      }

      id = R.id.layout_chapter;
      LinearLayout layoutChapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutChapter == null) {
        break missingId;
      }

      id = R.id.layout_comparison;
      LinearLayout layoutComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparison == null) {
        break missingId;
      }

      id = R.id.layout_player;
      RCRelativeLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_retell_box;
      RelativeLayout layoutRetellBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellBox == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_wrong_actions;
      RelativeLayout layoutWrongActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrongActions == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View and then passed to NavbarWithCloseBinding.bind. An exception
      // from that call stops binding before progress_bar is searched.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithCloseBinding binding_navbar = NavbarWithCloseBinding.bind(navbar);

      id = R.id.progress_bar;
      DonutProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_action_center;
      RelativeLayout reActionCenter = ViewBindings.findChildViewById(rootView, id);
      if (reActionCenter == null) {
        break missingId;
      }

      id = R.id.txt_comparison;
      TextView txtComparison = ViewBindings.findChildViewById(rootView, id);
      if (txtComparison == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.view_retell_box_arrow;
      View viewRetellBoxArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewRetellBoxArrow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException here
      // after all children were found.
      return new ActivitySceneEnglishPartPhraseBinding((RelativeLayout) rootView, btnActionLeft,
          btnActionLeft2, btnActionRight, btnActionRight2, btnGoMain, btnNext, btnReEdit, btnRecord,
          btnRetell, btnSpeaker, btnSpeed, iconPause, iconPlay, inputAnswer, layoutActions,
          layoutActions2, layoutAudioEffect, layoutChapter, layoutComparison, layoutPlayer,
          layoutRetellBox, layoutSentence, layoutSentenceContainer, layoutWrongActions, binding_navbar,
          progressBar, reActionCenter, txtComparison, txtSpeed, viewRetellBoxArrow);
    }
    // Example: if layout_chapter is absent, the break happens with id equal to
    // R.id.layout_chapter, so the message ends in id/layout_chapter. Later views such as
    // layout_comparison are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
