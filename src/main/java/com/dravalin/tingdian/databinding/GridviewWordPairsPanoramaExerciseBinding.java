/*
 * Gives typed access to the gridview_word_pairs_panorama_exercise layout: a RelativeLayout root
 * holding an ImageView, img_voice, and a TextView, txt_word. inflate produces the tree and hands
 * it to bind. bind looks up img_voice, then txt_word, and returns the holder only if both exist;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class GridviewWordPairsPanoramaExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final TextView txtWord;

  private GridviewWordPairsPanoramaExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVoice, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.imgVoice = imgVoice;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewWordPairsPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewWordPairsPanoramaExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields matching LayoutParams without attaching;
    // addView then attaches, so a true flag needs a parent.
    View root = inflater.inflate(R.layout.gridview_word_pairs_panorama_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewWordPairsPanoramaExerciseBinding bind(@NonNull View rootView) {
    // Returns once every required child is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      return new GridviewWordPairsPanoramaExerciseBinding((RelativeLayout) rootView, imgVoice,
          txtWord);
    }
    // If img_voice is missing, id still holds R.id.img_voice and txt_word is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
