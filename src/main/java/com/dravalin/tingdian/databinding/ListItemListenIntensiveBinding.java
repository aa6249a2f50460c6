/*
 * Gives typed access to the seven child views of a list_item_listen_intensive row whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind, which looks up
 * each child by ID in a fixed order and throws as soon as one is absent. Every field then points
 * into the same tree that getRoot returns, and none of them changes afterwards.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class ListItemListenIntensiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final LinearLayout btnSpeaker;

  @NonNull
  public final ImageView iconSpeaker;

  @NonNull
  public final TextView layoutListenAi;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final TextView txtVoiceLength;

  private ListItemListenIntensiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFavorite, @NonNull LinearLayout btnSpeaker,
      @NonNull ImageView iconSpeaker, @NonNull TextView layoutListenAi,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull LinearLayout layoutSentenceContainer,
      @NonNull TextView txtVoiceLength) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnSpeaker = btnSpeaker;
    this.iconSpeaker = iconSpeaker;
    this.layoutListenAi = layoutListenAi;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.txtVoiceLength = txtVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListenIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListenIntensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the caller asked to attach, so parent only supplies
    // LayoutParams and inflate returns the item root rather than parent; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.list_item_listen_intensive, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListenIntensiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first ID
    // that was not found; the lookups after a failure never run.
    missingId: {
      id = R.id.btn_favorite;
      TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      LinearLayout btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.icon_speaker;
      ImageView iconSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (iconSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_listen_ai;
      TextView layoutListenAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutListenAi == null) {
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

      id = R.id.txt_voice_length;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ListItemListenIntensiveBinding((LinearLayout) rootView, btnFavorite, btnSpeaker,
          iconSpeaker, layoutListenAi, layoutSentence, layoutSentenceContainer, txtVoiceLength);
    }
    // Example: if btn_favorite is found but btn_speaker is not, id is R.id.btn_speaker,
    // getResourceName gives a name of the form package:id/btn_speaker, and that name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
