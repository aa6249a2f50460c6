/*
 * Looks up the play-setting activity's switch, its two tab layouts and its example text view by id
 * and assigns them to the activity's fields. It adds no click listeners, so unbind only nulls
 * these four fields, after checking it has not already run, and then unbinds the superclass.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

public class PlaySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlaySettingActivity target;

  @UiThread
  public PlaySettingActivity_ViewBinding(PlaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaySettingActivity_ViewBinding(PlaySettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so the layout
    // must contain all four views.
    target.screenAutoSwitch = Utils.findRequiredViewAsType(source, R.id.screen_auto_switch, "field 'screenAutoSwitch'", CupertinoSwitch.class);
    target.tabAudioLevel = Utils.findRequiredViewAsType(source, R.id.tab_audio_level, "field 'tabAudioLevel'", TabLayout.class);
    target.tabTextSize = Utils.findRequiredViewAsType(source, R.id.tab_text_size, "field 'tabTextSize'", TabLayout.class);
    target.exampleView = Utils.findRequiredViewAsType(source, R.id.tv_text_size_example, "field 'exampleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaySettingActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenAutoSwitch = null;
    target.tabAudioLevel = null;
    target.tabTextSize = null;
    target.exampleView = null;

    super.unbind();
  }
}
