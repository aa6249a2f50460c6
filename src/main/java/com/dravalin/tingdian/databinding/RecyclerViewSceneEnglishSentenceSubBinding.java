/*
 * Binds the recycler_view_scene_english_sentence_sub layout: a LinearLayout root with a play
 * button, an AutoWrapLineLayout and a LinearLayout container. The inflate overloads inflate that
 * layout and pass the root to bind. bind finds the three children by ID and builds the binding
 * through the private constructor, or throws naming the first ID not found. Three field names
 * match ones in the sentence item binding, but each class looks up views only in its own tree.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishSentenceSubBinding implements ViewBinding {
  /**
   * Distinct from layoutSentenceContainer: this is the inflated root, while the container is a
   * child found by ID below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlayAudio;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  private RecyclerViewSceneEnglishSentenceSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlayAudio, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer) {
    this.rootView = rootView;
    this.btnPlayAudio = btnPlayAudio;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the value handed to bind is always the layout's
    // own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_sentence_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. The lookups run in
    // this order: play button, sentence layout, then container.
    missingId: {
      id = R.id.btn_play_audio;
      ImageButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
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

      return new RecyclerViewSceneEnglishSentenceSubBinding((LinearLayout) rootView, btnPlayAudio,
          layoutSentence, layoutSentenceContainer);
    }
    // Example: with layout_sentence absent, the play button is found, id holds
    // R.id.layout_sentence, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
