/*
 * Runs a quiz for one film fragment. It fetches the fragment's questions, resumes at the first
 * unanswered one, and plays each question's audio. The user answers by tapping one of two options
 * or by typing the missing word. Each answer is added to answerList, reported to the server at
 * once through lexicalConsume, and shown in the heart row and the sentence view. enableNext then
 * either unlocks the next question or, after the last question or once wrong answers exceed
 * maxLife, submits the whole list. The handlers share current, currentTitle, answerList,
 * hasAnswered and the two counters, and the calls run in a fixed order: btnNextOnClick loads and
 * shows a question and plays its audio, one answer handler scores it, and enableNext moves on. The
 * server's verdict picks a fail or success dialog, and the fail dialog offers a restart from the
 * first question.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * getLayoutId, initListeners, initViews, initData and onPageReady override BaseActivity hooks; the
 * quiz itself only starts from onPageReady, which calls loadData.
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishPassThroughSyntaxActivity extends BaseActivity {
    @BindView(R.id.btn_nav_right)
    Button btnNavRight;
    @BindView(R.id.txt_pager)
    TextView txtPager;
    @BindView(R.id.txt_current)
    TextView txtCurrent;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.layout_life)
    LinearLayout layoutLife;
    @BindView(R.id.layout_words)
    AutoWrapLineLayout layoutWords;
    @BindView(R.id.btn_voice)
    ImageButton btnVoice;
    @BindView(R.id.txt_correct_answer)
    TextView txtCorrectAnswer;
    @BindView(R.id.txt_lexical_desc)
    TextView txtLexicalDesc;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txt_part_name)
    TextView txtPartName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    // 填空题
    @BindView(R.id.layout_input_word)
    RelativeLayout layoutInputWord;
    @BindView(R.id.input_word)
    EditText inputWord;
    @BindView(R.id.icon_answer_result_input)
    ImageView iconAnswerResultInput; // 结果提示图
    @BindView(R.id.btn_input_confirm)
    Button btnInputConfirm; // 提交按钮


    @BindView(R.id.layout_question_select)
    LinearLayout layoutQuestionSelect; // 选择题（动态挂载不同内容）
    /**
     * Slot for the option whose examOptCode is 1; updateAnswer inflates its layout here and stores
     * the option's JSON as the tag, which layoutAnswer1OnClick reads back to score the tap.
     * layoutAnswer2 is the same for option code 2.
     */
    @BindView(R.id.layout_answer_1)
    RelativeLayout layoutAnswer1;
    @BindView(R.id.icon_answer_result_1)
    ImageView iconAnswerResult1;
    @BindView(R.id.layout_answer_2)
    RelativeLayout layoutAnswer2;
    @BindView(R.id.icon_answer_result_2)
    ImageView iconAnswerResult2;

    // 简单选择题
    @BindView(R.id.layout_question_select_simple)
    LinearLayout layoutQuestionSelectSimple;
    /**
     * Plain text option used for lexical code 6 questions; its tag holds the first option's JSON,
     * and txtAnswerSimple2 holds the second.
     */
    @BindView(R.id.txt_answer_simple_1)
    TextView txtAnswerSimple1;
    @BindView(R.id.icon_answer_result_simple_1)
    ImageView iconAnswerResultSimple1;
    @BindView(R.id.txt_answer_simple_2)
    TextView txtAnswerSimple2;
    @BindView(R.id.icon_answer_result_simple_2)
    ImageView iconAnswerResultSimple2;

    private String title = "";
    private String partId = "";
    private String partName = "";
    private String movieId = "";

    private MediaPlayer mPlayer;
    private VoiceAnimation voiceAnimation;
    /**
     * True once the current question has an answer. Every answer handler returns early while it is
     * set, so a second tap cannot add a second entry to answerList; btnNextOnClick clears it for
     * the next question.
     */
    private boolean hasAnswered = false;

    /**
     * Questions in server order. answerList holds one entry per answered question in the same
     * order, so its size equals current before an answer and current + 1 right after the answer is
     * added.
     */
    private JSONArray titleList = new JSONArray();
    private JSONArray answerList = new JSONArray();
    /**
     * Index into titleList of the question being worked on. enableNext advances it immediately
     * after an answer, so between that answer and the next tap on Next it already points at the
     * following question.
     */
    private int current = 0;
    /**
     * Set to titleList's size in loadData and used for the pager text, the progress percentage and
     * the end-of-list check.
     */
    private int total = 0;
    // 答对的题目数、答错的题目数
    private int correctCount = 0;
    private int incorrectCount = 0;
    /**
     * The question object read by every handler; only btnNextOnClick replaces it, so it stays on
     * the answered question until Next is tapped.
     */
    private JSONObject currentTitle = new JSONObject();
    private int playingTime = 0;
    /**
     * Number of hearts. A run ends once incorrectCount exceeds it, so with the default 3 the
     * fourth wrong answer triggers submission. The maxLife intent extra overrides the default.
     */
    private int maxLife = 3;
    /**
     * Words drawn greyed in the sentence, loaded in initViews for the user's vocabulary level.
     */
    private HashSet<String> wordsBlackList;
    private final List<String> specialCharacters = WordsUtils.getSpecialCharacters();

    /**
     * Keyed as "lexical_<lexicalCode>"; the values are HTML that updateAnswer passes through
     * Html.fromHtml.
     */
    HashMap<String, String> lexicalDescriptions = new HashMap<>();
    /**
     * Set by renderSentence to the view of the target word occurrence, or left null when no
     * occurrence reaches the anchor index.
     */
    private TextView txtTargetWordTextView;

    /**
     * Started in onStart and ended in onStop, so each visible stretch of the screen is logged
     * under the scene pass category.
     */
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_SCENE_ENGLISH_PASS);

    @OnClick(R.id.btn_nav_right)
    public void btnNavRightOnClick() {
        handleQuit();
    }

    @OnClick(R.id.btn_voice)
    public void btnVoiceOnClick() {
        playAudio();
    }

    @OnClick(R.id.btn_input_confirm)
    public void btnInputConfirmOnClick() {
        handleInputAnswer();
    }

    /**
     * Scores option 1. The answer is correct when the question's result string equals the option's
     * examOptCode as text. After scoring, the option view is swapped for a layout named after the
     * lexical code, the option code and the outcome; for example, a wrong tap on option 1 of a
     * code 3 question looks up item_lexical_answer_incorrect_3_1. The answer is added to
     * answerList before enableNext runs, because enableNext renders the sentence from
     * answerList[current] and then advances current.
     */
    @OnClick(R.id.layout_answer_1)
    public void layoutAnswer1OnClick() {
        if (hasAnswered) {
            return;
        }
        String result = currentTitle.getString("result");
        int lexicalType = currentTitle.getIntValue("lexicalCode");

        // Tag was set to this option's JSON by updateAnswer when the question was shown.
        JSONObject data = (JSONObject) this.layoutAnswer1.getTag();

        JSONObject answer = new JSONObject();
        String resultWord = currentTitle.getString("resultWords");
        answer.put("examId", currentTitle.getLongValue("examId"));
        answer.put("content", data.getString("examOptContent"));

        String layoutName;
        int optCode = data.getIntValue("examOptCode");
        if (StringUtils.equals(result, data.getString("examOptCode"))) {
            correctCount += 1;
            answer.put("answer", 1);
            layoutName = String.format("item_lexical_answer_correct_%d_%d", lexicalType, optCode);
            iconAnswerResult1.setImageResource(R.mipmap.icon_correct);

            handleTargetWord(true, resultWord);
        } else {
            incorrectCount += 1;
            answer.put("answer", 0);
            layoutName = String.format("item_lexical_answer_incorrect_%d_%d", lexicalType, optCode);
            iconAnswerResult1.setImageResource(R.mipmap.icon_incorrect);

            handleTargetWord(false, resultWord);

            // With maxLife 3, the first wrong answer leaves 2 and shows that count, and the third
            // leaves 0 and warns that one more wrong answer fails the run. Below zero no toast is
            // shown, since enableNext is about to submit.
            int leftLife = maxLife - incorrectCount;
            if (leftLife > 0) {
                ToastUtils.info(activity, String.format("还剩%d次机会", leftLife));
            } else if (leftLife == 0) {
                ToastUtils.info(activity, "再答错1题就闯关失败了");
            }
        }

        // getIdentifier returns 0 when no layout has that name, in which case the neutral option
        // layout stays in place.
        int layoutId = getResources().getIdentifier(layoutName, "layout", getPackageName());
        if (layoutId > 0) {
            this.layoutAnswer1.removeAllViews();
            View childView1 = LayoutInflater.from(activity).inflate(layoutId, this.layoutAnswer1, false);
            this.layoutAnswer1.addView(childView1);
        }
        iconAnswerResult1.setVisibility(View.VISIBLE);
        answerList.add(answer);
        // 禁用当前题目的提交按钮
        hasAnswered = true;

        lexicalConsume(answer);

        // 渲染左上角的生命值UI
        initLifeUI();

        // 启用下一题
        enableNext();
    }

    /**
     * Same flow as layoutAnswer1OnClick, applied to option 2's slot, tag and result icon.
     */
    @OnClick(R.id.layout_answer_2)
    public void layoutAnswer2OnClick() {
        if (hasAnswered) {
            return;
        }
        String result = currentTitle.getString("result");
        int lexicalType = currentTitle.getIntValue("lexicalCode");

        JSONObject data = (JSONObject) this.layoutAnswer2.getTag();

        JSONObject answer = new JSONObject();
        String resultWord = currentTitle.getString("resultWords");
        answer.put("examId", currentTitle.getLongValue("examId"));
        answer.put("content", data.getString("examOptContent"));

        String layoutName;
        int optCode = data.getIntValue("examOptCode");
        if (StringUtils.equals(result, data.getString("examOptCode"))) {
            correctCount += 1;
            answer.put("answer", 1);
            layoutName = String.format("item_lexical_answer_correct_%d_%d", lexicalType, optCode);
            iconAnswerResult2.setImageResource(R.mipmap.icon_correct);

            handleTargetWord(true, resultWord);
        } else {
            incorrectCount += 1;
            answer.put("answer", 0);
            layoutName = String.format("item_lexical_answer_incorrect_%d_%d", lexicalType, optCode);
            iconAnswerResult2.setImageResource(R.mipmap.icon_incorrect);

            handleTargetWord(false, resultWord);

            int leftLife = maxLife - incorrectCount;
            if (leftLife > 0) {
                ToastUtils.info(activity, String.format("还剩%d次机会", leftLife));
            } else if (leftLife == 0) {
                ToastUtils.info(activity, "再答错1题就闯关失败了");
            }
        }

        int layoutId = getResources().getIdentifier(layoutName, "layout", getPackageName());
        if (layoutId > 0) {
            this.layoutAnswer2.removeAllViews();
            View childView1 = LayoutInflater.from(activity).inflate(layoutId, this.layoutAnswer2, false);
            this.layoutAnswer2.addView(childView1);
        }
        iconAnswerResult2.setVisibility(View.VISIBLE);
        answerList.add(answer);
        // 禁用当前题目的提交按钮
        hasAnswered = true;

        lexicalConsume(answer);

        // 渲染左上角的生命值UI
        initLifeUI();

        // 启用下一题
        enableNext();
    }

    /**
     * Scores the first text option used for lexical code 6. Instead of swapping layouts, it
     * recolors the option's border and text to the success or error color, and the result icon
     * uses the circle variants.
     */
    @OnClick(R.id.layout_answer_simple_1)
    public void layoutAnswerSimple1OnClick() {
        if (hasAnswered) {
            return;
        }
        String result = currentTitle.getString("result");

        JSONObject data = (JSONObject) this.txtAnswerSimple1.getTag();

        JSONObject answer = new JSONObject();
        String resultWord = currentTitle.getString("resultWords");
        answer.put("examId", currentTitle.getLongValue("examId"));
        answer.put("content", data.getString("examOptContent"));

        if (StringUtils.equals(result, data.getString("examOptCode"))) {
            correctCount += 1;
            answer.put("answer", 1);
            iconAnswerResultSimple1.setImageResource(R.mipmap.icon_correct_circle);
            txtAnswerSimple1.setBackgroundResource(R.drawable.border_success_radius_5);
            txtAnswerSimple1.setTextColor(ContextCompat.getColor(activity, R.color.color_success));

            handleTargetWord(true, resultWord);
        } else {
            incorrectCount += 1;
            answer.put("answer", 0);
            iconAnswerResultSimple1.setImageResource(R.mipmap.icon_incorrect_circle);
            txtAnswerSimple1.setBackgroundResource(R.drawable.border_error_radius_5);
            txtAnswerSimple1.setTextColor(ContextCompat.getColor(activity, R.color.color_error));

            handleTargetWord(false, resultWord);

            int leftLife = maxLife - incorrectCount;
            if (leftLife > 0) {
                ToastUtils.info(activity, String.format("还剩%d次机会", leftLife));
            } else if (leftLife == 0) {
                ToastUtils.info(activity, "再答错1题就闯关失败了");
            }
        }

        iconAnswerResultSimple1.setVisibility(View.VISIBLE);
        answerList.add(answer);
        // 禁用当前题目的提交按钮
        hasAnswered = true;

        lexicalConsume(answer);

        // 渲染左上角的生命值UI
        initLifeUI();

        // 启用下一题
        enableNext();

    }

    /**
     * Mirror of layoutAnswerSimple1OnClick for the second text option.
     */
    @OnClick(R.id.layout_answer_simple_2)
    public void layoutAnswerSimple2OnClick() {
        if (hasAnswered) {
            return;
        }
        String result = currentTitle.getString("result");

        JSONObject data = (JSONObject) this.txtAnswerSimple2.getTag();

        JSONObject answer = new JSONObject();
        String resultWord = currentTitle.getString("resultWords");

        answer.put("examId", currentTitle.getLongValue("examId"));
        answer.put("content", data.getString("examOptContent"));

        if (StringUtils.equals(result, data.getString("examOptCode"))) {
            correctCount += 1;
            answer.put("answer", 1);
            iconAnswerResultSimple2.setImageResource(R.mipmap.icon_correct_circle);
            txtAnswerSimple2.setBackgroundResource(R.drawable.border_success_radius_5);
            txtAnswerSimple2.setTextColor(ContextCompat.getColor(activity, R.color.color_success));

            handleTargetWord(true, resultWord);

        } else {
            incorrectCount += 1;
            answer.put("answer", 0);
            iconAnswerResultSimple2.setImageResource(R.mipmap.icon_incorrect_circle);
            txtAnswerSimple2.setBackgroundResource(R.drawable.border_error_radius_5);
            txtAnswerSimple2.setTextColor(ContextCompat.getColor(activity, R.color.color_error));

            handleTargetWord(false, resultWord);

            int leftLife = maxLife - incorrectCount;
            if (leftLife > 0) {
                ToastUtils.info(activity, String.format("还剩%d次机会", leftLife));
            } else if (leftLife == 0) {
                ToastUtils.info(activity, "再答错1题就闯关失败了");
            }
        }

        iconAnswerResultSimple2.setVisibility(View.VISIBLE);
        answerList.add(answer);
        // 禁用当前题目的提交按钮
        hasAnswered = true;

        lexicalConsume(answer);

        // 渲染左上角的生命值UI
        initLifeUI();

        // 启用下一题
        enableNext();

    }

    /**
     * Editor action listener for the fill-in field. The keyboard's Done action submits the typed
     * answer just like the confirm button, and returning true marks the action as handled; any
     * other action is left to the default handling.
     */
    private boolean isEnterAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleInputAnswer();
            return true;
        }
        return false;
    }

    /**
     * Shows the question at current and plays its audio. It relies on current having been advanced
     * by enableNext, or set by handleTitleList or restartRunnable. Once current reaches total,
     * enableNext never re-enables this button, so a tap cannot index past the list. With an empty
     * list, loadData's direct call throws here and loadData's catch closes the screen.
     */
    @OnClick(R.id.btn_next)
    public void btnNextOnClick() {
        hasAnswered = false;

        currentTitle = titleList.getJSONObject(current);
        updateAnswer();
        playAudio();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_pass_through_syntax;
    }

    @Override
    protected void initListeners() {
        inputWord.setOnEditorActionListener(this::isEnterAction);
    }

    /**
     * Reads the launch extras; each field keeps its default when its extra is missing. maxLife
     * arrives as a string and goes through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException here.
     */
    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }

        if (getIntent().getStringExtra("movieId") != null) {
            movieId = getIntent().getStringExtra("movieId");
        }

        if (getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }

        if (getIntent().getStringExtra("partName") != null) {
            partName = getIntent().getStringExtra("partName");
        }

        if (getIntent().getStringExtra("maxLife") != null) {
            maxLife = Integer.parseInt(getIntent().getStringExtra("maxLife"));
        }

        // Explanations for lexical codes 1 to 6. A code without an entry leaves txtLexicalDesc
        // empty in updateAnswer.
        lexicalDescriptions.put("lexical_1", "<b>「动词过去式」</b>附加了“过去时间”，类似于汉语动词与“了/过”(参考：做 vs. 做了)。");
        lexicalDescriptions.put("lexical_2", "<b>「分词」</b>表征某种状态，是“进行中”还是某种“达成”的状态 (参考：发展中 vs. 发达)。");
        lexicalDescriptions.put("lexical_3", "<b>「第三人称单数」</b>对话中出现的第三方，是一个整体还是多个个体。(参考：他 vs. 他们)");
        lexicalDescriptions.put("lexical_4", "<b>「名词复数」</b>包含了“数量信息”，类似于汉语名词后面是否跟了“们”(参考：朋友 vs. 朋友们)。");
        lexicalDescriptions.put("lexical_5", "<b>「介词」</b>(及相关的连词、小品词等)<br/>介词的逻辑关系，经常与中文习惯不同，需要刻意训练；而且因为熟知而发音极度省略，需要有“脑补”的能力。");
        lexicalDescriptions.put("lexical_6", "<b>「情态动词」</b>综合了能力、意愿、可能性、前置条件等等多重内容，需要结合具体场景，体会认知含义。");

        this.mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // 获取黑名单单词
        wordsBlackList = WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel, 1);

        // Three speaker frames shown on the voice button while audio plays; playAudio starts the
        // animation, and completion, a playback error or a setup failure resets it.
        voiceAnimation = new VoiceAnimation(new int[]{
                R.mipmap.icon_speaker2_0, R.mipmap.icon_speaker2_1, R.mipmap.icon_speaker2_2
        });
        voiceAnimation.setElement(this.btnVoice);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(title);
        this.btnNavRight.setText("退出");

        txtPartName.setText(String.format("( 片段：%s )", partName));
    }

    /**
     * Resets and releases the player's native resources and drops both references once the screen
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mPlayer != null) {
            this.mPlayer.reset();
            this.mPlayer.release();
            this.mPlayer = null;
        }
        if (this.voiceAnimation != null) {
            this.voiceAnimation.reset();
            this.voiceAnimation = null;
        }
    }

    /**
     * start here and end in onStop bracket each period the screen is visible.
     */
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

    /**
     * Without a partId there is nothing to fetch, so the screen closes before any request is made.
     */
    @Override
    protected void onPageReady() {
        if (StringUtils.isEmpty(partId)) {
            finish();
            return;
        }

        loadData();
    }

    /**
     * Next stays disabled from updateAnswer until an answer has been recorded.
     */
    private void disableNext() {
        this.btnNext.setEnabled(false);
        this.btnNext.setBackgroundResource(R.drawable.button_disabled_radius_5);
    }

    /**
     * Runs after every answer. It re-renders the sentence first, while current still indexes the
     * answer just added, so the target word gets its right or wrong background. It then updates
     * progress and advances current.
     */
    private void enableNext() {
        renderSentence();

        // Progress counts the question just answered: with current 2 and total 10, round(100 * (3
        // / 10f)) gives 30.
        int percent = Math.round(100 * ((this.current + 1) / (this.total * 1f)));

        this.progressBar.setProgress(percent, true);

        this.current++;
        // Submission happens after a one second delay instead of unlocking Next, either at the end
        // of the list or as soon as wrong answers pass maxLife; with maxLife 3, the fourth wrong
        // answer ends the run even if questions remain.
        if (this.current >= this.total || this.incorrectCount > this.maxLife) {
            handler.postDelayed(() -> {
                submitAnswer();
            }, 1000);
        } else {
            this.btnNext.setEnabled(true);
            this.btnNext.setBackgroundResource(R.drawable.button_primary_radius_5);
        }
    }

    /**
     * Clears every answer widget of both select styles and the fill-in field, and disables Next.
     * It then shows the part that matches examType: 1 for a two-option choice, 2 for typing the
     * word. Any other examType leaves all answer areas hidden.
     */
    private void updateAnswer() {
        // Both labels show current as a 1-based number.
        this.txtPager.setText(String.format("%d/%d", this.current + 1, this.total));
        this.txtCurrent.setText(String.format("第%d题", this.current + 1));

        iconAnswerResult1.setVisibility(View.GONE);
        iconAnswerResult2.setVisibility(View.GONE);
        iconAnswerResultSimple1.setVisibility(View.GONE);
        iconAnswerResultSimple2.setVisibility(View.GONE);

        txtAnswerSimple1.setTextColor(Color.BLACK);
        txtAnswerSimple2.setTextColor(Color.BLACK);
        txtAnswerSimple1.setBackgroundResource(R.drawable.border_primary_radius_5);
        txtAnswerSimple2.setBackgroundResource(R.drawable.border_primary_radius_5);

        txtCorrectAnswer.setVisibility(View.GONE);

        layoutInputWord.setVisibility(View.GONE);
        this.inputWord.setTextColor(Color.BLACK);
        this.inputWord.setText("");
        this.iconAnswerResultInput.setVisibility(View.GONE);

        layoutQuestionSelect.setVisibility(View.GONE);
        layoutQuestionSelectSimple.setVisibility(View.GONE);

        txtCorrectAnswer.setVisibility(View.GONE);
        btnInputConfirm.setVisibility(View.GONE);
        this.disableNext();

        final int questionType = currentTitle.getIntValue("examType");
        currentTitle.getString("resultWords");
        final int lexicalType = currentTitle.getIntValue("lexicalCode");
        if (!StringUtils.isEmpty(currentTitle.getString("questionDesc"))) {
            txtDesc.setText(String.format("%s", currentTitle.getString("questionDesc")));
            txtDesc.setVisibility(View.VISIBLE);
        } else {
            txtDesc.setText("");
            txtDesc.setVisibility(View.GONE);
        }

        // Looks up the explanation by lexical code; for example, code 4 reads key lexical_4.
        if (lexicalDescriptions.get(String.format("lexical_%d", lexicalType)) != null) {
            txtLexicalDesc.setText(Html.fromHtml(lexicalDescriptions.get(String.format("lexical_%d", lexicalType))));
        } else {
            txtLexicalDesc.setText("");
        }

        if (questionType == 1) {
            txtType.setText("选择题");

            JSONArray optList = JsonUtils.getJSONArray(currentTitle, "optList");

            try {
                // Options are only built when there are exactly two; any other count leaves both
                // select areas hidden. Codes 1 to 4 get an inflated layout per option, code 6 gets
                // plain text options, and any other code, such as 5, shows neither.
                if (optList.size() == 2) {
                    // 词汇类型1~4，按选项动态加载回答布局
                    if (lexicalType <= 4) { // 1~4
                        layoutQuestionSelect.setVisibility(View.VISIBLE);
                        layoutAnswer1.removeAllViews();
                        layoutAnswer2.removeAllViews();

                        // Each option goes into the slot matching its examOptCode, 1 or 2, with
                        // its JSON as the tag; other codes are skipped. If no layout matches the
                        // name, getIdentifier returns 0 and inflate throws, which the catch below
                        // turns into a toast.
                        optList.stream().filter(Objects::nonNull).forEach(data -> {
                            int optCode = ((JSONObject) data).getIntValue("examOptCode");
                            String layoutName = String.format("item_lexical_answer_%d_%d", lexicalType, optCode);
                            int layoutId = getResources().getIdentifier(layoutName, "layout", getPackageName());

                            if (optCode == 1) {
                                layoutAnswer1.setTag(data);
                                View childView1 = LayoutInflater.from(activity).inflate(layoutId, layoutAnswer1, false);
                                layoutAnswer1.addView(childView1);
                            } else if (optCode == 2) {
                                layoutAnswer2.setTag(data);
                                View childView2 = LayoutInflater.from(activity).inflate(layoutId, layoutAnswer2, false);
                                layoutAnswer2.addView(childView2);
                            }
                        });
                    } else if (lexicalType == 6) { // 6
                        // Code 6 options are placed by their position in the list, not by
                        // examOptCode.
                        layoutQuestionSelectSimple.setVisibility(View.VISIBLE);
                        txtAnswerSimple1.setText(optList.getJSONObject(0).getString("examOptContent"));
                        txtAnswerSimple1.setTag(optList.getJSONObject(0));

                        txtAnswerSimple2.setText(optList.getJSONObject(1).getString("examOptContent"));
                        txtAnswerSimple2.setTag(optList.getJSONObject(1));
                    }

                }
            } catch (Exception e) {
                // Rendering failures are logged, reported to the crash reporter and shown to the
                // user as a toast.
                Log.e("App Error", e.getMessage(), e);
                CrashReport.postCatchedException(e);
                ToastUtils.info(activity, "渲染题型失败，可能数据有误");
            }

            // A choice question needs no typing, so any keyboard left open from a fill-in question
            // is closed.
            hideSoftInput(this.inputWord);
        } else if (questionType == 2) {
            btnInputConfirm.setVisibility(View.VISIBLE);
            txtType.setText("填空题");

            this.inputWord.setEnabled(true);
            layoutInputWord.setVisibility(View.VISIBLE);
            this.inputWord.requestFocus();
            // showSoftInput runs 200 ms after requestFocus rather than in the same pass.
            this.inputWord.postDelayed(() -> showSoftInput(this.inputWord), 200);
        }
        // Drawn before any answer exists, so renderSentence finds no entry at answerList[current]
        // and marks the target word with a bottom border only.
        renderSentence();
    }

    private void handleTargetWord(boolean isCorrect, String resultWord) {

    }

    /**
     * Rebuilds the sentence as one view per token from SentenceUtils.split. Tokens that match
     * resultWords, exactly or as an abbreviation per WordsUtils, are counted in order, and the
     * match whose count equals idex - 1 (clamped to 0) is the target. For example, with idex 2 and
     * the word appearing twice, the second match is the target. Blacklisted tokens get grey text
     * on a rounded background before the match check runs.
     */
    private void renderSentence() {
        layoutWords.removeAllViews();
        String resultWords = currentTitle.getString("resultWords");
        if (resultWords == null) {
            resultWords = "";
        }

        String sentence = currentTitle.getString("sentence");
        String[] words = SentenceUtils.split(sentence, true);

        int index = 0;
        // An idex of 0 or a missing idex also gives anchor 0, so the first match is the target.
        int anchor = Math.max(currentTitle.getIntValue("idex") - 1, 0);
        JSONObject currentAnswer = null;
        // answerList has an entry at current only after the current question is answered, so this
        // check separates the unanswered and answered rendering states.
        if (this.current < this.answerList.size()) {
            currentAnswer = this.answerList.getJSONObject(this.current);
        }

        RelativeLayout contentView;
        TextView txtWord;
        String word;
        this.txtTargetWordTextView = null;
        for (String item : words) {
            contentView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_word, layoutWords, false);

            txtWord = (TextView) contentView.findViewById(R.id.txt_word);
            txtWord.setBackgroundColor(Color.TRANSPARENT);
            txtWord.setBackgroundResource(0);
            txtWord.setTextColor(Color.BLACK);

            if (wordsBlackList.contains(WordsUtils.format(item))) {
                txtWord.setTextColor(0xFFE7E7E7);
                txtWord.setBackgroundResource(R.drawable.corners_word);
            }

            word = WordsUtils.replaceSpecialCharacters(item);
            // Matches are drawn in white and padded with non-breaking spaces.
            if (WordsUtils.equals(resultWords, item) || WordsUtils.equalsWithAbbr(resultWords, item)) {
                txtWord.setTextColor(Color.WHITE);
                word = String.format("&nbsp;%s&nbsp;", word);

                if (index == anchor) {
                    // 渲染背景颜色
                    if (currentAnswer != null && currentAnswer.get("answer") != null) {
                        if (currentAnswer.getIntValue("answer") == 1) {
                            // Once answered, the raw token is shown instead of the version with
                            // special characters replaced.
                            word = String.format("&nbsp;%s&nbsp;", item);
                            txtWord.setBackgroundResource(R.drawable.corners_word_correct);
                        } else if (currentAnswer.getIntValue("answer") == 0) {
                            word = String.format("&nbsp;%s&nbsp;", item);
                            txtWord.setBackgroundResource(R.drawable.corners_word_incorrect);
                        }
                    } else {
                        // 未作答时显示下边框
                        txtWord.setBackgroundColor(Color.TRANSPARENT);
                        txtWord.setBackgroundResource(R.drawable.corners_word_border_bottom);
                    }

                    this.txtTargetWordTextView = txtWord;
                }
                index += 1;
            }
            // Goes through Html.fromHtml so the &nbsp; padding renders as spaces.
            txtWord.setText(Html.fromHtml(word));
            layoutWords.addView(contentView);
        }
    }

    /**
     * Fetches the question list for partId. On success, handleTitleList must run before
     * btnNextOnClick so that the first question shown is the first unanswered one. initLifeUI runs
     * after both so that restored wrong answers show as lost hearts.
     */
    private void loadData() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> args = new HashMap<>();
        args.put("filmFragmentId", partId);

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_FILM_LEXICAL_EXAM_LIST,
                2,
                args,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject resp) {
                        super.callbackWithJSONObject(resp);
                        try {
                            JSONObject data = resp.getJSONObject("data");
                            // A value that is not an array goes through throwException. That call,
                            // any other exception in this block, or an empty list failing in
                            // btnNextOnClick ends in a toast and the screen closing.
                            if (data.get("value") instanceof JSONArray) {
                                titleList = data.getJSONArray("value");
                                total = titleList.size();

                                handleTitleList();
                                btnNextOnClick();
                                initLifeUI();
                            } else {
                                throwException("抱歉，暂无相关题目");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.info(activity, e.getMessage());
                            // finish is posted through the handler instead of being called inside
                            // the callback.
                            handler.post(() -> finish());
                        }

                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject resp) {
                        super.callbackWithJSONObject(resp);
                        // The failure response's msg is shown before the screen closes.
                        ToastUtils.info(activity, resp.getString("msg"));
                        handler.post(() -> finish());
                    }
                },
                null
        );
    }

    /**
     * Plays currentTitle's voiceFileUrl. The player is reset first because setDataSource is only
     * allowed in the idle state; the reset also stops any clip still playing. Preparation is
     * asynchronous, so playback starts in the prepared listener. Returning true from the error
     * listener marks the error as handled, so the completion listener is not called for it.
     * Exceptions thrown while setting the source reset the animation and show a toast.
     */
    private void playAudio() {
        try {
            String audioLink = currentTitle.getString("voiceFileUrl");

            this.voiceAnimation.setElement(this.btnVoice);
            this.voiceAnimation.start();

            this.mPlayer.reset();
            this.mPlayer.setDataSource(audioLink);
            this.mPlayer.prepareAsync();
            this.mPlayer.setOnPreparedListener(mp -> {
                this.mPlayer.start();
            });

            this.mPlayer.setOnCompletionListener(mp -> {
                this.voiceAnimation.reset();
            });
            this.mPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtils.info(activity, "播放音频出错了");
                this.voiceAnimation.reset();
                return true;
            });
        } catch (Exception e) {
            this.voiceAnimation.reset();
            ToastUtils.info(activity, "播放音频失败，请重试！");
        }
    }

    /**
     * Asks for confirmation, then asks the server to remove this part's exam progress at grade 1.
     * The screen only closes when data.value is true; otherwise throwException is called, and any
     * exception in the response block shows a generic error toast.
     */
    private void handleQuit() {
        new MaterialDialog.Builder(activity)
                .title("提示")
                .content("您确定要退出当前的闯关测试吗？")
                .cancelable(true)
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(ContextCompat.getColor(this.activity, R.color.color_dialog_highlight))
                .onPositive((dialog, which) -> {
                    LoadingUtils loadingUtils = LoadingUtils.create(this.activity).show();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("moviePartId", partId);
                    params.put("grade", 1);

                    HttpRequest.request(
                            this.activity,
                            "post",
                            ApiConstant.REMOVE_FILM_EXAM,
                            2,
                            params,
                            new Block() {
                                @Override
                                public void callback() {
                                    super.callback();
                                    loadingUtils.dismiss();
                                }
                            },
                            new Block() {
                                @Override
                                public void callbackWithJSONObject(JSONObject response) {
                                    super.callbackWithJSONObject(response);
                                    try {
                                        JSONObject data = response.getJSONObject("data");
                                        Boolean success = data.getBooleanValue("value");
                                        if (success) {
                                            finish();
                                        } else {
                                            throwException("操作失败");
                                        }
                                    } catch (Exception e) {
                                        Logger.d(e.getMessage());
                                        ToastUtils.info(activity, "出错了！");
                                    }
                                }
                            },
                            null,
                            null
                    );
                })
                .show();
    }

    /**
     * Redraws one heart per life and marks the first incorrectCount hearts as lost: with maxLife 3
     * and one wrong answer, heart 1 is dead and hearts 2 and 3 are alive. Once incorrectCount
     * reaches maxLife, every heart is dead, and a maxLife below 1 leaves the row empty.
     */
    private void initLifeUI() {
        layoutLife.removeAllViews();
        if (this.maxLife < 1) {
            return;
        }

        for (int i = 1; i <= this.maxLife; i++) {
            ImageView heart = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_life, layoutLife, false);
            heart.setImageResource(R.mipmap.icon_alive);

            if (this.incorrectCount >= i) {
                heart.setImageResource(R.mipmap.icon_dead);
            }

            layoutLife.addView(heart);
        }
    }

    /**
     * Resumes a partly answered list. Questions before the first one with isAnswer 0 are copied
     * into answerList, so its indexes keep matching titleList, and current is set to that first
     * unanswered index. When no entry has isAnswer 0, the list starts over at 0 with an empty
     * answerList and no restored counts.
     */
    private void handleTitleList() {
        JSONObject title;
        JSONObject answer;
        int index = 0;
        int currentIndex = -1;
        while (index < this.titleList.size()) {
            title = this.titleList.getJSONObject(index);
            int titleStatus = title.getIntValue("isAnswer"); // 0-未作答，1-答对，2-答错
            if (titleStatus == 0) {
                currentIndex = index;
                break;
            } else {
                answer = new JSONObject();
                // Server status 2 (wrong) becomes local answer 0, so restored entries use the same
                // 1/0 meaning as fresh answers; these entries carry no content field.
                answer.put("answer", titleStatus == 2 ? 0 : titleStatus);
                answer.put("examId", title.getLongValue("examId"));
                answerList.add(answer);
            }

            index += 1;
        }

        if (currentIndex < 0) {
            this.answerList.clear();
            this.current = 0;
            return;
        }

        // The counts come from every entry in the list, not only those before the resume point, so
        // a wrong answer stored after the first unanswered question also costs a heart.
        this.titleList.forEach(item -> {
            int status = ((JSONObject) item).getIntValue("isAnswer");
            if (status > 0) {
                if (status == 1) {
                    correctCount += 1;
                } else if (status == 2) {
                    incorrectCount += 1;
                }
            }
        });

        this.current = currentIndex;

    }

    /**
     * Sends the whole answerList as a JSON string together with partId and grade 1. The loading
     * indicator cannot be cancelled, so the user waits for the verdict. Status 1 also posts a
     * reload event so that subscribers refresh their part list, and status 2 calls
     * showSuccessAllDialog.
     */
    private void submitAnswer() {
        LoadingUtils loading = LoadingUtils.create(this.activity).setCancellable(false).show();
        HashMap<String, Object> args = new HashMap<>();
        args.put("moviePartId", this.partId);
        args.put("answerList", answerList.toJSONString());
        args.put("grade", 1);

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_FILM_EXAM_COMPLETE,
                2,
                args,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            int status = data.getIntValue("success"); // 0-闯关失败，1-本关完成，2-全部关卡完成
                            if (status == 0) {
                                showFailDialog();
                            } else if (status == 1) {
                                showSuccessDialog();
                                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PART_LIST));
                            } else if (status == 2) {
                                showSuccessAllDialog();
                            }
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                            ToastUtils.info(activity, "出错了！");
                        }

                    }
                },
                null,
                null
        );

    }

    /**
     * Input that is blank or whitespace only is ignored and leaves the question open. The typed
     * text is compared to resultWords with WordsUtils.equals, and a wrong answer also reveals the
     * expected word. Afterwards the field is disabled and the keyboard hidden so the answer cannot
     * change. The remaining steps (record, report, hearts, enableNext) match the option handlers,
     * in the same order.
     */
    private void handleInputAnswer() {
        String originAnswer = this.inputWord.getText().toString();

        if (StringUtils.isBlank(originAnswer)) {
            return;
        }

        JSONObject answer = new JSONObject();
        answer.put("examId", currentTitle.getLongValue("examId"));
        answer.put("content", originAnswer);

        String resultWord = currentTitle.getString("resultWords");

        if (WordsUtils.equals(originAnswer, resultWord)) {
            correctCount += 1;
            answer.put("answer", 1);
            this.inputWord.setTextColor(ContextCompat.getColor(activity, R.color.color_success));
            this.iconAnswerResultInput.setImageResource(R.mipmap.icon_correct);

            handleTargetWord(true, resultWord);
        } else {
            incorrectCount += 1;
            answer.put("answer", 0);
            this.inputWord.setTextColor(ContextCompat.getColor(activity, R.color.color_error));
            txtCorrectAnswer.setText(String.format("答案：%s", resultWord));
            txtCorrectAnswer.setVisibility(View.VISIBLE);
            this.iconAnswerResultInput.setImageResource(R.mipmap.icon_incorrect);

            handleTargetWord(false, originAnswer);

            int leftLife = maxLife - incorrectCount;
            if (leftLife > 0) {
                ToastUtils.info(activity, String.format("还剩%d次机会", leftLife));
            } else if (leftLife == 0) {
                ToastUtils.info(activity, "再答错1题就闯关失败了");
            }
        }

        this.iconAnswerResultInput.setVisibility(View.VISIBLE);
        this.btnInputConfirm.setVisibility(View.GONE);

        this.answerList.add(answer);
        // 禁用当前题目的提交按钮
        this.hasAnswered = true;
        // 禁止修改原来的答案
        this.inputWord.setEnabled(false);
        // 隐藏键盘
        hideSoftInput(this.inputWord);

        lexicalConsume(answer);

        // 渲染左上角的生命值UI
        initLifeUI();

        // 启用下一题
        enableNext();
    }

    /**
     * Reports one answer as soon as it is given, separately from the full list that submitAnswer
     * sends at the end. Local answer 1 maps to server status 1 and anything else to 2. No
     * callbacks are passed, so the response is not examined. It reads currentTitle, so it must run
     * before Next loads another question.
     */
    private void lexicalConsume(JSONObject answer) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("filmFragmentId", partId);
        args.put("examId", currentTitle.getLongValue("examId"));
        args.put("grade", 1);
        args.put("userAnswer", answer.getString("content"));
        args.put("isAnswer", answer.getIntValue("answer") == 1 ? 1 : 2); // 1-答对，2-答错

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_FILM_LEXICAL_CONSUME,
                2,
                args,
                null,
                null,
                null,
                null
        );
    }

    private void showSuccessAllDialog() {
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside, with the number of wrong
     * answers. Back closes the screen; Try again posts restartRunnable to start over from the
     * first question.
     */
    private void showFailDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View dialogView = dialog.getCustomView();
        ((TextView) dialogView.findViewById(R.id.txt_title)).setText("闯关失败");
        TextView content = dialogView.findViewById(R.id.txt_content);

        content.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // The count is wrapped in a colored font tag and rendered through Html.fromHtml.
        content.setText(Html.fromHtml(String.format("答错<font color='#664FCB'>【%d】</font>题", this.incorrectCount)));
        ((Button) dialogView.findViewById(R.id.btn_cancel)).setText("返回");
        ((Button) dialogView.findViewById(R.id.btn_ok)).setText("再试一次");

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            handler.post(() -> finish());
        });

        dialogView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            handler.post(restartRunnable);
        });
    }

    /**
     * Shows the level-complete dialog with the part name. Back closes the screen; Next level posts
     * MSG_EVENT_GO_TO_NEXT_GRADE before closing, so subscribers receive the event while this
     * screen is still finishing.
     */
    private void showSuccessDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View dialogView = dialog.getCustomView();
        ((TextView) dialogView.findViewById(R.id.txt_title)).setText("闯关成功");
        String content = String.format("恭喜你完成 <font color='#664FCB'>%s</font>闯关第一关。", this.partName);
        ((TextView) dialogView.findViewById(R.id.txt_content)).setText(Html.fromHtml(content));
        ((Button) dialogView.findViewById(R.id.btn_cancel)).setText("返回");
        ((Button) dialogView.findViewById(R.id.btn_ok)).setText("下一关");

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            handler.post(() -> finish());
        });

        dialogView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_GO_TO_NEXT_GRADE));
            handler.post(() -> finish());
        });
    }


    /**
     * Resets local progress only: position, both counters, the recorded answers and the progress
     * bar. It then redraws the hearts and loads the first question through btnNextOnClick, which
     * clears hasAnswered again and plays that question's audio.
     */
    Runnable restartRunnable = () -> {
        this.current = 0;
        this.hasAnswered = true;
        this.incorrectCount = 0;
        this.correctCount = 0;
        this.answerList.clear();
        this.progressBar.setProgress(0);

        initLifeUI();

        btnNextOnClick();
    };
}
