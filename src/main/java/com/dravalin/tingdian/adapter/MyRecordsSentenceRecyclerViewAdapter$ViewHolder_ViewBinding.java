/*
 * Wires the view fields of the sentence-record row holder to the views in an inflated row, and
 * clears them again on request. The constructor looks up each required id under the row root and
 * casts it to the field's type, so the holder's fields are filled as soon as it is built. unbind()
 * may succeed once per binding; a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class MyRecordsSentenceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyRecordsSentenceRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public MyRecordsSentenceRecyclerViewAdapter$ViewHolder_ViewBinding(MyRecordsSentenceRecyclerViewAdapter.ViewHolder target, View source) {
        // The target is kept so unbind() can later null out exactly the fields this constructor
        // filled.
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or has another view type, so a layout edit that drops one of these ids breaks
        // row creation at once.
        target.layoutUserVoice = Utils.findRequiredViewAsType(source, R.id.layout_user_voice, "field 'layoutUserVoice'", LinearLayout.class);
        target.txtItemNumber = Utils.findRequiredViewAsType(source, R.id.txt_item_no, "field 'txtItemNumber'", TextView.class);
        target.layoutOriginalVoice = Utils.findRequiredViewAsType(source, R.id.layout_original_voice, "field 'layoutOriginalVoice'", LinearLayout.class);
        target.layoutOriginalVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);
        target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
        target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
        target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
        target.imgVoiceOriginal = Utils.findRequiredViewAsType(source, R.id.img_voice_original, "field 'imgVoiceOriginal'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyRecordsSentenceRecyclerViewAdapter.ViewHolder target = this.target;
        // A null target means an earlier unbind() already ran; the second call is rejected instead
        // of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so this binding no longer refers to
        // the holder once unbind() returns.
        this.target = null;

        target.layoutUserVoice = null;
        target.txtItemNumber = null;
        target.layoutOriginalVoice = null;
        target.layoutOriginalVoiceContainer = null;
        target.txtOriginalVoiceLength = null;
        target.layoutSentenceContainer = null;
        target.layoutSentence = null;
        target.imgVoiceOriginal = null;
    }
}
