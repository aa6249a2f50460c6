/*
 * Exposes the pass-through result layout, which holds a fail group, two success groups, and their
 * buttons and text views. Either inflate overload inflates that layout and passes the root to
 * bind; bind checks fourteen child IDs in a fixed order and throws for the first one missing, so a
 * returned instance has every field set. The root is stored twice, in the private rootView_ that
 * getRoot returns and in the public rootView field, and both refer to the same RelativeLayout.
 * Nothing in this class chooses which group is shown.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishPassThroughResultBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; both hold the cast
   * root, and only this one backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton btnFailBack;

  @NonNull
  public final ImageButton btnFailRetry;

  @NonNull
  public final ImageButton btnPublishEnglishCorner;

  @NonNull
  public final ImageButton btnSuccessGoHome;

  @NonNull
  public final ImageButton btnSuccessGoHomeSingle;

  @NonNull
  public final ImageButton btnSuccessGoNext;

  @NonNull
  public final ImageButton btnSuccessGoNextSingle;

  /**
   * layoutFail is a LinearLayout while layoutSuccessSingle below is a RelativeLayout, so code
   * written against one group's container type does not carry over to the other.
   */
  @NonNull
  public final LinearLayout layoutFail;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RelativeLayout layoutSuccessSingle;

  /**
   * Not found by ID: bind fills it with the root it was given, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtFailInfo;

  @NonNull
  public final TextView txtFailQuestion;

  @NonNull
  public final TextView txtSuccessInfo;

  @NonNull
  public final TextView txtSuccessTitle;

  /**
   * The first RelativeLayout argument fills the private root and the eleventh fills the public
   * rootView; bind passes the same view for both, and handing them different views would make
   * getRoot and rootView disagree.
   */
  private ActivitySceneEnglishPassThroughResultBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageButton btnFailBack, @NonNull ImageButton btnFailRetry,
      @NonNull ImageButton btnPublishEnglishCorner, @NonNull ImageButton btnSuccessGoHome,
      @NonNull ImageButton btnSuccessGoHomeSingle, @NonNull ImageButton btnSuccessGoNext,
      @NonNull ImageButton btnSuccessGoNextSingle, @NonNull LinearLayout layoutFail,
      @NonNull LinearLayout layoutSuccess, @NonNull RelativeLayout layoutSuccessSingle,
      @NonNull RelativeLayout rootView, @NonNull TextView txtFailInfo,
      @NonNull TextView txtFailQuestion, @NonNull TextView txtSuccessInfo,
      @NonNull TextView txtSuccessTitle) {
    this.rootView_ = rootView_;
    this.btnFailBack = btnFailBack;
    this.btnFailRetry = btnFailRetry;
    this.btnPublishEnglishCorner = btnPublishEnglishCorner;
    this.btnSuccessGoHome = btnSuccessGoHome;
    this.btnSuccessGoHomeSingle = btnSuccessGoHomeSingle;
    this.btnSuccessGoNext = btnSuccessGoNext;
    this.btnSuccessGoNextSingle = btnSuccessGoNextSingle;
    this.layoutFail = layoutFail;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessSingle = layoutSuccessSingle;
    this.rootView = rootView;
    this.txtFailInfo = txtFailInfo;
    this.txtFailQuestion = txtFailQuestion;
    this.txtSuccessInfo = txtSuccessInfo;
    this.txtSuccessTitle = txtSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers without a container: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other bindings' inflate: parent only shapes layout params, and
    // attachToParent true needs a non-null parent before addView.
    View root = inflater.inflate(R.layout.activity_scene_english_pass_through_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Ten lookups for buttons and containers run before the root cast and four text views after
    // it; the order only decides which missing ID is reported.
    missingId: {
      id = R.id.btn_fail_back;
      ImageButton btnFailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFailBack == null) {
        break missingId;
      }

      id = R.id.btn_fail_retry;
      ImageButton btnFailRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFailRetry == null) {
        break missingId;
      }

      id = R.id.btn_publish_english_corner;
      ImageButton btnPublishEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishEnglishCorner == null) {
        break missingId;
      }

      id = R.id.btn_success_go_home;
      ImageButton btnSuccessGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessGoHome == null) {
        break missingId;
      }

      id = R.id.btn_success_go_home_single;
      ImageButton btnSuccessGoHomeSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessGoHomeSingle == null) {
        break missingId;
      }

      id = R.id.btn_success_go_next;
      ImageButton btnSuccessGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessGoNext == null) {
        break missingId;
      }

      id = R.id.btn_success_go_next_single;
      ImageButton btnSuccessGoNextSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessGoNextSingle == null) {
        break missingId;
      }

      id = R.id.layout_fail;
      LinearLayout layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layout_success_single;
      RelativeLayout layoutSuccessSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessSingle == null) {
        break missingId;
      }

      // This cast uses no ID, so it cannot break out; if the root is not a RelativeLayout it
      // throws ClassCastException here, after the first ten children were found, instead of the
      // missing-view message.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.txt_fail_info;
      TextView txtFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFailInfo == null) {
        break missingId;
      }

      id = R.id.txt_fail_question;
      TextView txtFailQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtFailQuestion == null) {
        break missingId;
      }

      id = R.id.txt_success_info;
      TextView txtSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessInfo == null) {
        break missingId;
      }

      id = R.id.txt_success_title;
      TextView txtSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessTitle == null) {
        break missingId;
      }

      // The two RelativeLayout arguments are the same root: the cast parameter fills rootView_,
      // and the local rootView_ fills the public rootView field.
      return new ActivitySceneEnglishPassThroughResultBinding((RelativeLayout) rootView, btnFailBack,
          btnFailRetry, btnPublishEnglishCorner, btnSuccessGoHome, btnSuccessGoHomeSingle,
          btnSuccessGoNext, btnSuccessGoNextSingle, layoutFail, layoutSuccess, layoutSuccessSingle,
          rootView_, txtFailInfo, txtFailQuestion, txtSuccessInfo, txtSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only txt_success_title is absent, thirteen lookups and the cast succeed, id is
    // R.id.txt_success_title, and the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
