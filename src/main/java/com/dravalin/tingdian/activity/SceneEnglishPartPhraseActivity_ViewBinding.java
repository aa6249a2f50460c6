/*
 * Binds the phrase-practice screen's views to SceneEnglishPartPhraseActivity with ButterKnife. The
 * constructor looks up each required view in the source hierarchy and stores the typed ones in the
 * activity's fields. It also attaches a debounced click listener to twelve views, and each calls
 * one of the activity's handlers. Each clickable view is also held in one of this object's own
 * View fields so that unbind can detach its listener later. unbind may run only once: it clears
 * the activity's view fields, removes all twelve listeners and then hands over to the base
 * binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPartPhraseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  private SceneEnglishPartPhraseActivity target;

  /**
   * This field and the eleven View fields below it exist only so unbind can remove click
   * listeners. Four of them (nav close, right2, left2, speed) have no matching field in the
   * activity.
   */
  private View layoutPlayerView;

  private View btnSpeakerView;

  private View btnRetellView;

  private View btnActionLeftView;

  private View btnActionRightView;

  private View btnReEditView;

  private View btnNextView;

  private View btnGoMainView;

  private View btnNavCloseView;

  private View btnActionRight2View;

  private View btnActionLeft2View;

  private View btnSpeedView;

  @UiThread
  public SceneEnglishPartPhraseActivity_ViewBinding(SceneEnglishPartPhraseActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEnglishPartPhraseActivity_ViewBinding(final SceneEnglishPartPhraseActivity target,
      View source) {
    // The base binding runs first, so views it handles are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent. A
    // layout missing any of these ids therefore fails at bind time instead of failing later with a
    // NullPointerException in the activity.
    view = Utils.findRequiredView(source, R.id.layout_player, "field 'layoutPlayer' and method 'layoutPlayerOnClick'");
    // castView throws if the found view is not a RelativeLayout; the same check applies to every
    // typed lookup below.
    target.layoutPlayer = Utils.castView(view, R.id.layout_player, "field 'layoutPlayer'", RelativeLayout.class);
    layoutPlayerView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // on the main thread, so a double tap calls layoutPlayerOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutPlayerOnClick();
      }
    });
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    target.iconPause = Utils.findRequiredViewAsType(source, R.id.icon_pause, "field 'iconPause'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", DonutProgress.class);
    target.layoutChapter = Utils.findRequiredViewAsType(source, R.id.layout_chapter, "field 'layoutChapter'", LinearLayout.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'btnSpeakerOnClick'");
    target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ImageButton.class);
    btnSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSpeakerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retell, "field 'btnRetell' and method 'btnRetellOnClick'");
    target.btnRetell = Utils.castView(view, R.id.btn_retell, "field 'btnRetell'", ImageButton.class);
    btnRetellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRetellOnClick();
      }
    });
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
    target.layoutAudioEffect = Utils.findRequiredViewAsType(source, R.id.layout_audio_effect, "field 'layoutAudioEffect'", LinearLayout.class);
    target.layoutRetellBox = Utils.findRequiredViewAsType(source, R.id.layout_retell_box, "field 'layoutRetellBox'", RelativeLayout.class);
    // vRetellBoxArrow is bound as a plain View, with no type check.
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
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layout_comparison, "field 'layoutComparison'", LinearLayout.class);
    target.txtComparison = Utils.findRequiredViewAsType(source, R.id.txt_comparison, "field 'txtComparison'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_re_edit, "field 'btnReEdit' and method 'btnReEditOnClick'");
    target.btnReEdit = Utils.castView(view, R.id.btn_re_edit, "field 'btnReEdit'", ImageButton.class);
    btnReEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnReEditOnClick();
      }
    });
    target.layoutWrongActions = Utils.findRequiredViewAsType(source, R.id.layout_wrong_actions, "field 'layoutWrongActions'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNextOnClick();
      }
    });
    // btn_go_main is routed to btnNavCloseOnClick, the same handler as btn_nav_close further down,
    // so both buttons behave alike.
    view = Utils.findRequiredView(source, R.id.btn_go_main, "field 'btnGoMain' and method 'btnNavCloseOnClick'");
    target.btnGoMain = Utils.castView(view, R.id.btn_go_main, "field 'btnGoMain'", Button.class);
    btnGoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavCloseOnClick();
      }
    });
    target.layoutActions2 = Utils.findRequiredViewAsType(source, R.id.layout_actions2, "field 'layoutActions2'", RelativeLayout.class);
    target.txtSpeed = Utils.findRequiredViewAsType(source, R.id.txt_speed, "field 'txtSpeed'", TextView.class);
    // From here on the views get click handlers only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_nav_close, "method 'btnNavCloseOnClick'");
    btnNavCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNavCloseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_right2, "method 'btnActionRight2OnClick'");
    btnActionRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnActionRight2OnClick();
      }
    });
    // btn_action_left2 reuses btnNextOnClick, so it acts exactly like btn_next.
    view = Utils.findRequiredView(source, R.id.btn_action_left2, "method 'btnNextOnClick'");
    btnActionLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speed, "method 'btnSpeedOnClick'");
    btnSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // btnSpeedOnClick is the only handler here that receives the clicked view.
        target.btnSpeedOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SceneEnglishPartPhraseActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds the old view
    // hierarchy.
    target.layoutPlayer = null;
    target.iconPlay = null;
    target.iconPause = null;
    target.progressBar = null;
    target.layoutChapter = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.btnSpeaker = null;
    target.btnRetell = null;
    target.btnRecord = null;
    target.layoutAudioEffect = null;
    target.layoutRetellBox = null;
    target.vRetellBoxArrow = null;
    target.inputAnswer = null;
    target.layoutActions = null;
    target.btnActionLeft = null;
    target.btnActionRight = null;
    target.layoutComparison = null;
    target.txtComparison = null;
    target.btnReEdit = null;
    target.layoutWrongActions = null;
    target.btnNext = null;
    target.btnGoMain = null;
    target.layoutActions2 = null;
    target.txtSpeed = null;

    // Each anonymous listener captures target, so detaching it also drops the view's path back to
    // the activity.
    layoutPlayerView.setOnClickListener(null);
    layoutPlayerView = null;
    btnSpeakerView.setOnClickListener(null);
    btnSpeakerView = null;
    btnRetellView.setOnClickListener(null);
    btnRetellView = null;
    btnActionLeftView.setOnClickListener(null);
    btnActionLeftView = null;
    btnActionRightView.setOnClickListener(null);
    btnActionRightView = null;
    btnReEditView.setOnClickListener(null);
    btnReEditView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnGoMainView.setOnClickListener(null);
    btnGoMainView = null;
    btnNavCloseView.setOnClickListener(null);
    btnNavCloseView = null;
    btnActionRight2View.setOnClickListener(null);
    btnActionRight2View = null;
    btnActionLeft2View.setOnClickListener(null);
    btnActionLeft2View = null;
    btnSpeedView.setOnClickListener(null);
    btnSpeedView = null;

    // Base cleanup runs last, after this class has released its own bindings.
    super.unbind();
  }
}
