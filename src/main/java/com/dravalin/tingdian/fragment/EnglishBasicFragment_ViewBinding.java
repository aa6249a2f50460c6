/*
 * Connects the seven buttons of the basic English fragment's layout to its click methods. The
 * constructor finds each button in the source view, stores it in a field and installs a debouncing
 * listener that forwards clicks to the matching fragment method. unbind later removes those
 * listeners and drops every reference. The constructor must run on the UI thread, and unbind may
 * be called only once per instance.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class EnglishBasicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private EnglishBasicFragment target;

  /**
   * Button references are kept only so that unbind can detach their listeners; the fragment itself
   * receives no view fields.
   */
  private View btnMonosyllablePanoramaExercise;

  private View btnMonosyllablePass;

  private View btnWordPairsPanoramaExercise;

  private View btnWordPairsPass;

  private View btnNumberVideo;

  private View btnNumberPass;

  private View btnNavHelp;

  @UiThread
  public EnglishBasicFragment_ViewBinding(EnglishBasicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the ID is absent from source, so a
    // layout missing any of these buttons cannot be bound.
    view = Utils.findRequiredView(source, R.id.btn_monosyllable_panorama_exercise, "method 'btnMonosyllablePanoramaExerciseOnClick'");
    btnMonosyllablePanoramaExercise = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
    // double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonosyllablePanoramaExerciseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_monosyllable_pass, "method 'btnMonosyllablePassOnClick'");
    btnMonosyllablePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonosyllablePassOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_word_pairs_panorama_exercise, "method 'btnWordPairsPanoramaExerciseOnClick'");
    btnWordPairsPanoramaExercise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWordPairsPanoramaExerciseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_word_pairs_pass, "method 'btnWordPairsPassOnClick'");
    btnWordPairsPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWordPairsPassOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_video, "method 'btnNumberVideoOnClick'");
    btnNumberVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNumberVideoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_pass, "method 'btnNumberPassOnClick'");
    btnNumberPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNumberPassOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_help, "method 'btnNavHelpOnClick'");
    btnNavHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavHelpOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared first, any second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the fragment, so removing it stops the button from keeping the
    // fragment reachable.
    btnMonosyllablePanoramaExercise.setOnClickListener(null);
    btnMonosyllablePanoramaExercise = null;
    btnMonosyllablePass.setOnClickListener(null);
    btnMonosyllablePass = null;
    btnWordPairsPanoramaExercise.setOnClickListener(null);
    btnWordPairsPanoramaExercise = null;
    btnWordPairsPass.setOnClickListener(null);
    btnWordPairsPass = null;
    btnNumberVideo.setOnClickListener(null);
    btnNumberVideo = null;
    btnNumberPass.setOnClickListener(null);
    btnNumberPass = null;
    btnNavHelp.setOnClickListener(null);
    btnNavHelp = null;
  }
}
