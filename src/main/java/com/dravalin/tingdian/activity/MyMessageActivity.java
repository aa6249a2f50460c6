/*
 * Shows the member's notice messages in a two-column staggered grid, loaded page by page from the
 * server, with pull-to-refresh and load-more. reloadData and loadData share pageIndex, pageSize,
 * dataSize and listData. A refresh refetches every row already loaded in one widened page, then
 * puts back the normal page size. Tapping an item opens WebviewActivity with either the message's
 * link or an HTML page built from its text, and marks unread messages as read, which reloads the
 * list. Friend-request replies from the adapter go through blockFriend, which on success deletes
 * the message through removeMessage and reloads.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyMessageRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.MyMessageModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private MyMessageRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The single list the adapter shows: a page-1 reply clears it, later pages append to it, and
     * setData hands it back after each change.
     */
    private final JSONArray listData = new JSONArray();

    /**
     * Next page to request, starting at 1; loadData raises it by one after each non-empty page.
     */
    private int pageIndex = 1;
    /**
     * Normal page size; reloadData widens it only until its refresh request has been handled.
     */
    private int pageSize = 20;

    /**
     * Rows received since the last refresh; reloadData uses it to size the refresh page and to
     * work out the next pageIndex.
     */
    private int dataSize = 0;

    @Override
    protected int getLayoutId() {
        // 设置视图布局
        return R.layout.activity_my_message;
    }

    @Override
    protected void initViews() {
        // blockFriend is already non-null here because field initializers run when the activity is
        // constructed, before initViews.
        mRecyclerViewAdapter = new MyMessageRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setBlockFriend(blockFriend);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_message);

        // 设置列表
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initListeners() {
        // 刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());
        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(null) );
        // 初次加载
        refreshLayout.autoRefresh();

        // Uses the adapter created in initViews, so initViews must run before this method; the
        // click payload is cast to JSONObject.
        mRecyclerViewAdapter.setOnItemClickListener((itemView, jsonObject) -> {
            JSONObject json = (JSONObject) jsonObject;
            String title = json.getString("title");
            String content = json.getString("description");
            // Title and description are both inserted through %s, but only the title is
            // HTML-escaped.
            String htmlTemp = "<html><head><meta charset='utf-8' /><title>%s</title><meta name='viewport' content='width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'/><style>body{padding:10px;font-size:14px}</style></head><body>%s</body></html>";
            // A null title stays null, and String.format writes it as the text "null".
            String html = String.format(htmlTemp, title == null ? null : TextUtils.htmlEncode(title), content);
            // A non-blank clickUrl wins: the web view loads that link and the built HTML goes
            // unused.
            if (StringUtils.isNotBlank(json.getString("clickUrl"))) {
                IntentUtils.showIntent(activity, WebviewActivity.class, new String[]{"title", "url"}, new String[]{title, json.getString("clickUrl")});
            } else {
                IntentUtils.showIntent(activity, WebviewActivity.class, new String[]{"title", "html"}, new String[]{title, html});
            }
            // fastjson's getBooleanValue reads a missing isRead as false, so such messages are
            // also marked read.
            if (!json.getBooleanValue("isRead")) {
                readMessage(json.getLongValue("id"));
            }
        });
    }

    /** 刷新数据 **/
    public void reloadData() {
        // Example with dataSize 45 and oldPageSize 20: (45+19)/20*20 = 60, so page 1 is asked for
        // with size 60 and covers all 45 rows; with dataSize 0 the expression is 0 and max keeps
        // 20.
        int oldPageSize = pageSize;
        pageIndex = 1;
        pageSize = Math.max((this.dataSize + oldPageSize - 1) / oldPageSize * oldPageSize, oldPageSize);
        dataSize = 0;
        // onFinish is called only at the end of loadData's success branch, so these restores
        // happen only when a reply is parsed without an exception.
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // This runs after loadData has counted the rows and raised pageIndex, and
                // overrides that value: with 45 rows back, pageIndex becomes 45/20+1 = 3 and
                // pageSize returns to 20.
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
        // The first block's callback stops both the refresh and load-more indicators with no
        // delay; the second block's callbackWithJSONObject parses the reply.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_NOTICE_MESSAGE, 2, params, new Block() {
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
                    JSONArray list = data.getJSONArray("list");

                    // pageNumber is compared with the page just asked for: with pageNumber 3 and
                    // pageIndex 1, load-more stays on; once pageIndex reaches 3, no more data is
                    // flagged.
                    int pageNumber = data.getIntValue("pageNumber");

                    // 判断是否最后一页了
                    if (pageNumber > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }

                    // Clearing only on page 1 lets a refresh replace the list while load-more
                    // appends to it.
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
                    // Parse errors, such as a missing data or list, are only logged, and steps
                    // after the failing one are skipped, onFinish included.
                    Logger.d(ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * No finish block is passed; every reply handled below triggers a full reload so the changed
     * read state appears in the list.
     */
    private void readMessage(Long messageId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("messageId", messageId);

        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_MESSAGE_READ, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                super.callbackWithJSONObject(json);
                try {
                    reloadData();
                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null,null);
    }

    /**
     * Deletes one message by id and type, with a loading view shown until the request finishes,
     * and reloads the list when data.value is true.
     */
    private void removeMessage(MyMessageModel messageModel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", messageModel.id);
        params.put("type", messageModel.type);

        // 显示加载动画
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_MESSAGE, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                // 隐藏加载动画
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                super.callbackWithJSONObject(json);
                try {
                    JSONObject data = json.getJSONObject("data");

                    if(data.getBooleanValue("value")) {
                        reloadData();
                    } else {
                        // A false value goes to throwException with the failure text; the catch
                        // below shows any exception message as a toast.
                        throwException("操作失败");
                    }

                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Callback the adapter uses for friend-request replies; its payload must hold the
     * MyMessageModel under bean and an int under action, and the sender's vipInfoId is sent as
     * friendId.
     */
    private Block blockFriend = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject jsonObject) {
            super.callbackWithJSONObject(jsonObject);

            MyMessageModel messageModel = (MyMessageModel) jsonObject.get("bean");
            HashMap<String, Object> params = new HashMap<>();
            params.put("friendId", messageModel.vipInfoId);

            String url = ApiConstant.PUT_VIP_FRIEND_AGREE;

            // getIntValue reads a missing action as 0, so that case refuses; any nonzero value
            // agrees.
            if(jsonObject.getIntValue("action") == 0) {
                url = ApiConstant.PUT_VIP_FRIEND_REFUSE;
            }

            // 显示加载动画
            LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
            HttpRequest.request(activity, "post", url, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    // 隐藏加载动画
                    loadingUtils.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject json) {
                    super.callbackWithJSONObject(json);
                    try {
                        JSONObject data = json.getJSONObject("data");
                        if(data.getBooleanValue("value")) {
                            ToastUtils.success(activity, "操作成功");
                            // After a successful reply the request message itself is deleted, and
                            // that deletion reloads the list.
                            removeMessage(messageModel);
                        } else {
                            throwException("操作失败");
                        }
                    } catch (Exception ex) {
                        ToastUtils.info(activity, ex.getMessage());
                    }
                }
            }, null, null);
        }
    };

}
