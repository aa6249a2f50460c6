/*
 * Connects the activity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each required view under source, casts it into the target's matching field
 * and, where a click method is bound, attaches a debouncing listener that calls it. Views that get
 * a listener are also kept in fields of this class. unbind undoes this: it nulls the target's
 * fields, removes each stored listener and then lets the base class release its own bindings.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MonosyllableActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign it was already
   * called.
   */
  private MonosyllableActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners set on them.
   */
  private View shareVowelView;

  private View passVowelView;

  private View consolidateVowelView;

  private View shareConsonantView;

  private View passConsonantView;

  private View exerciseView;

  @UiThread
  public MonosyllableActivity_ViewBinding(MonosyllableActivity target) {
    // With no explicit source, the window's decor view is searched, so the whole activity layout
    // is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonosyllableActivity_ViewBinding(final MonosyllableActivity target, View source) {
    // The base class binds its own views first, so if that step fails, no field here is set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so each view
    // looked up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_share_vowel, "field 'btnShareVowel' and method 'btnShareVowelOnClick'");
    target.btnShareVowel = Utils.castView(view, R.id.btn_share_vowel, "field 'btnShareVowel'", ImageButton.class);
    shareVowelView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareVowelOnClick();
      }
    });
    target.txtPassStatusVowel = Utils.findRequiredViewAsType(source, R.id.txt_pass_status_vowel, "field 'txtPassStatusVowel'", TextView.class);
    target.progressBarVowel = Utils.findRequiredViewAsType(source, R.id.progress_bar_vowel, "field 'progressBarVowel'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_pass_vowel, "field 'btnPassVowel' and method 'btnPassVowelOnClick'");
    target.btnPassVowel = Utils.castView(view, R.id.btn_pass_vowel, "field 'btnPassVowel'", Button.class);
    passVowelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPassVowelOnClick();
      }
    });
    // Both vowel buttons route to btnPassVowelOnClick, so pass and consolidate open the same
    // chapter list.
    view = Utils.findRequiredView(source, R.id.btn_consolidate_vowel, "field 'btnConsolidateVowel' and method 'btnPassVowelOnClick'");
    target.btnConsolidateVowel = Utils.castView(view, R.id.btn_consolidate_vowel, "field 'btnConsolidateVowel'", Button.class);
    consolidateVowelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPassVowelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_consonant, "field 'btnShareConsonant' and method 'btnShareConsonantOnClick'");
    target.btnShareConsonant = Utils.castView(view, R.id.btn_share_consonant, "field 'btnShareConsonant'", ImageButton.class);
    shareConsonantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareConsonantOnClick();
      }
    });
    target.txtPassStatusConsonant = Utils.findRequiredViewAsType(source, R.id.txt_pass_status_consonant, "field 'txtPassStatusConsonant'", TextView.class);
    target.progressBarConsonant = Utils.findRequiredViewAsType(source, R.id.progress_bar_consonant, "field 'progressBarConsonant'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_pass_consonant, "field 'btnPassConsonant' and method 'btnPassConsonantOnClick'");
    target.btnPassConsonant = Utils.castView(view, R.id.btn_pass_consonant, "field 'btnPassConsonant'", Button.class);
    passConsonantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPassConsonantOnClick();
      }
    });
    // This button is only cast into its field and gets no listener here; the activity sets its
    // click handler in initListeners.
    target.btnConsolidateConsonant = Utils.findRequiredViewAsType(source, R.id.btn_consolidate_consonant, "field 'btnConsolidateConsonant'", Button.class);
    // btn_exercise has no field in the activity, only a click method, so only the view reference
    // is kept.
    view = Utils.findRequiredView(source, R.id.btn_exercise, "method 'btnExerciseOnClick'");
    exerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExerciseOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MonosyllableActivity target = this.target;
    // A second call throws instead of repeating the cleanup on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to views after unbinding.
    target.btnShareVowel = null;
    target.txtPassStatusVowel = null;
    target.progressBarVowel = null;
    target.btnPassVowel = null;
    target.btnConsolidateVowel = null;
    target.btnShareConsonant = null;
    target.txtPassStatusConsonant = null;
    target.progressBarConsonant = null;
    target.btnPassConsonant = null;
    target.btnConsolidateConsonant = null;

    shareVowelView.setOnClickListener(null);
    shareVowelView = null;
    passVowelView.setOnClickListener(null);
    passVowelView = null;
    consolidateVowelView.setOnClickListener(null);
    consolidateVowelView = null;
    shareConsonantView.setOnClickListener(null);
    shareConsonantView = null;
    passConsonantView.setOnClickListener(null);
    passConsonantView = null;
    exerciseView.setOnClickListener(null);
    exerciseView = null;

    // The base class is released last, after this class has cleared its own state.
    super.unbind();
  }
}
