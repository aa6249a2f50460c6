/*
 * ButterKnife view binding for SceneEnglishShareToFriendsActivity. The constructor looks up each
 * required view by id, casts it to its field type and assigns it to the activity. It also attaches
 * debounced click listeners that forward to the activity's click handlers. Each view that received
 * a listener is kept in its own field so unbind can detach it later. unbind must run at most once;
 * it clears every field and listener and then lets the base binding clean up.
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

public class SceneEnglishShareToFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SceneEnglishShareToFriendsActivity target;
    /**
     * The clicked views are held here only so unbind can remove their listeners.
     */
    private View layoutVoiceContainerView;
    private View layoutOriginalVoiceContainerView;
    private View btnShareMyVoiceView;
    private View btnShareOriginalVoiceView;
    private View btnShareSentenceView;
    private View btnCancelView;
    private View btnOkView;

    @UiThread
    public SceneEnglishShareToFriendsActivity_ViewBinding(SceneEnglishShareToFriendsActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be inside the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishShareToFriendsActivity_ViewBinding(final SceneEnglishShareToFriendsActivity target, View source) {
        // Runs the base class binding first, before this class's own fields are bound.
        super(target, source);

        this.target = target;

        // A required lookup fails if the id is missing or the view has a different type, naming
        // the field in the message.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.layoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layoutBox'", LinearLayout.class);
        target.imgFriendAvatar = Utils.findRequiredViewAsType(source, R.id.img_friend_avatar, "field 'imgFriendAvatar'", ImageView.class);
        target.txtFriendNickname = Utils.findRequiredViewAsType(source, R.id.txt_friend_nickname, "field 'txtFriendNickname'", TextView.class);
        target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
        target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
        target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);

        // This view is both a field and a click target, so it is found once, then cast, then given
        // a listener.
        View voiceContainerViewView = Utils.findRequiredView(source, R.id.layout_voice_container, "field 'layoutVoiceContainer' and method 'layoutInvoiceContainerOnClick'");

        target.layoutVoiceContainer = Utils.castView(voiceContainerViewView, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);

        layoutVoiceContainerView = voiceContainerViewView;

        // DebouncingOnClickListener drops clicks that come too close together, so a double tap
        // runs the handler only once.
        voiceContainerViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutInvoiceContainerOnClick();
            }
        });

        target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", EditText.class);

        View originalVoiceContainerViewView = Utils.findRequiredView(source, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer' and method 'layoutOriginalInvoiceContainerOnClick'");

        target.layoutOriginalVoiceContainer = Utils.castView(originalVoiceContainerViewView, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);

        layoutOriginalVoiceContainerView = originalVoiceContainerViewView;

        originalVoiceContainerViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutOriginalInvoiceContainerOnClick();
            }
        });

        target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
        target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
        target.imgVoiceWho = Utils.findRequiredViewAsType(source, R.id.img_voice_who, "field 'imgVoiceWho'", ImageView.class);
        target.imgVoiceOriginal = Utils.findRequiredViewAsType(source, R.id.img_voice_original, "field 'imgVoiceOriginal'", ImageView.class);

        // The toggle buttons have no field; they are looked up only to attach listeners.
        View btnShareMyVoiceViewView = Utils.findRequiredView(source, R.id.btn_share_my_voice, "method 'btnShareMyVoiceOnClick'");

        btnShareMyVoiceView = btnShareMyVoiceViewView;

        btnShareMyVoiceViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because the activity's toggle handler changes that
                // view's icon.
                target.btnShareMyVoiceOnClick(p0);
            }
        });

        View btnShareOriginalVoiceViewView = Utils.findRequiredView(source, R.id.btn_share_original_voice, "method 'btnShareOriginalVoice'");

        btnShareOriginalVoiceView = btnShareOriginalVoiceViewView;

        btnShareOriginalVoiceViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShareOriginalVoice(p0);
            }
        });

        View btnShareSentenceViewView = Utils.findRequiredView(source, R.id.btn_share_sentence, "method 'btnShareSentenceOnClick'");

        btnShareSentenceView = btnShareSentenceViewView;

        btnShareSentenceViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShareSentenceOnClick(p0);
            }
        });

        View btnCancelViewView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");

        btnCancelView = btnCancelViewView;

        btnCancelViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCancelOnClick();
            }
        });

        View btnOkViewView = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnOnOnClick'");

        btnOkView = btnOkViewView;

        btnOkViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The OK button starts the send flow in the activity.
                target.btnOnOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        SceneEnglishShareToFriendsActivity target = this.target;

        // A second unbind has no target left and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so the activity can no longer be reached through this binding.
        this.target = null;

        // Nulling the view fields lets the activity drop its view references after unbind.
        target.rootView = null;
        target.layoutBox = null;
        target.imgFriendAvatar = null;
        target.txtFriendNickname = null;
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

        // Each listener is removed before its field is cleared, so later clicks do not reach the
        // activity.
        this.layoutVoiceContainerView.setOnClickListener(null);
        this.layoutVoiceContainerView = null;

        this.layoutOriginalVoiceContainerView.setOnClickListener(null);
        this.layoutOriginalVoiceContainerView = null;

        this.btnShareMyVoiceView.setOnClickListener(null);
        this.btnShareMyVoiceView = null;

        this.btnShareOriginalVoiceView.setOnClickListener(null);
        this.btnShareOriginalVoiceView = null;

        this.btnShareSentenceView.setOnClickListener(null);
        this.btnShareSentenceView = null;

        this.btnCancelView.setOnClickListener(null);
        this.btnCancelView = null;

        this.btnOkView.setOnClickListener(null);
        this.btnOkView = null;

        // The base binding is cleaned up last, after this class's own fields.
        super.unbind();
    }
}
