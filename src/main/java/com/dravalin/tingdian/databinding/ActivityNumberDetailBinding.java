/*
 * Holds typed references to the views of the activity_number_detail layout, whose root must be a
 * RelativeLayout. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the included navbar in
 * NavbarWithHomeBtnBinding, and passes everything to the private constructor. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException, so a binding object
 * exists only when every listed view was found.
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

import com.dravalin.tingdian.R;

/**
 * Instances come only from bind, so every public field is set once and points at a view inside the
 * tree that getRoot returns.
 */
public final class ActivityNumberDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final EditText inputAnswer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout layoutLife;

  /**
   * The included navigation bar is exposed as its own binding rather than as a plain View, so its
   * children are reached through that object.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtCountCorrect;

  @NonNull
  public final TextView txtCountIncorrect;

  @NonNull
  public final TextView txtPager;

  private ActivityNumberDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageButton btnVoice, @NonNull ImageView imgResult,
      @NonNull EditText inputAnswer, @NonNull LinearLayout inputContainer,
      @NonNull LinearLayout layoutLife, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAnswer,
      @NonNull TextView txtCountCorrect, @NonNull TextView txtCountIncorrect,
      @NonNull TextView txtPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnVoice = btnVoice;
    this.imgResult = imgResult;
    this.inputAnswer = inputAnswer;
    this.inputContainer = inputContainer;
    this.layoutLife = layoutLife;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.txtAnswer = txtAnswer;
    this.txtCountCorrect = txtCountCorrect;
    this.txtCountIncorrect = txtCountIncorrect;
    this.txtPager = txtPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, exactly as the three-argument form does with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static ActivityNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself instead of the parent, which is
    // the view bind needs; a given parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_number_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, as long as its root is a RelativeLayout and all thirteen
   * listed ids exist beneath it with matching view types.
   */
  @NonNull
  public static ActivityNumberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id just
      // missed; for example, if btn_left is found but btn_right is not, the block is left with id
      // equal to R.id.btn_right.
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.input_answer;
      EditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.layout_life;
      LinearLayout layoutLife = ViewBindings.findChildViewById(rootView, id);
      if (layoutLife == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar view is wrapped in its nested binding as soon as it is found, before the
      // remaining lookups run.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityNumberDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, btnVoice,
          imgResult, inputAnswer, inputContainer, layoutLife, binding_navbar, progressBar,
          txtAnswer, txtCountCorrect, txtCountIncorrect, txtPager);
    }
    // getResourceName turns the missed id into its full resource name, in package:type/entry form,
    // so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
