/*
 * Turns the R.layout.fragment_listening_retell view tree into one object whose public final fields
 * point at twenty-three of its child views, so callers look each view up once rather than on every
 * use. Control runs from either inflate overload into bind, and bind runs into the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. bind finds
 * every required id before any object is built, so a binding either holds every view or is never
 * created. getRoot hands back the top view that the fragment is meant to display.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.listening.view.ListeningInputView;

/**
 * Each field is assigned once in the constructor and never changes, so a binding stays tied to the
 * view tree it was built from; a freshly inflated tree needs a new binding.
 */
public final class FragmentListeningRetellBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, typed as RelativeLayout because bind casts it
   * to that type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView imgRetellStatus;

  @NonNull
  public final ImageView imgStarNoScore;

  @NonNull
  public final ImageView imgStarScore;

  @NonNull
  public final ListeningInputView inputListen;

  @NonNull
  public final ImageView ivSecondPass;

  @NonNull
  public final ImageView ivWordTip;

  @NonNull
  public final ConstraintLayout layoutComparison;

  @NonNull
  public final TextView layoutListenAi;

  @NonNull
  public final TextView layoutMoreActions;

  @NonNull
  public final RelativeLayout layoutRetellScore;

  @NonNull
  public final LinearLayout layoutSecondPass;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final RelativeLayout layoutSignSuccess;

  @NonNull
  public final TextView tvListenComparison;

  @NonNull
  public final TextView tvListenReEdit;

  @NonNull
  public final TextView tvListenShare;

  @NonNull
  public final TextView txtRetellScore;

  @NonNull
  public final TextView txtSentence;

  @NonNull
  public final View vListenEdit;

  @NonNull
  public final View viewWordTipBg;

  private FragmentListeningRetellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFavorite, @NonNull ScrollView container,
      @NonNull ImageView imgRetellStatus, @NonNull ImageView imgStarNoScore,
      @NonNull ImageView imgStarScore, @NonNull ListeningInputView inputListen,
      @NonNull ImageView ivSecondPass, @NonNull ImageView ivWordTip,
      @NonNull ConstraintLayout layoutComparison, @NonNull TextView layoutListenAi,
      @NonNull TextView layoutMoreActions, @NonNull RelativeLayout layoutRetellScore,
      @NonNull LinearLayout layoutSecondPass, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull RelativeLayout layoutSignSuccess,
      @NonNull TextView tvListenComparison, @NonNull TextView tvListenReEdit,
      @NonNull TextView tvListenShare, @NonNull TextView txtRetellScore,
      @NonNull TextView txtSentence, @NonNull View vListenEdit, @NonNull View viewWordTipBg) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.container = container;
    this.imgRetellStatus = imgRetellStatus;
    this.imgStarNoScore = imgStarNoScore;
    this.imgStarScore = imgStarScore;
    this.inputListen = inputListen;
    this.ivSecondPass = ivSecondPass;
    this.ivWordTip = ivWordTip;
    this.layoutComparison = layoutComparison;
    this.layoutListenAi = layoutListenAi;
    this.layoutMoreActions = layoutMoreActions;
    this.layoutRetellScore = layoutRetellScore;
    this.layoutSecondPass = layoutSecondPass;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutSignSuccess = layoutSignSuccess;
    this.tvListenComparison = tvListenComparison;
    this.tvListenReEdit = tvListenReEdit;
    this.tvListenShare = tvListenShare;
    this.txtRetellScore = txtRetellScore;
    this.txtSentence = txtSentence;
    this.vListenEdit = vListenEdit;
    this.viewWordTipBg = viewWordTipBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not derived from
   * any container.
   */
  @NonNull
  public static FragmentListeningRetellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards through addView, so the
   * returned binding's root is the inflated layout itself and not the parent. Passing the parent
   * still lets the inflater build layout params suited to that parent, even when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentListeningRetellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_listening_retell, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent. For example, if
   * btn_favorite is found but container is not, no later lookups run and the error names
   * container.
   */
  @NonNull
  public static FragmentListeningRetellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each lookup, id is set to the id about to be searched, so after a break it still
      // holds the id that failed. The code after the block reads that id to build its message.
      id = R.id.btn_favorite;
      TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.input_listen;
      ListeningInputView inputListen = ViewBindings.findChildViewById(rootView, id);
      if (inputListen == null) {
        break missingId;
      }

      id = R.id.iv_second_pass;
      ImageView ivSecondPass = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondPass == null) {
        break missingId;
      }

      id = R.id.iv_word_tip;
      ImageView ivWordTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWordTip == null) {
        break missingId;
      }

      id = R.id.layout_comparison;
      ConstraintLayout layoutComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparison == null) {
        break missingId;
      }

      id = R.id.layout_listen_ai;
      TextView layoutListenAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutListenAi == null) {
        break missingId;
      }

      id = R.id.layout_more_actions;
      TextView layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreActions == null) {
        break missingId;
      }

      id = R.id.layout_retell_score;
      RelativeLayout layoutRetellScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetellScore == null) {
        break missingId;
      }

      id = R.id.layout_second_pass;
      LinearLayout layoutSecondPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondPass == null) {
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

      id = R.id.layout_sign_success;
      RelativeLayout layoutSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignSuccess == null) {
        break missingId;
      }

      id = R.id.tv_listen_comparison;
      TextView tvListenComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvListenComparison == null) {
        break missingId;
      }

      id = R.id.tv_listen_re_edit;
      TextView tvListenReEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvListenReEdit == null) {
        break missingId;
      }

      id = R.id.tv_listen_share;
      TextView tvListenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvListenShare == null) {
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

      id = R.id.v_listen_edit;
      View vListenEdit = ViewBindings.findChildViewById(rootView, id);
      if (vListenEdit == null) {
        break missingId;
      }

      id = R.id.view_word_tip_bg;
      View viewWordTipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWordTipBg == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the given root view is not a RelativeLayout, even though every child was found.
      return new FragmentListeningRetellBinding((RelativeLayout) rootView, btnFavorite, container,
          imgRetellStatus, imgStarNoScore, imgStarScore, inputListen, ivSecondPass, ivWordTip,
          layoutComparison, layoutListenAi, layoutMoreActions, layoutRetellScore, layoutSecondPass,
          layoutSentence, layoutSentenceContainer, layoutSignSuccess, tvListenComparison,
          tvListenReEdit, tvListenShare, txtRetellScore, txtSentence, vListenEdit, viewWordTipBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
