/*
 * Binds the views of the activity_scene_english_morphology_detail layout to typed final fields, so
 * callers skip repeated id lookups. inflate expands the layout without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind resolves 33 ids in a fixed order and
 * wraps the included navbar in its own binding before calling the private constructor. A missing
 * id aborts the whole bind with a NullPointerException naming that id, so a holder never exists
 * with some views absent.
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
 * The fields are public and final: callers can change what each view shows, but never which view a
 * field refers to.
 */
public final class ActivitySceneEnglishMorphologyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, under its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInputConfirm;

  @NonNull
  public final Button btnNext;

  /**
   * Declared as a RelativeLayout, so it offers only ViewGroup and View methods, not Button ones.
   */
  @NonNull
  public final RelativeLayout btnShowTitle;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final ImageView iconAnswerResult1;

  @NonNull
  public final ImageView iconAnswerResult2;

  @NonNull
  public final ImageView iconAnswerResultInput;

  @NonNull
  public final ImageView iconAnswerResultSimple1;

  @NonNull
  public final ImageView iconAnswerResultSimple2;

  @NonNull
  public final ImageView iconEyes;

  @NonNull
  public final EditText inputWord;

  @NonNull
  public final RelativeLayout layoutAnswer1;

  @NonNull
  public final RelativeLayout layoutAnswer2;

  @NonNull
  public final RelativeLayout layoutAnswerSimple1;

  @NonNull
  public final RelativeLayout layoutAnswerSimple2;

  @NonNull
  public final RelativeLayout layoutInputWord;

  @NonNull
  public final LinearLayout layoutQuestionSelect;

  @NonNull
  public final LinearLayout layoutQuestionSelectSimple;

  /**
   * Its type comes from the cn.wolfspider autowraplinelayout library. The view with id
   * layout_words must be an instance of it at runtime.
   */
  @NonNull
  public final AutoWrapLineLayout layoutWords;

  @NonNull
  public final LinearLayout layoutWordsContainer;

  /**
   * A nested binding object for the included navbar layout, not a View.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAnswerSimple1;

  @NonNull
  public final TextView txtAnswerSimple2;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtCountCorrect;

  @NonNull
  public final TextView txtCountIncorrect;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLexicalDesc;

  @NonNull
  public final TextView txtPager;

  @NonNull
  public final TextView txtPartName;

  @NonNull
  public final TextView txtType;

  /**
   * The list holds long runs of same-typed neighbours: six ImageViews and eleven TextViews. The
   * call in bind must therefore pass arguments in exactly this order, because a swap still
   * compiles and silently points a field at the wrong view.
   */
  private ActivitySceneEnglishMorphologyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInputConfirm, @NonNull Button btnNext,
      @NonNull RelativeLayout btnShowTitle, @NonNull ImageButton btnVoice,
      @NonNull ImageView iconAnswerResult1, @NonNull ImageView iconAnswerResult2,
      @NonNull ImageView iconAnswerResultInput, @NonNull ImageView iconAnswerResultSimple1,
      @NonNull ImageView iconAnswerResultSimple2, @NonNull ImageView iconEyes,
      @NonNull EditText inputWord, @NonNull RelativeLayout layoutAnswer1,
      @NonNull RelativeLayout layoutAnswer2, @NonNull RelativeLayout layoutAnswerSimple1,
      @NonNull RelativeLayout layoutAnswerSimple2, @NonNull RelativeLayout layoutInputWord,
      @NonNull LinearLayout layoutQuestionSelect,
      @NonNull LinearLayout layoutQuestionSelectSimple, @NonNull AutoWrapLineLayout layoutWords,
      @NonNull LinearLayout layoutWordsContainer, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAnswerSimple1,
      @NonNull TextView txtAnswerSimple2, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtCountCorrect, @NonNull TextView txtCountIncorrect,
      @NonNull TextView txtCurrent, @NonNull TextView txtDesc, @NonNull TextView txtLexicalDesc,
      @NonNull TextView txtPager, @NonNull TextView txtPartName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnInputConfirm = btnInputConfirm;
    this.btnNext = btnNext;
    this.btnShowTitle = btnShowTitle;
    this.btnVoice = btnVoice;
    this.iconAnswerResult1 = iconAnswerResult1;
    this.iconAnswerResult2 = iconAnswerResult2;
    this.iconAnswerResultInput = iconAnswerResultInput;
    this.iconAnswerResultSimple1 = iconAnswerResultSimple1;
    this.iconAnswerResultSimple2 = iconAnswerResultSimple2;
    this.iconEyes = iconEyes;
    this.inputWord = inputWord;
    this.layoutAnswer1 = layoutAnswer1;
    this.layoutAnswer2 = layoutAnswer2;
    this.layoutAnswerSimple1 = layoutAnswerSimple1;
    this.layoutAnswerSimple2 = layoutAnswerSimple2;
    this.layoutInputWord = layoutInputWord;
    this.layoutQuestionSelect = layoutQuestionSelect;
    this.layoutQuestionSelectSimple = layoutQuestionSelectSimple;
    this.layoutWords = layoutWords;
    this.layoutWordsContainer = layoutWordsContainer;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.txtAnswerSimple1 = txtAnswerSimple1;
    this.txtAnswerSimple2 = txtAnswerSimple2;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtCountCorrect = txtCountCorrect;
    this.txtCountIncorrect = txtCountIncorrect;
    this.txtCurrent = txtCurrent;
    this.txtDesc = txtDesc;
    this.txtLexicalDesc = txtLexicalDesc;
    this.txtPager = txtPager;
    this.txtPartName = txtPartName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The inflated layout root, narrowed to RelativeLayout. This is the view a caller places on
    // screen; the other fields all lie beneath it.
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishMorphologyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishMorphologyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view handed to bind is always the layout root itself.
    // A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_scene_english_morphology_detail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishMorphologyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first and breaks out on null. The code after the block therefore
    // always knows which id failed, and the constructor runs only when all 33 were found.
    missingId: {
      id = R.id.btn_input_confirm;
      // findChildViewById is generic, so the declared local type acts as a checked cast. A view
      // under this id of an incompatible class throws ClassCastException here rather than
      // returning null.
      Button btnInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnInputConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_show_title;
      // Looked up as a RelativeLayout to match the field type, whatever its name suggests.
      RelativeLayout btnShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTitle == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.icon_answer_result_1;
      ImageView iconAnswerResult1 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnswerResult1 == null) {
        break missingId;
      }

      id = R.id.icon_answer_result_2;
      ImageView iconAnswerResult2 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnswerResult2 == null) {
        break missingId;
      }

      id = R.id.icon_answer_result_input;
      ImageView iconAnswerResultInput = ViewBindings.findChildViewById(rootView, id);
      if (iconAnswerResultInput == null) {
        break missingId;
      }

      id = R.id.icon_answer_result_simple_1;
      ImageView iconAnswerResultSimple1 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnswerResultSimple1 == null) {
        break missingId;
      }

      id = R.id.icon_answer_result_simple_2;
      ImageView iconAnswerResultSimple2 = ViewBindings.findChildViewById(rootView, id);
      if (iconAnswerResultSimple2 == null) {
        break missingId;
      }

      id = R.id.icon_eyes;
      ImageView iconEyes = ViewBindings.findChildViewById(rootView, id);
      if (iconEyes == null) {
        break missingId;
      }

      id = R.id.input_word;
      EditText inputWord = ViewBindings.findChildViewById(rootView, id);
      if (inputWord == null) {
        break missingId;
      }

      id = R.id.layout_answer_1;
      RelativeLayout layoutAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer1 == null) {
        break missingId;
      }

      id = R.id.layout_answer_2;
      RelativeLayout layoutAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer2 == null) {
        break missingId;
      }

      id = R.id.layout_answer_simple_1;
      RelativeLayout layoutAnswerSimple1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerSimple1 == null) {
        break missingId;
      }

      id = R.id.layout_answer_simple_2;
      RelativeLayout layoutAnswerSimple2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerSimple2 == null) {
        break missingId;
      }

      id = R.id.layout_input_word;
      RelativeLayout layoutInputWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputWord == null) {
        break missingId;
      }

      id = R.id.layout_question_select;
      LinearLayout layoutQuestionSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionSelect == null) {
        break missingId;
      }

      id = R.id.layout_question_select_simple;
      LinearLayout layoutQuestionSelectSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionSelectSimple == null) {
        break missingId;
      }

      id = R.id.layout_words;
      // A view with this id that is not an AutoWrapLineLayout fails the implicit cast at this
      // assignment.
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
      // Fetched as a plain View, since typing its children is left to the nested binding.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar and every later id are checked. Any failure
      // inside it therefore surfaces before a missing view further down this list is reported.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_answer_simple_1;
      TextView txtAnswerSimple1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerSimple1 == null) {
        break missingId;
      }

      id = R.id.txt_answer_simple_2;
      TextView txtAnswerSimple2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerSimple2 == null) {
        break missingId;
      }

      id = R.id.txt_correct_answer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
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

      id = R.id.txt_current;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_lexical_desc;
      TextView txtLexicalDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLexicalDesc == null) {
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

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout root has another type.
      // The arguments follow the constructor's parameter order one for one.
      return new ActivitySceneEnglishMorphologyDetailBinding((RelativeLayout) rootView,
          btnInputConfirm, btnNext, btnShowTitle, btnVoice, iconAnswerResult1, iconAnswerResult2,
          iconAnswerResultInput, iconAnswerResultSimple1, iconAnswerResultSimple2, iconEyes,
          inputWord, layoutAnswer1, layoutAnswer2, layoutAnswerSimple1, layoutAnswerSimple2,
          layoutInputWord, layoutQuestionSelect, layoutQuestionSelectSimple, layoutWords,
          layoutWordsContainer, binding_navbar, progressBar, txtAnswerSimple1, txtAnswerSimple2,
          txtCorrectAnswer, txtCountCorrect, txtCountIncorrect, txtCurrent, txtDesc, txtLexicalDesc,
          txtPager, txtPartName, txtType);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // txt_pager is absent, every earlier lookup passes, id equals R.id.txt_pager, and the message
    // ends with a resource name of the form package:id/txt_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
