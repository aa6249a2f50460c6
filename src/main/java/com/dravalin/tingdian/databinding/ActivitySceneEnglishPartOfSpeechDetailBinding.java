/*
 * Binds the views of R.layout.activity_scene_english_part_of_speech_detail to the typed fields of
 * one object. inflate builds the tree, and bind looks up each child under the root in field order.
 * It builds the object only when all of them are found, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishPartOfSpeechDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnFavorite;

  /**
   * Typed only as View, so any view class under the layer id passes, while the other fields need
   * their declared class.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWord;

  private ActivitySceneEnglishPartOfSpeechDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnFavorite, @NonNull View layer,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFavorite = btnFavorite;
    this.layer = layer;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPartOfSpeechDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPartOfSpeechDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, not the parent, which is what
    // bind must receive. A requested attach goes through parent.addView instead.
    View root = inflater.inflate(R.layout.activity_scene_english_part_of_speech_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPartOfSpeechDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If txt_title and txt_word were both absent, only txt_title would be reported, because the
    // block is left at the first miss.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException here even
      // after all children were found.
      return new ActivitySceneEnglishPartOfSpeechDetailBinding((RelativeLayout) rootView, btnCancel,
          btnFavorite, layer, recyclerView, txtTitle, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
