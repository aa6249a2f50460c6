/*
 * A listening drill for numbers: it loads one level's items from the server, plays each item's
 * audio, and checks the typed answer against the item's "result" field. btnRightOnClick switches
 * between checking the input and moving to the next item, based on hasAnswered. Each check adds a
 * numberId/answer pair to answerList. After the last item, or once wrong answers pass the life
 * limit, submitAnswer sends the list and opens a success or failure dialog; the failure dialog can
 * start retry. All playback goes through one MediaPlayer, and a Timer sends frame numbers to
 * handler to animate the speaker button while it plays.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class NumberDetailActivity extends BaseActivity {

    @BindView(R.id.txt_answer)
    TextView txtAnswer;
    @BindView(R.id.txt_pager)
    TextView txtPager;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar; // 进度条
    @BindView(R.id.txt_count_correct)
    TextView txtCorrect; // 正确数
    @BindView(R.id.txt_count_incorrect)
    TextView txtIncorrect; // 错误数
    @BindView(R.id.btn_voice)
    ImageButton btnVoice; // 播放音频
    @BindView(R.id.btn_right)
    Button btnRight; // 确定、下一题
    @BindView(R.id.layout_life)
    LinearLayout layoutLife; // 布局：生命值
    @BindView(R.id.input_answer)
    EditText inputAnswer; // 输入框
    @BindView(R.id.img_result)
    ImageView imgResult; // 正确、错误图标
    /**
     * Its background is set back to light grey on every new item and on retry.
     */
    @BindView(R.id.input_container)
    LinearLayout inputContainer;

    /**
     * Holds the result dialog, so an earlier one can be dismissed before a new one is shown.
     */
    private MaterialDialog mDialog; // 对话框
    /**
     * Non-null only while the speaker animation runs; clearTimer cancels it and sets it to null,
     * so at most one timer is live at a time.
     */
    private Timer mTimer; // 播放音频定时器
    private MediaPlayer player; // 播放类

    public String numberId = ""; // 闯关id
    /**
     * Chooses the branch of btnRightOnClick: false means the next tap checks the input, true means
     * it moves to the next item.
     */
    private boolean hasAnswered = false; // 标记回答状态
    /**
     * Comes from loadData and is sent back with the answers, so the submission refers to this run.
     */
    private long numberStepId = 0L; // 本次数字训练id
    private JSONArray numberTitleList = new JSONArray(); // 题目列表
    /**
     * One object per checked item, in answer order, holding numberId and answer (1 right, 0
     * wrong); cleared by retry.
     */
    private JSONArray answerList = new JSONArray();

    private int grade = 0; // 闯关级别
    /**
     * Zero-based index of the shown item in numberTitleList; retry sets it to -1 so that its
     * following advance lands on 0.
     */
    private int current = 0;
    private int total = 0;
    private int correctCount = 0;
    private int incorrectCount = 0;
    /**
     * The default is replaced by examErrorMaxNum from the server; it also sets how many life icons
     * are drawn.
     */
    private int maxLife = 3;
    private JSONObject currentTitle = new JSONObject();
    /**
     * Next speaker frame sent by timerTask; cycles 1, 2, 3.
     */
    private int playingTime = 1; // 语音3帧动画

    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_NUMBER);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_detail;
    }

    @Override
    protected void initViews() {
        // If the extra is absent, numberId stays an empty string and is still sent to the server.
        if (getIntent().getStringExtra("numberId") != null) {
            this.numberId = getIntent().getStringExtra("numberId");
        }
        // This single player is reused for every item; playAudio resets it before each new source.
        player = MediaUtils.createAudioEnhancerMediaPlayer(this);
    }

    @Override
    protected void initListeners() {
        inputAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = inputAnswer.getText().toString();
                // The button style follows the input only before an answer is checked, so after a
                // check it stays as set.
                if (!hasAnswered) { // 尚未回答
                    if (!StringUtils.isBlank(text)) { // 输入非空
                        btnRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_primary_radius_6));
                    } else {
                        btnRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_gray_dark));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_number);
        this.inputAnswer.requestFocus(); // 默认聚焦输入栏
        // 语音动画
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
        // The first item's audio starts only when this request returns.
        loadData();
    }

    /**
     * Restarts the level after a failure. Trace: current becomes -1 and the counters and life
     * icons are reset; btnRightOnClick then runs with hasAnswered still true from the last check,
     * so it takes the next-item branch and moves to index 0. loadData then fetches the level
     * again.
     */
    private final Runnable retry = () -> {
        current = -1;
        incorrectCount = 0;
        correctCount = 0;
        txtIncorrect.setText(String.format("%d", incorrectCount));
        txtCorrect.setText(String.format("%d", correctCount));
        progressBar.setProgress(0);
        inputContainer.setBackgroundColor(0xfff7f7f7);
        imgResult.setVisibility(View.GONE);
        answerList.clear();
        initLifeUI();
        btnRightOnClick();
        // The reload refreshes numberStepId and maxLife, takes index 0 again, and plays the first
        // audio once more.
        loadData();
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The field is set to null afterwards so that timerTask's player check fails.
            player.reset();
            player.release();
            player = null;
        }
        clearTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (learnLogUtils != null) learnLogUtils.start(activity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (learnLogUtils != null) learnLogUtils.end(activity);
    }

    private void loadData() {
        // The first Block dismisses this loading view; the second handles the response data; the
        // third shows the server's "msg" and closes the screen.
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("numberId", numberId);
        HttpRequest.request(activity, "post", ApiConstant.GET_NUMBER_CONTENT_DETAIL, 2, map, new Block() {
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
                    grade = result.getIntValue("grade");
                    numberStepId = result.getLongValue("numberStepId");
                    numberTitleList = result.getJSONArray("numberTitleList");
                    // An empty list is thrown as an error, so the catch shows its message and
                    // closes the screen; a missing list also ends up in the catch.
                    if (numberTitleList.size() == 0) {
                        throw new Exception("闯关题目为空");
                    }
                    total = numberTitleList.size();
                    maxLife = result.getIntValue("examErrorMaxNum");
                    // The pager is one-based: current 0 with 10 items shows "1/10".
                    txtPager.setText(String.format("%d/%d", current + 1, total));
                    // current is 0 on the first load and after retry, so this is always the first
                    // item here.
                    currentTitle = numberTitleList.getJSONObject(current);
                    initLifeUI();
                    playAudio();
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    ToastUtils.info(activity, e.getMessage());
                    // finish is posted through handler rather than called inside the callback.
                    handler.post(NumberDetailActivity.this::finish);
                }
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                ToastUtils.info(activity, data.getString("msg"));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }, null);
    }

    private void submitAnswer() {
        final LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("numberStepId", numberStepId);
        // The list is sent as one JSON string, not as separate fields.
        map.put("answerList", answerList.toJSONString());
        HttpRequest.request(activity, "post", ApiConstant.PUT_NUMBER_CONTENT_ANSWER, 2, map, new Block() {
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
                    // Only 1 counts as success; any other value, including a missing field
                    // (getIntValue gives 0), shows the failure dialog.
                    int success = result.getIntValue("success");
                    int correctTotal = result.getIntValue("taskCorrect");
                    int taskTotal = result.getIntValue("taskTotal");
                    String rate = result.getString("accuracy");
                    String statistics = String.format("答题总数【%d】，正确数【%d】，正确率【%s】", taskTotal, correctTotal, rate);

                    if (mDialog != null) mDialog.dismiss();
                    if (success == 1) { // 成功
                        String content = String.format("恭喜你完成 <font color='#664FCB'>数字听训-%d</font> 的闯关。", grade);
                        // cancelable(false) makes the user leave through one of the two buttons.
                        mDialog = new MaterialDialog.Builder(activity).customView(R.layout.view_custom_dialog, false).cancelable(false).show();
                        View customView = mDialog.getCustomView();
                        TextView title = customView.findViewById(R.id.txt_title);
                        title.setText("闯关成功");
                        TextView txtStatistics = customView.findViewById(R.id.txt_content);
                        txtStatistics.setText(Html.fromHtml(content));
                        Button btnLeft = customView.findViewById(R.id.btn_cancel);
                        btnLeft.setText("返回");
                        Button btnRight = customView.findViewById(R.id.btn_ok);
                        btnRight.setText("分享");

                        customView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
                            mDialog.dismiss();
                            handler.post(NumberDetailActivity.this::finish);
                        });

                        customView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                            // grade is passed to the share screen as a string extra.
                            IntentUtils.showIntent(activity, NumberShareActivity.class, new String[]{"grade"}, new String[]{"" + grade});
                            mDialog.dismiss();
                            handler.post(NumberDetailActivity.this::finish);
                        });

                        // Asks subscribed screens to reload their data; this is posted only on
                        // success.
                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PAGE_DATA));
                    } else { // 失败
                        String content = "很遗憾，您此次闯关失败了，" + statistics;
                        mDialog = new MaterialDialog.Builder(activity).customView(R.layout.view_custom_dialog, false).cancelable(false).show();
                        View customView = mDialog.getCustomView();
                        TextView title = customView.findViewById(R.id.txt_title);
                        title.setText("闯关失败");
                        TextView txtStatistics = customView.findViewById(R.id.txt_content);
                        txtStatistics.setText(content);
                        Button btnLeft = customView.findViewById(R.id.btn_cancel);
                        btnLeft.setText("返回");
                        Button btnRight = customView.findViewById(R.id.btn_ok);
                        btnRight.setText("再试一次");

                        customView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
                            mDialog.dismiss();
                            handler.post(NumberDetailActivity.this::finish);
                        });
                        customView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                            mDialog.dismiss();
                            // Posting retry lets the dialog close before the screen is reset.
                            handler.post(retry);
                        });
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    ToastUtils.info(activity, "出错了！");
                }
            }
        }, null, null);
    }

    @OnClick({R.id.btn_right})
    public void btnRightOnClick() {
        // The keyboard is hidden in both branches.
        hideSoftInput(inputAnswer);
        try {
            if (!hasAnswered) {
                String input = inputAnswer.getText().toString();
                if (StringUtils.isBlank(input)) {
                    // Messages thrown in this method are meant for the user; the catch shows them
                    // as a toast.
                    throw new Exception("请输入您听到的数字");
                }
                // The match must be exact, since StringUtils.equals neither trims nor normalises:
                // "25 " against "25" counts as wrong.
                String correctAnswer = currentTitle.getString("result");

                JSONObject object = new JSONObject();
                object.put("numberId", currentTitle.getLongValue("numberId"));

                // Set before scoring, so the next tap moves on even while a submission is pending.
                hasAnswered = true;
                btnRight.setText("下一题");
                if (StringUtils.equals(input, correctAnswer)) { // 输入正确
                    correctCount++;
                    object.put("answer", 1);
                    imgResult.setImageResource(R.mipmap.icon_correct_circle);
                } else {
                    incorrectCount++;
                    imgResult.setImageResource(R.mipmap.icon_incorrect_circle);
                    object.put("answer", 0);
                    // Redraws the life icons with the new incorrectCount.
                    handleLife();
                    txtAnswer.setText(String.format("正确答案：%s", correctAnswer));
                }
                inputAnswer.setTextColor(ContextCompat.getColor(activity,
                        StringUtils.equals(input, correctAnswer) ? R.color.color_success : R.color.color_error));
                // The input is locked until the next item unlocks it.
                inputAnswer.setFocusable(false);
                inputAnswer.setFocusableInTouchMode(false);
                imgResult.setVisibility(View.VISIBLE);
                answerList.add(object);

                // 刷新数据
                txtIncorrect.setText(String.format("%d", incorrectCount));
                txtCorrect.setText(String.format("%d", correctCount));
                // For example, current 4 with total 10 gives (5/10)*100 = 50.
                progressBar.setProgress(Math.round((float) (current + 1) / ((float) total * 1.0f) * 100)); // 更新进度条

                // Submits on the last item or when wrong answers exceed maxLife; with maxLife 3,
                // the fourth wrong answer triggers it.
                if (current == total - 1 || incorrectCount > maxLife) { // 最后一题或错误数超出生命值
                    submitAnswer();
                }
            } else { // 下一题
                // On the last item there is nothing to move to, so the toast shows this message
                // instead.
                if (current >= total - 1) {
                    throw new Exception("已经全部回答完毕");
                }
                currentTitle = numberTitleList.getJSONObject(++current);
                hasAnswered = false;
                txtPager.setText(String.format("%d/%d", current + 1, total));
                txtAnswer.setText("");
                inputAnswer.setText("");
                btnRight.setText("确定");
                inputAnswer.setFocusable(true);
                inputAnswer.setFocusableInTouchMode(true);
                inputAnswer.requestFocus();
                inputAnswer.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                inputContainer.setBackgroundColor(0xfff7f7f7);
                imgResult.setVisibility(View.GONE);
                playAudio();
                // The keyboard opens after 500 ms rather than at once.
                this.handler.postDelayed(() -> showSoftInput(inputAnswer), 500); // 聚焦输入栏
            }
        } catch (Exception e) {
            Log.e("App Error", Log.getStackTraceString(e)); // 异常信息日志
            ToastUtils.info(activity, e.getMessage());
        }
    }

    @OnClick({R.id.btn_left, R.id.btn_voice})
    public void btnLeftOnClick() {
        playAudio();
    }

    /**
     * Only redraws the life icons; the count itself is kept by btnRightOnClick.
     */
    private void handleLife() {
        initLifeUI();
    }

    /**
     * Draws maxLife icons and marks the first incorrectCount as dead: maxLife 3 with 2 wrong gives
     * dead, dead, alive. A maxLife below 1 leaves the row empty.
     */
    private void initLifeUI() {
        layoutLife.removeAllViews();
        if (maxLife < 1) {
            return;
        }
        for (int i = 1; i <= maxLife; i++) {
            ImageView aLifeView = (ImageView) LayoutInflater.from(this.activity).inflate(R.layout.item_life, layoutLife, false);
            aLifeView.setImageResource(R.mipmap.icon_alive);
            if (incorrectCount >= i) {
                aLifeView.setImageResource(R.mipmap.icon_dead);
            }
            layoutLife.addView(aLifeView);
        }
    }

    /**
     * Runs on the Timer's own thread every 500 ms and passes frames to handler. When the player is
     * no longer playing, it cancels the timer, resets the frame, and sends frame 3 as the resting
     * icon.
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = playingTime;
            // Without a handler, the tick does nothing.
            if (handler == null) return;
            handler.sendMessage(message);
            playingTime++;
            if (playingTime > 3)
                playingTime = 1;
            if (player != null && !player.isPlaying() && mTimer != null) {
                clearTimer();
                playingTime = 1;
                Message m1 = new Message();
                m1.what = 3;
                handler.sendMessage(m1);
            }
        }
    }

    // 播放音频
    private void playAudio() {
        // Posted through handler, so it runs on the handler's thread even when called from a
        // callback.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String audioUri = currentTitle.getString("numberSrc");
                    // reset stops any earlier item and lets the reused player accept a new source.
                    player.reset();
                    player.setDataSource(audioUri);
                    player.prepareAsync();
                    // 添加持续播放动画
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            player.start();
                            clearTimer();
                            mTimer = new Timer();
                            mTimer.schedule(new timerTask(), 0, 500); // 每0.5s执行一次
                        }
                    });
                } catch (Exception e) {
                    // This covers failures of reset, setDataSource and prepareAsync only, not
                    // errors raised later during the asynchronous preparation.
                    ToastUtils.info(activity, "播放音频失败，请重试！");
                }
            }
        });

    }

    /**
     * Safe to call repeatedly; it does nothing when no timer is running.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
