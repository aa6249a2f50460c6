/*
 * Binds the panorama exercise test screen's layout to 17 typed fields: 16 child views plus a
 * nested binding for the navbar. inflate builds R.layout.activity_panorama_exercise_test and hands
 * the root to bind. bind finds each child by id in a fixed order, wraps the navbar view with
 * NavbarWithHomeBtnBinding.bind, and throws NullPointerException naming the first absent id.
 * Otherwise it passes everything with the root to the private constructor, and getRoot later
 * returns that root.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityPanoramaExerciseTestBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and returned unchanged by getRoot.
   */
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
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout layoutLife;

  /**
   * Holds the result of NavbarWithHomeBtnBinding.bind on the view with id navbar, not the view
   * itself, so the navbar's inner views are reached through this object.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewConsonant;

  @NonNull
  public final RecyclerView recyclerViewVowel;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtConsonant;

  @NonNull
  public final TextView txtCountCorrect;

  @NonNull
  public final TextView txtCountIncorrect;

  @NonNull
  public final TextView txtPager;

  @NonNull
  public final TextView txtSyllable;

  @NonNull
  public final TextView txtVowel;

  /**
   * Private, so instances come only from bind after all lookups have returned non-null.
   */
  private ActivityPanoramaExerciseTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ImageButton btnVoice,
      @NonNull ImageView imgResult, @NonNull LinearLayout inputContainer,
      @NonNull LinearLayout layoutLife, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewConsonant,
      @NonNull RecyclerView recyclerViewVowel, @NonNull TextView txtAnswer,
      @NonNull TextView txtConsonant, @NonNull TextView txtCountCorrect,
      @NonNull TextView txtCountIncorrect, @NonNull TextView txtPager, @NonNull TextView txtSyllable,
      @NonNull TextView txtVowel) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnVoice = btnVoice;
    this.imgResult = imgResult;
    this.inputContainer = inputContainer;
    this.layoutLife = layoutLife;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.recyclerViewConsonant = recyclerViewConsonant;
    this.recyclerViewVowel = recyclerViewVowel;
    this.txtAnswer = txtAnswer;
    this.txtConsonant = txtConsonant;
    this.txtCountCorrect = txtCountCorrect;
    this.txtCountIncorrect = txtCountIncorrect;
    this.txtPager = txtPager;
    this.txtSyllable = txtSyllable;
    this.txtVowel = txtVowel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaExerciseTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent to turn into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaExerciseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root; attaching
    // here would return parent instead. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_panorama_exercise_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain every listed id below it and must itself be a RelativeLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPanoramaExerciseTestBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // id is assigned before each search, so the throw reports the first missing view in this
      // order, e.g. btn_left before btn_right if both are absent.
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
      // Typed as a plain View because it is only needed as input to the nested binding.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested bind runs at once, before progress_bar and the later ids are searched, so
      // anything it throws comes before any later missing-view error.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_consonant;
      RecyclerView recyclerViewConsonant = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConsonant == null) {
        break missingId;
      }

      id = R.id.recycler_view_vowel;
      RecyclerView recyclerViewVowel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVowel == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_consonant;
      TextView txtConsonant = ViewBindings.findChildViewById(rootView, id);
      if (txtConsonant == null) {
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

      id = R.id.txt_syllable;
      TextView txtSyllable = ViewBindings.findChildViewById(rootView, id);
      if (txtSyllable == null) {
        break missingId;
      }

      id = R.id.txt_vowel;
      TextView txtVowel = ViewBindings.findChildViewById(rootView, id);
      if (txtVowel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the last point where binding can
      // fail.
      return new ActivityPanoramaExerciseTestBinding((RelativeLayout) rootView, btnLeft, btnRight,
          btnVoice, imgResult, inputContainer, layoutLife, binding_navbar, progressBar,
          recyclerViewConsonant, recyclerViewVowel, txtAnswer, txtConsonant, txtCountCorrect,
          txtCountIncorrect, txtPager, txtSyllable, txtVowel);
    }
    // Turns the numeric id left by the failed lookup into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
