/*
 * Connects the views of one English-corner message row to the fields of its view holder, and
 * disconnects them again. The constructor looks up twenty-two views by id in source and stores
 * each one in the matching holder field. unbind nulls the same twenty-two fields. Construction
 * must finish before the holder reads any field, and unbind may be called only once.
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

public final class EnglishCornerMessageRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private EnglishCornerMessageRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public EnglishCornerMessageRecyclerViewAdapter$ViewHolder_ViewBinding(
      EnglishCornerMessageRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws an exception naming the quoted field if
    // the view is absent or is not of the given class. Every id here must therefore exist in the
    // row layout with that view type.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // The reply and show-title controls are RelativeLayouts, not buttons, so the class passed here
    // must keep matching the holder field's declared type.
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", RelativeLayout.class);
    target.iconAction = Utils.findRequiredViewAsType(source, R.id.icon_action, "field 'iconAction'", ImageView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_action, "field 'txtAction'", TextView.class);
    target.layoutVoice = Utils.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
    target.layoutVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
    target.layoutOriginalVoice = Utils.findRequiredViewAsType(source, R.id.layout_original_voice, "field 'layoutOriginalVoice'", LinearLayout.class);
    target.txtWho = Utils.findRequiredViewAsType(source, R.id.txt_who, "field 'txtWho'", TextView.class);
    target.layoutOriginalVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_original_voice_container, "field 'layoutOriginalVoiceContainer'", RelativeLayout.class);
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    target.txtOriginalVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_original_voice_length, "field 'txtOriginalVoiceLength'", TextView.class);
    target.txtFilmName = Utils.findRequiredViewAsType(source, R.id.txt_film_name, "field 'txtFilmName'", TextView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", RelativeLayout.class);
    // The sentence area is the third-party wrapping layout, so this id must refer to a view of
    // that class.
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.txtCommunityTime = Utils.findRequiredViewAsType(source, R.id.txt_community_time, "field 'txtCommunityTime'", TextView.class);
    target.imgUserShare = Utils.findRequiredViewAsType(source, R.id.img_user_share, "field 'imgUserShare'", ImageView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.btnShowTitle = Utils.findRequiredViewAsType(source, R.id.btn_show_title, "field 'btnShowTitle'", RelativeLayout.class);
    target.imgShowTitle = Utils.findRequiredViewAsType(source, R.id.img_show_title, "field 'imgShowTitle'", ImageView.class);
    target.txtHostNickname = Utils.findRequiredViewAsType(source, R.id.txt_host_nickname, "field 'txtHostNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local and clears the field before nulling the views, so a later
    // call finds null and throws instead of silently running again.
    EnglishCornerMessageRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer keeps the row's views reachable through its
    // fields.
    target.imgAvatar = null;
    target.txtNickname = null;
    target.txtTime = null;
    target.btnReply = null;
    target.iconAction = null;
    target.txtAction = null;
    target.layoutVoice = null;
    target.layoutVoiceContainer = null;
    target.layoutOriginalVoice = null;
    target.txtWho = null;
    target.layoutOriginalVoiceContainer = null;
    target.txtVoiceLength = null;
    target.txtOriginalVoiceLength = null;
    target.txtFilmName = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.txtCommunityTime = null;
    target.imgUserShare = null;
    target.txtComment = null;
    target.btnShowTitle = null;
    target.imgShowTitle = null;
    target.txtHostNickname = null;
  }
}
