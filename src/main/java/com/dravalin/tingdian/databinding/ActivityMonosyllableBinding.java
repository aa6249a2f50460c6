/*
 * Binds the activity_monosyllable layout to typed references for twelve required children. Most of
 * them come in matched consonant and vowel pairs: pass and consolidate buttons, share buttons,
 * progress bars and status texts. inflate creates the tree from that resource and hands the root
 * to bind. bind checks each id in a fixed order and either returns a holder whose fields are all
 * non-null or throws for the first absent id. The navbar is wrapped in a
 * NavbarWithNoRightBarBinding rather than the home-button navbar binding used by the other
 * bindings here.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class ActivityMonosyllableBinding implements ViewBinding {
  /**
   * Not public; callers get it via getRoot, typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConsolidateConsonant;

  @NonNull
  public final Button btnConsolidateVowel;

  /**
   * Declared as RCRelativeLayout, so the generic lookup in bind casts to that class on assignment.
   * A view of another type under btn_exercise fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RCRelativeLayout btnExercise;

  @NonNull
  public final Button btnPassConsonant;

  @NonNull
  public final Button btnPassVowel;

  @NonNull
  public final ImageButton btnShareConsonant;

  @NonNull
  public final ImageButton btnShareVowel;

  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final ProgressBar progressBarConsonant;

  @NonNull
  public final ProgressBar progressBarVowel;

  @NonNull
  public final TextView txtPassStatusConsonant;

  @NonNull
  public final TextView txtPassStatusVowel;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded.
   */
  private ActivityMonosyllableBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConsolidateConsonant, @NonNull Button btnConsolidateVowel,
      @NonNull RCRelativeLayout btnExercise, @NonNull Button btnPassConsonant,
      @NonNull Button btnPassVowel, @NonNull ImageButton btnShareConsonant,
      @NonNull ImageButton btnShareVowel, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull ProgressBar progressBarConsonant, @NonNull ProgressBar progressBarVowel,
      @NonNull TextView txtPassStatusConsonant, @NonNull TextView txtPassStatusVowel) {
    this.rootView = rootView;
    this.btnConsolidateConsonant = btnConsolidateConsonant;
    this.btnConsolidateVowel = btnConsolidateVowel;
    this.btnExercise = btnExercise;
    this.btnPassConsonant = btnPassConsonant;
    this.btnPassVowel = btnPassVowel;
    this.btnShareConsonant = btnShareConsonant;
    this.btnShareVowel = btnShareVowel;
    this.navbar = navbar;
    this.progressBarConsonant = progressBarConsonant;
    this.progressBarVowel = progressBarVowel;
    this.txtPassStatusConsonant = txtPassStatusConsonant;
    this.txtPassStatusVowel = txtPassStatusVowel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonosyllableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonosyllableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater never attaches, and parent serves only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_monosyllable, parent, false);
    if (attachToParent) {
      // Manual attach; it needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonosyllableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order the fields are declared, so when several ids are missing the error
    // names the earliest. With btn_share_vowel and txt_pass_status_vowel both absent, bind breaks
    // at btn_share_vowel and never reaches the other.
    missingId: {
      id = R.id.btn_consolidate_consonant;
      Button btnConsolidateConsonant = ViewBindings.findChildViewById(rootView, id);
      if (btnConsolidateConsonant == null) {
        break missingId;
      }

      id = R.id.btn_consolidate_vowel;
      Button btnConsolidateVowel = ViewBindings.findChildViewById(rootView, id);
      if (btnConsolidateVowel == null) {
        break missingId;
      }

      id = R.id.btn_exercise;
      RCRelativeLayout btnExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnExercise == null) {
        break missingId;
      }

      id = R.id.btn_pass_consonant;
      Button btnPassConsonant = ViewBindings.findChildViewById(rootView, id);
      if (btnPassConsonant == null) {
        break missingId;
      }

      id = R.id.btn_pass_vowel;
      Button btnPassVowel = ViewBindings.findChildViewById(rootView, id);
      if (btnPassVowel == null) {
        break missingId;
      }

      id = R.id.btn_share_consonant;
      ImageButton btnShareConsonant = ViewBindings.findChildViewById(rootView, id);
      if (btnShareConsonant == null) {
        break missingId;
      }

      id = R.id.btn_share_vowel;
      ImageButton btnShareVowel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareVowel == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Only the navbar's root is checked here; its inner views are reached through the nested
      // binding this returns.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.progress_bar_consonant;
      ProgressBar progressBarConsonant = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConsonant == null) {
        break missingId;
      }

      id = R.id.progress_bar_vowel;
      ProgressBar progressBarVowel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVowel == null) {
        break missingId;
      }

      id = R.id.txt_pass_status_consonant;
      TextView txtPassStatusConsonant = ViewBindings.findChildViewById(rootView, id);
      if (txtPassStatusConsonant == null) {
        break missingId;
      }

      id = R.id.txt_pass_status_vowel;
      TextView txtPassStatusVowel = ViewBindings.findChildViewById(rootView, id);
      if (txtPassStatusVowel == null) {
        break missingId;
      }

      // The root is cast last, only after every child is found, so a wrong root class surfaces
      // here rather than as a missing id.
      return new ActivityMonosyllableBinding((RelativeLayout) rootView, btnConsolidateConsonant,
          btnConsolidateVowel, btnExercise, btnPassConsonant, btnPassVowel, btnShareConsonant,
          btnShareVowel, binding_navbar, progressBarConsonant, progressBarVowel,
          txtPassStatusConsonant, txtPassStatusVowel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned; the failure is a NullPointerException carrying the
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
