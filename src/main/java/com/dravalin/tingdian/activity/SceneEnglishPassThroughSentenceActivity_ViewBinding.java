/*
 * Connects SceneEnglishPassThroughSentenceActivity to its layout. Each view is found by id under
 * source and stored in one of the activity's fields. Six buttons (nav right, voice, next, retell,
 * left action and right action) get debouncing click listeners that call the matching activity
 * methods. The record button, word layout, life bar, retell box, answer input, comparison text and
 * tip layer are bound as fields only and get no listener here. unbind clears the fields, detaches
 * the six listeners and may run only once.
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

public class SceneEnglishPassThroughSentenceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private SceneEnglishPassThroughSentenceActivity target;

  /**
   * Each button that has a click listener is also held here, so unbind can detach it after the
   * activity's fields are nulled.
   */
  private View btnNavRightView;

  private View btnVoiceView;

  private View btnNextView;

  private View btnRetellView;

  private View btnActionLeftView;

  private View btnActionRightView;

  @UiThread
  public SceneEnglishPassThroughSentenceActivity_ViewBinding(
      SceneEnglishPassThroughSentenceActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPassThroughSentenceActivity_ViewBinding(
      final SceneEnglishPassThroughSentenceActivity target, View source) {
    // Base bindings are filled first, before this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast to the field type, so a wrong type fails with the field description.
    view = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'btnNavRight' and method 'btnNavRightOnClick'");
    target.btnNavRight = Utils.castView(view, R.id.btn_nav_right, "field 'btnNavRight'", Button.class);
    btnNavRightView = view;
    // The listener only forwards to btnNavRightOnClick; debouncing drops a second click that
    // arrives before the first has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavRightOnClick();
      }
    });
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnVoiceOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnVoiceOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNextOnClick();
      }
    });
    // The words container must be an AutoWrapLineLayout; any other class at this id fails the type
    // check here.
    target.layoutWords = Utils.findRequiredViewAsType(source, R.id.layout_words, "field 'layoutWords'", AutoWrapLineLayout.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retell, "field 'btnRetell' and method 'btnRetellOnClick'");
    target.btnRetell = Utils.castView(view, R.id.btn_retell, "field 'btnRetell'", ImageButton.class);
    btnRetellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRetellOnClick();
      }
    });
    // btnRecord is bound as a field only; no click listener is attached to it here.
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
    target.layoutAudioEffect = Utils.findRequiredViewAsType(source, R.id.layout_audio_effect, "field 'layoutAudioEffect'", LinearLayout.class);
    target.layoutRetellBox = Utils.findRequiredViewAsType(source, R.id.layout_retell_box, "field 'layoutRetellBox'", RelativeLayout.class);
    // The arrow is kept as a plain View, so any view type at this id is accepted.
    target.vRetellBoxArrow = Utils.findRequiredView(source, R.id.view_retell_box_arrow, "field 'vRetellBoxArrow'");
    target.inputAnswer = Utils.findRequiredViewAsType(source, R.id.input_answer, "field 'inputAnswer'", EditText.class);
    target.layoutActions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layoutActions'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_action_left, "field 'btnActionLeft' and method 'btnActionLeftOnClick'");
    target.btnActionLeft = Utils.castView(view, R.id.btn_action_left, "field 'btnActionLeft'", Button.class);
    btnActionLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnActionLeftOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_right, "field 'btnActionRight' and method 'btnActionRightOnClick'");
    target.btnActionRight = Utils.castView(view, R.id.btn_action_right, "field 'btnActionRight'", Button.class);
    btnActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnActionRightOnClick();
      }
    });
    // The remaining fields get no listeners here; they are only looked up and type-checked.
    target.txtComparison = Utils.findRequiredViewAsType(source, R.id.txt_comparison, "field 'txtComparison'", TextView.class);
    target.imgAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.img_answer_correct, "field 'imgAnswerCorrect'", ImageView.class);
    target.layerRetellTip = Utils.findRequiredViewAsType(source, R.id.layer_retell_tip, "field 'layerRetellTip'", RelativeLayout.class);
    target.txtPartName = Utils.findRequiredViewAsType(source, R.id.txt_part_name, "field 'txtPartName'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneEnglishPassThroughSentenceActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, including those without listeners, so the activity no longer
    // holds any bound view.
    target.btnNavRight = null;
    target.txtPager = null;
    target.progressBar = null;
    target.btnVoice = null;
    target.btnNext = null;
    target.layoutWords = null;
    target.layoutLife = null;
    target.btnRetell = null;
    target.btnRecord = null;
    target.layoutAudioEffect = null;
    target.layoutRetellBox = null;
    target.vRetellBoxArrow = null;
    target.inputAnswer = null;
    target.layoutActions = null;
    target.btnActionLeft = null;
    target.btnActionRight = null;
    target.txtComparison = null;
    target.imgAnswerCorrect = null;
    target.layerRetellTip = null;
    target.txtPartName = null;

    // Listeners are removed from the held views, since each one captures target.
    btnNavRightView.setOnClickListener(null);
    btnNavRightView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnRetellView.setOnClickListener(null);
    btnRetellView = null;
    btnActionLeftView.setOnClickListener(null);
    btnActionLeftView = null;
    btnActionRightView.setOnClickListener(null);
    btnActionRightView = null;

    // The base class unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
