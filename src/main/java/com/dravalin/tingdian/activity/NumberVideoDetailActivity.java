/*
 * Plays a number-dictation video and grades the number the user types in. Loading posts the
 * intent's id, builds a model from the response, shows its cover, starts async preparation of the
 * single shared MediaPlayer and renders the sentence. Playback then starts by itself once
 * buffering reaches 100% at position zero. While it plays, a Timer sends progress messages to the
 * handler every second, progressCheckTask polls for stalls, and hideBarTask slides the control bar
 * away after five seconds. Submitting sends whether the typed text equals the model's result and
 * opens a success or failure dialog based on the server's reply.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.NumberVideoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint({"NonConstantResourceId"})
public class NumberVideoDetailActivity
        extends BaseActivity
{
    @BindView(R.id.sv_player)
    SurfaceView surfaceView;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.txt_buffer)
    TextView txtBuffer;
    @BindView(R.id.btn_play)
    ImageButton btnPlay;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.icon_eyes)
    ImageView iconEyes;
    @BindView(R.id.seekbar_video)
    SeekBar seekBarVideo;
    @BindView(R.id.input_answer)
    EditText inputAnswer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.layout_words)
    AutoWrapLineLayout layoutWords;
    @BindView(R.id.layout_bar)
    LinearLayout layoutBar;

    // Message code sent by timerTask from the timer thread and handled by the main-thread handler.
    private final static int UPDATE_PROGRESS = 1000;
    private MediaPlayer mPlayer;
    private SurfaceHolder surfaceHolder;
    // Captured in surfaceCreated, with width and height swapped in landscape; only the height
    // feeds changeVideoSize.
    private int surfaceWidth;
    private int surfaceHeight;
    // Stays empty unless the intent carries a value, and is posted to the server as-is.
    private String numberId = "";
    // Milliseconds; 0 until the player is prepared. It serves as the seekbar maximum and as the
    // end-of-video test in btnPlayOnClick.
    private int duration = 0;
    // Last observed position in ms, written both by the progress message and by progressCheckTask.
    private int playDur = 0;
    // Percent from the buffering listener; the stall indicator is only shown while this is below
    // 100.
    private int bufferProgress = 0;
    // Drives the play/pause toggle and is kept separately from mPlayer.isPlaying(); videoPlay,
    // videoPause and completion update it.
    private boolean isPlaying = false;
    // True while the seekbar thumb is held, so progress updates and bar hiding don't fight the
    // user's drag.
    private boolean isSeeking = false;
    private boolean showWords = false;
    // Static, so it is shared by every instance of this activity, not only the current one.
    private static long lastClickTime;
    private SentenceUtils sentenceUtils;
    private MaterialDialog mDialog;
    private NumberVideoModel numberVideoModel;
    // Started in onStart and ended in onStop, so it covers the time this screen is visible.
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_NUMBER_VIDEO);
    private Timer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_video_detail;
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("numberId") != null)
            numberId = getIntent().getStringExtra("numberId");
        // Created once and reused: videoInit resets it rather than creating a new player.
        mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
        surfaceHolder = this.surfaceView.getHolder();
        // The callback attaches the player to the surface once the surface exists and records its
        // size.
        surfaceHolder.addCallback(new SurfaceHolderCallback());
        // Word blacklist chosen by the user's vocabulary level; renderSentence passes it when
        // building word views.
        sentenceUtils = new SentenceUtils(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel));
    }

    @Override
    protected void initData(Bundle bundle) {
        setNavTitle(R.string.nav_title_number_video);

        inputAnswer.requestFocus();

        // The Timer runs on a background thread, so it only posts UPDATE_PROGRESS here and every
        // view change happens on the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                if (msg.what == UPDATE_PROGRESS) {
                    playDur = mPlayer.getCurrentPosition();
                    txtTime.setText(String.format("%s / %s", HelperUtils.formatVideoTime(playDur), HelperUtils.formatVideoTime(duration)));
                    // The time label still updates while dragging, but the seekbar keeps the
                    // user's thumb position until the drag ends.
                    if (isSeeking) {
                        return;
                    }
                    seekBarVideo.setProgress(playDur);
                }
            }
        };
        this.loadData();
    }

    private void loadData() {
        // Not cancellable, so the screen stays blocked until the request's first block dismisses
        // it.
        final LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("numberId", numberId);
        // The first block dismisses the loading view, the second handles the returned data, and
        // the third shows the server message and closes the screen.
        HttpRequest.request(activity, "post", ApiConstant.GET_NUMBER_VIDEO_CONTENT_DETAIL, 2, map, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(final JSONObject resp) {
                super.callbackWithJSONObject(resp);
                try {
                    // A missing or malformed "data" object throws here and ends in the toast
                    // below, leaving the player unprepared.
                    numberVideoModel = new NumberVideoModel(resp.getJSONObject("data"));
                    Glide.with(activity).load(numberVideoModel.cover).apply(new RequestOptions().dontAnimate()).into(imgCover);
                    // The model must be set before both calls, since videoInit reads videoUrl and
                    // renderSentence reads content.
                    videoInit();
                    renderSentence();
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    ToastUtils.info(activity, "出错了！");
                }
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(final JSONObject resp) {
                super.callbackWithJSONObject(resp);
                ToastUtils.info(activity, resp.getString("msg"));
                // finish is posted rather than called directly, so the toast is issued before the
                // screen closes.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and queued tasks are stopped before the player is released, because each of
        // them calls into mPlayer.
        clearTimer();
        // 停止仍在排队的任务，避免播放器释放后再被访问
        if (handler != null) {
            handler.removeCallbacks(progressCheckTask);
            handler.removeCallbacks(hideBarTask);
        }
        if (mPlayer != null) {
            // Reset before release returns the player to its idle state first; mPlayer is then
            // nulled.
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        if (surfaceHolder != null) {
            surfaceHolder.getSurface().release();
            surfaceHolder = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused, and videoPause also slides the control bar back into
        // view.
        if (mPlayer.isPlaying()) {
            videoPause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (learnLogUtils != null) {
            learnLogUtils.start(activity);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (learnLogUtils != null) {
            learnLogUtils.end(activity);
        }
    }

    @Override
    protected void initListeners() {
        this.seekBarVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                isSeeking = false;
                // Seekbar values are milliseconds because its max was set to duration, so the
                // progress maps straight to a seek position.
                mPlayer.seekTo(seekBar.getProgress());
                // seekbar 延迟隐藏工具栏
                handler.removeCallbacks(hideBarTask);
                handler.postDelayed(hideBarTask, 5000);
            }
        });

        this.inputAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // This only recolours the button; submitAnswer repeats the blank check itself,
                // because the button is not disabled.
                if (!StringUtils.isBlank(inputAnswer.getText().toString())) {
                    btnSubmit.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_primary_radius_6));
                } else {
                    btnSubmit.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_gray_dark));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        this.surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Two taps less than 300 ms apart toggle playback. For taps at 0, 200 and 400 ms,
                // the second and third taps each toggle, because lastClickTime moves on every tap.
                final long clickTime = SystemClock.uptimeMillis();
                if (clickTime - lastClickTime < 300) {
                    btnPlayOnClick();
                }
                lastClickTime = clickTime;
            }
        });
    }

    /* ==================================================== 以下是方法定义 ==================================================== */

    /**
     * 动态改变视频view大小
     */
    private void changeVideoSize() {
        // Scales the surface to fill surfaceHeight and keep the video's aspect ratio. For example,
        // with a 1920x1080 video and surfaceHeight 600, the factor is 0.5556 and the width becomes
        // 1066; a zero height is skipped to avoid dividing by zero.
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();
        if (videoHeight > 0) {
            final float tempFloat = (float) surfaceHeight / (float) videoHeight;
            final int width = (int) (videoWidth * tempFloat);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, surfaceHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            surfaceView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 定时器
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread every second while the timer is active; cancelling the
            // timer in clearTimer stops these messages.
            Message message = new Message();
            message.what = UPDATE_PROGRESS;
            if (handler == null) {
                return;
            }
            handler.sendMessage(message);
        }
    }

    /**
     * 清除定时器
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 进度条滚动一段时间后自动隐藏
     */
    Runnable hideBarTask = new Runnable() {
        @Override
        public void run() {
            // Slides the bar 500 px down out of view, and only while playing and not dragging; a
            // paused video keeps its controls visible.
            if (mPlayer.isPlaying() && !isSeeking) {
                layoutBar.animate().translationY(500).setDuration(500).start();
            }
        }
    };

    /**
     * 渲染单词句
     */
    private void renderSentence() {
        // Empty content keeps whatever words are already shown.
        if (StringUtils.isEmpty(numberVideoModel.content)) {
            return;
        }
        // Clearing first stops each eye toggle from stacking a second copy of the words.
        layoutWords.removeAllViews();
        sentenceUtils.toView(activity, layoutWords, SentenceUtils.split(numberVideoModel.content), null, null, showWords);
    }

    /**
     * 检测进度条断流,自适应缓冲
     */
    Runnable progressCheckTask = new Runnable() {
        @Override
        public void run() {
            // Compares the position with the one seen a second earlier. For example, with playDur
            // 5000, dur 5000, the player still playing and buffering at 60, the buffering label is
            // shown; any movement hides it again.
            int dur = mPlayer.getCurrentPosition();
            if (playDur == dur && mPlayer.isPlaying() && bufferProgress < 100) {
                txtBuffer.setVisibility(View.VISIBLE);
            } else {
                txtBuffer.setVisibility(View.GONE);
            }
            playDur = dur;
            // Reposts itself every second indefinitely, so videoPlay removes it before scheduling
            // it to keep a single loop, and onDestroy removes it.
            handler.postDelayed(progressCheckTask, 1000);
        }
    };

    private void submitAnswer() {
        hideSoftInput(inputAnswer);
        try {
            final String answerStr = inputAnswer.getText().toString();
            if (StringUtils.isBlank(answerStr)) {
                // Jumps to the outer catch, which toasts this message without sending anything.
                this.throwException("请输入您听到的数字");
            }
            final HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("numberStepId", numberVideoModel.numberId);
            // Exact string comparison with no trimming, so "12 " against a result of "12" is sent
            // as 0; the raw text goes in content.
            paramsMap.put("answer", StringUtils.equals(answerStr, numberVideoModel.result) ? 1 : 0);
            paramsMap.put("content", answerStr);
            final LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();
            HttpRequest.request(
                    activity, "post", ApiConstant.PUT_NUMBER_VIDEO_CONTENT_ANSWER, 2, paramsMap, new Block() {
                        @Override
                        public void callback() {
                            super.callback();
                            loading.dismiss();
                        }
                    }, new Block() {
                        @Override
                        public void callbackWithJSONObject(final JSONObject resp) {
                            super.callbackWithJSONObject(resp);
                            try {
                                final JSONObject data = resp.getJSONObject("data");
                                // The dialog shown depends on the server's success flag, not on
                                // the local comparison above.
                                final int success = data.getIntValue("success");
                                final int taskCorrect = data.getIntValue("taskCorrect");
                                final int taskTotal = data.getIntValue("taskTotal");
                                // Any earlier dialog is closed so that only one answer dialog is
                                // open at a time.
                                if (mDialog != null) mDialog.dismiss();
                                if (success == 1) {
                                    mDialog = new MaterialDialog.Builder(activity).customView(R.layout.view_answer_success_dialog, false).cancelable(false).show();
                                    final View dialogView = mDialog.getCustomView();
                                    final Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                                    btnCancel.setText("返回");
                                    final Button okBtn = dialogView.findViewById(R.id.btn_ok);
                                    okBtn.setText("下一关");
                                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
                                        mDialog.dismiss();
                                        handler.post(() -> finish());
                                    });
                                    dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                                        mDialog.dismiss();
                                        handler.post(() -> finish());
                                        // The next-grade event is posted after finish is queued;
                                        // the reload event below is posted as soon as the success
                                        // dialog opens.
                                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_GO_TO_NEXT_GRADE));
                                    });
                                    EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PAGE_DATA));
                                } else {
                                    mDialog = new MaterialDialog.Builder(activity).customView(R.layout.view_answer_fail_dialog, false).cancelable(false).show();
                                    final View dialogView = mDialog.getCustomView();
                                    final Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                                    btnCancel.setText("返回");
                                    final Button okBtn = dialogView.findViewById(R.id.btn_ok);
                                    okBtn.setText("再试一次");
                                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
                                        mDialog.dismiss();
                                        handler.post(() -> finish());
                                    });
                                    dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                                        mDialog.dismiss();
                                        // Retry resumes from the current position rather than from
                                        // the start, and clears the typed answer.
                                        videoPlay();
                                        inputAnswer.setText("");
                                    });
                                }
                            } catch (Exception e) {
                                Logger.d(e.getMessage());
                                ToastUtils.info(activity, "出错了！");
                            }
                        }
                    }, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * 初始化播放器
     */
    private void videoInit() {
        try {
            if (StringUtils.isEmpty(numberVideoModel.videoUrl)) {
                // An empty URL skips player setup and shows this message through the catch below.
                throwException("视频地址为空");
            }
            txtBuffer.setText("缓冲... 0%");
            // setDataSource is only valid on an idle player, and reset returns it there regardless
            // of what it played before.
            mPlayer.reset();
            mPlayer.setDataSource(numberVideoModel.videoUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(player -> {
                // Duration is only known once preparation finishes, so the seekbar max and time
                // label are set here.
                duration = mPlayer.getDuration();
                seekBarVideo.setMax(duration);
                txtBuffer.setVisibility(View.GONE);
                txtTime.setText(String.format("%s / %s", HelperUtils.formatVideoTime(playDur), HelperUtils.formatVideoTime(duration)));
            });
            mPlayer.setOnBufferingUpdateListener((player, progress) -> {
                bufferProgress = progress;
                txtBuffer.setText(String.format("缓冲... %d%%", progress));
                // 缓冲完成后只从片头自动播放：之后重复的 100% 不覆盖用户的暂停
                if (progress == 100 && mPlayer.getCurrentPosition() == 0) {
                    txtBuffer.setVisibility(View.GONE);
                    videoPlay();
                }
            });
            // Returning true marks every error as handled, so MediaPlayer does not go on to call
            // the completion listener for errors.
            mPlayer.setOnErrorListener((player, what, extra) -> true);
            // Pins the time and seekbar to the end, shows the controls and stops the timer.
            // isPlaying becomes false, so the next play tap rewinds first.
            mPlayer.setOnCompletionListener(player -> {
                isPlaying = false;
                btnPlay.setImageResource(R.mipmap.icon_play_ts);
                txtTime.setText(String.format("%s / %s", HelperUtils.formatVideoTime(duration), HelperUtils.formatVideoTime(duration)));
                seekBarVideo.setProgress(duration);
                layoutBar.animate().translationY(0).setDuration(500).start();
                clearTimer();
            });
            mPlayer.setOnSeekCompleteListener(player -> {
                if (mPlayer.isPlaying()) ;
            });
            // Each video size report resizes the surface to the new aspect ratio.
            mPlayer.setOnVideoSizeChangedListener((player, width, height) -> changeVideoSize());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * 视频播放
     */
    private void videoPlay() {
        // The cover is hidden on the first play and stays hidden afterwards.
        if (this.imgCover.getVisibility() == View.VISIBLE) {
            this.imgCover.setVisibility(View.GONE);
        }
        this.btnPlay.setImageResource(R.mipmap.icon_pause_white);
        isPlaying = true;
        mPlayer.start();
        // Any old timer is cancelled first, so only one timer ever sends progress messages.
        clearTimer();
        mTimer = new Timer();
        // No initial delay, then every 1000 ms, so the time label updates at once on play.
        mTimer.schedule(new timerTask(), 0, 1000);
        // Removing before posting keeps a single stall-check loop and a single hide countdown,
        // even after repeated plays.
        handler.removeCallbacks(progressCheckTask);
        handler.postDelayed(progressCheckTask, 0);
        handler.removeCallbacks(hideBarTask);
        handler.postDelayed(hideBarTask, 5000);
    }

    /**
     * 视频暂停
     */
    private void videoPause() {
        // progressCheckTask keeps polling while paused; with the player stopped, it just keeps the
        // buffering label hidden.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        isPlaying = false;
        this.btnPlay.setImageResource(R.mipmap.icon_play_ts);
        clearTimer();
        layoutBar.animate().translationY(0).setDuration(500).start();
    }

    /* ==================================================== 以下是事件定义 ==================================================== */

    @OnClick(R.id.sv_player)
    public void svnPlayerOnClick() {
        // A tap always brings the bar back, and a new hide countdown starts only while the video
        // is playing.
        layoutBar.animate().translationY(0).setDuration(500).start();
        if (mPlayer.isPlaying()) {
            // seekbar 延迟隐藏工具栏
            handler.postDelayed(hideBarTask, 5000);
        }
    }

    @OnClick(R.id.icon_eyes)
    public void btnEyesOnClick() {
        // Re-rendering with the flipped flag switches between the hidden and revealed word views.
        showWords = !showWords;
        renderSentence();
        if (showWords) {
            iconEyes.setImageResource(R.mipmap.icon_eyeopen);
        } else {
            iconEyes.setImageResource(R.mipmap.icon_eyesclose);
        }
    }

    @OnClick(R.id.btn_play)
    public void btnPlayOnClick() {
        if (!isPlaying) {
            /* 播放 */
            if (mPlayer.getCurrentPosition() == duration) {
                mPlayer.seekTo(0);
            } else {
                videoPlay();
            }
        } else {
            /* 暂停 */
            videoPause();
        }
    }

    @OnClick(R.id.btn_submit)
    public void btnSubmitOnClick() {
        submitAnswer();
    }

    private class SurfaceHolderCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(final SurfaceHolder surfaceHolder) {
            // Uses the activity's holder field; it is the same holder that registered this
            // callback in initViews.
            mPlayer.setDisplay(NumberVideoDetailActivity.this.surfaceHolder);
            // In landscape the two sides are swapped, so the stored values follow the portrait
            // axes.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                surfaceWidth = surfaceView.getWidth();
                surfaceHeight = surfaceView.getHeight();
            } else {
                surfaceWidth = surfaceView.getHeight();
                surfaceHeight = surfaceView.getWidth();
            }
        }

        @Override
        public void surfaceChanged(final SurfaceHolder surfaceHolder, final int i, final int i1, final int i2) {

        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {

        }
    }
}
