/*
 * Runs a sentence-by-sentence retell exercise over one video clip. The host supplies the clip URL,
 * part id and sentence list, and the video player plays each sentence between its start and end
 * times. A 300 ms Timer feeds UPDATE_PROGRESS messages to the main-thread handler, which pauses
 * and rewinds once playback reaches the sentence end. Answers entered through the input view are
 * matched word by word against the standard sentence, shown as a marked-up comparison and a score,
 * and posted to the server. The current index, the sentence model and the player are shared by
 * navigation, swipe gestures, EventBus selection events and player callbacks, which all go through
 * updateSentenceWhileVideoPrepared. initData must run before initView and setListener, because
 * both use the player that only initData creates.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amazonaws.services.polly.model.VoiceId;
import com.danikula.videocache.HttpProxyCacheServer;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartPhraseActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartRetellShareActivity;
import com.dravalin.tingdian.activity.SelectorDialogActivity;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.listening.view.ListeningInputView;
import com.dravalin.tingdian.logic.AmazonPollyPlayer;
import com.dravalin.tingdian.manager.ChangeableTextSizeManager;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceCompareUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.dravalin.tingdian.view.GestureListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Retell screen for one clip; the host injects data and callbacks through the public setters and
 * drives the next, previous, favorite and destroy calls.
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartRetellFragment extends BaseFragment {
    /**
     * Message code sent by the timer task and the seek-complete listener; the handler built in
     * initView treats it as a request to refresh position and time.
     */
    private static final int UPDATE_PROGRESS = 1000;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.icon_play)
    ImageView iconPlay;
    @BindView(R.id.txt_speed)
    TextView txtSpeed;

    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;

    @BindView(R.id.layout_network_tips)
    LinearLayout layoutNetworkTips;
    @BindView(R.id.txt_network_tips)
    TextView txtNetworkTips;

    @BindView(R.id.txt_buffer)
    TextView txtBuffer;

    @BindView(R.id.layout_video_bar)
    RelativeLayout layoutBar;

    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_sentence)
    TextView txtSentence;

    @BindView(R.id.img_retell_status)
    ImageView imgRetellStatus;
    @BindView(R.id.layout_more_actions)
    TextView layoutMoreActions;

    @BindView(R.id.layout_sentence_container)
    LinearLayout layoutSentenceContainer;
    @BindView(R.id.layout_sentence)
    AutoWrapLineLayout layoutSentence;

    @BindView(R.id.layout_retell_score)
    RelativeLayout layoutRetellScore;
    @BindView(R.id.img_star_score)
    ImageView imgStarScore;
    @BindView(R.id.img_star_no_score)
    ImageView imgStarNoScore;
    @BindView(R.id.txt_retell_score)
    TextView txtRetellScore;
    @BindView(R.id.layout_comparison)
    ConstraintLayout layoutComparison;
    @BindView(R.id.tv_scene_comparison)
    TextView txtComparison;
    @BindView(R.id.layout_more_ai)
    ImageView aiImageView;

    @BindView(R.id.input_scene_retell)
    ListeningInputView inputView;
    @BindView(R.id.btn_action_edit)
    TextView btnEdit;
    @BindView(R.id.btn_action_re_edit)
    TextView btnReEdit;
    @BindView(R.id.btn_action_share)
    TextView btnShare;
    @BindView(R.id.btn_action_submit)
    TextView btnSubmit;

    @BindView(R.id.tv_scene_re_edit)
    TextView btnReEdit1;
    @BindView(R.id.btn_action_goto_train)
    TextView btnGotoTrain;


    @BindView(R.id.btn_favorite)
    TextView btnFavorite;
    @BindView(R.id.layout_sign_success)
    RelativeLayout layoutSignSuccess;
    @BindView(R.id.img_cover)
    ImageView imgCover;

    /**
     * Mirrors whether videoPlay or videoPause ran last, so the play button can toggle between
     * them.
     */
    private boolean isPlaying = false;

    /**
     * Playback speed applied in videoPlay and handed to the input view; set from the speed
     * selector's event.
     */
    private float audioSpeed = 1f;
    /**
     * Holds the sentence end time in ms (see updateBasicInfo), an absolute video position rather
     * than a length, because the progress check compares the raw player position against it.
     */
    private long duration = 0;
    private long playDur = 0;
    /**
     * Created anew on each videoPlay and cancelled in clearTimer, so at most one ticking timer
     * exists at a time.
     */
    private Timer mTimer;

    private MediaPlayer vPlayer;
    private SurfaceHolder surfaceHolder;

    private SceneEnglishSentenceModel sentenceModel;

    private String partId = "";
    private String videoUrl = "";

    private JSONArray sentenceList = new JSONArray();

    /**
     * Index into sentenceList, changed by next/prev, by the chapter-selection event and by
     * updateSentence.
     */
    private int currentSentenceIndex = 0;
    /**
     * Milliseconds to wait, with a loading dialog, before running callbackOnPrepared; 0 runs it
     * immediately.
     */
    private long callbackOnPreparedDelay = 2000;
    /**
     * 视频缓存代理
     */
    private HttpProxyCacheServer proxy;

    /**
     * One-shot action for the next prepare; the prepared listener clears it after running so a
     * later prepare does not repeat it.
     */
    private Block callbackOnPrepared;

    /**
     * Receives the sentence model when an answer matches the standard sentence fully.
     */
    private Block blockRetellCorrect;
    /**
     * Receives the first child view of the last word group in layoutSentence.
     */
    private Block blockShowWordTip;

    /**
     * Set by the host through setAllCorrect; only stored and used there to swap the redo button
     * for the go-to-train button.
     */
    private boolean allCorrect = false;

    /**
     * 回调当前句子索引 currentSentenceIndex
     */
    private Block blockUpdateRetellNumber;
    /**
     * Invoked by the go-to-train button; when it is null the click does nothing.
     */
    private Block blockGoToPass;

    /**
     * Focus flag reported by the input view; renderSentence passes its negation to toView.
     */
    private boolean inputAnswerFocus = false;

    /**
     * Voice id read from preferences under "trainPronunciation", with Matthew as the default;
     * picks the AI icon set.
     */
    private String currentAiVoice;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Built in initData with the blacklist hash for the user's vocabulary level, so renderSentence
     * checks it for null.
     */
    private SentenceUtils sentenceUtils;
    /**
     * Started in onStart and ended in onStop, so each visible span is logged under the retell log
     * type.
     */
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_SCENE_ENGLISH_RETELL);

    /**
     * Key handed to the selector dialog as eventMsgKey; the chosen speed comes back as an event
     * with this message and is matched in onMessageEvent.
     */
    private final int msgKeySelectAudioSpeedClose = 8300000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_part_retell;
    }

    /**
     * Wires the edit and submit buttons into the input view, builds the progress handler, sets the
     * initial labels and status icon, then starts preparing the video.
     */
    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass());
        inputView.setCustomEditBtn(btnEdit);
        inputView.setCustomSubmitBtn(btnSubmit);

        // Bound to the main looper, so messages sent from the Timer thread touch views on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If sentenceEndTime converts to 15000 ms and the player reports 15020, playDur is
                // clamped to 15000, the timer stops and the player seeks back to the sentence
                // start, so the next play replays only this sentence.
                if (msg.what == UPDATE_PROGRESS) {
                    playDur = vPlayer.getCurrentPosition();
                    if (playDur >= duration) {
                        playDur = duration;
                        // 停止循环定时器
                        videoPause();
                        if (vPlayer != null) {
                            // 播放完成跳转至开头
                            vPlayer.seekTo(HelperUtils.getVideoTimeByStr(sentenceModel.sentenceStartTime), MediaPlayer.SEEK_CLOSEST);
                        }
                    }
                    String curTime = HelperUtils.formatVideoTime(playDur);
                    txtTime.setText(String.format("%s / %s", curTime, HelperUtils.formatVideoTime(duration)));
                }
            }
        };
        // Shows zero elapsed time before any progress tick; duration may still be 0 if no sentence
        // was set yet.
        txtTime.setText(String.format("00:00 / %s", HelperUtils.formatVideoTime(duration)));
        txtSentence.setVisibility(View.GONE);
        layoutSentence.setVisibility(View.VISIBLE);
        imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_incomplete);
        // sentenceModel may already exist because updateSentence can run before the view is built.
        if (sentenceModel != null) {
            // The phrase entry is shown only when the sentence has a non-empty subs list.
            layoutMoreActions.setVisibility(sentenceModel.subs != null && !sentenceModel.subs.isEmpty() ? View.VISIBLE : View.GONE);
            if (sentenceModel.retellCorrectly) {
                imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_complete);
            }
        }
        // No delay on this first prepare, so the current sentence is set up as soon as the video
        // is ready and no loading dialog appears.
        callbackOnPreparedDelay = 0;
        callbackOnPrepared = new Block() {
            @Override
            public void callback() {
                super.callback();

                updateSentenceWhileVideoPrepared(true);
            }
        };
        // Needs videoUrl to be set; on success the prepared listener then runs the block above.
        videoInit();
        // Applies the user-adjustable text size to the comparison text.
        txtComparison.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(txtComparison.getContext()));
        setAiImage(false);
    }

    /**
     * 重读记录
     */
    private void addRetell(String answer, boolean correct) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filmFragmentId", partId);
        params.put("sourceId", sentenceModel.sentenceId);
        params.put("answer", answer);
        params.put("result", correct);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_RETELL, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    if (response.getJSONObject("data").getBooleanValue("isTodayFirst")) {
                        // 显示今日打卡成功数据
                        layoutSignSuccess.setVisibility(View.VISIBLE);

                        handler.postDelayed(() -> layoutSignSuccess.setVisibility(View.GONE), 2000);
                    }

                    if (correct) {
                        // 发送消息更新列表
                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PART_LIST));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null, null);
    }

    /**
     * Stops progress ticks and drops any pending seekToSentenceRunnable; a second call finds
     * mTimer null and only repeats the removal.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        handler.removeCallbacks(seekToSentenceRunnable);
    }

    /**
     * Renders the match result: matchResult pairs hold a standard-word index first and a user-word
     * index second, either of which may be null.
     */
    private void compared(String userAnswerStr, String[] standardSentence, String[] userAnswerArr, List<Pair<Integer, Integer>> matchResult, Function0<Unit> callback) {
        StringBuilder stringBuilder = new StringBuilder();
        HashSet<Integer> centerMatchSet = new HashSet<>();
        HashSet<Integer> userMatchSet = new HashSet<>();

        for (Pair<Integer, Integer> pair : matchResult) {
            if (pair.getFirst() != null) {
                centerMatchSet.add(pair.getFirst());
            }
            if (pair.getSecond() != null) {
                userMatchSet.add(pair.getSecond());
            }
        }

        // With standard [I, like, tea], user [I, love, tea] and pairs (0,0), (2,2), user index 1
        // is missing, so "love" is wrapped in a red font tag.
        for (int i = 0; i < userAnswerArr.length; i++) {
            String s = String.format("<font color=red>%s</font>", userAnswerArr[i]);
            if (userMatchSet.contains(i)) {
                s = userAnswerArr[i];
            }
            stringBuilder.append(s);
            // A word ending in "-" gets no trailing space, so "well-" followed by "known" displays
            // as "well-known".
            if (!userAnswerArr[i].endsWith("-")) {
                stringBuilder.append(" ");
            }
        }

        // Full correctness needs every standard index and every user index matched; in the example
        // above {0,2} has size 2 against 3 words, so it is false.
        boolean allCorrect = centerMatchSet.size() == standardSentence.length && userMatchSet.size() == userAnswerArr.length;

        layoutComparison.setVisibility(View.VISIBLE);
        txtComparison.setText(Html.fromHtml(stringBuilder.toString()));//比较

        layoutSentence.removeAllViews();
        // The standard sentence is redrawn with match marking in place of the plain word views.
        sentenceUtils.compareToView(activity, layoutSentence, standardSentence, matchResult);

        btnEdit.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);

        //重说按钮显示
        btnReEdit.setVisibility(View.VISIBLE);
        btnReEdit1.setVisibility(View.VISIBLE);

        //分享按钮显示
        btnShare.setVisibility(View.VISIBLE);

        // The first correct retell scores one point per standard word, so a 5-word sentence shows
        // a star with "5"; later correct retells show the unscored star.
        if (allCorrect) {
            if (!sentenceModel.retellCorrectly) {
                showRetellScore(standardSentence.length);
            } else {
                showRetellScore(0);
            }
            //跟读的时候显示一句完整的
            txtSentence.setVisibility(View.VISIBLE);
            txtSentence.setText(StringUtils.join(sentenceModel.sentence, " "));
            layoutSentence.setVisibility(View.GONE);
            imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_complete);
            // Marked on the model so repeated correct answers score 0 and the status icon stays
            // complete on re-render.
            sentenceModel.retellCorrectly = true;
            if (blockRetellCorrect != null) {
                blockRetellCorrect.callbackWithObject(sentenceModel);
            }
            // The input view's callback is invoked only on a fully correct answer.
            callback.invoke();
        }

        // Sent for every comparison, correct or not.
        addRetell(userAnswerStr, allCorrect);
    }

    /**
     * Finds the last child of the word layout and, if it is a group with children, hands its first
     * child to blockShowWordTip after 100 ms; each missing level stops quietly.
     */
    public void handleShowWordTip() {
        if (layoutSentence == null)
            return;
        int childCount = layoutSentence.getChildCount();
        if (childCount > 0) {
            View view = layoutSentence.getChildAt(childCount - 1);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getChildCount() > 0) {
                    View clickWordView = viewGroup.getChildAt(0);
                    if (clickWordView != null) {
                        clickWordView.postDelayed(() -> {
                            if (blockShowWordTip != null) {
                                blockShowWordTip.callbackWithObject(clickWordView);
                            }
                        }, 100);
                    }
                }
            }
        }
    }

    /**
     * Creates the player, attaches a surface callback that binds the display when the surface
     * exists, and prepares the caching proxy and sentence renderer.
     */
    @Override
    protected void initData() {
        // 这里是MediaPlayer开始的
        vPlayer = MediaUtils.createVideoEnhancerMediaPlayer(getContext(), this);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolderCallback());
        proxy = MyApplication.getProxy(activity);
        sentenceUtils = new SentenceUtils(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel));
    }

    /**
     * 下一句
     */
    public void nextSentence() {
        if (currentSentenceIndex < sentenceList.size() - 1) {
            currentSentenceIndex++;
            if (blockUpdateRetellNumber != null) {
                blockUpdateRetellNumber.callbackWithInteger(currentSentenceIndex);
            }
            updateSentenceWhileVideoPrepared(true);
            sendCurrentSentenceIndex();
            handleShowWordTip();
        } else {
            ToastUtils.info(activity, "已经是最后一句了");
        }
    }

    /**
     * Called by the host rather than by the fragment lifecycle; after release vPlayer is null,
     * which the null checks in pause, speed change and the error listener rely on.
     */
    public void onActivityDestroy() {
        clearTimer();
        if (vPlayer != null) {
            vPlayer.reset();
            vPlayer.release();
            vPlayer = null;
        }
    }

    /**
     * EventBus is unregistered only here, so the fragment still receives events between onStop and
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        inputView.destroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Handles two messages: a chapter selection carrying "position", and the speed selector result
     * keyed by msgKeySelectAudioSpeedClose.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel eventModel) {
        int message = eventModel.getMessage();
        Logger.d("onMessageEvent:" + message);
        if (message == Constant.MSG_EVENT_SELECT_SENTENCE_CHAPTER) {
            // Selecting the sentence already shown does nothing; otherwise the sentence reloads
            // after 300 ms without autoplay of the word tip.
            if (currentSentenceIndex == eventModel.getObject().getIntValue("position"))
                return;
            currentSentenceIndex = eventModel.getObject().getIntValue("position");
            if (blockUpdateRetellNumber != null) {
                blockUpdateRetellNumber.callbackWithInteger(currentSentenceIndex);
            }
            handler.postDelayed(() -> updateSentenceWhileVideoPrepared(false), 300);
        } else if (message == msgKeySelectAudioSpeedClose) {
            SelectOptionModel option = eventModel.getObject().getObject("option", SelectOptionModel.class);
            // NumberUtils.toFloat returns 0 for text it cannot parse.
            audioSpeed = NumberUtils.toFloat(option.getValue());
            txtSpeed.setText(option.getTitle());
            // 此处在 vPlayer 不存在的情况下，新接口是检测不到 isPlaying The player is not initialized，而是直接报错，所以需要先判断 vPlayer
            if (vPlayer != null && vPlayer.isPlaying()) {
                vPlayer.setPlaybackParams(vPlayer.getPlaybackParams().setSpeed(audioSpeed));
            }
            inputView.setPlaySpeed(audioSpeed);
        }
    }

    /**
     * Stops both the video and any input-view audio so nothing keeps playing while the fragment is
     * hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        videoPause();
        inputView.audioPause();
    }

    /**
     * Re-reports the current index to the host, rechecks permissions in the input view, resets the
     * AI icon to idle and offers the word tip again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d(getClass() + " onResume:");
        if (blockUpdateRetellNumber != null) {
            blockUpdateRetellNumber.callbackWithInteger(currentSentenceIndex);
        }
        inputView.checkPermission();
        setAiImage(false);
        handleShowWordTip();
    }

    /**
     * Registration is guarded because onStart runs on each return to the foreground while
     * unregistering happens only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            Logger.d(getClass() + " register:");
            EventBus.getDefault().register(this);
        }
        if (learnLogUtils != null) {
            learnLogUtils.start(activity);
        }

        inputView.switchEventBus(true);
    }

    /**
     * Mirrors onStart: ends the learn log and turns off the input view's event handling.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (learnLogUtils != null) {
            learnLogUtils.end(activity);
        }
        inputView.switchEventBus(false);
    }

    /**
     * 发送当前句子索引
     */
    private void sendCurrentSentenceIndex() {
        if (!sentenceList.isEmpty()) {
            MessageEventModel eventModel = new MessageEventModel(Constant.MSG_EVENT_SELECT_SENTENCE_CHANGE);
            eventModel.setObject(sentenceList.getJSONObject(currentSentenceIndex));
            EventBus.getDefault().post(eventModel);
        }
    }

    /**
     * Russell maps to the Australian icons, Brian to the UK icons and any other voice to the US
     * icons; isPlay chooses the animated drawable over the static one. A detached fragment has no
     * context and skips the update.
     */
    private void setAiImage(boolean isPlay) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        currentAiVoice = (String) SharedPreferencesUtils.getInstance(context).objectForKey("trainPronunciation", VoiceId.Matthew.toString());
        if (isPlay) {
            if (currentAiVoice.equals(VoiceId.Russell.toString())) {
                aiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.polly_ai_aus_anim));
            } else if (currentAiVoice.equals(VoiceId.Brian.toString())) {
                aiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.polly_ai_uk_anim));
            } else {
                aiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.polly_ai_us_anim));
            }
        } else {
            if (currentAiVoice.equals(VoiceId.Russell.toString())) {
                aiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_scene_more_ai_aus));
            } else if (currentAiVoice.equals(VoiceId.Brian.toString())) {
                aiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_scene_more_ai_uk));
            } else {
                aiImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_us_0));
            }
        }
    }

    /**
     * Shows the score badge and animates it out: it starts at alpha 1 and 300 px down, then over 2
     * s fades to alpha 0 while shrinking to scale 0 and rising to -300.
     */
    private void showRetellScore(int score) {
        imgStarNoScore.setVisibility(View.GONE);
        imgStarScore.setVisibility(View.GONE);
        // A positive score shows the star and number at normal size; 0 shows the unscored star at
        // double size with no text.
        if (score > 0) {
            imgStarScore.setVisibility(View.VISIBLE);
            txtRetellScore.setText(String.format("%d", score));
            layoutRetellScore.setScaleX(1);
            layoutRetellScore.setScaleY(1);
        } else {
            imgStarNoScore.setVisibility(View.VISIBLE);
            txtRetellScore.setText("");
            layoutRetellScore.setScaleX(2);
            layoutRetellScore.setScaleY(2);
        }

        layoutRetellScore.setAlpha(1);
        layoutRetellScore.setTranslationY(300);
        layoutRetellScore.setVisibility(View.VISIBLE);
        layoutRetellScore.animate().alpha(0f).scaleX(0f).scaleY(0f).translationY(-300).setDuration(2000).start();
    }

    /**
     * Only a SceneEnglishPartDetailActivity host can stop AI speech; any other host is ignored.
     */
    private void stopAi() {
        if (getActivity() instanceof SceneEnglishPartDetailActivity) {
            SceneEnglishPartDetailActivity activity = (SceneEnglishPartDetailActivity) getActivity();
            activity.stopAi();
        }
    }

    /**
     * When the first word of the standard sentence is one of the song characters, it is put in
     * front of the typed answer, so an answer "hello world" becomes that word, a space and "hello
     * world", and it no longer counts as missing.
     */
    private void submitAnswer(String inputAnswer, Function0<Unit> callback) {
        /*修复答案中没有歌曲的前缀**/
        String answer = WordsUtils.getSongCharacters().contains(sentenceModel.sentence[0])
                ? String.format("%s %s", sentenceModel.sentence[0], inputAnswer) : inputAnswer;
        String[] inputAnswers = SentenceUtils.split(answer);
        String[] standardSentence = WordsUtils.formatSentence(sentenceModel.sentence);
        //SentenceCompareUtils 比较句子是否相同
        Logger.d("userAnswerArr : " + Arrays.toString(inputAnswers));
        Logger.d("standardSentence : " + Arrays.toString(standardSentence));

        // The comparison runs through SentenceCompareUtils with two callbacks: matches go to
        // compared together with the answer string, and messages from the comparer are shown as
        // toasts.
        SentenceCompareUtils.INSTANCE.compare(getContext(), standardSentence, inputAnswers, matchResult -> {
            compared(answer, standardSentence, inputAnswers, matchResult, callback);
            return null;
        }, registerToastString -> {
            ToastUtils.info(activity, registerToastString);
            return null;
        });
    }

    /**
     * Sets the sentence end position used by the progress check and syncs the favorite button with
     * the model.
     */
    private void updateBasicInfo() {
        duration = HelperUtils.getVideoTimeByStr(sentenceModel.sentenceEndTime);
        if (sentenceModel.isFavorite) {
            btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listen_remove_mark, 0, 0, 0);
            btnFavorite.setText("取消");
        } else {
            btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listen_add_mark, 0, 0, 0);
            btnFavorite.setText("收藏");
        }
    }

    /**
     * Reports the sentence as practised for this part; no response handling is attached.
     */
    private void updateRetellProgress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filmFragmentId", partId);
        params.put("sentenceId", sentenceModel.sentenceId);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_RETELL_PROGRESS, 2, params, null, null, null, null);
    }

    /**
     * Central sentence switch used by the prepared callback, navigation and selection events;
     * autoPlay only controls whether the word tip is offered after rendering.
     */
    private void updateSentenceWhileVideoPrepared(boolean autoPlay) {
        stopAi();
        // Requires a non-empty sentenceList and an index inside it; otherwise this lookup throws.
        sentenceModel = new SceneEnglishSentenceModel(sentenceList.getJSONObject(currentSentenceIndex));
        if (vPlayer != null) {
            vPlayer.seekTo(HelperUtils.getVideoTimeByStr(sentenceModel.sentenceStartTime), MediaPlayer.SEEK_CLOSEST);
        }
        // Each callback stays null at its end of the list, so the input view gets no previous
        // action on the first sentence and no next action on the last.
        Function1<View, Unit> callbackPrevSentence = null;
        Function1<View, Unit> callbackNextViewUnit = null;
        // 非第一个显示上一句
        if (currentSentenceIndex > 0) {
            callbackPrevSentence = view -> {
                prevSentence();
                return null;
            };
        }
        // 非最后一个显示下一句
        if (currentSentenceIndex < sentenceList.size() - 1) {
            callbackNextViewUnit = view -> {
                nextSentence();
                return null;
            };
        }
        // Resets the input view for this sentence with its proxied audio URL; focus changes
        // re-render the words and submissions go to submitAnswer.
        inputView.reset(sentenceModel.sentenceId, sentenceModel.retellCorrectly,
                proxy.getProxyUrl(sentenceModel.audioUrl), callbackPrevSentence, callbackNextViewUnit,
                b -> {
                    inputAnswerFocus = b;
                    renderSentence(false);
                    return null;
                },
                (s, callback) -> {
                    submitAnswer(s, callback);
                    return null;
                });
        updateBasicInfo();
        // 更新UI
        playDur = vPlayer.getCurrentPosition();
        String curTime = HelperUtils.formatVideoTime(playDur);
        txtTime.setText(String.format("%s / %s", curTime, HelperUtils.formatVideoTime(duration)));
        txtSentence.setVisibility(View.GONE);
        layoutSentence.setVisibility(View.VISIBLE);
        imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_incomplete);
        layoutMoreActions.setVisibility(sentenceModel != null && sentenceModel.subs != null && !sentenceModel.subs.isEmpty() ? View.VISIBLE : View.GONE);
        if (sentenceModel.retellCorrectly) {
            imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_complete);
        }
        // 暂停视频
        videoPause();
        // 暂停录音
        inputView.audioPause();
        // 调用统一渲染跟读句子
        renderSentence(autoPlay);
        // 播放视频
        videoPlay();
        // 调用重置测试相关UI
        resetRetellUI();
    }

    /**
     * An empty videoUrl is turned into an exception, which is logged, reported to the crash
     * service and toasted; otherwise the player is reset and prepared asynchronously from the
     * proxied URL.
     */
    private void videoInit() {
        try {
            if (StringUtils.isEmpty(videoUrl)) {
                throw new Exception("视频地址为空");
            }
            vPlayer.reset();
            vPlayer.setDataSource(proxy.getProxyUrl(videoUrl));
            vPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("App Error", Log.getStackTraceString(e));
            CrashReport.postCatchedException(e);
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Cancelling the timer before pausing stops further progress ticks even if the player is
     * already stopped.
     */
    private void videoPause() {
        clearTimer();
        if (vPlayer != null) {
            if (vPlayer.isPlaying()) {
                vPlayer.pause();
            }
        }
        isPlaying = false;
        iconPlay.setImageResource(R.mipmap.icon_scene_blind_play_movie);
    }

    /**
     * Stops AI speech and input audio so only the video plays, then restarts the progress timer
     * and applies the chosen speed before starting.
     */
    private void videoPlay() {
        stopAi();

        if (imgCover.getVisibility() == View.VISIBLE) {
            imgCover.setVisibility(View.GONE);
        }
        inputView.audioPause();
        clearTimer();
        //定时器,每0.3秒更新一次进度ui
        mTimer = new Timer();
        // First tick immediately, then every 300 ms, so playback may run up to about 300 ms past
        // the sentence end before the pause.
        mTimer.schedule(new timerTask(), 0, 300);
        iconPlay.setImageResource(R.mipmap.icon_pause_white);
        isPlaying = true;
        vPlayer.setPlaybackParams(vPlayer.getPlaybackParams().setSpeed(audioSpeed));
        vPlayer.start();
        HelperUtils.getVideoTimeByStr(sentenceModel.sentenceEndTime);
        HelperUtils.getVideoTimeByStr(sentenceModel.sentenceStartTime);
        handler.removeCallbacks(seekToSentenceRunnable);
    }

    /**
     * 重置重读试题UI
     */
    private void resetRetellUI() {
        txtSentence.setVisibility(View.GONE);
        layoutSentence.setVisibility(View.VISIBLE);

        layoutComparison.setVisibility(View.GONE);

        btnReEdit.setVisibility(View.GONE);
        btnReEdit1.setVisibility(View.GONE);

        btnSubmit.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
        btnGotoTrain.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_slow_play2, R.id.txt_speed})
    public void btnSlowPlayOnClick(View view) {
        List<SelectOptionModel> options = new ArrayList<>();
        options.add(new SelectOptionModel("0.5x", "0.5"));
        options.add(new SelectOptionModel("0.75x", "0.75"));
        options.add(new SelectOptionModel("1.0x", "1.0"));
        options.add(new SelectOptionModel("1.25x", "1.25"));
        options.add(new SelectOptionModel("1.5x", "1.5"));
        SelectOptionModel defaultOption;
        if (audioSpeed == 0.5) {
            defaultOption = options.get(0);
        } else if (audioSpeed == 0.75) {
            defaultOption = options.get(1);
        } else if (audioSpeed == 1.25) {
            defaultOption = options.get(3);
        } else if (audioSpeed == 1.5) {
            defaultOption = options.get(4);
        } else {
            defaultOption = options.get(2);
        }

        // The dialog closes on selection without a confirm step and posts its result with the
        // eventMsgKey, which onMessageEvent receives.
        IntentUtils.showIntent(getContext(), SelectorDialogActivity.class, new String[]{
                "title",
                "options",
                "selected",
                "eventMsgKey",
                "withoutConfirm",
        }, new String[]{
                "请选择播放速度",
                JSON.toJSONString(options),
                JSON.toJSONString(defaultOption),
                String.format("%d", msgKeySelectAudioSpeedClose),
                "1",
        });
    }

    /**
     * 视频暂停或播放
     */
    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        if (!isPlaying) {
            videoPlay();
        } else {
            videoPause();
        }
    }

    @OnClick(R.id.btn_continue_playing)
    public void btnContinuePlayingOnClick() {
        callbackOnPreparedDelay = 2000;
        callbackOnPrepared = new Block() {
            @Override
            public void callback() {
                super.callback();

                videoPlay();
            }
        };
        layoutNetworkTips.setVisibility(View.GONE);
        videoInit();
    }

    /**
     * Clears and redraws the standard sentence words; does nothing until both the renderer and the
     * model exist.
     */
    private void renderSentence(boolean autoPlay) {
        // 先清空
        layoutSentence.removeAllViews();
        if (sentenceUtils != null && sentenceModel != null) {
            sentenceUtils.toView(activity, layoutSentence, sentenceModel.sentence, null, null, false, !inputAnswerFocus,true);
            if (autoPlay) {
                handleShowWordTip();
            }
        }
    }

    /**
     * Mirror of nextSentence going backwards, with a toast at the first sentence.
     */
    public void prevSentence() {
        if (currentSentenceIndex > 0) {
            currentSentenceIndex--;
            if (blockUpdateRetellNumber != null) {
                blockUpdateRetellNumber.callbackWithInteger(currentSentenceIndex);
            }
            updateSentenceWhileVideoPrepared(true);
            sendCurrentSentenceIndex();
            handleShowWordTip();
        } else {
            ToastUtils.info(activity, "已经是第一句了");
        }
    }

    /**
     * Passing false only stores the flag and leaves the buttons as they are.
     */
    public void setAllCorrect(boolean allCorrect) {
        this.allCorrect = allCorrect;
        if (allCorrect) {
            btnReEdit.setVisibility(View.GONE);
            btnGotoTrain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports the current index immediately when resumed; otherwise onResume does it.
     */
    public void setBlockUpdateRetellNumber(Block blockUpdateRetellNumber) {
        this.blockUpdateRetellNumber = blockUpdateRetellNumber;
        if (blockUpdateRetellNumber != null && isResumed()) {
            blockUpdateRetellNumber.callbackWithInteger(currentSentenceIndex);
        }
    }

    /**
     * Attaches player, gesture and input-view listeners; needs the player created in initData.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setListener() {
        /*视频播放完成*/
        vPlayer.setOnCompletionListener(mp -> {
            videoPause();
        });
        /*视频播放出错*/
        vPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.postDelayed(() -> {
                if (vPlayer != null) {
                    vPlayer.seekTo(HelperUtils.getVideoTimeByStr(sentenceModel.sentenceStartTime), MediaPlayer.SEEK_CLOSEST);
                }
            }, 1000);
            return true;
        });
        // Returning false leaves every info event unhandled.
        vPlayer.setOnInfoListener((mp, what, extra) -> {
            return false;
        });
        // Runs the one-shot prepared action once, immediately or after callbackOnPreparedDelay
        // with a loading dialog, and then clears it.
        vPlayer.setOnPreparedListener(mp -> {
            txtBuffer.setVisibility(View.GONE);
            if (callbackOnPrepared != null) {
                if (callbackOnPreparedDelay > 0) {
                    LoadingUtils loading = LoadingUtils.create(activity).show();
                    handler.postDelayed(() -> {
                        loading.dismiss();
                        callbackOnPrepared.callback();
                        callbackOnPrepared = null;
                    }, callbackOnPreparedDelay);
                } else {
                    callbackOnPrepared.callback();
                    callbackOnPrepared = null;
                }
            }
        });
        // Triggers a progress refresh after each seek, so the time label updates even while
        // paused.
        vPlayer.setOnSeekCompleteListener(mp -> {
            Logger.d(String.format("Seek To %d", mp.getCurrentPosition()));
            Message message = new Message();
            message.what = UPDATE_PROGRESS;
            handler.sendMessage(message);
        });

        container.setLongClickable(true);
        // A left swipe goes to the next sentence and a right swipe to the previous one.
        container.setOnTouchListener(new GestureListener(activity) {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean left() {
                nextSentence();
                return super.left();
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean right() {
                prevSentence();
                return super.right();
            }
        });
        // When the flag is true the result area resets and the video pauses; when false, progress
        // for the sentence is reported.
        inputView.setRecordListener(b -> {
            stopAi();
            if (b) {
                resetRetellUI();
                renderSentence(false);
                videoPause();
            } else {
                updateRetellProgress();
            }
            return null;
        });
        inputView.setAudioListener(b -> {
            if (b) {
                stopAi();
                videoPause();
            }
            return null;
        });
        // Supplied as a function so it always formats the sentence currently in sentenceModel.
        inputView.setSentenceList(() -> WordsUtils.formatSentence(sentenceModel.sentence));
        btnReEdit.setOnClickListener(v -> {
            inputView.reEdit();
            // 关闭评分框
            layoutComparison.setVisibility(View.GONE);
            // 关闭重说按钮
            btnReEdit.setVisibility(View.GONE);
            // 关闭分享按钮
            btnShare.setVisibility(View.GONE);
            // 关闭去通关按钮
            btnGotoTrain.setVisibility(View.GONE);
        });
        // The second redo control reuses btnReEdit's handler through performClick.
        btnReEdit1.setOnClickListener(v -> {
            btnReEdit.performClick();
        });
        // Stores the user's recording URL on the model before passing the model to the share
        // screen.
        btnShare.setOnClickListener(v -> {
            sentenceModel.userAudioUrl = inputView.getRecordUrl();
            IntentUtils.showIntent(getContext(),
                    SceneEnglishPartRetellShareActivity.class,
                    "model",
                    sentenceModel);
        });
        btnGotoTrain.setOnClickListener(v -> {
            if (blockGoToPass == null) {
                return;
            }
            blockGoToPass.callback();
        });
    }

    @OnClick({R.id.btn_favorite})
    public void favorite() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sentenceId", sentenceModel.sentenceId);
        params.put("isCollected", sentenceModel.isFavorite ? 0 : 1);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_SENTENCE_COLLECTION, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);

                // The toast is chosen from the state before the flip; afterwards the button and a
                // sync event carry the new state.
                if (sentenceModel.isFavorite) {
                    ToastUtils.info(activity, "已取消收藏");
                } else {
                    ToastUtils.success(activity, "收藏成功");
                }
                sentenceModel.isFavorite = !sentenceModel.isFavorite;
                if (sentenceModel.isFavorite) {
                    btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listen_remove_mark, 0, 0, 0);
                    btnFavorite.setText("取消");
                } else {
                    btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listen_add_mark, 0, 0, 0);
                    btnFavorite.setText("收藏");
                }
                MessageEventModel eventModel = new MessageEventModel(Constant.MSG_EVENT_FAVORITE_STATUS_SYNC);
                JSONObject object1 = new JSONObject();
                object1.put("sentenceId", sentenceModel.sentenceId);
                object1.put("favorite", sentenceModel.isFavorite);
                eventModel.setObject(object1);
                EventBus.getDefault().post(eventModel);
            }
        }, null, null);
    }

    /**
     * Returns null for an empty list; otherwise the live JSON object at the current index.
     */
    public JSONObject getCurrentSentence() {
        if (sentenceList.isEmpty()) {
            return null;
        }
        return sentenceList.getJSONObject(currentSentenceIndex);
    }

    /**
     * Returns the field itself, so changes made by the caller affect this fragment.
     */
    public JSONArray getSentenceList() {
        return sentenceList;
    }

    /**
     * Opens the phrase screen with the current sentence model.
     */
    @OnClick({R.id.layout_more_actions})
    public void layoutMoreActionsOnClick() {
        IntentUtils.showIntent(activity, SceneEnglishPartPhraseActivity.class, "model", sentenceModel);
    }

    /**
     * SurfaceHolder监听器
     */
    private class SurfaceHolderCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            vPlayer.setDisplay(surfaceHolder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }

    public void setBlockRetellCorrect(Block blockRetellCorrect) {
        this.blockRetellCorrect = blockRetellCorrect;
    }

    public void setBlockShowWordTip(Block blockShowWordTip) {
        this.blockShowWordTip = blockShowWordTip;
    }

    /**
     * Sent as filmFragmentId in the retell and progress requests.
     */
    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setBlockGoToPass(Block blockGoToPass) {
        this.blockGoToPass = blockGoToPass;
    }

    /**
     * Read by videoInit, so it must be set before initView or the continue-playing button runs.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 更新收藏状态
     */
    public void updateFavoriteStatus(long sentenceId, boolean favorite) {
        if (sentenceModel == null) {
            return;
        }
        if (sentenceId == sentenceModel.sentenceId) {
            sentenceModel.isFavorite = favorite;
            if (sentenceModel.isFavorite) {
                btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listen_remove_mark, 0, 0, 0);
                btnFavorite.setText("取消");
            } else {
                btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listen_add_mark, 0, 0, 0);
                btnFavorite.setText("收藏");
            }
        }
        for (int i = 0; i < sentenceList.size(); i++) {
            JSONObject object = sentenceList.getJSONObject(i);
            if (object.getLongValue("sentenceId") == sentenceId) {
                object.put("isCollected", favorite ? 1 : 0);
                break;
            }
        }
    }

    /**
     * Keeps the previous index when the id is not found; for example index 4 with a 3-entry list
     * lacking the id stays 4, and the range check then skips building the model.
     */
    public void updateSentence(JSONArray sentenceList, long sentenceId) {
        this.sentenceList = sentenceList;
        for (int i = 0; i < sentenceList.size(); i++) {
            JSONObject object = sentenceList.getJSONObject(i);
            if (object.getLongValue("sentenceId") == sentenceId) {
                currentSentenceIndex = i;
                break;
            }
        }
        if (!sentenceList.isEmpty() && currentSentenceIndex < sentenceList.size()) {
            this.sentenceModel = new SceneEnglishSentenceModel(sentenceList.getJSONObject(currentSentenceIndex));
            updateBasicInfo();
        }
    }

    /**
     * Seeks the player to the sentence start and then pauses; clearTimer and videoPlay cancel it
     * if it is pending.
     */
    Runnable seekToSentenceRunnable = new Runnable() {
        @Override
        public void run() {
            vPlayer.seekTo(HelperUtils.getVideoTimeByStr(sentenceModel.sentenceStartTime), MediaPlayer.SEEK_CLOSEST);
            videoPause();
        }
    };

    /**
     * 定时器;每0.3秒在Handler之中发送信息UPDATE_PROGRESS,
     * 对进度ui进行更新
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            Message m = new Message();
            m.what = UPDATE_PROGRESS;
            if (handler == null)
                return;
            handler.sendMessage(m);
        }
    }

    /**
     * Only logs.
     */
    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass() + " Visible");
    }

    /**
     * 执行AI朗读事件
     * 1、修改ai图片
     * 2、停止视频
     * 3、执行AI朗读
     *
     * @param view aiImageView
     */
    @OnClick(R.id.layout_more_ai)
    public void playWithPolly(View view) {
        ImageView imageView = (ImageView) view;
        setAiImage(true);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        inputView.audioPause();
        videoPause();
        String sentence = StringUtils.join(sentenceModel.sentence, " ");
        Logger.d(getClass() + " 语句:" + sentence);
        if (getActivity() instanceof SceneEnglishPartDetailActivity) {
            SceneEnglishPartDetailActivity activity = (SceneEnglishPartDetailActivity) getActivity();
            activity.executeAi(sentence, new AmazonPollyPlayer.AmazonPollyPlayListener() {
                @Override
                public void onPlayStart() {
                    // Posted to the handler so the animation starts on the main thread.
                    handler.post(() -> {
                        if (aiImageView.getDrawable() instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) aiImageView.getDrawable();
                            if (animationDrawable != null) {
                                animationDrawable.start();
                            }
                        }
                    });
                }

                @Override
                public void onPlayStop() {
                    // 停止播放
                    handler.post(() -> {
                        if (aiImageView.getDrawable() instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) aiImageView.getDrawable();
                            if (animationDrawable != null) {
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                            }
                        }
                        setAiImage(false);
                    });
                }
            });
        }
    }
}
