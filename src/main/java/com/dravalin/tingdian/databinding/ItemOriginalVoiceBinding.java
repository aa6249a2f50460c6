/*
 * Holds the views of the item_original_voice row: a voice icon, a length label, and the
 * RelativeLayout root, which also serves as the container. Both inflate overloads pass the new
 * root to bind. bind looks up each required child by ID and builds the holder only when every one
 * is found; otherwise it throws an exception that names the missing ID.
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

public final class ItemOriginalVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVoiceOriginal;

  @NonNull
  public final RelativeLayout layoutOriginalVoiceContainer;

  @NonNull
  public final TextView txtOriginalVoiceLength;

  private ItemOriginalVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVoiceOriginal, @NonNull RelativeLayout layoutOriginalVoiceContainer,
      @NonNull TextView txtOriginalVoiceLength) {
    this.rootView = rootView;
    this.imgVoiceOriginal = imgVoiceOriginal;
    this.layoutOriginalVoiceContainer = layoutOriginalVoiceContainer;
    this.txtOriginalVoiceLength = txtOriginalVoiceLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it. Attaching is done
    // separately so the call returns the item root, not the parent. Because of this,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_original_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalVoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.img_voice_original;
      // findChildViewById searches beneath rootView and yields null when no view there has the ID,
      // which sends control to the error path below.
      ImageView imgVoiceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceOriginal == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it can never be missing;
      // the field and getRoot return the same view.
      RelativeLayout layoutOriginalVoiceContainer = (RelativeLayout) rootView;

      id = R.id.txt_original_voice_length;
      TextView txtOriginalVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalVoiceLength == null) {
        break missingId;
      }

      return new ItemOriginalVoiceBinding((RelativeLayout) rootView, imgVoiceOriginal,
          layoutOriginalVoiceContainer, txtOriginalVoiceLength);
    }
    // For example, if the icon is found but the length label is not, id still holds
    // R.id.txt_original_voice_length, and the message ends with that resource's package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
