/*
 * Holds typed references to the seven child views of the recycler_view_scene_english_sentence_v3
 * layout, under a RelativeLayout root. inflate creates the view tree, and bind resolves the
 * children by ID in field order. bind then passes them to the private constructor, or throws on
 * the first missing ID. btnSpeaker is typed as a LinearLayout and layoutListenAi as an
 * RCRelativeLayout, so callers work with them through those container types.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishSentenceV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFavorite;

  /**
   * Declared as a LinearLayout rather than a button class, and bind assigns the found view to that
   * type. iconSpeaker is a separate field found by its own ID.
   */
  @NonNull
  public final LinearLayout btnSpeaker;

  @NonNull
  public final ImageView iconSpeaker;

  @NonNull
  public final RCRelativeLayout layoutListenAi;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final TextView txtVoiceLength;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private RecyclerViewSceneEnglishSentenceV3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFavorite, @NonNull LinearLayout btnSpeaker,
      @NonNull ImageView iconSpeaker, @NonNull RCRelativeLayout layoutListenAi,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_sentence_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, after a break it names the first view not found,
    // in the order listed.
    missingId: {
      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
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
      // The found view is assigned to an RCRelativeLayout variable, so a view with this ID of
      // another class throws ClassCastException here instead of returning null.
      RCRelativeLayout layoutListenAi = ViewBindings.findChildViewById(rootView, id);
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

      return new RecyclerViewSceneEnglishSentenceV3Binding((RelativeLayout) rootView, btnFavorite,
          btnSpeaker, iconSpeaker, layoutListenAi, layoutSentence, layoutSentenceContainer,
          txtVoiceLength);
    }
    // Example: if icon_speaker is missing, btnFavorite and btnSpeaker are found, id holds
    // R.id.icon_speaker, and getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
