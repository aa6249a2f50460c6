/*
 * Connects the share activity's layout to its fields and click handlers. The constructor finds
 * each required view under the source view, assigns those the activity keeps as fields, and
 * attaches debouncing click listeners that call the matching activity method. unbind reverses this
 * by clearing the fields and detaching every listener. The two voice rows are both fields and
 * click targets, while the five buttons are only click targets, and their views are kept here so
 * unbind can detach them.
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

/**
 * The base parts are handed to BaseActivity_ViewBinding through super(target, source) in the
 * constructor and super.unbind() at the end of unbind.
 */
public class SceneEnglishShareToEnglishCornerActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind uses null to detect a second call.
     */
    private SceneEnglishShareToEnglishCornerActivity target;

    /**
     * These views are held only so unbind can remove their listeners.
     */
    private View viewLayoutVoiceContainer;
    private View viewLayoutOriginalVoiceContainer;
    private View viewBtnShareMyVoice;
    private View viewBtnShareOriginalVoice;
    private View viewBtnShareSentence;
    private View viewBtnCancel;
    private View viewBtnOk;

    @UiThread
    public SceneEnglishShareToEnglishCornerActivity_ViewBinding(SceneEnglishShareToEnglishCornerActivity target) {
        // Given only an activity, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishShareToEnglishCornerActivity_ViewBinding(final SceneEnglishShareToEnglishCornerActivity target,
                                                                View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.layoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layoutBox'", LinearLayout.class);
        target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
        target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
        target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
        // Looked up once as a plain View so the same instance serves both the field, through
        // castView, and the click listener.
        viewLayoutVoiceContainer = Utils.findRequiredView(source, R.id.layout_voice_container, "field 'layoutVoiceContainer' and method 'layoutInvoiceContainerOnClick'");
        target.layoutVoiceContainer = Utils.castView(viewLayoutVoiceContainer, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
        // DebouncingOnClickListener ignores rapid repeat clicks, and each doClick forwards to the
        // activity method named in the lookup description.
        viewLayoutVoiceContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutInvoiceContainerOnClick();
            }
        });
        target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", EditText.class);
        viewLayoutOriginalVoiceContainer = Utils.findRequiredView(source, R.id.layout_original_voice_container,
            "field 'layoutOriginalVoiceContainer' and method 'layoutOriginalInvoiceContainerOnClick'"
        );
        target.layoutOriginalVoiceContainer = Utils.castView(viewLayoutOriginalVoiceContainer, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);
        viewLayoutOriginalVoiceContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutOriginalInvoiceContainerOnClick();
            }
        });
        target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
        target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
        target.imgVoiceWho = Utils.findRequiredViewAsType(source, R.id.img_voice_who, "field 'imgVoiceWho'", ImageView.class);
        target.imgVoiceOriginal = Utils.findRequiredViewAsType(source, R.id.img_voice_original, "field 'imgVoiceOriginal'", ImageView.class);

        // The share toggles receive the clicked view, because the activity swaps that view's
        // image.
        viewBtnShareMyVoice = Utils.findRequiredView(source, R.id.btn_share_my_voice, "method 'btnShareMyVoiceOnClick'");
        viewBtnShareMyVoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareMyVoiceOnClick(v);
            }
        });

        viewBtnShareOriginalVoice = Utils.findRequiredView(source, R.id.btn_share_original_voice, "method 'btnShareOriginalVoice'");
        viewBtnShareOriginalVoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareOriginalVoice(v);
            }
        });

        viewBtnShareSentence = Utils.findRequiredView(source, R.id.btn_share_sentence, "method 'btnShareSentenceOnClick'");
        viewBtnShareSentence.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareSentenceOnClick(v);
            }
        });

        viewBtnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
        viewBtnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCancelOnClick();
            }
        });

        // OK starts the upload-then-share chain; debouncing limits duplicate requests from a fast
        // double tap.
        viewBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnOnOnClick'");
        viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnOnOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        SceneEnglishShareToEnglishCornerActivity target = this.target;
        // A second unbind throws instead of running again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the activity.
        this.target = null;

        // Nulling the fields lets the views be collected; the activity must not use them after
        // unbind.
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

        // Each listener holds the target, so it is detached before the view reference is dropped.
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

        // The base part is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
