/*
 * Lists the member's orders in a vertical list, loaded page by page from the server, with
 * pull-to-refresh and load-more. It also refetches when an EventBus reload-order event arrives.
 * reloadData and loadData share the paging fields: a refresh asks for every loaded row in one
 * widened page, then restores the normal page size and next page index. Item clicks do nothing.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyOrdersRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MyOrdersActivity extends BaseActivity{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private MyOrdersRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The single list the adapter shows; a page-1 reply clears it and later pages append.
     */
    private final JSONArray listData = new JSONArray();

    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Rows received since the last refresh, used by reloadData to size its page and the next
     * pageIndex.
     */
    private int dataSize = 0;

    @Override
    protected int getLayoutId() {
        // 设置视图布局
        return R.layout.activity_my_orders;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_orders);

        // 设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created here rather than in initViews, so initListeners, which sets its
        // click listener, depends on initData running first.
        mRecyclerViewAdapter = new MyOrdersRecyclerViewAdapter(activity, listData);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // 刷新
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListeners() {
        // 刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());
        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(null));

        mRecyclerViewAdapter.setOnItemClickListener((itemView, jsonObject) -> {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens in onResume but removal only in onDestroy, so events still arrive
        // while paused; the check avoids a second register, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);//加入订阅者
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * MAIN delivers on the UI thread, so reloadData may touch views; only
     * MSG_EVENT_RELOAD_ORDER_LIST triggers a reload, and other codes are only logged.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel message){
        int msg = message.getMessage();
        Logger.d(msg);
        if(msg == Constant.MSG_EVENT_RELOAD_ORDER_LIST) {
            reloadData();
        }
    }

    /** 刷新数据 **/
    public void reloadData() {
        int oldPageSize = pageSize;
        pageIndex = 1;
        // Example: 30 rows loaded with page size 20 gives (30+19)/20*20 = 40, so page 1 is
        // requested with size 40 and returns up to 40 rows at once.
        pageSize = Math.max((this.dataSize + oldPageSize - 1) / oldPageSize * oldPageSize, oldPageSize);
        dataSize = 0;
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // With 30 rows back, pageIndex becomes 30/20+1 = 2 and pageSize returns to 20,
                // replacing the increment loadData just made.
                pageIndex = dataSize / oldPageSize + 1;
                pageSize = oldPageSize;
            }
        });
    }

    /** 加载数据 **/
    private void loadData(Block onFinish) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // The first block stops both indicators with no delay; the second parses orderList from
        // the reply.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_ORDER_LIST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                super.callbackWithJSONObject(json);
                try {
                    JSONObject data = json.getJSONObject("data");
                    JSONArray list = data.getJSONArray("orderList");

                    // After page 1 is requested, a pageNumber of 2 keeps load-more on, and a value
                    // of 1 or less flags no more data.
                    int pageNumber = data.getIntValue("pageNumber");

                    // 判断是否最后一页了
                    if (pageNumber > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                    if(pageIndex == 1) {
                        listData.clear();
                    }
                    if(list.size() > 0) {
                        dataSize += list.size();
                        listData.addAll(list);
                        layoutNoData.setVisibility(View.GONE);
                        pageIndex ++;
                    } else if(pageIndex == 1) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    mRecyclerViewAdapter.setData(listData);
                    if(onFinish != null) {
                        onFinish.callback();
                    }
                } catch (Exception ex) {
                    // After an exception onFinish is not reached, so a refresh's widened pageSize
                    // stays in place.
                    Logger.d(ex.getMessage());
                }
            }
        }, null, null);
    }

}
