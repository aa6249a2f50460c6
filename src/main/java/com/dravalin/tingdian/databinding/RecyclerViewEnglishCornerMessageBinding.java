/*
 * Inflates the layout recycler_view_english_corner_message, or takes a view already inflated from
 * it, and resolves seventeen child views by id into public final fields. Both inflate overloads
 * finish in bind, which alone calls the private constructor, so every field of an instance is
 * non-null. bind tries the ids in a fixed order and throws NullPointerException naming the first
 * one that is absent. Callers only read the fields and getRoot afterwards; nothing else is stored.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

/**
 * Instances exist only after every lookup in bind has succeeded, so code using them needs no null
 * checks on the fields.
 */
public final class RecyclerViewEnglishCornerMessageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts its argument to LinearLayout, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RCRelativeLayout, so the view with id btn_reply must be of that class or of a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final RCRelativeLayout btnReply;

  @NonNull
  public final RelativeLayout btnShowTitle;

  @NonNull
  public final ImageView iconAction;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final ImageView imgShowTitle;

  @NonNull
  public final ImageView imgUserShare;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final RelativeLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommunityTime;

  @NonNull
  public final TextView txtFilmName;

  @NonNull
  public final TextView txtHostNickname;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtTime;

  /**
   * Performs plain assignments with no validation, relying on bind to supply resolved views in the
   * field order.
   */
  private RecyclerViewEnglishCornerMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RCRelativeLayout btnReply, @NonNull RelativeLayout btnShowTitle,
      @NonNull ImageView iconAction, @NonNull RCImageView imgAvatar, @NonNull ImageView imgShowTitle,
      @NonNull ImageView imgUserShare, @NonNull LinearLayout layoutOriginalVoice,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull RelativeLayout layoutSentenceContainer,
      @NonNull LinearLayout layoutVoice, @NonNull TextView txtAction, @NonNull TextView txtComment,
      @NonNull TextView txtCommunityTime, @NonNull TextView txtFilmName,
      @NonNull TextView txtHostNickname, @NonNull TextView txtNickname, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnShowTitle = btnShowTitle;
    this.iconAction = iconAction;
    this.imgAvatar = imgAvatar;
    this.imgShowTitle = imgShowTitle;
    this.imgUserShare = imgUserShare;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.txtAction = txtAction;
    this.txtComment = txtComment;
    this.txtCommunityTime = txtCommunityTime;
    this.txtFilmName = txtFilmName;
    this.txtHostNickname = txtHostNickname;
    this.txtNickname = txtNickname;
    this.txtTime = txtTime;
  }

  /**
   * Gives back the view that bind received, the same object for the whole life of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached, and with no parent its layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static RecyclerViewEnglishCornerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view afterwards so that the return value is the row's
   * root, not parent; parent is only used when not null for params, and attachToParent true
   * requires a non-null parent or addView throws.
   */
  @NonNull
  public static RecyclerViewEnglishCornerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_english_corner_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id and returns either a complete binding or no
   * binding at all.
   */
  @NonNull
  public static RecyclerViewEnglishCornerMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any break jumps to the error path below; a full run of lookups returns from inside the
    // block, so that path is reached only on a miss.
    missingId: {
      // id is updated before each lookup so that, on a miss, it still holds the id that failed;
      // with btn_reply and txt_time both missing, only btn_reply is reported.
      id = R.id.btn_reply;
      // The lookup result is cast to RCRelativeLayout on assignment, so a wrong view class shows
      // up as ClassCastException, not as a missing view.
      RCRelativeLayout btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btn_show_title;
      RelativeLayout btnShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTitle == null) {
        break missingId;
      }

      id = R.id.icon_action;
      ImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_show_title;
      ImageView imgShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgShowTitle == null) {
        break missingId;
      }

      id = R.id.img_user_share;
      ImageView imgUserShare = ViewBindings.findChildViewById(rootView, id);
      if (imgUserShare == null) {
        break missingId;
      }

      id = R.id.layout_original_voice;
      LinearLayout layoutOriginalVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalVoice == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      RelativeLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.txt_action;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_community_time;
      TextView txtCommunityTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunityTime == null) {
        break missingId;
      }

      id = R.id.txt_film_name;
      TextView txtFilmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilmName == null) {
        break missingId;
      }

      id = R.id.txt_host_nickname;
      TextView txtHostNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtHostNickname == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Argument order must match the constructor; the many TextView parameters could be swapped
      // without a compile error.
      return new RecyclerViewEnglishCornerMessageBinding((LinearLayout) rootView, btnReply,
          btnShowTitle, iconAction, imgAvatar, imgShowTitle, imgUserShare, layoutOriginalVoice,
          layoutSentence, layoutSentenceContainer, layoutVoice, txtAction, txtComment,
          txtCommunityTime, txtFilmName, txtHostNickname, txtNickname, txtTime);
    }
    // id still holds the failed lookup, so the message names the exact view, for example
    // "com.dravalin.tingdian:id/btn_reply".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full name that getResourceName returned for
    // the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
