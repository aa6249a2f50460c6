/*
 * Runs a single-syllable listening quiz: it fetches a list of questions for a voiceId, plays each
 * question's audio, and lets the user build an answer by picking one item from an upper grid and
 * one from a lower grid. The type extra ("1" or "2") decides which grid holds a fixed resource
 * array and which holds the server's description list. btnRightOnClick alternates between grading
 * the current pick and moving to the next question, and it records each graded result in
 * answerList. After the last question, or once mistakes exceed the life limit, the answers are
 * posted and a dialog offers return, share or retry. While MediaPlayer plays, a Timer thread
 * animates the speaker icon through the handler.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dravalin.tingdian.adapter.Syllable2RecyclerViewAdapter;
import com.dravalin.tingdian.adapter.SyllableRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.GridSpacingItemDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 单音节详情
 */

@SuppressLint("NonConstantResourceId")
public class MonosyllableDetailActivity extends BaseActivity {

    /**
     * Made visible after each grading with a correct or incorrect icon, and hidden again on
     * advance and on retry.
     */
    @BindView(R.id.img_result)
    ImageView imgResult;
    /**
     * Running count of correct answers, rewritten after each grading and reset to 0 by retry.
     */
    @BindView(R.id.txt_count_correct)
    TextView txtCorrect;
    @BindView(R.id.txt_count_incorrect)
    TextView txtIncorrect;
    /**
     * Echoes the upper-grid pick; after grading it turns green or red depending on whether that
     * pick matches the leading part of the result.
     */
    @BindView(R.id.txt_consonant)
    TextView txtConsonant;
    /**
     * Echoes the lower-grid pick; after grading it turns green or red depending on whether that
     * pick equals the last character of the result.
     */
    @BindView(R.id.txt_vowel)
    TextView txtVowel;
    @BindView(R.id.txt_syllable)
    TextView txtSyllable;
    @BindView(R.id.txt_pager)
    TextView txtPager;
    @BindView(R.id.txt_answer)
    TextView txtAnswer;
    @BindView(R.id.btn_voice)
    ImageButton btnVoice;
    /**
     * One button both submits and advances: its label switches between 提交 and 下一题, and checkInput
     * sets its background from whether both parts are chosen.
     */
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.input_container)
    LinearLayout inputContainer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Holds one life icon per allowed mistake; initLifeUI rebuilds it from scratch each time.
     */
    @BindView(R.id.layout_life)
    LinearLayout layoutLife;
    @BindView(R.id.recycler_view_up)
    RecyclerView mRecyclerViewUp;
    @BindView(R.id.recycler_view_down)
    RecyclerView mRecyclerViewDown;

    /**
     * Set by renderGrid: callbackWithString marks the correct item in the upper grid, and
     * callbackWithObject clears both the mark and the selection. btnRightOnClick calls it, so it
     * is null until the question data has loaded, and it stays null for any type other than "1" or
     * "2".
     */
    private Block blockUp;
    private Block blockDown;

    private String title = "";
    private String voiceId = "";
    /**
     * Parsed from the intent; here only its size is used, to choose the column count of the
     * server-driven grid. The grid's items come from the description in the load response instead.
     */
    private JSONArray description = new JSONArray();
    private String consonant = "";
    private String vowel = "";
    /**
     * False while the user is picking. True after grading, which makes grid clicks return early
     * and sends the next button press to the advance branch.
     */
    private boolean hasAnswered = false;
    /**
     * Returned by the load request and sent back unchanged with the submitted answers.
     */
    private long voiceStepId = 0;
    private JSONArray voiceTitleList = new JSONArray();
    /**
     * One object per graded question, holding voiceId, answer (1 correct, 0 wrong) and the content
     * the user built; it is serialized to a JSON string on submit.
     */
    private JSONArray answerList = new JSONArray();
    /**
     * "1" puts the fixed consonant array on top and the description below; "2" puts the
     * description on top and the fixed vowel array below. It also selects the learn-log kind.
     */
    private String type = "";
    /**
     * Returned by the load request; shown in the success message and passed to the share screen as
     * a string.
     */
    private int grade = 0;

    /**
     * Zero-based index into voiceTitleList. Retry sets it to -1 so the next advance lands on 0.
     */
    private int current = 0;
    private int total = 0;
    private int correctCount = 0;
    private int incorrectCount = 0;
    /**
     * Number of allowed mistakes, replaced by examErrorMaxNum on load. With the default of 3, the
     * fourth wrong answer ends the round, because the check is incorrectCount > maxLife.
     */
    private int maxLife = 3;
    private JSONObject currentTitle = new JSONObject();
    /**
     * The result dialog; any earlier dialog is dismissed before a new one is built.
     */
    private MaterialDialog mDialog;

    //播放音频 START
    private MediaPlayer player;
    /**
     * Runs timerTask on its own thread every 500 ms while audio plays; clearTimer cancels it and
     * sets it to null.
     */
    private Timer mTimer;
    /**
     * Next speaker frame to show, cycling 1, 2, 3, 1 and so on; it is set back to 1 when playback
     * ends.
     */
    private int playingTime = 1;
    //播放音频 END

    private LearnLogUtils learnLogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monosyllable_detail;
    }

    @Override
    protected void onPageReady() {
        // Starts the question fetch; its success callback renders the grids, draws the lives and
        // plays the first audio.
        loadData();
    }

    /**
     * Only restyles the button, gray when either part is missing. It does not disable the button,
     * so btnRightOnClick still validates the picks and shows a message.
     */
    private void checkInput() {
        if (StringUtils.isEmpty(consonant) || StringUtils.isEmpty(vowel)) {
            btnRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_gray_dark));
        } else {
            btnRight.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_primary_radius_6));
        }
    }

    @Override
    protected void initViews() {
        // Each extra is copied only when present, so a missing extra leaves the field default (an
        // empty string, or an empty array for description).
        if (getIntent().getStringExtra("voiceId") != null) {
            voiceId = getIntent().getStringExtra("voiceId");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }
        if (getIntent().getStringExtra("description") != null) {
            description = JSON.parseArray(getIntent().getStringExtra("description"));
        }

        // Created once and reused for every question; playAudio resets it before setting each new
        // source.
        player = MediaUtils.createAudioEnhancerMediaPlayer(this);
        // Type "1" logs under the vowel kind; every other value, including "2" and empty, logs
        // under the consonant kind.
        learnLogUtils = new LearnLogUtils(StringUtils.equals(type, "1") ? Constant.LEARN_LOG_VOWEL : Constant.LEARN_LOG_CONSONANT);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (StringUtils.isNotBlank(title)) {
            setNavTitle(title + "闯关");
        } else {
            setNavTitle(R.string.nav_title_monosyllable);
        }

        mRecyclerViewUp.setNestedScrollingEnabled(false);
        mRecyclerViewDown.setNestedScrollingEnabled(false);

        // A 6 dp gap converted to pixels and shared by both grid decorations.
        int spacing = HelperUtils.dip2px(activity, 6f);
        // The fixed-array grid gets 7 columns at full width. The server grid gets one column per
        // item, up to 4, and wraps its content centered. For example, a description of 3 items
        // gives 3 columns, and 6 items give 4 columns over two rows.
        if (StringUtils.equals(type, "1")) {
            LinearLayoutManager layoutManagerUp = new GridLayoutManager(activity, 7);
            layoutManagerUp.setOrientation(RecyclerView.VERTICAL);
            mRecyclerViewUp.addItemDecoration(new GridSpacingItemDecoration(7, spacing, false));
            mRecyclerViewUp.setLayoutManager(layoutManagerUp);
            RelativeLayout.LayoutParams paramsUp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecyclerViewUp.setLayoutParams(paramsUp);

            // The span count comes from the intent's description, because the server data has not
            // been loaded at this point.
            GridLayoutManager layoutManagerDown = new GridLayoutManager(activity, Math.min(description.size(), 4));
            layoutManagerDown.setOrientation(RecyclerView.VERTICAL);
            mRecyclerViewDown.addItemDecoration(new GridSpacingItemDecoration(layoutManagerDown.getSpanCount(), spacing, false));
            mRecyclerViewDown.setLayoutManager(layoutManagerDown);
            RelativeLayout.LayoutParams paramsDown = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsDown.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mRecyclerViewDown.setLayoutParams(paramsDown);
        } else if (StringUtils.equals(type, "2")) {

            // Mirrors the type "1" layout with the grids swapped, so the server-driven grid sits
            // on top.
            GridLayoutManager layoutManagerUp = new GridLayoutManager(activity, Math.min(description.size(), 4));
            layoutManagerUp.setOrientation(RecyclerView.VERTICAL);
            mRecyclerViewUp.addItemDecoration(new GridSpacingItemDecoration(layoutManagerUp.getSpanCount(), spacing, false));
            mRecyclerViewUp.setLayoutManager(layoutManagerUp);
            RelativeLayout.LayoutParams paramsUp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsUp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mRecyclerViewUp.setLayoutParams(paramsUp);

            LinearLayoutManager layoutManagerDown = new GridLayoutManager(activity, 7);
            layoutManagerDown.setOrientation(RecyclerView.VERTICAL);
            mRecyclerViewDown.addItemDecoration(new GridSpacingItemDecoration(7, spacing, false));
            mRecyclerViewDown.setLayoutManager(layoutManagerDown);
            RelativeLayout.LayoutParams paramsDown = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecyclerViewDown.setLayoutParams(paramsDown);
        }

        // Runs on the main thread. Message what values 0 to 3 select a speaker frame, which lets
        // the Timer thread change the icon by sending messages here; any other value is ignored.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so it stops posting frames; setting player to null under
        // the lock lets a tick that is already running skip its isPlaying check.
        clearTimer();
        synchronized (this) {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        }
    }

    /**
     * Does nothing when no timer is set. It is called both from the main thread and from timerTask
     * on the timer's own thread.
     */
    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // learnLogUtils is created in initViews, so start and end bracket each period in which the
        // screen is visible.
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

    /**
     * Draws maxLife icons and marks the first incorrectCount of them dead. For example, maxLife 3
     * with incorrectCount 1 gives dead, alive, alive. Once incorrectCount reaches maxLife, every
     * icon is dead. A maxLife of zero or less leaves the row empty.
     */
    private void initLifeUI() {
        layoutLife.removeAllViews();
        if (maxLife < 1) {
            return;
        }
        for (int i = 1; i <= maxLife; i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_life, layoutLife, false);
            imageView.setImageResource(R.mipmap.icon_alive);
            if (incorrectCount >= i) {
                imageView.setImageResource(R.mipmap.icon_dead);
            }
            layoutLife.addView(imageView);
        }
    }

    /**
     * Fetches the round for voiceId. It does not reset current, so the first question shown is
     * whatever current holds: 0 on first entry, and 0 again after retry has advanced from -1.
     */
    private void loadData() {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        Map<String, Object> params = new HashMap<>();
        params.put("voiceId", voiceId);

        // The first Block dismisses the loading indicator, the second handles the success JSON,
        // and the third shows the server's msg and closes the screen.
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_SOUND_CONTENT_DETAIL,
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
                    public void callbackWithJSONObject(JSONObject json) {
                        super.callbackWithJSONObject(json);
                        try {
                            JSONObject data = json.getJSONObject("data");
                            // This local shadows the field: this array fills the server-driven
                            // grid, while the field only sized its columns.
                            JSONArray description = JsonUtils.getJSONArray(data, "description");

                            grade = data.getIntValue("grade");
                            voiceStepId = data.getLongValue("voiceStepId");

                            voiceTitleList = data.getJSONArray("voiceTitleList");
                            // An empty question list is turned into an exception, so the catch
                            // below shows the message and closes the screen.
                            if (voiceTitleList.size() == 0) {
                                throw new Exception("闯关题目为空");
                            }
                            total = voiceTitleList.size();
                            maxLife = data.getIntValue("examErrorMaxNum");

                            // Shown as one-based, for example "1/10" for index 0 of 10 questions.
                            txtPager.setText(String.format("%d/%d", (current + 1), total));
                            progressBar.setProgress(0);
                            currentTitle = voiceTitleList.getJSONObject(current);

                            renderGrid(description.toArray(new String[0]));
                            initLifeUI();
                            playAudio();
                        } catch (Exception e) {
                            Log.e("App Error", e.getMessage(), e);
                            ToastUtils.info(activity, e.getMessage());
                            CrashReport.postCatchedException(e);
                            // finish is posted to the handler, so it runs on a later main-loop
                            // turn instead of inside this callback.
                            handler.post(() -> finish());
                        }
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject json) {
                        super.callbackWithJSONObject(json);
                        ToastUtils.info(activity, json.getString("msg"));
                        handler.post(() -> finish());
                    }
                },
                null);
    }

    /**
     * Builds both grid adapters for the current type: one from the fixed resource array and one
     * from the server list. Each click records its part, highlights it and refreshes the button
     * style. Each adapter is also wrapped in blockUp or blockDown so grading can mark the answer
     * and advancing can clear it.
     */
    private void renderGrid(String[] description) {
        if (StringUtils.equals(type, "1")) {
            SyllableRecyclerViewAdapter adapter = new SyllableRecyclerViewAdapter(activity, getResources().getStringArray(R.array.consonant));
            mRecyclerViewUp.setAdapter(adapter);
            adapter.setOnItemClickListener((view, data) -> {
                // After grading, picks are frozen until the user advances.
                if (hasAnswered) {
                    return;
                }
                consonant = data.toString();
                adapter.setSelected(consonant);
                txtConsonant.setText(consonant);
                checkInput();
            });
            blockUp = new Block() {
                @Override
                public void callbackWithObject(Object obj) {
                    adapter.setResult("");
                    adapter.setSelected("");
                }

                @Override
                public void callbackWithString(String str) {
                    adapter.setResult(str);
                }
            };

            Syllable2RecyclerViewAdapter adapter2 = new Syllable2RecyclerViewAdapter(activity, description);
            mRecyclerViewDown.setAdapter(adapter2);
            adapter2.setOnItemClickListener((view, data) -> {
                if (hasAnswered) {
                    return;
                }
                vowel = data.toString();
                adapter2.setSelected(vowel);
                txtVowel.setText(vowel);
                checkInput();
            });
            blockDown = new Block() {
                @Override
                public void callbackWithObject(Object obj) {
                    adapter2.setResult("");
                    adapter2.setSelected("");
                }

                @Override
                public void callbackWithString(String str) {
                    adapter2.setResult(str);
                }
            };
        } else if (StringUtils.equals(type, "2")) {
            // In type "2" the upper grid holds the server list, but a click still fills consonant
            // and txtConsonant, because grading always treats the upper pick as the leading part
            // of the answer.
            Syllable2RecyclerViewAdapter adapter = new Syllable2RecyclerViewAdapter(activity, description);
            mRecyclerViewUp.setAdapter(adapter);
            adapter.setOnItemClickListener((view, data) -> {
                if (hasAnswered) {
                    return;
                }
                consonant = data.toString();
                adapter.setSelected(consonant);
                txtConsonant.setText(consonant);
                checkInput();
            });
            blockUp = new Block() {
                @Override
                public void callbackWithObject(Object obj) {
                    adapter.setResult("");
                    adapter.setSelected("");
                }

                @Override
                public void callbackWithString(String str) {
                    adapter.setResult(str);
                }
            };

            // The fixed vowel array fills the lower grid, and its picks feed vowel, the part
            // compared against the result's last character.
            SyllableRecyclerViewAdapter adapter2 = new SyllableRecyclerViewAdapter(activity, getResources().getStringArray(R.array.vowel));
            mRecyclerViewDown.setAdapter(adapter2);
            adapter2.setOnItemClickListener((view, data) -> {
                if (hasAnswered) {
                    return;
                }
                vowel = data.toString();
                adapter2.setSelected(vowel);
                txtVowel.setText(vowel);
                checkInput();
            });
            blockDown = new Block() {
                @Override
                public void callbackWithObject(Object obj) {
                    adapter2.setResult("");
                    adapter2.setSelected("");
                }

                @Override
                public void callbackWithString(String str) {
                    adapter2.setResult(str);
                }
            };
        }
    }

    /**
     * Posts voiceStepId and the JSON-serialized answerList; the response's success flag picks
     * which dialog appears. The loading indicator is made non-cancellable.
     */
    private void submitAnswer() {
        final LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();
        Map<String, Object> params = new HashMap<>();
        params.put("voiceStepId", voiceStepId);
        params.put("answerList", answerList.toJSONString());

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_SOUND_ANSWERS,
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
                    public void callbackWithJSONObject(JSONObject json) {
                        super.callbackWithJSONObject(json);
                        try {
                            JSONObject data = json.getJSONObject("data");
                            int success = data.getIntValue("success");
                            int taskCorrect = data.getIntValue("taskCorrect");
                            int taskTotal = data.getIntValue("taskTotal");
                            String accuracy = data.getString("accuracy");
                            // Builds a summary such as 答题总数【10】，正确数【7】，正确率【70%】, with accuracy
                            // inserted exactly as the server's string.
                            String accuracyText = String.format("答题总数【%d】，正确数【%d】，正确率【%s】", taskTotal, taskCorrect, accuracy);

                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            // Both dialogs are non-cancelable, so the user can only leave through
                            // one of their two buttons.
                            if (success == 1) {
                                String html = String.format(
                                        "恭喜你完成 <font color='#664FCB'>调音师-%s区-%d</font> 的闯关。",
                                        title, grade
                                );
                                mDialog = new MaterialDialog.Builder(activity)
                                        .customView(R.layout.view_custom_dialog, false)
                                        .cancelable(false)
                                        .show();
                                View view = mDialog.getCustomView();
                                ((TextView) view.findViewById(R.id.txt_title)).setText("闯关成功");
                                ((TextView) view.findViewById(R.id.txt_content)).setText(Html.fromHtml(html));
                                ((Button) view.findViewById(R.id.btn_cancel)).setText("返回");
                                ((Button) view.findViewById(R.id.btn_ok)).setText("分享");
                                view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                                    mDialog.dismiss();
                                    handler.post(() -> finish());
                                });
                                view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                                    IntentUtils.showIntent(activity,
                                            MonosyllableShareActivity.class,
                                            new String[]{"type", "grade"},
                                            new String[]{type, grade + ""}
                                    );
                                    mDialog.dismiss();
                                    handler.post(() -> finish());
                                });

                                // Posted only on success, so any subscriber to this event reloads
                                // its data.
                                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PAGE_DATA));
                            } else {
                                String html = "很遗憾，您此次闯关失败了，" + accuracyText;
                                mDialog = new MaterialDialog.Builder(activity)
                                        .customView(R.layout.view_custom_dialog, false)
                                        .cancelable(false)
                                        .show();
                                View view = mDialog.getCustomView();
                                ((TextView) view.findViewById(R.id.txt_title)).setText("闯关失败");
                                ((TextView) view.findViewById(R.id.txt_content)).setText(html);
                                ((Button) view.findViewById(R.id.btn_cancel)).setText("返回");
                                ((Button) view.findViewById(R.id.btn_ok)).setText("再试一次");
                                view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                                    mDialog.dismiss();
                                    handler.post(() -> finish());
                                });
                                view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                                    mDialog.dismiss();
                                    // After the dialog is dismissed, the retry runnable is posted
                                    // to run on the main thread.
                                    handler.post(retry);
                                });
                            }
                        } catch (Exception e) {
                            // A malformed response is only logged and reported with a generic
                            // toast; the screen stays open.
                            Logger.d(e.getMessage());
                            ToastUtils.info(activity, "出错了！");
                        }
                    }
                },
                null,
                null);
    }

    /**
     * Resets the counters and the UI for a new attempt. Setting current to -1 and hasAnswered to
     * true makes the btnRightOnClick call take its advance branch and step to question 0, which
     * clears the picks and plays that question's audio. loadData then fetches the round again and
     * plays question 0 once more.
     */
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            current = -1;
            hasAnswered = true;
            incorrectCount = 0;
            correctCount = 0;
            answerList.clear();
            txtIncorrect.setText(String.format("%d", incorrectCount));
            txtCorrect.setText(String.format("%d", correctCount));
            progressBar.setProgress(0);
            imgResult.setVisibility(View.GONE);
            answerList.clear();
            initLifeUI();
            btnRightOnClick();
            loadData();
        }
    };

    /**
     * Works in two phases. When the current question has not been answered, it validates both
     * picks, grades them against the question's result, records the entry and may submit.
     * Otherwise it advances to the next question. Validation failures and the end-of-list case are
     * thrown and shown as toasts by the catch.
     */
    @OnClick(R.id.btn_right)
    public void btnRightOnClick() {
        try {
            if (!hasAnswered) {
                if (StringUtils.isEmpty(consonant)) {
                    throw new Exception("请选择辅音");
                }
                if (StringUtils.isEmpty(vowel)) {
                    throw new Exception("请选择元音");
                }

                String answer = String.format("%s%s", consonant, vowel);
                String result = currentTitle.getString("result");
                // The last character of result is the lower part and the rest is the upper part.
                // For example, result "ba" gives result2 "a" and result1 "b". replace removes
                // every occurrence of that character, not only the final one.
                String result2 = result.substring(result.length() - 1);
                String result1 = result.replace(result2, "");

                JSONObject item = new JSONObject();
                item.put("voiceId", currentTitle.getLongValue("voiceId"));

                // Set before the result branches, so a later exception in this block still leaves
                // the question marked as answered.
                hasAnswered = true;
                btnRight.setText("下一题");

                // Grading compares the whole concatenated string, while the two color checks below
                // judge each part on its own, so a wrong answer can still show one green part.
                if (StringUtils.equals(answer, result)) {
                    correctCount++;
                    item.put("answer", 1);
                    imgResult.setImageResource(R.mipmap.icon_correct_circle);
                } else {
                    incorrectCount++;
                    imgResult.setImageResource(R.mipmap.icon_incorrect_circle);
                    item.put("answer", 0);
                    // Redraws the lives so the new mistake shows as a dead icon.
                    handleLife();
                }
                txtVowel.setTextColor(ContextCompat.getColor(activity, StringUtils.equals(vowel, result2) ? R.color.color_success : R.color.color_error));
                txtConsonant.setTextColor(ContextCompat.getColor(activity, StringUtils.equals(consonant, result1) ? R.color.color_success : R.color.color_error));

                // 显示正确答案
                blockUp.callbackWithString(result1);
                blockDown.callbackWithString(result2);

                item.put("content", answer);
                answerList.add(item);

                imgResult.setVisibility(View.VISIBLE);
                txtIncorrect.setText(String.format("%d", incorrectCount));
                txtCorrect.setText(String.format("%d", correctCount));

                // Progress after answering question index current, as a percentage. For example,
                // current 2 and total 10 give 3 / 10 × 100 = 30.
                progressBar.setProgress(Math.round((current + 1) / ((float) total * 1.0f) * 100), true);
                // Submits after the last question, or as soon as mistakes exceed maxLife; with
                // maxLife 3 that happens on the fourth wrong answer, wherever it falls.
                if (current == total - 1 || incorrectCount > maxLife) {
                    submitAnswer();
                }
            } else {
                // Stops a press after the last question has already been graded, showing a message
                // instead of indexing past the list.
                if (current >= total - 1) {
                    throw new Exception("已经全部回答完毕");
                }
                current++;
                currentTitle = voiceTitleList.getJSONObject(current);
                hasAnswered = false;
                consonant = "";
                vowel = "";

                txtPager.setText(String.format("%d/%d", (current + 1), total));
                txtAnswer.setText("");
                txtConsonant.setText("");
                txtVowel.setText("");
                btnRight.setText("提交");
                txtConsonant.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                txtVowel.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                imgResult.setVisibility(View.GONE);

                // Clears the answer marks and selections in both grids before the next question.
                blockUp.callbackWithObject(null);
                blockDown.callbackWithObject(null);

                // Turns the button gray, since both picks were just emptied.
                checkInput();
                playAudio();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            Log.e("App Error", Log.getStackTraceString(e));
            ToastUtils.info(activity, e.getMessage());
        }
    }

    private void handleLife() {
        initLifeUI();
    }

    /**
     * Runs on the Timer's thread every 500 ms. Each tick sends the current frame to the handler
     * and moves playingTime through 1 to 3. Once the player has stopped, it cancels the timer and
     * sends frame 3, leaving the full speaker icon on screen.
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = playingTime;
            // The handler is created in initData; until it exists, the tick sends nothing.
            if (handler == null) {
                return;
            }
            handler.sendMessage(message);
            playingTime++;
            if (playingTime > 3) {
                playingTime = 1;
            }
            // Locks on the activity, as onDestroy does, so the isPlaying check cannot run against
            // a player that onDestroy is releasing.
            synchronized (MonosyllableDetailActivity.this) {
                // Requiring mTimer to be non-null skips the stop step when the timer has already
                // been cleared.
                if (player != null && !player.isPlaying() && mTimer != null) {
                    clearTimer();
                    playingTime = 1;
                    Message message1 = new Message();
                    message1.what = 3;
                    handler.sendMessage(message1);
                }
            }
        }
    }

    /**
     * Posted to the handler so player setup runs on the main thread. reset lets the same player
     * take a new data source, and preparation is asynchronous. When it finishes, the prepared
     * listener starts playback and restarts the icon timer. If reset, setDataSource or
     * prepareAsync throws, only a toast is shown.
     */
    private void playAudio() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each question object carries its own voiceSrc; the answer's "result" and
                    // "voiceId" are read from the same object.
                    String src = currentTitle.getString("voiceSrc");
                    player.reset();
                    player.setDataSource(src);
                    player.prepareAsync();
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer arg0) {
                            player.start();
                            // Cancels any timer left over from an earlier play before creating a
                            // new one, so two timers never animate the same icon.
                            clearTimer();
                            mTimer = new Timer();
                            // A delay of 0 shows the first frame at once; later frames follow
                            // every 500 ms until playback stops.
                            mTimer.schedule(new timerTask(), 0, 500);
                        }
                    });
                } catch (Exception e) {
                    ToastUtils.info(activity, "播放音频失败，请重试！");
                }
            }
        });
    }

    /**
     * Both the voice box and the speaker button replay the current question's audio from the
     * start.
     */
    @OnClick({R.id.btn_voice_box, R.id.btn_voice})
    public void btnLeftOnClick() {
        playAudio();
    }

}
