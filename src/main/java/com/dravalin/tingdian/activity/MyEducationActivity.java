/*
 * Shows the user's education entries and opens the add or edit screens. initViews builds the
 * adapter over listData, and initData attaches it to the RecyclerView. Every onResume posts
 * loadTask to the handler, which fetches the list from the education endpoint and refreshes the
 * adapter and the empty-state view. Tapping an entry opens MyEducationModifyActivity with that
 * entry as the "bean" extra, and the add button opens MyEducationAddActivity. Coming back to this
 * screen runs onResume again and reloads the list.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyEducationRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyEducationModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;

import java.util.HashMap;

/**
 * 教育经历
 */
public class MyEducationActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private MyEducationRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The same instance is kept for the activity's life: each load clears and refills it rather
     * than replacing it, so the adapter built over it sees the new rows.
     */
    private JSONArray listData = new JSONArray();

    @Override
    protected void initViews() {
        mRecyclerViewAdapter = new MyEducationRecyclerViewAdapter(activity, listData);
    }

    /**
     * The fetch is wrapped as a Runnable so onResume can post it to the handler. Each run shows
     * its own loading indicator, which the first Block dismisses.
     */
    Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            LoadingUtils loading = LoadingUtils.create(activity).show();
            HashMap hashMap = new HashMap();
            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_EDUCATION, 2, hashMap,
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
                            // On any failure only a debug log is written, and the list and
                            // empty-state view keep their previous state.
                            try {
                                // 设置数据
                                JSONObject dataJsonObject = responseObject.getJSONObject("data");
                                // Clearing first stops a reload from stacking rows onto the
                                // previous result; an empty result leaves the list empty and shows
                                // layoutNoData.
                                listData.clear();
                                listData.addAll(JsonUtils.getJSONArray(dataJsonObject, "value"));
                                mRecyclerViewAdapter.setData(listData);
                                layoutNoData.setVisibility(listData.size() > 0 ? View.GONE: View.VISIBLE);
                            } catch (Exception e) {
                                Logger.d(e.getMessage());
                            }
                        }
                    },
                    null, null);
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_education);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(loadTask);
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The adapter's item object is cast to MyEducationModel and passed to the edit
                // screen under the "bean" key.
                IntentUtils.showIntent(activity, MyEducationModifyActivity.class, "bean", (MyEducationModel) object);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_education;
    }

    @OnClick(R.id.btn_add)
    public void btnAddOnClick(){
        IntentUtils.showIntent(activity, MyEducationAddActivity.class);
    }
}
