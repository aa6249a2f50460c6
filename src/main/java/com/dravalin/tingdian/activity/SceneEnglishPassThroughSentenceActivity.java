/*
 * Runs one retelling exam round for a movie part: it loads the part's sentences from the server,
 * plays each sentence's audio, records the learner repeating it through a speech recognizer, and
 * compares the recognized text word by word with the sentence. loadData finds where the learner
 * stopped, rebuilds answerList and the counters, and shows that sentence through btnNextOnClick.
 * Holding the record button drives startRecording and endRecording while printResult fills the
 * answer box. The right action button calls judgmentResult, whose comparison callback records the
 * answer in compared, and enableNext then advances current. When no sentences remain or mistakes
 * exceed maxLife, submitAnswer posts answerList and shows a failure or completion dialog, and
 * failure can restart through restartTask.
 */
package com.dravalin.tingdian.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.manager.AICorrectManager;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonParser;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceCompareUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in fields shared by the callbacks below: current indexes titleList,
 * correctCount and incorrectCount drive the lives row and the end-of-round check, and answerList
 * collects one entry per answered sentence for the final submit.
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishPassThroughSentenceActivity extends BaseActivity {
    @BindView(R.id.btn_nav_right)
    Button btnNavRight;
    @BindView(R.id.txt_part_name)
    TextView txtPartName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_pager)
    TextView txtPager;
    @BindView(R.id.layout_life)
    LinearLayout layoutLife;
    @BindView(R.id.layout_words)
    AutoWrapLineLayout layoutWords;
    @BindView(R.id.btn_voice)
    ImageButton btnVoice;
    @BindView(R.id.txt_comparison)
    TextView txtComparison;
    @BindView(R.id.img_answer_correct)
    ImageView imgAnswerCorrect;

    @BindView(R.id.input_answer)
    EditText inputAnswer;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.layout_audio_effect)
    LinearLayout layoutAudioEffect;
    @BindView(R.id.view_retell_box_arrow)
    View vRetellBoxArrow;
    @BindView(R.id.btn_retell)
    ImageButton btnRetell;
    @BindView(R.id.layout_retell_box)
    RelativeLayout layoutRetellBox;
    @BindView(R.id.layout_actions)
    RelativeLayout layoutActions;
    @BindView(R.id.btn_action_right)
    Button btnActionRight;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.layer_retell_tip)
    RelativeLayout layerRetellTip;
    @BindView(R.id.btn_action_left)
    Button btnActionLeft;
    /**
     * Created in initViews with JSON results in English and a fixed recording path; listening
     * starts only from startRecording, and the recognizer is cancelled and destroyed in onDestroy.
     */
    private SpeechRecognizer mIat;

    private VoiceAnimation voiceAnimation;
    /**
     * One player serves both the sentence audio and the learner's recording, so each play method
     * resets it first and starting one stops whatever the other was playing.
     */
    private MediaPlayer mPlayer;
    private SentenceUtils sentenceUtils;
    private InitListener mInitListener;
    private RecognizerListener mRecognizerListener;
    /**
     * Recognized text fragments keyed by the result's sn field; the linked map keeps insertion
     * order, so concatenating its values rebuilds the spoken text. Cleared at each recording
     * start.
     */
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private String title = "";
    private String partId = "";
    private String partName = "";
    private String movieId = "";
    private boolean hasAnswered = false;
    /**
     * Sentences from the server; each item is read for sentence, sentenceSrc, sentenceId and
     * isAnswer.
     */
    private JSONArray titleList = new JSONArray();
    /**
     * Entries with examId and answer (1 right, 0 wrong), plus content for answers made on this
     * screen; loadData seeds it with sentences already answered and submitAnswer sends it as a
     * JSON string.
     */
    private JSONArray answerList = new JSONArray();
    /**
     * Index into titleList of the sentence to show next; enableNext increments it after each
     * judged answer, so it can reach total.
     */
    private int current = 0;
    private int total = 0;
    private int correctCount = 0;
    private int incorrectCount = 0;
    private JSONObject currentTitle = new JSONObject();

    /**
     * Number of wrong answers allowed; the intent extra overrides the default of 3. The round ends
     * once incorrectCount exceeds it.
     */
    private int maxLife = 3;
    /**
     * True from the end of a recording until it is submitted or a new recording starts; the submit
     * button refuses to judge without it.
     */
    private boolean retold = false;
    private boolean answered = false;
    // 正确词缓存
    private final ArrayList<String> wordCorrectCache = new ArrayList<>();
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_SCENE_ENGLISH_PASS);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_pass_through_sentence;
    }

    @Override
    protected void initViews() {
        // Missing extras keep the empty-string defaults; an empty partId makes onPageReady close
        // the screen.
        if (getIntent().getStringExtra("title") != null) {
            this.title = getIntent().getStringExtra("title");
        }
        if (getIntent().getStringExtra("movieId") != null) {
            this.movieId = getIntent().getStringExtra("movieId");
        }
        if (getIntent().getStringExtra("partId") != null) {
            this.partId = getIntent().getStringExtra("partId");
        }
        if (getIntent().getStringExtra("partName") != null) {
            this.partName = getIntent().getStringExtra("partName");
        }
        // 最大生命值
        if (getIntent().getStringExtra("maxLife") != null) {
            // Integer.parseInt throws on a non-numeric value, so this extra must be a decimal
            // string.
            this.maxLife = Integer.parseInt(getIntent().getStringExtra("maxLife"));
        }

        this.checkPermission();

        MyApplication.iflySdkInit();

        this.mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // SentenceUtils is built with a word set taken from the user's vocabulary level and
        // renders every sentence shown on this screen.
        this.sentenceUtils = new SentenceUtils(WordsUtils.getBlackListHash(this.activity, this.getVipInfo().vocabularyLevel, 1));

        // 动画
        this.voiceAnimation = new VoiceAnimation(new int[]{R.mipmap.icon_speaker_1, R.mipmap.icon_speaker_2, R.mipmap.icon_speaker_3});
        this.voiceAnimation.setElement(this.btnVoice);

        // Creates the external recording folder before getWavFilePath builds a path in it, on
        // Android versions older than R.
        this.wavDirInit();

        // 初始化识别对象
        this.mInitListener = new InitListener() {
            @Override
            public void onInit(int code) {
            }
        };
        // The init callback is empty, so start-up results of the recognizer are not reported
        // anywhere.
        this.mIat = SpeechRecognizer.createRecognizer(this.activity, this.mInitListener);
        // 语音听写：识别结果返回格式 json
        this.mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        this.mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        this.mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // vad_bos: 前端点静默检测时间 ms
        this.mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        // VAD_EOS is the trailing silence in ms after which listening ends by itself; releasing
        // the record button also stops it.
        this.mIat.setParameter(SpeechConstant.VAD_EOS, "10000");
        this.mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        // 记录下来
        this.mIat.setParameter(SpeechConstant.AUDIO_FORMAT, Constant.RECORDING_AUDIO_FORMAT);
        // The path is built once here with a random name, so every recording on this screen
        // overwrites the same file, and playUserAudio reads the path back from this parameter.
        this.mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, this.getWavFilePath());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 导航
        this.setNavTitle(title);
        // 在导航右边设置退出按钮
        this.btnNavRight.setText("退出");
        // 场景名称
        this.txtPartName.setText(String.format("( 片段：%s )", this.partName));
    }

    @Override
    protected void onDestroy() {
        // cancel stops any running recognition before destroy releases the recognizer; the player
        // is reset before release so a playing or preparing stream is stopped first.
        super.onDestroy();

        if (this.mIat != null) {
            this.mIat.cancel();
            this.mIat.destroy();
        }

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

    @Override
    protected void onStart() {
        super.onStart();

        if (this.learnLogUtils != null) {
            // Learning-time logging brackets the visible period: started in onStart and ended in
            // onStop.
            this.learnLogUtils.start(this.activity);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (this.learnLogUtils != null) {
            this.learnLogUtils.end(this.activity);
        }
    }

    @Override
    protected void onPageReady() {
        // Without a part id there is nothing to request, so the screen closes before any network
        // call.
        if (StringUtils.isEmpty(this.partId)) {
            this.finish();
            return;
        }

        this.loadData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        // 录音按钮监听器
        this.btnRecord.setOnTouchListener((v, event) -> {
            // Pressing starts a recording; lifting calls stopListening at once and waits 300 ms
            // before endRecording switches the layout to review mode. Returning false leaves the
            // touch event unconsumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                this.mIat.stopListening();
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endRecording();
                    }
                }, 300);
            }
            return false;
        });

        // 听写监听器
        this.mRecognizerListener = new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onEndOfSpeech() {
                // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                // isLast is ignored: every partial and final result goes through printResult,
                // which rebuilds the whole text each time.
                printResult(recognizerResult);
            }

            @Override
            public void onError(SpeechError speechError) {
                Logger.d(speechError.toString());

                // One error code gets its own hint toast; every other code gets a generic
                // voice-input error toast.
                if (speechError.getErrorCode() == 10118) {
                    ToastUtils.info(activity, "您好像没有说话哦");
                } else {
                    ToastUtils.info(activity, "语音输入错误");
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
            }
        };

        // 复述长按事件监听器，点击屏幕任意位置关闭
        this.layerRetellTip.setOnTouchListener((v, event) -> {
            // Any touch hides the tip layer; returning false leaves the touch unconsumed.
            layerRetellTip.setVisibility(View.GONE);
            return false;
        });
    }

    private boolean isSdcardExit() {
        // True when external storage is mounted read-write; consulted only on Android versions
        // older than R.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void addXunFeiLog() {
        HashMap<String, Object> params = new HashMap<>();
        // Reports the current sentence id after each recognizer result; no callbacks are passed,
        // so the response is ignored.
        params.put("sentenceId", this.currentTitle.getLongValue("sentenceId"));
        HttpRequest.request(this.activity, "post", ApiConstant.PUT_VIP_ADD_XUNFEI_LOG, 2, params, null, null, null, null);
    }

    private void checkPermission() {
        // At start-up, shows an explanation dialog when either recording or storage permission is
        // missing, and requests both only if the user confirms; startRecording checks again before
        // every recording.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            new MaterialDialog.Builder(this.activity)
                    .title("录音/存储权限说明")
                    .content(String.format("便于您使用%s 单句复述练习，和闯关测试中的整句盲听复述测试等场景中获取和写入录音内容）", this.getString(R.string.app_name)))
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(this.activity, R.color.color_dialog_highlight))
                    .onPositive((dialog, which) -> ActivityCompat.requestPermissions(
                            this.activity,
                            new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
                    ))
                    .show();
        }
    }

    private void loadData() {
        LoadingUtils loading = LoadingUtils.create(this.activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("moviePartId", this.partId);

        HttpRequest.request(this.activity, "post", ApiConstant.GET_FILM_EXAM_FRAGMENT, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONObject data = result.getJSONObject("data");
                    // examSentenceList must be an array; anything else, including a missing key,
                    // goes through throwException, and the catch block toasts the message and
                    // closes the screen.
                    if (data.get("examSentenceList") instanceof JSONArray) {
                        titleList = data.getJSONArray("examSentenceList");
                        total = titleList.size();
                        // 获取当前作答到第几题
                        for (int i = 0; i < titleList.size(); i++) {
                            JSONObject item = titleList.getJSONObject(i);
                            int isAnswer = item.getIntValue("isAnswer");
                            if (isAnswer == 0) {
                                current = i;
                                break;
                            }

                            JSONObject answerItem = new JSONObject();
                            answerItem.put("answer", (isAnswer == 2 ? 0 : isAnswer));
                            answerItem.put("examId", item.getLongValue("sentenceId"));
                            answerList.add(answerItem);
                        }

                        // 计算正确和错误数量
                        correctCount = (int) titleList.stream().filter(o -> ((JSONObject) o).getIntValue("isAnswer") == 1).count();
                        incorrectCount = (int) titleList.stream().filter(o -> ((JSONObject) o).getIntValue("isAnswer") == 2).count();

                        // Shows and plays sentence current, then draws the lives row from the
                        // incorrectCount just computed.
                        btnNextOnClick();
                        initLifeUI();
                    } else {
                        throwException("抱歉，暂无相关题目");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                    handler.post(() -> finish());
                }
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                // Request failure: toast the server's message and leave the screen.
                ToastUtils.info(activity, result.getString("msg"));

                handler.post(() -> finish());
            }
        }, null);
    }

    @OnClick(R.id.btn_next)
    public void btnNextOnClick() {
        this.hasAnswered = false;
        this.currentTitle = this.titleList.getJSONObject(this.current);

        this.updateAnswer();

        this.playAudio();
    }

    private void updateAnswer() {
        // Shows a 1-based position: current 0 of 10 sentences reads 1/10.
        this.txtPager.setText(String.format("%d/%d", this.current + 1, this.total));

        // Re-enables the record button that btnActionRightOnClick disabled after the previous
        // answer.
        this.btnRecord.setEnabled(true);
        this.btnRecord.setImageResource(R.drawable.selector_btn_record);

        this.txtComparison.setVisibility(View.GONE);
        this.imgAnswerCorrect.setVisibility(View.GONE);
        // The next button stays disabled until compared has judged this sentence.
        this.disableNext();
        this.renderSentence();
    }

    private String getWavFilePath() {
        String wavDir;

        // wav本地路径
        String wavPath = UUID.randomUUID() + "." + Constant.RECORDING_AUDIO_FORMAT;

        // From Android R on, the file goes in an app-private directory from getDir, which needs no
        // storage permission; older versions use a folder under external storage created by
        // wavDirInit. If neither branch applies, the bare file name is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 使用应用私有目录
            Context context = new ContextWrapper(this.activity);
            File dir = context.getDir(Constant.APP_FILES_DIR, Context.MODE_PRIVATE);
            wavDir = dir.getAbsolutePath();
            wavPath = wavDir + "/" + wavPath;
        } else if (this.isSdcardExit()) {
            wavDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/" + Constant.RECORDING_AUDIO_FORMAT;
            wavPath = wavDir + "/" + wavPath;
        }

        return wavPath;
    }

    private void wavDirInit() {
        // Nothing to create on R and later, because getWavFilePath then uses getDir, which creates
        // its directory when missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ) {
            return;
        }

        try {
            if (this.isSdcardExit()) {
                String wavDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/" + Constant.RECORDING_AUDIO_FORMAT;

                File dir = new File(wavDir);

                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLifeUI() {
        // Rebuilds the row from scratch with one icon per life, the first incorrectCount icons
        // dead: maxLife 3 and incorrectCount 2 give dead, dead, alive. A maxLife below 1 leaves
        // the row empty.
        this.layoutLife.removeAllViews();

        if (this.maxLife < 1) {
            return;
        }

        for (int i = 1; i <= this.maxLife; i++) {
            ImageView iv = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_life, this.layoutLife, false);
            iv.setImageResource(R.mipmap.icon_alive);

            if (this.incorrectCount >= i) {
                iv.setImageResource(R.mipmap.icon_dead);
            }

            this.layoutLife.addView(iv);
        }
    }

    /**
     * Posts a sign-in for a correctly answered sentence; the success dialog appears only when the
     * server reports the first sign-in of the day, and parse failures are only logged.
     */
    private void handleVipSign(Long sourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceId", sourceId);

        HttpRequest.request(this.activity, "post", ApiConstant.PUT_VIP_SIGN, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);

                try {
                    boolean isTodayFirst = result.getJSONObject("data").getBooleanValue("isTodayFirst");
                    if (isTodayFirst) {
                        handleShowSignSuccess();
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * The window background is made transparent after show so only the inflated layout is visible;
     * tapping the layout or outside it closes the dialog.
     */
    private void handleShowSignSuccess() {
        Dialog dialog = new Dialog(this.activity);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_sign_success, null);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);

        window.setBackgroundDrawableResource(R.color.transparent);

        view.setOnClickListener(v -> {
            dialog.cancel();
        });
    }

    private void judgmentResult() {
        // 格式化用户填写
        this.inputAnswer.setText(SentenceUtils.format(this.inputAnswer.getText().toString()));

        // hints are the reference sentence's words after formatSentence; line breaks are stripped
        // from the typed answer before it is split.
        String[] hints = WordsUtils.formatSentence(SentenceUtils.split(this.currentTitle.getString("sentence")));
        String value = this.inputAnswer.getText().toString().replaceAll("[\\r\\n]", "");

        // 如果hints0是歌词，则截取用户的前两个内容为歌词，对比
        if (WordsUtils.getSongCharacters().contains(hints[0])) {
            // With hints[0] in the set and the input "go now", value becomes hints[0] followed by
            // a space and "go now", so that leading word is compared too.
            value = String.format("%s %s", hints[0], value);
        }

        String[] inputs = SentenceUtils.split(value);
        String finalValue = value;

        // 对比
        SentenceCompareUtils.INSTANCE.compare(
                this,
                hints,
                inputs,
                pairs -> {
                    // The result arrives through a callback: on success compared records the
                    // answer; on failure only the message is toasted and no answer is recorded.
                    compared(finalValue, hints, inputs, pairs);
                    return null;
                },
                msg -> {
                    ToastUtils.info(this, msg);
                    return null;
                }
        );
    }

    /**
     * Each pair links a hint index to an input index, and either side may be null for a word with
     * no match. The answer passes only when every hint index and every input index appear in some
     * pair: with 5 hint and 5 input words, pairs covering hints 0-4 but inputs 0-3 fail. Unmatched
     * input words are wrapped in red font tags.
     */
    private void compared(
            String value,
            @NonNull String[] hints,
            @NonNull String[] inputs,
            @NonNull List<Pair<Integer,Integer>> pairs) {

        StringBuilder newInputText = new StringBuilder();

        HashSet<Integer> hintIndexPassedSet = new HashSet<>();
        HashSet<Integer> inputIndexPassedSet = new HashSet<>();
        for (Pair<Integer, Integer> pair : pairs) {
            if (pair.getFirst() != null) {
                hintIndexPassedSet.add(pair.getFirst());
            }

            if (pair.getSecond() != null) {
                inputIndexPassedSet.add(pair.getSecond());
            }
        }

        // 渲染用户输入
        for (int i = 0; i < inputs.length; i++) {
            String word = String.format("<font color=red>%s</font>", inputs[i]);

            if (inputIndexPassedSet.contains(i)) {
                word = inputs[i];
            }

            newInputText.append(word);
            // A word ending in '-' is followed directly by the next word, with no space.
            if (!inputs[i].endsWith("-")) {
                newInputText.append(" ");
            }
        }

        boolean passed = hintIndexPassedSet.size() == hints.length && inputIndexPassedSet.size() == inputs.length;

        JSONObject ans = new JSONObject();
        ans.put("examId", this.currentTitle.getLongValue("sentenceId"));
        ans.put("content", value);

        // 作答记录
        if (passed) {
            // Counts and icons update at once; the server learns the result through lexicalConsume
            // now and through answerList at the end.
            this.correctCount++;

            // 存储作答结果
            ans.put("answer", 1);
            // 答对显示图标
            this.imgAnswerCorrect.setVisibility(View.VISIBLE);
            // 签到
            this.handleVipSign(this.currentTitle.getLongValue("sentenceId"));
        } else {
            this.incorrectCount++;

            // 存储作答结果
            ans.put("answer", 0);

            // With maxLife 3, the first wrong answer leaves 2 and toasts that count, the third
            // leaves 0 and warns that one more ends the round, and the fourth goes negative with
            // no toast while enableNext submits because incorrectCount exceeds maxLife.
            int remaining = this.maxLife - this.incorrectCount;
            if (remaining > 0) {
                ToastUtils.info(this.activity, String.format("还剩%d次机会", remaining));
            } else if (remaining == 0) {
                ToastUtils.info(this.activity, "再答错1题就闯关失败了");
            }
        }

        // 存储用户填写内容，重新提交时移除
        this.answerList.add(ans);

        // 渲染用户输入
        this.txtComparison.setVisibility(View.VISIBLE);
        // Html.fromHtml turns the red font tags into colored spans. Afterwards compareSentence
        // redraws the sentence, enableNext advances current and may end the round, and the lives
        // row is redrawn with the new incorrectCount.
        this.txtComparison.setText(Html.fromHtml(newInputText.toString()));
        // 渲染输入
        this.compareSentence();

        // 解禁下一题
        this.enableNext();
        // 生命值刷新
        this.initLifeUI();

        // 隐藏输入
        this.hideSoftInput(this.inputAnswer);

        // 闯关日志
        this.lexicalConsume(ans);
    }

    /**
     * Sends one answer at once, converting answer back to the server's isAnswer codes: 1 stays 1
     * and 0 becomes 2. The grade is 2 here, as in submitAnswer and handleQuit.
     */
    private void lexicalConsume(JSONObject ans) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("filmFragmentId", this.partId);
        data.put("examId", this.currentTitle.getLongValue("sentenceId"));
        data.put("grade", 2);
        data.put("userAnswer", ans.getString("content"));
        data.put("isAnswer", ans.getIntValue("answer") == 1 ? 1 : 2);

        HttpRequest.request(activity, "post", ApiConstant.PUT_FILM_LEXICAL_CONSUME, 2, data, null, null, null, null);
    }

    private void startRecording() {
        // Stops sentence playback before recording, hides the review box and the next button, and
        // clears the previous answer and its comparison display.
        this.pauseAudio();

        this.layoutAudioEffect.setVisibility(View.VISIBLE);
        this.layoutRetellBox.setVisibility(View.GONE);
        this.btnNext.setVisibility(View.GONE);

        this.txtComparison.setVisibility(View.GONE);
        this.imgAnswerCorrect.setVisibility(View.GONE);
        this.inputAnswer.setText("");
        this.retold = false;
        this.wordCorrectCache.clear();

        String msg = "";
        boolean hasPermission = true;
        // Storage permission is demanded only below Android R, matching getWavFilePath's use of
        // external storage there. When a permission is missing it is requested and a toast shown,
        // and this press records nothing.
        int permission1 = ContextCompat.checkSelfPermission(this.activity, Manifest.permission.RECORD_AUDIO);
        int permission2 = ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            msg = "录音功能被禁止，请前往应用管理中打开听典“录音”权限！";
            hasPermission = false;
            ActivityCompat.requestPermissions(
                    this.activity,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
            );
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && permission2 != PackageManager.PERMISSION_GRANTED) {
            msg = "请在应用管理中打开“内存卡”访问权限！";
            hasPermission = false;
            ActivityCompat.requestPermissions(
                    this.activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
            );
        }

        if (!hasPermission) {
            ToastUtils.info(this.activity, msg);
        } else {
            // 开始监听
            this.mIat.startListening(this.mRecognizerListener);
        }

        // 清空内容
        this.mIatResults.clear();
        // The previous recording's fragments are dropped so printResult rebuilds text only from
        // this one.
        this.inputAnswer.setText("");
    }

    private void endRecording() {
        // Runs 300 ms after release. Shows the review box and action buttons and sets retold,
        // which btnActionRightOnClick needs. The arrow is offset from the retell button's x by
        // half the record button's width minus 20 px: x 200 and width 120 give 240.
        this.layoutAudioEffect.setVisibility(View.GONE);
        this.layoutRetellBox.setVisibility(View.VISIBLE);
        this.layoutActions.setVisibility(View.VISIBLE);
        this.btnRetell.setEnabled(true);
        this.vRetellBoxArrow.setTranslationX(this.btnRetell.getX() + this.btnRecord.getWidth()*0.5f - 20);
        this.btnRetell.setImageResource(R.drawable.selector_btn_retell);
        this.retold = true;
    }

    private void pauseAudio() {
        // isPlaying is checked so pause is only called on a player that is actually playing.
        if (this.mPlayer != null && this.mPlayer.isPlaying()) {
            this.mPlayer.pause();
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }
    }

    private void playAudio() {
        try {
            // Shared by each new sentence and the speaker button. The speaker icons and target are
            // set again because playUserAudio swaps in its own. An exception from setDataSource
            // stops the animation with a retry toast; later errors go to the error listener, which
            // returns true so no completion event follows.
            String src = this.currentTitle.getString("sentenceSrc");

            this.voiceAnimation.setIcons(new int[]{R.mipmap.icon_speaker_1, R.mipmap.icon_speaker_2, R.mipmap.icon_speaker_3});
            this.voiceAnimation.setElement(this.btnVoice);
            this.voiceAnimation.start();
            this.mPlayer.reset();
            this.mPlayer.setDataSource(src);
            this.mPlayer.prepareAsync();
            this.mPlayer.setOnPreparedListener(mediaPlayer -> {
                mPlayer.start();
            });

            this.mPlayer.setOnCompletionListener(mediaPlayer -> {
                this.voiceAnimation.reset();
            });

            this.mPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtils.info(this.activity, "播放音频出错了");
                this.voiceAnimation.reset();
                return true;
            });
        } catch (Exception e) {
            this.voiceAnimation.reset();
            ToastUtils.info(this.activity, "播放音频失败，请重试！");
        }
    }

    private void playUserAudio() {
        try {
            // Plays the file the recognizer saved, at the path set in initViews, animating the
            // retell button instead of the speaker.
            String filePath = this.mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH);

            this.voiceAnimation.setIcons(new int[]{
                    R.mipmap.icon_scene_retalk_playself_1,
                    R.mipmap.icon_scene_retalk_playself_2,
                    R.drawable.selector_btn_retell
            });
            this.voiceAnimation.setElement(this.btnRetell);
            this.voiceAnimation.start();
            this.mPlayer.reset();
            this.mPlayer.setDataSource(filePath);
            this.mPlayer.prepareAsync();
            this.mPlayer.setOnPreparedListener(mediaPlayer -> {
                mPlayer.start();
            });

            this.mPlayer.setOnCompletionListener(mediaPlayer -> {
                this.voiceAnimation.reset();
            });

            this.mPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtils.info(this.activity, "播放音频出错了");
                this.voiceAnimation.reset();
                return true;
            });
        } catch (Exception e) {
            this.voiceAnimation.reset();
            ToastUtils.info(this.activity, "播放音频失败，请重试！");
        }
    }

    private void printResult(RecognizerResult results) {
        // The result string is parsed once for text and twice more for fields; sn is the
        // fragment's sequence number and becomes its map key.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = JSON.parseObject(results.getResultString());
            sn = resultJson.getString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String pgs = null;
        String rg = null;
        // 读取json结果中的pgs字段
        try {
            JSONObject resultJson = JSON.parseObject(results.getResultString());
            pgs = resultJson.getString("pgs");
            rg = resultJson.getString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 如果pgs是rpl就在已有的结果中删除掉要覆盖的sn范围
        if (pgs != null && rg != null) {
            if (pgs.equals("rpl")) {
                String[] result = rg.replace("[", "").replace("]", "").split(",");
                int start = Integer.parseInt(result[0]);
                int end = Integer.parseInt(result[1]);

                for (int i = start; i <= end; i++) {
                    mIatResults.remove("" + i);
                }
            }
        }
        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        // Concatenates in insertion order; a fragment with a new sn goes to the end, after the
        // older keys that remain.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        String[] hints = WordsUtils.formatSentence(SentenceUtils.split(this.currentTitle.getString("sentence")));
        // The joined text is corrected against the sentence's words and written into the box with
        // the cursor at the end; this repeats for each partial result, each one overwriting the
        // last.
        AICorrectManager.INSTANCE.execute(this, resultBuffer.toString(), hints, result -> {
            this.inputAnswer.setText(String.format("%s", result));
            this.inputAnswer.setSelection(this.inputAnswer.length());
            return null;
        });

        // Logs once per callback, so a single recording can be logged several times.
        this.addXunFeiLog();
    }

    @OnClick(R.id.btn_voice)
    public void btnVoiceOnClick() {
        this.playAudio();
    }

    @OnClick(R.id.btn_retell)
    public void btnRetellOnClick() {
        this.playUserAudio();
    }

    @OnClick(R.id.btn_action_left)
    public void btnActionLeftOnClick() {
        // Only clears the text; retold stays set, and the submit button rejects the empty box
        // until text is entered again.
        this.inputAnswer.setText("");
    }

    @OnClick(R.id.btn_action_right)
    public void btnActionRightOnClick() {
        // Both a finished recording and non-empty text are required; the learner may edit the
        // recognized text before submitting.
        if (!this.retold || StringUtils.isEmpty(this.inputAnswer.getText().toString())) {
            ToastUtils.info(this.activity, "请长按进行复述");
            return;
        }

        this.layoutActions.setVisibility(View.GONE);
        this.layoutRetellBox.setVisibility(View.GONE);

        // Record and retell stay disabled until updateAnswer shows the next sentence, which
        // re-enables only record; retell comes back when the next recording ends.
        this.btnRecord.setEnabled(false);
        this.btnRecord.setImageResource(R.mipmap.icon_scene_retalk_recoding_disable);
        this.btnRetell.setEnabled(false);
        this.btnRetell.setImageResource(R.mipmap.icon_scene_retalk_playself_disable);

        this.retold = false;

        // 判断结果
        this.judgmentResult();
    }

    private void compareSentence() {
        // After judging, the sentence is redrawn with wordsToView in place of the toView layout
        // that renderSentence drew before answering.
        this.layoutWords.removeAllViews();
        this.sentenceUtils.wordsToView(this.activity, this.layoutWords, SentenceUtils.split(this.currentTitle.getString("sentence")));
    }

    private void disableNext() {
        this.btnNext.setEnabled(false);
        this.btnNext.setBackgroundResource(R.drawable.button_disabled_radius_5);
    }

    private void enableNext() {
        // Progress counts the sentence just judged: current 2 of total 10 gives 3/10, so 30. When
        // no sentences remain or incorrectCount exceeds maxLife, submitAnswer runs after 1 s and
        // the next button, hidden by startRecording, stays hidden.
        int currentDone = this.current + 1;
        this.progressBar.setProgress(Math.round((currentDone/(this.total*1.0f))*100), true);

        this.current++;

        if (this.current >= this.total || this.incorrectCount > this.maxLife) {
            this.handler.postDelayed(this::submitAnswer, 1000);
        } else {
            this.btnNext.setVisibility(View.VISIBLE);
            this.btnNext.setEnabled(true);
            this.btnNext.setBackgroundResource(R.drawable.button_primary_radius_5);
        }
    }

    private void renderSentence() {
        this.layoutWords.removeAllViews();
        // Called from updateAnswer for each new sentence, after the previous sentence's word views
        // are removed.
        this.sentenceUtils.toView(
                this.activity, this.layoutWords,
                SentenceUtils.split(this.currentTitle.getString("sentence")),
                null, null, false, false
                );
    }

    private void submitAnswer() {
        // The loading overlay cannot be cancelled while the whole answerList, seeded and new
        // entries alike, is posted.
        LoadingUtils loading = LoadingUtils.create(this.activity).setCancellable(false).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("moviePartId", this.partId);
        params.put("answerList", this.answerList.toJSONString());
        params.put("grade", 2);

        HttpRequest.request(this.activity, "post", ApiConstant.PUT_FILM_EXAM_COMPLETE, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONObject data = result.getJSONObject("data");
                    // 答案是否通过
                    // 0-失败，1-通过，2-整体通过
                    int success = data.getIntValue("success");
                    // On 0 the failure dialog offers a retry; on 2 the part list is also told to
                    // reload through EventBus.
                    if (success == 0) {
                        showFailDialog();
                    } else if (success == 1) {
                        // none
                    } else if (success == 2) {
                        // 整关通过
                        showSuccessAllDialog();

                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_PART_LIST));
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    ToastUtils.info(activity, "出错了！");
                }
            }
        }, null, null);
    }

    /**
     * Not cancellable, so the learner must choose: back closes the screen and retry posts
     * restartTask.
     */
    private void showFailDialog() {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this.activity).customView(R.layout.view_custom_dialog, false).cancelable(false).show();

        View view = materialDialog.getCustomView();

        ((TextView) view.findViewById(R.id.txt_title)).setText("闯关失败");
        TextView txtContent = view.findViewById(R.id.txt_content);
        txtContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Shows incorrectCount, which by now exceeds maxLife.
        txtContent.setText(Html.fromHtml(String.format("答错<font color='#664FCB'>【%d】</font>题", this.incorrectCount)));
        ((Button) view.findViewById(R.id.btn_cancel)).setText("返回");
        ((Button) view.findViewById(R.id.btn_ok)).setText("再试一次");

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            materialDialog.dismiss();
            this.handler.post(() -> finish());
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            materialDialog.dismiss();
            this.handler.post(restartTask);
        });
    }

    @SuppressLint("SetTextI18n")
    private void showSuccessAllDialog() {
        // Not cancellable; share opens the share screen with partName, grade "2" and movieId, then
        // closes this one.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this.activity).customView(R.layout.view_custom_dialog, false).cancelable(false).show();

        View view = materialDialog.getCustomView();

        ((TextView) view.findViewById(R.id.txt_title)).setText("闯关成功");
        ((TextView) view.findViewById(R.id.txt_content)).setText(Html.fromHtml(String.format("恭喜你完成 <font color='#664FCB'>%s</font>闯关第二关。", this.partName)));
        ((Button) view.findViewById(R.id.btn_cancel)).setText("返回");
        ((Button) view.findViewById(R.id.btn_ok)).setText("分享");

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            materialDialog.dismiss();
            this.handler.post(() -> finish());
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            materialDialog.dismiss();
            IntentUtils.showIntent(
                    this.activity,
                    SceneEnglishPassThroughShareActivity.class,
                    new String[]{"partName", "grade", "movieId"},
                    new String[]{this.partName, "2", this.movieId}
            );
            this.handler.post(() -> finish());
        });
    }

    private void handleQuit() {
        // After confirmation, asks the server to remove this part's grade-2 exam record; the
        // screen closes only when data.value is true, and otherwise an error toast appears and the
        // learner stays.
        new MaterialDialog.Builder(this.activity)
                .title("提示")
                .content("您确定要退出当前的闯关测试吗？")
                .cancelable(true)
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(ContextCompat.getColor(this.activity, R.color.color_dialog_highlight))
                .onPositive((dialog, which) -> {
                    LoadingUtils loading = LoadingUtils.create(this.activity).show();

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("moviePartId", this.partId);
                    params.put("grade", 2);

                    HttpRequest.request(this.activity, "post", ApiConstant.REMOVE_FILM_EXAM, 2, params, new Block() {
                        @Override
                        public void callback() {
                            super.callback();
                            loading.dismiss();
                        }
                    }, new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject result) {
                            super.callbackWithJSONObject(result);
                            try {
                                boolean isRemoved = result.getJSONObject("data").getBooleanValue("value");
                                if (isRemoved) {
                                    finish();
                                } else {
                                    throwException("操作失败");
                                }
                            } catch (Exception e) {
                                Logger.d(e.getMessage());
                                ToastUtils.info(activity, "出错了！");
                            }
                        }
                    }, null, null);
                })
                .show();
    }

    @OnClick(R.id.btn_nav_right)
    public void btnNavRightOnClick() {
        this.handleQuit();
    }

    /**
     * Resets local counters and clears answerList, then loadData fetches the list again, resumes
     * at the first sentence the server reports unanswered, reseeds answerList and recomputes both
     * counts from the server's data.
     */
    Runnable restartTask = () -> {
        this.current = 0;
        this.hasAnswered = true;
        this.incorrectCount = 0;
        this.correctCount = 0;
        this.answerList.clear();

        this.loadData();
    };
}
