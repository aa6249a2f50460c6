/*
 * Shows the user's training plans in two lists, active and removed, and lets the user add, remove
 * and re-add films. loadData fetches every plan, splits it by the isRemove flag into learningList
 * and removedList, which the two adapters hold by reference, and updates the empty text and the
 * removed section. addLearn and handleRemove never change the lists themselves: on success they
 * post MSG_EVENT_MY_LEARN_ON_CHANGE, and this activity's own subscriber answers that with
 * loadData. The subscriber is registered on the first onResume and unregistered only in onDestroy,
 * so events posted while the page is in the background also reload it.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.TrainingPlanListRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.SpacesItemDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 训练计划管理
 */
@SuppressLint("NonConstantResourceId")
public class TrainingPlanActivity extends BaseActivity {
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    @BindView(R.id.recycler_view_leaning)
    RecyclerView mRecyclerViewLeaning;
    private TrainingPlanListRecyclerViewAdapter mRecyclerViewLeaningAdapter;

    @BindView(R.id.recycler_view_removed)
    RecyclerView mRecyclerViewRemoved;
    private TrainingPlanListRecyclerViewAdapter mRecyclerViewRemovedAdapter;

    @BindView(R.id.layout_removed)
    RelativeLayout layoutRemoved;

    /**
     * Final and changed in place with clear and addAll, so the adapters built in initViews keep
     * seeing the same instances.
     */
    private final JSONArray learningList = new JSONArray();
    private final JSONArray removedList = new JSONArray();

