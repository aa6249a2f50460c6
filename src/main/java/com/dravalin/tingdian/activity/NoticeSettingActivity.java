/*
 * Lets the user turn message notifications on or off with one switch. Its state is stored under
 * "message_notice_enable" through SharedPreferencesUtils. Turning it on also grants JPush
 * collection authorization and initializes JPush.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

public class NoticeSettingActivity extends BaseActivity {
    @BindView(R.id.screen_auto_switch)
    CupertinoSwitch screenAutoSwitch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("通知设置");

        // Falls back to false when the key was never stored; the cast expects the stored object to
        // be a Boolean.
        screenAutoSwitch.setChecked((Boolean)SharedPreferencesUtils.getInstance(activity).objectForKey("message_notice_enable", false));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        screenAutoSwitch.setOnStateChangeListener(new CupertinoSwitch.OnStateChangeListener() {
            @Override
            public void onChanged(CupertinoSwitch cupertinoSwitch, boolean b) {

            }

            @Override
            public void onSwitchOff(CupertinoSwitch cupertinoSwitch) {
                // Turning the switch off only stores false; no JPush call is made here.
                SharedPreferencesUtils.getInstance(activity).setObject("message_notice_enable", false);
            }

            @Override
            public void onSwitchOn(CupertinoSwitch cupertinoSwitch) {
                SharedPreferencesUtils.getInstance(activity).setObject("message_notice_enable", true);
                // Authorization is granted before JPushInterface.init, so initialization runs with
                // it already in place.
                JCollectionAuth.setAuth(NoticeSettingActivity.this, true);
                JPushInterface.init(NoticeSettingActivity.this);
            }
        });
    }
}
