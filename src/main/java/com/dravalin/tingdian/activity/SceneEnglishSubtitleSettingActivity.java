/*
 * Displays a vocabulary-level slider whose progress counts thousands of words, and saves the level
 * when the user lets go. `onResume` reads the current level from `getVipInfo` and shows it on both
 * the slider and the label. Releasing the slider runs `saveRange`, which updates the user field,
 * posts an EventBus event, sends a POST request and refreshes the label. The screen slides in and
 * out with paired animations; tapping the layer closes it, and the add button opens the word list.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SceneEnglishSubtitleSettingActivity extends BaseActivity {
    @BindView(R.id.txt_vocabulary)
    TextView txtVocabulary;
    @BindView(R.id.seekbar_vocabulary)
    IndicatorSeekBar seekBar;

    @Override
    public void finish() {
        super.finish();
        // Set right after `super.finish` so this screen leaves with `up_out` while the screen
        // beneath stays at rest.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before `super.onCreate` so the value is already in place when the base class's
        // `onCreate` runs.
        useDelayedInit = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_subtitle_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The level is a count of thousands, so level 3 shows as "3000" on the label.
        int range = getVipInfo().vocabularyLevel;
        seekBar.setProgress(getVipInfo().vocabularyLevel);
        txtVocabulary.setText(String.format("%d000", range));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // `${PROGRESS}` is replaced by the slider's progress, so the indicator shows 5000 at
        // progress 5, matching the label format.
        seekBar.setIndicatorTextFormat("${PROGRESS}000");
    }

    @Override
    protected void initListeners() {
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // Saving only when the touch ends means one save per drag rather than one per step
            // passed.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                saveRange(seekBar.getProgress());
            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    private void saveRange(int level) {
        // The local field is updated and the event posted before the request, so listeners see the
        // new level without waiting for the network.
        updateUserInfoField("level", level);
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL));

        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        HttpRequest.request(activity, "post", ApiConstant.UPDATE_VOCABULARY_RANGE, 2, params, null, null, null, null);
        // The label is rewritten here because `onResume` does not run again while the screen stays
        // open.
        txtVocabulary.setText(String.format("%d000", level));
    }

    @OnClick(R.id.btn_add)
    public void btnAddOnClick() {
        IntentUtils.showIntent(activity, SceneEnglishWordListActivity.class);
    }

    @OnClick(R.id.layer)
    public void layerOnClick() {
        finish();
    }
}
