/*
 * Binds each view field of the show-list row holder to its view in an inflated row, by resource
 * id, and clears those fields again on unbind. The constructor looks up every view under the given
 * source and stores it on the holder. unbind first nulls the stored holder and then sets each
 * holder field to null, so the holder no longer refers to the row's views. A second call to unbind
 * throws, because the stored holder is already null.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class SceneEnglishShowRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SceneEnglishShowRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SceneEnglishShowRecyclerViewAdapter$ViewHolder_ViewBinding(
      SceneEnglishShowRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the row layout, and casts the found view to the given class, so the layout must hold every
    // one of these ids with a matching view type.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.layoutVoice = Utils.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
    target.layoutVoiceContainer = Utils.findRequiredViewAsType(source, R.id.layout_voice_container, "field 'layoutVoiceContainer'", RelativeLayout.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.txtVoiceLength = Utils.findRequiredViewAsType(source, R.id.txt_voice_length, "field 'txtVoiceLength'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btnLike'", LinearLayout.class);
    target.txtLikedCount = Utils.findRequiredViewAsType(source, R.id.txt_liked_count, "field 'txtLikedCount'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
    target.txtCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'txtCommentCount'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comments, "field 'layoutComment'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_comments, "field 'mRecyclerView'", RecyclerView.class);
    // The divider is fetched as a plain View, so it can be any view type in the layout.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SceneEnglishShowRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtContent = null;
    target.layoutVoice = null;
    target.layoutVoiceContainer = null;
    target.imgVoice = null;
    target.txtVoiceLength = null;
    target.btnLike = null;
    target.txtLikedCount = null;
    target.imgLike = null;
    target.btnComment = null;
    target.txtCommentCount = null;
    target.btnRemove = null;
    target.layoutComment = null;
    target.mRecyclerView = null;
    target.line = null;
  }
}
