/*
 * Binds the views of NumberDetailActivity's layout to the activity's fields and wires three click
 * listeners, then reverses all of it in unbind. The constructor finds each required view under the
 * source view, casts it, and stores it on the target. It also keeps its own references to the
 * three clickable views so that unbind can detach their listeners. Two of those views, btn_voice
 * and btn_left, call the same handler, btnLeftOnClick. The binding can be cleared only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class NumberDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private NumberDetailActivity target;

  /**
   * Clickable views are kept on the binding itself, apart from the target's fields, so unbind can
   * still reach them after the target fields are nulled.
   */
  private View btnRight;
  private View btnVoice;
  private View btnLeft;

  @UiThread
  public NumberDetailActivity_ViewBinding(NumberDetailActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, which
    // covers the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberDetailActivity_ViewBinding(final NumberDetailActivity target, View source) {
    // The base binding runs first, so the views bound by the base class are in place before this
    // layout's views.
    super(target, source);

    this.target = target;

    View view;
    target.txtPager = Utils.findRequiredViewAsType(source, R.id.txt_pager, "field 'txtPager'", TextView.class);
    target.txtIncorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_incorrect, "field 'txtIncorrect'", TextView.class);
    target.txtCorrect = Utils.findRequiredViewAsType(source, R.id.txt_count_correct, "field 'txtCorrect'", TextView.class);

    // findRequiredView throws if the id is absent; the description string is only used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'btnRightOnClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRight = view;
    // The debouncing listener drops a repeat click that arrives right after one already being
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRightOnClick();
      }
    });

    // This view routes to btnLeftOnClick, the same handler that btn_left uses below.
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btnLeftOnClick'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLeftOnClick();
      }
    });

    target.inputAnswer = Utils.findRequiredViewAsType(source, R.id.input_answer, "field 'inputAnswer'", EditText.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", LinearLayout.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", LinearLayout.class);

    // btn_left gets no field on the target; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'btnLeftOnClick'");
    btnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLeftOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    NumberDetailActivity target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPager = null;
    target.txtIncorrect = null;
    target.txtCorrect = null;
    target.btnRight = null;
    target.btnVoice = null;
    target.inputAnswer = null;
    target.txtAnswer = null;
    target.inputContainer = null;
    target.imgResult = null;
    target.progressBar = null;
    target.layoutLife = null;

    // Listeners are removed through the binding's own references; the target's btnRight and
    // btnVoice fields are already null by this point.
    btnRight.setOnClickListener(null);
    btnRight = null;
    btnVoice.setOnClickListener(null);
    btnVoice = null;
    btnLeft.setOnClickListener(null);
    btnLeft = null;

    // The base bindings are cleared last, in the reverse order of binding.
    super.unbind();
  }
}
