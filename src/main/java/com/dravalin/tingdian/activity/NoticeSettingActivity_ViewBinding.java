/*
 * Binds NoticeSettingActivity's screenAutoSwitch field to the CupertinoSwitch with id
 * screen_auto_switch, on top of the base binding; unbind clears that field and then runs the base
 * unbind.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

public class NoticeSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeSettingActivity target;

  @UiThread
  public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target) {
    // With no explicit root, the window's decor view is searched, so the lookup covers the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.screenAutoSwitch = Utils.findRequiredViewAsType(source, R.id.screen_auto_switch, "field 'screenAutoSwitch'", CupertinoSwitch.class);
  }

  @Override
  public void unbind() {
    NoticeSettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenAutoSwitch = null;

    super.unbind();
  }
}
