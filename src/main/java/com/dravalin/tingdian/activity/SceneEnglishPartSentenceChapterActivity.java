/*
 * Shows a five-column grid of a film part's sentences with a progress line; tapping a sentence
 * sends it over EventBus and closes the screen. The sentence list arrives as a JSON string extra.
 * Two POST requests supply the progress text: one returns the part's completed and total sentence
 * counts, the other the required completion rate, which is cached in shared preferences. Both
 * responses, and any MSG_EVENT_TRAIN_COMPLETION_Level event, re-render the same description, so
 * whichever arrives last sets the text. The screen slides in from below and leaves upward.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarelia.spannablex.Span;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SceneEnglishPartSentenceChapterRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishPartModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.GridSpacingItemDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartSentenceChapterActivity extends BaseActivity {
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @BindView(R.id.txt_desc) TextView descTextView;

    /**
     * Assigned only in initData, and only when sentenceList is non-null; initListeners checks for
     * null before wiring clicks.
     */
    private SceneEnglishPartSentenceChapterRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Starts empty so the adapter gets a list even when no sentenceList extra is given; the parse
     * in initViews is the only assignment that could make it null.
     */
    private JSONArray sentenceList = new JSONArray();
    /**
     * Null until the part-detail response is parsed; setDescText shows 0% while it is null.
     */
    private SceneEnglishPartModel partModel;

    /**
     * Parsed from string extras; -1 when the extra is missing or not a number.
     */
    private Long movieId;
    private Long moviePartId;

    /**
     * Requests the part detail for movieId and moviePartId under a loading indicator. The first
     * block dismisses the indicator, the second parses the data and the third toasts the server's
     * msg.
     */
    private void loadPartInfo() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        Map<String, Object> params = new HashMap<>();
        params.put("movieId", movieId);
        params.put("moviePartId", moviePartId);
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_FRAGMENT_DTL,2, params, new Block(){
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block(){
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject){
                super.callbackWithJSONObject(jsonObject);

                // A missing or malformed data object ends up in the catch, which logs the stack
                // trace, reports it to Bugly and toasts the response's msg instead of updating the
                // text.
                try {
                    Logger.d("SceneEnglishPartSentenceChapterActivity: " + JSON.toJSONString(jsonObject));
                    JSONObject responseData = jsonObject.getJSONObject("data");
                    partModel = new SceneEnglishPartModel(responseData);

                    setDescText();
                } catch (Exception e) {
                    Log.e("App Error", Log.getStackTraceString(e));
                    CrashReport.postCatchedException(e);
                    ToastUtils.info(getApplicationContext(), jsonObject.getString("msg"));
                }
            }
        }, new  Block(){
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject){
                super.callbackWithJSONObject(jsonObject);
                ToastUtils.info(getApplicationContext(), jsonObject.getString("msg"));
            }
        }, null);
    }

    /**
     * Builds the progress sentence from partModel and the cached completion rate. If neither
     * request has returned yet, it shows 0% with the full-completion wording.
     */
    private void setDescText() {
        // Completed share as a whole percent, truncated and capped at 100; e.g. 3 of 4 gives 0.75
        // * 100 = 75. It is 0 when nothing is completed or partModel is still null. With
        // completions but a total of 0, the float division gives infinity, the int cast turns that
        // into Integer.MAX_VALUE, and the cap makes it 100.
        int levelNum = partModel != null ? Math.min(partModel.getSucSentenceNum() > 0 ? (int) ((partModel.getSucSentenceNum() / (partModel.getTotalSentenceNum() * 1f)) * 100) : 0, 100) : 0;
        String levelText = String.format("%d%%", levelNum);

        // Rate last saved by loadCompletionLevel, stored as a string; "100" when nothing is
        // stored, which keeps the template's full-completion wording.
        String completionLevel = (String) SharedPreferencesUtils.getInstance(activity).objectForKey("trainCompletionLevel", "100");
        String template = "当前片段练习已完成[进度]，全部完成后可解锁下一片段 (限VIP会员)。";
        // For a stored rate such as "80", the phrase 全部完成 becomes 超过80%, and [进度] is filled in
        // afterwards.
        String content = !completionLevel.equals("100")
                ? template.replace("全部完成", "超过" + completionLevel + "%")
                : template;

        // The percentage is coloured yellow and the unlock condition underlined. Only the exact
        // phrases 全部完成, 超过90% and 超过80% are matched, so any other stored rate leaves its phrase
        // without an underline.
        descTextView.setText(Span.create()
            .text(content.replace("[进度]", levelText))
            .color(Color.YELLOW, Span.toReplaceRule(levelText, false, 0))
            .underline( Span.toReplaceRule("全部完成", false, 0))
            .underline( Span.toReplaceRule("超过90%", false, 0))
            .underline( Span.toReplaceRule("超过80%", false, 0))
            .spannable());
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_part_sentence_chapter;
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("sentenceList") != null) {
            sentenceList = JSON.parseArray(getIntent().getStringExtra("sentenceList"));
        }

        // NumberUtils.toLong yields -1 for a null or non-numeric extra, and the detail request is
        // still sent with that value.
        movieId = NumberUtils.toLong(getIntent().getStringExtra("movieId"), -1L);
        moviePartId = NumberUtils.toLong(getIntent().getStringExtra("moviePartId"), -1L);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reached only when the extra held text that JSON.parseArray turned into null; no adapter
        // is built and the screen closes.
        if (sentenceList == null) {
            finish();
            return;
        }

        // 16dp of spacing converted to pixels for the grid decoration, which is given the same
        // column count of 5 as the layout manager.
        int marginX = HelperUtils.dip2px(activity, 16f);

        GridLayoutManager recyclerViewLayoutManager= new GridLayoutManager(activity, 5);
        recyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, marginX, false));

        mRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerViewAdapter = new SceneEnglishPartSentenceChapterRecyclerViewAdapter(activity, sentenceList);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // Both requests end by calling setDescText, so the text reflects both values only after
        // both have answered, in either order.
        loadCompletionLevel();
        loadPartInfo();
    }

    @Override
    protected void initListeners() {
        if (mRecyclerViewAdapter == null) {
            return;
        }
        // Posts the clicked sentence object with MSG_EVENT_SELECT_SENTENCE_CHAPTER for any
        // subscriber, then closes. finish is posted to the handler so it runs after this click
        // callback returns.
        mRecyclerViewAdapter.setOnItemClickListener((view, object) -> {
            JSONObject item = (JSONObject) object;

            MessageEventModel mHomeEvent = new MessageEventModel(Constant.MSG_EVENT_SELECT_SENTENCE_CHAPTER);
            mHomeEvent.setObject(item);
            EventBus.getDefault().post(mHomeEvent);

            handler.post(this::finish);
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // Entry transition; finish plays the matching exit.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();

        // Registration happens in onResume, so this check covers a screen destroyed before it was
        // ever resumed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Re-renders the description when the completion level is reported, reading the rate afresh
     * from shared preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEvent) {
        final int message = messageEvent.getMessage();

        Logger.d(message);
        if (message == Constant.MSG_EVENT_TRAIN_COMPLETION_Level) {
            setDescText();
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        // onResume can run many times; EventBus throws on a second register of the same
        // subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Fetches the VIP setting with no loading indicator and no failure block. retellCompleteRate
     * from data is cached under trainCompletionLevel, and the text is re-rendered even when data
     * is absent.
     */
    private void loadCompletionLevel() {
        Map<String, Object> params = new HashMap<>();
        HttpRequest.request(this, "post", ApiConstant.GET_VIP_SETTING,2, params, null, new Block(){
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject){
                super.callbackWithJSONObject(jsonObject);

                Logger.d("loadCompletionLevel: " + JSON.toJSONString(jsonObject));
                JSONObject responseData = jsonObject.getJSONObject("data");

                if (responseData != null) {
                    String level = responseData.getString("retellCompleteRate");

                    SharedPreferencesUtils.getInstance(activity).setObject("trainCompletionLevel",  level);
                }

                setDescText();
            }
        }, null, null);
    }


    /**
     * Opens the training settings screen without closing this one, so the EventBus registration
     * made in onResume stays in place.
     */
    @OnClick(R.id.txt_setting)
    void toTrainSetting() {
        IntentUtils.showIntent(activity, TrainSettingActivity.class);
    }

    @OnClick(R.id.btn_close)
    public void btnCloseOnClick(){
        finish();
    }
}
