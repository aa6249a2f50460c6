/*
 * Lets the member pick a vocabulary level on a seek bar whose label shows the level followed by
 * three zeros. onResume loads the stored level into the bar and the text. Releasing the thumb
 * saves the level locally, posts an EventBus event and sends it to the server. Two buttons open a
 * tips dialog and the word list screen.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class MyCaptionSettingsActivity extends BaseActivity {

    @BindView(R.id.seekbar_vocabulary)
    IndicatorSeekBar seekBar;
    @BindView(R.id.txt_vocabulary)
    TextView txtVocabulary;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_caption_settings;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_caption_settings);
        //设置文字显示
        seekBar.setIndicatorTextFormat("${PROGRESS}000");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read from getVipInfo on every resume, so a level changed on another screen shows up on
        // return. Level 5 displays as "前5000词".
        int vocabulary = getVipInfo().vocabularyLevel;
        seekBar.setProgress(getVipInfo().vocabularyLevel);
        txtVocabulary.setText(String.format("按照词频降序的前%d000词设置", vocabulary));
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

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Saving happens only when the thumb is released, not in onSeeking, so one drag
                // sends one request.
                saveRange(seekBar.getProgress());
            }
        });
    }

    /**
     * The local field is updated before the event is posted, and the server request comes last.
     */
    private void saveRange(int level) {
        updateUserInfoField("level", level);

        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_UPDATE_VOCABULARY_LEVEL));

        HashMap<String, Object> params = new HashMap<>();
        params.put("level", level);

        // All four callbacks are null, so the screen neither waits for nor reacts to the server's
        // reply or any failure.
        HttpRequest.request(activity, "post", ApiConstant.UPDATE_VOCABULARY_RANGE, 2, params, null, null, null, null);

        txtVocabulary.setText(String.format("按照词频降序的前%d000词设置", level));
    }

    @OnClick(R.id.btn_nav_tips)
    public void btnNavTipsOnClick() {
        // Not cancelable, so the dialog closes only through its own OK button wired below.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog_caption, false)
                .cancelable(false)
                .show();
        View contentDialogView = dialog.getCustomView();
        // Without a custom view there is no OK button to wire.
        if (contentDialogView == null) return;

        contentDialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> dialog.dismiss());
    }

    @OnClick(R.id.btn_word_list)
    public void btnWordListOnClick() {
        IntentUtils.showIntent(activity, WordListActivity.class);
    }
}
