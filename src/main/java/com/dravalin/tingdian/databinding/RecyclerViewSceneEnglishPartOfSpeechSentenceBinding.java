/*
 * Binds R.layout.recycler_view_scene_english_part_of_speech_sentence, whose root is a
 * RelativeLayout, to four required descendants: an ImageButton, an AutoWrapLineLayout, a
 * LinearLayout and a TextView. bind looks them up in the order btn_jump_movie, layout_sentence,
 * layout_sentence_container, txt_item_no. It throws naming the first one missing; otherwise it
 * passes all of them to the private constructor. The inflate overloads only create the tree and
 * delegate to bind.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishPartOfSpeechSentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnJumpMovie;

  /**
   * Typed as the library's AutoWrapLineLayout, so the view under layout_sentence must be that
   * class or a subclass; otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final TextView txtItemNo;

  private RecyclerViewSceneEnglishPartOfSpeechSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnJumpMovie, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull TextView txtItemNo) {
    this.rootView = rootView;
    this.btnJumpMovie = btnJumpMovie;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.txtItemNo = txtItemNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_scene_english_part_of_speech_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishPartOfSpeechSentenceBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both layout_sentence and txt_item_no are absent, id
    // stops at R.id.layout_sentence, and that is the name reported.
    missingId: {
      id = R.id.btn_jump_movie;
      ImageButton btnJumpMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpMovie == null) {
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

      id = R.id.txt_item_no;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      // All four views are non-null here; the only remaining check is the cast of the root to
      // RelativeLayout.
      return new RecyclerViewSceneEnglishPartOfSpeechSentenceBinding((RelativeLayout) rootView,
          btnJumpMovie, layoutSentence, layoutSentenceContainer, txtItemNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
