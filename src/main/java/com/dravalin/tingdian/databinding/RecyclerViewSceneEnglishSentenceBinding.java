/*
 * Holds typed references to the eight child views of the recycler_view_scene_english_sentence
 * layout, under a RelativeLayout root. Both inflate overloads inflate that layout and hand the
 * root to bind. bind looks up each child by ID and stops at the first one not found; otherwise it
 * builds the binding through the private constructor. The recyclerView field is a list nested
 * inside this item's own tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class RecyclerViewSceneEnglishSentenceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a view whose root has
   * another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnPlayAudio;

  @NonNull
  public final ImageView imgIsSong;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtItemNo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private RecyclerViewSceneEnglishSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnExpand, @NonNull ImageButton btnMore,
      @NonNull ImageButton btnPlayAudio, @NonNull ImageView imgIsSong,
      @NonNull AutoWrapLineLayout layoutSentence, @NonNull LinearLayout layoutSentenceContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtItemNo) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnMore = btnMore;
    this.btnPlayAudio = btnPlayAudio;
    this.imgIsSong = imgIsSong;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.recyclerView = recyclerView;
    this.txtItemNo = txtItemNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attachToParent false, so the returned root is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and addView is used instead, so bind always receives the inflated
    // root itself rather than the parent. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.recycler_view_scene_english_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSceneEnglishSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the view that was not
    // found. The order below decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btn_expand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_play_audio;
      ImageButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.img_is_song;
      ImageView imgIsSong = ViewBindings.findChildViewById(rootView, id);
      if (imgIsSong == null) {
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

      // Only views below rootView are searched, so this resolves to the list nested inside the
      // item and never to rootView itself.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_item_no;
      TextView txtItemNo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNo == null) {
        break missingId;
      }

      return new RecyclerViewSceneEnglishSentenceBinding((RelativeLayout) rootView, btnExpand,
          btnMore, btnPlayAudio, imgIsSong, layoutSentence, layoutSentenceContainer, recyclerView,
          txtItemNo);
    }
    // Example: if btn_play_audio is missing, btnExpand and btnMore are found first, id holds
    // R.id.btn_play_audio at the break, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
