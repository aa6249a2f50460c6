/*
 * Binds MainActivity's badge text and its four tab radio buttons to fields, and clears them on
 * unbind. It sets no click listeners, so unbind only nulls the fields.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtBadgeEnglishCorner = Utils.findRequiredViewAsType(source, R.id.txt_badge_english_corner, "field 'txtBadgeEnglishCorner'", TextView.class);
    // The buttons are listed in tab order 0 to 3, so a list index matches the tab number. Every
    // lookup is required and throws on a missing view, so the list always holds four buttons.
    target.radioButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_tab_0, "field 'radioButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_tab_1, "field 'radioButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_tab_2, "field 'radioButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_tab_3, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      // A second unbind throws, because the first call clears the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtBadgeEnglishCorner = null;
    target.radioButtons = null;

    super.unbind();
  }
}
