/*
 * Shows the user's work-experience entries in a RecyclerView and opens the add or edit screen for
 * them. The list is fetched from GET_VIP_JOBS each time the activity resumes, so returning from
 * MyJobModifyActivity or MyJobAddActivity reloads it. The adapter and loadJobsTask share the one
 * listData array: the response refills it in place, the adapter is given the same instance, and an
 * empty result reveals layoutNoData.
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
import com.dravalin.tingdian.adapter.MyJobRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyJobModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;

import java.util.HashMap;

public class MyJobsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private MyJobRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Kept as the same instance for the activity's lifetime; it is cleared and refilled but never
     * replaced, since the adapter was constructed with it.
     */
    private JSONArray listData = new JSONArray();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jobs;
    }

    @Override
    protected void initViews() {
        // The adapter must exist before initData attaches it and initListeners sets its click
        // listener.
        mRecyclerViewAdapter = new MyJobRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setNavTitle(R.string.nav_title_my_jobs);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts one request, with its own loading indicator.
        handler.post(loadJobsTask);
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object bean) {
                // The cast assumes the adapter reports MyJobModel items. The extra name "bean"
                // matches what MyJobModifyActivity reads, and a value of another type would make
                // that screen close at once.
                IntentUtils.showIntent(activity, MyJobModifyActivity.class, "bean", (MyJobModel) bean);
            }
        });
    }

    @OnClick(R.id.btn_add)
    public void btnAddOnClick() {
        IntentUtils.showIntent(activity, MyJobAddActivity.class);
    }

    Runnable loadJobsTask = new Runnable() {
        @Override
        public void run() {

            LoadingUtils loading = LoadingUtils.create(activity).show();

            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_JOBS, 2, new HashMap<>(), new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject response) {
                    super.callbackWithJSONObject(response);

                    try {

                        JSONObject resultData = response.getJSONObject("data");

                        // Clearing before adding replaces the contents, so repeated resumes do not
                        // duplicate rows.
                        listData.clear();
                        listData.addAll(JsonUtils.getJSONArray(resultData, "value"));

                        mRecyclerViewAdapter.setData(listData);

                        // The placeholder shows only when the fetched list has no entries.
                        layoutNoData.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);

                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            }, null, null);
        }
    };
}
