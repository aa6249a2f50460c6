/*
 * Binds the views of R.layout.activity_scene_english_share_to_friends to typed public fields.
 * inflate creates the view tree and hands its root to bind, which looks up thirteen required
 * children by id in a fixed order. bind returns an instance only if every lookup succeeds;
 * otherwise it throws naming the first missing id. The root is stored twice, as the private
 * rootLayout returned by getRoot and as the public rootView, both the same object.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishShareToFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton btnShareMyVoice;

  @NonNull
  public final ImageButton btnShareOriginalVoice;

  @NonNull
  public final ImageButton btnShareSentence;

  /**
   * Typed as the library's RCImageView, so the lookup in bind returns that type directly and
   * callers need no cast.
   */
  @NonNull
  public final RCImageView imgFriendAvatar;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  /**
   * Public alias of the root layout, filled from rootView1 in bind; it is the same object as
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtFriendNickname;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every argument.
   */
  private ActivitySceneEnglishShareToFriendsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageButton btnShareMyVoice,
      @NonNull ImageButton btnShareOriginalVoice, @NonNull ImageButton btnShareSentence,
      @NonNull RCImageView imgFriendAvatar, @NonNull EditText inputComment,
      @NonNull LinearLayout layoutBox, @NonNull LinearLayout layoutOriginalVoice,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull LinearLayout layoutSentenceContainer,
      @NonNull LinearLayout layoutVoice, @NonNull RelativeLayout rootView,
      @NonNull TextView txtFriendNickname) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnShareMyVoice = btnShareMyVoice;
    this.btnShareOriginalVoice = btnShareOriginalVoice;
    this.btnShareSentence = btnShareSentence;
    this.imgFriendAvatar = imgFriendAvatar;
    this.inputComment = inputComment;
    this.layoutBox = layoutBox;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.rootView = rootView;
    this.txtFriendNickname = txtFriendNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySceneEnglishShareToFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishShareToFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root stays the layout's own root and not parent. When
    // parent is given it still supplies layout params, and attaching happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_scene_english_share_to_friends, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishShareToFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes its id before the search, so a break leaves the failing id behind. For
      // example, if the first five lookups succeed and img_friend_avatar is absent, id holds
      // R.id.img_friend_avatar and the exception names it.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_share_my_voice;
      ImageButton btnShareMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMyVoice == null) {
        break missingId;
      }

      id = R.id.btn_share_original_voice;
      ImageButton btnShareOriginalVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOriginalVoice == null) {
        break missingId;
      }

      id = R.id.btn_share_sentence;
      ImageButton btnShareSentence = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSentence == null) {
        break missingId;
      }

      id = R.id.img_friend_avatar;
      RCImageView imgFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendAvatar == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.layout_box;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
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
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      // This cast runs before the txt_friend_nickname lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if the nickname view is also missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // This is the last required lookup; a missing nickname view still ends in the
      // NullPointerException below, after the root cast has already succeeded.
      id = R.id.txt_friend_nickname;
      TextView txtFriendNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendNickname == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, while rootView1 fills rootView, so both fields
      // receive the same instance.
      return new ActivitySceneEnglishShareToFriendsBinding((RelativeLayout) rootView, btnCancel,
          btnOk, btnShareMyVoice, btnShareOriginalVoice, btnShareSentence, imgFriendAvatar,
          inputComment, layoutBox, layoutOriginalVoice, layoutSentence, layoutSentenceContainer,
          layoutVoice, rootView1, txtFriendNickname);
    }
    // Builds the package:type/name form of the failing id for the message, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
