/*
 * Looks up three views in the given source view by id and stores them in TrainSettingActivity's
 * fields: two layout groups and a description label. unbind clears those fields and then lets the
 * base binding clear its own.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class TrainSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainSettingActivity target;

  @UiThread
  public TrainSettingActivity_ViewBinding(TrainSettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSettingActivity_ViewBinding(TrainSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message names the field it was meant for.
    target.aiPronunciationGroup = Utils.findRequiredViewAsType(source, R.id.aiPronunciationGroup, "field 'aiPronunciationGroup'", LinearLayout.class);
    target.completionLevelGroup = Utils.findRequiredViewAsType(source, R.id.completionLevelGroup, "field 'completionLevelGroup'", RadioGroup.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.completionLevelDescription, "field 'descTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainSettingActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aiPronunciationGroup = null;
    target.completionLevelGroup = null;
    target.descTextView = null;

    super.unbind();
  }
}
