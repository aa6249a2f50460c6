/*
 * Binds the layout's views to the fields of a SceneEnglishPassThroughSyntaxActivity and routes
 * clicks on eight of them to the activity's handler methods, using ButterKnife helpers. The
 * constructor looks each id up under a root view, casts it to the field's declared type, and for
 * clickable views keeps the view in a private field and attaches a debouncing listener that calls
 * the target. unbind reverses this: it nulls the activity's fields, detaches each kept listener,
 * then lets the base binding clear its own fields. Both stages call the superclass first and last
 * so the base activity's bindings wrap this class's own.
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

public class SceneEnglishPassThroughSyntaxActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared,
   * which unbind checks before doing anything else.
   */
  private SceneEnglishPassThroughSyntaxActivity target;

  /**
   * These eight fields keep only the views that received click listeners, so unbind can detach
   * those listeners without looking the ids up again.
   */
  private View btnNavRightView;
  private View btnVoiceView;
  private View layoutAnswer1View;
  private View layoutAnswer2View;
  private View btnNextView;
  private View btnInputConfirmView;
  private View layoutAnswerSimple1View;
  private View layoutAnswerSimple2View;

  @UiThread
  public SceneEnglishPassThroughSyntaxActivity_ViewBinding(SceneEnglishPassThroughSyntaxActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPassThroughSyntaxActivity_ViewBinding(final SceneEnglishPassThroughSyntaxActivity target, View source) {
    // Binds the base activity's fields first; the lookups below assume the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if the
    // id is absent, so a layout missing any id here fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'btnNavRight' and method 'btnNavRightOnClick'");
    // castView throws if the found view is not a Button; the same view object is then reused for
    // the listener.
    target.btnNavRight = Utils.castView(view, R.id.btn_nav_right, "field 'btnNavRight'", Button.class);
    btnNavRightView = view;
    // The debouncing listener drops a repeated click that arrives before its posted re-enable
    // runs, so a fast double tap calls btnNavRightOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavRightOnClick();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need a field
    // but no click handler.
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txtCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnVoiceOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVoiceOnClick();
      }
    });
    target.layoutQuestionSelect = Utils.findRequiredViewAsType(source, R.id.layout_question_select, "field 'layoutQuestionSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_answer_1, "field 'layoutAnswer1' and method 'layoutAnswer1OnClick'");
    target.layoutAnswer1 = Utils.castView(view, R.id.layout_answer_1, "field 'layoutAnswer1'", RelativeLayout.class);
    layoutAnswer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutAnswer1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_answer_2, "field 'layoutAnswer2' and method 'layoutAnswer2OnClick'");
    target.layoutAnswer2 = Utils.castView(view, R.id.layout_answer_2, "field 'layoutAnswer2'", RelativeLayout.class);
    layoutAnswer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_confirm, "field 'btnInputConfirm' and method 'btnInputConfirmOnClick'");
    target.btnInputConfirm = Utils.castView(view, R.id.btn_input_confirm, "field 'btnInputConfirm'", Button.class);
    btnInputConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnInputConfirmOnClick();
      }
    });
    // layout_words must be an AutoWrapLineLayout from the external wrapping-layout library; a
    // plain ViewGroup with this id would fail the cast.
    target.layoutWords = Utils.findRequiredViewAsType(source, R.id.layout_words, "field 'layoutWords'", AutoWrapLineLayout.class);
    target.txtCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_correct_answer, "field 'txtCorrectAnswer'", TextView.class);
    target.inputWord = Utils.findRequiredViewAsType(source, R.id.input_word, "field 'inputWord'", EditText.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtLexicalDesc = Utils.findRequiredViewAsType(source, R.id.txt_lexical_desc, "field 'txtLexicalDesc'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", LinearLayout.class);
    target.txtPartName = Utils.findRequiredViewAsType(source, R.id.txt_part_name, "field 'txtPartName'", TextView.class);
    // These two answer layouts get a click handler but no activity field, so the view is kept only
    // in layoutAnswerSimple1View and layoutAnswerSimple2View for unbind.
    view = Utils.findRequiredView(source, R.id.layout_answer_simple_1, "method 'layoutAnswerSimple1OnClick'");
    layoutAnswerSimple1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutAnswerSimple1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_answer_simple_2, "method 'layoutAnswerSimple2OnClick'");
    layoutAnswerSimple2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutAnswerSimple2OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before any other work, so a second call
    // to unbind throws instead of nulling fields twice.
    SceneEnglishPassThroughSyntaxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor so the activity no longer refers to the
    // view tree after unbind.
    target.btnNavRight = null;
    target.txtPager = null;
    target.progressBar = null;
    target.txtCurrent = null;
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
    target.txtLexicalDesc = null;
    target.txtDesc = null;
    target.layoutLife = null;
    target.txtPartName = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer lead back to the activity.
    btnNavRightView.setOnClickListener(null);
    btnNavRightView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    layoutAnswer1View.setOnClickListener(null);
    layoutAnswer1View = null;
    layoutAnswer2View.setOnClickListener(null);
    layoutAnswer2View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnInputConfirmView.setOnClickListener(null);
    btnInputConfirmView = null;
    layoutAnswerSimple1View.setOnClickListener(null);
    layoutAnswerSimple1View = null;
    layoutAnswerSimple2View.setOnClickListener(null);
    layoutAnswerSimple2View = null;

    // The base binding is cleared last, matching the constructor, where it was bound first.
    super.unbind();
  }
}
