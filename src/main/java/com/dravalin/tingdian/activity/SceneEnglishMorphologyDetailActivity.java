/*
 * Runs a word-form listening drill for one film clip. It loads a list of sentences, each with
 * audio and one or more questions, and walks the learner through them one question at a time.
 * loadData fills titleList, formatTitleList seeds per-question state, and btnNextOnClick picks
 * currentTitle; updateAnswer then builds the question widgets and renderSentence draws the
 * sentence with its target words marked. Each answer path (two layout options, two text options or
 * typed input) sets userAnswer, records the answer through handleAnswerResult and calls
 * enableNext. enableNext either moves to the sentence's next question or advances current, ending
 * in the result dialog from submitAnswer.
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 词形练习题
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishMorphologyDetailActivity extends BaseActivity {

    /**
     * 影视片段ID
     */
    private String partId = "";

    /**
     * 影视片段名称
     */
    private String partName = "";

    /**
     * 练习词形ID
     */
    private String lexicalId = "";

    /**
     * 词形编号
     */
    private int lexicalCode = 0;

    /**
     * 句子明细Id
     */
    private String lexicalDtlId = "";

    /**
     * 影视片段介绍
     */
    private String description = "";

    /**
     * 是否已作答
     */
    private boolean hasAnswered = false;

    /**
     * 句子列表
     */
    private JSONArray titleList = new JSONArray();

    /**
     * 所有题目列表
     */
    private JSONArray answerList = new JSONArray();

    /**
     * 当前句子索引
     */
    private int current = 0;

    /**
     * 当前句子题目索引
     */
    private int currentSub = 0;

    /**
     * 当前题目总数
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
     * 当前句子
     */
    private JSONObject currentTitle = new JSONObject();

    /**
     * 词汇黑名单
     */
    private HashSet<String> wordsBlackList;

    /**
     * 是否显示题目
     */
    private boolean showTitle = false;

    /**
     * 答案宽度
     */
    private int answerWidth = 0;

    /**
     * 答案间隔
     */
    private int answerMargin = 0;

    /**
     * 词性描述
     */
    HashMap<String, String> lexicalDescriptions = new HashMap<>();

    private final List<String> specialCharacters = WordsUtils.getSpecialCharacters();

    /**
     * Shown only for fill-in questions and hidden again once a typed answer is checked, so the
     * same answer can't be submitted twice from the button.
     */
    @BindView(R.id.btn_input_confirm)
    Button btnInputConfirm;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.btn_voice)
    ImageButton btnVoice;

    @BindView(R.id.icon_answer_result_1)
    ImageView iconAnswerResult1;

    @BindView(R.id.icon_answer_result_2)
    ImageView iconAnswerResult2;

    @BindView(R.id.icon_answer_result_input)
    ImageView iconAnswerResultInput;

    @BindView(R.id.icon_answer_result_simple_1)
    ImageView iconAnswerResultSimple1;

    @BindView(R.id.icon_answer_result_simple_2)
    ImageView iconAnswerResultSimple2;

    @BindView(R.id.icon_eyes)
    ImageView iconEyes;

    @BindView(R.id.input_word)
    EditText inputWord;

    @BindView(R.id.layout_answer_1)
    RelativeLayout layoutAnswer1;

    @BindView(R.id.layout_answer_2)
    RelativeLayout layoutAnswer2;

    @BindView(R.id.layout_input_word)
    RelativeLayout layoutInputWord;

    @BindView(R.id.layout_question_select)
    LinearLayout layoutQuestionSelect;

    @BindView(R.id.layout_question_select_simple)
    LinearLayout layoutQuestionSelectSimple;

    /**
     * Receives one inflated item_word view per word each time renderSentence runs; it is cleared
     * first, so repeated renders never stack words.
     */
    @BindView(R.id.layout_words)
    AutoWrapLineLayout layoutWords;

    /**
     * Advanced by enableNext each time a sentence is finished and set back to 0 by retry.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txt_answer_simple_1)
    TextView txtAnswerSimple1;

    @BindView(R.id.txt_answer_simple_2)
    TextView txtAnswerSimple2;

    @BindView(R.id.txt_correct_answer)
    TextView txtCorrectAnswer;

    @BindView(R.id.txt_count_correct)
    TextView txtCountCorrect;

    @BindView(R.id.txt_count_incorrect)
    TextView txtCountIncorrect;

    @BindView(R.id.txt_current)
    TextView txtCurrent;

    @BindView(R.id.txt_desc)
    TextView txtDesc;

    @BindView(R.id.txt_lexical_desc)
    TextView txtLexicalDesc;

    @BindView(R.id.txt_pager)
    TextView txtPager;

    @BindView(R.id.txt_part_name)
    TextView txtPartName;

    private TextView txtTargetWordTextView;

    @BindView(R.id.txt_type)
    TextView txtType;

    /**
     * Created in initViews and reused for every sentence; playAudio resets it before each new
     * source and onDestroy releases it.
     */
    private MediaPlayer mPlayer;

    /**
     * Speaker-icon frame animation bound to btnVoice; started with each playback and reset on
     * completion, on error or in onDestroy.
     */
    private VoiceAnimation voiceAnimation;

    /**
     * Replays the audio of currentTitle without touching any answer state.
     */
    @OnClick(R.id.btn_voice)
    public void btnVoiceOnClick() {
        playAudio();
    }

    @OnClick(R.id.btn_show_title)
    public void btnShowTitleOnClick() {
        // Toggling showTitle only changes the blacklist masking in renderSentence; the question
        // widgets are left as they are.
        showTitle = !showTitle;
        iconEyes.setImageResource(showTitle ? R.mipmap.icon_eyeopen : R.mipmap.icon_eyesclose);
        renderSentence();
    }

    /**
     * Handles a tap on the first layout-based option, used for word-form codes up to 4. userAnswer
     * is written before handleAnswerResult because that method judges the sentence from those
     * flags. hasAnswered is set before enableNext, so taps are still ignored during enableNext's
     * 500 ms delay.
     */
    @OnClick(R.id.layout_answer_1)
    public void layoutAnswer1OnClick() {
        // Ignores taps after an answer until btnNextOnClick, or the delayed step in enableNext,
        // clears the flag.
        if (hasAnswered) {
            return;
        }

        String result = currentTitle.getJSONArray("questions").getJSONObject(currentSub).getString("result");

        // The option JSON was stored as this view's tag by updateAnswer.
        JSONObject item = (JSONObject) layoutAnswer1.getTag();

        JSONObject data = new JSONObject();
        data.put("examId", currentTitle.getLongValue("examId"));
        data.put("content", item);

        // The int form of the option code builds the layout name, while the string form is what
        // gets compared with the question's result.
        int examOptCode = item.getIntValue("examOptCode");
        String resourceName = "";

        // StringUtils.equals is null-safe, so a question without a result is simply judged wrong;
        // for example, result "2" against option code 1 goes to the else branch.
        if (StringUtils.equals(result, item.getString("examOptCode"))) {
            data.put("answer", 1);

            resourceName = String.format("item_lexical_answer_correct_%d_%d", lexicalCode, examOptCode);
            iconAnswerResult1.setImageResource(R.mipmap.icon_correct);

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 1);
        } else {
            data.put("answer", 0);

            resourceName = String.format("item_lexical_answer_incorrect_%d_%d", lexicalCode, examOptCode);
            iconAnswerResult1.setImageResource(R.mipmap.icon_incorrect);

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 2);
        }

        // Looks up e.g. item_lexical_answer_correct_3_1 for code 3, option 1, answered right.
        // getIdentifier returns 0 when no layout has that name; the option then keeps its original
        // view and only the icon shows the outcome.
        int resourceId = getResources().getIdentifier(resourceName, "layout", getPackageName());

        if (resourceId > 0) {
            layoutAnswer1.removeAllViews();
            layoutAnswer1.addView(LayoutInflater.from(activity).inflate(resourceId, layoutAnswer1, false));
        }

        iconAnswerResult1.setVisibility(View.VISIBLE);

        // 处理答案结果
        handleAnswerResult(data);

        hasAnswered = true;
        enableNext();
    }

    /**
     * Same flow as layoutAnswer1OnClick for the second option, writing to layoutAnswer2 and
     * iconAnswerResult2.
     */
    @OnClick(R.id.layout_answer_2)
    public void layoutAnswer2OnClick() {
        if (hasAnswered) {
            return;
        }

        String result = currentTitle.getJSONArray("questions").getJSONObject(currentSub).getString("result");

        JSONObject item = (JSONObject) layoutAnswer2.getTag();

        JSONObject data = new JSONObject();
        data.put("examId", currentTitle.getLongValue("examId"));
        data.put("content", item);

        int examOptCode = item.getIntValue("examOptCode");
        String resourceName = "";

        if (StringUtils.equals(result, item.getString("examOptCode"))) {
            data.put("answer", 1);

            resourceName = String.format("item_lexical_answer_correct_%d_%d", lexicalCode, examOptCode);
            iconAnswerResult2.setImageResource(R.mipmap.icon_correct);

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 1);
        } else {
            data.put("answer", 0);

            resourceName = String.format("item_lexical_answer_incorrect_%d_%d", lexicalCode, examOptCode);
            iconAnswerResult2.setImageResource(R.mipmap.icon_incorrect);

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 2);
        }

        int resourceId = getResources().getIdentifier(resourceName, "layout", getPackageName());

        if (resourceId > 0) {
            layoutAnswer2.removeAllViews();
            layoutAnswer2.addView(LayoutInflater.from(activity).inflate(resourceId, layoutAnswer2, false));
        }

        iconAnswerResult2.setVisibility(View.VISIBLE);

        // 处理答案结果
        handleAnswerResult(data);

        hasAnswered = true;
        enableNext();
    }

    /**
     * Handles the first text option, used for word-form code 6. Instead of swapping layouts, it
     * recolours the option's border and text with the success or error colour. It follows the same
     * userAnswer, handleAnswerResult, hasAnswered, enableNext order as the layout options.
     */
    @OnClick(R.id.layout_answer_simple_1)
    public void layoutAnswerSimple1OnClick() {
        if (hasAnswered) {
            return;
        }

        String result = currentTitle.getJSONArray("questions").getJSONObject(currentSub).getString("result");

        JSONObject item = (JSONObject) txtAnswerSimple1.getTag();

        JSONObject data = new JSONObject();
        data.put("examId", currentTitle.getLongValue("examId"));
        data.put("content", item);

        if (StringUtils.equals(result, item.getString("examOptCode"))) {
            data.put("answer", 1);

            iconAnswerResultSimple1.setImageResource(R.mipmap.icon_correct_circle);
            txtAnswerSimple1.setBackgroundResource(R.drawable.border_success_radius_5);
            txtAnswerSimple1.setTextColor(ContextCompat.getColor(activity, R.color.color_success));

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 1);
        } else {
            data.put("answer", 0);

            iconAnswerResultSimple1.setImageResource(R.mipmap.icon_incorrect_circle);
            txtAnswerSimple1.setBackgroundResource(R.drawable.border_error_radius_5);
            txtAnswerSimple1.setTextColor(ContextCompat.getColor(activity, R.color.color_error));

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 2);
        }

        iconAnswerResultSimple1.setVisibility(View.VISIBLE);

        // 处理答案结果
        handleAnswerResult(data);

        hasAnswered = true;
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

        String result = currentTitle.getJSONArray("questions").getJSONObject(currentSub).getString("result");

        JSONObject item = (JSONObject) txtAnswerSimple2.getTag();

        JSONObject data = new JSONObject();
        data.put("examId", currentTitle.getLongValue("examId"));
        data.put("content", item);

        if (StringUtils.equals(result, item.getString("examOptCode"))) {
            data.put("answer", 1);

            iconAnswerResultSimple2.setImageResource(R.mipmap.icon_correct_circle);
            txtAnswerSimple2.setBackgroundResource(R.drawable.border_success_radius_5);
            txtAnswerSimple2.setTextColor(ContextCompat.getColor(activity, R.color.color_success));

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 1);
        } else {
            data.put("answer", 0);

            iconAnswerResultSimple2.setImageResource(R.mipmap.icon_incorrect_circle);
            txtAnswerSimple2.setBackgroundResource(R.drawable.border_error_radius_5);
            txtAnswerSimple2.setTextColor(ContextCompat.getColor(activity, R.color.color_error));

            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 2);
        }

        iconAnswerResultSimple2.setVisibility(View.VISIBLE);

        // 处理答案结果
        handleAnswerResult(data);

        hasAnswered = true;
        enableNext();
    }

    /**
     * Loads titleList[current] as the active sentence but never moves the index itself. current is
     * 0 on first load and after retry; otherwise enableNext has already advanced it and reset
     * currentSub to 0. The button is only enabled by enableNext while current is still below
     * total.
     */
    @OnClick(R.id.btn_next)
    public void btnNextOnClick() {
        hasAnswered = false;

        // getJSONObject at an index outside titleList throws, which is why enableNext hands off to
        // submitAnswer instead of enabling Next once current reaches total.
        currentTitle = titleList.getJSONObject(current);

        updateAnswer();

        playAudio();
    }

    /**
     * Copies intent extras into fields, keeping the empty defaults for absent ones. lexicalCode
     * arrives as a string and is parsed to an int because it is used in layout names and the
     * description key. The player, blacklist, animation and description table created here are
     * read by later methods.
     */
    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("partId") != null) {
            partId = getIntent().getStringExtra("partId");
        }

        if (getIntent().getStringExtra("partName") != null) {
            partName = getIntent().getStringExtra("partName");
        }

        if (getIntent().getStringExtra("lexicalId") != null) {
            lexicalId = getIntent().getStringExtra("lexicalId");
        }

        if (getIntent().getStringExtra("lexicalCode") != null) {
            lexicalCode = Integer.parseInt(getIntent().getStringExtra("lexicalCode"));
        }

        if (getIntent().getStringExtra("lexicalDtlId") != null) {
            lexicalDtlId = getIntent().getStringExtra("lexicalDtlId");
        }

        if (getIntent().getStringExtra("description") != null) {
            description = getIntent().getStringExtra("description");
        }

        mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // 创建词汇黑名单
        wordsBlackList = WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel);

        answerMargin = HelperUtils.dip2px(activity, 8);

        voiceAnimation = new VoiceAnimation(new int[]{R.mipmap.icon_speaker2_0, R.mipmap.icon_speaker2_1, R.mipmap.icon_speaker2_2});
        voiceAnimation.setElement(btnVoice);

        // Keys are "lexical_" plus lexicalCode, matching the lookup in initData; values are HTML
        // and rendered with Html.fromHtml.
        lexicalDescriptions.put("lexical_1", "<b>「动词过去式」</b>附加了“过去时间”，类似于汉语动词与“了/过”(参考：做 vs. 做了)。");
        lexicalDescriptions.put("lexical_2", "<b>「分词」</b>表征某种状态，是“进行中”还是某种“达成”的状态 (参考：发展中 vs. 发达)。");
        lexicalDescriptions.put("lexical_3", "<b>「第三人称单数」</b>对话中出现的第三方，是一个整体还是多个个体。(参考：他 vs. 他们)");
        lexicalDescriptions.put("lexical_4", "<b>「名词复数」</b>包含了“数量信息”，类似于汉语名词后面是否跟了“们”(参考：朋友 vs. 朋友们)。");
        lexicalDescriptions.put("lexical_5", "<b>「介词」</b>(及相关的连词、小品词等)<br/>介词的逻辑关系，经常与中文习惯不同，需要刻意训练；而且因为熟知而发音极度省略，需要有“脑补”的能力。");
        lexicalDescriptions.put("lexical_6", "<b>「情态动词」</b>综合了能力、意愿、可能性、前置条件等等多重内容，需要结合具体场景，体会认知含义。");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Leaves the screen without loading when either id is missing, since loadData sends both
        // in its request.
        if (StringUtils.isEmpty(partId) || StringUtils.isEmpty(lexicalId)) {
            finish();
            return;
        }

        setNavTitle(R.string.nav_title_scene_english_morphology_detail);

        // Formatting the int with %s gives e.g. "lexical_4" for code 4; a code with no entry gets
        // null from the map.
        txtLexicalDesc.setText(Html.fromHtml(lexicalDescriptions.get(String.format("lexical_%s", lexicalCode))));
        txtPartName.setText(String.format("( 片段：%s )", partName));

        if (!StringUtils.isEmpty(description)) {
            txtDesc.setText(description);
            txtDesc.setVisibility(View.VISIBLE);
        }

        // loadData is asynchronous; the first sentence appears only when its success callback
        // calls btnNextOnClick.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_morphology_detail;
    }

    @Override
    protected void initListeners() {
        // Lets the keyboard's Done action submit the fill-in answer, the same as btnInputConfirm;
        // returning false for other actions leaves them to default handling.
        inputWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handleInputAnswer();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_input_confirm)
    public void btnInputConfirmOnClick() {
        handleInputAnswer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mPlayer is set to null after release so it is not released a second time.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }

        if (voiceAnimation != null) {
            voiceAnimation.reset();
            voiceAnimation = null;
        }
    }

    /**
     * 格式化题目
     */
    private void formatTitleList() {
        // Gives every question userAnswer 0 (unanswered; the answer handlers write 1 for correct
        // and 2 for incorrect) and a fresh userAnswerData array. This must run before any answer,
        // because handleAnswerResult appends to that array and renderSentence reads userAnswer.
        // retry calls it again to wipe the previous run.
        titleList.forEach(item -> {
            JSONObject sentenceItem = (JSONObject) item;
            JSONArray questions = sentenceItem.getJSONArray("questions");

            questions.forEach(question -> {
                JSONObject questionItem = (JSONObject) question;
                questionItem.put("userAnswer", 0);
                questionItem.put("userAnswerData", new JSONArray());
            });
        });
    }

    /**
     * Rebuilds the question area for currentTitle and currentSub. Every result icon, colour, the
     * input field and both option panels are reset first so nothing from the previous question
     * remains. Then the panel for examType 1 (choice) or 2 (fill-in) is shown and the sentence
     * redrawn; Next stays disabled until enableNext turns it on.
     */
    private void updateAnswer() {
        // Shows the sentence position, e.g. current 0 with total 5 gives "1/5"; it counts
        // sentences, not sub-questions.
        txtPager.setText(String.format("%d/%d", current + 1, total));
        txtCurrent.setText(String.format("第%d题", current + 1));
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
        inputWord.setTextColor(Color.BLACK);
        inputWord.setText("");
        iconAnswerResultInput.setVisibility(View.GONE);

        layoutQuestionSelect.setVisibility(View.GONE);
        layoutQuestionSelectSimple.setVisibility(View.GONE);

        txtCorrectAnswer.setVisibility(View.GONE);

        btnInputConfirm.setVisibility(View.GONE);

        // 禁用next
        disableNext();

        // examType is read from the sentence, so every sub-question of a sentence is shown with
        // the same type.
        int examType = currentTitle.getIntValue("examType");

        if (examType == 1) {
            // 选择題
            txtType.setText("选择题");

            // Options come from the active sub-question, not from the sentence.
            JSONArray optList = JsonUtils.getJSONArray(JsonUtils.getJSONArray(currentTitle, "questions")
                    .getJSONObject(currentSub), "optList");

            try {
                // Only two-option questions are rendered; any other size leaves both option panels
                // hidden.
                if (optList.size() == 2) {
                    // Codes 1 to 4 use per-option layouts named
                    // item_lexical_answer_<lexicalCode>_<examOptCode>, e.g.
                    // item_lexical_answer_2_1 for code 2, option 1. Code 6 shows the option text
                    // in plain text views.
                    if (lexicalCode <= 4) {
                        layoutQuestionSelect.setVisibility(View.VISIBLE);

                        layoutAnswer1.removeAllViews();
                        layoutAnswer2.removeAllViews();

                        optList.stream()
                                .filter(Objects::nonNull)
                                .forEach(item -> {
                                    JSONObject optItem = (JSONObject) item;
                                    int examOptCode = optItem.getIntValue("examOptCode");
                                    String resourceName = String.format("item_lexical_answer_%d_%d", lexicalCode, examOptCode);
                                    int resourceId = getResources().getIdentifier(resourceName, "layout", getPackageName());

                                    // Option code 1 always goes to the first slot and code 2 to
                                    // the second, whatever their order in the list; any other code
                                    // is not placed.
                                    if (examOptCode == 1) {
                                        layoutAnswer1.setTag(optItem);
                                        layoutAnswer1.addView(LayoutInflater.from(activity).inflate(resourceId, layoutAnswer1, false));
                                    } else if (examOptCode == 2) {
                                        layoutAnswer2.setTag(optItem);
                                        layoutAnswer2.addView(LayoutInflater.from(activity).inflate(resourceId, layoutAnswer2, false));
                                    }
                                });
                    } else if (lexicalCode == 5) {

                    } else if (lexicalCode == 6) {
                        layoutQuestionSelectSimple.setVisibility(View.VISIBLE);

                        txtAnswerSimple1.setText(optList.getJSONObject(0).getString("examOptContent"));
                        txtAnswerSimple1.setTag(optList.getJSONObject(0));

                        txtAnswerSimple2.setText(optList.getJSONObject(1).getString("examOptContent"));
                        txtAnswerSimple2.setTag(optList.getJSONObject(1));
                    }
                }
            } catch (Exception e) {
                // A rendering failure is logged, reported to Bugly and shown as a toast; the panel
                // may be left partly built.
                Log.e("App Error", e.getMessage(), e);
                CrashReport.postCatchedException(e);
                ToastUtils.info(activity, "渲染题型失败，可能数据有误");
            }

            // 隐藏输入法框
            hideSoftInput(inputWord);
        } else if (examType == 2) {
            btnInputConfirm.setVisibility(View.VISIBLE);

            // 填空题
            txtType.setText("填空题");

            // Re-enabled here because handleInputAnswer disables the field after each typed
            // answer.
            inputWord.setEnabled(true);
            layoutInputWord.setVisibility(View.VISIBLE);
            inputWord.requestFocus();
            // 延时显示输入法
            inputWord.postDelayed(() -> showSoftInput(inputWord), 200);
        }

        // Redraws so the active sub-question's target word gets the highlighted border.
        renderSentence();
    }

    /**
     * 禁用next
     */
    private void disableNext() {
        // Next stays off from the time a question is loaded until enableNext decides the sentence
        // is complete.
        btnNext.setEnabled(false);
        btnNext.setBackgroundResource(R.drawable.button_disabled_radius_5);
    }

    /**
     * 启用next
     */
    private void enableNext() {
        // Called after every recorded answer. While the sentence has more sub-questions, it
        // advances currentSub and, 500 ms later, redraws and clears hasAnswered so the next
        // sub-question can be answered; Next stays disabled meanwhile. After the last
        // sub-question, it updates the progress bar and moves current to the next sentence. It
        // then either enables Next or, past the last sentence, opens the result dialog.
        int totalSentenceSub = currentTitle
                .getJSONArray("questions")
                .size();

        // E.g. with 3 questions, answering index 0 or 1 takes this branch, while answering index 2
        // falls through to finish the sentence.
        if (totalSentenceSub > 1 && currentSub < totalSentenceSub - 1) {
            currentSub += 1;
            // 切换题目前延时
            handler.postDelayed(() -> {
                renderSentence();
                updateAnswer();
                hasAnswered = false;
            }, 500);
            return;
        }

        // 句子
        if (totalSentenceSub >= 1) {
            // Redraws at once so the last answer's colour shows on its word before the learner
            // moves on.
            renderSentence();
        }

        // 更新进度条
        progressBar.setProgress(Math.round((current + 1) / (total * 1.0f) * 100f), true);

        // 切换前，重置
        current += 1;
        // Progress was set above from the finished sentence, before current was advanced:
        // finishing index 2 of 5 gives round(3 / 5 * 100) = 60. currentSub returns to 0 for the
        // next sentence.
        currentSub = 0;

        // After the last sentence, Next stays disabled and the summary dialog opens after 1 s, so
        // btnNextOnClick is never called with an index past the list.
        if (current >= total) {
            handler.postDelayed(() -> {
                submitAnswer();
            }, 1000);
            return;
        }

        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.button_primary_radius_5);
    }

    /**
     * 处理填空答案
     */
    private void handleInputAnswer() {
        // The typed word is trimmed; blank input only shows a prompt and records nothing, so the
        // question stays open.
        String result = inputWord.getText().toString().trim();
        if (StringUtils.isBlank(result)) {
            ToastUtils.info(activity, "请输入单词");
            return;
        }

        JSONObject data = new JSONObject();
        data.put("examId", currentTitle.getLongValue("examId"));
        data.put("content", result);

        // A typed answer is checked against the sub-question's resultWords with WordsUtils.equals,
        // not against the option code that choice questions use.
        String correctResult = currentTitle
                .getJSONArray("questions")
                .getJSONObject(currentSub)
                .getString("resultWords");

        if (WordsUtils.equals(result, correctResult)) {
            data.put("answer", 1);
            inputWord.setTextColor(ContextCompat.getColor(activity, R.color.color_success));
            iconAnswerResultInput.setImageResource(R.mipmap.icon_correct);
            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 1);
        } else {
            data.put("answer", 0);
            inputWord.setTextColor(ContextCompat.getColor(activity, R.color.color_error));
            // On a wrong answer, the expected word is shown below the field.
            txtCorrectAnswer.setText(String.format("正确答案：%s", correctResult));
            txtCorrectAnswer.setVisibility(View.VISIBLE);
            iconAnswerResultInput.setImageResource(R.mipmap.icon_incorrect);
            currentTitle.getJSONArray("questions")
                    .getJSONObject(currentSub)
                    .put("userAnswer", 2);
        }

        iconAnswerResultInput.setVisibility(View.VISIBLE);
        // Hiding the button here and disabling the field below prevent a second submission for the
        // same question.
        btnInputConfirm.setVisibility(View.GONE);

        // 处理答案结果
        handleAnswerResult(data);

        hasAnswered = true;
        inputWord.setEnabled(false);
        hideSoftInput(inputWord);

        enableNext();
    }

    /**
     * 处理答案结果
     */
    private void handleAnswerResult(JSONObject data) {
        // 保存到题目
        currentTitle
                .getJSONArray("questions")
                .getJSONObject(currentSub)
                .getJSONArray("userAnswerData")
                .add(data);

        // Each answer is appended to its question's userAnswerData, but the score counts
        // sentences, not questions. Only after the sentence's last sub-question is a sentence
        // judged: incorrect if any of its questions has userAnswer 2, otherwise correct. E.g. two
        // questions answered right then wrong add 1 to incorrectCount only. This relies on the
        // caller setting userAnswer first and on currentSub not yet being advanced.
        if (currentSub == currentTitle.getJSONArray("questions").size() - 1) {
            // 针对当前句子最后一个题目
            JSONArray userQuestionList = currentTitle.getJSONArray("questions").stream()
                    .filter(item -> {
                        JSONObject questionItem = (JSONObject) item;
                        return questionItem.getIntValue("userAnswer") == 2;
                    })
                    .collect(Collectors.toCollection(JSONArray::new));

            if (userQuestionList.size() > 0) {
                incorrectCount += 1;
            } else {
                correctCount += 1;
            }
        }

        // Both counters are redrawn after every answer, even when neither changed.
        txtCountCorrect.setText(String.format("%d", correctCount));
        txtCountIncorrect.setText(String.format("%d", incorrectCount));
    }

    /**
     * Plays voiceFileUrl of currentTitle. reset returns the shared player to idle so a new source
     * can be set even while a previous clip is playing. Preparation is asynchronous, and playback
     * starts in the prepared listener. The error listener returns true, which tells MediaPlayer
     * the error was handled, so the completion listener is not also called. A failing
     * setDataSource call lands in the catch with a toast.
     */
    private void playAudio() {
        try {
            String voiceFileUrl = currentTitle.getString("voiceFileUrl");

            voiceAnimation.setElement(btnVoice);
            voiceAnimation.start();

            mPlayer.reset();
            mPlayer.setDataSource(voiceFileUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(player -> mPlayer.start());
            mPlayer.setOnCompletionListener(player -> voiceAnimation.reset());
            mPlayer.setOnErrorListener((player, what, extra) -> {
                ToastUtils.info(activity, "播放音频出错了");
                voiceAnimation.reset();
                return true;
            });
        } catch (Exception e) {
            ToastUtils.info(activity, "播放音频失败，请重试！");
        }
    }

    /**
     * 渲染句子
     */
    private void renderSentence() {
        // Draws the sentence word by word. A first pass matches each sub-question to a word, and a
        // second pass styles words by blacklist and answer state.
        layoutWords.removeAllViews();

        String sentence = currentTitle.getString("sentence");
        String[] words = SentenceUtils.split(sentence, true);
        List<Integer> targetWordIndexMappings = new ArrayList<>();

        // 可对应的问题列表
        JSONArray questions = JSON.parseArray(currentTitle.getJSONArray("questions").toJSONString());

        // Matching runs on a deep copy made by re-parsing the serialized questions, so the
        // temporary compared marks never reach currentTitle. Each question claims only the first
        // unclaimed word equal to its resultWords, plainly or as an abbreviation, and each word
        // takes the first such question. E.g. if the split gives [did, you, say, you, did] and one
        // question targets "did", word 0 maps to 0 and word 4 to -1.
        for (String word : words) {
            int targetWordIndexMapping = -1;
            for (int j = 0; j < questions.size(); j++) {
                JSONObject item = questions.getJSONObject(j);

                if (item.getIntValue("compared") > 0) {
                    continue;
                }

                String resultWord = item.getString("resultWords");

                if (WordsUtils.equals(resultWord, word) || WordsUtils.equalsWithAbbr(resultWord, word)) {
                    // 找到该问题，并记录映射关系
                    targetWordIndexMapping = j;
                    item.put("compared", 1);
                    break;
                }
            }
            targetWordIndexMappings.add(targetWordIndexMapping);
        }

        // The second pass builds one item_word view per word, in order, using the mapping from the
        // first pass.
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            int targetWordIndexMapping = targetWordIndexMappings.get(i);

            RelativeLayout item = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_word, layoutWords, false);
            layoutWords.addView(item);

            TextView textView = item.findViewById(R.id.txt_word);
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setBackgroundResource(0);
            textView.setTextColor(Color.BLACK);

            // The formatted form is used only as the blacklist key. The displayed text comes from
            // replaceSpecialCharacters, except answered target words, which show the raw word.
            String wordFormatted = WordsUtils.format(word);
            String wordOriginal = WordsUtils.replaceSpecialCharacters(word);

            // Masking applies only while showTitle is off; the target-word styling below runs
            // afterwards and overrides it.
            if (!showTitle) {
                // 词汇黑名单
                String key = wordFormatted;
                if (wordsBlackList.contains(key)) {
                    textView.setTextColor(0xFFE7E7E7);
                    textView.setBackgroundResource(R.drawable.corners_word);
                }
            }

            // Target words get white text, padded with non-breaking spaces, on a coloured
            // background.
            if (targetWordIndexMapping > -1) {
                textView.setTextColor(Color.WHITE);
                wordOriginal = String.format("&nbsp;%s&nbsp;", wordOriginal);

                JSONObject question = currentTitle.getJSONArray("questions").getJSONObject(targetWordIndexMapping);
                int userAnswer = question.getIntValue("userAnswer");
                // questions.size is the sentence's sub-question count. With more than one, the
                // unanswered word for the active sub-question gets the primary border and the
                // others a bottom border; with one, an unanswered word only gets the bottom
                // border.
                if (questions.size() > 1) {
                    if (userAnswer == 1) {
                        wordOriginal = String.format("&nbsp;%s&nbsp;", word);
                        textView.setBackgroundResource(R.drawable.corners_word_correct);
                    } else if (userAnswer == 2) {
                        wordOriginal = String.format("&nbsp;%s&nbsp;", word);
                        textView.setBackgroundResource(R.drawable.corners_word_incorrect);
                    } else {
                        if (currentSub == targetWordIndexMapping) {
                            textView.setBackgroundResource(R.drawable.corners_word_border_primary);
                        } else {
                            textView.setBackgroundResource(R.drawable.corners_word_border_bottom);
                        }
                    }
                } else {
                    if (userAnswer == 1) {
                        wordOriginal = String.format("&nbsp;%s&nbsp;", word);
                        textView.setBackgroundResource(R.drawable.corners_word_correct);
                    } else if (userAnswer == 2) {
                        wordOriginal = String.format("&nbsp;%s&nbsp;", word);
                        textView.setBackgroundResource(R.drawable.corners_word_incorrect);
                    } else {
                        textView.setBackgroundResource(R.drawable.corners_word_border_bottom);
                    }
                }
            }

            // The text is parsed as HTML so the &nbsp; padding renders as spaces.
            textView.setText(Html.fromHtml(wordOriginal));
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Shows a loading dialog and requests the sentences for this clip and word form, adding
        // lexicalDtlId only when one was given. The first block dismisses the loading dialog, and
        // the second handles a successful response. The third shows the server's msg and closes
        // the screen.
        LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("filmFragmentId", partId);
        params.put("lexicalId", lexicalId);

        if (!StringUtils.isEmpty(lexicalDtlId)) {
            params.put("lexicalDtlId", lexicalDtlId);
        }

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_LEXICAL_PRACTICS_ENTITY_LIST, 2, params,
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
                            // data.list must be a JSON array; otherwise throwException is given a
                            // no-questions message.
                            if (data.get("list") instanceof JSONArray) {
                                titleList = data.getJSONArray("list");
                                // total counts sentences; it drives the pager text, the progress
                                // bar and the end check in enableNext.
                                total = titleList.size();

                                // 格式化题目
                                formatTitleList();

                                // Starts at sentence 0, since current is still 0. An empty list
                                // fails inside btnNextOnClick and ends in the catch below, which
                                // shows a toast and closes the screen.
                                btnNextOnClick();
                            } else {
                                throwException("抱歉，暂无相关题目");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.info(activity, e.getMessage());
                            handler.post(() -> {
                                finish();
                            });
                        }
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject response) {
                        super.callbackWithJSONObject(response);
                        ToastUtils.info(activity, response.getString("msg"));
                        handler.post(() -> {
                            finish();
                        });
                    }
                },
                null);
    }

    /**
     * The local total shadows the field and counts judged sentences. percent is rounded to two
     * decimals and then printed with none: 2 correct of 3 gives round(0.6667 * 10000) * 0.01 =
     * 66.67, shown as 67%. The dialog can't be cancelled, so the learner must choose back, which
     * finishes the screen, or try again, which calls retry.
     */
    private void submitAnswer() {
        int total = correctCount + incorrectCount;
        double percent = Math.round((correctCount * 1.0) / total * 10000) * 0.01;
        String content = String.format("答题总数<font color='#664FCB'>【%d】</font>，正确数<font color='#664FCB'>【%d】</font>，正确率<font color='#664FCB'>【%.0f%%】</font>",
                total, correctCount, percent);

        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();

        View contentView = dialog.getCustomView();
        ((TextView) contentView.findViewById(R.id.txt_title)).setText("练习结果");
        TextView txtContent = contentView.findViewById(R.id.txt_content);
        txtContent.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        txtContent.setText(Html.fromHtml(content));

        ((Button) contentView.findViewById(R.id.btn_cancel)).setText("返回");
        ((Button) contentView.findViewById(R.id.btn_ok)).setText("再试一次");

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            // 退出
            handler.post(this::finish);
        });

        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // 再来一次
            retry();
        });
    }

    /**
     * 重新答题
     */
    private void retry() {
        // Returns to sentence 0 with zeroed counters and progress. formatTitleList is re-run to
        // wipe every userAnswer and userAnswerData from the previous run before btnNextOnClick
        // reloads the first sentence. The same titleList is reused without a new request.
        current = 0;
        currentSub = 0;

        incorrectCount = 0;
        correctCount = 0;
        txtCountIncorrect.setText(String.format("%d", incorrectCount));
        txtCountCorrect.setText(String.format("%d", correctCount));

        progressBar.setProgress(0, true);

        // 格式化题目
        formatTitleList();

        answerList.clear();
        btnNextOnClick();
    }
}
