/*
 * Inflates the recycler_view_friend_talk_my layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root plus seven child views under the same names and types as
 * RecyclerViewFriendTalkBinding. The two classes share no supertype besides ViewBinding, so code
 * that fills either one must be written against each type or pass the fields out individually. All
 * construction runs through bind, reached from both inflate overloads.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class RecyclerViewFriendTalkMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by R.id.img_avatar, the same id the other talk binding uses; ids are looked up inside
   * this root only, so the two never collide.
   */
  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  /**
   * Required like every field; a layout variant without layout_voice makes bind throw rather than
   * leaving this null.
   */
  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  private RecyclerViewFriendTalkMyBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgAvatar, @NonNull LinearLayout layoutOriginalVoice,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull LinearLayout layoutSentenceContainer,
      @NonNull LinearLayout layoutVoice, @NonNull TextView txtContent, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFriendTalkMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendTalkMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_friend_talk_my, parent, false);
    // Only attaches when asked; a true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendTalkMyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The last id assigned before a break is the one reported: with only txt_time missing, all
      // six earlier views are found and the message names txt_time.
      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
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

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RecyclerViewFriendTalkMyBinding((LinearLayout) rootView, imgAvatar,
          layoutOriginalVoice, layoutSentence, layoutSentenceContainer, layoutVoice, txtContent,
          txtTime);
    }
    // getResourceName returns the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
