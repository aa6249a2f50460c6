/*
 * Lists the user's coupons and, when started with mode "select", lets the user pick one and send
 * it back. initViews reads the optional mode and coupon extras into the adapter. initData sets the
 * title and shows the confirm bar only in select mode, and onResume reloads the list each time the
 * screen comes forward. Item taps change the adapter's chosen coupon only in select mode. The
 * confirm button posts that coupon on the default EventBus as a MSG_EVENT_SELECT_COUPON message
 * when it has a positive couponId, and closes the screen either way.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyCouponsRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 我的优惠券
 */
@SuppressLint("NonConstantResourceId")
public class MyCouponsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_confirm)
    LinearLayout layoutConfirm;

    private MyCouponsRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Replaced with a new array on every load; the adapter receives each new one through setData.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Stays empty unless the intent carries a "mode" extra; only the value "select" changes
     * behaviour.
     */
    private String mode = StringUtils.EMPTY;
    /**
     * The coupon already chosen by the caller, parsed from the "coupon" extra's JSON text. It
     * stays an empty object when the extra is absent, so its couponId reads as 0.
     */
    private JSONObject coupon = new JSONObject();

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("mode") != null) {
            mode = getIntent().getStringExtra("mode");
        }
        if (getIntent().getStringExtra("coupon") != null) {
            coupon = JSON.parseObject(getIntent().getStringExtra("coupon"));
        }
        // The adapter is created here because initData and initListeners both dereference it.
        mRecyclerViewAdapter = new MyCouponsRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setMode(mode);
        mRecyclerViewAdapter.setCoupon(coupon);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(StringUtils.equals(mode, "select") ? "选择优惠券" : "优惠专区");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        layoutConfirm.setVisibility(StringUtils.equals(mode, "select") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list after the user returns from another screen, at the
        // cost of a request and a loading indicator each time.
        loadCouponList();
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                if (!StringUtils.equals(mode, "select")) {
                    return;
                }
                // Replaces the adapter's selected coupon with the tapped item and redraws every
                // row so the change shows.
                mRecyclerViewAdapter.setCoupon((JSONObject) object);
                mRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirmOnClick(){
        JSONObject selectedObj = mRecyclerViewAdapter.getCoupon();
        // getIntValue yields 0 for a missing couponId, so with no selection nothing is posted and
        // the screen just closes.
        boolean isSelected =  selectedObj.getIntValue("couponId") > 0;
        if (isSelected) {
            MessageEventModel eventBus = new MessageEventModel(Constant.MSG_EVENT_SELECT_COUPON);
            eventBus.setObject(selectedObj);
            EventBus.getDefault().post(eventBus);
        }
        finish();
    }

    private void loadCouponList() {

        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap hashMap = new HashMap();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_COUPON_LIST, 2, hashMap,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject responseObject) {
                        super.callbackWithJSONObject(responseObject);
                        // Any failure while reading the response (for example a missing data
                        // object) goes to the catch below.
                        try {
                            // 设置数据
                            JSONObject dataJsonObject = responseObject.getJSONObject("data");
                            listData = JsonUtils.getJSONArray(dataJsonObject, "value");
                            // 选择模式下只保留状态为 3 的优惠券
                            if (StringUtils.equals(mode, "select")) {
                                // Example: statuses [1, 3, 2, 3] keep the second and fourth
                                // coupons. If no coupon came in the intent, the former second one,
                                // now at index 0, becomes the selection; if none survive, nothing
                                // is preselected and the no-data view shows.
                                listData = listData.stream()
                                        .filter(item -> {
                                            JSONObject couponObj = (JSONObject) item;
                                            return couponObj.getIntValue("status") == 3;
                                        })
                                        .collect(Collectors.toCollection(JSONArray::new));
                                // 未传入优惠券时默认选择第一个
                                if (listData.size() > 0 && coupon.getIntValue("couponId") == 0) {
                                    mRecyclerViewAdapter.setCoupon(listData.getJSONObject(0));
                                }
                            }
                            mRecyclerViewAdapter.setData(listData);
                            layoutNoData.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                            // A failure is logged, reported to Bugly as a caught exception, and
                            // closes the screen through a posted finish call.
                            Logger.e(e.getMessage());
                            CrashReport.postCatchedException(e);
                            handler.post(() -> {
                                finish();
                            });
                        }
                    }
                },
                null, null);
    }
}
