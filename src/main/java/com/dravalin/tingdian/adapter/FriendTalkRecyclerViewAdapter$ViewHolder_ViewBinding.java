/*
 * Connects the views of one chat row to its holder fields and clears them on unbind. The
 * constructor resolves each id in the row view and casts it to the field's type. The fields cover
 * the avatar, the time, the text, two voice clips with their lengths, and the sentence block with
 * its wrapping word container. Each lookup throws if the id is missing or the view has another
 * type, so both row layouts the adapter inflates for this holder must contain all nine ids.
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

public final class FriendTalkRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendTalkRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public FriendTalkRecyclerViewAdapter$ViewHolder_ViewBinding(
      FriendTalkRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.voiceMine = Utils.findRequiredViewAsType(source, R.id.voice_mine, "field 'voiceMine'", RelativeLayout.class);
    target.txtVoiceMineLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_mine_length, "field 'txtVoiceMineLength'", TextView.class);
    target.voiceOriginal = Utils.findRequiredViewAsType(source, R.id.voice_original, "field 'voiceOriginal'", RelativeLayout.class);
    target.txtVoiceOriginalLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_original_length, "field 'txtVoiceOriginalLength'", TextView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    // The word container is cast to AutoWrapLineLayout, so the view at this id must be that class
    // or a subclass of it.
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
  }

  @Override
  public void unbind() {
    FriendTalkRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtTime = null;
    target.txtContent = null;
    target.voiceMine = null;
    target.txtVoiceMineLength = null;
    target.voiceOriginal = null;
    target.txtVoiceOriginalLength = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
  }
}
