/*
 * Connects the share activity's layout to its fields and click handlers. The constructor looks up
 * each required view under the root view, stores it in the activity's fields and attaches
 * debouncing click listeners that call the activity's handler methods. Every clickable view is
 * also kept in this object's own fields, so `unbind` can detach its listener even when the
 * activity has no field for it. `unbind` clears the activity's fields, removes the listeners and
 * then lets the base binding clean up; calling it a second time throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishShareToWechatActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until `unbind`, which sets it to null; a null value here marks the binding
   * as already cleared.
   */
  private SceneEnglishShareToWechatActivity target;

  /**
   * Each `view*` field is a clickable view kept only so `unbind` can remove its listener; the five
   * buttons have no activity field, so these are the only references to them.
   */
  private View viewLayoutVoiceContainer;

  private View viewLayoutOriginalVoiceContainer;

  private View viewBtnShareMyVoice;

  private View viewBtnShareOriginalVoice;

  private View viewBtnShareSentence;

  private View viewBtnCancel;

  private View viewBtnOk;

  @UiThread
  public SceneEnglishShareToWechatActivity_ViewBinding(SceneEnglishShareToWechatActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SceneEnglishShareToWechatActivity target = this.target;
    // Guards against a second `unbind`: the first call nulls `target`, so any later call fails
    // here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a failure during cleanup still leaves the binding marked
    // as unbound.
    this.target = null;

    target.rootView = null;
    target.layoutBox = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.txtVoiceLength = null;
    target.layoutVoiceContainer = null;
    target.inputComment = null;
    target.layoutOriginalVoiceContainer = null;
    target.txtOriginalVoiceLength = null;
    target.txtWho = null;
    target.imgVoiceWho = null;
    target.imgVoiceOriginal = null;

    // Detaching each listener drops the anonymous listener, which captures the activity, so the
    // views no longer reach the activity through it.
    viewLayoutVoiceContainer.setOnClickListener(null);
    viewLayoutVoiceContainer = null;
    viewLayoutOriginalVoiceContainer.setOnClickListener(null);
    viewLayoutOriginalVoiceContainer = null;
    viewBtnShareMyVoice.setOnClickListener(null);
    viewBtnShareMyVoice = null;
    viewBtnShareOriginalVoice.setOnClickListener(null);
    viewBtnShareOriginalVoice = null;
    viewBtnShareSentence.setOnClickListener(null);
    viewBtnShareSentence = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    // The base binding is released last, after this class has cleared everything it set up.
    super.unbind();
  }

  @UiThread
  public SceneEnglishShareToWechatActivity_ViewBinding(SceneEnglishShareToWechatActivity target, View source) {
    // The base binding runs first, so whatever it binds is ready before the fields and listeners
    // below are set.
    super(target, source);

    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.layoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layoutBox'", LinearLayout.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    // This view serves both as a field and as a click target, so it is looked up once and then
    // cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_voice_container, "field 'layoutVoiceContainer' and method 'layoutInvoiceContainerOnClick'");
    target.layoutVoiceContainer = Utils.castView(view, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
    viewLayoutVoiceContainer = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutInvoiceContainerOnClick();
      }
    });
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer' and method 'layoutOriginalInvoiceContainerOnClick'");
    target.layoutOriginalVoiceContainer = Utils.castView(view, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);
    viewLayoutOriginalVoiceContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutOriginalInvoiceContainerOnClick();
      }
    });
    target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
    target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
    target.imgVoiceWho = Utils.findRequiredViewAsType(source, R.id.img_voice_who, "field 'imgVoiceWho'", ImageView.class);
    target.imgVoiceOriginal = Utils.findRequiredViewAsType(source, R.id.img_voice_original, "field 'imgVoiceOriginal'", ImageView.class);
    // Buttons are only click targets, so they are looked up without a cast and stored solely for
    // `unbind`.
    view = Utils.findRequiredView(source, R.id.btn_share_my_voice, "method 'btnShareMyVoiceOnClick'");
    viewBtnShareMyVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The share handlers receive the clicked view, while the container, cancel and ok handlers
        // take no argument.
        target.btnShareMyVoiceOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_original_voice, "method 'btnShareOriginalVoice'");
    viewBtnShareOriginalVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareOriginalVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_sentence, "method 'btnShareSentenceOnClick'");
    viewBtnShareSentence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareSentenceOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancelOnClick();
      }
    });
    // The ok button is wired to `btnOnOnClick`, the name as it stands in the activity.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnOnOnClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOnOnClick();
      }
    });
  }
}
