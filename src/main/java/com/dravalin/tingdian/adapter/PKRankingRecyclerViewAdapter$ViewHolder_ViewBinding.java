/*
 * Fills the eight views of a ranking row into its holder's fields: rank icon or number, avatar,
 * name, word count and the like area. The constructor resolves each view by id under the row's
 * root view. unbind nulls the target before clearing the fields, so a second call throws.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class PKRankingRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PKRankingRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PKRankingRecyclerViewAdapter$ViewHolder_ViewBinding(
      PKRankingRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgRankIcon = Utils.findRequiredViewAsType(source, R.id.img_rank_icon, "field 'imgRankIcon'", ImageView.class);
    target.txtRankNumber = Utils.findRequiredViewAsType(source, R.id.txt_rank_number, "field 'txtRankNumber'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtWordCount = Utils.findRequiredViewAsType(source, R.id.txt_word_count, "field 'txtWordCount'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count, "field 'txtLikeCount'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    // layoutLike is looked up with findRequiredView, with no type check, because the field is a
    // plain View that serves only as a click target.
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PKRankingRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRankIcon = null;
    target.txtRankNumber = null;
    target.imgAvatar = null;
    target.txtUserName = null;
    target.txtWordCount = null;
    target.txtLikeCount = null;
    target.imgLike = null;
    target.layoutLike = null;
  }
}
