/*
 * Binds layout item_my_records_user_voice. bind finds the LinearLayout layout_voice and the
 * TextView txt_time under the root RelativeLayout and stores all three in final fields through the
 * private constructor. Both inflate overloads route through bind, so an instance exists only when
 * both children were found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ItemMyRecordsUserVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView txtTime;

  private ItemMyRecordsUserVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutVoice, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.layoutVoice = layoutVoice;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecordsUserVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecordsUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the parent can supply its
    // layout params. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_records_user_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecordsUserVoiceBinding bind(@NonNull View rootView) {
    // id keeps the first child that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path, so the constructor below runs
    // only when layout_voice and txt_time were both found.
    missingId: {
      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemMyRecordsUserVoiceBinding((RelativeLayout) rootView, layoutVoice, txtTime);
    }
    // If layout_voice is missing, id is still R.id.layout_voice and txt_time is never searched, so
    // the message names only the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
