/*
 * Wraps the item_word_voice layout as a view binding whose RelativeLayout root holds one required
 * ImageView. Callers either inflate a fresh copy through the inflate overloads, which always end
 * in bind, or call bind on a view inflated elsewhere. bind checks that the child exists before any
 * binding object is built.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ItemWordVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVoiceTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked the ImageView
   * before passing it here.
   */
  private ItemWordVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVoiceTitle) {
    this.rootView = rootView;
    this.imgVoiceTitle = imgVoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout
    // parameters. Attaching, if asked for, happens through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_word_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_voice_title;
      ImageView imgVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceTitle == null) {
        break missingId;
      }

      return new ItemWordVoiceBinding((RelativeLayout) rootView, imgVoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
