/*
 * Inflates the recycler_view_friend_talk layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root plus seven child views: an RCImageView, four containers (three
 * LinearLayouts and one AutoWrapLineLayout) and two TextViews. Both inflate overloads end in bind,
 * which searches the tree once per view and hands the results to the private constructor. Callers
 * then use the fields directly.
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

public final class RecyclerViewFriendTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  /**
   * Typed as the library's AutoWrapLineLayout, so bind's generic lookup casts to it and a view of
   * another type under layout_sentence would fail with ClassCastException.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  /**
   * layoutSentenceContainer and layoutSentence are bound separately by id; bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  private RecyclerViewFriendTalkBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerViewFriendTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams are created for the root and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFriendTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the parent can still shape the root's LayoutParams
    // without the inflater adding it.
    View root = inflater.inflate(R.layout.recycler_view_friend_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFriendTalkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each lookup overwrites id first; if img_avatar and layout_original_voice exist but
      // layout_sentence does not, the break leaves id at R.id.layout_sentence and the four later
      // views go unchecked.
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

      return new RecyclerViewFriendTalkBinding((LinearLayout) rootView, imgAvatar,
          layoutOriginalVoice, layoutSentence, layoutSentenceContainer, layoutVoice, txtContent,
          txtTime);
    }
    // Resolves the id to its package:type/entry name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
