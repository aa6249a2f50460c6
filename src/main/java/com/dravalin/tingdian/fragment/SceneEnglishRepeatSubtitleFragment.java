/*
 * Runs one film sentence as a listen-and-repeat exercise. The user plays the original audio, holds
 * a button to record a spoken retelling, gets the recognized text (passed through a correction
 * step) in an edit box, and submits it for a word-by-word check against the sentence. Recognizer
 * JSON chunks go through printResult into the input box, then through submitAnswer and
 * buildUserAnswer into the coloured answer and the two word rows that displaySentence draws. One
 * MediaPlayer serves original playback, recording preview and answer submission, so each of these
 * resets it and installs its own listeners. Previous/next navigation depends on part details
 * fetched from initView, and a correct answer uploads the recording and saves it against the
 * sentence.
 */
package com.dravalin.tingdian.fragment;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dd.ShadowLayout;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.manager.AICorrectManager;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishPartModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonParser;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SceneEnglishRepeatSubtitleFragment extends BaseFragment {

    @BindView(R.id.layout_sentence)
    AutoWrapLineLayout layoutSentence;
    @BindView(R.id.layout_user_sentence)
    AutoWrapLineLayout layoutUserSentence;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.layout_voice)
    LinearLayout layoutVoice;
    @BindView(R.id.layout_voice_container)
    RelativeLayout layoutVoiceContainer;
    @BindView(R.id.txt_voice_length)
    TextView txtVoiceLength;
    @BindView(R.id.input_answer)
    EditText inputAnswer;
    @BindView(R.id.txt_my_answer)
    TextView txtMyAnswer;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;
    @BindView(R.id.txt_record_tip)
    TextView txtRecordTip;
    @BindView(R.id.layout_standard)
    LinearLayout layoutStandard;
    @BindView(R.id.layout_record)
    LinearLayout layoutRecord;
    @BindView(R.id.layout_voice_preview)
    LinearLayout layoutVoicePreview;
    @BindView(R.id.txt_voice_length_preview)
    TextView txtVoiceLengthPreview;
    @BindView(R.id.layout_sentence_container)
    LinearLayout layoutSentenceContainer;
    @BindView(R.id.img_voice)
    ImageView imgVoice;
    @BindView(R.id.img_voice_title)
    ImageView imgVoiceTitle;
    @BindView(R.id.img_voice_preview)
    ImageView imgVoicePreview;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.layout_voice_container_preview)
    RelativeLayout layoutVoiceContainerPreview;
    @BindView(R.id.layout_user_sentence_container)
    LinearLayout layoutUserSentenceContainer;
    @BindView(R.id.img_voice_title_second)
    ImageView imgVoiceTitleSecond;
    @BindView(R.id.txt_seq)
    TextView txtSeq;
    @BindView(R.id.txt_seq_second)
    TextView txtSeqSecond;
    @BindView(R.id.layout_title_tips)
    RelativeLayout layoutTitleTips;
    @BindView(R.id.layout_btn_prev)
    ShadowLayout layoutBtnPrev;
    @BindView(R.id.layout_btn_next)
    ShadowLayout layoutBtnNext;
    @BindView(R.id.img_is_song)
    ImageView imgIsSong;
    @BindView(R.id.img_is_song_second)
    ImageView imgIsSongSecond;

    /**
     * Words of the sentence being practised, taken from subSentenceModel when it is set and
     * otherwise from sentenceModel; doPrevOrNext replaces them.
     */
    private String[] sentence;
    /**
     * Either this or subSentenceModel must be set by the caller before initData. Every ternary in
     * this class prefers subSentenceModel when it is non-null.
     */
    public SceneEnglishSentenceModel sentenceModel;
    public SceneEnglishSubSentenceModel subSentenceModel;
    private Block blockHandlePrevAndNext;
    private Block blockShare;
    private Block blockWordOption;

    private SpeechRecognizer mIat;
    private InitListener mInitListener;
    private RecognizerListener mRecognizerListener;

    /**
     * Recognizer text chunks keyed by their sn value. The linked map keeps insertion order, so
     * joining the values rebuilds the spoken text in the order the chunks arrived.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private MediaPlayer player;
    private VoiceAnimation voiceAnimationTitle;
    private VoiceAnimation voiceAnimationUser;
    private String userAnswer = "";
    /**
     * True while the full sentence is shown in the user row, so a word-option callback redraws
     * that view instead of the masked one.
     */
    private boolean isViewFull = false;
    /**
     * Formatted words loaded for the user's vocabulary level. In the top row they are masked
     * unless they are also in wordFavoriteCache.
     */
    private HashSet<String> wordsBlackList;
    // 本次学习中已收藏的单词
    private ArrayList<String> wordFavoriteCache = new ArrayList<>();
    // 本次复述中答对的单词
    private ArrayList<String> wordCorrectCache = new ArrayList<>();

    private SharedPreferencesUtils sp;
    /**
     * Zero-based index of the sentence within the part. It is shown one-based, so index 0 is
     * displayed as "1.".
     */
    private int currentPos = 0;
    /**
     * Stays null until getPartInfo succeeds. While it is null, the navigation buttons stay hidden
     * and doPrevOrNext does nothing.
     */
    private SceneEnglishPartModel partModel;

    /**
     * One minute in milliseconds: the recording length at which the voice bubble reaches its full
     * layout weight of 100.
     */
    private static int invoiceMaxLength = 1 * 60 * 1000;

    // 该句属于哪个片段的信息，用于获取上一句，下一句信息
    private Runnable getPartInfo = new Runnable() {
        @Override
        public void run() {
            // Shows a loading dialog and posts the part id, taken from subSentenceModel if set and
            // otherwise from sentenceModel. On success it parses the response's data object into
            // partModel and refreshes the prev/next buttons. The first block's callback dismisses
            // the dialog. A parse failure is only printed, leaving partModel unchanged.
            final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("moviePartId", (subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId));
            HttpRequest.request(activity, "post", ApiConstant.GET_FILM_PART_DETAIL, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loadingUtils.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject data) {
                    super.callbackWithJSONObject(data);
                    try {
                        partModel = new SceneEnglishPartModel(data.getJSONObject("data"));
                        displayPrevAndNext();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, null);
        }
    };

    /**
     * Long-press handler for word views. Without a blockWordOption it returns false, so the press
     * is not consumed. Otherwise it highlights the word and gives the host the word's window
     * position, size, text and a callback block. A plain callback redraws whichever view was
     * showing. A string callback stores a newly favourited word in formatted form and redraws, so
     * that word is no longer masked in the top row.
     */
    private View.OnLongClickListener txtWordsLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (blockWordOption == null) {
                return false;
            }
            TextView txtWord = (TextView) view;
            txtWord.setBackgroundColor(0x6661affb);
            txtWord.setTextColor(0xff333333);
            int[] index = new int[2];
            // getLocationInWindow fills x first and y second, so index[0] is sent as x and
            // index[1] as y.
            txtWord.getLocationInWindow(index);
            JSONObject data = new JSONObject();
            data.put("x", index[0]);
            data.put("y", index[1]);
            data.put("w", txtWord.getWidth());
            data.put("h", txtWord.getHeight());
            data.put("word", txtWord.getText().toString());
            data.put("callback", new Block() {
                @Override
                public void callback() {
                    super.callback();
                    if (isViewFull) {
                        btnViewFullSubtitleOnClick();
                    } else {
                        displaySentence();
                    }
                }

                @Override
                public void callbackWithString(String addToFavoriteWord) {
                    super.callbackWithString(addToFavoriteWord);
                    if (!wordFavoriteCache.contains(addToFavoriteWord)) {
                        wordFavoriteCache.add(WordsUtils.format(addToFavoriteWord));
                        displaySentence();
                    }
                }
            });
            blockWordOption.callbackWithJSONObject(data);
            return true;
        }
    };

    @OnClick(R.id.btn_hide_tips)
    public void btnHideTipsOnClick() {
        // Hides the banner now and stores "Y" so that initView keeps it hidden on later visits.
        layoutTitleTips.setVisibility(View.GONE);
        sp.setObject(Constant.SP_KEY_USER_TITLE_TIPS_HIDE, "Y");
    }

    // 播放音频
    @OnClick({R.id.layout_sentence_container, R.id.layout_sentence_container_second})
    public void layoutSentenceContainerOnClick(View view) {
        // Plays the original sentence audio. playAudio resets both animations first, so the title
        // animation is bound to the icon of whichever container was tapped and started only after
        // that call.
        playAudio((subSentenceModel != null ? subSentenceModel.audioUrl : sentenceModel.audioUrl));
        if (view.getId() == R.id.layout_sentence_container) {
            voiceAnimationTitle.setElement(imgVoiceTitle);
        } else {
            voiceAnimationTitle.setElement(imgVoiceTitleSecond);
        }
        voiceAnimationTitle.start();
    }

    // 播放录音
    @OnClick({R.id.layout_voice_container, R.id.layout_voice_container_preview})
    public void layoutInvoiceContainerOnClick(View view) {
        // Plays the user's recording from the path given to the recognizer in initData. That path
        // is fixed for this fragment instance, so every recording made here uses it.
        playAudio(mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH));
        if (view.getId() == R.id.layout_voice_container_preview) {
            voiceAnimationUser.setElement(imgVoicePreview);
        } else {
            voiceAnimationUser.setElement(imgVoice);
        }
        Logger.d(voiceAnimationUser);
        voiceAnimationUser.start();
    }

    // 重新复述
    @OnClick(R.id.btn_re_recode)
    public void btnReRecodeOnClick() {
        // Returns to the recording state: clears the typed answer, shows the sentence and record
        // areas, hides the result and preview, pauses playback and forgets the words counted
        // correct. userAnswer is left as it is; doPrevOrNext clears it before calling this.
        isViewFull = false;
        inputAnswer.setText("");
        layoutStandard.setVisibility(View.VISIBLE);
        layoutRecord.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
        layoutVoicePreview.setVisibility(View.GONE);
        viewSpace.setVisibility(View.VISIBLE);
        if (player.isPlaying()) {
            player.pause();
        }
        voiceAnimationTitle.reset();
        voiceAnimationUser.reset();
        wordCorrectCache.clear();
    }

    // 显示全句
    @OnClick(R.id.btn_view_full_subtitle)
    public void btnViewFullSubtitleOnClick() {
        // Shows every word of the sentence unmasked in the user row, and each word can still be
        // long-pressed. The flag makes a later word-option callback redraw this view instead of
        // the masked one.
        isViewFull = true;
        layoutUserSentence.removeAllViews();
        for (String word : sentence) {
            RelativeLayout rlWord = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_word, layoutUserSentence, false);
            TextView txtWord = rlWord.findViewById(R.id.txt_word);
            txtWord.setBackgroundColor(0);
            txtWord.setTextColor(0xff333333);
            txtWord.setText(word);
            txtWord.setOnLongClickListener(txtWordsLongClickListener);
            layoutUserSentence.addView(rlWord);
        }
    }

    @OnClick(R.id.btn_share)
    public void btnShareOnClick(View view) {
        // Acts only when a host block is set. The block receives the recording path, the button's
        // window position and its measured height.
        if (blockShare != null) {
            int[] index = new int[2];
            view.getLocationInWindow(index);
            JSONObject data = new JSONObject();
            data.put("audioUrl", mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH));
            data.put("x", index[0]);
            data.put("y", index[1]);
            data.put("h", view.getMeasuredHeight());
            blockShare.callbackWithJSONObject(data);
        }
    }

    // 上一句
    @OnClick(R.id.btn_prev_sencence)
    public void btnPrevOnClick() {
        // In doPrevOrNext, type 1 means previous and type 2 means next.
        doPrevOrNext(1);
    }

    // 下一句
    @OnClick(R.id.btn_next_sencence)
    public void btnNextOnClick() {
        doPrevOrNext(2);
    }

    /**
     * Full teardown called by the owner. It stops and destroys the recognizer and releases the
     * player, then nulls both, so onDestroy skips the player afterwards.
     */
    public void destroy() {
        // 退出时释放连接
        if (mIat != null) {
            if (mIat.isListening()) {
                mIat.stopListening();
            }
            mIat.destroy();
            mIat = null;
            mRecognizerListener = null;
            mInitListener = null;
        }
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
            player.release();
            player = null;
        }
        if (voiceAnimationTitle != null) {
            voiceAnimationTitle.reset();
        }
        if (voiceAnimationUser != null) {
            voiceAnimationUser.reset();
        }
    }

    // 界面初始化
    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        // Hides the tips banner when the stored flag is "Y". sp is assigned in initData, so
        // initData must have run first.
        if (StringUtils.equals(String.valueOf(sp.objectForKey(Constant.SP_KEY_USER_TITLE_TIPS_HIDE, "")), "Y")) {
            layoutTitleTips.setVisibility(View.GONE);
        }
        // Part details load through a posted runnable, while the sentence is drawn right away from
        // the data already held in the models.
        handler.post(getPartInfo);
        displaySentence();
    }

    @Override
    protected void initData() {
        // Before Android 11 the storage folder is created first, because getWavFilePath then
        // builds the recording path inside it.
        wavDirInit();
        mInitListener = new InitListener() {
            @Override
            public void onInit(int code) {

            }
        };
        // The recognizer returns JSON results, which printResult parses, and writes each recording
        // to the path from getWavFilePath. Playback, preview, upload and sharing all read that
        // path back through getParameter.
        mIat = SpeechRecognizer.createRecognizer(activity, mInitListener);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "10000");
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, Constant.RECORDING_AUDIO_FORMAT);
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, getWavFilePath());
        player = MediaUtils.createAudioEnhancerMediaPlayer(getContext(), this);

        // wordsBlackList and sentence must be set before displaySentence runs, because it reads
        // both without null checks.
        wordsBlackList = WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel);
        sentence = ((subSentenceModel != null) ? subSentenceModel.sentence : sentenceModel.sentence);
        // A sub-sentence uses its parent's position, so numbering and navigation refer to the
        // parent sentence's index.
        currentPos = ((subSentenceModel != null) ? subSentenceModel.parentPosition : sentenceModel.position);
        sp = SharedPreferencesUtils.getInstance(activity);
        // Frame resources for the two speaker icon animations: one for the original audio and one
        // for the user's recording.
        voiceAnimationTitle = new VoiceAnimation(new int[]{R.mipmap.icon_voice_circle_1, R.mipmap.icon_voice_circle_2, R.mipmap.icon_voice_circle});
        voiceAnimationUser = new VoiceAnimation(new int[]{R.mipmap.icon_voice_playing_0, R.mipmap.icon_voice_playing_1, R.mipmap.icon_voice_playing_2});
    }

    @Override
    protected void setListener() {
        // Only errors and results are handled. Each result chunk goes to printResult. Error code
        // 10118 gets its own message, and any other error gets a generic one.
        mRecognizerListener = new RecognizerListener() {
            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onError(SpeechError error) {
                Logger.d(error.toString());
                if (error.getErrorCode() == 10118) {
                    ToastUtils.info(activity, "您好像没有说话哦");
                } else {
                    ToastUtils.info(activity, "语音输入错误");
                }
            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                printResult(results);
            }

            @Override
            public void onVolumeChanged(int volume, byte[] data) {

            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

            }
        };

        // Press-and-hold recording. Returning false leaves the touch events unconsumed, so the
        // button's own handling still runs.
        btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下开始录音
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecording();
                }
                // 松开结束录音并识别
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    txtRecordTip.setText("按住开始复述");
                    // 临时停止录音以用于回看
                    if (mIat.isListening()) {
                        mIat.stopListening();
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopRecording();
                        }
                    }, 1000);
                }
                return false;
            }
        });


        // The keyboard Done action submits the answer; every other action falls through to the
        // default handling.
        inputAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitAnswer();
                    return true;
                }
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only pauses playback and resets the animations. Releasing the player and the recognizer
        // is left to destroy.
        super.onDestroy();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        voiceAnimationTitle.reset();
        voiceAnimationUser.reset();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the grant result, the user is told to press again, because startRecording
        // returns without listening whenever a permission is missing.
        if (requestCode == Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO) {
            ToastUtils.info(activity, "按住开始复述");
        }
    }

    // 退格
    @OnClick(R.id.back_space)
    public void backSpaceOnClick() {
        // Submits the current answer, the same as the keyboard Done action.
        submitAnswer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_repeat_subtitle;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    /**
     * Host hooks, each of which may stay null. A null prev/next block just skips the notification,
     * a null share block makes sharing do nothing, and a null word-option block leaves
     * long-presses unconsumed.
     */
    public void setBlockHandlePrevAndNext(Block block) {
        this.blockHandlePrevAndNext = block;
    }

    public void setBlockShare(Block block) {
        blockShare = block;
    }

    public void setBlockWordOption(Block blockWordOption) {
        this.blockWordOption = blockWordOption;
    }


    // 比对用户复述与原句，错误的单词标红，返回是否全部答对
    private boolean buildUserAnswer() {
        boolean isRight = true;
        wordCorrectCache.clear();
        String[] userSentence = SentenceUtils.split(userAnswer);
        String formatUserSentence = "";
        int index = 0;
        String[] formatSentence = WordsUtils.formatSentence(sentence);
        for (String item : formatSentence) {
            if (index < userSentence.length) {
                if (!WordsUtils.equals(item, userSentence[index])) {
                    formatUserSentence += String.format("<font color=red>%s</font> ", userSentence[index]);
                    isRight = false;
                } else {
                    formatUserSentence += userSentence[index] + " ";
                    wordCorrectCache.add(WordsUtils.format(item));
                }
            }
            index++;
        }
        // Catches answers that are too short. For a 3-word sentence answered with 2 correct words,
        // the loop flags no error, but the count is 2, not 3, so the answer fails.
        if (wordCorrectCache.size() != formatSentence.length) {
            isRight = false;
        }
        // Extra spoken words beyond the sentence length are appended in red; index already equals
        // the sentence length here. They do not change the result: a 4-word answer whose first 3
        // words match a 3-word sentence still returns true.
        if (userSentence.length > formatSentence.length) {
            while (index < userSentence.length) {
                formatUserSentence += String.format("<font color=red>%s</font> ", userSentence[index]);
                index++;
            }
        }
        txtMyAnswer.setText(Html.fromHtml(formatUserSentence));
        return isRight;
    }


    // 是否显示上一句，下一句按钮
    private void displayPrevAndNext() {
        // Both buttons are hidden first, so any early return leaves them hidden. Example with 3
        // sentences: position 0 shows only next, position 1 shows both, and position 2 shows only
        // previous.
        layoutBtnPrev.setVisibility(View.GONE);
        layoutBtnNext.setVisibility(View.GONE);
        if (partModel == null) {
            return;
        }
        if (partModel.getSentenceList().size() <= 1) {
            return;
        }
        if (currentPos > 0) {
            layoutBtnPrev.setVisibility(View.VISIBLE);
        }
        if (currentPos < partModel.getSentenceList().size() - 1) {
            layoutBtnNext.setVisibility(View.VISIBLE);
        }
    }

    private void displaySentence() {
        // Every redraw also discards the stored recognizer chunks.
        mIatResults.clear();

        imgIsSong.setVisibility(View.GONE);
        imgIsSongSecond.setVisibility(View.GONE);
        // The song marker follows only sentenceModel; a sub-sentence does not affect it.
        if (sentenceModel != null && sentenceModel.isSong) {
            imgIsSong.setVisibility(View.VISIBLE);
            imgIsSongSecond.setVisibility(View.VISIBLE);
        }

        txtSeq.setText(String.format("%d.", currentPos + 1));
        txtSeqSecond.setText(String.format("%d.", currentPos + 1));
        layoutSentence.removeAllViews();
        layoutUserSentence.removeAllViews();
        // Top row: every word is shown, except words in the black list that were not favourited
        // this session. Those get equal text and background colours, so they read as blank bars.
        for (String item : sentence) {
            RelativeLayout rlWord = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_word, layoutSentence, false);
            TextView txtWord = rlWord.findViewById(R.id.txt_word);
            txtWord.setText(item);
            txtWord.setBackgroundColor(0);
            txtWord.setTextColor(0xff333333);
            String word = WordsUtils.format(item);
            if (wordsBlackList.contains(word) && !wordFavoriteCache.contains(word)) {
                txtWord.setTextColor(0xffd8d8d8);
                txtWord.setBackgroundColor(0xffd8d8d8);
            }
            layoutSentence.addView(rlWord);
        }
        String[] userSentence = SentenceUtils.split(userAnswer);
        for (int i = 0; i < sentence.length; i++) {
            RelativeLayout rlWord = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_word, layoutSentence, false);
            TextView txtWord = rlWord.findViewById(R.id.txt_word);
            txtWord.setText(sentence[i]);
            txtWord.setBackgroundColor(0xffd8d8d8);
            txtWord.setTextColor(0xffd8d8d8);
            String word = WordsUtils.format(sentence[i]);
            if (i < userSentence.length && word.equals(WordsUtils.format(userSentence[i]))) {
                txtWord.setTextColor(0xff333333);
                txtWord.setBackgroundColor(0);
            }
            txtWord.setOnLongClickListener(txtWordsLongClickListener);
            layoutUserSentence.addView(rlWord);
        }
    }

    // 上一条或下一条
    private void doPrevOrNext(int type) {
        // Navigation needs the part details. currentPos moves by one and never goes below zero on
        // previous, and the list entry at the new index must be a JSON object.
        if (partModel == null) {
            return;
        }
        if (partModel.getSentenceList().size() < 1) {
            return;
        }
        if (type == 1) {
            if (currentPos == 0) {
                return;
            }
            currentPos -= 1;
        } else if (type == 2) {
            currentPos += 1;
        }
        if (!(partModel.getSentenceList().get(currentPos) instanceof JSONObject)) {
            return;
        }
        // Clearing subSentenceModel makes every later ternary use the new sentenceModel.
        if (subSentenceModel != null) {
            subSentenceModel = null;
        }
        // The new model is built from the part's list entry and given the part id and index, so
        // that saving and numbering refer to this sentence.
        sentenceModel = new SceneEnglishSentenceModel(partModel.getSentenceList().getJSONObject(currentPos));
        sentenceModel.partId = partModel.getMoviePartId();
        sentenceModel.position = currentPos;
        sentence = sentenceModel.sentence;
        // The old answer is cleared before redrawing so the user row starts fully masked. Then the
        // host is notified, the buttons and rows are redrawn, and the record state is reset.
        userAnswer = "";
        if (blockHandlePrevAndNext != null) {
            blockHandlePrevAndNext.callbackWithObject(sentenceModel);
        }
        displayPrevAndNext();
        displaySentence();
        btnReRecodeOnClick();
    }

    /**
     * Builds a random file name with the recording format as its extension. On Android 11 and
     * later the file sits in the app's private directory. On earlier versions it goes in the
     * folder wavDirInit creates when external storage is mounted, and otherwise it stays a bare
     * file name.
     */
    private String getWavFilePath() {
        String filePath = UUID.randomUUID().toString() + "." + Constant.RECORDING_AUDIO_FORMAT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // android 11 及以上版本 沙盒目录
            ContextWrapper contextWrapper = new ContextWrapper(activity);
            File audioFilesDir = contextWrapper.getDir(Constant.APP_FILES_DIR, Context.MODE_PRIVATE);
            filePath = audioFilesDir.getAbsolutePath() + "/" + filePath;
        } else if (isSdcardExit()) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/" + Constant.RECORDING_AUDIO_FORMAT + "/" + filePath;
        }
        return filePath;
    }
    /**
     * Shared playback for both the remote sentence audio and the local recording. The player is
     * reset and prepared asynchronously, and it starts in the prepared callback. Completion and
     * error both reset the animations. Returning true from onError marks the error as handled, so
     * the completion listener is not also called. Failures while setting the source are only
     * printed.
     */
    private void playAudio(String url) {
        try {
            voiceAnimationTitle.reset();
            voiceAnimationUser.reset();
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceAnimationTitle.reset();
                    voiceAnimationUser.reset();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    voiceAnimationTitle.reset();
                    voiceAnimationUser.reset();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 拼接听写结果，纠正后填入输入框
    private void printResult(RecognizerResult results) {
        // Each recognizer callback carries one chunk, whose text goes into mIatResults under its
        // sn. When pgs is "rpl", rg holds a range such as "[2,3]", and chunks 2 through 3 are
        // removed first because the new chunk replaces them. All chunks are then joined in order
        // and corrected against the formatted sentence.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的 sn字段
        try {
            JSONObject resultJson = JSON.parseObject(results.getResultString());
            sn = resultJson.getString("sn");
            String pgs = resultJson.getString("pgs");//获取返回结果的pgs
            String rg = resultJson.getString("rg");//获取返回结果的rg
            if (pgs != null && rg != null && pgs.equals("rpl")) {//根据pgs判断返回的是否是需要被替换的结果
                rg = rg.replace("[", "").replace("]", "");
                String[] words = rg.split(",");
                int start = Integer.parseInt(words[0]);
                int end = Integer.parseInt(words[1]);
                for (int i = start; i <= end; i++) {
                    //去掉指定范围的值
                    mIatResults.remove("" + i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        String[] formatSentence = WordsUtils.formatSentence(sentence);
        // The correction callback writes its result into the input box and moves the cursor to the
        // end. Nothing is submitted until the user confirms.
        AICorrectManager.INSTANCE.execute(getContext(), resultBuffer.toString(), formatSentence, correctSentence -> {
            inputAnswer.setText(String.format("%s", correctSentence));
            inputAnswer.setSelection(inputAnswer.length());
            return null;
        });
    }

    // 存储用户复述的结果到服务器
    private void saveMyRepeat(JSONObject data) {
        // Links the uploaded recording to the current sentence. The part and sentence ids come
        // from the active model; the voice id, url and duration come from the upload data.
        HashMap<String, Object> params = new HashMap<>();
        params.put("filmFragmentId", (subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId));
        params.put("sentenceId", (subSentenceModel != null ? subSentenceModel.sentenceId : sentenceModel.sentenceId));
        params.put("vipVoiceId", data.getLongValue("vipVoiceId"));
        params.put("vipVoiceUrl", data.getString("vipVoiceUrl"));
        params.put("vipVoiceDuration", data.getIntValue("vipVoiceDuration"));
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_REPEAT_SUB_TITLE, 2, params, null, null, null, null);
    }

    // 开始录音
    private void startRecording() {
        // Stops any playback and tells other screens, through EventBus, to stop sentence audio
        // before the microphone opens.
        if (player.isPlaying()) {
            player.pause();
        }
        voiceAnimationTitle.reset();
        voiceAnimationUser.reset();
        inputAnswer.setVisibility(View.VISIBLE);
        txtRecordTip.setText("松开停止复述");
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_STOP_SENTENCE_AUDIO));
        Boolean granted = true;
        String alertText = "";
        String[] permissions = new String[]{};
        // Only one missing permission is requested per press, microphone first. Listening does not
        // start until both are granted (storage only before Android 11), so the user has to press
        // again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            String permission = Manifest.permission.RECORD_AUDIO;
            permissions = new String[]{permission};
            alertText = "录音功能被禁止，请前往应用管理中打开听典“录音”权限！";
            ActivityCompat.requestPermissions(activity, permissions, Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions = new String[]{permission};
            alertText = "请在应用管理中打开“内存卡”访问权限！";
            ActivityCompat.requestPermissions(activity, permissions, Constant.REQUEST_CODE_REQUIRE_RECORD_AUDIO);
        }
        if (!granted) {
            ToastUtils.info(activity, alertText);
            return;
        }
        // Earlier chunks are discarded so the new recording's result is not joined to the previous
        // one.
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }

    // 停止录音
    private void stopRecording() {
        try {
            // Loads the recording only to read its length. A positive duration shows the preview
            // with that length; otherwise the preview is hidden. Errors are marked as handled and
            // nothing is shown.
            player.reset();
            player.setDataSource(mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH));
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    long duration = player.getDuration();
                    if (duration > 0) {
                        layoutVoicePreview.setVisibility(View.VISIBLE);
                        txtVoiceLengthPreview.setText(HelperUtils.timeFormatterSimple(duration));
                        viewSpace.setVisibility(View.GONE);
                    } else {
                        layoutVoicePreview.setVisibility(View.GONE);
                        viewSpace.setVisibility(View.VISIBLE);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 提交验证
    private void submitAnswer() {
        // The rows are redrawn with the previous answer before the new one is read. The redraw
        // after the comparison, inside the prepared callback, shows the new answer.
        displaySentence();
        hideSoftInput(inputAnswer);
        try {
            // An empty answer throws and lands in the catch below, as does any failure while
            // setting up the player, and both cases show the same prompt.
            userAnswer = inputAnswer.getText().toString().trim();
            if (StringUtils.isEmpty(userAnswer)) {
                throw new Exception("请复述");
            }
            player.reset();
            player.setDataSource(mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH));
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    long duration = player.getDuration();
                    if (duration > 0) {
                        // The voice bubble's weight is the recording's share of one minute as a
                        // percentage, clamped to 40..100. Example: 15 s gives 25, raised to 40; 45
                        // s gives 75; 90 s gives 150, cut to 100.
                        int weight = (int) (duration * 100 / invoiceMaxLength);
                        if (weight < 40) {
                            weight = 40;
                        }
                        if (weight > 100) {
                            weight = 100;
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.weight = weight;
                        layoutVoiceContainer.setLayoutParams(layoutParams);
                        layoutVoice.setVisibility(View.VISIBLE);
                        txtVoiceLength.setText(HelperUtils.timeFormatterSimple(duration));
                    } else {
                        layoutVoice.setVisibility(View.GONE);
                    }
                    layoutStandard.setVisibility(View.GONE);
                    layoutRecord.setVisibility(View.GONE);
                    layoutResult.setVisibility(View.VISIBLE);
                    // The comparison runs only once the recording is prepared. If preparation
                    // fails, the error listener shows a toast and no result is built.
                    boolean isRight = buildUserAnswer();
                    displaySentence();
                    if (isRight) {
                        uploadMyRepeatAudio(new Block() {
                            @Override
                            public void callbackWithJSONObject(JSONObject data) {
                                super.callbackWithJSONObject(data);
                                // duration / 1000 is integer division on a long, so 2500 ms
                                // becomes 2 before rounding.
                                data.put("vipVoiceDuration", Math.round(duration / 1000));
                                saveMyRepeat(data);
                            }

                            @Override
                            public void callback() {
                            }

                            @Override
                            public void callbackWithString(String info) {
                                super.callbackWithString(info);
                            }
                        });
                    }
                }
            });

            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.info(activity, "该录音无法播放，可能是格式错误");
                    return true;
                }
            });
            // The video seek event is posted on every non-empty submission that reaches this
            // point, whether or not the answer turns out right.
            EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_VIDEO_PLAYER_SEEK_TO));
        } catch (Exception e) {
            ToastUtils.info(activity, "请复述");
        }
    }

    // 上传我的复述录音
    private void uploadMyRepeatAudio(Block callback) {
        // Uploads the recording file with type 2 and, on success, passes the file id and path to
        // callback. A missing file, a non-positive file id or a parsing error shows a toast, and
        // callback is not called.
        try {
            String myRepeatAudioFilePath = mIat.getParameter(SpeechConstant.ASR_AUDIO_PATH);
            File file = new File(myRepeatAudioFilePath);
            if (!file.exists()) {
                ToastUtils.info(activity, "文件不存在，请重试");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 2);
            HttpRequest.upload(activity, params, "file", file, new Block() {
                @Override
                public void callback() {
                    super.callback();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject data) {
                    super.callbackWithJSONObject(data);
                    try {
                        JSONObject fileData = data.getJSONObject("data");
                        long fileId = fileData.getLongValue("fileId");
                        if (fileId <= 0) {
                            throw new Exception("上传错误，请重试");
                        }
                        JSONObject callbackData = new JSONObject();
                        callbackData.put("vipVoiceId", fileData.getLongValue("fileId"));
                        callbackData.put("vipVoiceUrl", fileData.getString("filePath"));
                        callback.callbackWithJSONObject(callbackData);
                    } catch (Exception e) {
                        ToastUtils.info(activity, e.getMessage());
                    }
                }
            }, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    private void wavDirInit() {
        // Runs only before Android 11. It creates the external folder for recordings when storage
        // is mounted, and failures are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // android 11 及以上版本 沙盒目录
            return;
        }
        try {
            if (isSdcardExit()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constant.APP_FILES_DIR + "/" + Constant.RECORDING_AUDIO_FORMAT;
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 判断sdcard是否存在
    private boolean isSdcardExit() {
        // Treats storage as present only in the mounted state; read-only and all other states
        // count as absent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
