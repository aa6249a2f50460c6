/*
 * Binds the two tab radio buttons of WordPairsPanoramaExerciseActivity into its btnTabs list, and
 * clears that list in unbind(), which throws if called a second time.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class WordPairsPanoramaExerciseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WordPairsPanoramaExerciseActivity target;

  @UiThread
  public WordPairsPanoramaExerciseActivity_ViewBinding(WordPairsPanoramaExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordPairsPanoramaExerciseActivity_ViewBinding(WordPairsPanoramaExerciseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The list keeps id order, btn_tab_0 then btn_tab_1, and the activity uses these positions as
    // tab indices. Both lookups are required, so a missing tab fails at bind time.
    target.btnTabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_tab_0, "field 'btnTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_tab_1, "field 'btnTabs'", RadioButton.class));
  }

  @Override
  public void unbind() {
    WordPairsPanoramaExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTabs = null;

    super.unbind();
  }
}
