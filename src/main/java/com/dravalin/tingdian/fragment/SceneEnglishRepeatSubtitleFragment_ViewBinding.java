/*
 * Connects the repeat-subtitle fragment to its layout. The constructor finds each required view
 * under the given root, assigns it to the fragment's fields, and installs debounced click
 * listeners that call the fragment's handlers, with two pairs of views sharing one handler each.
 * unbind clears those fields and removes every listener it installed. Construction happens on the
 * UI thread once the layout is inflated, and unbind can run only once.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dd.ShadowLayout;
import com.dravalin.tingdian.R;

/**
 * Follows the same Unbinder contract as the retell binding: one object per bound view tree, used
 * once for unbind.
 */
public class SceneEnglishRepeatSubtitleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so null here means the bindings were
   * already cleared.
   */
  private SceneEnglishRepeatSubtitleFragment target;

  /**
   * One reference is kept per view that received a listener, eleven in all, so unbind can detach
   * each. The seven buttons from btn_backspace to btn_next are bound only for clicks and have no
   * fragment field, so these are their sole references.
   */
  private View layoutSentenceContainerView;

  private View layoutUserSentenceContainerView;

  private View layoutVoiceContainerView;

  private View layoutVoiceContainerPreviewView;

  private View btnBackspaceView;

  private View btnReRecordView;

  private View btnViewFullSubtitleView;

  private View btnShareView;

  private View btnHideTipsView;

  private View btnPrevView;

  private View btnNextView;

  /**
   * Required lookups throw IllegalStateException when an id is missing or holds the wrong type,
   * and the message names the quoted field or method. Binding stops at that view, leaving earlier
   * assignments in place.
   */
  @UiThread
  public SceneEnglishRepeatSubtitleFragment_ViewBinding(SceneEnglishRepeatSubtitleFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves three uses: the fragment field, the listener and the later removal
    // through layoutSentenceContainerView.
    view = Utils.findRequiredView(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer' and method 'layoutSentenceContainerOnClick'");
    target.layoutSentenceContainer = Utils.castView(view, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    layoutSentenceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. layout_user_sentence_container calls this same handler, so the
        // view argument is what separates the two sources.
        target.layoutSentenceContainerOnClick(p0);
      }
    });
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.txtSeq = Utils.findRequiredViewAsType(source, R.id.txt_seq, "field 'txtSeq'", TextView.class);
    target.txtSeqSecond = Utils.findRequiredViewAsType(source, R.id.txt_seq_second, "field 'txtSeqSecond'", TextView.class);
    target.imgIsSong = Utils.findRequiredViewAsType(source, R.id.img_is_song, "field 'imgIsSong'", ImageView.class);
    target.imgIsSongSecond = Utils.findRequiredViewAsType(source, R.id.img_is_song_second, "field 'imgIsSongSecond'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_sentence_container, "field 'layoutUserSentenceContainer' and method 'layoutSentenceContainerOnClick'");
    target.layoutUserSentenceContainer = Utils.castView(view, R.id.layout_user_sentence_container, "field 'layoutUserSentenceContainer'", LinearLayout.class);
    layoutUserSentenceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutSentenceContainerOnClick(p0);
      }
    });
    target.layoutUserSentence = Utils.findRequiredViewAsType(source, R.id.layout_user_sentence, "field 'layoutUserSentence'", AutoWrapLineLayout.class);
    target.layoutStandard = Utils.findRequiredViewAsType(source, R.id.layout_standard, "field 'layoutStandard'", LinearLayout.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", LinearLayout.class);
    target.txtRecordTip = Utils.findRequiredViewAsType(source, R.id.txt_record_tip, "field 'txtRecordTip'", TextView.class);
    target.inputAnswer = Utils.findRequiredViewAsType(source, R.id.input_answer, "field 'inputAnswer'", EditText.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
    target.txtMyAnswer = Utils.findRequiredViewAsType(source, R.id.txt_my_answer, "field 'txtMyAnswer'", TextView.class);
    target.layoutVoice = Utils.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
    // layout_voice_container and layout_voice_container_preview share
    // layoutInvoiceContainerOnClick, each passing itself as p0. This is the same pairing used for
    // the two sentence containers.
    view = Utils.findRequiredView(source, R.id.layout_voice_container, "field 'layoutVoiceContainer' and method 'layoutInvoiceContainerOnClick'");
    target.layoutVoiceContainer = Utils.castView(view, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
    layoutVoiceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutInvoiceContainerOnClick(p0);
      }
    });
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.layoutTitleTips = Utils.findRequiredViewAsType(source, R.id.layout_title_tips, "field 'layoutTitleTips'", RelativeLayout.class);
    // viewSpace comes from findRequiredView without a cast, so any view type is accepted for this
    // id.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    target.layoutVoicePreview = Utils.findRequiredViewAsType(source, R.id.layout_voice_preview, "field 'layoutVoicePreview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_voice_container_preview, "field 'layoutVoiceContainerPreview' and method 'layoutInvoiceContainerOnClick'");
    target.layoutVoiceContainerPreview = Utils.castView(view, R.id.layout_voice_container_preview, "field 'layoutVoiceContainerPreview'", RelativeLayout.class);
    layoutVoiceContainerPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutInvoiceContainerOnClick(p0);
      }
    });
    target.txtVoiceLengthPreview = Utils.findRequiredViewAsType(source, R.id.txt_voice_length_preview, "field 'txtVoiceLengthPreview'", TextView.class);
    target.imgVoicePreview = Utils.findRequiredViewAsType(source, R.id.img_voice_preview, "field 'imgVoicePreview'", ImageView.class);
    target.imgVoiceTitle = Utils.findRequiredViewAsType(source, R.id.img_voice_title, "field 'imgVoiceTitle'", ImageView.class);
    target.imgVoiceTitleSecond = Utils.findRequiredViewAsType(source, R.id.img_voice_title_second, "field 'imgVoiceTitleSecond'", ImageView.class);
    // The prev and next ShadowLayout wrappers are stored as fields. Clicks are taken instead from
    // btn_prev and btn_next further down, which get no field.
    target.layoutBtnPrev = Utils.findRequiredViewAsType(source, R.id.layout_btn_prev, "field 'layoutBtnPrev'", ShadowLayout.class);
    target.layoutBtnNext = Utils.findRequiredViewAsType(source, R.id.layout_btn_next, "field 'layoutBtnNext'", ShadowLayout.class);
    // The debounce drops repeat taps until the listener re-enables itself on the main thread, so
    // backSpaceOnClick runs once for a fast double tap.
    view = Utils.findRequiredView(source, R.id.btn_backspace, "method 'backSpaceOnClick'");
    btnBackspaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backSpaceOnClick();
      }
    });
    // The description names btnReRecodeOnClick exactly as the fragment spells it, so a missing
    // btn_re_record id is reported under that handler name.
    view = Utils.findRequiredView(source, R.id.btn_re_record, "method 'btnReRecodeOnClick'");
    btnReRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReRecodeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_full_subtitle, "method 'btnViewFullSubtitleOnClick'");
    btnViewFullSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewFullSubtitleOnClick();
      }
    });
    // btnShareOnClick is the only handler among these seven buttons that receives the tapped view;
    // the other six take no argument.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'btnShareOnClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide_tips, "method 'btnHideTipsOnClick'");
    btnHideTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHideTipsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev, "method 'btnPrevOnClick'");
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrevOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNextOnClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneEnglishRepeatSubtitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields ends the fragment's hold on the destroyed view tree, and code that
    // reads them after unbind sees null.
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.txtSeq = null;
    target.txtSeqSecond = null;
    target.imgIsSong = null;
    target.imgIsSongSecond = null;
    target.layoutUserSentenceContainer = null;
    target.layoutUserSentence = null;
    target.layoutStandard = null;
    target.layoutResult = null;
    target.layoutRecord = null;
    target.txtRecordTip = null;
    target.inputAnswer = null;
    target.btnRecord = null;
    target.txtMyAnswer = null;
    target.layoutVoice = null;
    target.layoutVoiceContainer = null;
    target.txtVoiceLength = null;
    target.imgVoice = null;
    target.layoutTitleTips = null;
    target.viewSpace = null;
    target.layoutVoicePreview = null;
    target.layoutVoiceContainerPreview = null;
    target.txtVoiceLengthPreview = null;
    target.imgVoicePreview = null;
    target.imgVoiceTitle = null;
    target.imgVoiceTitleSecond = null;
    target.layoutBtnPrev = null;
    target.layoutBtnNext = null;

    // Each listener captured the constructor's target parameter, so the view tree would keep the
    // fragment alive through it. Setting the listener to null breaks that link, and then the
    // stored view reference is dropped as well.
    layoutSentenceContainerView.setOnClickListener(null);
    layoutSentenceContainerView = null;
    layoutUserSentenceContainerView.setOnClickListener(null);
    layoutUserSentenceContainerView = null;
    layoutVoiceContainerView.setOnClickListener(null);
    layoutVoiceContainerView = null;
    layoutVoiceContainerPreviewView.setOnClickListener(null);
    layoutVoiceContainerPreviewView = null;
    btnBackspaceView.setOnClickListener(null);
    btnBackspaceView = null;
    btnReRecordView.setOnClickListener(null);
    btnReRecordView = null;
    btnViewFullSubtitleView.setOnClickListener(null);
    btnViewFullSubtitleView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnHideTipsView.setOnClickListener(null);
    btnHideTipsView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
