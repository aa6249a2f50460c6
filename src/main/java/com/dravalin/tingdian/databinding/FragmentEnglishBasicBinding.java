/*
 * Gives typed access to the views of the fragment_english_basic layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds eight child views by id in a
 * fixed order and hands them to the private constructor, so every field is set once and is
 * non-null. If any of the eight is absent, bind throws a NullPointerException naming it, so a
 * binding is never partly filled.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentEnglishBasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMonosyllablePanoramaExercise;

  @NonNull
  public final Button btnMonosyllablePass;

  /**
   * Declared as RelativeLayout, unlike the Button-typed fields, so the view under this id must be
   * a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout btnNavHelp;

  @NonNull
  public final RelativeLayout btnNumber;

  @NonNull
  public final Button btnNumberPass;

  @NonNull
  public final Button btnNumberVideo;

  @NonNull
  public final Button btnWordPairsPanoramaExercise;

  @NonNull
  public final Button btnWordPairsPass;

  /**
   * Private, so bind is the only caller; its argument order must match this parameter list, since
   * several parameters share the Button type and a swap would still compile.
   */
  private FragmentEnglishBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMonosyllablePanoramaExercise, @NonNull Button btnMonosyllablePass,
      @NonNull RelativeLayout btnNavHelp, @NonNull RelativeLayout btnNumber,
      @NonNull Button btnNumberPass, @NonNull Button btnNumberVideo,
      @NonNull Button btnWordPairsPanoramaExercise, @NonNull Button btnWordPairsPass) {
    this.rootView = rootView;
    this.btnMonosyllablePanoramaExercise = btnMonosyllablePanoramaExercise;
    this.btnMonosyllablePass = btnMonosyllablePass;
    this.btnNavHelp = btnNavHelp;
    this.btnNumber = btnNumber;
    this.btnNumberPass = btnNumberPass;
    this.btnNumberVideo = btnNumberVideo;
    this.btnWordPairsPanoramaExercise = btnWordPairsPanoramaExercise;
    this.btnWordPairsPass = btnWordPairsPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnglishBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the new root comes back instead of parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_english_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first miss, so only that id is reported; if btn_number and
    // btn_word_pairs_pass were both absent, the message would name btn_number, the fourth lookup,
    // and the later lookups would not run.
    missingId: {
      id = R.id.btn_monosyllable_panorama_exercise;
      Button btnMonosyllablePanoramaExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnMonosyllablePanoramaExercise == null) {
        break missingId;
      }

      id = R.id.btn_monosyllable_pass;
      Button btnMonosyllablePass = ViewBindings.findChildViewById(rootView, id);
      if (btnMonosyllablePass == null) {
        break missingId;
      }

      id = R.id.btn_nav_help;
      // findChildViewById is generic, so this assignment casts the result; a view of another class
      // under this id throws ClassCastException here rather than the missing-view exception.
      RelativeLayout btnNavHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHelp == null) {
        break missingId;
      }

      id = R.id.btn_number;
      RelativeLayout btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = R.id.btn_number_pass;
      Button btnNumberPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberPass == null) {
        break missingId;
      }

      id = R.id.btn_number_video;
      Button btnNumberVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberVideo == null) {
        break missingId;
      }

      id = R.id.btn_word_pairs_panorama_exercise;
      Button btnWordPairsPanoramaExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnWordPairsPanoramaExercise == null) {
        break missingId;
      }

      id = R.id.btn_word_pairs_pass;
      Button btnWordPairsPass = ViewBindings.findChildViewById(rootView, id);
      if (btnWordPairsPass == null) {
        break missingId;
      }

      return new FragmentEnglishBasicBinding((RelativeLayout) rootView,
          btnMonosyllablePanoramaExercise, btnMonosyllablePass, btnNavHelp, btnNumber, btnNumberPass,
          btnNumberVideo, btnWordPairsPanoramaExercise, btnWordPairsPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
