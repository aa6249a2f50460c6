/*
 * Shows one kind of favorites in an editable list where the user selects items and then plays or
 * removes them: film parts (type 1), sentences (type 2) or words (type 3), chosen by the "type"
 * intent extra. initViews creates the matching adapter, initData attaches it, and initListeners
 * wires pull-to-refresh, load-more and part clicks, then starts the first load. Every page request
 * goes through loadData, which appends into the single listData array the adapter also holds.
 * pageIndex, pageSize and dataSize carry the paging state between requests. Play and remove hand
 * their results to other screens through EventBus messages, then queue finish.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyFavoritePartRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.MyFavoriteSentenceRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.MyFavoriteWordRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyFavoriteBatchActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    @BindView(R.id.btn_nav_select_all)
    Button btnSelectAll;

    /**
     * Its concrete class follows type: part, sentence or word adapter. Every later cast relies on
     * type and this adapter agreeing, and no branch assigns it for type 0 or any other value.
     */
    private RecyclerView.Adapter mRecyclerViewAdapter;

    /**
     * Favorite kind, labelled by the request branches as 1 parts, 2 sentences, 3 words. It is 0
     * until initViews reads the intent extra.
     */
    private int type = 0;
    /**
     * Tracks the select-all button state. Only btnNavSelectAllOnClick flips it.
     */
    private boolean isSelectAll = false;

    /**
     * The same array is handed to the adapter at construction and again through setData. loadData
     * clears and appends into it in place instead of replacing it.
     */
    private JSONArray listData = new JSONArray();

    /**
     * Page the next load requests, starting at 1. It is recomputed from dataSize after each
     * non-empty page.
     */
    private int pageIndex = 1;
    /**
     * Items per page. reloadData enlarges it for one request, and that request's finish block puts
     * the old value back.
     */
    private int pageSize = 20;
    /**
     * Count of items appended since the last reload. It feeds both the next pageIndex and the
     * enlarged reload size.
     */
    private int dataSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorite_batch;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarMode(activity, true, R.color.color_activity_bg);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);  // 进入动画
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit transition replaces the default one when the
        // screen closes.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);  // 退出动画
    }

    @Override
    protected void initViews() {
        // 获取管理类型参数
        if (getIntent().getStringExtra("type") != null) {
            // The extra arrives as a string and must hold a decimal integer for Integer.valueOf.
            // Without the extra, type stays 0.
            this.type = Integer.valueOf(getIntent().getStringExtra("type"));
        }

        // 根据管理类型初始化RecylerView
        switch (type) {
            case 1:
                mRecyclerViewAdapter = new MyFavoritePartRecyclerViewAdapter(activity, listData);
                ((MyFavoritePartRecyclerViewAdapter) mRecyclerViewAdapter).setEditing(true);
                break;
            case 2:
                mRecyclerViewAdapter = new MyFavoriteSentenceRecyclerViewAdapter(activity, listData);
                ((MyFavoriteSentenceRecyclerViewAdapter) mRecyclerViewAdapter).setEditing(true);
                break;
            case 3:
                mRecyclerViewAdapter = new MyFavoriteWordRecyclerViewAdapter(activity, listData);
                ((MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter).setEditing(true);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        if (type == 3) {
            // Only the word list gets sticky headers, so only the word adapter is cast for this
            // decoration.
            final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration((MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter);
            mRecyclerView.addItemDecoration(headersDecor);
        }
    }

    @Override
    protected void initListeners() {
        // 下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through reloadData, so the request restarts at page 1 and
                // the response replaces the list.
                reloadData();
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes no finish block, so it requests whatever pageIndex and pageSize
                // the previous response left.
                loadData(null);
            }
        });

        // Triggers the refresh listener above, so the first data arrives through reloadData.
        refreshLayout.autoRefresh();

        // 监听item被点击
        if (mRecyclerViewAdapter instanceof MyFavoritePartRecyclerViewAdapter) {
            ((MyFavoritePartRecyclerViewAdapter) mRecyclerViewAdapter).setOnItemClickListener(new RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(View view, Object object) {
                    // Ignores clicks that land while the screen is closing.
                    if (isFinishing()) return;
                    // 判断是否有VIP权限
                    if (getVipInfo().isExpireVip) {  // VIP已过期
                        // The expired check comes first, so an expired VIP is offered renewal
                        // rather than purchase. Only a VIP that is neither expired nor unpaid
                        // reaches the detail page, with the clicked object's string form as
                        // partId.
                        showVipDialog("renew");
                    } else if(!getVipInfo().isPayVip) {  // 非VIP
                        showVipDialog("buy");
                    } else {  // VIP可用
                        // 跳转到片段详情页
                        IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class, "partId", object.toString());
                    }
                }
            });
        }
    }

    // 重载数据
    public void reloadData() {
        // Captured so the finish block can restore the normal page size after the enlarged
        // request.
        final int oldPageSize = pageSize;

        this.pageIndex = 1;
        // Reloads everything already shown in one request. With 45 items loaded and pageSize 20,
        // page 1 is requested with size 45; with 5 loaded, the size stays 20.
        this.pageSize = this.dataSize >= oldPageSize ? this.dataSize : oldPageSize;
        // Reset so the count rebuilds from the reloaded page alone.
        this.dataSize = 0;

        // 加载数据
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // Runs inside the success handler before the paging checks, so the no-more check,
                // the clear check and the next-page formula all see page 1 and the original size.
                pageIndex = 1;
                pageSize = oldPageSize;
            }
        });
    }

    // 加载数据
    private void loadData(final Block finishBlock) {
        HashMap<String, Object> params;

        // The three branches differ only in endpoint, extra parameters, response list key and
        // adapter. The paging steps are identical in each.
        if (type == 1) {  // 我的收藏-片段列表
            params = new HashMap();

            /* 请求参数 */
            params.put("pageIndex", pageIndex);             // 页码
            params.put("pageSize", pageSize);               // 数据量
            params.put("collectionSort", 1);

            // 发起请求
            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FILM_COLLECTION, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject result) {
                    super.callbackWithJSONObject(result);

                    try {
                        JSONObject data = result.getJSONObject("data");
                        JSONArray list = data.getJSONArray("moviePartList");
                        // pageNumber from the response is compared with the page just requested to
                        // decide whether load-more stays available.
                        int dataNextPage = data.getIntValue("pageNumber");
                        if (finishBlock != null) {
                            finishBlock.callback();
                        }

                        // 是否上拉加载更多
                        if (dataNextPage > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.setNoMoreData(false);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }

                        // 清空原数据
                        if (pageIndex == 1) {
                            // Only a first-page response replaces the rows, so a refresh discards
                            // the old list while load-more appends.
                            listData.clear();
                        }

                        // 合并数据
                        if (list.size() > 0) {
                            dataSize += list.size();

                            listData.addAll(list);
                            layoutNoData.setVisibility(View.GONE);

                            // Ceiling division counts the pages fully or partly consumed, then
                            // adds one. For example, 40 items at size 20 give (40+19)/20+1 = 3,
                            // and 25 items give (25+19)/20+1 = 3.
                            pageIndex = (dataSize + pageSize - 1) / pageSize + 1;
                        } else if (pageIndex == 1){
                            layoutNoData.setVisibility(View.VISIBLE);
                        }

                        // 更新显示
                        ((MyFavoritePartRecyclerViewAdapter) mRecyclerViewAdapter).setData(listData);
                    } catch (Exception e) {
                        // A missing data object or list lands here and is only logged, with no
                        // toast. If that happens before the finish block runs, the enlarged reload
                        // pageSize is not restored.
                        Logger.d(e.getMessage());
                    }
                }
            }, null, null);
        } else if (type == 2) {  // 我的收藏-常用句子列表
            MyFavoriteSentenceRecyclerViewAdapter adapter = (MyFavoriteSentenceRecyclerViewAdapter) mRecyclerViewAdapter;
            // The current vocabularyLevel is passed to the adapter before every page request. Only
            // the sentence and word branches do this.
            adapter.setWordsBlackList(getVipInfo().vocabularyLevel);

            params = new HashMap();

            /* 请求参数 */
            params.put("pageIndex", pageIndex);             // 页码
            params.put("pageSize", pageSize);               // 数据量

            // Same flow as the part branch, but it reads sentenceList and sends no collectionSort.
            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_SENTENCE_COLLECTION, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject result) {
                    super.callbackWithJSONObject(result);

                    try {
                        JSONObject data = result.getJSONObject("data");
                        JSONArray list = data.getJSONArray("sentenceList");
                        int dataNextPage = data.getIntValue("pageNumber");
                        if (finishBlock != null) {
                            finishBlock.callback();
                        }

                        // 是否上拉加载更多
                        if (dataNextPage > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.setNoMoreData(false);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }

                        // 清空原数据
                        if (pageIndex == 1) {
                            listData.clear();
                        }

                        // 合并数据
                        if (list.size() > 0) {
                            dataSize += list.size();

                            listData.addAll(list);
                            layoutNoData.setVisibility(View.GONE);

                            pageIndex = (dataSize + pageSize - 1) / pageSize + 1;
                        } else if (pageIndex == 1){
                            layoutNoData.setVisibility(View.VISIBLE);
                        }

                        // 更新显示
                        ((MyFavoriteSentenceRecyclerViewAdapter) mRecyclerViewAdapter).setData(listData);
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            }, null, null);

        } else if (type == 3) {  // 我的收藏-常用单词列表
            MyFavoriteWordRecyclerViewAdapter adapter = (MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter;
            adapter.setWordsBlackList(getVipInfo().vocabularyLevel);

            params = new HashMap();

            /* 请求参数 */
            params.put("pageIndex", pageIndex);             // 页码
            params.put("pageSize", pageSize);               // 数据量

            // Same flow as the part branch, but it reads wordsList.
            HttpRequest.request(activity, "post", ApiConstant.GET_VIP_WORDS_COLLECTION, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject result) {
                    super.callbackWithJSONObject(result);

                    try {
                        JSONObject data = result.getJSONObject("data");
                        JSONArray list = data.getJSONArray("wordsList");
                        int dataNextPage = data.getIntValue("pageNumber");
                        if (finishBlock != null) {
                            finishBlock.callback();
                        }

                        // 是否上拉加载更多
                        if (dataNextPage > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.setNoMoreData(false);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }

                        // 清空原数据
                        if (pageIndex == 1) {
                            listData.clear();
                        }

                        // 合并数据
                        if (list.size() > 0) {
                            dataSize += list.size();

                            listData.addAll(list);
                            layoutNoData.setVisibility(View.GONE);

                            pageIndex = (dataSize + pageSize - 1) / pageSize + 1;
                        } else if (pageIndex == 1){
                            layoutNoData.setVisibility(View.VISIBLE);
                        }

                        // 更新显示
                        ((MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter).setData(listData);
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            }, null, null);
        }
    }

    /**
     * 取消收藏
     *
     * @param ids   待取消收藏的页面数据ID列表
     */
    private void removeFavorites(final JSONArray ids) {
        String url = "";
        HashMap<String, Object> params = new HashMap();

        // 设置参数
        if (type == 1) {  // 我的收藏-片段列表
            url = ApiConstant.PUT_VIP_FILM_COLLECTION;
            // The IDs go out as a single string built by HelperUtils.arrayJoin with a comma
            // separator. Parts also send isCollected 0.
            params.put("moviePartId", HelperUtils.arrayJoin(ids, ","));    // 待取消收藏的片段ID
            params.put("isCollected", 0);  // 取消收藏收藏状态

        } else if (type == 2) {  // 我的收藏-常用句子列表
            url = ApiConstant.DELETE_VIP_SENTENCE_COLLECTION_BATCH;
            params.put("sentenceIds", HelperUtils.arrayJoin(ids, ","));  // 待取消收藏的句子ID列表

        } else if (type == 3) {  // 我的收藏-常用单词列表
            url = ApiConstant.DELETE_VIP_WORD_COLLECTION_BATCH;
            params.put("wordCollectDtlIds", HelperUtils.arrayJoin(ids, ","));  // 待取消收藏的单词ID列表
        }

        // 发起请求
        final LoadingUtils loading = LoadingUtils.create(activity)
                .setCancellable(false)
                .show();

        HttpRequest.request(activity, "post", url, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);

                try {
                    JSONObject data = result.getJSONObject("data");

                    // A false value goes through throwException. The catch below shows that
                    // exception's message as an info toast and the screen stays open.
                    if (!data.getBooleanValue("value")) {  // 取消收藏操作失败
                        throwException("\u64cd\u4f5c\u5931\u8d25");
                    }

                    ToastUtils.success(activity, "\u5df2\u53d6\u6d88\u6536\u85cf");
                    // 发送更新页面消息事件
                    EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PAGE_DATA));
                    // 返回上一页
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /***************** 底部导航栏 **********************/
    // 全选列表项
    @OnClick(R.id.btn_nav_select_all)
    public void btnNavSelectAllOnClick() {
        // 数据尚未就绪时不执行操作
        if (this.listData.size() == 0) {
            // With nothing loaded, the flag is not flipped, so the button text and the adapter
            // selection stay unchanged.
            ToastUtils.info(activity, "\u6570\u636e\u5c1a\u672a\u5c31\u7eea");
            return;
        }

        // 修改按钮标题
        if (isSelectAll) {   // 选中状态时执行取消全选操作
            // The text is picked from the state before the flip below.
            btnSelectAll.setText("\u5168\u9009");
        } else {   // 取消选中时执行全选操作
            btnSelectAll.setText("\u53d6\u6d88\u5168\u9009");
        }

        // 全选/取消全选
        isSelectAll = !isSelectAll;

        // No case handles type 0 or other values, so for them only the button text and the flag
        // change.
        switch (type) {
            case 1:
                ((MyFavoritePartRecyclerViewAdapter) mRecyclerViewAdapter).setSelectAll(isSelectAll);
                break;
            case 2:
                ((MyFavoriteSentenceRecyclerViewAdapter) mRecyclerViewAdapter).setSelectAll(isSelectAll);
                break;
            case 3:
                ((MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter).setSelectAll(isSelectAll);
        }
    }

    // 播放选中的内容
    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        try {
            JSONObject object = new JSONObject();
            JSONArray playIds;

            // Type 2 posts the event with an empty object and no playIds. Types 1 and 3 need at
            // least one selected item.
            switch (type) {
                case 1:
                    playIds = ((MyFavoritePartRecyclerViewAdapter) mRecyclerViewAdapter).getSelectedIds();

                    if (playIds.size() == 0) {
                        // An empty selection goes through throwException to the catch below. The
                        // catch shows the message, and neither the event nor finish happens.
                        throwException("\u8bf7\u9009\u8981\u64ad\u653e\u7684\u7247\u6bb5");
                    }

                    object.put("playIds", playIds);
                    break;
                case 2:
                    // 句子不设置播放列表
                    break;
                case 3:
                    playIds = ((MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter).getSelectedIds();

                    if (playIds.size() == 0) {
                        throwException("\u8bf7\u9009\u8981\u64ad\u653e\u7684\u5355\u8bcd");
                    }

                    object.put("playIds", playIds);
                    break;
            }

            MessageEventModel messageEventModel = new MessageEventModel(Constant.MSG_EVENT_PLAY_SELECTED);
            messageEventModel.setObject(object);

            // The selected IDs travel under playIds. The event is posted first and finish is
            // queued after it.
            EventBus.getDefault().post(messageEventModel);

            // 返回上一页
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    // 删除选中的内容
    @OnClick(R.id.btn_remove)
    public void btnRemoveOnClick() {
        try {
            switch (type) {
                case 1:
                    // Held as final so the later dialog callback removes exactly the IDs selected
                    // at the moment of the tap.
                    final JSONArray selectPartIds = ((MyFavoritePartRecyclerViewAdapter) mRecyclerViewAdapter).getSelectedIds();

                    if (selectPartIds.size() == 0) {
                        // An empty selection never opens the dialog. The catch below shows the
                        // message instead.
                        throwException("\u8bf7\u9009\u8981\u79fb\u9664\u6536\u85cf\u7684\u7247\u6bb5");
                    }

                    // 提示用户是否确认
                    new MaterialDialog.Builder(activity)
                            .title("\u6e29\u99a8\u63d0\u793a")
                            .content("\u662f\u5426\u786e\u8ba4\u4ece\u6536\u85cf\u5939\u4e2d\u79fb\u9664\u8fd9\u4e9b\u7247\u6bb5\uff1f")
                            .cancelable(true)
                            .positiveText("\u786e\u5b9a")
                            .negativeText("\u53d6\u6d88")
                            .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Only the positive button starts removal. Cancelling or
                                    // dismissing the dialog sends nothing and keeps the screen
                                    // open.
                                    removeFavorites(selectPartIds);
                                }
                            })
                            .show();
                    break;
                case 2:
                    // 句子不在此处移除
                    break;
                case 3:
                    final JSONArray selectWordIds = ((MyFavoriteWordRecyclerViewAdapter) mRecyclerViewAdapter).getSelectedIds();

                    if (selectWordIds.size() == 0) {
                        throwException("\u8bf7\u9009\u8981\u79fb\u9664\u6536\u85cf\u7684\u5355\u8bcd");
                    }

                    // 提示用户是否确认
                    new MaterialDialog.Builder(activity)
                            .title("\u6e29\u99a8\u63d0\u793a")
                            .content("\u662f\u5426\u786e\u8ba4\u4ece\u6536\u85cf\u5939\u4e2d\u79fb\u9664\u8fd9\u4e9b\u5355\u8bcd\uff1f")
                            .cancelable(true)
                            .positiveText("\u786e\u5b9a")
                            .negativeText("\u53d6\u6d88")
                            .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    removeFavorites(selectWordIds);
                                }
                            })
                            .show();
                    break;
            }
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }
}
