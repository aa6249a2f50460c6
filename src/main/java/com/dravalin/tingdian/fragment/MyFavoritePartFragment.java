/*
 * Shows the user's favorited movie parts in a paged, pull-to-refresh list and plays their sentence
 * audio back to back, part after part. loadData fills listData page by page, and updatePlayList
 * derives playIds from it. parsePlayList takes the part at currentPlayIndex and gets its sentence
 * URLs from playListCache or from getParts; audioPlay then chains through them, waiting timerStep
 * seconds between sentences. isPlaying is the shared switch that each async step checks before
 * going on, so a pause stops the chain at its next step. onResume must run before playback,
 * because it creates the MediaPlayer and reads timerStep. EventBus messages can reload the list,
 * replace playIds with a chosen selection, or stop playback.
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
import android.widget.TextView;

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
import com.dravalin.tingdian.adapter.MyFavoritePartRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishPartModel;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFavoritePartFragment extends BaseFragment {

    @BindView(R.id.btn_play)
    LinearLayout btnPlay;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.txt_play)
    TextView txtPlay;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * Rows loaded so far across all pages. The adapter is built over this same array, and
     * unFavorite removes rows from it in place.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Next page to request. After each non-empty page, loadData sets it to dataSize / pageSize +
     * 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Count of rows received since the last reload. It is used to derive pageIndex and the size of
     * the one-page reload.
     */
    private int dataSize = 0;
    /**
     * Index into playIds of the next part to load. It advances as soon as a part's sentences are
     * in playList, so during playback it points one past the part being played.
     */
    private int currentPlayIndex = 0;
    /**
     * moviePartId values in play order. They are rebuilt from listData, or replaced outright by a
     * selection sent over EventBus.
     */
    private JSONArray playIds = new JSONArray();
    /**
     * Index into playList of the sentence now playing or last played.
     */
    private int currentPlayItem = 0;
    /**
     * Sentence audio URLs of the current part. When this is empty, the next play press loads a
     * part instead of resuming.
     */
    private JSONArray playList = new JSONArray();
    /**
     * Each key is play_cache_ followed by a part id, and each value is that part's URLs joined
     * with commas. Parts with no sentences are never stored, so they are requested again each
     * time.
     */
    private HashMap<String, String> playListCache = new HashMap<String, String>();
    /**
     * Receives true when a sentence starts and false on every pause.
     */
    private Block timerBlock;
    /**
     * Seconds to wait between sentences, read from SharedPreferences with a default of 1.
     */
    private int timerStep = 1;
    /**
     * Shared flag that each completion, delayed step and part response checks before it continues
     * playback.
     */
    private boolean isPlaying = false;
    private MyFavoritePartRecyclerViewAdapter mRecyclerViewAdapter;
    private MediaPlayer aPlayer;
    private SharedPreferencesUtils sp;

    /**
     * Opens a small popup next to an item's more button, with actions to open the part's movie or
     * to remove it from favorites. The dialog is placed from its top-left corner using the x, y, w
     * and h values in the JSON.
     */
    private Block blockMore = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject data) {
            super.callbackWithJSONObject(data);
            final String partId = data.getString("partId");
            LayoutInflater inflater = LayoutInflater.from(activity);
            final View v = inflater.inflate(R.layout.dialog_my_favorite_more, null);

            LinearLayout btnJumpMovie = v.findViewById(R.id.btn_jump_movie);
            LinearLayout btnTrash = v.findViewById(R.id.btn_trash);

            int dialogWidth = HelperUtils.dip2px(activity, 160);
            
            final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
            dialog.setContentView(v);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window w = dialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            w.setGravity(Gravity.START | Gravity.TOP);
            // Puts the dialog's right edge 60% of the way across the anchor. For example, x 100, w
            // 300 and a 160 px dialog give 100 - 160 + 180 = 120.
            lp.x = data.getIntValue("x") - dialogWidth + (int) (data.getIntValue("w") * 0.6);
            // Puts the top 80% of the way down the anchor, minus the status bar height. For
            // example, y 500, h 50 and a 60 px status bar give 500 + 40 - 60 = 480.
            lp.y = data.getIntValue("y") + (int) (data.getIntValue("h") * 0.8) - StatusBarUtils.getStatusBarHeight(activity);
            w.setAttributes(lp);

            btnJumpMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    jumpToMovie(partId);
                }
            });

            btnTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes right away; the list changes only when the server response
                    // arrives.
                    unFavorite(partId);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    };

    /**
     * Toggles playback. A pause leaves playList and the player's position in place, so the next
     * press resumes that sentence with start(). With playList empty, it loads the next part
     * instead. An empty favorites list is thrown into the catch and shown as a toast.
     */
    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        try {
            if (this.listData.size() == 0) {
                throw new Exception("收藏列表为空");
            }
            if (!this.isPlaying) {
                this.isPlaying = true;
                if (this.playList.size() > 0) {
                    this.aPlayer.start();
                    this.txtPlay.setText("暂停");
                    this.imgPlay.setImageResource(R.mipmap.icon_pause);
                } else {
                    this.parsePlayList();
                }
            } else {
                this.audioPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Frees the player. onResume creates a new one when it finds the field null.
     */
    public void destroy() {
        if (this.aPlayer != null) {
            this.aPlayer.reset();
            this.aPlayer.release();
            this.aPlayer = null;
        }
    }

    /**
     * Resets only the flag and the button UI. The player keeps its data source, so btnPlayOnClick
     * can resume it.
     */
    private void audioPause() {
        this.isPlaying = false;
        if (this.aPlayer != null && this.aPlayer.isPlaying()) {
            this.aPlayer.pause();
        }
        this.txtPlay.setText("播放");
        this.imgPlay.setImageResource(R.mipmap.icon_play);
        this.timerBlock.callbackWithBoolean(false);
    }

    /**
     * Plays one sentence URL asynchronously and chains to the next sentence or part on completion.
     * Validation failures and setDataSource errors end in the catch with a toast, which stops the
     * chain without changing isPlaying.
     */
    private void audioPlay(String url) {
        try {
            if (StringUtils.isEmpty(url)) {
                throw new Exception("音频地址为空");
            }
            if (!HelperUtils.isUrl(url)) {
                throw new Exception("音频地址不正确");
            }

            // reset returns the player to the idle state, which setDataSource requires even after
            // a previous sentence.
            aPlayer.reset();
            aPlayer.setDataSource(url);
            aPlayer.prepareAsync();

            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    MyFavoritePartFragment.this.aPlayer.start();
                    MyFavoritePartFragment.this.isPlaying = true;
                    MyFavoritePartFragment.this.txtPlay.setText("暂停");
                    MyFavoritePartFragment.this.imgPlay.setImageResource(R.mipmap.icon_pause);
                    MyFavoritePartFragment.this.timerBlock.callbackWithBoolean(true);
                }
            });

            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not call the
                    // completion listener and the chain stops at this sentence.
                    ToastUtils.info(activity, "播放音频出错了");
                    return true;
                }
            });

            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                    Logger.d("Play Done");
                    // A pause during the sentence ends the chain here.
                    if (!MyFavoritePartFragment.this.isPlaying) {
                        return;
                    }
                    // Last sentence of this part: move on to the next part, otherwise play the next sentence after the pause
                    if (MyFavoritePartFragment.this.currentPlayItem >= MyFavoritePartFragment.this.playList.size() - 1) {
                        MyFavoritePartFragment.this.parsePlayList();
                    } else {
                        // Waits timerStep seconds before the next sentence; for example, 3 gives
                        // 3000 ms. It then checks isPlaying again in case a pause came during the
                        // wait.
                        MyFavoritePartFragment.this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!MyFavoritePartFragment.this.isPlaying) {
                                    return;
                                }
                                MyFavoritePartFragment.this.currentPlayItem++;
                                audioPlay(MyFavoritePartFragment.this.playList.getString(MyFavoritePartFragment.this.currentPlayItem));
                            }
                        }, MyFavoritePartFragment.this.timerStep * 1000);

                    }
                }
            });

        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Fetches the detail of the part at playIds[currentPlayIndex] and turns its sentences into
     * playList. It stores them under cacheKey so that parsePlayList can skip the request next
     * time. The first Block dismisses the loading dialog; the second handles the response and only
     * prints parsing errors.
     */
    private void getParts(final String cacheKey) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("moviePartId", this.playIds.get(this.currentPlayIndex));
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_PART_DETAIL, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    SceneEnglishPartModel model = new SceneEnglishPartModel(data.getJSONObject("data"));

                    // Highlights the part in the list before the index moves past it.
                    MyFavoritePartFragment.this.mRecyclerViewAdapter.setCurrent(MyFavoritePartFragment.this.playIds.getLongValue(MyFavoritePartFragment.this.currentPlayIndex));
                    MyFavoritePartFragment.this.currentPlayIndex++;
                    MyFavoritePartFragment.this.currentPlayItem = 0;
                    MyFavoritePartFragment.this.playList.clear();

                    if (model.getSentenceList().size() > 0) {
                        for (Object obj : model.getSentenceList()) {
                            MyFavoritePartFragment.this.playList.add(((JSONObject) obj).getString("sentenceSrc"));
                        }

                        // Stored comma-joined; parsePlayList splits the string back on commas.
                        MyFavoritePartFragment.this.playListCache.put(cacheKey, HelperUtils.arrayJoin(MyFavoritePartFragment.this.playList, ","));

                        if (MyFavoritePartFragment.this.isPlaying) {
                            audioPlay(MyFavoritePartFragment.this.playList.getString(MyFavoritePartFragment.this.currentPlayItem));
                        } else {
                            // Paused during the request: step back so the next play loads this
                            // part from the cache.
                            MyFavoritePartFragment.this.currentPlayIndex--;
                            MyFavoritePartFragment.this.playList.clear();
                        }
                    } else if (MyFavoritePartFragment.this.isPlaying) {
                        // A part with no sentences is skipped by loading the next id, as the
                        // index has already advanced.
                        MyFavoritePartFragment.this.parsePlayList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null, null);

    }

    /**
     * Opening the movie detail needs a paid, unexpired VIP. Otherwise a buy or renew dialog is
     * shown and playback is left running.
     */
    private void jumpToMovie(String partId) {
        if (!this.getVipInfo().isPayVip) {
            this.showVipDialog("buy");
            return;
        }

        if (this.getVipInfo().isExpireVip) {
            this.showVipDialog("renew");
            return;
        }

        // Pauses before opening the detail screen, so the audio does not keep playing behind it.
        this.audioPause();
        IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class, "partId", partId);
    }

    /**
     * Requests page pageIndex of pageSize rows and merges it into listData. The first Block stops
     * both the refresh and the load-more spinners. finishBlock, if given, runs on success before
     * any paging checks.
     */
    private void loadData(final Block finishBlock) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageIndex", this.pageIndex);
        params.put("pageSize", this.pageSize);
        params.put("collectionSort", 1);
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FILM_COLLECTION, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                MyFavoritePartFragment.this.refreshLayout.finishRefresh(0);
                MyFavoritePartFragment.this.refreshLayout.finishLoadMore(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    data = data.getJSONObject("data");

                    JSONArray _data = data.getJSONArray("moviePartList");
                    // Compared with the page just requested. For example, pageNumber 3 after page
                    // 2 keeps load-more on, while after page 3 it marks no more data.
                    int count = data.getIntValue("pageNumber");

                    // Runs before pageIndex is advanced below, so reloadData's reset to 1 applies
                    // to the checks here.
                    if (finishBlock != null) {
                        finishBlock.callback();
                    }

                    if (count > MyFavoritePartFragment.this.pageIndex) {
                        MyFavoritePartFragment.this.refreshLayout.setEnableLoadMore(true);
                        MyFavoritePartFragment.this.refreshLayout.setNoMoreData(false);
                    } else {
                        MyFavoritePartFragment.this.refreshLayout.setNoMoreData(true);
                    }

                    // A first-page response replaces the list, which is how a refresh drops stale
                    // rows.
                    if (MyFavoritePartFragment.this.pageIndex == 1) {
                        MyFavoritePartFragment.this.listData.clear();
                    }

                    if (_data.size() > 0) {
                        MyFavoritePartFragment.this.dataSize += _data.size();
                        MyFavoritePartFragment.this.listData.addAll(_data);
                        MyFavoritePartFragment.this.layoutNoData.setVisibility(View.GONE);
                        // Uses integer division, so 40 rows at size 20 give page 3, and 45 rows
                        // also give 3.
                        MyFavoritePartFragment.this.pageIndex = MyFavoritePartFragment.this.dataSize / MyFavoritePartFragment.this.pageSize + 1;
                    } else if (MyFavoritePartFragment.this.pageIndex == 1) {
                        MyFavoritePartFragment.this.layoutNoData.setVisibility(View.VISIBLE);
                    }

                    MyFavoritePartFragment.this.mRecyclerViewAdapter.setData(MyFavoritePartFragment.this.listData);
                    MyFavoritePartFragment.this.dataNeedToBeRefreshed = false;
                    // Rebuilding playIds also pauses playback, because the id at each index may
                    // have changed.
                    updatePlayList();

                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Moves playback to the part at currentPlayIndex. Past the end, it toasts completion, rewinds
     * to 0 and pauses. With a cached non-empty value, it plays from that; otherwise getParts loads
     * the part and starts it when the response arrives.
     */
    private void parsePlayList() {
        if (this.currentPlayIndex >= this.playIds.size()) {
            ToastUtils.success(activity, "全部播放完成");
            this.currentPlayIndex = 0;
            this.playList.clear();
            this.audioPause();
            return;
        }
        String cacheKey = String.format("play_cache_%s", this.playIds.getString(this.currentPlayIndex));
        if (this.playListCache.get(cacheKey) != null && this.playListCache.get(cacheKey).length() > 0) {
            this.mRecyclerViewAdapter.setCurrent(this.playIds.getLongValue(this.currentPlayIndex));
            this.currentPlayIndex++;
            this.currentPlayItem = 0;
            this.playList.clear();
            // StringUtils.split drops empty tokens, so a value made only of commas gives an empty
            // list and nothing plays.
            this.playList.addAll(Arrays.asList(StringUtils.split(this.playListCache.get(cacheKey), ",")));
            if (this.playList.size() > 0) {
                audioPlay(this.playList.getString(this.currentPlayItem));
            }
        } else {
            this.getParts(cacheKey);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_favorite_part;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(this.getClass().toString() + " Visible");
    }

    /**
     * The adapter is given listData itself, and blockMore receives each item's more-button taps.
     */
    @Override
    protected void initView(View v) {
        Logger.d("InitView " + this.getClass().toString());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.mRecyclerViewAdapter = new MyFavoritePartRecyclerViewAdapter(activity, this.listData);
        this.mRecyclerViewAdapter.setBlockMore(this.blockMore);
        mRecyclerView.setAdapter(this.mRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        this.sp = SharedPreferencesUtils.getInstance(activity);
    }

    /**
     * Pull-to-refresh reloads every loaded row, load-more fetches the next page, and an item tap
     * starts playback from that part.
     */
    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(null);
            }
        });

        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object tag) {
                // The tag holds the part id. A tag that is not a number throws
                // NumberFormatException.
                long moviePartId = Long.valueOf(String.valueOf(tag));
                // Resyncs playIds with the list before searching it. If the id is not found,
                // currentPlayIndex keeps its old value.
                updatePlayList();
                for (int i = 0; i < playIds.size(); i++) {
                    if (moviePartId == playIds.getLongValue(i)) {
                        currentPlayIndex = i;
                        break;
                    }
                }
                isPlaying = true;
                parsePlayList();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Refreshes when the dataNeedToBeRefreshed flag is set, reads timerStep again, creates the
     * player if it was released, and registers with EventBus once. autoRefresh is skipped while a
     * refresh is already running.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.dataNeedToBeRefreshed) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
        timerStep = (int) sp.objectForKey(Constant.SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP, 1);
        if (this.aPlayer == null) {
            this.aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(getContext(), this);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads the whole list in one request, then restores normal paging through finishBlock.
     * Below one page, for example dataSize 5 with pageSize 20, the size stays 20.
     */
    public void reloadData() {
        final int oldPageSize = this.pageSize;
        this.pageIndex = 1;
        // Reloads every row loaded so far in one page. For example, with dataSize 45 and pageSize
        // 20, it requests page 1 with size 60.
        this.pageSize = (this.dataSize < oldPageSize) ? oldPageSize : (this.dataSize + oldPageSize - 1) / oldPageSize * oldPageSize;
        this.dataSize = 0;
        this.loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // Called only from loadData's success path, before pageIndex is worked out again
                // from dataSize.
                pageIndex = 1;
                pageSize = oldPageSize;
            }
        });
    }

    @OnClick(R.id.btn_edit_multi)
    public void btnEditMultiOnClick() {
        // Opens the batch-edit screen with type "1".
        IntentUtils.showIntent(activity, MyFavoriteBatchActivity.class, new String[]{"type"}, new String[]{"1"});
    }

    /**
     * Stops receiving events and pauses. The player itself is released only in destroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.audioPause();
    }

    /**
     * Handles app-wide messages on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEventModel) {
        int msgEvent = messageEventModel.getMessage();
        Logger.d(msgEvent);
        if (msgEvent == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            this.reloadData();
        } else if (msgEvent == Constant.MSG_EVENT_PLAY_SELECTED) {
            // A selection replaces playIds outright, independent of listData, until the next
            // updatePlayList.
            this.playIds = messageEventModel.getObject().getJSONArray("playIds");
            this.currentPlayIndex = 0;
            this.playList.clear();
            if (this.isPlaying) {
                this.audioPause();
            }
            // With isPlaying now false and playList empty, this calls parsePlayList from the first
            // selected part. If listData is empty, it only shows a toast.
            this.btnPlayOnClick();
        } else if (msgEvent == Constant.MSG_EVENT_TIMER_STEP_UPDATED) {
            this.timerStep = (int) this.sp.objectForKey(Constant.SP_KEY_USER_FAVORITE_PLAYER_TIMER_STEP, 1);
        } else if (msgEvent == Constant.MSG_EVENT_PLAY_COMPLETED) {
            this.audioPause();
        }
    }

    /**
     * Asks the server to remove the part from favorites. When the response value is true, it
     * removes the row locally instead of reloading. When the list becomes empty, reloadData
     * fetches again, which shows the no-data view if the server has no rows.
     */
    private void unFavorite(String partId) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("moviePartId", partId);
        params.put("isCollected", 0);

        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_FILM_COLLECTION, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    JSONObject result = data.getJSONObject("data");
                    if (!result.getBooleanValue("value")) {
                        throw new Exception("操作失败");
                    }
                    ToastUtils.success(activity, "已取消收藏");
                    for (Iterator<Object> iterator = listData.iterator(); iterator.hasNext(); ) {
                        JSONObject item = (JSONObject) iterator.next();
                        // Long.valueOf throws on a non-numeric partId, and the catch reports that
                        // as a toast.
                        if (item.getLongValue("moviePartId") == Long.valueOf(partId).longValue()) {
                            iterator.remove();
                            break;
                        }
                    }
                    if (listData.size() > 0) {
                        mRecyclerViewAdapter.setData(listData);
                        updatePlayList();
                    } else {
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
     * Pauses first, because the rebuilt playIds may no longer match currentPlayIndex.
     * currentPlayIndex itself is not reset.
     */
    private void updatePlayList() {
        audioPause();
        this.playIds.clear();
        // The raw cast expects every row in listData to be a JSONObject.
        for (JSONObject item : (Iterable<JSONObject>) (Iterable) this.listData) {
            this.playIds.add(item.getLongValue("moviePartId"));
        }
    }

    /**
     * Must be set before the first pause or sentence start, because audioPause and onPrepared call
     * this block directly.
     */
    public void setTimerBlock(Block b) {
        this.timerBlock = b;
    }
}