    /**
     * Adds filmId to the plan through ADD_MY_LEARN behind a loading dialog the user cannot cancel.
     * On a response, the change event is posted and block runs before the archive toast is chosen;
     * blockAddLearn uses block to open the film's detail page.
     */
    private void addLearn(Long filmId, Block block) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("filmId", filmId);
        LoadingUtils loading =
                LoadingUtils.create(activity)
                        .setCancellable(false)
                        .show();
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.ADD_MY_LEARN,
                2,
                paramsMap,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        // Dismisses the loading dialog created above.
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jResp) {
                        super.callbackWithJSONObject(jResp);
                        try {
                            JSONObject jsonObject = jResp.getJSONObject("data");
                            // 订阅通知
                            MessageEventModel messageEvent = new MessageEventModel(Constant.MSG_EVENT_MY_LEARN_ON_CHANGE);
                            EventBus.getDefault().post(messageEvent);
                            // 回调
                            block.callback();
                            // 归档提示
                            if (StringUtils.isNotBlank(jsonObject.getString("value"))) {
                                ToastUtils.info(activity, String.format("添加训练计划成功\n%s已归档", jsonObject.getString("value")));
                            } else {
                                ToastUtils.success(activity, "添加训练计划成功");
                            }
                        } catch (Exception e) {
                            // Any failure while reading the response, such as a missing data
                            // object, is shown to the user as a toast of the exception message.
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * Removes the plan with the given id through DELETE_MY_LEARN. The dialog here is left
     * cancellable, unlike the one in addLearn.
     */
    private void handleRemove(Long id) {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.DELETE_MY_LEARN,
                2,
                paramsMap,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jResp) {
                        super.callbackWithJSONObject(jResp);
                        try {
                            JSONObject jsonObject = jResp.getJSONObject("data");
                            // data.value must be true. When it is false or absent, getBooleanValue
                            // gives false and the code throws, so the same catch shows the failure
                            // toast instead of success.
                            if (jsonObject.getBooleanValue("value")) {
                                ToastUtils.success(activity, "操作成功");
                                // 订阅通知
                                MessageEventModel messageEvent = new MessageEventModel(Constant.MSG_EVENT_MY_LEARN_ON_CHANGE);
                                EventBus.getDefault().post(messageEvent);
                            } else {
                                throw new Exception("操作失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * Fetches all plans through GET_MY_LEARN, then rebuilds both lists and sets the visibility of
     * the empty text and the removed section.
     */
    private void loadData() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("clientDevice", 2);
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_MY_LEARN,
                2,
                paramsMap,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jResp) {
                        super.callbackWithJSONObject(jResp);
                        try {
                            JSONObject jData = jResp.getJSONObject("data");
                            // 初始化
                            learningList.clear();
                            removedList.clear();
                            if (jData.get("value") instanceof JSONArray) {
                                JSONArray jsonArray = jData.getJSONArray("value");
                                // Items are split by isRemove: exactly 1 goes to removedList, and
                                // anything else goes to learningList, including a missing flag,
                                // which getIntValue reads as 0. For flags 0, 1 and missing,
                                // learningList gets the first and third items and removedList the
                                // second.
                                learningList.addAll(
                                        jsonArray
                                                .stream()
                                                .filter(item -> ((JSONObject) item).getIntValue("isRemove") != 1)
                                                .collect(Collectors.toCollection(JSONArray::new)));
                                removedList.addAll(
                                        jsonArray
                                                .stream()
                                                .filter(item -> ((JSONObject) item).getIntValue("isRemove") == 1)
                                                .collect(Collectors.toCollection(JSONArray::new)));
                            }
                            // 无数据
                            txtNoData.setVisibility(learningList.size() > 0 ? View.GONE : View.VISIBLE);
                            // 学习中列表
                            mRecyclerViewLeaningAdapter.setData(learningList);
                            // 已移除列表
                            layoutRemoved.setVisibility(removedList.size() > 0 ? View.VISIBLE : View.GONE);
                            mRecyclerViewRemovedAdapter.setData(removedList);
                        } catch (Exception e) {
                            // Errors are logged and reported to Bugly without any message to the
                            // user. One example is an array element that fails the JSONObject
                            // cast; in that case the adapters are not refreshed.
                            Log.e("App Error", e.getMessage(), e);
                            // 异常捕获
                            CrashReport.postCatchedException(e);
                        }
                    }
                },
                null,
                null
        );
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// Callback //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 添加训练计划
     */
    @OnClick(R.id.btn_nav_right)
    public void btnNavRightOnClick() {
        // An expired VIP is offered renewal before a non-paying user is offered purchase. Only a
        // paying, unexpired VIP reaches the count check.
        if (getVipInfo().isExpireVip) {
            showVipDialog("renew");
            return;
        } else if (!getVipInfo().isPayVip) {
            showVipDialog("buy");
            return;
        }
        // 订阅数量判断
        if (learningList.stream().filter(item -> ((JSONObject) item).getIntValue("status") == 1).count() >= Constant.MAX_FILMS_ADD) {
            ToastUtils.info(activity, String.format("最多可同时开启%d部电影进行训练", Constant.MAX_FILMS_ADD));
        } else {
            // Opens the film chooser, passing business=training_plan as an extra.
            IntentUtils.showIntent(activity, SceneEnglishChooseActivity.class, new String[]{"business"}, new String[]{"training_plan"});
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////Rewrite Method //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_plan;
    }

    @Override
    protected void initViews() {
        // Both adapters are given the list objects themselves, so loadData's in-place updates
        // reach them.
        mRecyclerViewLeaningAdapter = new TrainingPlanListRecyclerViewAdapter(activity, learningList);
        mRecyclerViewRemovedAdapter = new TrainingPlanListRecyclerViewAdapter(activity, removedList);
        // 已移除列表可重新添加
        mRecyclerViewRemovedAdapter.setBlockAddLearn(blockAddLearn);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_training_plan);
        // 间距
        int dp = HelperUtils.dip2px(activity, 16);
        mRecyclerViewLeaning.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewLeaning.addItemDecoration(new SpacesItemDecoration(new Rect(0, dp, 0, dp)));
        // With nested scrolling off, the list does not take part in nested scroll dispatch with
        // its parent.
        mRecyclerViewLeaning.setNestedScrollingEnabled(false);
        // Attaches the adapters created in initViews, so this method depends on initViews having
        // run first.
        mRecyclerViewLeaning.setAdapter(mRecyclerViewLeaningAdapter);

        mRecyclerViewRemoved.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewRemoved.addItemDecoration(new SpacesItemDecoration(new Rect(0, dp, 0, dp)));
        mRecyclerViewRemoved.setNestedScrollingEnabled(false);
        mRecyclerViewRemoved.setAdapter(mRecyclerViewRemovedAdapter);
    }

    @Override
    protected void initListeners() {}

    @Override
    protected void onPageReady() {
        // The first fetch happens here; later ones come from MSG_EVENT_MY_LEARN_ON_CHANGE.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard is needed because registration happens in onResume and may not have taken
        // place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEventModel messageEvent) {
        int type = messageEvent.getMessage();
        JSONObject jsonObject = messageEvent.getObject();
        // A change event, including the ones addLearn and handleRemove post, triggers a full
        // reload.
        if (type == Constant.MSG_EVENT_MY_LEARN_ON_CHANGE) { // 刷新列表数据
            loadData();
        } else if (type == Constant.MSG_EVENT_REMOVE_MY_LEARN) { // 移除
            // A remove event without an object is ignored. A missing id would still be sent, read
            // as 0 by getLongValue.
            if (jsonObject == null) return;
            handleRemove(jsonObject.getLongValue("id"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the page, and EventBus rejects a second registration of
        // the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Passed to the removed list's adapter. It receives an item with filmId and nameEn and adds
     * that film back through addLearn. Once the add response arrives, it opens
     * SceneEnglishDetailActivity with the film id as a decimal string and the film's English name.
     */
    private final Block blockAddLearn = new Block() { // 开启学习
        @Override
        public void callbackWithJSONObject(JSONObject jsonObject) {
            super.callbackWithJSONObject(jsonObject);
            addLearn(
                    jsonObject.getLongValue("filmId"),
                    new Block() {
                        @Override
                        public void callback() {
                            IntentUtils.showIntent(
                                    activity,
                                    SceneEnglishDetailActivity.class,
                                    new String[]{"filmId", "name"},
                                    new String[]{
                                            String.format("%d", jsonObject.getLongValue("filmId")),
                                            jsonObject.getString("nameEn")
                                    });
                        }
                    });
        }
    };
}
