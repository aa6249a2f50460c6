/*
 * Binds the views of the fragment_scene_english_repeat_subtitle layout to typed, non-null fields
 * so callers can reach them without calling findViewById themselves. Control runs from either
 * inflate overload through bind, which looks up 36 child views by id in a fixed order and then
 * passes them all to the private constructor. bind stops at the first id that has no view and
 * throws a NullPointerException naming it, so a binding is only ever built with every field set.
 * Every field is final, so each view is resolved once and the binding holds no other state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dd.ShadowLayout;
import com.dravalin.tingdian.R;

/**
 * Each instance is built only by bind, so all 36 public view fields plus the root are non-null for
 * its whole life; none of them can be reassigned.
 */
public final class FragmentSceneEnglishRepeatSubtitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout from
   * the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackspace;

  @NonNull
  public final Button btnHideTips;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final Button btnReRecord;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Button btnViewFullSubtitle;

  /**
   * The "Second" fields, such as this one, txtSeqSecond and imgVoiceTitleSecond, are each bound
   * from their own ids, so they are separate views from their unsuffixed counterparts.
   */
  @NonNull
  public final ImageView imgIsSong;

  @NonNull
  public final ImageView imgIsSongSecond;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView imgVoicePreview;

  @NonNull
  public final ImageView imgVoiceTitle;

  @NonNull
  public final ImageView imgVoiceTitleSecond;

  @NonNull
  public final EditText inputAnswer;

  /**
   * The two ShadowLayout fields are bound separately from btnNext and btnPrev; the binding does
   * not check how these views are nested.
   */
  @NonNull
  public final ShadowLayout layoutBtnNext;

  @NonNull
  public final ShadowLayout layoutBtnPrev;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * layoutSentence and layoutSentenceContainer come from different ids; bind does not check
   * whether one is inside the other, only that both exist under the root.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutStandard;

  @NonNull
  public final RelativeLayout layoutTitleTips;

  @NonNull
  public final AutoWrapLineLayout layoutUserSentence;

  @NonNull
  public final LinearLayout layoutUserSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RelativeLayout layoutVoiceContainer;

  @NonNull
  public final RelativeLayout layoutVoiceContainerPreview;

  @NonNull
  public final LinearLayout layoutVoicePreview;

  @NonNull
  public final TextView txtMyAnswer;

  @NonNull
  public final TextView txtRecordTip;

  @NonNull
  public final TextView txtSeq;

  @NonNull
  public final TextView txtSeqSecond;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final TextView txtVoiceLengthPreview;

  /**
   * Declared as plain View, so bind accepts any view type at view_space, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so the only way in is bind, which supplies non-null arguments; the constructor itself
   * does no null checks. Arguments must match this parameter order, and since many share a type,
   * such as four Button and eight ImageView parameters, a swapped pair would still compile.
   */
  private FragmentSceneEnglishRepeatSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackspace, @NonNull Button btnHideTips, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull Button btnReRecord, @NonNull ImageButton btnRecord,
      @NonNull ImageView btnShare, @NonNull Button btnViewFullSubtitle,
      @NonNull ImageView imgIsSong, @NonNull ImageView imgIsSongSecond,
      @NonNull ImageView imgVoice, @NonNull ImageView imgVoicePreview,
      @NonNull ImageView imgVoiceTitle, @NonNull ImageView imgVoiceTitleSecond,
      @NonNull EditText inputAnswer, @NonNull ShadowLayout layoutBtnNext,
      @NonNull ShadowLayout layoutBtnPrev, @NonNull LinearLayout layoutRecord,
      @NonNull LinearLayout layoutResult, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull LinearLayout layoutStandard,
      @NonNull RelativeLayout layoutTitleTips, @NonNull AutoWrapLineLayout layoutUserSentence,
      @NonNull LinearLayout layoutUserSentenceContainer, @NonNull LinearLayout layoutVoice,
      @NonNull RelativeLayout layoutVoiceContainer,
      @NonNull RelativeLayout layoutVoiceContainerPreview,
      @NonNull LinearLayout layoutVoicePreview, @NonNull TextView txtMyAnswer,
      @NonNull TextView txtRecordTip, @NonNull TextView txtSeq, @NonNull TextView txtSeqSecond,
      @NonNull TextView txtVoiceLength, @NonNull TextView txtVoiceLengthPreview,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnHideTips = btnHideTips;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnReRecord = btnReRecord;
    this.btnRecord = btnRecord;
    this.btnShare = btnShare;
    this.btnViewFullSubtitle = btnViewFullSubtitle;
    this.imgIsSong = imgIsSong;
    this.imgIsSongSecond = imgIsSongSecond;
    this.imgVoice = imgVoice;
    this.imgVoicePreview = imgVoicePreview;
    this.imgVoiceTitle = imgVoiceTitle;
    this.imgVoiceTitleSecond = imgVoiceTitleSecond;
    this.inputAnswer = inputAnswer;
    this.layoutBtnNext = layoutBtnNext;
    this.layoutBtnPrev = layoutBtnPrev;
    this.layoutRecord = layoutRecord;
    this.layoutResult = layoutResult;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutStandard = layoutStandard;
    this.layoutTitleTips = layoutTitleTips;
    this.layoutUserSentence = layoutUserSentence;
    this.layoutUserSentenceContainer = layoutUserSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceContainer = layoutVoiceContainer;
    this.layoutVoiceContainerPreview = layoutVoiceContainerPreview;
    this.layoutVoicePreview = layoutVoicePreview;
    this.txtMyAnswer = txtMyAnswer;
    this.txtRecordTip = txtRecordTip;
    this.txtSeq = txtSeq;
    this.txtSeqSecond = txtSeqSecond;
    this.txtVoiceLength = txtVoiceLength;
    this.txtVoiceLengthPreview = txtVoiceLengthPreview;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the one callers attach to the window
    // or return from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static FragmentSceneEnglishRepeatSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneEnglishRepeatSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true; passing parent
    // still lets the inflater build the root's layout parameters for that container, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scene_english_repeat_subtitle, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child view makes bind throw here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root whose descendants carry all 36 ids with views of the declared
   * types; any view built from this layout, for example one already inflated by a fragment, can be
   * passed in.
   */
  @NonNull
  public static FragmentSceneEnglishRepeatSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and the only normal
    // way out is the return at its end.
    missingId: {
      id = R.id.btn_backspace;
      // findChildViewById is generic, so its result is cast to the variable's type; a view that
      // exists at this id but is not an ImageButton throws ClassCastException instead of being
      // reported as missing.
      ImageButton btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btn_hide_tips;
      Button btnHideTips = ViewBindings.findChildViewById(rootView, id);
      if (btnHideTips == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_re_record;
      Button btnReRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnReRecord == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_share;
      // Typed as ImageView, so the view at btn_share may be any ImageView subclass, including an
      // ImageButton.
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view_full_subtitle;
      Button btnViewFullSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFullSubtitle == null) {
        break missingId;
      }

      id = R.id.img_is_song;
      ImageView imgIsSong = ViewBindings.findChildViewById(rootView, id);
      if (imgIsSong == null) {
        break missingId;
      }

      id = R.id.img_is_song_second;
      ImageView imgIsSongSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgIsSongSecond == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.img_voice_preview;
      ImageView imgVoicePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgVoicePreview == null) {
        break missingId;
      }

      id = R.id.img_voice_title;
      ImageView imgVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceTitle == null) {
        break missingId;
      }

      id = R.id.img_voice_title_second;
      ImageView imgVoiceTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceTitleSecond == null) {
        break missingId;
      }

      id = R.id.input_answer;
      EditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.layout_btn_next;
      ShadowLayout layoutBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnNext == null) {
        break missingId;
      }

      id = R.id.layout_btn_prev;
      ShadowLayout layoutBtnPrev = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPrev == null) {
        break missingId;
      }

      id = R.id.layout_record;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_standard;
      LinearLayout layoutStandard = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandard == null) {
        break missingId;
      }

      id = R.id.layout_title_tips;
      RelativeLayout layoutTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTips == null) {
        break missingId;
      }

      id = R.id.layout_user_sentence;
      AutoWrapLineLayout layoutUserSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSentence == null) {
        break missingId;
      }

      id = R.id.layout_user_sentence_container;
      LinearLayout layoutUserSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.layout_voice_container;
      RelativeLayout layoutVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice_container_preview;
      RelativeLayout layoutVoiceContainerPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContainerPreview == null) {
        break missingId;
      }

      id = R.id.layout_voice_preview;
      LinearLayout layoutVoicePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoicePreview == null) {
        break missingId;
      }

      id = R.id.txt_my_answer;
      TextView txtMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAnswer == null) {
        break missingId;
      }

      id = R.id.txt_record_tip;
      TextView txtRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordTip == null) {
        break missingId;
      }

      id = R.id.txt_seq;
      TextView txtSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtSeq == null) {
        break missingId;
      }

      id = R.id.txt_seq_second;
      TextView txtSeqSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSeqSecond == null) {
        break missingId;
      }

      id = R.id.txt_voice_length;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      id = R.id.txt_voice_length_preview;
      TextView txtVoiceLengthPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLengthPreview == null) {
        break missingId;
      }

      id = R.id.view_space;
      // The last lookup; because checks run top to bottom, when several views are missing the
      // message names the earliest, for example btn_next rather than txt_seq when both are absent.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast only after all 36 lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here, while a missing child is still reported first.
      return new FragmentSceneEnglishRepeatSubtitleBinding((RelativeLayout) rootView, btnBackspace,
          btnHideTips, btnNext, btnPrev, btnReRecord, btnRecord, btnShare, btnViewFullSubtitle,
          imgIsSong, imgIsSongSecond, imgVoice, imgVoicePreview, imgVoiceTitle,
          imgVoiceTitleSecond, inputAnswer, layoutBtnNext, layoutBtnPrev, layoutRecord,
          layoutResult, layoutSentence, layoutSentenceContainer, layoutStandard, layoutTitleTips,
          layoutUserSentence, layoutUserSentenceContainer, layoutVoice, layoutVoiceContainer,
          layoutVoiceContainerPreview, layoutVoicePreview, txtMyAnswer, txtRecordTip, txtSeq,
          txtSeqSecond, txtVoiceLength, txtVoiceLengthPreview, viewSpace);
    }
    // Reached only through a break, so id holds the value of the lookup that failed;
    // getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
