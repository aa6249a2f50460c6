/*
 * Shows progress through the pairing exercises and links to the exercise screens. loadData posts
 * to GET_PAIR_CONTENT_LIST behind a loading indicator, then sets the "done/total" text, the
 * progress bar and which buttons are visible from the returned data. The activity registers on
 * EventBus in onResume and unregisters in onDestroy. While registered, a reload-page event runs
 * loadData again, so other screens can ask for the progress to be refreshed.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WordPairsActivity extends BaseActivity {
    @BindView(R.id.txt_pass_status)
    TextView txtPassStatus;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.btn_pass_again)
    Button btnPassAgain;
    @BindView(R.id.btn_share)
    ImageButton btnShare;

    /**
     * Each call shows its own loading indicator and issues a new request; nothing stops two
     * overlapping requests.
     */
    private void loadData() {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        // The first Block's callback dismisses the loading indicator, and the second receives the
        // parsed response object.
        HttpRequest.request(activity, "post", ApiConstant.GET_PAIR_CONTENT_LIST, 2, new HashMap<>(), new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    int pass = data.getIntValue("pairComplete");
                    // total is the length of pairGradeEntityList, and pass comes from the separate
                    // pairComplete count.
                    int total = JsonUtils.getJSONArray(data, "pairGradeEntityList").size();
                    // Float division avoids integer truncation: pass 3 of total 4 gives 3/4.0 =
                    // 0.75, times 100 is 75. A total of 0 gives 0 instead of dividing by zero.
                    int passPercent = total > 0 ? (int) (pass / (total * 1f) * 100) : 0;
                    txtPassStatus.setText(String.format("%d/%d", pass, total));
                    progressBar.setProgress(passPercent, true);
                    // At 100 or more, share and pass-again are shown and pass is hidden; below 100
                    // it is the reverse, so exactly one of pass or pass-again is shown.
                    btnShare.setVisibility(passPercent >= 100 ? View.VISIBLE : View.GONE);
                    btnPass.setVisibility(passPercent < 100 ? View.VISIBLE : View.GONE);
                    btnPassAgain.setVisibility(passPercent < 100 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    // Any failure while reading the data or updating the views is reported to the
                    // crash reporter and swallowed, so the views keep their previous state.
                    CrashReport.postCatchedException(e);
                }
            }
        }, null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Posting to the handler defers the first load until after the current setup work has
        // finished.
        handler.post(this::loadData);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_pairs;
    }

    /**
     * 全景配对练习按钮事件
     */
    @OnClick(R.id.btn_exercise)
    void btnExerciseOnClick() {
        IntentUtils.showIntent(activity, WordPairsPanoramaExerciseActivity.class);
    }

    /**
     * 开始练习按钮事件
     */
    @OnClick({R.id.btn_pass, R.id.btn_pass_again})
    public void btnPassOnClick() {
        IntentUtils.showIntent(activity, WordPairsChapterActivity.class);
    }

    /**
     * 晒等级
     */
    @OnClick(R.id.btn_share)
    public void btnShareOnClick() {
        IntentUtils.showIntent(activity, WordPairsShareActivity.class);
    }

    private void checkUserPermission(long pairId) {
        IntentUtils.showIntent(activity, WordPairsDetailActivity.class, "pairId", String.valueOf(pairId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume, so the check avoids unregistering when the activity
        // never reached onResume.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel eventModel) {
        int msg = eventModel.getMessage();
        Logger.d(msg);
        switch (msg) {
            case Constant.MSG_EVENT_RELOAD_PAGE_DATA:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice, and onResume runs on every
        // return to the screen, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }
}
