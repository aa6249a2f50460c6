/*
 * Binds the exercise-test activity's text views, recycler views, buttons and containers to its
 * fields, and wires three buttons to its click handlers. The constructor looks up each required
 * view by id under the source view and throws if one is missing or of the wrong class. It keeps
 * the clicked views in its own fields so unbind can detach their listeners later. unbind nulls
 * every bound field, removes the three listeners, then unbinds the superclass, and may run only
 * once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PanoramaExerciseTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PanoramaExerciseTestActivity target;

  /**
   * Clicked views are kept apart from the activity's fields so unbind can still reach them;
   * btn_left has no field in the activity, so this reference is its only handle.
   */
  private View btnRightView;

  private View btnVoiceView;

  private View btnLeftView;

  @UiThread
  public PanoramaExerciseTestActivity_ViewBinding(PanoramaExerciseTestActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaExerciseTestActivity_ViewBinding(final PanoramaExerciseTestActivity target,
      View source) {
    // The superclass binding runs first, before any of this class's fields are assigned.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.txtIncorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_incorrect, "field 'txtIncorrect'", TextView.class);
    target.txtCorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_correct, "field 'txtCorrect'", TextView.class);
    target.txtConsonant = Utils.findRequiredViewAsType(source, R.id.txt_consonant, "field 'txtConsonant'", TextView.class);
    target.txtVowel = Utils.findRequiredViewAsType(source, R.id.txt_vowel, "field 'txtVowel'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.mRecyclerViewConsonant = Utils.findRequiredViewAsType(source, R.id.recycler_view_consonant, "field 'mRecyclerViewConsonant'", RecyclerView.class);
    target.mRecyclerViewVowel = Utils.findRequiredViewAsType(source, R.id.recycler_view_vowel, "field 'mRecyclerViewVowel'", RecyclerView.class);
    // A view that is both a field and a click target is found once untyped, cast for the field,
    // and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'btnRightOnClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRightOnClick();
      }
    });
    target.txtSyllable = Utils.findRequiredViewAsType(source, R.id.txt_syllable, "field 'txtSyllable'", TextView.class);
    // btn_voice is wired to btnLeftOnClick, the same handler as btn_left, so a click on either
    // button runs the same action.
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnLeftOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLeftOnClick();
      }
    });
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", LinearLayout.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", LinearLayout.class);
    // btn_left is only a click target, so it is found without a cast and assigned to no activity
    // field.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'btnLeftOnClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLeftOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PanoramaExerciseTestActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPager = null;
    target.txtIncorrect = null;
    target.txtCorrect = null;
    target.txtConsonant = null;
    target.txtVowel = null;
    target.txtAnswer = null;
    target.mRecyclerViewConsonant = null;
    target.mRecyclerViewVowel = null;
    target.btnRight = null;
    target.txtSyllable = null;
    target.btnVoice = null;
    target.inputContainer = null;
    target.imgResult = null;
    target.progressBar = null;
    target.layoutLife = null;

    // Removing the listeners breaks their hold on the activity, since each anonymous listener
    // captures target.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    // The superclass is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
