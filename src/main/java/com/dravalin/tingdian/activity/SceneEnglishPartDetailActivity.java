/*
 * Plays one movie part's video above three tabbed fragments (listen, retell, pass) and keeps the
 * video, the seek bar and the listen fragment's highlighted sentence in step. onPageReady starts
 * two independent requests: the part detail, which ends in renderPartInfo wiring the fragment
 * callbacks, and the retell sentence list, which is chained to a progress request. A completion
 * threshold is also loaded in initViews. While the video plays, a Timer sends UPDATE_PROGRESS
 * every 100 ms to a main-thread handler. That handler moves the seek bar, highlights the sentence
 * under the play head, and loops one sentence when repeat is on. A second MediaPlayer plays
 * single-sentence audio. An orientation listener and the full-screen button share videoExitState
 * so manual choices are not undone at once. Shared-preference counters cap how often each hint
 * overlay appears.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.fragment.SceneEnglishPartListenFragment;
import com.dravalin.tingdian.fragment.SceneEnglishPartPassFragment;
import com.dravalin.tingdian.fragment.SceneEnglishPartRetellFragment;
import com.dravalin.tingdian.logic.AmazonPollyPlayer;
import com.dravalin.tingdian.manager.AICorrectManager;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishPartModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.CaptionDialogUtil;
import com.dravalin.tingdian.utils.DialogUtils;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.OSUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields bound by ButterKnife are usable only after the layout is inflated. The players, the
 * handler and the fragments are created in initViews and initData, and the other methods
 * dereference them without null checks.
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartDetailActivity extends BaseActivity {

    /**
     * Separate show counters for the tab 0 and tab 1 guide tips, picked by tab index in
     * showRetellGuideTipIfNeeded and each capped at RETELL_TIP_MAX_SHOW_COUNT.
     */
    private final static String SP_KEY_PREPARE_TIP_SHOW_COUNT = "sp_key_prepare_tip_show_count";
    private final static String SP_KEY_RETELL_TIP_SHOW_COUNT = "sp_key_retell_tip_show_count";
    // 复述引导提示最多展示 6 次，超过后不再显示
    private final static int RETELL_TIP_MAX_SHOW_COUNT = 6;
    // 复述引导提示自动隐藏时长（毫秒）
    private final static long RETELL_TIP_DURATION_MS = 3000L;
    @BindView(R.id.img_cover)
    ImageView imgCover;// 封面
    @BindView(R.id.icon_play)
    ImageView iconPlay;// 播放按钮
    @BindView(R.id.seekBar)
    SeekBar seekBar;// 进度条
    @BindView(R.id.txt_time)
    TextView txtTime;// 当前时间
    @BindView(R.id.txt_total_time)
    TextView txtTotalTime;// 总计时间
    @BindView(R.id.txt_buffer)
    TextView txtBuffer;// 缓冲文本
    /**
     * Six views in two rows. Index i is tab i's title and index btnTabs.size() + i is its
     * description. fragmentActive relies on this order to colour both texts of one tab together.
     */
    @BindViews({R.id.txt_tab_0, R.id.txt_tab_1, R.id.txt_tab_2, R.id.txt_tab_desc_0, R.id.txt_tab_desc_1, R.id.txt_tab_desc_2})
    List<TextView> txtTabs;
    @BindViews({R.id.btn_tab_0, R.id.btn_tab_1, R.id.btn_tab_2})
    List<RelativeLayout> btnTabs;
    @BindView(R.id.layer_caption_tips)
    RelativeLayout layerCaptionTips;// 字幕提示
    @BindView(R.id.img_arrow_down)
    ImageView imgArrowDown;
    @BindView(R.id.txt_retell_tip)
    TextView txtRetellTip;// 精练"句子选章"复述提示文本
    @BindView(R.id.layer_retell_tip)
    RelativeLayout layerRetellTip;// 精练"句子选章"提示图层背景
    @BindView(R.id.view_word_tip_bg)
    View bgWordTip;// 单词提示的遮罩层
    @BindView(R.id.iv_word_tip)
    ImageView ivWordTip;// 单词提示图
    @BindView(R.id.layer_word_tip)
    RelativeLayout layerWordTip;// 单词提示
    @BindView(R.id.layout_word_tip)
    LinearLayout layoutWordTip;
    @BindView(R.id.tv_word_tip)
    TextView tvWordTip;
    @BindView(R.id.btn_full_screen)
    RelativeLayout btnFullScreen;
    @BindView(R.id.img_full_screen)
    ImageView imgFullScreen;
    @BindView(R.id.layout_network_tips)
    LinearLayout layoutNetworkTips;
    @BindView(R.id.txt_network_tips)
    TextView txtNetworkTips;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    /**
     * The control bar is hidden by sliding it down 500 px and shown by animating translationY back
     * to 0.
     */
    @BindView(R.id.layout_video_bar)
    RelativeLayout layoutBar;
    // 准备/精练 tab 的引导提示
    @BindView(R.id.layout_prepare_tip_1)
    View layoutTipTab1;
    @BindView(R.id.layout_prepare_tip_2)
    View layoutTipTab2;
    /**
     * Hides both guide tips at once. showRetellGuideTipIfNeeded and onDestroy remove it from the
     * handler so a pending run cannot fire late.
     */
    private final Runnable hideRetellTipRunnable = () -> {
        layoutTipTab1.setVisibility(View.GONE);
        layoutTipTab2.setVisibility(View.GONE);
    };
    /**
     * Video player that renders to surfaceHolder. onDestroy releases it and sets it to null, which
     * is why videoSeekTo checks for null.
     */
    private MediaPlayer vPlayer;
    private MediaPlayer aPlayer;// 音频播放器
    private SurfaceHolder surfaceHolder;
    private String title = "";
    /**
     * Stays empty when the intent has no "partId", and initData then finishes the activity before
     * any request is made.
     */
    private String partId = "";
    private String sentenceId = "";
    /**
     * Null until the part-detail response is parsed, so renderPartInfo and videoInit must not run
     * before then.
     */
    private SceneEnglishPartModel partModel;
    /**
     * Video length in milliseconds, set in onPrepared. The seek bar max uses the same unit, so
     * progress values are positions in ms.
     */
    private long duration = 0; // 总时长
    /**
     * Last read playback position in ms. Both the 100 ms timer message and the 1 s
     * playDurUpdateRunnable refresh it.
     */
    private long playDur = 0; // 播放时长
    /**
     * Last buffering percentage (0 to 100) reported by the player.
     */
    private int bufferProgress = 0;
    /**
     * The play state this class asked for: videoPlay sets it and videoPause clears it.
     * btnPlayOnClick uses it to choose between play and pause.
     */
    private boolean isPlaying = false;
    /**
     * Read by hideLayoutBarRunnable; while it is true the control bar is not slid away.
     */
    private boolean isSeeking = false; // 是否在拖动进度
    private boolean isFullscreen = false;// 是否全屏
    private boolean isRereading = false;// 是否复读
    /**
     * False until the first data source is set. After that, videoInit resets the player first,
     * because a MediaPlayer that already has a source cannot take another without a reset.
     */
    private boolean isVideoInit = false;// 是否初始化
    /**
     * When true, the progress handler loops the listen fragment's current sentence instead of
     * following the play head to new sentences.
     */
    private boolean isVideoRepeat = false;// 视频片段重复播放
    /**
     * Surface size used by changeVideoSize in full screen. surfaceHeight is the height the scaled
     * video must fill.
     */
    private int surfaceWidth = 0;
    private int surfaceHeight = 0;
    /**
     * Playback speed shared by the video and sentence-audio players. The slow button toggles it
     * between 0.5 and 1.0, and the listen fragment's speed callback can set any value.
     */
    private float audioSpeed = 1.0f;
    /**
     * 0 is listen, 1 is retell and 2 is pass. Video is shown and auto full screen is allowed only
     * on tab 0.
     */
    private int currentTab = 0;
    /**
     * Filled in renderPartInfo in tab order, so the index in this list is the tab index. It stays
     * empty until the part detail has loaded.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private SceneEnglishPartListenFragment sceneEnglishPartListenFragment;// 精听
    private SceneEnglishPartRetellFragment sceneEnglishPartRetellFragment;// 复述
    private SceneEnglishPartPassFragment sceneEnglishPartPassFragment;// 过关
    /**
     * Caching proxy whose getProxyUrl maps a remote media URL to one served through the local
     * cache.
     */
    private HttpProxyCacheServer proxy;
    /**
     * One-shot action run two seconds after the video is prepared and then cleared.
     * btnContinuePlayingOnClick sets it.
     */
    private Block callbackOnPrepared;
    /**
     * Zero-based retell sentence index last reported by the retell fragment; null until the first
     * report. The tab label shows it plus one.
     */
    private Integer curRetellIndex;
    private Timer mTimer;
    /**
     * Message code sent by timerTask every 100 ms and handled by the main handler to refresh
     * progress.
     */
    private final static int UPDATE_PROGRESS = 1000; // 更新进度条
    /**
     * ARGB colours for inactive and active tab texts.
     */
    private int textColor = 0xFFA6A7A7;
    private int textActiveColor = 0xFFFFFFFF;
    private OrientationEventListener orientationEventListener;
    /**
     * Remembers a manual full-screen choice. The orientation listener leaves that choice alone
     * until the device turns to the matching orientation, then resets this to none.
     */
    private VideoExitState videoExitState = VideoExitState.none;
    /**
     * Text-to-speech player reached through executeAi and stopAi; released in onDestroy.
     */
    private AmazonPollyPlayer amazonPollyPlayer;
    // 复述完成度阈值（百分比）
    private int retellCompleteRate = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_part_detail;
    }

    /**
     * Reads the intent extras, creates both players, the surface callback and the three fragments,
     * then starts the threshold request. The other lifecycle methods use these objects without
     * null checks.
     */
    @Override
    protected void initViews() {
        AICorrectManager.INSTANCE.updateWords();

        // A missing extra keeps the empty-string default instead of storing null.
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }
        if (getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }
        if (getIntent().getStringExtra("sentenceId") != null) {
            sentenceId = getIntent().getStringExtra("sentenceId");
        }

        MyApplication.iflySdkInit();

        amazonPollyPlayer = new AmazonPollyPlayer(this);
        vPlayer = MediaUtils.createVideoEnhancerMediaPlayer(this, this);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolderCallback());
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
        voiceAnimation = new VoiceAnimation();

        proxy = MyApplication.getProxy(activity);

        // 事件绑定
        // 滑动进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoSeekTo(progress);

                    handler.removeCallbacks(progressUpdateRunnable);
                    handler.postDelayed(progressUpdateRunnable, 200);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The fragments are built here so renderPartInfo can configure them before they are put
        // into the list and shown.
        sceneEnglishPartListenFragment = new SceneEnglishPartListenFragment();
        sceneEnglishPartRetellFragment = new SceneEnglishPartRetellFragment();
        sceneEnglishPartPassFragment = new SceneEnglishPartPassFragment();

        // 加载复述完成度设置
        this.loadCompletionLevel();
    }

    /**
     * Checks partId, sets up the title, tab selection, progress handler and orientation listener.
     * It returns early and finishes when there is no part to show.
     */
    @Override
    @SuppressLint("HandlerLeak")
    protected void initData(Bundle savedInstanceState) {
        if (StringUtils.isEmpty(partId)) {
            finish();
            return;
        }
        setNavTitle(title);
        // The control bar starts off-screen and slides in from onPrepared once the video can play.
        layoutBar.setTranslationY(500);
        btnTabs.get(0).setSelected(true);

        // The quick-start dialog opens by itself only while its shown-count is 0.
        // btnNavTipsOnClick raises that count.
        if (CaptionDialogUtil.getTimes(activity, Constant.SP_KEY_ENGLISH_PART_DETAIL_TIPS_SHOW) == 0) {
            handler.postDelayed(this::btnNavTipsOnClick, 500);
        }

        // 刷新进度条，同步显示字幕
        // 消息处理者
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case UPDATE_PROGRESS:
                        // 设置进度条
                        playDur = vPlayer.getCurrentPosition();

                        seekBar.setProgress(vPlayer.getCurrentPosition());
                        String time = HelperUtils.formatVideoTime(playDur);
                        txtTime.setText(time);
                        txtTotalTime.setText(HelperUtils.formatVideoTime(duration));

                        // Sentence sync runs only while the listen tab is on screen; the other
                        // tabs hide the video anyway.
                        if (sceneEnglishPartListenFragment != null && sceneEnglishPartListenFragment.isVisible()) {
                            if (isVideoRepeat) {
                                int index = sceneEnglishPartListenFragment.getCurrentIndex(); // 获取当前句子
                                SceneEnglishSentenceModel sentenceItem = sceneEnglishPartListenFragment.getCurrentSentence(index);
                                if (sentenceItem != null) {
                                    int st = HelperUtils.getVideoTimeByStr(sentenceItem.sentenceStartTime);
                                    int et = HelperUtils.getVideoTimeByStr(sentenceItem.sentenceEndTime);
                                    // Sentence repeat compares positions in 100 ms buckets,
                                    // matching the 100 ms timer tick. For example, an end time of
                                    // 12345 is bucket 123, so any position from 12300 onward
                                    // seeks back to the start and pauses. A tick that lands
                                    // past that bucket also triggers the loop.
                                    if (playDur / 100L >= et / 100) {
                                        videoSeekTo(st);
                                        videoPause();
                                    }
                                }
                                // 视频片段重复播放时，跳过字幕显示同步
                                break;
                            }

                            // Maps the formatted play time to a sentence index. -1 means no
                            // sentence covers that time and the current highlight is kept.
                            int index = sceneEnglishPartListenFragment.getCurrentIndexFromTime(time);
                            if (index > -1) {
                                sceneEnglishPartListenFragment.setCurrentSentence(index);
                            }
                        }
                        break;
                }
            }
        };

        // 视频全屏
        orientationEventListener = new OrientationEventListener(this) {
            private static final int ANGLE_THRESHOLD = 30;

            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) return;

                // 平板不自动旋转
                if (OSUtils.isPad(SceneEnglishPartDetailActivity.this)) {
                    return;
                }

                try {
                    // 竖屏切换横屏
                    if ((rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300)) {
                        // Reaching landscape satisfies a manual enter, so the state is cleared. A
                        // manual exit is still honoured: after the user leaves full screen while
                        // holding the phone sideways, the video stays windowed until the phone is
                        // turned upright once.
                        if (videoExitState == VideoExitState.userEnterFull) {
                            videoExitState = VideoExitState.none;
                        }
                        if (!isFullscreen && currentTab == 0 && videoExitState != VideoExitState.userExitFull) {
                            btnFullScreenOnClick(true);
                        }
                    }
                    // 横屏切换竖屏
                    else if ((rotation >= 320 || rotation <= 40) || (rotation >= 140 && rotation <= 220)) {
                        if (videoExitState == VideoExitState.userExitFull) {
                            videoExitState = VideoExitState.none;
                        }
                        // In the mirror case, a manual enter made while upright keeps full screen
                        // until the device has turned to landscape and cleared that state.
                        if (isFullscreen && currentTab == 0 && videoExitState != VideoExitState.userEnterFull) {
                            btnFullScreenOnClick(true);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        };
        // Auto rotation is turned on only when the "videoScreenAuto" preference is true (default
        // true) and the device is not a tablet.
        if ((boolean) SharedPreferencesUtils.getInstance(activity).objectForKey("videoScreenAuto", true)
                && !OSUtils.isPad(this)) {
            if (orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable();
            } else {
                orientationEventListener.disable();
            }
        }
    }

    /**
     * Registers for EventBus only once, and re-commits the current tab's fragment when the
     * fragment list has already been filled.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            Logger.d(this.getClass() + " register:");
            EventBus.getDefault().register(this);
        }

        if (fragments.size() > 0) {
            fragmentActive(currentTab);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The two requests do not depend on each other, so the retell data can arrive before or after
     * the part detail.
     */
    @Override
    protected void onPageReady() {
        loadPartInfo();
        loadRetellSentence();
    }

    /**
     * Wires the video player's callbacks and the touch handlers that dismiss the hint overlays.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {
        vPlayer.setOnBufferingUpdateListener((player, percent) -> {
            bufferProgress = percent;
            // Scales the buffer percentage to the ms-based seek bar. For example, with a max of
            // 60000 and 40 percent buffered, the secondary progress is 24000.
            seekBar.setSecondaryProgress(seekBar.getMax() * bufferProgress / 100);
        });

        // At the end the bar shows full time and the video pauses. The -1 index clears the listen
        // fragment's highlight.
        vPlayer.setOnCompletionListener(player -> {
            seekBar.setProgress((int) duration);
            txtTime.setText(HelperUtils.formatVideoTime(duration));
            txtTotalTime.setText(HelperUtils.formatVideoTime(duration));
            videoPause();

            if (sceneEnglishPartListenFragment != null && sceneEnglishPartListenFragment.isVisible()) {
                sceneEnglishPartListenFragment.setCurrentSentence(-1);
            }
        });

        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener. The retry waits one second, then videoInit resets the player, because
        // isVideoInit is already true, and prepares again.
        vPlayer.setOnErrorListener((player, what, extra) -> {
            ToastUtils.info(getApplicationContext(), "视频播放错误，尝试重新播放");
            handler.postDelayed(() -> {
                iconPlay.setImageResource(R.mipmap.icon_scene_blind_play_movie);
                videoInit();
            }, 1000);
            return true;
        });

        vPlayer.setOnInfoListener((player, what, extra) -> {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    break;
            }
            return false;
        });

        // Because the seek bar max is set to the duration here, every seek bar value after this
        // point is a position in milliseconds.
        vPlayer.setOnPreparedListener(player -> {
            duration = player.getDuration();
            txtBuffer.setVisibility(View.GONE);
            txtTime.setText(HelperUtils.formatVideoTime(playDur));
            txtTotalTime.setText(HelperUtils.formatVideoTime(duration));
            seekBar.setMax(player.getDuration());
            seekBar.setSecondaryProgress(player.getDuration());
            layoutBar.animate().translationY(0).setDuration(500).start();

            // Shows a loading indicator for two seconds before running the pending action once and
            // clearing it.
            if (callbackOnPrepared != null) {
                LoadingUtils loading = LoadingUtils.create(activity).show();
                handler.postDelayed(() -> {
                    loading.dismiss();
                    callbackOnPrepared.callback();
                    callbackOnPrepared = null;
                }, 2000);
            }
        });

        // 视频拖动后的回调，用此方法可以判断精准seek的播放位置
        vPlayer.setOnSeekCompleteListener(player -> {
            Logger.d(String.format("Seek To %d", player.getCurrentPosition()));
        });

        // 全屏播放时点击视频，再次显示进度条
        surfaceView.setOnClickListener(v -> {
            handler.removeCallbacks(hideLayoutBarRunnable);
            layoutBar.animate().translationY(0).setDuration(500).start();
            if (vPlayer.isPlaying()) {
                handler.postDelayed(hideLayoutBarRunnable, 5000);
            }
        });

        // 生词遮罩层隐藏
        layerWordTip.setOnTouchListener((v, event) -> {
            layerWordTip.setVisibility(View.GONE);
            return false;
        });
        ivWordTip.setOnTouchListener((v, event) -> {
            bgWordTip.setVisibility(View.GONE);
            ivWordTip.setVisibility(View.GONE);
            return false;
        });
        bgWordTip.setOnTouchListener((v, event) -> {
            bgWordTip.setVisibility(View.GONE);
            ivWordTip.setVisibility(View.GONE);
            return false;
        });
        layerCaptionTips.setOnTouchListener((v, event) -> {
            layerCaptionTips.setVisibility(View.GONE);
            return false;
        });
        layerRetellTip.setOnTouchListener((v, event) -> {
            layerRetellTip.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * Must run only after partModel is set. It starts video preparation, configures all three
     * fragments with callbacks into this activity, fills the fragment list in tab order and shows
     * the current tab.
     */
    private void renderPartInfo() {
        setNavTitle(partModel.getMoviePartName());

        RequestOptions ro = new RequestOptions();
        ro.dontAnimate().error(R.mipmap.img_placeholder_square);
        Glide.with(activity).load(partModel.getMoviePartIcon()).apply(ro).into(imgCover);

        videoInit();

        sceneEnglishPartListenFragment.setPartId(partId);
        sceneEnglishPartListenFragment.setSentenceList(partModel.getSentenceList());
        // The listen fragment's play action goes through btnPlayOnClick, so it clears repeat mode
        // and toggles play and pause just like the button.
        sceneEnglishPartListenFragment.setBlockPlay(new Block() {
            @Override
            public void callback() {
                btnPlayOnClick();
            }
        });

        // The long-click hint keeps appearing until its stored count goes above 10. The count
        // rises only when the overlay was not already visible. For example, with a count of 10 the
        // hint still shows and 11 is stored, and from then on the callback returns at once.
        sceneEnglishPartListenFragment.setBlockShowWordTip(new Block() {
            @Override
            public void callbackWithObject(Object object) {
                SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(SceneEnglishPartDetailActivity.this);
                int longClickTipShowCount = (int) instance.objectForKey(Constant.SP_KEY_LONG_CLICK_TIP_SHOW, 0);
                if (longClickTipShowCount > 10) return;
                if (layerWordTip.getVisibility() != View.VISIBLE) {
                    instance.setObject(Constant.SP_KEY_LONG_CLICK_TIP_SHOW, longClickTipShowCount + 1);
                }

                View v = (View) object;
                int[] location = new int[2];
                v.getLocationInWindow(location);

                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                // The anchor's x position is clamped to at most half the screen width before the
                // bubble is placed.
                int half = screenWidth / 2;
                if (location[0] > half) {
                    location[0] = half;
                }

                tvWordTip.setText("长按隐藏单词可以翻看");
                layerWordTip.setVisibility(View.VISIBLE);
                layoutWordTip.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Centres the bubble over the anchor view: x minus half the bubble width plus half
                // the view width. For example, with x 300, a bubble width of 400 and a view width
                // of 100, the offset is 300 - (200 - 50) = 150.
                float offsetX = location[0] - (layoutWordTip.getMeasuredWidth() * 0.5f - v.getMeasuredWidth() * 0.5f);
                layoutWordTip.setTranslationX(offsetX);
                layoutWordTip.setTranslationY(location[1] - 10);
            }
        });
        sceneEnglishPartListenFragment.setBlockShowCaptionTip(new Block() {
            @Override
            public void callback() {
                layerCaptionTips.setVisibility(View.VISIBLE);
            }
        });
        // Sentence audio replaces the video. Repeat is turned off, the video is parked and paused
        // at the sentence end, and the sentence audio plays. The speaker animation starts 300 ms
        // later on the fragment's current speaker icon, using lyric icons for songs and
        // loudspeaker icons otherwise.
        sceneEnglishPartListenFragment.setBlockPlayAudio(new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                setVideoRepeat(false);

                SceneEnglishSentenceModel sentence = (SceneEnglishSentenceModel) json.get("model");

                seekBar.setMax((int) duration);
                seekBar.setProgress(HelperUtils.getVideoTimeByStr(sentence.sentenceEndTime));
                videoSeekTo(HelperUtils.getVideoTimeByStr(sentence.sentenceEndTime));
                videoPause();
                playDur = vPlayer.getCurrentPosition();
                String time = HelperUtils.formatVideoTime(playDur);
                txtTime.setText(time);
                txtTotalTime.setText(HelperUtils.formatVideoTime(duration));
                audioPlay(sentence.audioUrl);

                if (sentence.isSong) {
                    // 歌曲
                    voiceAnimation.setIcons(new int[]{
                            R.mipmap.icon_lyric_1,
                            R.mipmap.icon_lyric_2,
                            R.mipmap.icon_lyric
                    });
                } else {
                    // 非歌曲
                    voiceAnimation.setIcons(new int[]{
                            R.mipmap.icon_scene_blind_loudspeaker_1,
                            R.mipmap.icon_scene_blind_loudspeaker_2,
                            R.mipmap.icon_scene_blind_loudspeaker
                    });
                }
                handler.postDelayed(() -> {
                    voiceAnimation.setElement(sceneEnglishPartListenFragment.getCurrentSpeakerIcon());
                    voiceAnimation.start();
                }, 300);
            }
        });

        // Tapping a sentence plays the video from that sentence's start with repeat on. The
        // progress handler then seeks back and pauses when the play head reaches the sentence end.
        sceneEnglishPartListenFragment.setBlockClickSentence(new Block() {
            @Override
            public void callbackWithObject(Object object) {
                if (object == null) return;
                SceneEnglishSentenceModel sentenceModel = (SceneEnglishSentenceModel) object;
                videoSeekTo(HelperUtils.getVideoTimeByStr(sentenceModel.sentenceStartTime));
                videoPlay();
                setVideoRepeat(true);
            }
        });

        // The new speed is applied only to players that are already playing. On a prepared
        // MediaPlayer, setting a nonzero speed also starts it, so paused players are left alone
        // and pick up audioSpeed on their next play.
        sceneEnglishPartListenFragment.setBlockAudioSpeed(new Block() {
            @Override
            public void callbackWithFloat(float speed) {
                audioSpeed = speed;
                if (vPlayer != null && vPlayer.isPlaying()) {
                    PlaybackParams pp = vPlayer.getPlaybackParams();
                    pp.setSpeed(audioSpeed);
                    vPlayer.setPlaybackParams(pp);
                }
                // 单独处理音频
                if (aPlayer != null && aPlayer.isPlaying()) {
                    PlaybackParams pp = aPlayer.getPlaybackParams();
                    pp.setSpeed(audioSpeed);
                    aPlayer.setPlaybackParams(pp);
                }
            }
        });

        sceneEnglishPartRetellFragment.setPartId(partId);
        sceneEnglishPartRetellFragment.setVideoUrl(partModel.getMoviePartSrc());
        // The retell fragment reports a zero-based index. For example, index 4 is shown as 5 in
        // the tab label, but only while tab 1 is active.
        sceneEnglishPartRetellFragment.setBlockUpdateRetellNumber(new Block() {
            @Override
            public void callbackWithInteger(Integer integer) {
                curRetellIndex = integer;
                if (currentTab == 1) {
                    txtTabs.get(1).setText(String.format("精 练 %d", curRetellIndex + 1));
                }
            }
        });
        // Same placement as the listen hint, with its own counter key, and the anchor x clamped to
        // a quarter of the screen width.
        sceneEnglishPartRetellFragment.setBlockShowWordTip(new Block() {
            @Override
            public void callbackWithObject(Object object) {
                SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(SceneEnglishPartDetailActivity.this);
                int retellTipShowCount = (int) instance.objectForKey(Constant.SP_KEY_RETELL_TIP_SHOW, 0);
                if (retellTipShowCount > 10) return;
                if (ivWordTip.getVisibility() != View.VISIBLE) {
                    instance.setObject(Constant.SP_KEY_RETELL_TIP_SHOW, retellTipShowCount + 1);
                }

                View v = (View) object;
                int[] location = new int[2];
                v.getLocationInWindow(location);

                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                int half = screenWidth / 4;
                if (location[0] > half) {
                    location[0] = half;
                }

                ivWordTip.setVisibility(View.VISIBLE);
                bgWordTip.setVisibility(View.VISIBLE);
                ivWordTip.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                float offsetX = location[0] - (ivWordTip.getMeasuredWidth() * 0.5f - v.getMeasuredWidth() * 0.5f);
                ivWordTip.setTranslationX(offsetX);
                ivWordTip.setTranslationY(location[1] - 10);
            }
        });
        // Marks the matching sentence as correct directly in the fragment's JSONArray, so the
        // fragment sees the change. It then recounts all correct sentences to set the all-correct
        // flag and to test the completion threshold.
        sceneEnglishPartRetellFragment.setBlockRetellCorrect(new Block() {
            @Override
            public void callbackWithObject(Object object) {
                SceneEnglishSentenceModel item = (SceneEnglishSentenceModel) object;
                JSONArray sentenceList = sceneEnglishPartRetellFragment.getSentenceList();
                int corrected = 0;
                for (JSONObject json : (Iterable<JSONObject>) (Iterable) sentenceList) {
                    if (json.getLongValue("sentenceId") == item.sentenceId) {
                        json.put("retellCorrectly", 1);
                    }
                    if (json.getBooleanValue("retellCorrectly")) {
                        corrected++;
                    }
                }

                sceneEnglishPartRetellFragment.setAllCorrect(corrected == sentenceList.size());

                // 若完成率达到设置阈值，弹出复述祝贺对话框
                String complete_key = Constant.SP_KEY_TRAINING_COMPLETE + partId;
                int isShowTrainingComplete = (int) SharedPreferencesUtils.getInstance(SceneEnglishPartDetailActivity.this).objectForKey(complete_key, 0);
                // Integer percentage against the server threshold. With 9 of 10 correct the rate
                // is 90, which meets 90 but not 100. With 17 of 20 the rate is 85. The
                // per-part key lets this fire only once for each part.
                if (isShowTrainingComplete == 0 && ((corrected * 100 / sentenceList.size()) >= retellCompleteRate)) {
                    SharedPreferencesUtils.getInstance(SceneEnglishPartDetailActivity.this).setObject(complete_key, 1);

                    showRetellAllDoneDialog();
                }
            }
        });
        sceneEnglishPartRetellFragment.setBlockGoToPass(new Block() {
            @Override
            public void callback() {
                fragmentActive(2);
            }
        });

        sceneEnglishPartPassFragment.setMovieId(String.format("%d", partModel.getMovieId()));
        sceneEnglishPartPassFragment.setPartId(partId);
        sceneEnglishPartPassFragment.setPartName(partModel.getMoviePartName());

        // The insertion order must stay listen, retell, pass, because fragmentActive looks
        // fragments up by tab index.
        fragments.add(sceneEnglishPartListenFragment);
        fragments.add(sceneEnglishPartRetellFragment);
        fragments.add(sceneEnglishPartPassFragment);

        fragmentActive(currentTab);
    }

    /**
     * Releases the speech player, the timer, both media players and the animation, notifies the
     * retell fragment, unregisters from EventBus, stops orientation events and removes pending
     * handler runnables.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (amazonPollyPlayer != null) {
            amazonPollyPlayer.release();
        }

        clearTimer();

        if (vPlayer != null) {
            vPlayer.reset();
            vPlayer.release();
            vPlayer = null;
        }
        if (aPlayer != null) {
            aPlayer.reset();
            aPlayer.release();
            aPlayer = null;
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
            voiceAnimation = null;
        }

        if (sceneEnglishPartRetellFragment != null) {
            sceneEnglishPartRetellFragment.onActivityDestroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }

        if (handler != null) {
            handler.removeCallbacks(hideRetellTipRunnable);
            handler.removeCallbacks(playDurUpdateRunnable);
        }
    }

    /**
     * Runs on the main thread. A favourite change is forwarded to the fragment that is not on
     * screen, and a sentence or chapter choice seeks the video to that sentence.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(MessageEventModel event) {
        int msg = event.getMessage();
        Logger.d(msg);
        if (msg == Constant.MSG_EVENT_FAVORITE_STATUS_SYNC) {
            long sentenceId = event.getObject().getLongValue("sentenceId");
            boolean isFavorite = event.getObject().getBooleanValue("favorite");
            if (currentTab == 0) {
                sceneEnglishPartRetellFragment.updateFavoriteStatus(sentenceId, isFavorite);
            } else if (currentTab == 1) {
                sceneEnglishPartListenFragment.updateFavoriteStatus(sentenceId, isFavorite);
            }
        } else if (msg == Constant.MSG_EVENT_SELECT_SENTENCE_CHAPTER || msg == Constant.MSG_EVENT_SELECT_SENTENCE_CHANGE) {
            Logger.d(this.getClass() + ":" + event.getObject().toString());
            updateCurrentByJsonObject(event.getObject());
        }
    }

    /**
     * Runs before any child view sees the touch: any press anywhere hides both guide tips, and the
     * event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 任意点击隐藏复述引导提示
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (layoutTipTab1.getVisibility() == View.VISIBLE || layoutTipTab2.getVisibility() == View.VISIBLE) {
                layoutTipTab1.setVisibility(View.GONE);
                layoutTipTab2.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A button tap (false) records whether the user entered or left full screen, so the
     * orientation listener will not undo it. A rotation-driven call (true) clears that state.
     */
    private void btnFullScreenOnClick(boolean orientationChanged) {
        if (!orientationChanged) {
            videoExitState = isFullscreen ? VideoExitState.userExitFull : VideoExitState.userEnterFull;
        } else {
            videoExitState = VideoExitState.none;
        }

        if (isFullscreen) {
            // 退出全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            super.setStatusBar();

            // In windowed mode the video area is a fixed 213 dp tall and placed below the tab bar.
            // The fragment container becomes visible again.
            surfaceWidth = getResources().getDisplayMetrics().heightPixels;
            surfaceHeight = HelperUtils.dip2px(activity, 213);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, surfaceHeight);
            lp.addRule(RelativeLayout.BELOW, R.id.tabbar);
            layoutVideo.setLayoutParams(lp);

            findViewById(R.id.layout_fragment).setVisibility(View.VISIBLE);
            imgFullScreen.setImageResource(R.mipmap.icon_fullscreen);

            isFullscreen = false;
        } else {
            // 进入全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            // In full screen the video area fills the window, the fragment container is hidden,
            // and the system bars are hidden in sticky immersive mode.
            surfaceWidth = getResources().getDisplayMetrics().heightPixels;
            surfaceHeight = getResources().getDisplayMetrics().widthPixels;
            layoutVideo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            findViewById(R.id.layout_fragment).setVisibility(View.GONE);
            imgFullScreen.setImageResource(R.mipmap.icon_fullscreen_exit);

            isFullscreen = true;
        }
        changeVideoSize();
    }

    /**
     * Shows the quick-start dialog and raises its shown-count. Because of that count, initData
     * opens the dialog by itself only on the first visit.
     */
    @OnClick(R.id.btn_nav_tips)
    public void btnNavTipsOnClick() {

        DialogUtils.INSTANCE.show(activity, "快速上手tips", Html.fromHtml("\u4e00\u3001\u7b80\u6613\u6d41\u7a0b\uff1a<br/>\u3010\u9884\u5907\u3011\u2192\u3010\u7cbe\u7ec3\u3011(\u5b8c\u6210\u7ec3\u4e60) \u2192\u3010\u4e0b\u4e00\u7247\u6bb5\u3011<br/><br/>\u4e8c\u3001\u3010\u9884\u5907\u3011<br />1\u3001\u4e86\u89e3\u5267\u60c5\uff0c\u4ee5\u4fbf\u5728\u7cbe\u7ec3\u65f6\u77e5\u9053\u6bcf\u4e2a\u53e5\u5b50\u7684\u4e0a\u4e0b\u6587\u8bed\u5883\uff1b<br />2\u3001\u70b9\u5587\u53ed\u7b26\u53f7-\u97f3\u9891\u590d\u8bfb\u3001\u70b9\u53e5\u5b50-\u89c6\u9891\u590d\u8bfb\u3002<br/><br/>\u4e09\u3001\u3010\u7cbe\u7ec3\u3011<br />1\u3001\u5148\u76f2\u542c\uff0c\u518d\u7ffb\u770b\u4e2a\u522b\u5355\u8bcd\uff1b<br/>2\u3001\u53ef\u501f\u52a9\u300cAI\u53d1\u97f3\u300d\u964d\u4f4e\u542c\u529b\u96be\u5ea6\uff1b<br/>3\u3001\u590d\u8ff0\uff0c\u5148\u7b54\u5bf9\u4e00\u904d\uff0c\u518d\u7ec3\u4e60\u63d0\u5347\u6d41\u7545\u5ea6\uff1b<br/>4\u3001\u521d\u671f\u4e0d\u8981\u8ffd\u6c42\u53d1\u97f3\u6807\u51c6\uff0c\u5148\u7ec3\u590d\u8ff0\u7684\u5b8c\u6574\u548c\u6d41\u7545\u3002<br/><br/>\u56db\u3001\u3010\u6587\u672c\u6bd4\u5bf9\u3011<br/>1\u3001\u7a7a\u683c\u4e0d\u53ef\u7701\u7565\uff01\uff01\uff01<br/>2\u3001\u7f29\u5199\u5f62\u5f0f\u9700\u548c\u7b54\u6848\u4e00\u81f4\uff1b<br/>3\u3001\u6807\u70b9\u7b26\u53f7\u4e0d\u53c2\u4e0e\u6bd4\u5bf9\uff1b<br/>4\u3001\u5b57\u6bcd\u4e0d\u7528\u533a\u5206\u5927\u5c0f\u5199\u3002<br/><br/>\u4e94\u3001\u5176\u4ed6<br/>1\u3001\u3010\u7ec3\u4e60\u5b8c\u6210\u5ea6\u3011\u670980\u300190\u3001100%\u4e09\u6863\u53ef\u9009\uff08\u89c1\u201c\u6211\u7684\u201d->\u201c\u8bad\u7ec3\u8bbe\u7f6e\u201d\uff09<br/>2\u3001\u8fdb\u5165\u3010\u4e0b\u4e00\u7247\u6bb5\u3011\u9700\u5f00\u901aVIP\u4f1a\u5458\u3002<br/><br/>\uff08\u66f4\u591a\u5185\u5bb9\u53c2\u9996\u9875\u201c\u4f7f\u7528\u6307\u5357\u201d\uff09"));

        CaptionDialogUtil.setInc(activity, Constant.SP_KEY_ENGLISH_PART_DETAIL_TIPS_SHOW);
    }

    /**
     * Any tap on play leaves sentence repeat mode. When the play head sits exactly at the end, the
     * tap only rewinds to 0 and a second tap starts playback. Pausing also asks the listen
     * fragment to show its word hint.
     */
    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        isRereading = false;
        setVideoRepeat(false);

        if (!isPlaying) {
            if (vPlayer.getCurrentPosition() == duration) {
                videoSeekTo(0);
                return;
            }
            videoPlay();
        } else {
            videoPause();
            sceneEnglishPartListenFragment.handleShowWordTip();
        }
    }

    @OnClick(R.id.btn_full_screen)
    public void btnFullScreenOnClick() {
        btnFullScreenOnClick(false);
    }

    // 点击继续播放按钮回调
    @OnClick(R.id.btn_continue_playing)
    public void btnContinuePlayingOnClick() {
        if (callbackOnPrepared == null) {
            callbackOnPrepared = new Block() {
                @Override
                public void callback() {
                    super.callback();
                    videoPlay();
                }
            };
        }
        layoutNetworkTips.setVisibility(View.GONE);
        videoInit();
    }

    /**
     * Any speed above 0.5 switches to 0.5, otherwise to 1.0. Setting a nonzero speed on a prepared
     * MediaPlayer also starts it, so videoPause follows to leave the video paused and the controls
     * in step.
     */
    @OnClick(R.id.btn_slow_play)
    public void btnSlowPlayOnClick(View btnSlowPlay) {
        Button btnSlowPlayClass = (Button) btnSlowPlay;
        if (audioSpeed > 0.5) {
            audioSpeed = 0.5f;
            btnSlowPlayClass.setText("0.5 X");
        } else {
            audioSpeed = 1.0f;
            btnSlowPlayClass.setText("1.0 X");
        }
        PlaybackParams pp = vPlayer.getPlaybackParams();
        pp.setSpeed(audioSpeed);
        vPlayer.setPlaybackParams(pp);
        videoPause();
    }

    /**
     * Tab 1 needs at least one retell sentence. Tapping it while the retell tab is already shown
     * opens the chapter picker with the sentence list and ids. Otherwise the video and listen
     * highlight are moved to the retell fragment's current sentence 200 ms after the switch.
     */
    @OnClick({R.id.btn_tab_0, R.id.btn_tab_1, R.id.btn_tab_2})
    public void btnTabOnClick(View tabView) {
        if (tabView.getId() == R.id.btn_tab_0) {
            fragmentActive(0);
        } else if (tabView.getId() == R.id.btn_tab_1) {
            /* 没有可复述的句子时不切换到精练 */

            if (sceneEnglishPartRetellFragment.getSentenceList().size() == 0) {
                ToastUtils.info(activity, "未发现可复述的句子");
                return;
            }

            if (sceneEnglishPartRetellFragment.isVisible()) {
                IntentUtils.showIntent(activity,
                        SceneEnglishPartSentenceChapterActivity.class,
                        new String[]{"sentenceList", "movieId", "moviePartId"},
                        new String[]{
                                sceneEnglishPartRetellFragment.getSentenceList().toJSONString(),
                                partModel.getMovieId().toString(),
                                partModel.getMoviePartId().toString()
                        });
            } else {
                // 切换到精练时同步当前句子位置
                if (sceneEnglishPartRetellFragment.getCurrentSentence() != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateCurrentByJsonObject(sceneEnglishPartRetellFragment.getCurrentSentence());
                        }
                    }, 200);
                }
            }
            fragmentActive(1);
        } else if (tabView.getId() == R.id.btn_tab_2) {
            fragmentActive(2);
        }
    }

    /**
     * Leaving tab 0 pauses both players and hides the video, and returning to tab 0 stops speech
     * playback. The fragment is swapped only once the list has been filled, while the tab styling,
     * label and guide tip update in every case.
     */
    private void fragmentActive(int index) {
        this.currentTab = index;

        if (index > 0) {
            // 停止播放
            videoPause();
            audioPause();
            layoutVideo.setVisibility(View.GONE);
        } else {
            layoutVideo.setVisibility(View.VISIBLE);
        }
        if (currentTab == 1) {
            imgArrowDown.setVisibility(View.VISIBLE);
        } else {
            imgArrowDown.setVisibility(View.GONE);
        }

        if (currentTab == 0) {
            stopAi();
        }

        for (int i = 0; i < btnTabs.size(); i++) {
            RelativeLayout btn = btnTabs.get(i);
            btn.setSelected(false);
            TextView txt0 = txtTabs.get(i);
            TextView txt1 = txtTabs.get(btnTabs.size() + i);
            txt0.setTextColor(textColor);
            txt1.setTextColor(textColor);
            if (i == index) {
                btn.setSelected(true);
                txt0.setTextColor(textActiveColor);
                txt1.setTextColor(textActiveColor);
            }
        }

        // Before the part detail has loaded the list is empty, so only the tab styling changes.
        if (fragments.size() > index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.layout_fragment, fragments.get(index));
            ft.commit();
        }

        if (currentTab == 1 && curRetellIndex != null) {
            txtTabs.get(1).setText(String.format("精 练 %d", curRetellIndex + 1));
        } else {
            txtTabs.get(1).setText("精 练");
        }

        // 在准备/精练页按需显示引导提示
        showRetellGuideTipIfNeeded(currentTab);
    }

    /**
     * Requests the part detail. One callback dismisses the loading indicator, one parses the data
     * and renders the page, and one shows the response message and closes the activity. A parse or
     * render exception is logged, reported and also closes the activity.
     */
    private void loadPartInfo() {
        LoadingUtils loading = LoadingUtils.create(activity)
                .show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("moviePartId", partId);

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_PART_DETAIL, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        try {
                            JSONObject data = response.getJSONObject("data");
                            partModel = new SceneEnglishPartModel(data);
                            renderPartInfo();
                        } catch (Exception e) {
                            Log.e("App Error", Log.getStackTraceString(e));
                            CrashReport.postCatchedException(e);

                            ToastUtils.info(getApplicationContext(), response.getString("msg"));
                            handler.post(() -> finish());
                        }
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        ToastUtils.info(getApplicationContext(), response.getString("msg"));
                        handler.post(() -> finish());
                    }
                },
                null);
    }

    /**
     * Requests the retell sentences and passes the array on to loadRetellProgress, so the retell
     * fragment receives the sentences and the progress value together.
     */
    private void loadRetellSentence() {
        LoadingUtils loading = LoadingUtils.create(activity)
                .show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("moviePartId", partId);

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_RETELL_SENTENCE_LIST, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        try {
                            JSONObject data = response.getJSONObject("data");
                            loadRetellProgress(JsonUtils.getJSONArray(data, "value"));
                        } catch (Exception e) {
                            Log.e("App Error", Log.getStackTraceString(e));
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Sends the part id under the "filmFragmentId" key and gives the fragment the sentence array
     * plus the "value" number from the response.
     */
    private void loadRetellProgress(JSONArray copy) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filmFragmentId", partId);

        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_RETELL_PROGRESS, 2, params,
                null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        try {
                            JSONObject data = response.getJSONObject("data");
                            sceneEnglishPartRetellFragment.updateSentence(copy, data.getLongValue("value"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                null,
                null);
    }

    /**
     * The threshold arrives as a string. A missing data object, or text that does not parse as an
     * integer, leaves the previous value in place (100 by default).
     */
    private void loadCompletionLevel() {

        HashMap<String, Object> params = new HashMap<>();

        HttpRequest.request(this, "post", ApiConstant.GET_VIP_SETTING, 2, params,
                null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);

                        Logger.d("loadCompletionLevel: " + JSON.toJSONString(response));

                        JSONObject data = response.getJSONObject("data");
                        if (data != null) {
                            String retellCompleteRateStr = data.getString("retellCompleteRate");
                            try {
                                retellCompleteRate = Integer.parseInt(retellCompleteRateStr);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Shows the congratulation dialog once per part, using a flag key formatted with partId and
     * set at the end. The title shows the configured threshold, not the actual correct rate.
     * Paying VIP users see pass and next actions, which switch to tab 2 or close the activity;
     * other users see the actions layout that includes renewal.
     */
    private void showRetellAllDoneDialog() {
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(activity);
        String SP_KEY_RETELL_ALL_DONE_DIALOG_SHOW = String.format(Constant.SP_KEY_RETELL_ALL_DONE_DIALOG_SHOW, partId);
        if ((boolean) instance.objectForKey(SP_KEY_RETELL_ALL_DONE_DIALOG_SHOW, false)) return;

        Dialog dlg = new Dialog(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_scene_retalk_cheer, null);
        dlg.setContentView(layout);
        dlg.show();
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(true);

        Window window = dlg.getWindow();
        // Throws if the dialog has no window, instead of failing later on the background call.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.color.transparent);

        // 点击任意区域关闭弹窗
        layout.setOnClickListener(v -> dlg.cancel());

        LinearLayout layoutActionsVip = layout.findViewById(R.id.layout_actions_vip);
        LinearLayout layoutActionsNotVip = layout.findViewById(R.id.layout_actions_not_vip);
        TextView txtTitlePrecent = layout.findViewById(R.id.txt_title_precent);

        View btnKnown = layout.findViewById(R.id.btn_known);

        View btnPass = layout.findViewById(R.id.btn_pass);
        View btnNext = layout.findViewById(R.id.btn_next);
        View btnOk = layout.findViewById(R.id.btn_ok);

        View btnRenew = layout.findViewById(R.id.btn_renew);

        // 显示复述完成度的百分比数值
        txtTitlePrecent.setText(retellCompleteRate + "%");

        if (getVipInfo().isPayVip) {
            layoutActionsVip.setVisibility(View.VISIBLE);
        } else {
            layoutActionsNotVip.setVisibility(View.VISIBLE);
        }

        btnPass.setOnClickListener(v -> {
            dlg.cancel();
            fragmentActive(2);
        });

        btnNext.setOnClickListener(v -> {
            dlg.cancel();
            finish();
        });

        btnOk.setOnClickListener(v -> {
            dlg.cancel();
        });

        btnKnown.setOnClickListener(v -> {
            dlg.cancel();
        });

        btnRenew.setOnClickListener(v -> {
            dlg.cancel();
            IntentUtils.showIntent(activity, MyVipRenewActivity.class);
        });

        instance.setObject(SP_KEY_RETELL_ALL_DONE_DIALOG_SHOW, true);
    }

    // 更新当前句子位置并同步字幕
    private void updateCurrentByJsonObject(JSONObject sentenceDetail) {
        int start = HelperUtils.getVideoTimeByStr(sentenceDetail.getString("sentenceStartTime"));
        seekBar.setProgress(start);
        videoSeekTo(start);

        String time = HelperUtils.formatVideoTime(start);
        txtTime.setText(time);

        if (sceneEnglishPartListenFragment != null) {
            int index = sceneEnglishPartListenFragment.getCurrentIndexFromTimeInt(start);
            sceneEnglishPartListenFragment.setCurrentSentence(index, true);
        }
    }

    /**
     * Prepares the part's video through the caching proxy without blocking. onPrepared then sets
     * the duration and shows the controls. An empty source or any setup exception is logged,
     * reported and shown as a toast.
     */
    private void videoInit() {
        try {
            if (StringUtils.isEmpty(partModel.getMoviePartSrc())) {
                throwException("视频地址为空");
            }
            // On a second call the player is reset to idle so a new data source is accepted, and
            // the surface display is attached again.
            if (isVideoInit) {
                vPlayer.reset();
                vPlayer.setDisplay(surfaceHolder);
            }
            vPlayer.setDataSource(proxy.getProxyUrl(partModel.getMoviePartSrc()));
            vPlayer.prepareAsync();
            isVideoInit = true;
        } catch (Exception e) {
            Log.e("App Error", Log.getStackTraceString(e));
            CrashReport.postCatchedException(e);
            ToastUtils.info(getApplicationContext(), e.getMessage());
        }
    }

    /**
     * Safe to call while already paused. It stops the 100 ms timer and the 1 s position runnable,
     * so progress updates end with playback, and it brings the control bar back into view.
     */
    private void videoPause() {
        if (vPlayer.isPlaying()) {
            vPlayer.pause();
        }
        isPlaying = false;
        iconPlay.setImageResource(R.mipmap.icon_scene_blind_play_movie);
        clearTimer();
        handler.removeCallbacks(playDurUpdateRunnable);
        layoutBar.animate().translationY(0).setDuration(500).start();

        if (sceneEnglishPartListenFragment != null && sceneEnglishPartListenFragment.isVisible()) {
            sceneEnglishPartListenFragment.observeVideoOnPlay(isPlaying);
        }
    }

    /**
     * Hides the cover image, silences sentence audio so the two players never sound together,
     * applies audioSpeed, and starts the 100 ms progress timer and the 1 s position runnable. The
     * control bar hides five seconds later if nothing resets that delay.
     */
    private void videoPlay() {
        if (imgCover.getVisibility() == View.VISIBLE) {
            imgCover.setVisibility(View.GONE);
        }

        // 其它声音就暂停
        if (aPlayer.isPlaying()) {
            aPlayer.pause();
        }
        voiceAnimation.reset();

        // 播放视频
        iconPlay.setImageResource(R.mipmap.icon_pause_purple);
        isPlaying = true;
        PlaybackParams pp = vPlayer.getPlaybackParams();
        pp.setSpeed(audioSpeed);
        vPlayer.setPlaybackParams(pp);
        vPlayer.start();

        // 开启定时器
        clearTimer();
        mTimer = new Timer();
        mTimer.schedule(new timerTask(), 0, 100);

        handler.removeCallbacks(playDurUpdateRunnable);
        handler.postDelayed(playDurUpdateRunnable, 0);

        // 5秒后隐藏进度条
        handler.removeCallbacks(hideLayoutBarRunnable);
        handler.postDelayed(hideLayoutBarRunnable, 5000);

        if (sceneEnglishPartListenFragment != null && sceneEnglishPartListenFragment.isVisible()) {
            sceneEnglishPartListenFragment.observeVideoOnPlay(isPlaying);
        }
    }

    /**
     * SEEK_CLOSEST seeks to the exact millisecond instead of the nearest key frame, which the
     * sentence start and end times need.
     */
    private void videoSeekTo(int msec) {
        if (vPlayer == null) {
            return;
        }
        vPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }

    /**
     * A value that starts with "/" is used as a local path; anything else goes through the caching
     * proxy. Playback starts from the prepared callback, and completion or an error stops the
     * speaker animation.
     */
    private void audioPlay(String audioUrl) {
        try {
            if (StringUtils.isEmpty(audioUrl)) {
                throwException("音频地址为空");
            }
            aPlayer.reset();
            aPlayer.setDataSource(!audioUrl.startsWith("/") ? proxy.getProxyUrl(audioUrl) : audioUrl);
            aPlayer.prepareAsync();
            PlaybackParams pp = aPlayer.getPlaybackParams();
            pp.setSpeed(audioSpeed);
            aPlayer.setPlaybackParams(pp);

            aPlayer.setOnPreparedListener(player -> {
                aPlayer.start();
            });
            aPlayer.setOnCompletionListener(player -> {
                voiceAnimation.reset();
            });
            aPlayer.setOnErrorListener((player, what, extra) -> {
                ToastUtils.info(activity, "播放音频出错了");
                voiceAnimation.reset();
                return true;
            });
        } catch (Exception e) {
            ToastUtils.info(getApplicationContext(), e.getMessage());
        }
    }

    private void audioPause() {
        if (aPlayer != null) {
            aPlayer.pause();
        }
        voiceAnimation.reset();
    }

    /**
     * Keeps the activity's repeat flag and the listen fragment's copy the same.
     */
    public void setVideoRepeat(boolean repeat) {
        this.isVideoRepeat = repeat;

        if (sceneEnglishPartListenFragment != null) {
            sceneEnglishPartListenFragment.setVideoRepeat(repeat);
        }
    }

    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void executeAi(String msg, com.dravalin.tingdian.logic.AmazonPollyPlayer.AmazonPollyPlayListener listener) {
        amazonPollyPlayer.execute(msg, listener);
    }

    public void stopAi() {
        amazonPollyPlayer.stop();
    }

    /**
     * Attaches the player to the surface once it exists. The size is stored as a portrait-oriented
     * pair, so in landscape the view's height is saved as the width.
     */
    private class SurfaceHolderCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            vPlayer.setDisplay(surfaceHolder);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                surfaceWidth = surfaceView.getWidth();
                surfaceHeight = surfaceView.getHeight();
            } else {
                surfaceWidth = surfaceView.getHeight();
                surfaceHeight = surfaceView.getWidth();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

    // 调整视频尺寸
    private void changeVideoSize() {
        int videoWidth = vPlayer.getVideoWidth();
        int videoHeight = vPlayer.getVideoHeight();
        Logger.d(String.format("VideoWith:%d VideoHeight:%d SurfaceWidth:%d SurfaceHeight:%d", videoWidth, videoHeight, surfaceWidth, surfaceHeight));

        if (!isFullscreen) {// 非全屏
            surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
        } else {// 全屏
            if (videoHeight > 0) {
                int w = (int) (videoWidth * ((float) surfaceHeight / videoHeight));
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, surfaceHeight);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                surfaceView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Runs on the Timer thread and touches no views; it only sends UPDATE_PROGRESS to the main
     * handler. The null check covers ticks that arrive before the handler is assigned.
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = UPDATE_PROGRESS;
            if (handler == null) {
                return;
            }
            handler.sendMessage(message);
        }
    }

    // 拖动进度后刷新时间与当前句子
    Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            int seekProgress = seekBar.getProgress();
            String time = HelperUtils.formatVideoTime(seekProgress);
            txtTime.setText(time);

            int index = sceneEnglishPartListenFragment.getCurrentIndexFromTimeInt(seekProgress);
            if (index > -1) {
                sceneEnglishPartListenFragment.setCurrentSentence(index, true);
            }
        }
    };

    // 每秒记录当前播放位置
    Runnable playDurUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            long sec = vPlayer.getCurrentPosition();
            playDur = sec;
            handler.postDelayed(playDurUpdateRunnable, 1000);
        }
    };

    /**
     * Tab 0 and tab 1 keep separate counters under different keys. A tip already on screen is
     * neither placed again nor counted again, and other tabs hide both tips.
     */
    private void showRetellGuideTipIfNeeded(int activeTabIndex) {
        // 仅在“准备”和“精练”页进入/切换时显示引导
        if (activeTabIndex != 0 && activeTabIndex != 1) {
            layoutTipTab1.setVisibility(View.GONE);
            layoutTipTab2.setVisibility(View.GONE);
            return;
        }

        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(this);
        String SP_KEY_RETELL_TIP_SHOW = (activeTabIndex == 0) ? SP_KEY_PREPARE_TIP_SHOW_COUNT : SP_KEY_RETELL_TIP_SHOW_COUNT;
        int show = (int) instance.objectForKey(SP_KEY_RETELL_TIP_SHOW, 0);
        if (show >= RETELL_TIP_MAX_SHOW_COUNT) {
            layoutTipTab1.setVisibility(View.GONE);
            layoutTipTab2.setVisibility(View.GONE);
            return;
        }

        // 准备tab：根据按钮位置做定位（只在第一次显示时做定位，避免重复布局）
        if (activeTabIndex == 0) {
            if (layoutTipTab1.getVisibility() == View.VISIBLE) {
                return;
            }

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutTipTab1.getLayoutParams();
            // A start margin of 0 means the tab 0 tip has not been placed yet, so its position is
            // worked out only once.
            if (lp.getMarginStart() == 0) {
                View btn = (View) btnTabs.get(activeTabIndex);
                int[] locations = new int[2];
                btn.getLocationOnScreen(locations);
                int w = btn.getWidth();
                int imgW = ContextCompat.getDrawable(this, R.drawable.bg_scene_tip_1).getIntrinsicWidth();
                // Aligns the bubble's pointer with the button centre. For example, with the button
                // at x 0 and 360 wide and a drawable 340 wide, x is 0 + 180 - 40 = 140.
                int x = locations[0] + w / 2 - imgW * 2 / 17;
                lp.setMarginStart(x);
                layoutTipTab1.setLayoutParams(lp);
            }

            layoutTipTab1.setVisibility(View.VISIBLE);
            layoutTipTab2.setVisibility(View.GONE);
        } else {
            if (layoutTipTab2.getVisibility() == View.VISIBLE) {
                return;
            }

            layoutTipTab1.setVisibility(View.GONE);
            layoutTipTab2.setVisibility(View.VISIBLE);
        }

        instance.setObject(SP_KEY_RETELL_TIP_SHOW, show + 1);

        // 清除待执行的隐藏提示任务
        handler.removeCallbacks(hideRetellTipRunnable);
    }

    /**
     * Speaker animation shared by sentence audio and video playback; reset whenever either stops,
     * and set to null in onDestroy.
     */
    private VoiceAnimation voiceAnimation;

    // 5秒后隐藏进度条
    Runnable hideLayoutBarRunnable = new Runnable() {
        @Override
        public void run() {
            if (vPlayer.isPlaying() && !isSeeking) {
                layoutBar.animate().translationY(500).setDuration(500).start();
            }
        }
    };


}
