/*
 * Lets the user share their own recording of a scene-English sentence, with an optional note, to
 * the English corner. initViews reads a sentence or sub-sentence model from the intent extra
 * "data", and initData needs the recording path it set. initData then renders the sentence and
 * prepares the recording only to read its length. Tapping OK runs a two-step chain: uploadAudio
 * sends the file, stores the returned id and path, and calls sendToEnglishCorner again, which now
 * posts the share and on success may chain to sendToShow. One MediaPlayer serves the length probe
 * and both playback rows, and each use resets it first.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds the three share toggles (all true at start), the upload result and the recording length in
 * milliseconds; sendToEnglishCorner reads all of them when it builds its request, and every
 * ternary prefers subSentenceModel when it is non-null.
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishShareToEnglishCornerActivity extends BaseActivity {
    /* 发送到英语角还是场景电影？ */
    private boolean shareToShow = false;

    /* 录音地址 */
    private String userAudioUrl = "";

    /* 上传后的录音标识 */
    private long userAudioUploadedId = 0;
    /* 上传后的录音地址 */
    private String userAudioUploadedUrl = "";
    /* 我的录音时长（毫秒） */
    private long userAudioDuration = 0;

    /* 是否分享我的录音，默认 true */
    private boolean shareMyVoice = true;
    /* 是否分享原配音，默认 true */
    private boolean shareOriginalVoice = true;
    /* 是否分享句子，默认 true */
    private boolean shareSentence = true;
    /* 句子（有可能是一个片段） */
    private SceneEnglishSentenceModel sentenceModel;
    /* 句子（有可能是个片段中的句子） */
    private SceneEnglishSubSentenceModel subSentenceModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // An empty path also covers an intent extra of neither model type; then both models stay
        // null, so closing here keeps the ternaries below from dereferencing null.
        if(StringUtils.isEmpty(userAudioUrl)) {
            finish();
            return;
        }
        sentenceUtils.toView(
            activity,
            layoutSentence,
            (subSentenceModel != null ? subSentenceModel.sentence : sentenceModel.sentence)
        );

        // The recording is prepared here only to read its length for the label and the share. It is
        // not started.
        try {
            // Reset first because the same player may already hold a source; prepareAsync returns
            // at once, and the length is read in the listener.
            player.reset();
            player.setDataSource(userAudioUrl);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    long length = player.getDuration();
                    // A length of zero or less is ignored, so the label keeps its layout text and
                    // userAudioDuration stays 0, which the share then sends as 0 seconds.
                    if(length > 0) {
                        userAudioDuration = length;
                        txtVoiceLength.setText(HelperUtils.timeFormatterSimple(length));
                    }
                }
            });
        } catch(Exception e) { e.printStackTrace(); }

        txtWho.setText("我的");
        // Model durations are whole seconds, scaled to milliseconds to match the unit of the
        // recording's length: 5 becomes 5000.
        int duration = (subSentenceModel != null ? subSentenceModel.duration : sentenceModel.duration) * 1000;
        txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(duration));

        // 打开输入法
        inputComment.requestFocus();
        // Focus comes first so the soft keyboard opens on the note field.
        showSoftInput(inputComment);
    }

    /* 声音动画 */
    private VoiceAnimation voiceAnimation;
    /* 多媒体播放 */
    private MediaPlayer player;
    /* 外边距 */
    private int margin;
    /* 句子工具类 */
    private SentenceUtils sentenceUtils;
    /* 录音最大长度 */
    private static int invoiceMaxLength = 60000;

    /* 根视图 */
    @BindView(R.id.root_view) RelativeLayout rootView;
    /* 文字录音总容器 */
    @BindView(R.id.layout_box) LinearLayout layoutBox;
    /* 文字容器 */
    @BindView(R.id.layout_sentence_container) LinearLayout layoutSentenceContainer;
    /* 文字 */
    @BindView(R.id.layout_sentence) AutoWrapLineLayout layoutSentence;
    /* 录音长度 */
    @BindView(R.id.txt_voice_length) TextView txtVoiceLength;
    /* 录音容器 */
    @BindView(R.id.layout_voice_container) RelativeLayout layoutVoiceContainer;
    /* 备注输入框 */
    @BindView(R.id.input_comment) EditText inputComment;
    /* 原录音容器 */
    @BindView(R.id.layout_original_voice_container) RelativeLayout layoutOriginalVoiceContainer;
    /* 原录音长度 */
    @BindView(R.id.txt_original_voice_length) TextView txtOriginalVoiceLength;
    /* 身份 */
    @BindView(R.id.txt_who) TextView txtWho;
    /* 声音 */
    @BindView(R.id.img_voice_who) ImageView imgVoiceWho;
    /* 原声音 */
    @BindView(R.id.img_voice_original) ImageView imgVoiceOriginal;

    /* 分享我的录音 */
    @OnClick(R.id.btn_share_my_voice) public void btnShareMyVoiceOnClick(View view) {
        // The icon is chosen from the flag before it flips, so it shows the new state: starting at
        // true, the first tap shows unchecked and sets false.
        if(shareMyVoice) {
            ((ImageView)view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView)view).setImageResource(R.mipmap.icon_checked_o);
        }
        shareMyVoice = !shareMyVoice;
    }

    /* 分享原配音 */
    @OnClick(R.id.btn_share_original_voice) public void btnShareOriginalVoice(View view) {
        // Same toggle pattern as btnShareMyVoiceOnClick; this flag is sent as shareOriginalVoice.
        if(shareOriginalVoice) {
            ((ImageView)view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView)view).setImageResource(R.mipmap.icon_checked_o);
        }
        shareOriginalVoice = !shareOriginalVoice;
    }

    /* 分享句子 */
    @OnClick(R.id.btn_share_sentence) public void btnShareSentenceOnClick(View view) {
        // Same toggle pattern; this flag is sent as shareOriginalSentence.
        if(shareSentence) {
            ((ImageView)view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView)view).setImageResource(R.mipmap.icon_checked_o);
        }
        shareSentence = !shareSentence;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit uses up_out, pairing with the down_in entry set
        // in initParams.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    /* 播放我的录音 */
    @OnClick(R.id.layout_voice_container)
    public void layoutInvoiceContainerOnClick() {
        // Starting a clip resets the shared player, cutting off anything already playing; the
        // animation is then moved onto this row's icon.
        audioPlay(this.userAudioUrl);
        voiceAnimation.reset();
        voiceAnimation.setElement(imgVoiceWho);
        voiceAnimation.start();
    }

    /* 播放原录音 */
    @OnClick(R.id.layout_original_voice_container)
    public void layoutOriginalInvoiceContainerOnClick() {
        // Plays the reference audio of the sub-sentence if there is one, else of the whole
        // sentence.
        audioPlay(subSentenceModel != null ? subSentenceModel.audioUrl : sentenceModel.audioUrl);
        voiceAnimation.reset();
        voiceAnimation.setElement(imgVoiceOriginal);
        voiceAnimation.start();
    }

    /* 播放音频 */
    private void audioPlay(String url) {
        try {
            // reset returns the player to idle so setDataSource is allowed after an earlier clip
            // or the length probe; the listener set here replaces the one from initData.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once asynchronous preparation has finished.
                    player.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceAnimation.reset();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    voiceAnimation.reset();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
        } catch(Exception e) {
            // A failure in setDataSource or prepareAsync shows its message as a toast.
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /* 取消 */
    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    /* 确定 */
    @OnClick(R.id.btn_ok)
    public void btnOnOnClick() {
        sendToEnglishCorner();
    }

    /* 发送到英语角 */
    private void sendToEnglishCorner() {
        // 如果没有上传过录音
        if(this.userAudioUploadedId == 0) {
            // First pass: with no upload id yet, the file is uploaded, and its success callback
            // sets the id and calls this method again, which then goes on to the share request. A
            // failed upload leaves the id at 0, so the next OK tap uploads again.
            uploadAudio();
            return;
        }

        // 备注
        String comment = inputComment.getText().toString();
        // 显示 loading
        LoadingUtils loading = LoadingUtils.create(activity).show();

        // 参数
        HashMap<String, Object> params = new HashMap<>();

        // 社区类型
        params.put("communityType", 1);
        // 内容类型
        params.put("contentType", 1);
        // 视频标识
        params.put("filmFragmentId", subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId);
        // 视频点位标识
        params.put("filmFragmentDtlId", subSentenceModel != null ? subSentenceModel.parentSentenceId : sentenceModel.sentenceId);
        // 录音标识
        params.put("videoId", this.userAudioUploadedId);
        // 录音地址
        params.put("videoUrl", this.userAudioUploadedUrl);
        // 时长（秒）
        params.put("videoDuration", Math.round(userAudioDuration / 1000f));
        // 是否分享我的录音
        params.put("shareMyVoice", this.shareMyVoice ? 1 : 0);
        // 是否分享原配音
        params.put("shareOriginalVoice", this.shareOriginalVoice ? 1 : 0);
        // 是否分享原文
        params.put("shareOriginalSentence", this.shareSentence ? 1 : 0);
        // 心得
        if(!StringUtils.isBlank(comment)) {
            // A blank note (empty or only whitespace) leaves out the comment key. videoDuration
            // above is rounded from milliseconds: 2600 becomes 3 and 2400 becomes 2.
            params.put("comment", comment);
        }

        // 请求分享
        HttpRequest.request(
            activity,
            "post",
            ApiConstant.PUT_COMMUNITY,
            2,
            params,
            new Block() {
                // Dismisses the loading dialog shown above; the second Block receives the parsed
                // JSON response.
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            },
            new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject jsonObject) {
                    super.callbackWithJSONObject(jsonObject);
                    try {
                        // Success is the boolean data.value; a missing or false value goes to
                        // throwException. Any exception in this block, including a missing data
                        // object, ends as a toast of its message.
                        if(jsonObject.getJSONObject("data").getBooleanValue("value")) {
                            // EventBus subscribers hear of the share before this screen closes or
                            // chains on.
                            EventBus.getDefault().post(new MessageEventModel(
                                Constant.MSG_EVENT_AFTER_SHARED
                            ));

                            // With shareToShow set, the same uploaded recording is also posted as
                            // a film show, and that request closes the screen instead of this one.
                            if(shareToShow) {
                                sendToShow();
                            } else {
                                ToastUtils.success(activity, "分享成功");
                                // finish runs from the handler's queue, not directly inside this
                                // callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() { finish(); }
                                });
                            }
                        } else throwException("分享失败");
                    } catch(Exception e) {
                        ToastUtils.info(activity, e.getMessage());
                    }
                }
            },
            null,
            null
        );
    }

    /* 发送到场景电影 */
    private void sendToShow() {
        // 备注
        String comment = inputComment.getText().toString();
        // 显示 loading
        LoadingUtils loading = LoadingUtils.create(activity).show();

        // 参数
        HashMap<String, Object> params = new HashMap<>();

        // 视频标识
        params.put("filmFragmentId", subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId);
        // 视频点位标识
        params.put("filmFragmentDtlId", subSentenceModel != null ? subSentenceModel.sentenceId : sentenceModel.sentenceId);
        // 录音标识
        params.put("videoId", this.userAudioUploadedId);
        // 录音地址
        params.put("videoUrl", this.userAudioUploadedUrl);
        // 时长（秒）
        params.put("videoDuration", Math.round(userAudioDuration / 1000f));
        // 心得
        if(!StringUtils.isBlank(comment)) {
            // Unlike the English-corner request, filmFragmentDtlId here takes a sub-sentence's own
            // sentenceId rather than its parentSentenceId, and no share flags are sent.
            params.put("comment", comment);
        }

        // 请求分享
        HttpRequest.request(
            activity,
            "post",
            ApiConstant.PUT_FILM_SHOW,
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
                public void callbackWithJSONObject(JSONObject jsonObject) {
                    super.callbackWithJSONObject(jsonObject);
                    try {
                        // Same success test as the English-corner response; on this path only this
                        // success closes the screen.
                        if(jsonObject.getJSONObject("data").getBooleanValue("value")) {
                            ToastUtils.success(activity, "分享成功");
                            handler.post(new Runnable() {
                                @Override
                                public void run() { finish(); }
                            });
                        } else throwException("分享失败");
                    } catch(Exception e) {
                        ToastUtils.info(activity, e.getMessage());
                    }
                }
            },
            null,
            null
        );
    }

    /* 上传录音 */
    private void uploadAudio() {
        try {
            File file = new File(userAudioUrl);
            // Checked before the loading dialog is shown, so a missing file gives a toast and
            // leaves no dialog to dismiss.
            if(!file.exists()) {
                ToastUtils.info(activity, "文件不存在，请重试");
                return;
            }

            // 显示 loading
            LoadingUtils loading = LoadingUtils.create(activity).show();
            // 参数
            HashMap<String, Object> params = new HashMap<>();
            // 文件类型
            params.put("type", 2);

            // 请求录音上传
            HttpRequest.upload(
                activity,
                params,
                "file",
                file,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            jsonObject = jsonObject.getJSONObject("data");
                            // A missing fileId, or one of 0 or less, counts as failure. Only a
                            // positive id is stored, with its filePath, before sendToEnglishCorner
                            // is called again to post the share.
                            if(jsonObject.getLongValue("fileId") > 0) {
                                userAudioUploadedId = jsonObject.getLongValue("fileId");
                                userAudioUploadedUrl = jsonObject.getString("filePath");
                                sendToEnglishCorner();
                            } else throwException("上传错误，请重试");
                        } catch(Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
            );
        } catch(Exception e) {
            // Catches errors raised while the upload is being set up and shows a generic retry
            // message.
            ToastUtils.info(activity, "上传录音失败，请重试");
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initParams() {
        // Entry animation; finish plays the matching exit.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        margin = HelperUtils.dip2px(activity, 16);

        // The extra is one of two model types, and each branch takes the recording path from its
        // model. A sub-sentence extra leaves sentenceModel null, and a sentence extra leaves
        // subSentenceModel null.
        if(getIntent().getSerializableExtra("data") instanceof SceneEnglishSentenceModel) {
            sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("data");
            userAudioUrl = sentenceModel.userAudioUrl;
        }
        if(getIntent().getSerializableExtra("data") instanceof SceneEnglishSubSentenceModel) {
            subSentenceModel = (SceneEnglishSubSentenceModel) getIntent().getSerializableExtra("data");
            userAudioUrl = subSentenceModel.userAudioUrl;
        }
        // One player for both the length probe and playback; it is released in onDestroy.
        player = MediaUtils.createAudioEnhancerMediaPlayer(this);
        // The sentence renderer is built from a word blacklist for the user's vocabulary level
        // from getVipInfo.
        sentenceUtils = new SentenceUtils(WordsUtils.getBlackListHash(
            activity,
            getVipInfo().vocabularyLevel
        ));
        // Three frames cycled on whichever icon is set as the element when a clip starts.
        voiceAnimation = new VoiceAnimation(new int[]{
            R.mipmap.icon_voice_white_playing_0,
            R.mipmap.icon_voice_white_playing_1,
            R.mipmap.icon_voice_white_playing_2
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_share_to_english_corner;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset before release stops any playback; the null check covers a destroy that happens
        // before initViews created the player.
        if(player != null) {
            player.reset();
            player.release();
        }
        if(voiceAnimation != null) {
            // Stops the frame cycling and drops the reference.
            voiceAnimation.reset();
            voiceAnimation = null;
        }
    }
}
