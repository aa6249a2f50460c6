/*
 * Binds views from a layout into a SceneEnglishMorphologyDetailActivity and routes eight tappable
 * views to its handlers. The constructor resolves each view by id from the source tree and writes
 * it into the activity's fields. For clickable views it installs a debounced listener that calls
 * the matching handler. unbind clears every field and listener, then defers to the base binding,
 * so the activity's view fields are set only from construction until unbind.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishMorphologyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SceneEnglishMorphologyDetailActivity target;

  private View btnVoiceClickView;

  private View layoutAnswer1ClickView;

  private View layoutAnswer2ClickView;

  private View btnNextClickView;

  private View btnInputConfirmClickView;

  private View layoutAnswerSimple1ClickView;

  private View layoutAnswerSimple2ClickView;

  private View btnShowTitleClickView;

  @UiThread
  public SceneEnglishMorphologyDetailActivity_ViewBinding(SceneEnglishMorphologyDetailActivity target) {
    // The single-argument form searches the activity's whole window through its decor view, so
    // call it only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishMorphologyDetailActivity_ViewBinding(
      final SceneEnglishMorphologyDetailActivity target, View source) {
    super(target, source);

    // Keeping the target lets unbind detect a second call and reach the activity's fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // the requested class, and the quoted text names the field in that message. A layout change
    // that drops one of these ids therefore fails at bind time rather than later with a
    // NullPointerException.
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.txtCountIncorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_incorrect, "field 'txtCountIncorrect'", TextView.class);
    target.txtCountCorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_correct, "field 'txtCountCorrect'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txtCurrent'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    View view;
    // When one view is both a field and a click target it is looked up once and then type-checked
    // by castView. The untyped reference is what the listener and unbind use.
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnVoiceOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceClickView = view;
    // DebouncingOnClickListener drops any click on a view wired this way until the main thread
    // runs the re-enable message posted by the previous accepted click. A fast double tap on two
    // answers therefore triggers only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnVoiceOnClick();
      }
    });
    target.layoutQuestionSelect = Utils.findRequiredViewAsType(source, R.id.layout_question_select, "field 'layoutQuestionSelect'", LinearLayout.class);
    // layoutAnswer1 and layoutAnswer2 must be RelativeLayouts in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.layout_answer_1, "field 'layoutAnswer1' and method 'layoutAnswer1OnClick'");
    target.layoutAnswer1 = Utils.castView(view, R.id.layout_answer_1, "field 'layoutAnswer1'", RelativeLayout.class);
    layoutAnswer1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAnswer1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_answer_2, "field 'layoutAnswer2' and method 'layoutAnswer2OnClick'");
    target.layoutAnswer2 = Utils.castView(view, R.id.layout_answer_2, "field 'layoutAnswer2'", RelativeLayout.class);
    layoutAnswer2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAnswer2OnClick();
      }
    });
    target.iconAnswerResult1 = Utils.findRequiredViewAsType(source, R.id.icon_answer_result_1, "field 'iconAnswerResult1'", ImageView.class);
    target.iconAnswerResult2 = Utils.findRequiredViewAsType(source, R.id.icon_answer_result_2, "field 'iconAnswerResult2'", ImageView.class);
    target.layoutQuestionSelectSimple = Utils.findRequiredViewAsType(source, R.id.layout_question_select_simple, "field 'layoutQuestionSelectSimple'", LinearLayout.class);
    target.txtAnswerSimple1 = Utils.findRequiredViewAsType(source, R.id.txt_answer_simple_1, "field 'txtAnswerSimple1'", TextView.class);
    target.txtAnswerSimple2 = Utils.findRequiredViewAsType(source, R.id.txt_answer_simple_2, "field 'txtAnswerSimple2'", TextView.class);
    target.iconAnswerResultSimple1 = Utils.findRequiredViewAsType(source, R.id.icon_answer_result_simple_1, "field 'iconAnswerResultSimple1'", ImageView.class);
    target.iconAnswerResultSimple2 = Utils.findRequiredViewAsType(source, R.id.icon_answer_result_simple_2, "field 'iconAnswerResultSimple2'", ImageView.class);
    target.layoutInputWord = Utils.findRequiredViewAsType(source, R.id.layout_input_word, "field 'layoutInputWord'", RelativeLayout.class);
    target.iconAnswerResultInput = Utils.findRequiredViewAsType(source, R.id.icon_answer_result_input, "field 'iconAnswerResultInput'", ImageView.class);
    // btnNext and btnInputConfirm must be Buttons. Their handlers take no argument, so each
    // handler is tied to exactly one view.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_confirm, "field 'btnInputConfirm' and method 'btnInputConfirmOnClick'");
    target.btnInputConfirm = Utils.castView(view, R.id.btn_input_confirm, "field 'btnInputConfirm'", Button.class);
    btnInputConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnInputConfirmOnClick();
      }
    });
    target.layoutWords = Utils.findRequiredViewAsType(source, R.id.layout_words, "field 'layoutWords'", AutoWrapLineLayout.class);
    target.txtCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_correct_answer, "field 'txtCorrectAnswer'", TextView.class);
    target.inputWord = Utils.findRequiredViewAsType(source, R.id.input_word, "field 'inputWord'", EditText.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.iconEyes = Utils.findRequiredViewAsType(source, R.id.icon_eyes, "field 'iconEyes'", ImageView.class);
    target.txtLexicalDesc = Utils.findRequiredViewAsType(source, R.id.txt_lexical_desc, "field 'txtLexicalDesc'", TextView.class);
    target.txtPartName = Utils.findRequiredViewAsType(source, R.id.txt_part_name, "field 'txtPartName'", TextView.class);
    // The two simple answer rows and the show-title button are click targets only, and the
    // activity gets no fields for them. Their text and result icons are bound as separate fields
    // above.
    view = Utils.findRequiredView(source, R.id.layout_answer_simple_1, "method 'layoutAnswerSimple1OnClick'");
    layoutAnswerSimple1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAnswerSimple1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_answer_simple_2, "method 'layoutAnswerSimple2OnClick'");
    layoutAnswerSimple2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAnswerSimple2OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_title, "method 'btnShowTitleOnClick'");
    btnShowTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShowTitleOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so this call still reaches every
    // field while any later call throws.
    SceneEnglishMorphologyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be collected even if the activity
    // object outlives it.
    target.txtPager = null;
    target.txtCountIncorrect = null;
    target.txtCountCorrect = null;
    target.progressBar = null;
    target.txtCurrent = null;
    target.txtDesc = null;
    target.btnVoice = null;
    target.layoutQuestionSelect = null;
    target.layoutAnswer1 = null;
    target.layoutAnswer2 = null;
    target.iconAnswerResult1 = null;
    target.iconAnswerResult2 = null;
    target.layoutQuestionSelectSimple = null;
    target.txtAnswerSimple1 = null;
    target.txtAnswerSimple2 = null;
    target.iconAnswerResultSimple1 = null;
    target.iconAnswerResultSimple2 = null;
    target.layoutInputWord = null;
    target.iconAnswerResultInput = null;
    target.btnNext = null;
    target.btnInputConfirm = null;
    target.layoutWords = null;
    target.txtCorrectAnswer = null;
    target.inputWord = null;
    target.txtType = null;
    target.iconEyes = null;
    target.txtLexicalDesc = null;
    target.txtPartName = null;

    // Removing each listener breaks the reference from the view to the activity held by the
    // anonymous listener, and each click view field is then dropped too.
    btnVoiceClickView.setOnClickListener(null);
    btnVoiceClickView = null;
    layoutAnswer1ClickView.setOnClickListener(null);
    layoutAnswer1ClickView = null;
    layoutAnswer2ClickView.setOnClickListener(null);
    layoutAnswer2ClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    btnInputConfirmClickView.setOnClickListener(null);
    btnInputConfirmClickView = null;
    layoutAnswerSimple1ClickView.setOnClickListener(null);
    layoutAnswerSimple1ClickView = null;
    layoutAnswerSimple2ClickView.setOnClickListener(null);
    layoutAnswerSimple2ClickView = null;
    btnShowTitleClickView.setOnClickListener(null);
    btnShowTitleClickView = null;

    // Base cleanup runs last, after this class's own references are gone.
    super.unbind();
  }
}
