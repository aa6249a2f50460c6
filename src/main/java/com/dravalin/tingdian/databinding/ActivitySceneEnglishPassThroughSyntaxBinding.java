/*
 * Wraps the view tree of the pass-through-syntax activity layout and exposes each child view it
 * needs as a final, non-null field. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an existing root straight to bind. bind looks
 * up every required id in a fixed order, stops at the first one that is absent and throws. A
 * binding object therefore exists only when all thirty-two required views were found and the root
 * is a RelativeLayout. The included navigation bar is held as its own binding rather than as a raw
 * view.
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
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there, so the references never change for the life of the binding.
 */
public final class ActivitySceneEnglishPassThroughSyntaxBinding implements ViewBinding {
  /**
   * Private root of the inflated hierarchy, returned by getRoot; it is the same object handed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInputConfirm;

  @NonNull
  public final Button btnNext;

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
  public final LinearLayout layoutLife;

  @NonNull
  public final LinearLayout layoutQuestionSelect;

  @NonNull
  public final LinearLayout layoutQuestionSelectSimple;

  @NonNull
  public final AutoWrapLineLayout layoutWords;

  @NonNull
  public final LinearLayout layoutWordsContainer;

  /**
   * Holds a binding for the included navigation bar, not the bar's View itself; bind builds it
   * from the view found under R.id.navbar.
   */
  @NonNull
  public final NavbarWithRightBtnBinding navbar;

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
   * Stores each argument unchanged; bind is the only caller and passes only views it has already
   * checked for null, which is what the NonNull annotations on the fields rely on.
   */
  private ActivitySceneEnglishPassThroughSyntaxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInputConfirm, @NonNull Button btnNext, @NonNull ImageButton btnVoice,
      @NonNull ImageView iconAnswerResult1, @NonNull ImageView iconAnswerResult2,
      @NonNull ImageView iconAnswerResultInput, @NonNull ImageView iconAnswerResultSimple1,
      @NonNull ImageView iconAnswerResultSimple2, @NonNull EditText inputWord,
      @NonNull RelativeLayout layoutAnswer1, @NonNull RelativeLayout layoutAnswer2,
      @NonNull RelativeLayout layoutAnswerSimple1, @NonNull RelativeLayout layoutAnswerSimple2,
      @NonNull RelativeLayout layoutInputWord, @NonNull LinearLayout layoutLife,
      @NonNull LinearLayout layoutQuestionSelect,
      @NonNull LinearLayout layoutQuestionSelectSimple, @NonNull AutoWrapLineLayout layoutWords,
      @NonNull LinearLayout layoutWordsContainer, @NonNull NavbarWithRightBtnBinding navbar,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAnswerSimple1,
      @NonNull TextView txtAnswerSimple2, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtCountCorrect, @NonNull TextView txtCountIncorrect,
      @NonNull TextView txtCurrent, @NonNull TextView txtDesc, @NonNull TextView txtLexicalDesc,
      @NonNull TextView txtPager, @NonNull TextView txtPartName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnInputConfirm = btnInputConfirm;
    this.btnNext = btnNext;
    this.btnVoice = btnVoice;
    this.iconAnswerResult1 = iconAnswerResult1;
    this.iconAnswerResult2 = iconAnswerResult2;
    this.iconAnswerResultInput = iconAnswerResultInput;
    this.iconAnswerResultSimple1 = iconAnswerResultSimple1;
    this.iconAnswerResultSimple2 = iconAnswerResultSimple2;
    this.inputWord = inputWord;
    this.layoutAnswer1 = layoutAnswer1;
    this.layoutAnswer2 = layoutAnswer2;
    this.layoutAnswerSimple1 = layoutAnswerSimple1;
    this.layoutAnswerSimple2 = layoutAnswerSimple2;
    this.layoutInputWord = layoutInputWord;
    this.layoutLife = layoutLife;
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
    // Satisfies ViewBinding.getRoot with the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughSyntaxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPassThroughSyntaxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given: with true, LayoutInflater.inflate
    // returns the parent instead of the new layout root, and bind would then search the wrong
    // view; the parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_scene_english_pass_through_syntax, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView and builds the binding, or throws
   * NullPointerException naming the first missing id; rootView must be a RelativeLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySceneEnglishPassThroughSyntaxBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name after the block.
    int id;
    // Every lookup breaks out of this block on null; the success path returns from inside it, so
    // falling out of the block always means a view was missing.
    missingId: {
      // Each step sets id before the lookup, so after a break id names exactly the view that was
      // not found; for example, if btn_input_confirm exists but btn_next does not, id is
      // R.id.btn_next when control leaves the block.
      id = R.id.btn_input_confirm;
      Button btnInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnInputConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.layout_life;
      LinearLayout layoutLife = ViewBindings.findChildViewById(rootView, id);
      if (layoutLife == null) {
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
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are reached through the binding made on the next step.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Wraps the included bar in its own binding, which is what the navbar field holds instead of
      // the raw view.
      NavbarWithRightBtnBinding binding_navbar = NavbarWithRightBtnBinding.bind(navbar);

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

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list exactly, since many parameters share a type, such as the eleven TextView
      // ones, and a swap would still compile.
      return new ActivitySceneEnglishPassThroughSyntaxBinding((RelativeLayout) rootView,
          btnInputConfirm, btnNext, btnVoice, iconAnswerResult1, iconAnswerResult2,
          iconAnswerResultInput, iconAnswerResultSimple1, iconAnswerResultSimple2, inputWord,
          layoutAnswer1, layoutAnswer2, layoutAnswerSimple1, layoutAnswerSimple2, layoutInputWord,
          layoutLife, layoutQuestionSelect, layoutQuestionSelectSimple, layoutWords,
          layoutWordsContainer, binding_navbar, progressBar, txtAnswerSimple1, txtAnswerSimple2,
          txtCorrectAnswer, txtCountCorrect, txtCountIncorrect, txtCurrent, txtDesc,
          txtLexicalDesc, txtPager, txtPartName, txtType);
    }
    // getResourceName turns the int id into a package:type/entry string, so for the btn_next
    // example the message reads "Missing required view with ID: <package>:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type callers see for any absent view; nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
