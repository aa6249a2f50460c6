/*
 * Shows a paged list of friend requests, either received (type 1) or sent (type 2), and lets the
 * user accept or reject rows. Pull-to-refresh and every resume run reloadData, which starts again
 * from page 1 and covers the rows already shown; load-more calls loadData for the next page. Both
 * paths share pageIndex, pageSize, dataSize and listData, which the success callback updates
 * before handing listData to the adapter. Accept and reject taps come from the adapter through
 * blockAccept and blockReject. They call the server and, on success, change the matching row's
 * status in place.
 */
package com.dravalin.tingdian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.adapter.FriendAddRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendAddListModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 加好友-Fragment
 */
public class FriendAddFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private FriendAddRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Chooses both the endpoint (2 means sent, anything else received) and the response array (1
     * means received, anything else sent). Set it through setType before the view is built, since
     * initView hands it to the adapter only once.
     */
    private int type = 1;
    /**
     * The rows shown, owned here and passed to the adapter. Page 1 replaces them, and later pages
     * append.
     */
    private JSONArray listData = new JSONArray();
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Count of rows loaded since the last reload; it drives both the reload size and the next page
     * number.
     */
    private int dataSize = 0;
    /**
     * Adapter callback for an accept tap; anything other than a FriendAddListModel is ignored.
     */
    private Block blockAccept = new Block() {
        @Override
        public void callbackWithObject(Object obj) {
            super.callbackWithObject(obj);
            if (!(obj instanceof FriendAddListModel)) return;
            FriendAddListModel model = (FriendAddListModel) obj;
            acceptFriend(model);
        }
    };
    private Block blockReject = new Block() {
        @Override
        public void callbackWithObject(Object obj) {
            super.callbackWithObject(obj);
            if (!(obj instanceof FriendAddListModel)) return;
            FriendAddListModel model = (FriendAddListModel) obj;
            rejectFriend(model);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_add;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        // 初始化 RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // 设置适配器
        mRecyclerViewAdapter = new FriendAddRecyclerViewAdapter(activity, listData);
        // The adapter gets type only here, so a later setType does not reach it.
        mRecyclerViewAdapter.setType(type);
        mRecyclerViewAdapter.setBlockAccept(blockAccept);
        mRecyclerViewAdapter.setBlockReject(blockReject);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the refresh header and fires the refresh listener, so each resume goes
        // through reloadData.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setListener() {
        // Uses the adapter created in initView, so initView must run before this method.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes a null finish block, so load-more uses pageIndex and pageSize as the last
                // success left them.
                loadData(null);
            }
        });
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o) {
                if (!(o instanceof FriendAddListModel)) return;
                FriendAddListModel model = (FriendAddListModel) o;
                // Opens the profile of the row's friendId, passed as a string under "id".
                IntentUtils.showIntent(activity, UserHomeActivity.class, "id", String.valueOf(model.getFriendId()));
            }
        });
    }

    /**
     * Affects the adapter only when called before initView. After that it only changes which
     * endpoint and array loadData uses.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Kept so the finish block can put the normal page size back.
        int oldPageSize = this.pageSize;
        this.pageIndex = 1;
        // Reload fetches every row already shown in one request, rounded up to whole pages. With 45
        // rows loaded and pageSize 20, page 1 is asked with size 60, then the size goes back to 20.
        this.pageSize = Math.max((this.dataSize + oldPageSize - 1) / oldPageSize * oldPageSize, oldPageSize);
        // Reset because the arrival of page 1 clears listData, and the count starts again from
        // that response.
        this.dataSize = 0;
        // The success path runs this block before it computes the next page number, so that number
        // is worked out with the normal size again.
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                pageIndex = 1;
                pageSize = oldPageSize;
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(Block finishBlock) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", this.pageIndex);
        map.put("pageSize", this.pageSize);

        String url = ApiConstant.GET_VIP_FRIEND_RECEIVED;
        if (this.type == 2) {
            url = ApiConstant.GET_VIP_FRIEND_SENT;
        }

        // Stops both the refresh and the load-more animation with no delay, whichever one started
        // the request.
        Block blockFinish = new Block() {
            @Override
            public void callback() {
                super.callback();
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
            }
        };

        Block blockSuccess = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Picks the array by type: received rows for type 1, sent rows otherwise.
                    JSONArray jsonArray = data.getJSONArray("getSendFriendMessageRecordEntities");
                    if (type == 1) {
                        jsonArray = data.getJSONArray("getReceiveFriendMessageRecordEntityList");
                    }
                    // Used as the number of pages available and compared with pageIndex below.
                    int totalPage = data.getIntValue("pageNumber");

                    if (finishBlock != null) finishBlock.callback();
                    // Checked before pageIndex advances. With pageNumber 3 and pageIndex 1, more
                    // data stays allowed; at pageIndex 3, load-more is turned off.
                    if (totalPage > pageIndex) {
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }

                    // Page 1 replaces the list instead of appending, which is how a reload drops
                    // old rows.
                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    if (jsonArray.size() > 0) {
                        dataSize += jsonArray.size();
                        listData.addAll(jsonArray);

                        layoutNoData.setVisibility(View.GONE);
                        // An empty page leaves pageIndex unchanged, so the next load-more asks for
                        // the same page. The next page follows the rows loaded so far.
                        pageIndex = dataSize / pageSize + 1;
                    } else if (pageIndex == 1) {
                        // An empty first page shows the no-data view; an empty later page leaves
                        // the view as it is.
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    // Hands the whole list back to the adapter after every successful parse,
                    // whether or not rows were added.
                    mRecyclerViewAdapter.setData(listData);
                    dataNeedToBeRefreshed = false;
                } catch (Exception ex) {
                    // A missing field or bad response is only logged. listData and paging stay as
                    // they were, though finishBlock may already have run.
                    Logger.d(ex.getMessage());
                }
            }
        };
        HttpRequest.request(this.activity, "post", url, 2, map, blockFinish, blockSuccess, null, null);
    }

    /**
     * On success, marks the first row with this friendId as status 3. rejectFriend uses status 2,
     * and status 1 is the one EnglishCornerFriendsFragment counts as waiting.
     */
    private void acceptFriend(FriendAddListModel model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("friendId", model.getFriendId());
        // The loading dialog is closed by the finish block passed to the request.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        Block blockFinish = new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        };
        Block blockSuccess = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean value = data.getBooleanValue("value");
                    // A false value is turned into an exception so it takes the same toast path as
                    // a parse error.
                    if (!value) throw new Exception("操作失败");

                    ToastUtils.success(activity, "操作成功");
                    for (int i = 0; i < listData.size(); i++) {
                        JSONObject json = listData.getJSONObject(i);
                        FriendAddListModel temp = new FriendAddListModel(json);
                        // Only the first row with this friendId changes, because the loop stops
                        // there.
                        if (temp.getFriendId() == model.getFriendId()) {
                            json.put("status", 3);
                            // json is the object already held in listData, so put changes it in
                            // place and set writes the same object back.
                            listData.set(i, json);
                            break;
                        }
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception ex) {
                    // Shows the message of the thrown exception, including the failure text above.
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        };
        HttpRequest.request(this.activity, "post", ApiConstant.PUT_VIP_FRIEND_AGREE, 2, map, blockFinish, blockSuccess, null, null);
    }

    /**
     * Same flow as acceptFriend, but it calls the refuse endpoint and writes status 2.
     */
    private void rejectFriend(FriendAddListModel model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("friendId", model.getFriendId());
        LoadingUtils loading = LoadingUtils.create(activity).show();
        Block blockFinish = new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        };
        Block blockSuccess = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean value = data.getBooleanValue("value");
                    if (!value) throw new Exception("操作失败");

                    ToastUtils.success(activity, "操作成功");
                    for (int i = 0; i < listData.size(); i++) {
                        JSONObject json = listData.getJSONObject(i);
                        FriendAddListModel temp = new FriendAddListModel(json);
                        if (temp.getFriendId() == model.getFriendId()) {
                            json.put("status", 2);
                            listData.set(i, json);
                            break;
                        }
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        };
        HttpRequest.request(this.activity, "post", ApiConstant.PUT_VIP_FRIEND_REFUSE, 2, map, blockFinish, blockSuccess, null, null);
    }
}
