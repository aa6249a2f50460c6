/*
 * Shows a film part's two test stages, typed syntax and sentence, as fixed rows built in
 * initViews. Each time the screen resumes, it posts the part id and merges the server's per-grade
 * status into those rows. A tap on the syntax row opens its test, while the sentence row opens
 * only once the first row is marked passed. The partId and partName extras are forwarded to every
 * screen started here. EventBus messages can close this screen or jump straight to the sentence
 * stage, and tabs 1 and 2 switch to sibling screens and close this one.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SceneEnglishPassThroughRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.PassThroughModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneEnglishPassThroughActivity extends BaseActivity {

    /**
     * Filled from intent extras; an empty partId closes the screen in both initData and onResume.
     */
    private String partId = "";
    private String partName = "";

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    private SceneEnglishPassThroughRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Holds the two stage rows in grade order; the click listener reads row 0 as the syntax stage.
     */
    private JSONArray listData = new JSONArray();

    /**
     * Fetches pass status for partId under a loading indicator; null is passed as the failure
     * block.
     */
    private void loadData() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        Map<String, Object> params = new HashMap<>();
        params.put("moviePartId", partId);
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_EXAMINE_STATUS,2, params, new Block(){
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block(){
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject){
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject responseData = jsonObject.getJSONObject("data");

                    // Rows keep their defaults when value is absent or not an array, and the
                    // adapter is refreshed either way.
                    if (responseData.get("value") instanceof JSONArray) {
                        JSONArray SyntaxArray = responseData.getJSONArray("value");

                        // Status items are matched to rows by grade. For example, an item with
                        // grade 2, status true and examErrorMaxNum 3 sets passed true and maxLife
                        // 3 on the sentence row, while an item with an unknown grade changes
                        // nothing.
                        for (JSONObject item : SyntaxArray.toJavaList(JSONObject.class)) {
                            int grade = item.getIntValue("grade");

                            for (JSONObject listItem : listData.toJavaList(JSONObject.class)) {
                                if (listItem.getIntValue("grade") == grade) {
                                    listItem.put("passed", item.getBooleanValue("status"));
                                    listItem.put("question", item.getIntValue("examNum"));
                                    listItem.put("maxLife", item.getIntValue("examErrorMaxNum"));
                                }
                            }
                        }
                    }

                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    //设置失败提示
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_pass_through;
    }

    /**
     * Tab 0 only closes this screen.
     */
    @OnClick(R.id.btn_tab_0)
    public void btnTab0OnClick(){
        finish();
    }

    /**
     * Tabs 1 and 2 start their screen with partId and close this one, so the screens replace each
     * other instead of stacking.
     */
    @OnClick(R.id.btn_tab_1)
    public void btnTab1OnClick(){
        IntentUtils.showIntent(activity, SceneEnglishPartOfSpeechActivity.class, "partId", partId);
        finish();
    }

    @OnClick(R.id.btn_tab_2)
    public void btnTab2OnClick(){
        IntentUtils.showIntent(activity, SceneEnglishMorphologyActivity.class, "partId", partId);
        finish();
    }

    @Override
    protected void initViews() {
        // Absent extras leave the empty-string defaults, which initData treats as a reason to
        // close.
        if (getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }
        if (getIntent().getStringExtra("partName") != null) {
            partName = getIntent().getStringExtra("partName");
        }

        // Default rows: nothing passed, with zero questions and lives until loadData merges in the
        // server status.
        listData.add(JSON.parseObject("{'grade':1,'type':'syntax','title':'第一部分','name':'语法听辨', 'question':0, 'maxLife':0, 'passed':false, }"));
        listData.add(JSON.parseObject("{'grade':2,'type':'sentence','title':'第二部分','name':'整句听辨', 'question':0, 'maxLife':0, 'passed':false, }"));

        // Built on the same listData instance that loadData later hands to setData.
        mRecyclerViewAdapter = new SceneEnglishPassThroughRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (StringUtils.isEmpty(partId)) {
            finish();
            return;
        }

        setNavTitle(R.string.nav_title_scene_english_pass_through);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initListeners() {
        // Both stage screens receive maxLife as a string extra alongside partId and partName.
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                PassThroughModel model = (PassThroughModel) object;

                if (StringUtils.equals(model.type, "syntax")) {
                    IntentUtils.showIntent(activity, SceneEnglishPassThroughSyntaxActivity.class, new String[]{"partId", "partName", "maxLife"}, new String[]{partId, partName, String.valueOf(model.maxLife)});
                } else if (StringUtils.equals(model.type, "sentence")) {
                    // Row 0 is the syntax stage, so the sentence test stays locked until the
                    // server reports that stage passed; otherwise a toast asks for the first
                    // stage.
                    if (!listData.getJSONObject(0).getBooleanValue("passed")) {
                        ToastUtils.info(activity, "请先闯第一关");
                        return;
                    }

                    IntentUtils.showIntent(activity, SceneEnglishPassThroughSentenceActivity.class, new String[]{"partId", "partName", "maxLife"}, new String[]{partId, partName, String.valueOf(model.maxLife)});
                }
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Also guards the reload, so nothing is fetched without a partId.
        if (StringUtils.isEmpty(partId)) {
            finish();
            return;
        }

        // Posted to the handler so the request starts after onResume returns. Running on every
        // resume refreshes pass status when the user comes back from a stage screen.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Handles navigation messages on the main thread. Returning to the movie or moving to the next
     * part closes this screen. Moving to the next grade opens the sentence stage directly, without
     * a maxLife extra and without the passed check done on tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(MessageEventModel messageEvent) {
        final int message = messageEvent.getMessage();

        Logger.d(message);
        if (message == Constant.MSG_EVENT_RETURN_BACK_TO_MOVIE || message == Constant.MSG_EVENT_GO_TO_NEXT_PART) {
            handler.post(new Runnable(){
                @Override
                public void run() {
                    finish();
                }
            });
        } else if (message == Constant.MSG_EVENT_GO_TO_NEXT_GRADE){
            handler.post(new Runnable(){
                @Override
                public void run() {
                    IntentUtils.showIntent(activity, SceneEnglishPassThroughSentenceActivity.class, new String[]{"partId", "partName"}, new String[]{partId, partName});
                }
            });
        }
    }
}
