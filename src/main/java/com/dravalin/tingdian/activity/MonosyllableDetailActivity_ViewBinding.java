/*
 * Connects fifteen view fields of MonosyllableDetailActivity to ids in its layout, and wires three
 * clickable views to two handler methods on the activity. The voice button and the left button
 * both call btnLeftOnClick, while the right button calls btnRightOnClick. unbind reverses all of
 * this: it nulls every field, removes the three listeners, then defers to the base binding.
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

public class MonosyllableDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonosyllableDetailActivity target;

  /**
   * These three View references exist only so unbind can remove their listeners; only two of them
   * also back a field on the activity.
   */
  private View btnRightView;

  private View btnVoiceView;

  private View btnLeftView;

  @UiThread
  public MonosyllableDetailActivity_ViewBinding(MonosyllableDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MonosyllableDetailActivity target = this.target;
    // target is nulled right after this check, so the first unbind succeeds and any later one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPager = null;
    target.txtIncorrect = null;
    target.txtCorrect = null;
    target.txtConsonant = null;
    target.txtVowel = null;
    target.txtAnswer = null;
    target.mRecyclerViewUp = null;
    target.mRecyclerViewDown = null;
    target.btnRight = null;
    target.txtSyllable = null;
    target.btnVoice = null;
    target.inputContainer = null;
    target.imgResult = null;
    target.progressBar = null;
    target.layoutLife = null;

    // Listeners are removed before super.unbind so that no click can reach the activity once its
    // fields are null.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    super.unbind();
  }

  @UiThread
  public MonosyllableDetailActivity_ViewBinding(MonosyllableDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.txtIncorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_incorrect, "field 'txtIncorrect'", TextView.class);
    target.txtCorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_correct, "field 'txtCorrect'", TextView.class);
    target.txtConsonant = Utils.findRequiredViewAsType(source, R.id.txt_consonant, "field 'txtConsonant'", TextView.class);
    target.txtVowel = Utils.findRequiredViewAsType(source, R.id.txt_vowel, "field 'txtVowel'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.mRecyclerViewUp = Utils.findRequiredViewAsType(source, R.id.recycler_view_up, "field 'mRecyclerViewUp'", RecyclerView.class);
    target.mRecyclerViewDown = Utils.findRequiredViewAsType(source, R.id.recycler_view_down, "field 'mRecyclerViewDown'", RecyclerView.class);
    // btn_right is looked up once as a plain View. It is then cast for the field, and the same
    // object receives the listener, so the field and the handler refer to one widget.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'btnRightOnClick'");
    // castView fails when the view under btn_right is not a Button, so a layout change to another
    // widget type shows up at bind time.
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRightOnClick();
      }
    });
    target.txtSyllable = Utils.findRequiredViewAsType(source, R.id.txt_syllable, "field 'txtSyllable'", TextView.class);
    // A click on the voice button goes to btnLeftOnClick, the same method the btn_left view calls
    // further down, so both views trigger identical behaviour.
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnLeftOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLeftOnClick();
      }
    });
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", LinearLayout.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", LinearLayout.class);
    // btn_left has no field on the activity; only its listener is bound, and btnLeftView keeps the
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'btnLeftOnClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLeftOnClick();
      }
    });
  }
}
