/*
 * Shows practice progress for two panels, vowels and consonants, and sends taps to the chapter
 * list, the share screen or panorama practice. When the page is ready, and again when a reload
 * event arrives on the EventBus, it sends one list request per panel. Each response fills that
 * panel's count text and progress bar and switches which of its buttons are visible. The
 * subscriber is registered in onResume and removed only in onDestroy, so reload events still reach
 * it while another screen covers it.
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
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MonosyllableActivity extends BaseActivity {

    /**
     * For each panel, the share and consolidate buttons show only at 100 percent progress and the
     * pass button only below it, so after a response exactly one of pass or consolidate is
     * visible.
     */
    @BindView(R.id.btn_share_vowel)
    ImageButton btnShareVowel;// 分享按钮，用于分享练习结果
    @BindView(R.id.txt_pass_status_vowel)
    TextView txtPassStatusVowel;// 通关状态

    @BindView(R.id.progress_bar_vowel)
    ProgressBar progressBarVowel;// 通关进度条

    @BindView(R.id.btn_pass_vowel)
    Button btnPassVowel;// 通关按钮

    @BindView(R.id.btn_consolidate_vowel)
    Button btnConsolidateVowel;// 强化练习按钮

    @BindView(R.id.btn_share_consonant)
    ImageButton btnShareConsonant;// 分享按钮，用于分享练习结果

    @BindView(R.id.txt_pass_status_consonant)
    TextView txtPassStatusConsonant;// 通关状态

    @BindView(R.id.progress_bar_consonant)
    ProgressBar progressBarConsonant;// 通关进度条

    @BindView(R.id.btn_pass_consonant)
    Button btnPassConsonant;// 通关按钮

    @BindView(R.id.btn_consolidate_consonant)
    Button btnConsolidateConsonant;// 强化练习按钮

    /**
     * 根据状态值转到相应的界面
     *
     * @param status 1：全景练习，2：发音详情
     */
    private void checkUserPermission(int status, long voiceId) {
        // Status 1 opens panorama practice with no extras and ignores voiceId, status 2 passes
        // voiceId as a string extra, and any other value opens nothing.
        if (status == 1) {
            IntentUtils.showIntent(activity, PanoramaExerciseActivity.class);
        } else if (status == 2) {
            IntentUtils.showIntent(activity, MonosyllableDetailActivity.class, "voiceId", String.valueOf(voiceId));
        }

    }

    /**
     * 获取练习信息
     */
    private void getSoundContentListForConsonant() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("contentType", 2);
        // contentType 2 is sent for the panel whose consonant views this callback updates; it
        // touches no vowel view, so this request and the vowel one can finish in either order.
        HttpRequest.request(activity, "post", ApiConstant.GET_SOUND_CONTENT_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONObject data = result.getJSONObject("data");
                    // count comes from voiceComplete and total is the size of voiceGradeList, so
                    // three completed out of eight shows as 3/8 below.
                    int count = data.getIntValue("voiceComplete");// 完成练习关数
                    int total = JsonUtils.getJSONArray(data, "voiceGradeList").size();// 练习发音关数

                    // Truncates instead of rounding, so 2 of 3 gives 66. The value reaches 100
                    // only when count is at least total. An empty list gives 0
                    // instead of dividing by zero.
                    int progressCount = total > 0 ? (int) (((float) count / total) * 100) : 0;

                    // At 100 or more, share and consolidate appear and pass hides; 5 of 5 gives
                    // 100, while 4 of 5 gives 80 and keeps pass visible.
                    btnShareConsonant.setVisibility(progressCount >= 100 ? View.VISIBLE : View.GONE);
                    btnPassConsonant.setVisibility(progressCount < 100 ? View.VISIBLE : View.GONE);
                    btnConsolidateConsonant.setVisibility(progressCount >= 100 ? View.VISIBLE : View.GONE);

                    txtPassStatusConsonant.setText(String.format("%d/%d", count, total));
                    // The two-argument setProgress animates the bar to the new value instead of
                    // jumping to it.
                    progressBarConsonant.setProgress(progressCount, true);
                } catch (Exception exception) {
                    // Any exception while reading the response or updating views ends up here; it
                    // is sent to the crash reporter and logged, and the panel keeps what it showed
                    // before.
                    CrashReport.postCatchedException(exception);
                    Logger.e(exception.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 获取练习信息
     */
    private void getSoundContentListForVowel() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("contentType", 1);
        // Same flow as the consonant request, but with contentType 1 and writing only to the vowel
        // views.
        HttpRequest.request(activity, "post", ApiConstant.GET_SOUND_CONTENT_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONObject data = result.getJSONObject("data");
                    int count = data.getIntValue("voiceComplete");// 完成练习关数
                    int total = JsonUtils.getJSONArray(data, "voiceGradeList").size();// 练习发音关数

                    // Same truncating percentage as the consonant panel: 1 of 3 gives 33, and an
                    // empty list gives 0.
                    int progressCount = total > 0 ? (int) (((float) count / total) * 100) : 0;

                    btnShareVowel.setVisibility(progressCount >= 100 ? View.VISIBLE : View.GONE);
                    btnPassVowel.setVisibility(progressCount < 100 ? View.VISIBLE : View.GONE);
                    btnConsolidateVowel.setVisibility(progressCount >= 100 ? View.VISIBLE : View.GONE);

                    txtPassStatusVowel.setText(String.format("%d/%d", count, total));
                    progressBarVowel.setProgress(progressCount, true);
                } catch (Exception exception) {
                    CrashReport.postCatchedException(exception);
                    Logger.e(exception.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This guard matches the one in onResume, so destroying the screen without a prior
        // registration skips the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread; only the reload message refreshes both panels, and any other value
     * is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel messageEventModel) {
        int message = messageEventModel.getMessage();
        Logger.d(message);
        if (message == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            // Posting to the handler queues both requests instead of starting them inside the
            // event delivery.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getSoundContentListForVowel();
                    getSoundContentListForConsonant();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, and EventBus rejects registering the same
        // subscriber twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monosyllable;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onPageReady() {
        // Both panels load here; the reload event repeats the same pair of calls.
        getSoundContentListForVowel();
        getSoundContentListForConsonant();
    }

    @Override
    protected void initListeners() {
        // The binding class attaches no listener to the consonant consolidate button, so this line
        // gives it the same target as the pass button, just as both vowel buttons share one
        // handler.
        btnConsolidateConsonant.setOnClickListener(v -> btnPassConsonantOnClick());
    }

    /**
     * 点击进入全景练习
     */
    @OnClick(R.id.btn_exercise)
    public void btnExerciseOnClick() {
        // Status 1 never reads the voiceId argument, so passing 0 has no effect.
        checkUserPermission(1,0);
    }

    /**
     * 点击进行发音练习
     */
    @OnClick({R.id.btn_pass_vowel, R.id.btn_consolidate_vowel})
    public void btnPassVowelOnClick() {
        // Both buttons of the vowel panel land here, and only one is visible at a time; type 1 and
        // the title reach the chapter screen as string extras.
        IntentUtils.showIntent(activity, MonosyllableChapterActivity.class, new String[]{"type", "title"}, new String[]{"1", "元音区"});
    }

    /**
     * 跳转关卡列表界面，进入发音练习
     */
    @OnClick({R.id.btn_pass_consonant, R.id.btn_consolidate_consonant})
    public void btnPassConsonantOnClick() {
        IntentUtils.showIntent(activity, MonosyllableChapterActivity.class, new String[]{"type", "title"}, new String[]{"2", "辅音区"});
    }

    /**
     * 跳转分享界面，分享练习结果
     */
    @OnClick({R.id.btn_share_vowel})
    public void btnShareVowelOnClick() {
        // type tells the share screen which panel is shared, and both share handlers send grade as
        // 0.
        IntentUtils.showIntent(activity, MonosyllableShareActivity.class, new String[]{"type", "grade"}, new String[]{"1", "0"});
    }

    /**
     * 跳转分享界面，分享练习结果
     */
    @OnClick({R.id.btn_share_consonant})
    public void btnShareConsonantOnClick() {
        IntentUtils.showIntent(activity, MonosyllableShareActivity.class, new String[]{"type", "grade"}, new String[]{"2", "0"});
    }
}
