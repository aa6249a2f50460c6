/*
 * Connects a V3 sentence row's ViewHolder fields to the views in its row layout, and releases them
 * again. The constructor looks up each of the seven views by id in source and stores it on the
 * holder. unbind drops those references and may run only once per binding.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class SceneEnglishSentenceRecyclerViewV3Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and set to null afterwards, which is how a second unbind is detected.
   */
  private SceneEnglishSentenceRecyclerViewV3Adapter.ViewHolder target;

  @UiThread
  public SceneEnglishSentenceRecyclerViewV3Adapter$ViewHolder_ViewBinding(SceneEnglishSentenceRecyclerViewV3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all seven views with these types. The quoted field name is used
    // only in that error message.
    target.btnSpeaker = Utils.findRequiredViewAsType(source, R.id.btn_speaker, "field 'btnSpeaker'", LinearLayout.class);
    target.iconSpeaker = Utils.findRequiredViewAsType(source, R.id.icon_speaker, "field 'iconSpeaker'", ImageView.class);
    target.layoutSentenceContainer = Utils.findRequiredViewAsType(source, R.id.layout_sentence_container, "field 'layoutSentenceContainer'", LinearLayout.class);
    target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", AutoWrapLineLayout.class);
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite, "field 'btnFavorite'", ImageButton.class);
    target.layoutAi = Utils.findRequiredViewAsType(source, R.id.layout_listen_ai, "field 'layoutAi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so its view fields can still be
    // nulled below.
    SceneEnglishSentenceRecyclerViewV3Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSpeaker = null;
    target.iconSpeaker = null;
    target.layoutSentenceContainer = null;
    target.layoutSentence = null;
    target.txtVoiceLength = null;
    target.btnFavorite = null;
    target.layoutAi = null;
  }
}
