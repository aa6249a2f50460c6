/*
 * Holds the views of the item_user_voice row: a voice icon, a length label, a speaker label, and
 * the RelativeLayout root, which doubles as the container. Inflating passes the root to bind,
 * which checks three child IDs in a fixed order and throws at the first missing one; only then is
 * the holder built.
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

public final class ItemUserVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVoiceWho;

  @NonNull
  public final RelativeLayout layoutVoiceContainer;

  @NonNull
  public final TextView txtVoiceLength;

  @NonNull
  public final TextView txtWho;

  private ItemUserVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVoiceWho,
      @NonNull RelativeLayout layoutVoiceContainer, @NonNull TextView txtVoiceLength,
      @NonNull TextView txtWho) {
    this.rootView = rootView;
    this.imgVoiceWho = imgVoiceWho;
    this.layoutVoiceContainer = layoutVoiceContainer;
    this.txtVoiceLength = txtVoiceLength;
    this.txtWho = txtWho;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached by the inflater, so the returned
    // view is the row root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.img_voice_who;
      ImageView imgVoiceWho = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceWho == null) {
        break missingId;
      }

      // The container is the root cast directly, so layoutVoiceContainer and getRoot return the
      // same view, and this step cannot fail the ID check.
      RelativeLayout layoutVoiceContainer = (RelativeLayout) rootView;

      id = R.id.txt_voice_length;
      TextView txtVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceLength == null) {
        break missingId;
      }

      // The checks run in the order icon, length, speaker; if only txt_who is absent, the first
      // two lookups succeed and id ends as R.id.txt_who.
      id = R.id.txt_who;
      TextView txtWho = ViewBindings.findChildViewById(rootView, id);
      if (txtWho == null) {
        break missingId;
      }

      return new ItemUserVoiceBinding((RelativeLayout) rootView, imgVoiceWho, layoutVoiceContainer,
          txtVoiceLength, txtWho);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
