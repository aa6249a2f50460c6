/*
 * Connects the views of WordPairsDetailActivity's layout to that activity's fields, and routes
 * taps on five buttons to its handler methods. The constructor stores each found view in the
 * target and keeps a private reference to every clickable view. unbind() later uses those
 * references to detach the listeners and null the target's fields, so the two must be called in
 * that order and unbind only once.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

/**
 * Binds the views itself after the base binding has handled the shared BaseActivity views, and
 * undoes both in reverse order in unbind().
 */
public class WordPairsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null exactly while the bindings are live; unbind() sets it to null and uses that null to
   * detect a second call.
   */
  private WordPairsDetailActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind() can still
   * remove their listeners; btn_left has no target field at all.
   */
  private View btnAnswer0View;

  private View btnAnswer1View;

  private View btnVoiceView;

  private View btnRightView;

  private View btnLeftView;

  @UiThread
  public WordPairsDetailActivity_ViewBinding(WordPairsDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordPairsDetailActivity_ViewBinding(final WordPairsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception that quotes the given description when the id is
    // absent or the view has the wrong type, so a layout missing any of these views fails at bind
    // time.
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.txtCountIncorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_incorrect, "field 'txtCountIncorrect'", TextView.class);
    target.txtCountCorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_correct, "field 'txtCountCorrect'", TextView.class);
    target.txtAnswer0 = Utils.findRequiredViewAsType(source, R.id.txt_answer_0, "field 'txtAnswer0'", TextView.class);
    target.txtAnswer1 = Utils.findRequiredViewAsType(source, R.id.txt_answer_1, "field 'txtAnswer1'", TextView.class);
    // The view is found once as a plain View and then cast, so the target field and the click
    // listener share the same instance.
    view = Utils.findRequiredView(source, R.id.btn_answer_0, "field 'btnAnswer0' and method 'btnAnswer0OnClick'");
    target.btnAnswer0 = Utils.castView(view, R.id.btn_answer_0, "field 'btnAnswer0'", ImageButton.class);
    btnAnswer0View = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAnswer0OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_1, "field 'btnAnswer1' and method 'btnAnswer1OnClick'");
    target.btnAnswer1 = Utils.castView(view, R.id.btn_answer_1, "field 'btnAnswer1'", ImageButton.class);
    btnAnswer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAnswer1OnClick();
      }
    });
    target.imgAnswer0 = Utils.findRequiredViewAsType(source, R.id.img_answer_0, "field 'imgAnswer0'", ImageView.class);
    target.imgAnswer1 = Utils.findRequiredViewAsType(source, R.id.img_answer_1, "field 'imgAnswer1'", ImageView.class);
    // btn_voice is routed to btnLeftOnClick, the same handler that btn_left gets below.
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnLeftOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLeftOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'btnRightOnClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRightOnClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", LinearLayout.class);
    // Only a method binding: nothing is stored in the target, so btnLeftView is the sole reference
    // unbind() has for clearing this listener.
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
    WordPairsDetailActivity target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPager = null;
    target.txtCountIncorrect = null;
    target.txtCountCorrect = null;
    target.txtAnswer0 = null;
    target.txtAnswer1 = null;
    target.btnAnswer0 = null;
    target.btnAnswer1 = null;
    target.imgAnswer0 = null;
    target.imgAnswer1 = null;
    target.btnVoice = null;
    target.btnRight = null;
    target.progressBar = null;
    target.layoutLife = null;

    // Removing the listeners frees the anonymous classes, which hold a reference to the activity,
    // from the views.
    btnAnswer0View.setOnClickListener(null);
    btnAnswer0View = null;
    btnAnswer1View.setOnClickListener(null);
    btnAnswer1View = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
