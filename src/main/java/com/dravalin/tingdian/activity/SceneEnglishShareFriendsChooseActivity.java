/*
 * Shows the user's friend list in a pull-to-refresh list and returns the tapped friend to whoever
 * opened the screen through EventBus. initViews reads the event id from the intent and creates the
 * adapter over listData, and initData attaches it to the RecyclerView. initListeners wires
 * refresh, load-more and item clicks, then calls autoRefresh, which starts the first reloadData.
 * loadData posts the request and merges the response into listData, pageIndex and dataSize, which
 * reloadData resets beforehand.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.FriendsChooseRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishShareFriendsChooseActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    private FriendsChooseRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Id stamped on the posted MessageEventModel; stays 0 when the intent carries no msgEventId
     * extra.
     */
    private int msgEventId = 0;

    /**
     * Rows shown by the adapter; reloadData replaces this array, and loadData hands the current
     * one to the adapter with setData.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Next page expected; set back to 1 by reloadData and advanced only when a response holds
     * rows.
     */
    private int pageIndex = 1;
    private int pageSize = 20, dataSize = 0;


    /**
     * Fetches the friend list and folds it into listData. The request always asks for page 1 with
     * a page size of 9999. callback, when not null, runs before the paging checks, so any values
     * it sets are the ones those checks read.
     */
    private void loadData(Block callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 9999);
        //好友列表
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FRIEND_LIST, 2, map, new Block() {
            @Override
            public void callback() {
                super.callback();
                // Stops both the refresh and the load-more indicators with no delay.
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    JSONObject page_ = data.getJSONObject("data");
                    JSONArray json = page_.getJSONArray("vipFriendList");
                    int pageNumber = page_.getIntValue("pageNumber");

                    if (null != callback) {
                        callback.callback();
                    }

                    // For example, pageNumber 3 with pageIndex 1 enables load-more, while
                    // pageNumber 1 with pageIndex 1 marks the list as having no more data.
                    if (pageNumber > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }

                    // On the first page the old rows are dropped before the new ones are appended,
                    // so a refresh does not duplicate them.
                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    if (json.size() > 0) {

                        dataSize += json.size();

                        listData.addAll(json);
                        layoutNoData.setVisibility(View.GONE);
                        pageIndex += 1;
                    } else {

                        // The empty view appears only when the first page is empty; an empty later
                        // page leaves the rows already shown.
                        if (pageIndex == 1) {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }

                    }
                    mRecyclerViewAdapter.setData(listData);

                } catch (Exception e) {
                    // A missing data object or vipFriendList, or any other failure in this block,
                    // is only logged and the adapter is not updated.
                    Logger.d(e.getMessage());
                }

            }
        }, null, null);
    }

    @Override
    protected void initViews() {

        if (null != this.getIntent().getStringExtra("msgEventId")) {
            // Integer.parseInt throws NumberFormatException if the extra is not a decimal integer.
            this.msgEventId = Integer.parseInt(this.getIntent().getStringExtra("msgEventId"));
        }
        // The adapter must exist here because initListeners sets its item listener.
        this.mRecyclerViewAdapter = new FriendsChooseRecyclerViewAdapter(activity, this.listData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        this.setNavTitle(R.string.nav_title_friends_choose);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

    }

    @Override
    protected void initListeners() {

        refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());

        // Load-more calls loadData with no callback, so pageIndex keeps its current value.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(null));

        mRecyclerViewAdapter.setOnItemClickListener((view, item) -> {
            // The message carries msgEventId so the receiver can match it, with the tapped
            // FriendsModel under the key friend.
            MessageEventModel msg = new MessageEventModel(msgEventId);
            JSONObject extra = new JSONObject();
            extra.put("friend", (FriendsModel) item);
            msg.setObject(extra);
            EventBus.getDefault().post(msg);
            handler.post(this::finish);
        });
        // autoRefresh triggers the refresh listener above, so the first load goes through
        // reloadData.
        refreshLayout.autoRefresh();
    }

    /**
     * Resets paging and reloads from the first page. pageSize is widened to the number of rows
     * already loaded and restored in the callback. With dataSize 45 and pageSize 20, pageSize
     * becomes 45 during the request and returns to 20 once the response is handled.
     */
    public void reloadData() {
        final int previousPageSize = pageSize;

        pageIndex = 1;
        pageSize = Math.max(dataSize, previousPageSize);
        dataSize = 0;

        listData = new JSONArray();

        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // Runs inside loadData before its paging checks, so pageIndex is 1 there and
                // listData gets cleared.
                pageIndex = 1;
                pageSize = previousPageSize;

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_share_friends_choose;
    }

    @OnClick({R.id.btn_invite})
    public void btnInviteOnClick() {
        IntentUtils.showIntent(activity, MyInviteActivity.class);
    }
}
