/*
 * Turns the subtitle-setting layout into a holder of typed view references: inflate builds the
 * tree from its layout resource, and bind resolves four required children by ID into final fields.
 * Lookups run in a fixed order, and the first absent child aborts with a NullPointerException
 * carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivitySceneEnglishSubtitleSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final IndicatorSeekBar seekbarVocabulary;

  @NonNull
  public final TextView txtVocabulary;

  /**
   * Only bind calls this, after each child has been checked for null.
   */
  private ActivitySceneEnglishSubtitleSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull View layer,
      @NonNull IndicatorSeekBar seekbarVocabulary, @NonNull TextView txtVocabulary) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layer = layer;
    this.seekbarVocabulary = seekbarVocabulary;
    this.txtVocabulary = txtVocabulary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishSubtitleSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_scene_english_subtitle_setting, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishSubtitleSettingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order decides the report: if btn_add and txt_vocabulary are both absent, id stays
      // R.id.btn_add at the break.
      id = R.id.btn_add;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.seekbar_vocabulary;
      IndicatorSeekBar seekbarVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVocabulary == null) {
        break missingId;
      }

      id = R.id.txt_vocabulary;
      TextView txtVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabulary == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; unlike the share
      // binding, the root is kept only in the private field.
      return new ActivitySceneEnglishSubtitleSettingBinding((RelativeLayout) rootView, btnAdd,
          layer, seekbarVocabulary, txtVocabulary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
