/*
 * Wires MyCaptionSettingsActivity to its layout. The constructor looks up the vocabulary seek bar
 * and text view and stores them in the activity's fields. It then attaches debounced click
 * listeners to the word-list and navigation-tips buttons, which forward to the activity's handler
 * methods. unbind reverses this, and both steps chain to BaseActivity_ViewBinding for the base
 * class's own bindings.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class MyCaptionSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyCaptionSettingsActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View btnWordListView;

  private View btnNavTipsView;

  @UiThread
  public MyCaptionSettingsActivity_ViewBinding(MyCaptionSettingsActivity target) {
    // Binding against the window's decor view lets each lookup reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaptionSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.txtVocabulary = null;

    btnWordListView.setOnClickListener(null);
    btnWordListView = null;
    btnNavTipsView.setOnClickListener(null);
    btnNavTipsView = null;

    // The base bindings are released after this class's own, mirroring the constructor, which
    // binds the base first.
    super.unbind();
  }

  @UiThread
  public MyCaptionSettingsActivity_ViewBinding(MyCaptionSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_vocabulary, "field 'seekBar'", IndicatorSeekBar.class);
    target.txtVocabulary = Utils.findRequiredViewAsType(source, R.id.txt_vocabulary, "field 'txtVocabulary'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_word_list, "method 'btnWordListOnClick'");
    btnWordListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWordListOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_tips, "method 'btnNavTipsOnClick'");
    btnNavTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavTipsOnClick();
      }
    });
  }
}
