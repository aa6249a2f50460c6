/*
 * Runs one listening quiz round: it fetches a pair's questions, plays each question's audio, lets
 * the learner pick one of two words, tracks right and wrong answers against a life limit, and
 * submits the collected answers for a pass or fail verdict. loadData fills pairTitleList, total,
 * maxLife and currentTitle, then updateAnswer, initLifeUI and playAudio draw the first question.
 * The two answer handlers record into answerList and set hasAnswered, and btnRightOnClick either
 * advances current or calls submitAnswer. The handler, created in initData before loadData, both
 * runs playAudio on the main thread and receives speaker animation frames from timerTask. The
 * retry runnable resets all counters and reloads from question one.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in fields that the network callbacks, button handlers and timer thread all
 * read; current, hasAnswered, correctCount, incorrectCount and answerList must change together for
 * the next/submit decision in btnRightOnClick to come out right.
 */
@SuppressLint("NonConstantResourceId")
public class WordPairsDetailActivity extends BaseActivity {
    //region ui bind
    @BindView(R.id.layout_life)
    LinearLayout layoutLife;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.btn_voice)
    ImageButton btnVoice;

    @BindView(R.id.btn_answer_0)
    ImageButton btnAnswer0;

    @BindView(R.id.img_answer_0)
    ImageView imgAnswer0;

    @BindView(R.id.txt_answer_0)
    TextView txtAnswer0;

    @BindView(R.id.btn_answer_1)
    ImageButton btnAnswer1;

    @BindView(R.id.img_answer_1)
    ImageView imgAnswer1;

    @BindView(R.id.txt_answer_1)
    TextView txtAnswer1;

    @BindView(R.id.txt_pager)
    TextView txtPager;

    @BindView(R.id.txt_count_correct)
    TextView txtCountCorrect;

    @BindView(R.id.txt_count_incorrect)
    TextView txtCountIncorrect;

    @BindView(R.id.btn_right)
    Button btnRight;

    //endregion

    private String pairId = "";

    /**
     * Per-question gate: true blocks a second pick on the same question, false blocks moving on.
     * The retry runnable sets it true so its call to btnRightOnClick passes the gate.
     */
    private boolean hasAnswered = false;

    /**
     * Filled from the detail response and sent back as the step id when answers are submitted.
     */
    private long pairStepId = 0;

    /**
     * Question objects from the server; each is read for pairId, result, pairSrc and
     * pairOptEntityList. The whole array is replaced, not appended, on every load.
     */
    private JSONArray pairTitleList = new JSONArray();

    /**
     * One entry per answered question, in answer order, holding pairId, the chosen content and
     * answer 1 for right or 0 for wrong; serialized as one JSON string on submit and cleared only
     * by retry.
     */
    private final JSONArray answerList = new JSONArray();

    /**
     * Level number from the server, shown in the success dialog and passed to the share screen as
     * a string.
     */
    private int grade = 0;

    /**
     * 当前页码
     */
    private int current = 0;

    /**
     * 总页码
     */
    private int total = 0;

    /**
     * 正确数
     */
    private int correctCount = 0;

    /**
     * 错误数
     */
    private int incorrectCount = 0;

    /**
     * 最大生命值
     */
    private int maxLife = 3;

    /**
     * The question at index current; updateAnswer, the answer handlers and playAudio all read it.
     */
    private JSONObject currentTitle = new JSONObject();

    /**
     * Result dialog; any earlier one is dismissed before a new one is built, and its button
     * listeners dismiss it.
     */
    private MaterialDialog mDialog;

    //region voice
    private MediaPlayer mPlayer;

    /**
     * Drives the speaker animation while audio plays; created in onPrepared and cancelled by
     * clearTimer.
     */
    private Timer mTimer;

    /**
     * 喇叭图标动画帧（1~3）
     */
    private int playingTime = 1;
    //endregion

    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_WORD_PAIRS);

    /**
     * Returns both options to the neutral border, black text and hidden mark, undoing the colors
     * an answer handler set; btnRightOnClick calls it when it moves to the next question.
     */
    private void answerUIReset() {
        txtAnswer0.setBackgroundResource(R.drawable.border_primary_radius_5);
        txtAnswer0.setTextColor(Color.BLACK);
        imgAnswer0.setVisibility(View.GONE);

        txtAnswer1.setBackgroundResource(R.drawable.border_primary_radius_5);
        txtAnswer1.setTextColor(Color.BLACK);
        imgAnswer1.setVisibility(View.GONE);
    }

    /**
     * Cancel then null, so the timer task's mTimer != null test and a later playAudio see no
     * running timer. Called from both the main thread and the timer thread.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Rebuilds the life row from scratch: one icon per life, and icon i shows dead once
     * incorrectCount reaches i. With maxLife 3 and incorrectCount 2, icons 1 and 2 are dead and
     * icon 3 is alive; with maxLife below 1 the row stays empty.
     */
    private void initLifeUI() {
        layoutLife.removeAllViews();
        if (maxLife < 1) return;
        for (int i = 1; i <= maxLife; i++) {
            ImageView item = (ImageView) LayoutInflater
                    .from(activity).inflate(R.layout.item_life,
                            layoutLife, false);

            item.setImageResource(R.mipmap.icon_alive);
            if (incorrectCount >= i) {
                item.setImageResource(R.mipmap.icon_dead);
            }
            layoutLife.addView(item);
        }
    }

    /**
     * Fetches the questions for pairId behind a loading indicator. On success it sets grade,
     * pairStepId, pairTitleList, total and maxLife, then shows question current; on an error in
     * parsing or a failure reply it toasts and closes the screen.
     */
    private void loadData() {
        LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("pairId", this.pairId);

        HttpRequest.request(activity,
                "post",
                ApiConstant.GET_PAIR_CONTENT_DETAIL,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();

                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject object) {
                        super.callbackWithJSONObject(object);

                        try {
                            JSONObject data = object.getJSONObject("data");

                            WordPairsDetailActivity.this.grade = data.getIntValue("grade");
                            WordPairsDetailActivity.this.pairStepId = data.getLongValue("pairStepId");
                            WordPairsDetailActivity.this.pairTitleList = data.getJSONArray("pairDtlEntityList");

                            // An empty list is treated as an error so the catch below toasts the
                            // message and closes the screen instead of showing question one of
                            // zero.
                            if (WordPairsDetailActivity.this.pairTitleList.size() == 0) {
                                throw new Exception("闯关题目为空");
                            }

                            // total and maxLife must be set before the pager text and initLifeUI
                            // read them.
                            WordPairsDetailActivity.this.total = WordPairsDetailActivity.this.pairTitleList.size();
                            WordPairsDetailActivity.this.maxLife = data.getIntValue("examErrorMaxNum");

                            WordPairsDetailActivity.this.txtPager.setText(String.format("%d/%d", WordPairsDetailActivity.this.current + 1, WordPairsDetailActivity.this.total));
                            // current is 0 on the first load and after retry, so this picks the
                            // first question.
                            WordPairsDetailActivity.this.currentTitle = WordPairsDetailActivity.this.pairTitleList.getJSONObject(WordPairsDetailActivity.this.current);

                            // Fills the two options, draws the lives, then starts the question's
                            // audio.
                            updateAnswer();
                            initLifeUI();
                            playAudio();
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                            ToastUtils.info(activity, e.getMessage());

                            // Closing is posted through handler, so it runs on the main thread
                            // after this callback returns.
                            handler.post(() -> {
                                finish();
                            });
                        }
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject object) {
                        super.callbackWithJSONObject(object);

                        // The server's msg is shown before the screen closes.
                        ToastUtils.info(activity, object.getString("msg"));
                        handler.post(() -> {
                            finish();
                        });
                    }
                },
                null
        );
    }

    /**
     * Posts the collected answers behind a loader that cannot be cancelled, then shows a pass or
     * fail dialog built from the reply.
     */
    private void submitAnswer() {
        LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("paidStepId", this.pairStepId);
        // answerList travels as one JSON string rather than a nested structure.
        params.put("answerList", this.answerList.toJSONString());

        HttpRequest.request(activity,
                "post",
                ApiConstant.PUT_PAIR_ANSWERS,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();

                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject object) {
                        super.callbackWithJSONObject(object);

                        try {
                            JSONObject data = object.getJSONObject("data");

                            // success 1 means passed; any other value, including a missing field
                            // read as 0, takes the failure branch.
                            int success = data.getIntValue("success");
                            int taskCorrect = data.getIntValue("taskCorrect");
                            int taskTotal = data.getIntValue("taskTotal");
                            String accuracy = data.getString("accuracy");

                            // Stats line used only in the failure dialog, filled from the reply's
                            // total, correct count and the server's own accuracy text.
                            String content = String.format("答题总数【%d】，正确数【%d】，" +
                                            "正确率【%s】",
                                    taskTotal,
                                    taskCorrect,
                                    accuracy
                            );

                            // Dismiss any earlier result dialog before the reference is replaced.
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }

                            if (success == 1) {
                                // 通关
                                String tempContent = String.format("恭喜你完成 <font color='#664FCB'>迷你对-%d</font> 的闯关。", grade);

                                // Not cancelable, so the learner must leave through one of its two
                                // buttons.
                                mDialog = new MaterialDialog.Builder(activity)
                                        .customView(R.layout.view_custom_dialog,
                                                false)
                                        .cancelable(false)
                                        .show();

                                View customView = mDialog.getCustomView();

                                TextView txtTitle = customView.findViewById(
                                        R.id.txt_title);

                                TextView txtContent = customView.findViewById(
                                        R.id.txt_content);

                                Button btnCancel = customView.findViewById(R.id.btn_cancel);
                                Button btnOK = customView.findViewById(R.id.btn_ok);

                                txtTitle.setText("闯关成功");

                                // Html.fromHtml renders the font tag so the level name shows in
                                // color.
                                txtContent.setText(Html.fromHtml(tempContent));

                                btnCancel.setText("返回");
                                btnOK.setText("分享");

                                // 返回
                                customView.findViewById(R.id.btn_cancel)
                                        .setOnClickListener(view -> {
                                            mDialog.dismiss();
                                            handler.post(() -> {
                                                finish();
                                            });
                                        });

                                // 分享
                                customView.findViewById(R.id.btn_ok)
                                        .setOnClickListener(view -> {
                                            // Share passes grade as a string extra, then this
                                            // screen closes.
                                            IntentUtils.showIntent(activity,
                                                    WordPairsShareActivity.class,
                                                    new String[]{"grade"},
                                                    new String[]{"" + grade}
                                            );

                                            mDialog.dismiss();

                                            handler.post(() -> {
                                                finish();
                                            });
                                        });

                                // Posted only on a pass, asking event subscribers to reload their
                                // page data.
                                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PAGE_DATA));
                            } else {
                                // For 10 answered and 7 right the text ends with 答题总数【10】，正确数【7】
                                // and the server's accuracy.
                                String tempContent = "很遗憾，您此次闯关失败了，" + content;

                                mDialog = new MaterialDialog.Builder(activity)
                                        .customView(R.layout.view_custom_dialog,
                                                false)
                                        .cancelable(false)
                                        .show();

                                View customView = mDialog.getCustomView();

                                TextView txtTitle = customView.findViewById(
                                        R.id.txt_title);

                                TextView txtContent = customView.findViewById(
                                        R.id.txt_content);

                                Button btnCancel = customView.findViewById(R.id.btn_cancel);
                                Button btnOK = customView.findViewById(R.id.btn_ok);

                                txtTitle.setText("闯关失败");

                                txtContent.setText(Html.fromHtml(tempContent));

                                btnCancel.setText("返回");
                                btnOK.setText("再试一次");

                                // 返回
                                customView.findViewById(R.id.btn_cancel)
                                        .setOnClickListener(view -> {
                                            mDialog.dismiss();
                                            handler.post(() -> {
                                                finish();
                                            });
                                        });

                                // 再试一次
                                customView.findViewById(R.id.btn_ok)
                                        .setOnClickListener(view -> {
                                            mDialog.dismiss();

                                            // Retry runs through the handler after the dialog
                                            // closes, resetting state and reloading the same pair.
                                            handler.post(retry);
                                        });
                            }
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                            // A malformed reply only shows a generic toast; the screen stays open.
                            ToastUtils.info(activity, "出错了！");
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * 重试
     */
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            // current -1 and hasAnswered true let the btnRightOnClick call below pass its gate and
            // step to index 0, resetting the option UI and playing the first audio.
            WordPairsDetailActivity.this.current = -1;
            WordPairsDetailActivity.this.hasAnswered = true;
            WordPairsDetailActivity.this.incorrectCount = 0;
            WordPairsDetailActivity.this.correctCount = 0;
            WordPairsDetailActivity.this.txtCountIncorrect.setText(String.format("%d", WordPairsDetailActivity.this.incorrectCount));
            WordPairsDetailActivity.this.txtCountCorrect.setText(String.format("%d", WordPairsDetailActivity.this.correctCount));
            progressBar.setProgress(0);
            // Clearing answerList keeps the next submission to this attempt's answers only.
            WordPairsDetailActivity.this.answerList.clear();

            // Redraws every life as alive, since incorrectCount is now 0.
            initLifeUI();
            btnRightOnClick();
            // The reload refetches the list, keeps current at 0, and shows and plays the first
            // question again.
            loadData();
        }
    };

    /**
     * Checks option 0: its tag holds the option code, compared with the question's result. A right
     * pick turns it green and counts correct; a wrong pick turns it red, counts incorrect and
     * redraws lives. Either way the pick is recorded and further picks are locked until the next
     * question.
     */
    @OnClick(R.id.btn_answer_0)
    public void btnAnswer0OnClick() {
        if (hasAnswered) return;

        JSONObject temp = new JSONObject();
        temp.put("pairId", this.currentTitle.getLongValue("pairId"));
        temp.put("content", txtAnswer0.getText().toString());

        // String.valueOf turns a missing tag into the text null, and StringUtils.equals compares
        // without throwing on a null result.
        if (StringUtils.equals(String.valueOf(txtAnswer0.getTag()),
                this.currentTitle.getString("result"))) {
            // 正确
            txtAnswer0.setBackgroundResource(R.drawable.border_success_radius_5);
            imgAnswer0.setImageResource(R.mipmap.icon_correct_circle);
            txtAnswer0.setTextColor(ContextCompat.getColor(activity, R.color.color_success));
            correctCount++;

            temp.put("answer", 1);
        } else {
            // 错误
            txtAnswer0.setBackgroundResource(R.drawable.border_error_radius_5);
            imgAnswer0.setImageResource(R.mipmap.icon_incorrect_circle);
            txtAnswer0.setTextColor(ContextCompat.getColor(activity, R.color.color_error));
            incorrectCount++;

            temp.put("answer", 0);

            handleLife();
        }

        imgAnswer0.setVisibility(View.VISIBLE);

        answerList.add(temp);
        txtCountIncorrect.setText(String.format("%d", incorrectCount));
        txtCountCorrect.setText(String.format("%d", correctCount));

        hasAnswered = true;

        // Progress counts answered questions: at current 2 of total 8 it is round(3/8*100) = 38,
        // and the last answer gives 100.
        progressBar.setProgress(Math.round((current + 1) / (total * 1.0f) * 100));
    }

    /**
     * Same flow as btnAnswer0OnClick, applied to the second option.
     */
    @OnClick(R.id.btn_answer_1)
    public void btnAnswer1OnClick() {
        if (hasAnswered) return;

        JSONObject temp = new JSONObject();
        temp.put("pairId", this.currentTitle.getLongValue("pairId"));
        temp.put("content", txtAnswer1.getText().toString());

        if (StringUtils.equals(String.valueOf(txtAnswer1.getTag()),
                this.currentTitle.getString("result"))) {
            // 正确
            txtAnswer1.setBackgroundResource(R.drawable.border_success_radius_5);
            imgAnswer1.setImageResource(R.mipmap.icon_correct_circle);
            txtAnswer1.setTextColor(ContextCompat.getColor(activity, R.color.color_success));

            correctCount++;

            temp.put("answer", 1);
        } else {
            // 错误
            txtAnswer1.setBackgroundResource(R.drawable.border_error_radius_5);
            imgAnswer1.setImageResource(R.mipmap.icon_incorrect_circle);
            txtAnswer1.setTextColor(ContextCompat.getColor(activity, R.color.color_error));
            incorrectCount++;

            temp.put("answer", 0);

            handleLife();
        }

        imgAnswer1.setVisibility(View.VISIBLE);

        answerList.add(temp);
        txtCountIncorrect.setText(String.format("%d", incorrectCount));
        txtCountCorrect.setText(String.format("%d", correctCount));

        hasAnswered = true;

        // The two-argument setProgress animates the change.
        progressBar.setProgress(Math.round((current + 1) / (total * 1.0f) * 100), true);
    }

    /**
     * Next/submit button. Without a pick it only toasts. It moves on while a question remains and
     * incorrectCount has not passed maxLife; otherwise it submits. With maxLife 3 a fourth wrong
     * answer makes the next tap submit, and the last question always submits.
     */
    @OnClick(R.id.btn_right)
    public void btnRightOnClick() {
        try {
            if (!hasAnswered) {
                ToastUtils.info(activity, "请选择单词");
                return;
            }

            if (current < total - 1 && incorrectCount <= maxLife) {
                // 下一题
                current++;
                // currentTitle must change before updateAnswer and playAudio read it.
                currentTitle = pairTitleList.getJSONObject(current);

                updateAnswer();

                hasAnswered = false;

                answerUIReset();

                playAudio();
            } else {
                // 【提交】
                submitAnswer();
            }
        } catch (Exception e) {
            // Errors are logged and sent to the crash reporter rather than shown to the learner.
            Log.e("App Error", Log.getStackTraceString(e));
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Redraws the life row after a wrong answer.
     */
    private void handleLife() {
        initLifeUI();
    }

    /**
     * Shows the pager as 3/8 for current 2 of 8 and fills the two options from pairOptEntityList.
     * A missing or non-array value counts as no options; with fewer than two both texts stay
     * blank, and options past the second are ignored. Each option's code becomes the view tag the
     * answer handlers compare.
     */
    private void updateAnswer() {
        txtPager.setText(String.format("%d/%d", current + 1, total));

        JSONArray answerList;
        if (currentTitle.get("pairOptEntityList") instanceof JSONArray) {
            answerList = currentTitle.getJSONArray("pairOptEntityList");
        } else {
            answerList = new JSONArray();
        }

        txtAnswer0.setText("");
        txtAnswer1.setText("");

        if (answerList.size() >= 2) {
            txtAnswer0.setText(answerList
                    .getJSONObject(0)
                    .getString("content"));
            txtAnswer0.setTag(
                    answerList
                            .getJSONObject(0)
                            .getString("code")
            );

            txtAnswer1.setText(answerList
                    .getJSONObject(1)
                    .getString("content"));
            txtAnswer1.setTag(
                    answerList
                            .getJSONObject(1)
                            .getString("code")
            );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_pairs_detail;
    }

    @Override
    protected void initViews() {
        // pairId stays empty when the extra is absent.
        if (getIntent().getStringExtra("pairId") != null) {
            this.pairId = getIntent().getStringExtra("pairId");
        }

        // One player is created here and reused for every question via reset in playAudio.
        this.mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("闯关升级");

        // Must exist before loadData, since loadData's callbacks and playAudio post through it.
        // msg.what picks speaker frame 0 to 3.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        btnVoice.setImageResource(R.mipmap.icon_speaker_0);
                        break;
                    case 1:
                        btnVoice.setImageResource(R.mipmap.icon_speaker_1);
                        break;
                    case 2:
                        btnVoice.setImageResource(R.mipmap.icon_speaker_2);
                        break;
                    case 3:
                        btnVoice.setImageResource(R.mipmap.icon_speaker_3);
                        break;
                }
            }
        };

        loadData();
    }

    /**
     * Tapping the nav bar's left icon or text replays the current audio.
     */
    @OnClick({R.id.nav_item_left_icon, R.id.nav_item_left_txt})
    public void btnLeftOnClick() {
        playAudio();
    }

    /**
     * Speaker animation tick, run every 500 ms on the Timer thread. It sends frame playingTime to
     * the handler and cycles it 1, 2, 3, 1; once the player has stopped it cancels the timer and
     * sends frame 3 as the resting icon.
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = playingTime;

            // Skips the tick when no handler exists.
            if (handler == null) return;
            handler.sendMessage(msg);

            playingTime++;

            if (playingTime > 3) {
                playingTime = 1;
            }

            // mPlayer is copied once so a concurrent null in onDestroy cannot change it between
            // the null test and isPlaying.
            MediaPlayer player = mPlayer;
            boolean stopped;
            try {
                stopped = player != null && !player.isPlaying();
            } catch (IllegalStateException e) {
                return;
            }
            if (stopped && mTimer != null) {
                clearTimer();
                playingTime = 1;

                Message msg1 = new Message();
                msg1.what = 3;
                handler.sendMessage(msg1);
            }
        }
    }

    /**
     * Runs on the main thread via handler: reset returns the shared player to idle so a new source
     * can be set, then it prepares asynchronously, and start plus a fresh animation timer wait for
     * onPrepared. Any setup error, including an absent pairSrc, only toasts.
     */
    private void playAudio() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String src = currentTitle.getString("pairSrc");

                    mPlayer.reset();
                    mPlayer.setDataSource(src);
                    mPlayer.prepareAsync();

                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mPlayer.start();

                            // Cancels a timer left from a previous question so only one animates.
                            clearTimer();

                            mTimer = new Timer();
                            mTimer.schedule(new timerTask(), 0, 500);
                        }
                    });
                } catch (Exception e) {
                    ToastUtils.info(activity, "播放音频失败，请重试！");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is cleared first so no tick runs against a released player; mPlayer is then
        // nulled so the task's null check sees it gone.
        clearTimer();

        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // learnLogUtils start here and end in onStop bracket each visible period of the screen.
        if (this.learnLogUtils != null) this.learnLogUtils.start(activity);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (this.learnLogUtils != null) this.learnLogUtils.end(activity);
    }
}
