/*
 * Shows the user's overall progress through the number grades and opens the chapter, video and
 * share screens. loadData runs when the screen starts and again when an EventBus reload event
 * arrives. It posts the content-list request and turns the completed count and grade count into a
 * status text, a progress bar and a choice of visible buttons. Clicks reach the handlers through
 * the ButterKnife binding.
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

import com.alibaba.fastjson.JSONArray;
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class NumberActivity extends BaseActivity {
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
     * Behavior 1 opens NumberDetailActivity and behavior 2 opens NumberVideoDetailActivity, each
     * with the id as a string extra under numberId; any other value does nothing.
     */
    private void checkUserPermission(int behavior, long businessId) {
        if(behavior==1){
            IntentUtils.showIntent(activity, NumberDetailActivity.class, "numberId", String.valueOf(businessId));

        } else if(behavior==2){
            IntentUtils.showIntent(activity, NumberVideoDetailActivity.class, "numberId", String.valueOf(businessId));
        }
    }

    private void loadData () {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        // The request sends an empty parameter map. The first Block dismisses the loading dialog,
        // and the second handles the response body.
        HttpRequest.request(activity, "post", ApiConstant.GET_NUMBER_CONTENT_LIST, 2, new HashMap<>(), new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject aResp) {
                super.callbackWithJSONObject(aResp);
                try {
                    JSONObject json = aResp.getJSONObject("data");
                    int finished = json.getIntValue("numberComplete");
                    JSONArray gradeList = JsonUtils.getJSONArray(json, "numberGradeList");
                    int total = gradeList.size();
                    int progress = 0;
                    // With no grades the division is skipped and progress stays 0. For example, 3
                    // of 8 finished gives 3/8.0*100 = 37.5, which is truncated to 37.
                    if(total>0) {
                        progress = (int)(finished/(total*1.0f)*100f);
                    }
                    txtPassStatus.setText(String.format("%d/%d", finished, total));
                    progressBar.setProgress(progress, true);
                    // Progress reaches 100 only when finished is not below total. Then share and
                    // pass-again are shown and the first pass button is hidden; an empty grade
                    // list keeps progress at 0 and shows pass.
                    btnShare.setVisibility(progress<100 ? View.GONE : View.VISIBLE);
                    btnPass.setVisibility(progress<100 ? View.VISIBLE : View.GONE);
                    btnPassAgain.setVisibility(progress<100 ? View.GONE : View.VISIBLE);

                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Posting queues the first load on handler instead of running it inside initData.
        handler.post(this::loadData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts from onResume to onDestroy, so reload events still arrive while the
        // screen is paused or stopped.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);//取消注册
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event){
        int msgId = event.getMessage();
        Logger.d(msgId);
        // Only the reload message starts a new request; other ids are just logged.
        if(msgId== Constant.MSG_EVENT_RELOAD_PAGE_DATA){
            handler.post(()->loadData());
        }
    }

    @Override
    public void onResume () {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);//订阅消息
        }
    }

    @OnClick(R.id.btn_number_video)
    void btnExerciseOnClick () {
        IntentUtils.showIntent(activity, NumberVideoActivity.class);
    }

    @OnClick({R.id.btn_pass, R.id.btn_pass_again})
    public void btnPassOnClick() {
        IntentUtils.showIntent(activity, NumberChapterActivity.class);
    }

    @OnClick(R.id.btn_share)
    public void btnShareOnClick() {
        IntentUtils.showIntent(activity, NumberShareActivity.class);
    }

}
