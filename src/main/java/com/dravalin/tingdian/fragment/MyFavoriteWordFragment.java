/*
 * Shows the user's saved words as a paged, sortable list and can play each word's audio in turn.
 * loadData fetches pages into listData, which the adapter displays and updatePlayList copies into
 * index-aligned id and URL arrays. parsePlayList walks those arrays by currentPlayIndex, audioPlay
 * prepares each URL, and on completion playNextRunnable is posted after timerStep seconds to move
 * to the next entry. Pull-to-refresh, sort choices, removing a favorite and EventBus messages all
 * lead back to reloadData or the play list. setTimerBlock must be called before any play or pause,
 * because both report to that callback.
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
import com.dravalin.tingdian.adapter.MyFavoriteWordRecyclerViewAdapter;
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
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFavoriteWordFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.btn_play)
    LinearLayout btnPlay;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.txt_play)
    TextView txtPlay;

    /**
     * Rows loaded so far. The adapter is built on this same array, and loadData and unFavorite
     * edit it in place before calling setData.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Number of the next page to request. loadData increments it after each non-empty page, and
     * reloadData sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Count of rows appended since the last reload. reloadData uses it to size a single request
     * that covers everything already shown.
     */
    private int dataSize = 0;
    private MyFavoriteWordRecyclerViewAdapter mRecyclerViewAdapter;
    private MediaPlayer aPlayer;
    /**
     * Position in playIds/playList of the entry being played. It is advanced by playNextRunnable
     * and reset to 0 when the list runs out.
     */
    private int currentPlayIndex = 0;
    /**
     * playIds and playList are read at the same index, so entry i of one must belong to entry i of
     * the other.
     */
    private JSONArray playIds = new JSONArray(); // 播放ID
    private JSONArray playList = new JSONArray(); // 播放列表
    private SharedPreferencesUtils sp;
    /**
     * Pause between two entries, in seconds. It is read from shared preferences with a default of
     * 1 and multiplied by 1000 when the next entry is scheduled.
     */
    private int timerStep = 1;
    /**
     * Set before preparation finishes, so a tap on the play button during loading takes the pause
     * branch.
     */
    private boolean isPlaying = false;
    /**
     * Receives true when a track starts and false on every pause. It must be set before either can
     * happen.
     */
    private Block timerBlock;
    /**
     * Runs after the delay posted on completion. It advances the index and lets parsePlayList
     * either play the next entry or finish the list.
     */
    private final Runnable playNextRunnable = new Runnable() {
        @Override
        public void run() {
            currentPlayIndex++;
            parsePlayList();
        }
    };

    /**
     * 0 means no order is chosen and the field is left out of the request; 1 and 2 come from the
     * sort dialog's row tags.
     */
    private int collectionSort = 0;
    private int wordsSort = 0;

    /**
     * 暂停音频
     */
    private void audioPause() {
        // Called from many places: the button, updatePlayList, onDestroy, the end of the list and
        // the jump to a movie. It therefore works whether or not a track is playing.
        isPlaying = false;
        // Cancels a pending move to the next entry. Without it, a pause during the gap between
        // tracks would still start the next one.
        handler.removeCallbacks(playNextRunnable);
        if (aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }
        txtPlay.setText("播放");
        imgPlay.setImageResource(R.mipmap.icon_play);
        // Reports the stop to the host callback even when nothing was playing, so the host stays
        // in step with the button state.
        timerBlock.callbackWithBoolean(false);
    }

    /**
     * 播放音频
     *
     * @param audioPath 音频地址
     */
    private void audioPlay(String audioPath) {
        try {
            // Both checks throw into the catch below, so a bad URL only shows its message as a
            // toast and no preparation starts.
            if (StringUtils.isEmpty(audioPath)) {
                throw new Exception("音频地址为空");
            }
            if (!HelperUtils.isUrl(audioPath)) {
                throw new Exception("音频地址不正确");
            }

            // reset puts the player back to its idle state so a new data source can be set even
            // while an earlier track is loaded. The listeners are attached again on every call.
            aPlayer.reset();
            aPlayer.setDataSource(audioPath); // 添加播放地址
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() { // 异步准备
                @Override
                public void onPrepared(MediaPlayer player) {
                    aPlayer.start();
                    isPlaying = true;
                    txtPlay.setText("暂停");
                    imgPlay.setImageResource(R.mipmap.icon_pause);
                    timerBlock.callbackWithBoolean(true);
                }
            });
            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {// 监听异常
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.info(activity, "播放音频出错了");
                    // Returning true marks the error as handled, so MediaPlayer does not call the
                    // completion listener. Automatic advancing therefore stops at a failed track.
                    return true;
                }
            });

            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.d("Play Done");
                    // Chains playback: each finished track schedules the next after timerStep
                    // seconds. With timerStep 2 the next entry starts about 2000 ms later.
                    handler.postDelayed(playNextRunnable, timerStep * 1000);
                }
            });

        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    private Block blockMore = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject obj) {
            super.callbackWithJSONObject(obj);
            // The adapter passes the row's ids together with the tapped view's window position (x,
            // y) and size (w, h), which are used to place the popup.
            String movieId = obj.getString("movieId");
            String id = obj.getString("id"); // 收藏ID
            String dtlId = obj.getString("dtlId");
            View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_favorite_more, null);
            LinearLayout btnJumpMovie = mView.findViewById(R.id.btn_jump_movie);
            LinearLayout btnTrash = mView.findViewById(R.id.btn_trash);

            int dialogWidth = HelperUtils.dip2px(activity, 160);
            final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
            dialog.setContentView(mView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.TOP | Gravity.START);
            // Puts the popup's right edge 60% of the way across the anchor. For example, x=500,
            // w=100 and a dialog width of 480 px give 500-480+60=80. The top sits 80% down the
            // anchor, minus the status bar height.
            lp.x = obj.getIntValue("x") - dialogWidth + (int) (obj.getIntValue("w") * 0.6);
            lp.y = obj.getIntValue("y") + (int) (obj.getIntValue("h") * 0.8) - StatusBarUtils.getStatusBarHeight(activity);
            dialogWindow.setAttributes(lp);

            // 跳转电影
            btnJumpMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    audioPause();
                    // Only a paid, unexpired membership opens the scene detail. A non-member gets
                    // the buy prompt and an expired member gets the renew prompt.
                    if (!getVipInfo().isPayVip) {
                        showVipDialog("buy");
                    } else {
                        if (getVipInfo().isExpireVip) {
                            showVipDialog("renew");
                        } else {
                            // Opens the detail screen at the saved sentence: the row's movieId is
                            // passed as partId and its dtlId as sentenceId.
                            IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class,
                                    new String[]{"partId", "sentenceId"}, new String[]{movieId, dtlId});
                        }
                    }
                }
            });
            // 取消收藏
            btnTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the request first and closes the menu at once; the list only changes
                    // after the server confirms.
                    unFavorite(id);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    /**
     * 列表请求
     *
     * @param onFinish
     */
    private void loadData(final Block onFinish) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        data.put("pageSize", pageSize);
        // A sort value is sent only when it is set, so the server's default order applies when
        // both are 0.
        if (collectionSort > 0) data.put("collectionSort", collectionSort);
        if (wordsSort > 0) data.put("wordsSort", wordsSort);

        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_WORDS_COLLECTION,2,
                data, new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        // Stops both the refresh and the load-more indicators with no delay,
                        // whichever of the two started this request.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject obj) {
                        super.callbackWithJSONObject(obj);
                        try {
                            JSONObject data = obj.getJSONObject("data");
                            JSONArray dataList = data.getJSONArray("wordsList");
                            // pageNumber is read as the total number of pages. With 3 pages,
                            // requests for pages 1 and 2 keep load-more on, and the request for
                            // page 3 marks no more data.
                            int total = data.getIntValue("pageNumber");
                            if (onFinish != null) onFinish.callback();
                            if (total > pageIndex) {
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }

                            // The first page replaces the list rather than adding to it, so a
                            // refresh or reload does not duplicate rows.
                            if (pageIndex == 1) {
                                listData.clear();
                            }
                            if (dataList.size() > 0) {
                                dataSize = dataSize + dataList.size();
                                listData.addAll(dataList);
                                layoutNoData.setVisibility(View.GONE);
                                // Only a non-empty page moves the index on, so an empty reply
                                // requests the same page next time.
                                pageIndex = pageIndex + 1;
                            } else {
                                if (pageIndex == 1) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            mRecyclerViewAdapter.setData(listData);
                            // Clears the flag that onResume checks, so returning to the screen
                            // does not load again.
                            dataNeedToBeRefreshed = false;

                            // Rebuilds the play list from the new rows. This also pauses any
                            // playback, so each load stops the current audio.
                            updatePlayList();
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                        }
                    }
                }, null, null);
    }

    /**
     * 播放列表
     */
    private void parsePlayList() {
        // The end of the list: the index goes back to 0 so the next play starts from the first
        // entry.
        if (currentPlayIndex >= playList.size()) { // 播放结束
            ToastUtils.success(activity, "全部播放完成");
            currentPlayIndex = 0;
            audioPause();
        } else { // 未播放完成
            // Highlights the row by id in the adapter and then prepares its URL. The actual start
            // happens later in onPrepared.
            final long id = playIds.getLongValue(currentPlayIndex);
            final String audio = playList.getString(currentPlayIndex);
            mRecyclerViewAdapter.setCurrent(id);
            audioPlay(audio);
        }
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    private void unFavorite(final String id) {
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> data = new HashMap<>();
        // The same field name is used by the batch delete; here it carries a single favorite id.
        data.put("wordCollectDtlIds", id);
        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_WORD_COLLECTION_BATCH,2,
                data, new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loadingUtils.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject obj) {
                        super.callbackWithJSONObject(obj);
                        try {
                            //需要处理移除收藏效果
                            JSONObject result = obj.getJSONObject("data");
                            // The reply's data.value must be true. Otherwise the throw below sends
                            // the failure message to the same toast as other errors.
                            if (result.getBooleanValue("value")) {
                                ToastUtils.info(activity, "已取消收藏");
                                for (Iterator<Object> iterator = listData.iterator(); iterator.hasNext(); ) {
                                    JSONObject item = (JSONObject) iterator.next();
                                    // Long.valueOf throws on a non-numeric id, which lands in the
                                    // catch and is shown as a toast. Only the first matching row
                                    // is removed.
                                    if (item.getLongValue("id") == Long.valueOf(id)) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                                // While rows remain, the list is edited locally. Removing the last
                                // loaded row triggers a fresh reload instead, which shows the
                                // empty view if the server also has no more rows.
                                if (listData.size() > 0) {
                                    mRecyclerViewAdapter.setData(listData);
                                    updatePlayList();
                                } else {
                                    reloadData();
                                }
                            } else {
                                throw new Exception("操作失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                }, null, null);
    }

    /**
     * 更新播放列表数据
     */
    private void updatePlayList() {
        // Pausing first keeps playback from running against arrays that are being rebuilt.
        // currentPlayIndex is kept, so the next play resumes at that position, or ends the list if
        // the position is past the new end.
        this.audioPause();
        playList.clear();
        playIds.clear();
        // Both arrays are filled in list order in one pass, which keeps their indices aligned.
        for (Object item : this.listData) {
            JSONObject wordObj = (JSONObject) item;
            playIds.add(wordObj.getLongValue("id"));
            playList.add(wordObj.getString("voiceUrl"));
        }
        Logger.d(playList);
    }

    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        try {
            // With an empty list, the play button only shows the error as a toast.
            if (listData.size() == 0) {
                throw new Exception("收藏列表为空");
            }
            if (!isPlaying) { // 播放
                // The flag is set before any audio is ready, so the button toggles correctly even
                // while the first track is still preparing.
                isPlaying = true;
                parsePlayList();
            } else { // 暂停
                audioPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    @OnClick(R.id.btn_sort)
    public void btnSortOnClick(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location); // 获取在当前窗体内的绝对坐标

        int dialogWidth = HelperUtils.dip2px(activity, 188);
        View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_my_favorite_sort, null);
        RelativeLayout filter1 = mView.findViewById(R.id.btn_filter_1);
        RelativeLayout filter2 = mView.findViewById(R.id.btn_filter_2);
        RelativeLayout filter3 = mView.findViewById(R.id.btn_filter_3);
        RelativeLayout filter4 = mView.findViewById(R.id.btn_filter_4);
        RelativeLayout filter5 = mView.findViewById(R.id.btn_filter_5);
        ImageView filterImg1 = mView.findViewById(R.id.img_filter_1);
        ImageView filterImg2 = mView.findViewById(R.id.img_filter_2);
        ImageView filterImg3 = mView.findViewById(R.id.img_filter_3);
        ImageView filterImg4 = mView.findViewById(R.id.img_filter_4);
        ImageView filterImg5 = mView.findViewById(R.id.img_filter_5);

        // With no sort chosen, only the default row is checked. Otherwise one collection row and
        // one word row can both be checked.
        if (collectionSort == 0 && wordsSort == 0) {
            filterImg5.setVisibility(View.VISIBLE);
        } else {
            if (collectionSort == 1) {
                filterImg1.setVisibility(View.VISIBLE);
            } else if (collectionSort == 2) {
                filterImg2.setVisibility(View.VISIBLE);
            }
            if (wordsSort == 1) {
                filterImg3.setVisibility(View.VISIBLE);
            } else if (wordsSort == 2) {
                filterImg4.setVisibility(View.VISIBLE);
            }
        }

        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(mView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.START);
        // Same placement rule as the item menu, anchored to the sort button: the popup's right
        // edge sits 60% across the button and its top 80% down.
        lp.x = location[0] - dialogWidth + (int) (v.getMeasuredWidth() * 0.6);
        lp.y = location[1] + (int) (v.getMeasuredHeight() * 0.8) - StatusBarUtils.getStatusBarHeight(activity);
        dialogWindow.setAttributes(lp);

        filter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value comes from the row's tag in the layout. Only the collection order
                // changes, so an earlier word order stays and the two combine.
                collectionSort = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }
        });
        filter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectionSort = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }
        });
        filter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordsSort = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }
        });
        filter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordsSort = Integer.valueOf(v.getTag().toString());
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }
        });
        // 默认
        filter5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both orders so neither is sent. autoRefresh then starts the refresh
                // listener, which reloads with the new order.
                collectionSort = 0;
                wordsSort = 0;
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void destroy() {
        // Releases the native player and clears the field, so onResume creates a new one the next
        // time the fragment is shown.
        if (this.aPlayer != null) {
            this.aPlayer.reset();
            this.aPlayer.release();
            this.aPlayer = null;
        }
    }

    // 绑定布局
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_favorite_word;
    }

    // 初始化控件
    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter holds the same listData instance, so list edits show up once setData or a
        // notify runs.
        mRecyclerViewAdapter = new MyFavoriteWordRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setBlockMore(blockMore);
        // Passes the member's vocabulary level to the adapter, which uses it to filter the words
        // it shows.
        mRecyclerViewAdapter.setWordsBlackList(getVipInfo().vocabularyLevel);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // The decoration takes its sticky section headers from the adapter.
        StickyRecyclerHeadersDecoration headerDecor = new StickyRecyclerHeadersDecoration(mRecyclerViewAdapter);
        mRecyclerView.addItemDecoration(headerDecor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check mirrors the registration in onResume, which runs on every resume while
        // unregistering happens only here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Also removes any pending move to the next track, so no track starts after the fragment
        // is destroyed.
        audioPause();
    }

    // 事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEventModel) {
        int messageEvent = messageEventModel.getMessage();
        Logger.d(messageEvent);
        if (messageEvent == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            this.reloadData();
        } else if (messageEvent == Constant.MSG_EVENT_PLAY_SELECTED) {
            playIds = messageEventModel.getObject().getJSONArray("playIds");
            playList.clear();
            for (Object item : listData) {
                JSONObject wordObj = (JSONObject) item;
                // The item's id is compared as a String, so only entries of the event's playIds
                // that are held as strings match. playList is filled in listData order.
                if (playIds.contains(wordObj.getString("id"))) {
                    playList.add(wordObj.getString("voiceUrl"));
                }
            }
            if (isPlaying) {
                audioPause();
            }
            currentPlayIndex = 0;
            // Playback was paused just above, so this call takes the play branch and starts at the
            // first selected entry.
            btnPlayOnClick();
        } else if (messageEvent == Constant.MSG_EVENT_TIMER_STEP_UPDATED) {
            // Reads the new pause length as soon as settings change, so the next track waits the
            // new time.
            timerStep = (int) sp.objectForKey(Constant.SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP, 1);
        } else if (messageEvent == Constant.MSG_EVENT_PLAY_COMPLETED) {
            this.audioPause();
        }
    }

    // 初始化数据
    @Override
    protected void initData() {
        sp = SharedPreferencesUtils.getInstance(activity);
    }

    // 业务操作
    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当刷新标记为true时，直接调用刷新
        if (dataNeedToBeRefreshed && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
        // 更新定时步长
        timerStep = (int) sp.objectForKey(Constant.SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP, 1);
        // The player is created lazily here, so it comes back after destroy() has released it.
        if (aPlayer == null) {
            aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(getContext(), this);
        }
        // EventBus throws if a subscriber registers twice, and onResume runs on every return to
        // the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Widens the first request to cover every row already loaded. With 45 rows shown and a
        // page size of 20, one request asks for 45 rows; with 10 rows shown, it keeps 20.
        final int oldPageSize = pageSize;
        pageIndex = 1;
        pageSize = (dataSize < oldPageSize ? oldPageSize : dataSize);
        dataSize = 0;
        // This resets pageIndex once the response has been parsed. It runs before the
        // page check and the increment in loadData, so those still see pageIndex 1. pageSize
        // stays widened, so later pages follow the rows already shown.
        this.loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                pageIndex = 1;
            }
        });
    }

    @Override
    protected void setListener() {
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(null);
            }
        });
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                // The adapter passes the row id. The whole list is rebuilt first, which also
                // discards any subset chosen through a play-selected event.
                long id = Long.valueOf(String.valueOf(data));
                updatePlayList();
                // If the id is not found, currentPlayIndex keeps its old value and playback starts
                // from that entry.
                for (int i = 0; i < playIds.size(); i++) {
                    if (id == playIds.getLongValue(i)) {
                        currentPlayIndex = i;
                        break;
                    }
                }
                // The flag is set directly and the click does not toggle, so tapping a row always
                // starts playback, even while audio is already playing.
                isPlaying = true;
                parsePlayList();
            }
        });
    }

    /**
     * 批量也按钮事件
     */
    @OnClick(R.id.btn_edit_multi)
    public void btnEditMultiOnClick() {
        // Opens the batch editing screen with type 3.
        IntentUtils.showIntent(activity, MyFavoriteBatchActivity.class, new String[]{"type"}, new String[]{"3"});
    }

    public void setTimerBlock(Block callback) {
        // The callback is called with true when a track starts and false on every pause.
        this.timerBlock = callback;
    }
}
