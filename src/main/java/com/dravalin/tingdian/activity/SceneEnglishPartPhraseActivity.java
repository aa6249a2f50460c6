/*
 * Runs a phrase-retelling exercise in which a scene sentence, split into parts, is played part by
 * part; the user holds the record button and retells the current part, and the spoken text is
 * transcribed, corrected and compared with the part's words. The parts come from the intent's
 * model as sentenceList, and currentIndex/currentSentence select the active part. Each part's
 * result is written back into sentenceList and drives the coloured chapter bar. One MediaPlayer
 * (mPlayer) plays part audio and the user's own recording, and a second (aPlayer) plays the whole
 * sentence with a progress ring. initViews builds the players and the recognizer that initData,
 * the touch listener and the recognizer listener then use.
 */
package com.dravalin.tingdian.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.circleprogress.DonutProgress;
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
import com.dravalin.tingdian.manager.ChangeableTextSizeManager;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonParser;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceCompareUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.SpaceTextWatcher;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartPhraseActivity extends BaseActivity {

    @BindView(R.id.layout_chapter)
    LinearLayout layoutChapter;
    @BindView(R.id.layout_sentence_container)
    LinearLayout layoutSentenceContainer;
    @BindView(R.id.layout_sentence)
    AutoWrapLineLayout layoutSentence;
    @BindView(R.id.btn_speaker)
    ImageButton btnSpeaker;
    @BindView(R.id.layout_comparison)
    LinearLayout layoutComparison;
    @BindView(R.id.txt_comparison)
    TextView txtComparison;
    @BindView(R.id.icon_pause)
    ImageView iconPause;
    @BindView(R.id.icon_play)
    ImageView iconPlay;
    @BindView(R.id.progress_bar)
    DonutProgress progressBar;
    @BindView(R.id.layout_player)
    RelativeLayout layoutPlayer;
    @BindView(R.id.input_answer)
    EditText inputAnswer;
    @BindView(R.id.btn_re_edit)
    ImageButton btnReEdit;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.txt_speed)
    TextView txtSpeed;
    @BindView(R.id.btn_retell)
    ImageButton btnRetell;
    @BindView(R.id.view_retell_box_arrow)
    View vRetellBoxArrow;
    @BindView(R.id.btn_action_left)
    Button btnActionLeft;
    @BindView(R.id.btn_action_right)
    Button btnActionRight;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_go_main)
    Button btnGoMain;
    @BindView(R.id.layout_audio_effect)
    LinearLayout layoutAudioEffect;
    @BindView(R.id.layout_retell_box)
    RelativeLayout layoutRetellBox;
    @BindView(R.id.layout_wrong_actions)
    RelativeLayout layoutWrongActions;
    @BindView(R.id.layout_actions)
    RelativeLayout layoutActions;
    @BindView(R.id.layout_actions2)
    RelativeLayout layoutActions2;

    /**
     * Created in initListeners and passed to startListening on every press of the record button.
     */
    private RecognizerListener mRecognizerListener;
    /**
     * Latest recognizer result, kept so that in retellCorrectly mode the transcription can run
     * later, when the user presses the right action button.
     */
    private RecognizerResult recognizerResult;
    private InitListener mInitListener;
    private VoiceAnimation voiceAnimation;
    /**
     * Formatted words loaded for the user's vocabulary level; any word found here is drawn masked
     * until tapped.
     */
    private HashSet<String> wordsBlackList;
    /**
     * Shared by part playback and replay of the user's recording, so starting either one resets
     * and stops the other.
     */
    private MediaPlayer mPlayer;
    private SceneEnglishSentenceModel sentenceModel;
    /**
     * Always the entry of sentenceList at currentIndex; reassigned in initData and btnNextOnClick.
     */
    private JSONObject currentSentence;
    private int currentIndex = 0;
    /**
     * Each entry carries partContent and partSrc and receives "result" = 1 (correct) or 2 (wrong);
     * an entry without it reads as 0 through getIntValue, which counts as unanswered.
     */
    private JSONArray sentenceList = new JSONArray();
    /**
     * Partial recognition texts keyed by their sn; the LinkedHashMap keeps arrival order, so
     * joining the values gives the spoken order.
     */
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private final ArrayList<String> wordCorrectCache = new ArrayList<>();
    /**
     * Set when a recording ends or the answer is reopened for editing; submitting requires it and
     * clears it again.
     */
    private boolean retold = false;
    private boolean answered = false;
    private boolean allCorrect = false;
    /**
     * Playback speed shared by both players; the speed dialog sets it to 0.5, 0.75 or 1.0.
     */
    private float audioSpeed = 1;
    /**
     * Sent to the selector dialog as its event key and matched in onMessageEvent to recognise the
     * dialog's reply.
     */
    private final int msgKeySelectAudioSpeedClose = 8550000;
    /**
     * 录音器
     */
    private SpeechRecognizer mIat;
    /**
     * 音频播放器
     */
    private MediaPlayer aPlayer;

    /**
     * Started in onStart and ended in onStop, so it covers each period the screen is visible.
     */
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_SCENE_ENGLISH_RETELL);

    /**
     * Re-posts itself with no delay, so the ring follows aPlayer's position on every pass of the
     * handler until a pause, a completion or a toggle removes it.
     */
    private final Runnable runnableAudioProgress = new Runnable() {
        @Override
        public void run() {
            progressBar.setProgress(aPlayer.getCurrentPosition());
            handler.post(runnableAudioProgress);
        }
    };

    /**
     * Reports the sentence id to the server after each transcription; the response is not used
     * here.
     */
    private void addXunFeiLog() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("sentenceId", sentenceModel.sentenceId);

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_VIP_ADD_XUNFEI_LOG,
                2,
                param,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Rebuilds the word views of every part after a submission, colouring the current part from
     * the comparison pairs and resetting the other parts, with blacklisted words masked. Tags mean
     * 0 = ignores taps, 1 = masked, 2 = revealed, and tapping toggles between 1 and 2.
     */
    private void compareSentence(List<Pair<Integer, Integer>> ii) {
        layoutSentence.removeAllViews();
        Integer tag = 0;

        for (int i = 0; i < sentenceList.size(); i++) {
            JSONObject sentenceObj = sentenceList.getJSONObject(i);
            String sentence = sentenceObj.getString("partContent");
            String[] words = WordsUtils.formatSentence(SentenceUtils.split(sentence));

            if (i == currentIndex) {
                for (int x = 0; x < words.length; x++) {
                    String _word = words[x];

                    RelativeLayout wordLayout = (RelativeLayout) LayoutInflater
                            .from(activity)
                            .inflate(R.layout.item_word, layoutSentence, false);

                    layoutSentence.addView(wordLayout);
                    TextView tvWord = wordLayout.findViewById(R.id.txt_word);
                    tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(this));

                    // A trailing hyphen marks a word joined to the next one: the hyphen is
                    // dropped, the word is stretched to full height and a line view is inserted
                    // after it, so "well-" is shown as "well" followed by a connector.
                    if (_word.endsWith("-")) {
                        _word = _word.substring(0, _word.length() - 1);
                        RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        tvWord.setLayoutParams(_lp);
                        layoutSentence.addView(LayoutInflater
                                .from(activity)
                                .inflate(R.layout.item_word_text_line, layoutSentence, false));
                    }

                    // Every word of the current part starts highlighted and tappable; the branch
                    // below may then turn it into plain text.
                    tvWord.setTag(1);
                    tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                    tvWord.setBackgroundResource(R.drawable.corners_word_highlight);

                    String word = WordsUtils.replaceSpecialCharacters(_word);
                    String compareWord = WordsUtils.format(_word);

                    boolean wrong = false;
                    // The word is flagged when its index appears as the first element of any pair,
                    // and then it is shown black with tag 0. Otherwise non-blacklisted words
                    // become primary-coloured text with tag 0, and blacklisted ones keep the
                    // highlight and tag 1 so they can still be revealed.
                    for (Pair<Integer, Integer> x2 : ii) {
                        if (x2.getFirst() == x) {
                            wrong = true;
                            break;
                        }
                    }

                    if (wrong) {
                        tvWord.setTag(tag);
                        tvWord.setBackgroundColor(0x00000000);
                        tvWord.setBackgroundResource(0);
                        tvWord.setTextColor(Color.BLACK);
                    } else {
                        if (!wordsBlackList.contains(compareWord)) {
                            tvWord.setTag(tag);
                            tvWord.setBackgroundResource(0);
                            tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                        }
                    }

                    tvWord.setText(Html.fromHtml(word));

                    // Reads the tag back as text because the toggle stores strings ("1", "2")
                    // while setup stores integers.
                    wordLayout.setOnClickListener(v -> {
                        int textTag = Integer.parseInt(tvWord.getTag().toString());

                        if (textTag == 0) {
                            return;
                        }

                        if (textTag == 1) {
                            tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                            tvWord.setTag("2");
                        } else if (textTag == 2) {
                            tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                            tvWord.setTag("1");
                        }
                    });
                }
            } else {
                // Parts other than the current one get the default colour and no background, the
                // same look renderSentence gives them.
                for (String word : words) {
                    RelativeLayout wordLayout = (RelativeLayout) LayoutInflater
                            .from(activity)
                            .inflate(R.layout.item_word, layoutSentence, false);

                    layoutSentence.addView(wordLayout);
                    TextView tvWord = wordLayout.findViewById(R.id.txt_word);
                    tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(this));

                    if (word.endsWith("-")) {
                        word = word.substring(0, word.length() - 1);
                        RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        tvWord.setLayoutParams(_lp);
                        layoutSentence.addView(LayoutInflater
                                .from(activity)
                                .inflate(R.layout.item_word_text_line, layoutSentence, false));
                    }

                    tvWord.setTag(tag);
                    tvWord.setBackgroundColor(0x00000000);
                    tvWord.setBackgroundResource(0);
                    tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));

                    // Masked words in other parts use the light grey text and the plain rounded
                    // background instead of the highlight.
                    if (wordsBlackList != null && wordsBlackList.contains(WordsUtils.format(word))) {
                        tvWord.setTag(1);
                        tvWord.setTextColor(0xFFE7E7E7);
                        tvWord.setBackgroundResource(R.drawable.corners_word);
                        word = WordsUtils.replaceSpecialCharacters(word);
                    }

                    tvWord.setText(Html.fromHtml(word));

                    wordLayout.setOnClickListener(v -> {
                        int textTag = Integer.parseInt(tvWord.getTag().toString());

                        if (textTag == 0) {
                            return;
                        }

                        if (textTag == 1) {
                            tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                            tvWord.setTag("2");
                        } else if (textTag == 2) {
                            tvWord.setTextColor(0xFFE7E7E7);
                            tvWord.setTag("1");
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the marked echo of the answer, decides whether the part was answered correctly,
     * stores the result and switches the buttons to next or retry.
     */
    private void compared(String answerContent, String[] words, String[] answerWords, List<Pair<Integer, Integer>> ii) {
        StringBuilder message = new StringBuilder();
        HashSet<Integer> _x = new HashSet<>();
        HashSet<Integer> _y = new HashSet<>();

        // Each pair links an index in the reference words (first) to an index in the answer words
        // (second); either side may be null, and only non-null sides are collected.
        for (Pair<Integer, Integer> idx : ii) {
            if (idx.getFirst() != null) {
                _x.add(idx.getFirst());
            }

            if (idx.getSecond() != null) {
                _y.add(idx.getSecond());
            }
        }

        for (int i = 0; i < answerWords.length; i++) {
            String word = String.format("<font color=red>%s</font>", answerWords[i]);
            if (_y.contains(i)) {
                word = answerWords[i];
            }
            message.append(word);
            // A word ending in a hyphen gets no following space, so hyphenated answers stay joined
            // in the echo.
            if (!answerWords[i].endsWith("-")) {
                message.append(" ");
            }
        }

        // Correct only when every reference index and every answer index is matched; the sets
        // count distinct indices. For example, 3 reference words against a 4-word answer with 3
        // matches gives 3 ≠ 4, so the answer is wrong.
        boolean correct = (_x.size() == words.length && _y.size() == answerWords.length);

        layoutComparison.setVisibility(View.VISIBLE);
        txtComparison.setText(Html.fromHtml(message.toString()));
        compareSentence(ii);

        // Guards the write-back below when the list is empty or the index has run past the last
        // part.
        if (sentenceList.size() == 0 || currentIndex >= sentenceList.size()) {
            return;
        }

        JSONObject sentence = sentenceList.getJSONObject(currentIndex);

        if (correct) {
            sentence.put("result", 1);
            enableNext();
            btnReEdit.setVisibility(View.GONE);
        } else {
            sentence.put("result", 2);
            layoutWrongActions.setVisibility(View.VISIBLE);
            btnReEdit.setVisibility(View.VISIBLE);
        }

        // Writes the updated entry back, then redraws the chapter bar so the part's number takes
        // its success or error colour.
        sentenceList.set(currentIndex, sentence);
        renderChapter();

        hideSoftInput(inputAnswer);
    }

    /**
     * On the last part the go-main button is shown instead of next; both are bound to
     * btnNextOnClick.
     */
    private void enableNext() {
        if (currentIndex >= sentenceList.size() - 1) {
            btnGoMain.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs 300 ms after the record button is released; it restores the retell box and enables
     * replay of the recording.
     */
    private void endRecording() {
        layoutAudioEffect.setVisibility(View.GONE);
        layoutRetellBox.setVisibility(View.VISIBLE);

        layoutActions.setVisibility(View.VISIBLE);
        layoutActions2.setVisibility(View.GONE);

        btnRetell.setEnabled(true);
        // Places the box's arrow at the retell button's x plus half the record button's width,
        // minus 20 pixels.
        vRetellBoxArrow.setTranslationX(btnRetell.getX() + btnRecord.getWidth() * 0.5f - 20);
        btnRetell.setImageResource(R.drawable.selector_btn_retell);

        retold = true;

        // In retellCorrectly mode the input stays hidden, and the right button takes the label
        // that btnActionRightOnClick checks before it runs the stored transcription; in the other
        // mode onResult has already filled the input.
        if (sentenceModel.retellCorrectly) {
            btnActionRight.setText("\u8bed\u97f3\u8f6c\u6587\u5b57");
            ((ViewGroup) inputAnswer.getParent()).setVisibility(View.GONE);
        } else {
            ((ViewGroup) inputAnswer.getParent()).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a unique file name from a random UUID. From Android 11 on, the file goes in the app's
     * private directory; before that it goes in the app folder on external storage if that is
     * mounted, or stays a bare relative name if not. Called once in initViews, so every recording
     * in this screen writes to the same path.
     */
    private String getWavFilePath() {
        String wavFilePath = UUID.randomUUID() + "." + Constant.RECORDING_AUDIO_FORMAT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File directory = new ContextWrapper(activity).getDir(Constant.APP_FILES_DIR, Context.MODE_PRIVATE);
            wavFilePath = directory.getAbsolutePath() + "/" + wavFilePath;
        } else {
            if (isSdcardExit()) {
                wavFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/" + Constant.RECORDING_AUDIO_FORMAT + "/" + wavFilePath;
            }
        }

        return wavFilePath;
    }

    /**
     * True only when the launching intent asks for every word to be masked.
     */
    private boolean hideAllWords() {
        Intent intent = getIntent();
        return intent != null && intent.getBooleanExtra("hideAllWords", false);
    }

    /**
     * Loads the whole-sentence audio into aPlayer without starting it; layoutPlayerOnClick starts
     * it. The ring's maximum is taken from the duration once preparation finishes, and on
     * completion the player rewinds to 0 and the ring stops updating.
     */
    private void initMainSentenceAudio() {
        try {
            String url = sentenceModel.audioUrl;

            aPlayer.reset();
            aPlayer.setDataSource(url);
            aPlayer.prepareAsync();

            aPlayer.setPlaybackParams(aPlayer.getPlaybackParams().setSpeed(audioSpeed));

            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressBar.setMax(aPlayer.getDuration());
                }
            });

            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    iconPause.setVisibility(View.GONE);
                    iconPlay.setVisibility(View.VISIBLE);
                    aPlayer.seekTo(0);
                    progressBar.setProgress(0);

                    handler.removeCallbacks(runnableAudioProgress);
                }
            });

            aPlayer.setOnErrorListener(
                    (mp, what, extra) -> {
                        ToastUtils.info(activity, "\u64ad\u653e\u4e3b\u53e5\u97f3\u9891\u51fa\u9519\u4e86");
                        return true;
                    }
            );

        } catch (Exception e) {
            ToastUtils.info(activity, "\u64ad\u653e\u97f3\u9891\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        }
    }

    /**
     * Normalises the typed answer, builds the reference words of the current part and hands both
     * to the comparer.
     */
    private void judgmentResult() {
        inputAnswer.setText(SentenceUtils.format(inputAnswer.getText().toString()));

        String[] words = WordsUtils.formatSentence(SentenceUtils.split(currentSentence.getString("partContent")));
        String answerContent = inputAnswer.getText().toString().replaceAll("[\r\n]", "");

        // When the part's first word belongs to the set returned by getSongCharacters, that word
        // is put in front of the answer so its absence is not counted against the user. For
        // example, with reference ["X","b","c"] and answer "b c", the compared answer is "X b c".
        if (WordsUtils.getSongCharacters().contains(words[0])) {
            answerContent = String.format("%s %s", words[0], answerContent);
        }

        String[] answerWords = SentenceUtils.split(answerContent);

        String finalAnswerContent = answerContent;

        // The first callback receives the matched index pairs and renders the outcome; the second
        // shows the comparer's error message. Both return null to satisfy the Kotlin function
        // types.
        SentenceCompareUtils.INSTANCE.compare(this, words, answerWords, integers -> {
            compared(finalAnswerContent, words, answerWords, integers);

            return null;
        }, message -> {
            ToastUtils.info(this, message);
            return null;
        });
    }

    /**
     * Stops part or recording playback and resets the speaker animation; safe to call before
     * anything has played.
     */
    private void pauseAudio() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }

        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }
    }

    /**
     * Also drops the progress runnable so the ring stops following a paused player.
     */
    private void pauseMainSentenceAudio() {
        if (aPlayer.isPlaying()) {
            aPlayer.pause();
        }

        handler.removeCallbacks(runnableAudioProgress);
        iconPause.setVisibility(View.GONE);
        iconPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the sentence audio and then streams the current part's partSrc through mPlayer;
     * playback begins in onPrepared, and the speaker icons animate until completion or error.
     */
    private void playAudio() {
        pauseMainSentenceAudio();

        try {
            String partSrc = currentSentence.getString("partSrc");

            voiceAnimation.setIcons(new int[]{
                    R.mipmap.icon_speaker_1,
                    R.mipmap.icon_speaker_2,
                    R.mipmap.icon_speaker_3
            });

            voiceAnimation.setElement(btnSpeaker);
            voiceAnimation.start();

            mPlayer.reset();
            mPlayer.setDataSource(partSrc);
            mPlayer.prepareAsync();

            mPlayer.setOnPreparedListener(mp -> mPlayer.start());

            mPlayer.setOnCompletionListener(
                    mp -> voiceAnimation.reset()
            );

            // The chosen speed is applied to the part audio too.
            mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(audioSpeed));

            mPlayer.setOnErrorListener(
                    (mp, what, extra) -> {
                        ToastUtils.info(activity, "\u64ad\u653e\u97f3\u9891\u51fa\u9519\u4e86");
                        voiceAnimation.reset();
                        return true;
                    }
            );
        } catch (Exception e) {
            voiceAnimation.reset();
            ToastUtils.info(activity, "\u64ad\u653e\u97f3\u9891\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        }
    }

    /**
     * Replays the user's recording by reading its file path back from the recognizer's saved-audio
     * parameter, animating the retell button's own icon set.
     */
    private void playUserAudio() {
        pauseMainSentenceAudio();

        try {
            String audioSrc = mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH);

            voiceAnimation.setIcons(new int[]{
                    R.mipmap.icon_scene_retalk_playself_1,
                    R.mipmap.icon_scene_retalk_playself_2,
                    R.drawable.selector_btn_retell,
            });
            voiceAnimation.setElement(btnRetell);
            voiceAnimation.start();

            mPlayer.reset();
            mPlayer.setDataSource(audioSrc);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mediaPlayer -> mPlayer.start());
            mPlayer.setOnCompletionListener(
                    mp -> voiceAnimation.reset()
            );
            mPlayer.setOnErrorListener(
                    (mp, what, extra) -> {
                        ToastUtils.info(activity, "\u64ad\u653e\u97f3\u9891\u51fa\u9519\u4e86");
                        voiceAnimation.reset();
                        return true;
                    }
            );
        } catch (Exception e) {
            voiceAnimation.reset();
            ToastUtils.info(activity, "\u64ad\u653e\u97f3\u9891\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        }
    }

    /**
     * Merges incremental recognition results into one text, corrects it against the current part's
     * words and places it in the input box.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        String pgs = null;
        String rg = null;

        try {
            JSONObject resultJson = JSON.parseObject(results.getResultString());
            sn = resultJson.getString("sn");
            pgs = resultJson.getString("pgs");
            rg = resultJson.getString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // "rpl" replaces the earlier partial results whose sn lies in the range rg
        if (pgs != null && rg != null) {
            if (pgs.equals("rpl")) {
                // The range arrives as text such as "[2,4]"; after the brackets are stripped and
                // the text is split, keys "2", "3" and "4" are removed, both ends inclusive.
                String[] _rgArr = rg.replace("[", "").replace("]", "").split(",");

                int start = Integer.parseInt(_rgArr[0]);
                int end = Integer.parseInt(_rgArr[1]);

                for (int i = start; i <= end; i++) {
                    mIatResults.remove("" + i);
                }
            }
        }

        // Storing under sn after the removals puts a replacement text at the end of the insertion
        // order, after the results it kept.
        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();

        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The reference words let the correction step match the raw transcript to the expected
        // phrase.
        String[] words = WordsUtils.formatSentence(SentenceUtils.split(currentSentence.getString("partContent")));

        // The callback reveals the input box, fills it with the corrected text and moves the
        // cursor to the end.
        AICorrectManager.INSTANCE.execute(this, resultBuffer.toString(), words, str -> {
            ((ViewGroup) inputAnswer.getParent()).setVisibility(View.VISIBLE);
            inputAnswer.setText(String.format("%s", str));
            inputAnswer.setSelection(inputAnswer.length());
            return null;
        });
        // Logged on every transcription, including the deferred one triggered by the right action
        // button.
        addXunFeiLog();
    }

    /**
     * Renders the numbered bar of parts with their results.
     */
    private void renderChapter() {
        layoutChapter.removeAllViews();

        // White text is used on every coloured state; unanswered parts that are not current keep
        // the grey pair.
        final int _tc = 0xFFffffff;
        int BG_ERROR = ContextCompat.getColor(activity, R.color.color_error);
        int BG_SUCCESS = ContextCompat.getColor(activity, R.color.color_success);
        int BG_PRIMARY = ContextCompat.getColor(activity, R.color.color_primary);
        final int BG_DEFAULT = 0xFFf7f7f7;
        final int TC_DEFAULT = 0xFF848484;

        for (int i = 0; i < sentenceList.size(); i++) {
            View item = LayoutInflater
                    .from(activity)
                    .inflate(R.layout.item_scene_english_part_phrase_chapter, layoutChapter, false);
            TextView txtNumber = item.findViewById(R.id.txt_number);
            txtNumber.setText(String.format("%d", i + 1));
            txtNumber.setBackgroundColor(BG_DEFAULT);
            txtNumber.setTextColor(TC_DEFAULT);

            JSONObject sentence = sentenceList.getJSONObject(i);

            // A stored result takes priority over the current-part highlight, so an answered
            // current part shows green or red rather than the primary colour.
            if (sentence.getIntValue("result") == 1) {
                txtNumber.setBackgroundColor(BG_SUCCESS);
                txtNumber.setTextColor(_tc);
            } else if (sentence.getIntValue("result") == 2) {
                txtNumber.setBackgroundColor(BG_ERROR);
                txtNumber.setTextColor(_tc);
            } else if (currentIndex == i) {
                txtNumber.setBackgroundColor(BG_PRIMARY);
                txtNumber.setTextColor(_tc);
            }

            final int _i = i;

            // Sets the index one below the tapped part because btnNextOnClick increments first.
            // For example, tapping the third number (i = 2) sets 1, and the increment loads part
            // 2; tapping the first sets -1, which becomes 0.
            item.setOnClickListener(v -> {
                currentIndex = _i - 1;
                btnNextOnClick();
            });

            layoutChapter.addView(item);
        }
    }

    /**
     * Renders all parts word by word, hiding words that are blacklisted or when all words are hidden.
     */
    private void renderSentence() {
        layoutSentence.removeAllViews();

        for (int i = 0; i < sentenceList.size(); i++) {
            JSONObject sentenceObj = sentenceList.getJSONObject(i);
            String sentence = sentenceObj.getString("partContent");
            String[] words = WordsUtils.formatSentence(SentenceUtils.split(sentence));

            for (String _word : words) {
                RelativeLayout wordLayout = (RelativeLayout) LayoutInflater
                        .from(activity)
                        .inflate(R.layout.item_word, layoutSentence, false);

                layoutSentence.addView(wordLayout);
                TextView tvWord = wordLayout.findViewById(R.id.txt_word);
                tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.INSTANCE.getTextSize(this));

                if (_word.endsWith("-")) {
                    _word = _word.substring(0, _word.length() - 1);
                    RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    tvWord.setLayoutParams(_lp);
                    layoutSentence.addView(LayoutInflater
                            .from(activity)
                            .inflate(R.layout.item_word_text_line, layoutSentence, false));
                }

                // Visible words get tag 0 and ignore taps; only masked words below become tappable
                // with tag 1.
                tvWord.setTag(0);
                tvWord.setBackgroundColor(0x00000000);
                tvWord.setBackgroundResource(0);

                if (i == currentIndex) {
                    tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                } else {
                    tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                }

                String word = _word;

                // Words are masked when the intent hides all words or when their formatted form is
                // blacklisted; masked words in the current part use the highlight style and other
                // parts use the grey style.
                if (hideAllWords() || (wordsBlackList != null && wordsBlackList.contains(WordsUtils.format(_word)))) {
                    tvWord.setTag(1);

                    if (i == currentIndex) {
                        tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                        tvWord.setBackgroundResource(R.drawable.corners_word_highlight);
                    } else {
                        tvWord.setTextColor(0xFFE7E7E7);
                        tvWord.setBackgroundResource(R.drawable.corners_word);
                    }

                    // Only masked words pass through replaceSpecialCharacters before display.
                    word = WordsUtils.replaceSpecialCharacters(_word);
                }

                tvWord.setText(Html.fromHtml(word));

                final int _i = i;

                wordLayout.setOnClickListener(v -> {
                    int textTag = Integer.parseInt(tvWord.getTag().toString());

                    if (textTag == 0) {
                        return;
                    }

                    if (textTag == 1) {
                        tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_text_default));
                        tvWord.setTag("2");
                    } else if (textTag == 2) {
                        // The colour restored on re-masking depends on whether this part is
                        // current at the moment of the tap, not when it was drawn.
                        if (_i == currentIndex) {
                            tvWord.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                        } else {
                            tvWord.setTextColor(0xFFE7E7E7);
                        }
                        tvWord.setTag("1");
                    }
                });
            }
        }
    }

    /**
     * Starts speech recognition after checking the needed permissions.
     */
    private void startRecording() {
        // Stops both players and redraws the plain sentence, which removes any comparison
        // colouring before a new attempt.
        pauseAudio();
        pauseMainSentenceAudio();
        renderSentence();

        layoutAudioEffect.setVisibility(View.VISIBLE);
        layoutRetellBox.setVisibility(View.GONE);

        layoutWrongActions.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        layoutComparison.setVisibility(View.GONE);
        inputAnswer.setText("");

        // A fresh attempt needs a new recording before it can be submitted.
        retold = false;
        wordCorrectCache.clear();

        boolean pass = true;
        String msg = "";
        int code = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);

        // The recording permission is checked first. Storage is checked only once recording is
        // granted and only before Android 11, and both requests share one request code.
        if (code != PackageManager.PERMISSION_GRANTED) {
            pass = false;
            msg = "\u5f55\u97f3\u529f\u80fd\u88ab\u7981\u6b62\uff0c\u8bf7\u524d\u5f80\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u542c\u5178\u201c\u5f55\u97f3\u201d\u6743\u9650\uff01";

            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.RECORD_AUDIO
                    },
                    Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
            );
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            code = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (code != PackageManager.PERMISSION_GRANTED) {
                pass = false;
                msg = "\u8bf7\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u6253\u5f00\u201c\u5185\u5b58\u5361\u201d\u8bbf\u95ee\u6743\u9650\uff01";

                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO
                );
            }
        }

        // Without permission a hint is shown and listening is not started; in both cases the
        // merged results and the input box are cleared.
        if (!pass) {
            ToastUtils.info(activity, msg);
        } else {
            mIat.startListening(mRecognizerListener);
        }

        mIatResults.clear();
        inputAnswer.setText("");
    }

    /**
     * Resets the screen for a newly loaded part: results and next are hidden, recording is
     * enabled, and replay stays disabled until a recording exists. Called from initData and
     * btnNextOnClick.
     */
    private void updateAnswer() {
        layoutWrongActions.setVisibility(View.GONE);
        layoutActions.setVisibility(View.GONE);
        layoutActions2.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
        layoutComparison.setVisibility(View.GONE);

        btnRecord.setEnabled(true);
        btnRecord.setImageResource(R.drawable.selector_btn_record);

        btnRetell.setEnabled(false);
        btnRetell.setImageResource(R.mipmap.icon_scene_retalk_playself_disable);

        renderChapter();
        renderSentence();
    }

    /**
     * Creates the directory for recorded audio files on external storage.
     */
    private void wavDirInit() {
        // From Android 11 on, recordings go to the app-private directory chosen in getWavFilePath,
        // so no external folder is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return;
        }

        try {
            if (isSdcardExit()) {
                String wavDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/" + Constant.RECORDING_AUDIO_FORMAT;
                File dirSource = new File(wavDir);

                // mkdirs also creates missing parent folders; any failure is only printed.
                if (!dirSource.exists()) {
                    dirSource.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the typed answer, returns to the recording state through the same steps as
     * btnActionRight2OnClick, and hides the keyboard.
     */
    @OnClick(R.id.btn_action_left)
    public void btnActionLeftOnClick() {
        inputAnswer.setText("");
        btnActionRight2OnClick();
        hideSoftInput(inputAnswer);
    }

    /**
     * Hides the result and retell panels and re-enables recording, so the user can record the part
     * again.
     */
    @OnClick(R.id.btn_action_right2)
    public void btnActionRight2OnClick() {
        layoutWrongActions.setVisibility(View.GONE);
        layoutActions2.setVisibility(View.VISIBLE);
        layoutComparison.setVisibility(View.GONE);
        layoutRetellBox.setVisibility(View.GONE);

        btnRecord.setEnabled(true);
        btnRecord.setImageResource(R.drawable.selector_btn_record);

        renderSentence();
    }

    /**
     * Acts in two stages. While the button shows the transcription label, it transcribes the
     * stored result and relabels itself as submit. Otherwise it submits, which needs a finished
     * recording and non-empty input.
     */
    @OnClick(R.id.btn_action_right)
    public void btnActionRightOnClick() {
        if ("\u8bed\u97f3\u8f6c\u6587\u5b57".equals(btnActionRight.getText().toString())) {
            if (recognizerResult != null) {
                printResult(recognizerResult);
            }

            btnActionRight.setText("\u63d0\u4ea4");
            return;
        }

        if (!retold || StringUtils.isEmpty(inputAnswer.getText().toString())) {
            ToastUtils.info(activity, "\u8bf7\u957f\u6309\u8fdb\u884c\u590d\u8ff0");
            return;
        }

        layoutActions.setVisibility(View.GONE);
        layoutRetellBox.setVisibility(View.GONE);
        // Only the record icon is swapped to its disabled image while the answer is judged.
        btnRecord.setImageResource(R.mipmap.icon_scene_retalk_recoding_disable);

        // Cleared so a second submission needs a new recording or a re-edit.
        retold = false;
        judgmentResult();
    }

    @OnClick({R.id.btn_next, R.id.btn_go_main})
    public void btnNextOnClick() {
        // Increments first; past the last part a hint is shown and nothing is loaded.
        currentIndex++;

        if (currentIndex >= sentenceList.size()) {
            ToastUtils.info(activity, "\u6ca1\u6709\u4e0b\u4e00\u53e5\u4e86");
            return;
        }

        // Loads the new part, resets the controls and plays the part's audio automatically.
        currentSentence = sentenceList.getJSONObject(currentIndex);
        updateAnswer();
        playAudio();
    }

    @OnClick(R.id.btn_re_edit)
    public void btnReEditOnClick() {
        // Reopens a wrong answer for editing; retold is set so the user can submit the edited text
        // without recording again.
        answered = false;
        retold = true;

        // Splitting and rejoining with single spaces normalises spacing and drops line breaks.
        String[] words = SentenceUtils.split(inputAnswer.getText().toString().replaceAll("[\r\n]", ""));
        inputAnswer.setText(TextUtils.join(" ", words));

        layoutComparison.setVisibility(View.GONE);
        layoutRetellBox.setVisibility(View.VISIBLE);
        layoutWrongActions.setVisibility(View.GONE);
        layoutActions.setVisibility(View.VISIBLE);
        layoutActions2.setVisibility(View.GONE);

        btnActionLeft.setText("\u6e05\u7a7a");
        btnActionRight.setText("\u63d0\u4ea4");
    }

    /**
     * Opens the speed selector with the current speed preselected; the choice comes back through
     * onMessageEvent under msgKeySelectAudioSpeedClose.
     */
    @OnClick(R.id.btn_speed)
    public void btnSpeedOnClick(View v) {
        List<SelectOptionModel> options = new ArrayList<>();

        options.add(new SelectOptionModel("0.5x", "0.5"));
        options.add(new SelectOptionModel("0.75x", "0.75"));
        options.add(new SelectOptionModel("1.0x", "1.0"));

        SelectOptionModel selectedOption;

        // Float-to-double equality holds here because 0.5 and 0.75 are exact in binary; any other
        // value preselects 1.0x.
        if (audioSpeed == 0.5) {
            selectedOption = options.get(0);
        } else if (audioSpeed == 0.75) {
            selectedOption = options.get(1);
        } else {
            selectedOption = options.get(2);
        }

        String[] eventKeys = {"title", "options", "selected", "eventMsgKey", "withoutConfirm"};
        String[] eventValues = {
                "\u8bf7\u9009\u62e9\u64ad\u653e\u901f\u5ea6",
                JSON.toJSONString(options),
                JSON.toJSONString(selectedOption),
                String.format("%d", msgKeySelectAudioSpeedClose),
                "1"
        };

        IntentUtils.showIntent(this, SelectorDialogActivity.class, eventKeys, eventValues);
    }

    /**
     * Pairs a slide-out animation with the slide-in set in initParams.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    /**
     * Toggles the whole-sentence player after stopping part playback. The progress runnable is
     * removed first so that playing never posts it twice, and it is re-posted only when playback
     * starts.
     */
    @OnClick(R.id.layout_player)
    public void layoutPlayerOnClick() {
        pauseAudio();

        handler.removeCallbacks(runnableAudioProgress);

        if (aPlayer.isPlaying()) {
            aPlayer.pause();
            iconPause.setVisibility(View.GONE);
            iconPlay.setVisibility(View.VISIBLE);
        } else {
            // Speed is reapplied on each start because it may have changed in the dialog while the
            // player was idle.
            aPlayer.setPlaybackParams(aPlayer.getPlaybackParams().setSpeed(audioSpeed));
            aPlayer.start();
            handler.post(runnableAudioProgress);
            iconPause.setVisibility(View.VISIBLE);
            iconPlay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_nav_close, 2131296483})
    public void btnNavCloseOnClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_part_phrase;
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    /**
     * Takes the model from the intent only when it has the expected type; otherwise sentenceList
     * stays empty and initData closes the screen. It then builds both players, the word blacklist,
     * the animation and the configured recognizer.
     */
    @Override
    protected void initViews() {
        if (getIntent().getSerializableExtra("model") != null && (getIntent().getSerializableExtra("model") instanceof SceneEnglishSentenceModel)) {
            sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("model");
            sentenceList = sentenceModel != null ? sentenceModel.subs : new JSONArray();
        }

        MyApplication.iflySdkInit();

        mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        initMainSentenceAudio();

        wordsBlackList = WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel);
        voiceAnimation = new VoiceAnimation(new int[]{
                R.mipmap.icon_speaker_1,
                R.mipmap.icon_speaker_2,
                R.mipmap.icon_speaker_3,
        });
        voiceAnimation.setElement(btnSpeaker);
        wavDirInit();

        mInitListener = new InitListener() {
            @Override
            public void onInit(int code) {
            }
        };

        mIat = SpeechRecognizer.createRecognizer(activity, mInitListener);

        // JSON results are required because printResult parses sn, pgs and rg from them, and the
        // recognizer saves the audio to the path that playUserAudio later replays.
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "10000");
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, Constant.RECORDING_AUDIO_FORMAT);
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, getWavFilePath());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no parts there is nothing to practise, so the screen closes at once.
        if (sentenceList.size() == 0) {
            finish();
            return;
        }

        setNavTitle("\u7247\u8bed");

        // currentIndex is 0 here, so the first part is loaded and played straight away.
        currentSentence = sentenceList.getJSONObject(currentIndex);

        updateAnswer();

        playAudio();

        ChangeableTextSizeManager manager = ChangeableTextSizeManager.INSTANCE;
        txtComparison.setTextSize(TypedValue.COMPLEX_UNIT_SP, manager.getTextSize(txtComparison.getContext()));
        inputAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, manager.getTextSize(inputAnswer.getContext()));
    }

    /**
     * Releases both players and the recognizer and unregisters from EventBus; mPlayer and aPlayer
     * are nulled so the null checks elsewhere see them as gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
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

        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles only the speed dialog's reply. The new speed is applied at once to a player that is
     * playing; idle players take it the next time they start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        int msgKey = event.getMessage();

        Logger.d(msgKey);

        JSONObject data = event.getObject();

        if (data == null) {
            return;
        }

        if (msgKey == msgKeySelectAudioSpeedClose) {
            SelectOptionModel optionModel = data.getObject("option", SelectOptionModel.class);
            // NumberUtils.toFloat returns 0 for text it cannot parse; the dialog's values are
            // "0.5", "0.75" and "1.0".
            float speed = NumberUtils.toFloat(optionModel.getValue());
            audioSpeed = speed;
            txtSpeed.setText(optionModel.getTitle());

            if (aPlayer != null && aPlayer.isPlaying()) {
                aPlayer.setPlaybackParams(aPlayer.getPlaybackParams().setSpeed(audioSpeed));
            }

            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(audioSpeed));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered on every resume if not yet registered; it is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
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

    @OnClick(R.id.btn_retell)
    public void btnRetellOnClick() {
        playUserAudio();
    }

    @OnClick(R.id.btn_speaker)
    public void btnSpeakerOnClick() {
        playAudio();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        // Pressing starts recording, and releasing stops listening and restores the retell UI 300
        // ms later. The listener returns false, so the button still receives its own touch
        // handling.
        btnRecord.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mIat.stopListening();

                handler.postDelayed(() -> endRecording(), 300);
            }

            return false;
        });

        mRecognizerListener = new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                // The result is always stored. In retellCorrectly mode transcription waits for the
                // right action button; otherwise it runs immediately.
                SceneEnglishPartPhraseActivity.this.recognizerResult = recognizerResult;
                if (!sentenceModel.retellCorrectly) {
                    printResult(recognizerResult);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                Logger.d(speechError.toString());
                // One specific error code gets its own hint; every other error shows the general
                // voice-input message.
                if (speechError.getErrorCode() == 10118) {
                    ToastUtils.info(activity, "\u60a8\u597d\u50cf\u6ca1\u6709\u8bf4\u8bdd\u54e6");
                } else {
                    ToastUtils.info(activity, "\u8bed\u97f3\u8f93\u5165\u9519\u8bef");
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        };

        // SpaceTextWatcher is attached to the input box for all text changes.
        inputAnswer.addTextChangedListener(new SpaceTextWatcher(inputAnswer));
    }

    /**
     * True only when external storage reports the mounted state.
     */
    private boolean isSdcardExit() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


}
