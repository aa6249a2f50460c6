/*
 * Builds a typed holder for the views of one activity layout. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, and
 * otherwise hands every view to the private constructor. The navbar child is wrapped in its own
 * nested binding instead of being kept as a raw View. Callers then reach each view through a
 * public final field and the top RelativeLayout through getRoot.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; everything else is
 * reached through the public fields, none of which is null once bind has returned.
 */
public final class ActivitySceneEnglishPassThroughSentenceBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActionLeft;

  @NonNull
  public final Button btnActionRight;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageButton btnRetell;

  @NonNull
  public final ImageButton btnSpeaker;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final ImageView imgAnswerCorrect;

  @NonNull
  public final EditText inputAnswer;

  @NonNull
  public final RelativeLayout layerRetellTip;

  @NonNull
  public final RelativeLayout layoutActions;

  @NonNull
  public final LinearLayout layoutAudioEffect;

  @NonNull
  public final LinearLayout layoutLife;

  @NonNull
  public final RelativeLayout layoutRetellBox;

  @NonNull
  public final LinearLayout layoutRetellTip;

  /**
   * AutoWrapLineLayout comes from an external library, so bind only succeeds if the layout
   * declares that exact class for layout_words.
   */
  @NonNull
  public final AutoWrapLineLayout layoutWords;

  @NonNull
  public final LinearLayout layoutWordsContainer;

  /**
   * Holds a binding, not a View, so the included bar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final NavbarWithRightBtnBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtComparison;

  @NonNull
  public final TextView txtCountCorrect;

  @NonNull
  public final TextView txtCountIncorrect;

  @NonNull
  public final TextView txtPager;

  @NonNull
  public final TextView txtPartName;

  @NonNull
  public final TextView txtRetellTip;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRetellBoxArrow;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a view.
   */
  private ActivitySceneEnglishPassThroughSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActionLeft, @NonNull Button btnActionRight, @NonNull Button btnNext,
      @NonNull ImageButton btnRecord, @NonNull ImageButton btnRetell,
      @NonNull ImageButton btnSpeaker, @NonNull ImageButton btnVoice,
      @NonNull ImageView imgAnswerCorrect, @NonNull EditText inputAnswer,
      @NonNull RelativeLayout layerRetellTip, @NonNull RelativeLayout layoutActions,
      @NonNull LinearLayout layoutAudioEffect, @NonNull LinearLayout layoutLife,
      @NonNull RelativeLayout layoutRetellBox, @NonNull LinearLayout layoutRetellTip,
      @NonNull AutoWrapLineLayout layoutWords, @NonNull LinearLayout layoutWordsContainer,
      @NonNull NavbarWithRightBtnBinding navbar, @NonNull ProgressBar progressBar,
      @NonNull TextView txtComparison, @NonNull TextView txtCountCorrect,
      @NonNull TextView txtCountIncorrect, @NonNull TextView txtPager,
      @NonNull TextView txtPartName, @NonNull TextView txtRetellTip,
      @NonNull View viewRetellBoxArrow) {
    this.rootView = rootView;
    this.btnActionLeft = btnActionLeft;
    this.btnActionRight = btnActionRight;
    this.btnNext = btnNext;
    this.btnRecord = btnRecord;
    this.btnRetell = btnRetell;
    this.btnSpeaker = btnSpeaker;
    this.btnVoice = btnVoice;
    this.imgAnswerCorrect = imgAnswerCorrect;
    this.inputAnswer = inputAnswer;
    this.layerRetellTip = layerRetellTip;
    this.layoutActions = layoutActions;
    this.layoutAudioEffect = layoutAudioEffect;
    this.layoutLife = layoutLife;
    this.layoutRetellBox = layoutRetellBox;
    this.layoutRetellTip = layoutRetellTip;
    this.layoutWords = layoutWords;
    this.layoutWordsContainer = layoutWordsContainer;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.txtComparison = txtComparison;
    this.txtCountCorrect = txtCountCorrect;
    this.txtCountIncorrect = txtCountIncorrect;
    this.txtPager = txtPager;
    this.txtPartName = txtPartName;
    this.txtRetellTip = txtRetellTip;
    this.viewRetellBoxArrow = viewRetellBoxArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so repeated calls never create or inflate
    // anything.
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached; the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_scene_english_pass_through_sentence, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but rootView must be the RelativeLayout at the top of
   * this layout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivitySceneEnglishPassThroughSentenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the error code with id still
    // holding the failed lookup. For example, if btn_retell is absent, id equals R.id.btn_retell,
    // the message names it, and btn_speaker and the later views are never searched.
    missingId: {
      id = R.id.btn_action_left;
      Button btnActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLeft == null) {
        break missingId;
      }

      id = R.id.btn_action_right;
      Button btnActionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRight == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.btn_voice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.img_answer_correct;
      ImageView imgAnswerCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerCorrect == null) {
        break missingId;
      }

      id = R.id.input_answer;
      EditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.layer_retell_tip;
      RelativeLayout layerRetellTip = ViewBindings.findChildViewById(rootView, id);
      if (layerRetellTip == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      RelativeLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_audio_effect;
      LinearLayout layoutAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioEffect == null) {
        break missingId;
      }

      id = R.id.layout_life;
      LinearLayout layoutLife = ViewBindings.findChildViewById(rootView, id);
      if (layoutLife == null) {
        break missingId;
      }

      id = R.id.layout_retell_box;
      RelativeLayout layoutRetellBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellBox == null) {
        break missingId;
      }

      id = R.id.layout_retell_tip;
      LinearLayout layoutRetellTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellTip == null) {
        break missingId;
      }

      id = R.id.layout_words;
      AutoWrapLineLayout layoutWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutWords == null) {
        break missingId;
      }

      id = R.id.layout_words_container;
      LinearLayout layoutWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordsContainer == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the navbar view is found, so any failure from it
      // surfaces before progress_bar and the later views are looked up.
      NavbarWithRightBtnBinding binding_navbar = NavbarWithRightBtnBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_comparison;
      TextView txtComparison = ViewBindings.findChildViewById(rootView, id);
      if (txtComparison == null) {
        break missingId;
      }

      id = R.id.txt_count_correct;
      TextView txtCountCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCorrect == null) {
        break missingId;
      }

      id = R.id.txt_count_incorrect;
      TextView txtCountIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtCountIncorrect == null) {
        break missingId;
      }

      id = R.id.txt_pager;
      TextView txtPager = ViewBindings.findChildViewById(rootView, id);
      if (txtPager == null) {
        break missingId;
      }

      id = R.id.txt_part_name;
      TextView txtPartName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartName == null) {
        break missingId;
      }

      id = R.id.txt_retell_tip;
      TextView txtRetellTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRetellTip == null) {
        break missingId;
      }

      id = R.id.view_retell_box_arrow;
      View viewRetellBoxArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewRetellBoxArrow == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded, in the same order as the constructor
      // parameters.
      return new ActivitySceneEnglishPassThroughSentenceBinding((RelativeLayout) rootView,
          btnActionLeft, btnActionRight, btnNext, btnRecord, btnRetell, btnSpeaker, btnVoice,
          imgAnswerCorrect, inputAnswer, layerRetellTip, layoutActions, layoutAudioEffect,
          layoutLife, layoutRetellBox, layoutRetellTip, layoutWords, layoutWordsContainer,
          binding_navbar, progressBar, txtComparison, txtCountCorrect, txtCountIncorrect, txtPager,
          txtPartName, txtRetellTip, viewRetellBoxArrow);
    }
    // Converts the numeric id into its "package:type/entry" resource name, so the error identifies
    // the view in readable form instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so it never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
