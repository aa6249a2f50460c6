/*
 * Shows the user's favorited films and, for the chosen film, its favorited sentences, and plays
 * sentence audio one after another with a chosen gap and an optional stop after a set number of
 * minutes. The film list loads when the page is ready, and its first film is chosen automatically,
 * which loads that film's sentences. Sort, gap and stop-time choices are made in
 * SelectorDialogActivity and come back through EventBus as keyed messages. Two Timer tasks report
 * to the main-thread handler. That handler also carries the delayed next-sentence posts, so
 * clearing its queue stops a running list. In multi-select mode the sentence adapter's selected
 * IDs drive both list playback and removal.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyFavoriteFilmRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.MyFavoriteSentenceRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.warkiz.widget.SizeUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MyFavoriteActivity extends BaseActivity {
    @BindView(R.id.recycler_view_film)
    RecyclerView mRecyclerViewFilm;
    @BindView(R.id.recycler_view_sentence)
    RecyclerView mRecyclerViewSentence;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_footer_actions)
    RelativeLayout layoutFooterActions;
    @BindView(R.id.btn_play)
    RelativeLayout btnPlay;
    @BindView(R.id.btn_select_all)
    Button btnSelectAll;
    @BindView(R.id.btn_select_multi)
    Button btnSelectMulti;
    @BindView(R.id.icon_play)
    ImageView iconPlay;
    @BindView(R.id.txt_timer_close)
    TextView timeTextView;
    /**
     * Built once in initViews and reused for every sentence through reset(); onDestroy releases it
     * and sets it to null, which is why callers check for null before pausing.
     */
    private MediaPlayer mPlayer;
    private MyFavoriteFilmRecyclerViewAdapter mRecyclerViewFilmAdapter;
    private MyFavoriteSentenceRecyclerViewAdapter mRecyclerViewSentenceAdapter;

    /**
     * Film whose sentences are shown; it stays null until the first film is chosen, and
     * loadSentenceList does nothing while it is null.
     */
    private JSONObject currentFilm;

    /**
     * Filled once in initViews; each list is sent to the selector as JSON together with the
     * matching current option below.
     */
    private final List<SelectOptionModel> timerCloseList = new ArrayList<>();
    private final List<SelectOptionModel> timerIntervalList = new ArrayList<>();
    private final List<SelectOptionModel> filterList = new ArrayList<>();

    /**
     * Current choices, starting at fixed defaults from initViews and replaced only in
     * onMessageEvent.
     */
    private SelectOptionModel timerCloseOption;
    private SelectOptionModel timerIntervalOption;
    private SelectOptionModel filterOption;

    // 选择弹窗回传的事件消息键
    private final int msgKeySelectTimerClose = 9000000;
    private final int msgKeySelectTimerInterval = 9000001;
    private final int msgKeyFilter = 9000002;

    /**
     * Each response replaces these arrays, and the new array is handed to the matching adapter.
     */
    private JSONArray filmList = new JSONArray();
    private JSONArray sentenceList = new JSONArray();
    /**
     * Sentences queued for playback, kept in sentenceList order; sentencePlayIndex points into it
     * and wraps back to 0 after the last item.
     */
    private JSONArray sentencePlayList = new JSONArray();
    private int sentencePlayIndex = 0;

    // 播放状态
    private boolean isPlayingList = false;
    // 多选状态
    private boolean selectMode = false;
    private boolean selectAll = false;

    // 播放时长（分钟）
    private int playingMinutes = 0;
    /**
     * A single Timer carries both the per-second update task and the per-minute close task, so
     * cancelling it stops both.
     */
    private Timer mTimer;
    /**
     * Message codes that the timer threads send to the main-thread handler.
     */
    private final int MSG_TIMER_CLOSE = 1000;
    private final int MSG_TIME_UPDATE = 1001;
    // 定时关闭进程中
    private boolean isTimerProcess = false;
    /**
     * Built in the instance initializer with the favorite log type and started in onStart.
     */
    private final LearnLogUtils learnLogUtils;

    {
        learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_FAVORITE);
    }

    /**
     * Sets the field to null after cancelling because a cancelled java.util.Timer cannot take new
     * tasks; each countdown start builds a new Timer.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * A full stop. Removing all handler callbacks drops a pending delayed next-sentence post and
     * any queued timer messages, so nothing restarts playback or relabels the view afterwards.
     */
    private void clearTimerAndStop() {
        isTimerProcess = false;
        clearTimer();
        if (mPlayer != null) mPlayer.pause();
        isPlayingList = false;
        handler.removeCallbacksAndMessages(null);
        iconPlay.setImageResource(R.mipmap.icon_start);
        timeTextView.setText("定时关闭");
    }

    /**
     * Reads the "sourceType" extra and falls back to "1". The value goes to the film request and
     * the film adapter, and initData checks it for "2".
     */
    private String getSourceType() {
        Intent intent = getIntent();
        String type = null;
        if (intent != null) type = intent.getStringExtra("sourceType");
        if (type != null) return type;
        return "1";
    }

    /**
     * Fetches all favorited films in one request, shows the empty-state layout when none come
     * back, and chooses the first film.
     */
    private void loadFilmList() {
        LoadingUtils loadingDialog = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        // Page 1 with a size of 999 fetches everything in one page, so there is no paging or
        // load-more here.
        params.put("pageIndex", 1);
        params.put("pageSize", 999);
        params.put("sourceType", getSourceType());
        HttpRequest.request(activity, "post", ApiConstant.GET_LIST_FILM_CONNECTION, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loadingDialog.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            filmList = data.getJSONArray("filmList");

                            mRecyclerViewFilmAdapter.setData(filmList);
                            layoutNoData.setVisibility(filmList.size() > 0 ? View.GONE : View.VISIBLE);

                            // Choosing the first film runs the same path as a tap, which loads its
                            // sentences and highlights it.
                            if (filmList.size() > 0) {
                                JSONObject film = filmList.getJSONObject(0);
                                onFilmClick(film);
                            }
                        } catch (Exception ex) {
                            Logger.e(ex.getMessage());
                            CrashReport.postCatchedException(ex);
                            // 返回上一页
                            handler.post(MyFavoriteActivity.this::finish);
                        }
                    }
                }, null,null);
    }

    /**
     * Fetches the current film's sentences sorted by filterOption's value; it is called again when
     * the sort choice changes.
     */
    private void loadSentenceList() {
        if (currentFilm == null) return;
        long filmId = currentFilm.getLongValue("filmId");

        LoadingUtils loadingDialog = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", 1);
        params.put("pageSize", 999);
        params.put("filmId", filmId);
        params.put("sort", filterOption.getValue());
        HttpRequest.request(activity, "post", ApiConstant.GET_LIST_SENTENCE_CONNECTION, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loadingDialog.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            sentenceList = data.getJSONArray("sentenceList");
                            mRecyclerViewSentenceAdapter.setData(sentenceList);

                        } catch (Exception ex) {
                            Logger.e(ex.getMessage());
                            CrashReport.postCatchedException(ex);
                            // 返回上一页
                            handler.post(MyFavoriteActivity.this::finish);
                        }
                    }
                }, null,null);
    }

    /**
     * Switches the screen to another film: stops playback, loads its sentences and resets the
     * selection, highlight and play list.
     */
    private void onFilmClick(JSONObject data) {
        // A tap on the film already shown is ignored, so it neither stops playback nor reloads the
        // sentences.
        if (currentFilm != null &&
                data.getLongValue("filmId") == currentFilm.getLongValue("filmId")) return;

        // 停止播放进程
        clearTimerAndStop();

        currentFilm = data;
        long filmId = currentFilm.getLongValue("filmId");

        // The request is asynchronous; the selection and play-list state below is cleared at once,
        // before the new sentences arrive.
        loadSentenceList();

        // 清除已选
        mRecyclerViewSentenceAdapter.getSelectedIds().clear();
        // 清除播放列表
        sentencePlayList.clear();

        mRecyclerViewFilmAdapter.setCurrentId(filmId);

        mRecyclerViewSentenceAdapter.setCurrent(0);

        if (mPlayer != null) mPlayer.pause();
        // 退出多选模式
        if (selectMode) {
            // Toggling here turns select mode off and runs clearTimerAndStop a second time; the
            // selected IDs were just cleared, so it returns before it builds a play list.
            btnSelectMultiOnClick();
            selectAll = false;
            mRecyclerViewSentenceAdapter.setSelectAll(false);
            btnSelectAll.setText("全选");
        }
    }

    /**
     * Plays the sentences whose IDs are selected, from the first one, and starts the stop
     * countdown when a stop time is set.
     */
    private void playList() {
        isTimerProcess = false;
        List<Long> selections = mRecyclerViewSentenceAdapter.getSelectedIds();

        // With nothing selected, nothing changes: the old play list and icon stay as they were.
        if (selections.isEmpty()) return;

        // The filter follows sentenceList order, not selection order: sentences 1, 2, 3 with
        // selected IDs [3, 1] play 1 then 3.
        sentencePlayList = sentenceList.stream()
                .filter(item -> selections.contains(((JSONObject) item).getLongValue("sentenceId")))
                .collect(Collectors.toCollection(JSONArray::new));
        sentencePlayIndex = 0;
        isPlayingList = true;
        iconPlay.setImageResource(R.mipmap.icon_start_d);
        playAudio(sentencePlayList.getJSONObject(sentencePlayIndex));

        // NumberUtils returns the default 0 for a value that won't parse, so a bad option means no
        // stop.
        int minutes = NumberUtils.toInt(timerCloseOption.getValue(), 0);
        // With 30 minutes, the update task runs every second from now and the close task runs at
        // 60 s, 120 s and so on, stopping playback on its 30th run.
        if (minutes > 0) {
            clearTimer();
            isTimerProcess = true;
            mTimer = new Timer();
            playingMinutes = 0;

            // 显示剩余时间，每秒更新一次
            mTimer.schedule(new MyFavoriteActivity.TimerUpdateTask(), 0, 1000);
            // 每分钟触发一次检测
            mTimer.schedule(new MyFavoriteActivity.TimerCloseTask(), 60000, 60000);
        }
    }

    /**
     * Removes the selected sentences from favorites on the server, then removes them from the list
     * and empties the play queue.
     */
    private void removeFavorite() {
        LoadingUtils loadingDialog = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        // Selected IDs are joined with commas, so [12, 34] is sent as "12,34".
        params.put("sentenceIds", StringUtils.join(mRecyclerViewSentenceAdapter.getSelectedIds(), ","));
        HttpRequest.request(activity, "post", ApiConstant.DELETE_VIP_SENTENCE_COLLECTION_BATCH, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loadingDialog.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        ToastUtils.success(activity, "操作成功");
                        try {
                            mRecyclerViewSentenceAdapter.removeSelectedIds();
                            sentencePlayList.clear();
                            sentencePlayIndex = 0;
                        } catch (Exception ex) {
                            Logger.e(ex.getMessage());
                            CrashReport.postCatchedException(ex);
                        }
                    }
                }, null,null);
    }

    /**
     * Uses the "title" extra when present, otherwise the default my-favorite title string.
     */
    public String getActivityTitle() {
        Intent intent = getIntent();
        String title = null;
        if (intent != null) title = intent.getStringExtra("title");
        if (title != null) return title;
        return getString(R.string.nav_title_my_favorite);
    }

    /**
     * Builds the option lists and their defaults, the adapters, the player and the main-thread
     * handler; the adapters must exist before initData and initListeners use them.
     */
    @Override
    protected void initViews() {
        // 定时关闭
        timerCloseList.add(new SelectOptionModel("不关闭", "0"));
        timerCloseList.add(new SelectOptionModel("10分钟", "10"));
        timerCloseList.add(new SelectOptionModel("20分钟", "20"));
        timerCloseList.add(new SelectOptionModel("30分钟", "30"));
        timerCloseList.add(new SelectOptionModel("40分钟", "40"));
        timerCloseList.add(new SelectOptionModel("50分钟", "50"));
        timerCloseList.add(new SelectOptionModel("60分钟", "60"));
        timerCloseOption = timerCloseList.get(0);

        // 句子组合播放时的时间间隔
        for (int i = 1; i <= 10; i++) {
            timerIntervalList.add(new SelectOptionModel(String.format("%d秒", i), String.format("%d", i)));
        }
        timerIntervalOption = timerIntervalList.get(0);

        // 数据排序
        filterList.add(new SelectOptionModel("剧情 正序", "1"));
        filterList.add(new SelectOptionModel("剧情 倒序", "2"));
        filterList.add(new SelectOptionModel("收藏时间 由近到远", "3"));
        filterList.add(new SelectOptionModel("收藏时间 由远到近", "4"));
        // The default sort is the third option, whose value "3" is the first sort value sent.
        filterOption = filterList.get(2);

        mRecyclerViewFilmAdapter = new MyFavoriteFilmRecyclerViewAdapter(activity, filmList, this.getSourceType());
        mRecyclerViewSentenceAdapter = new MyFavoriteSentenceRecyclerViewAdapter(activity, sentenceList);

        mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // Bound to the main looper so messages from Timer threads update views on the UI thread;
        // it also queues playAudio and the delayed next-sentence posts.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Stop-time reached: setting isPlayingList to false makes the completion listener
                // return early, and removing callbacks drops any queued next sentence.
                if (msg.what == MSG_TIMER_CLOSE) {
                    isPlayingList = false;

                    if (mPlayer != null) mPlayer.pause();
                    handler.removeCallbacksAndMessages(null);
                    iconPlay.setImageResource(R.mipmap.icon_start);
                    timeTextView.setText("定时关闭");

                    ToastUtils.info(activity, "定时关闭");
                } else if (msg.what == MSG_TIME_UPDATE) {
                    // Carries the countdown text built by TimerUpdateTask, or the reset label sent
                    // by TimerCloseTask.
                    timeTextView.setText(msg.obj.toString());
                }
            }
        };
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(this.getActivityTitle());

            mRecyclerViewFilm.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            mRecyclerViewFilm.setAdapter(mRecyclerViewFilmAdapter);
            mRecyclerViewFilm.setNestedScrollingEnabled(false);

        mRecyclerViewSentence.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewSentence.setAdapter(mRecyclerViewSentenceAdapter);
        mRecyclerViewSentence.setNestedScrollingEnabled(false);

        // For source type "2" the film strip is given a fixed height of 78 dp.
        if ("2".equals(this.getSourceType())) {
            ViewGroup.LayoutParams layoutParams = mRecyclerViewFilm.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(this, 78);
            mRecyclerViewFilm.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    protected void initListeners() {
        // 片单列表点击事件
        mRecyclerViewFilmAdapter.setOnItemClickListener((view, data) -> onFilmClick((JSONObject) data));

        // 句子列表点击事件
        mRecyclerViewSentenceAdapter.setOnItemClickListener((view, data) -> {
            JSONObject item = (JSONObject) data;
            long sentenceId = item.getLongValue("sentenceId");

            // 单选 或 播放
            if (selectMode) {
                // One manual change undoes "select all", so the flag and the button label are
                // reset before the adapter's setSelect handles the tapped ID.
                selectAll = false;
                btnSelectAll.setText("全选");
                mRecyclerViewSentenceAdapter.setSelect(sentenceId);
            } else {
                // Plays just the tapped sentence as a one-item list. With a stop time set, the
                // wrap in the completion listener replays it until the countdown ends.
                isTimerProcess = false;
                sentencePlayList = new JSONArray();
                sentencePlayList.add(item);
                sentencePlayIndex = 0;
                isPlayingList = true;
                iconPlay.setImageResource(R.mipmap.icon_start_d);
                playAudio(sentencePlayList.getJSONObject(sentencePlayIndex));

                // Same countdown start as in playList; any earlier timer is cancelled first.
                int minutes = NumberUtils.toInt(timerCloseOption.getValue(), 0);
                if (minutes > 0) {
                    clearTimer();
                    isTimerProcess = true;
                    mTimer = new Timer();
                    playingMinutes = 0;

                    // 显示剩余时间，每秒更新一次
                    mTimer.schedule(new TimerUpdateTask(), 0, 1000);
                    // 每分钟触发一次检测
                    mTimer.schedule(new TimerCloseTask(), 60000, 60000);
                }
            }
        });
    }

    /**
     * 播放音频
     *
     * @param sentence 句子对象
     */
    private void playAudio(JSONObject sentence) {
        // Posted to the handler so it always runs on the main thread; a post that has not run yet
        // is dropped when handler callbacks are removed.
        handler.post(() -> {
            try {
                long sentenceId = sentence.getLongValue("sentenceId");
                mRecyclerViewSentenceAdapter.setCurrent(sentenceId);

                String audioUrl = sentence.getString("sentenceSrc");

                // reset() clears the previous sentence's source before the new one is set; start()
                // waits for the prepared callback because prepareAsync returns at once.
                mPlayer.reset();
                mPlayer.setDataSource(audioUrl);
                mPlayer.prepareAsync();
                mPlayer.setOnPreparedListener(mp -> mPlayer.start());
                // The listener is set again on every call and reads only shared fields, so it
                // always works with the current play list, index and options.
                mPlayer.setOnCompletionListener(mp -> {
                    if (!isPlayingList) return;

                    sentencePlayIndex++;

                    // With three queued sentences, finishing the third makes the index 3, which is
                    // past the last index 2, so it wraps to 0.
                    if (sentencePlayIndex > sentencePlayList.size() - 1) {
                        sentencePlayIndex = 0;
                        mRecyclerViewSentenceAdapter.setCurrent(0);

                        // 非定时关闭模式，播完复原状态
                        if (!isTimerProcess) {
                            ToastUtils.success(activity, "已全部播放完毕");
                            isPlayingList = false;
                            iconPlay.setImageResource(R.mipmap.icon_start);
                            clearTimer();
                            return;
                        }
                    }

                    // 播放下一句子
                    int interval = NumberUtils.toInt(timerIntervalOption.getValue(), 1);
                    handler.postDelayed(() -> playAudio(sentencePlayList.getJSONObject(sentencePlayIndex)), 1000L * interval);
                });
            } catch (Exception ex) {
                // Exceptions thrown while setting up the player only show this toast; the play
                // flags and icon keep their current state.
                ToastUtils.info(activity, "播放音频失败，请重试！");
            }
        });
    }

    @Override
    protected void onPageReady() {
        this.loadFilmList();
    }

    @OnClick(R.id.txt_timer_close)
    public void btnTimerCloseOnClick() {
        IntentUtils.showIntent(activity, SelectorDialogActivity.class,
                new String[]{"title", "options", "selected", "eventMsgKey"},
                new String[]{"选择定时关闭的时间", JSON.toJSONString(timerCloseList), JSON.toJSONString(timerCloseOption), String.format("%d", msgKeySelectTimerClose)});
    }

    @OnClick(R.id.txt_timer_interval)
    public void btnTimerIntervalOnClick() {
        IntentUtils.showIntent(activity, SelectorDialogActivity.class,
                new String[]{"title", "options", "selected", "eventMsgKey"},
                new String[]{"选择句子间隔的时间", JSON.toJSONString(timerIntervalList), JSON.toJSONString(timerIntervalOption), String.format("%d", msgKeySelectTimerInterval)});
    }

    @OnClick(R.id.btn_filter)
    public void btnFilterOnClick() {
        IntentUtils.showIntent(activity, SelectorDialogActivity.class,
                new String[]{"title", "options", "selected", "eventMsgKey"},
                new String[]{"排序", JSON.toJSONString(filterList), JSON.toJSONString(filterOption), String.format("%d", msgKeyFilter)});
    }

    @OnClick(R.id.btn_select_all)
    public void btnSelectAllOnClick() {
        if (!selectMode) return;

        selectAll = !selectAll;
        mRecyclerViewSentenceAdapter.setSelectAll(selectAll);

        btnSelectAll.setText(selectAll ? "取消全选" : "全选");
    }

    @OnClick(R.id.btn_select_multi)
    public void btnSelectMultiOnClick() {
        // 停止播放进程
        clearTimerAndStop();

        selectMode = !selectMode;
        mRecyclerViewSentenceAdapter.setSelectMode(selectMode);

        btnSelectAll.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        btnSelectMulti.setText(selectMode ? "完成" : "多选");

        // In select mode the footer actions replace the play button, and leaving select mode
        // brings the play button back.
        layoutFooterActions.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        btnPlay.setVisibility(selectMode ? View.GONE : View.VISIBLE);

        if (!selectMode) {
            // 从多选转变为非多选，播放列表数据为多选的句子
            List<Long> selections = mRecyclerViewSentenceAdapter.getSelectedIds();

            // If nothing was selected, the earlier play list is kept as it is.
            if (selections.isEmpty()) return;

            sentencePlayList = sentenceList.stream()
                    .filter(item -> selections.contains(((JSONObject) item).getLongValue("sentenceId")))
                    .collect(Collectors.toCollection(JSONArray::new));
            sentencePlayIndex = 0;
        }
    }

    @OnClick(R.id.btn_fav_cancel)
    public void btnFavCancelOnClick() {
        if (!selectMode) return;

        if (mRecyclerViewSentenceAdapter.getSelectedIds().isEmpty()) {
            ToastUtils.info(activity, "请选择要取消收藏的句子");
            return;
        }

        MaterialDialog confirmDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View container = confirmDialog.getCustomView();

        TextView txtTitle = container.findViewById(R.id.txt_title);
        TextView txtContent = container.findViewById(R.id.txt_content);
        Button btnCancel = container.findViewById(R.id.btn_cancel);
        Button btnOk = container.findViewById(R.id.btn_ok);

        txtTitle.setText("温馨提示");
        txtContent.setText("确定要取消收藏？取消后不可恢复！");
        btnCancel.setText("再想想");
        btnOk.setText("确 认");

        container.findViewById(R.id.btn_cancel).setOnClickListener(view -> confirmDialog.dismiss());
        container.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // The dialog is closed before the request starts; removeFavorite shows its own loading
            // dialog.
            confirmDialog.dismiss();
            this.removeFavorite();
        });
    }

    @OnClick(R.id.btn_play_select)
    public void btnPlaySelectOnClick() {
        if (!selectMode) return;

        if (mRecyclerViewSentenceAdapter.getSelectedIds().isEmpty()) {
            ToastUtils.info(activity, "请选择要播放的句子");
            return;
        }

        // 退出多选模式
        this.btnSelectMultiOnClick();

        this.playList();
    }

    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        if (isPlayingList) {
            isPlayingList = false;
            if (mPlayer != null) mPlayer.pause();

            handler.removeCallbacksAndMessages(null);
            iconPlay.setImageResource(R.mipmap.icon_start);

            clearTimer();
            timeTextView.setText("定时关闭");
        } else {
            // Playing a single tapped sentence does not add it to the selected IDs, so this button
            // only plays a multi-selected set.
            if (mRecyclerViewSentenceAdapter.getSelectedIds().isEmpty()) {
                ToastUtils.info(activity, "请选择要播放的句子");
                return;
            }
            this.playList();
            iconPlay.setImageResource(R.mipmap.icon_start_d);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel eventModel) {
        int msgKey = eventModel.getMessage();
        Logger.d(msgKey);
        JSONObject data = eventModel.getObject();
        if (data == null) return;

        if (msgKey == msgKeyFilter) {
            // A new sort reloads the current film's sentences from the server.
            filterOption = data.getObject("option", SelectOptionModel.class);
            loadSentenceList();
        } else if (msgKey == msgKeySelectTimerClose) {
            timerCloseOption = data.getObject("option", SelectOptionModel.class);

            // A value that won't parse becomes 0 and is treated like "no stop", cancelling any
            // countdown.
            int minutes = NumberUtils.toInt(timerCloseOption.getValue());
            if (minutes == 0) {
                isTimerProcess = false;
                clearTimer();
                timeTextView.setText("定时关闭");
                return;
            }

            // The countdown restarts from the new value at once, whether or not audio is playing.
            clearTimer();
            isTimerProcess = true;
            mTimer = new Timer();
            playingMinutes = 0;

            // 显示剩余时间，每秒更新一次
            mTimer.schedule(new TimerUpdateTask(), 0, 1000);
            // 每分钟触发一次检测
            mTimer.schedule(new TimerCloseTask(), 60000, 60000);
        } else if (msgKey == msgKeySelectTimerInterval) {
            // Only stored here; the completion listener reads it when the current sentence ends.
            timerIntervalOption = data.getObject("option", SelectOptionModel.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        clearTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开始记录学习时长
        learnLogUtils.start(activity);
    }

    // 定时关闭任务
    private class TimerCloseTask extends TimerTask {
        // The Timer this task is scheduled on, taken when the task is created.
        private final Timer timer = mTimer;

        /**
         * Runs on the Timer thread once a minute and counts elapsed minutes against the chosen
         * option, read again on each run; with 10 minutes it stops on the 10th run, at 600 s.
         */
        @Override
        public void run() {
            playingMinutes += 1;

            int minutes = NumberUtils.toInt(timerCloseOption.getValue());
            if (playingMinutes >= minutes) {
                // 停止下定时器
                timer.cancel();

                // Only this task's own Timer is cancelled here, which also cancels its pending
                // update task. mTimer itself is left to the main thread.
                if (handler != null) {
                    // 发送停止播放消息
                    Message message = new Message();
                    // The stop message is queued before the label reset, so playback stops first
                    // and the text then shows the default label.
                    message.what = MSG_TIMER_CLOSE;
                    handler.sendMessage(message);

                    // 发送关闭时间恢复默认显示
                    message = new Message();
                    message.what = MSG_TIME_UPDATE;
                    message.obj = "定时关闭";
                    handler.sendMessage(message);
                }
            }
        }
    }

    // 每秒更新剩余时间
    private class TimerUpdateTask extends TimerTask {
        /**
         * One second is added because the first run, at delay 0, subtracts before it shows: 10
         * minutes gives 601, and the first text shown is for 600 s.
         */
        long remainingSeconds = NumberUtils.toInt(timerCloseOption.getValue()) * 60L + 1L;
        @Override
        public void run() {
            // Runs each second on the Timer thread and sends the remaining time to the handler as
            // text.
            remainingSeconds -= 1;

            if (handler != null) {
                // Splits the seconds into minutes and seconds: 125 s gives 2 and 5, shown as
                // "2分5秒"; under one minute only the seconds are shown, such as "45秒".
                Duration duration = Duration.ofSeconds(remainingSeconds);
                long minutes = duration.toMinutes();
                long seconds = duration.minusMinutes(minutes).getSeconds();

                String display = minutes > 0 ?
                        String.format(Locale.getDefault(), "%d分%d秒", minutes, seconds) :
                        String.format(Locale.getDefault(), "%d秒", seconds);

                Message message = new Message();
                message.what = MSG_TIME_UPDATE;
                message.obj = display;
                handler.sendMessage(message);
            }
        }
    }
}
