/*
 * Shows a paged, tag-filtered list of the user's favorite sentences fetched from the server, and
 * plays their audio one after another with a configurable pause between items. loadData requests a
 * page and merges its rows into listData, then updatePlayList rebuilds playIds and playList from
 * those rows. parsePlayList takes the entry at currentPlayIndex, highlights it in the adapter and
 * passes its URL to audioPlay. When that audio completes, playNextRunnable is posted after
 * timerStep seconds and moves to the next entry. EventBus messages reload the list, restrict
 * playback to selected ids, change the interval or stop playback. audioPlay uses the player
 * created in onResume, and play and pause both call timerBlock, so setTimerBlock must have been
 * called first.
 */
package com.dravalin.tingdian.fragment;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MyFavoriteBatchActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.adapter.MyFavoriteSentenceRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  句子收藏
 */
public class MyFavoriteSentenceFragment extends BaseFragment {

    /**
     * Pull-to-refresh calls reloadData and load-more calls loadData(null); the filter dialog and
     * onResume start a refresh through autoRefresh.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Made visible only when the first page comes back with no rows, and hidden whenever any page
     * brings rows.
     */
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * audioPause sets the play icon and label, and onPrepared sets the pause icon and label.
     */
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.txt_play)
    TextView txtPlay;

    /**
     * Built in initView around the same listData instance that loadData and unFavorite change;
     * setData is still called after each change.
     */
    private MyFavoriteSentenceRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Created lazily in onResume and reused for every item through reset(); destroy releases it
     * and sets it back to null.
     */
    private MediaPlayer aPlayer; // 音频播放器

    /**
     * Rows from every page loaded since the last reload; it is cleared when a page-1 response
     * arrives.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Next page to request: starts at 1 and only moves forward when a response actually contains
     * rows.
     */
    private int pageIndex = 1;
    /**
     * Normal page size; reloadData widens it for one request and restores it in that request's
     * callback.
     */
    private int pageSize = 20;
    /**
     * Counts rows received since the last reload, so the next reload can request them all at once.
     */
    private int dataSize = 0;
    /**
     * Sent as the filter with every list request; the filter dialog replaces it with the tag value
     * of the tapped row.
     */
    private int tag = 4; // 标签筛选
    /**
     * Position in playIds and playList that parsePlayList reads; it goes back to 0 after the last
     * entry.
     */
    private int currentPlayIndex = 0; // 当前播放序号
    /**
     * parsePlayList reads this array and playList at the same index: the id is used for
     * highlighting and the URL for playback.
     */
    private JSONArray playIds = new JSONArray(); // 播放ID序列
    private JSONArray playList = new JSONArray(); // 播放音频地址列表
    private SharedPreferencesUtils sp;
    /**
     * Pause between the end of one item and the start of the next, read from preferences with a
     * default of 1.
     */
    private int timerStep = 1; // 时间间隔（单位：秒）
    /**
     * Receives true when audio starts and false on every pause; it is called without a null check.
     */
    private Block timerBlock; // 倒计时定时器
    /**
     * Set to true before preparation starts, so a second tap on the play button pauses even while
     * audio is still buffering.
     */
    private boolean isPlaying = false; // 是否正在播放中
    /**
     * Posted by the completion listener; audioPause removes it, so pausing during the gap cancels
     * the move to the next item.
     */
    private Runnable playNextRunnable = new Runnable() {
        @Override
        public void run() {
            currentPlayIndex++; // 当前序列号自增
            parsePlayList(); // 开始播放
        }
    };

    @BindView(R.id.btn_play)
    LinearLayout btnPlay;

    /**
     * 播放暂停
     */
    private void audioPause() {
        // The flag is cleared first, then any pending advance is cancelled, so nothing restarts
        // playback after the pause.
        isPlaying = false;
        handler.removeCallbacks(playNextRunnable);
        if(aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }
        txtPlay.setText("播放");
        imgPlay.setImageResource(R.mipmap.icon_play);
        // Notifies the listener even when the player was not playing, because this method is also
        // used just to reset state.
        timerBlock.callbackWithBoolean(false);
    }

    /**
     * 播放音频
     * @param uri
     */
    private void audioPlay(String uri) {
        // An empty or malformed URL, or a setDataSource failure, ends up in the catch block and is
        // shown as a toast.
        try {
            // 判断链接
            if (StringUtils.isEmpty(uri)) {
                throw new Exception("音频地址为空");
            }
            if (!HelperUtils.isUrl(uri)) {
                throw new Exception("音频地址不正确");
            }
            // 播放
            aPlayer.reset();
            aPlayer.setDataSource(uri);
            // Returns without waiting; playback starts in onPrepared, which also restores the
            // playing flag and the pause icon.
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    aPlayer.start();
                    isPlaying = true;
                    txtPlay.setText("暂停");
                    imgPlay.setImageResource(R.mipmap.icon_pause);
                    timerBlock.callbackWithBoolean(true);
                }
            });
            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ToastUtils.info(activity, "播放音频出错了");
                    // Returning true marks the error as handled, so MediaPlayer does not call the
                    // completion listener and playback does not advance to the next item.
                    return true;
                }
            });
            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.d("Play Done");
                    // 自动播放下一条
                    handler.postDelayed(playNextRunnable, timerStep * 1000);
                }
            });
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * The adapter calls this with the row's partId and sentenceId and the tapped view's x, y, w
     * and h, and a small popup is opened next to that view.
     */
    private Block blockMore = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject recordInfo) {
            super.callbackWithJSONObject(recordInfo);
            String partId = recordInfo.getString("partId");
            String sentenceId = recordInfo.getString("sentenceId");
            // 更多操作
            View moreLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_my_favorite_more, null);
            LinearLayout btnJumpMovie = moreLayout.findViewById(R.id.btn_jump_movie);
            LinearLayout btnTrash = moreLayout.findViewById(R.id.btn_trash);
            // 计算位置
            int dialogWidth = HelperUtils.dip2px(activity, 160);
            final Dialog popDialog = new Dialog(activity, R.style.CustomDialog);
            popDialog.setContentView(moreLayout);
            popDialog.setCancelable(true);
            popDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = popDialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.START | Gravity.TOP);
            // Puts the popup's right edge 60% of the way across the anchor. For example, at
            // density 2, dialogWidth is 320 px; with x 800 and w 100, params.x = 800 - 320 + 60 =
            // 540. The status bar height is subtracted from y.
            params.x = recordInfo.getIntValue("x") - dialogWidth + (int)(recordInfo.getIntValue("w") * 0.6);
            params.y = recordInfo.getIntValue("y") + (int)(recordInfo.getIntValue("h") * 0.8) - StatusBarUtils.getStatusBarHeight(activity);
            dialogWindow.setAttributes(params);
            // 点击跳转原剧
            btnJumpMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Audio is paused before leaving for the detail screen or opening the
                    // membership dialog.
                    popDialog.dismiss();
                    // 暂停播放
                    audioPause();
                    // 非会员或会员过期时提示购买／续费，否则跳转原剧
                    if(!getVipInfo().isPayVip) {
                        showVipDialog("buy");
                    } else if(getVipInfo().isExpireVip) {
                        showVipDialog("renew");
                    } else {
                        IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class,
                                new String[]{"partId", "sentenceId"},
                                new String[]{partId, sentenceId});
                    }
                }
            });
            // 点击取消收藏
            btnTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is removed only after the server confirms the change.
                    unFavorite(sentenceId);
                    popDialog.dismiss();
                }
            });
            popDialog.show();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_favorite_sentence;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Override
    protected void initData() {
        // onResume and onMessageEvent read the interval from this preferences instance.
        sp = SharedPreferencesUtils.getInstance(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View v) {
        Logger.d("InitView " + getClass().toString());
        // 初始化
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter shares listData, so rows merged by loadData are the same objects it
        // displays.
        mRecyclerViewAdapter = new MyFavoriteSentenceRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setBlockMore(blockMore);
        // The user's vocabulary level is passed to the adapter as its word black list.
        mRecyclerViewAdapter.setWordsBlackList(getVipInfo().vocabularyLevel);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops messages from reaching a fragment that is being destroyed;
        // audioPause also cancels any pending advance. The player itself is released only by
        // destroy().
        super.onDestroy();
        // 解绑注册
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // 暂停播放
        audioPause();
    }

    /**
     * 监听消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        int message = event.getMessage();
        Logger.d(message);
        if(message == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            // 刷新数据列表
            reloadData();
        } else if(message == Constant.MSG_EVENT_PLAY_SELECTED) {
            // 播放选中列表
            playIds = event.getObject().getJSONArray("playIds");
            // 重新组装待播放音频列表
            playList.clear();
            // Rows are visited in list order, and the URL of each row whose sentenceId is in the
            // selection is kept.
            for (JSONObject recordInfo : (Iterable<JSONObject>) (Iterable) listData) {
                if(playIds.contains(recordInfo.getString("sentenceId"))) {
                    playList.add(recordInfo.getString("sentenceSrc"));
                }
            }
            // 停止播放
            if(isPlaying) {
                // Pausing first cancels any pending advance from the previous list before the
                // index is reset.
                audioPause();
            }
            // 从头开始
            currentPlayIndex = 0;
            // 开始播放
            btnPlayOnClick();
        } else if(message == Constant.MSG_EVENT_TIMER_STEP_UPDATED){
            // 播放时间间隔更新
            String timerStepKey = Constant.SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP;
            // The stored value is cast to Integer, with 1 as the default when nothing has been
            // saved.
            timerStep = (Integer) sp.objectForKey(timerStepKey, 1);
        } else if(message == Constant.MSG_EVENT_PLAY_COMPLETED) {
            // 全部播放完成
            audioPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新列表
        if(dataNeedToBeRefreshed && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
        // 读取间隔时间设置
        String timerStepKey = Constant.SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP;
        timerStep = (Integer) sp.objectForKey(timerStepKey, 1);
        // 注册音频播放器
        if(aPlayer == null) {
            // Created only once; after destroy() sets it to null, the next resume creates a new
            // one.
            aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(getContext(), this);
        }
        // onResume runs many times, so the check stops the fragment from being registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Kept in a final local variable so the callback can restore the normal page size after
        // the widened request.
        final int previousPageSize = pageSize;
        pageIndex = 1;
        // Widen the first page to cover every row loaded since the last reload, rounded up to a
        // whole number of pages, so one request brings back the whole visible list. For example,
        // 45 rows loaded with page size 20 gives a single request for page 1 of size 60.
        pageSize = dataSize >= previousPageSize ? (dataSize + previousPageSize - 1) / previousPageSize * previousPageSize : previousPageSize;
        // Reset so the count includes only rows received from this reload onward.
        dataSize = 0;
        // 刷新
        loadData(new Block(){
            @Override
            public void callback() {
                super.callback();
                // This runs after the response rows are merged. When rows arrived, the next
                // load-more request continues after the widened first page at the original page
                // size.
                if(pageIndex > 1) {
                    // Continuing the example, a widened page of 60 with a normal size of 20 sets
                    // pageIndex to 4, so load-more fetches rows 61 to 80.
                    pageIndex = pageSize / previousPageSize + 1;
                }
                pageSize = previousPageSize;
            }
        });
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page with the current pageIndex and pageSize; there is no
                // extra step afterwards.
                loadData(null);
            }
        });
        // 按MP3播放
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object value) {
                // The clicked value is converted through its string form to a long; a non-numeric
                // value would throw NumberFormatException.
                long idValue = Long.valueOf(String.valueOf(value));
                // 重新加载待播放列表
                updatePlayList();
                // 读取当前顺序
                for(int i=0; i<playIds.size(); i++) {
                    if(idValue == playIds.getLongValue(i)) {
                        currentPlayIndex = i;
                        break;
                    }
                }
                // 播放
                isPlaying = true;
                parsePlayList();
            }
        });
    }

    /**
     * 数据请求
     */
    private void loadData(final Block finishBlock) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("tag", tag); // 标签
        // The first block only stops both loading animations; the second parses the response.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_SENTENCE_COLLECTION, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                // 停止加载动画
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject result = response.getJSONObject("data");
                    JSONArray list = result.getJSONArray("sentenceList");
                    int pageNumber = result.getIntValue("pageNumber");
                    // More pages remain while the server's pageNumber is greater than the page
                    // just requested. For example, pageNumber 3 with pageIndex 2 keeps load-more
                    // enabled.
                    if(pageNumber > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                    // 加载数据
                    if(pageIndex == 1) listData.clear();
                    if(list.size() > 0) {
                        dataSize = dataSize + list.size();
                        listData.addAll(list);
                        layoutNoData.setVisibility(View.GONE);
                        // Moves forward only when rows arrived, so an empty page is requested
                        // again on the next load-more.
                        pageIndex++; // 自增
                    } else if (pageIndex == 1) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    // Runs after the pageIndex increment, which is the value reloadData's callback
                    // checks.
                    if(finishBlock != null) {
                        finishBlock.callback();
                    }
                    // 绑定数据
                    mRecyclerViewAdapter.setData(listData);
                    // 数据刷新完毕
                    dataNeedToBeRefreshed = false;
                    // 重新装载PlayIds和PlayList
                    updatePlayList();
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 解析播放列表
     */
    private void parsePlayList() {
        // 检查数组是否越界
        if(currentPlayIndex >= playList.size()) {
            ToastUtils.success(activity, "全部播放完成");
            // 从头开始
            currentPlayIndex = 0;
            // 播放完成
            audioPause();
            return;
        }
        // Highlights the row whose id sits at the same index as the URL about to play.
        mRecyclerViewAdapter.setCurrent(playIds.getLongValue(currentPlayIndex));
        // 开始播放音频
        audioPlay(playList.getString(currentPlayIndex));
    }

    /**
     * 取消收藏
     */
    private void unFavorite(final String sentenceId) {
        // 加载等待动画
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sentenceId", sentenceId);
        // isCollected 0 asks the server to remove the favorite.
        params.put("isCollected", 0);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_SENTENCE_COLLECTION, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject loginResult) {
                super.callbackWithJSONObject(loginResult);
                try {
                    // 校验操作结果
                    JSONObject data = loginResult.getJSONObject("data");
                    // Anything other than a true data.value is treated as a failure and shown as a
                    // toast.
                    if(!data.getBooleanValue("value")) {
                        throw new Exception("操作失败");
                    }
                    ToastUtils.info(activity, "已取消收藏");
                    // 更新面板
                    Iterator<Object> it = listData.iterator();
                    while (it.hasNext()) {
                        JSONObject recordInfo = (JSONObject) it.next();
                        // The id is parsed as a long and compared with each row; only the first
                        // matching row is removed.
                        if(recordInfo.getLongValue("sentenceId") == Long.valueOf(sentenceId)) {
                            it.remove();
                            break;
                        }
                    }
                    // While rows remain, the list is updated locally without a request; once it is
                    // empty, a reload lets the server decide what to show next.
                    if(listData.size() > 0) {
                        mRecyclerViewAdapter.setData(listData);
                        // 重新装载PlayIds和PlayList
                        updatePlayList();
                    } else {
                        // 刷新列表
                        reloadData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 重新加载PlayIds和PlayList
     */
    private void updatePlayList() {
        // Pauses first, because rebuilding the lists can change which entry each index refers to.
        audioPause();
        playList.clear();
        playIds.clear();
        // Each element of listData is treated as a JSONObject; the id and URL of a row are added
        // at the same index.
        for (JSONObject recordInfo : (Iterable<JSONObject>) (Iterable) listData) {
            playIds.add(recordInfo.getLongValue("sentenceId"));
            playList.add(recordInfo.getString("sentenceSrc"));
        }
    }

    @OnClick(R.id.btn_filter)
    public void btnFilterOnClick(View view) {

        // The anchor's position in the window, used below to place the popup next to the filter
        // button.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int dialogWidth = HelperUtils.dip2px(activity, 130);

        View moreLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_my_favorite_filter, null);
        RelativeLayout btnFilter1 = moreLayout.findViewById(R.id.btn_filter_1);
        RelativeLayout btnFilter2 = moreLayout.findViewById(R.id.btn_filter_2);
        RelativeLayout btnFilter3 = moreLayout.findViewById(R.id.btn_filter_3);
        RelativeLayout btnFilter4 = moreLayout.findViewById(R.id.btn_filter_4);

        ImageView imgFilter1 = moreLayout.findViewById(R.id.img_filter_1);
        ImageView imgFilter2 = moreLayout.findViewById(R.id.img_filter_2);
        ImageView imgFilter3 = moreLayout.findViewById(R.id.img_filter_3);
        ImageView imgFilter4 = moreLayout.findViewById(R.id.img_filter_4);

        // Only the current tag gets a checkmark; a value outside 1 to 4 shows none.
        switch (tag){
            case 1:
                imgFilter1.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgFilter2.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgFilter3.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgFilter4.setVisibility(View.VISIBLE);
                break;
        }
        // 计算位置
        final Dialog popDialog = new Dialog(activity, R.style.CustomDialog);
        popDialog.setContentView(moreLayout);
        popDialog.setCancelable(true);
        popDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = popDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.START | Gravity.TOP);
        // Uses the same placement formula as the "more" popup, with a popup width of 130 dp.
        params.x = location[0] - dialogWidth + (int)(view.getMeasuredWidth() * 0.6);
        params.y = location[1] + (int)(view.getMeasuredHeight() * 0.8) - StatusBarUtils.getStatusBarHeight(activity);
        dialogWindow.setAttributes(params);

        // 点击事件
        btnFilter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new tag comes from the tapped row's view tag. autoRefresh triggers
                // onRefresh, which calls reloadData with the new tag.
                tag = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                popDialog.dismiss();
            }
        });
        btnFilter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                popDialog.dismiss();
            }
        });
        btnFilter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                popDialog.dismiss();
            }
        });
        btnFilter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                popDialog.dismiss();
            }
        });

        popDialog.show();
    }

    @OnClick(R.id.btn_edit_multi)
    public void btnEditMultiOnClick() {
        // Opens the batch editing screen with type "2".
        IntentUtils.showIntent(activity, MyFavoriteBatchActivity.class,
                new String[]{"type"}, new String[]{"2"});
    }

    /**
     * 播放和暂停按钮
     */
    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        // With an empty list, the thrown message is shown as a toast and nothing plays.
        try {
            // 检查本地列表
            if (listData.size() == 0) {
                throw new Exception("收藏列表为空");
            }
            // 读取当前播放／暂停状态
            if(!isPlaying) {
                // The flag is set before parsePlayList so that a second tap during preparation
                // pauses.
                isPlaying = true;
                // 开始播放
                parsePlayList();
            } else {
                audioPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * 销毁音频播放器
     */
    public void destroy() {
        // reset and release free the player, and setting it to null lets the next onResume create
        // a new one.
        if (aPlayer != null) {
            aPlayer.reset();
            aPlayer.release();
            aPlayer = null;
        }
    }

    /**
     * 倒计时定时器
     * @param timerBlock
     */
    public void setTimerBlock(Block timerBlock) {
        // audioPause and onPrepared call the block that is stored here.
        this.timerBlock = timerBlock;
    }
}
