/*
 * Shows three playback settings and saves each change the moment it is made. initData reads the
 * stored values: the video-screen-auto flag and the audio voice level from SharedPreferencesUtils,
 * and the text-size level from ChangeableTextSizeManager. It then sets the switch and selects the
 * matching tabs. initListeners writes each user change back to the same store. Audio levels are
 * stored 1-based while tab positions are 0-based, whereas the text-size level maps to a tab
 * position directly.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.manager.ChangeableTextSizeManager;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

public class PlaySettingActivity extends BaseActivity {

    @BindView(R.id.screen_auto_switch)
    CupertinoSwitch screenAutoSwitch;
    @BindView(R.id.tab_audio_level)
    TabLayout tabAudioLevel;
    @BindView(R.id.tab_text_size)
    TabLayout tabTextSize;
    @BindView(R.id.tv_text_size_example)
    TextView exampleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("播放设置");

        // The cast assumes the stored value is a Boolean; when the key is absent the default is
        // true.
        Boolean videoScreenAuto = (Boolean) SharedPreferencesUtils.getInstance(activity).objectForKey("videoScreenAuto", true);
        screenAutoSwitch.setChecked(videoScreenAuto);

        // The cast unboxes an Integer, so a value stored under this key as any other type throws
        // ClassCastException.
        int audioVoiceLevel = (int) SharedPreferencesUtils.getInstance(activity).objectForKey("audioVoiceLevel", 3);

        ChangeableTextSizeManager changeableTextSizeManager = ChangeableTextSizeManager.INSTANCE;
        int level = changeableTextSizeManager.getLevel(this);

        // Converts the 1-based stored level to a tab index: the default 3 selects the tab at
        // position 2. setScrollPosition moves the indicator and selectTab marks the tab selected.
        tabAudioLevel.setScrollPosition(audioVoiceLevel - 1, 0.0F,true);
        tabAudioLevel.selectTab(tabAudioLevel.getTabAt(audioVoiceLevel - 1));

        // The text-size level is used directly as the tab position: level 0 selects the first tab.
        tabTextSize.setScrollPosition(level, 0.0F, true);
        tabTextSize.selectTab(tabTextSize.getTabAt(level));
        // Sizes the preview text in sp from the manager's current level, so it matches the
        // selected tab.
        exampleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, changeableTextSizeManager.getTextSize(exampleView.getContext()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Only the on and off callbacks save the flag; onChanged does nothing.
        screenAutoSwitch.setOnStateChangeListener(new CupertinoSwitch.OnStateChangeListener() {
            @Override
            public void onSwitchOn(CupertinoSwitch view) {
                SharedPreferencesUtils.getInstance(activity).setObject("videoScreenAuto", true);
            }

            @Override
            public void onSwitchOff(CupertinoSwitch view) {
                SharedPreferencesUtils.getInstance(activity).setObject("videoScreenAuto", false);
            }

            @Override
            public void onChanged(CupertinoSwitch view, boolean state) {

            }
        });

        tabAudioLevel.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Stores the position plus one, so tab 0 saves 1, matching the minus one in
                // initData.
                SharedPreferencesUtils.getInstance(activity).setObject("audioVoiceLevel", position+1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        tabTextSize.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int level = tab.getPosition();
                ChangeableTextSizeManager changeableTextSizeManager = ChangeableTextSizeManager.INSTANCE;
                // setLevel runs before getTextSize, so the preview text is resized to the newly
                // chosen level straight away.
                changeableTextSizeManager.setLevel(PlaySettingActivity.this, level);
                exampleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, changeableTextSizeManager.getTextSize(exampleView.getContext()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
