/*
 * Looks up each of the fourteen views of an English-corner row by resource id inside the inflated
 * row and stores them in the matching fields of the row's ViewHolder, so the adapter can use them
 * without further lookups. unbind later sets every one of those fields back to null. It can run
 * only once per binding.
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

public final class EnglishCornerUserHomeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set back to null by unbind, and that null is how
   * a second unbind call is detected.
   */
  private EnglishCornerUserHomeRecyclerViewAdapter.ViewHolder target;

  /**
   * Runs on the UI thread with the row view as source. Each lookup goes through ButterKnife's
   * findRequiredViewAsType, which throws an IllegalStateException naming the quoted field if the
   * id is absent from the row layout or the view has a different type. So the layout and the
   * holder's field types must agree, or creating the holder fails.
   */
  @UiThread
  public EnglishCornerUserHomeRecyclerViewAdapter$ViewHolder_ViewBinding(
      EnglishCornerUserHomeRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.layoutVoice = Utils.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
    target.layoutVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
    target.layoutOriginalVoice = Utils.findRequiredViewAsType(source, R.id.layout_original_voice, "field 'layoutOriginalVoice'", LinearLayout.class);
    target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
    target.layoutOriginalVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.txtFilmName = Utils.findRequiredViewAsType(source, R.id.txt_film_name, "field 'txtFilmName'", TextView.class);
  }

  /**
   * Clears the binding's own reference before nulling the holder's fields. A second call finds
   * target null and throws instead of silently repeating.
   */
  @Override
  public void unbind() {
    EnglishCornerUserHomeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtNickname = null;
    target.txtTime = null;
    target.txtContent = null;
    target.layoutVoice = null;
    target.layoutVoiceContainer = null;
    target.layoutOriginalVoice = null;
    target.txtWho = null;
    target.layoutOriginalVoiceContainer = null;
    target.txtVoiceLength = null;
    target.txtOriginalVoiceLength = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.txtFilmName = null;
  }
}
