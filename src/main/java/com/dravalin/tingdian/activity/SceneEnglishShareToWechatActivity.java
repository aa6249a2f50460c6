/*
 * Lets the user share their own recording of an English sentence to WeChat, choosing whether to
 * include their voice, the original audio and the sentence text, plus an optional comment.
 * initViews reads the sentence or sub-sentence model from the "data" intent extra. It also
 * prepares a single shared MediaPlayer and collects the sentence words found in a vocabulary-level
 * blacklist. initData shows the sentence and both durations. The send button first uploads the
 * local recording; the upload callback stores the returned id and path and re-enters sendToWechat.
 * That second pass posts the share request and passes the server's share data to shareToWechat.
 * The activity registers with EventBus on resume, unregisters on destroy, and closes when the
 * share-with-WeChat event arrives.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.model.WxShareModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WechatUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishShareToWechatActivity extends BaseActivity {
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.layout_original_voice_container)
    RelativeLayout layoutOriginalVoiceContainer;
    @BindView(R.id.layout_sentence)
    AutoWrapLineLayout layoutSentence;
    @BindView(R.id.layout_sentence_container)
    LinearLayout layoutSentenceContainer;
    @BindView(R.id.layout_voice_container)
    RelativeLayout layoutVoiceContainer;
    @BindView(R.id.img_voice_who)
    ImageView imgVoiceWho;
    @BindView(R.id.txt_who)
    TextView txtWho;
    @BindView(R.id.txt_voice_length)
    TextView txtVoiceLength;
    @BindView(R.id.img_voice_original)
    ImageView imgVoiceOriginal;
    @BindView(R.id.txt_original_voice_length)
    TextView txtOriginalVoiceLength;
    @BindView(R.id.input_comment)
    EditText inputComment;
    @BindView(R.id.layout_box)
    LinearLayout layoutBox;

    private static int invoiceMaxLength = 60 * 1000;

    /**
     * Words of the current sentence, kept in their original spelling, whose formatted form is in
     * the blacklist set. A word is added once for every time it occurs, and the list is sent as
     * "coveList" in the share request.
     */
    private JSONArray blackListWords;

    /**
     * Built from the same blacklist set used for blackListWords, so the rendered sentence and the
     * sent word list agree.
     */
    private SentenceUtils sentenceUtils;

    private MediaPlayer player;
    private VoiceAnimation voiceAnimation;

    /**
     * Exactly one of these two models is filled from the intent. Everywhere below, the
     * sub-sentence model is used when it is non-null, and the sentence model otherwise.
     */
    private SceneEnglishSentenceModel sentenceModel;
    private SceneEnglishSubSentenceModel subSentenceModel;

    /**
     * Taken from the "scene" extra, defaulting to 0. It is passed through to shareWeb, and the
     * value 1 swaps the title and description arguments in shareToWechat.
     */
    private int scene;

    private WechatUtils wechatUtils;

    private int margin;

    /**
     * Holds the user's recording. It is the player's data source and is also opened as a local
     * File when uploading, and an empty value makes initData close the screen.
     */
    private String userAudioUrl = "";
    /**
     * Zero means the recording has not been uploaded yet, which is the test sendToWechat uses to
     * decide whether to upload first.
     */
    private long userAudioUploadedId = 0;
    private String userAudioUploadedUrl = "";
    /**
     * Length of the user's recording in milliseconds. It is set only when the first preparation in
     * initData reports a positive duration, and stays 0 otherwise.
     */
    private long userAudioDuration = 0;

    /**
     * All three share options start enabled. Each toggle button flips one flag, and the flag is
     * sent to the server as 1 or 0.
     */
    private boolean shareMyVoice = true;
    private boolean shareOriginalVoice = true;
    private boolean shareSentence = true;

    @Override
    protected void initViews() {
        margin = HelperUtils.dip2px(activity, 16.0F);

        // The same extra is tested against both model types, so at most one of the two model
        // fields ends up set.
        if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSentenceModel) {
            sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("data");
            userAudioUrl = sentenceModel.userAudioUrl;
        }
        if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSubSentenceModel) {
            subSentenceModel = (SceneEnglishSubSentenceModel) getIntent().getSerializableExtra("data");
            userAudioUrl = subSentenceModel.userAudioUrl;
        }
        scene = getIntent().getIntExtra("scene", 0);

        player = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // The blacklist depends on the user's vocabulary level, so the set of marked words differs
        // between users.
        HashSet<String> blackListHash = WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel);
        sentenceUtils = new SentenceUtils(blackListHash);

        //初始化声音效果
        voiceAnimation = new VoiceAnimation(
                new int[]{R.mipmap.icon_voice_white_playing_0,
                        R.mipmap.icon_voice_white_playing_1,
                        R.mipmap.icon_voice_white_playing_2});

        blackListWords = new JSONArray();

        wechatUtils = new WechatUtils(activity);

        String[] sentence = subSentenceModel != null ? subSentenceModel.sentence : sentenceModel.sentence;
        for(String word : sentence) {
            // Membership is checked on the formatted word, but the unformatted word is what gets
            // stored.
            if (blackListHash.contains(WordsUtils.format(word))) {
                blackListWords.add(word);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Without a recording there is nothing to share, so the screen closes before any views are
        // filled.
        if (StringUtils.isEmpty(userAudioUrl)) {
            finish();
            return;
        }

        sentenceUtils.toView(activity, layoutSentence, subSentenceModel != null ? subSentenceModel.sentence : sentenceModel.sentence);

        // Prepares the recording only to read its length, without starting playback. audioPlay
        // resets the player and replaces this listener, so the duration is captured only if this
        // first preparation completes before the user taps play.
        try {
            player.reset();
            player.setDataSource(userAudioUrl);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    long duration = player.getDuration();
                    if (duration > 0) {
                        userAudioDuration = duration;
                        txtVoiceLength.setText(HelperUtils.timeFormatterSimple(duration));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtWho.setText("我的");

        // The model duration is in seconds and the formatter takes milliseconds, so a duration of
        // 3 becomes 3000.
        int originalDuration = (subSentenceModel != null ? subSentenceModel.duration : sentenceModel.duration) * 1000;
        txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(originalDuration));

        // Focuses the comment box and opens the keyboard so the user can type right away.
        inputComment.requestFocus();
        showSoftInput(inputComment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Reset before release stops any clip that is still playing when the screen closes.
        if (player != null) {
            player.reset();
            player.release();
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
            voiceAnimation = null;
        }
        if (wechatUtils != null) {
            wechatUtils.destroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only MSG_EVENT_AFTER_SHARE_WITH_WECHAT closes the screen, and other messages are just
     * logged. The finish call is posted to the handler instead of being run inside the subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(MessageEventModel messageEventModel) {
        int msg = messageEventModel.getMessage();
        Logger.d(msg);

        if (msg == Constant.MSG_EVENT_AFTER_SHARE_WITH_WECHAT) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs every time the screen returns to the foreground, and registering the same
        // subscriber twice makes EventBus throw, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Both clips share one player, so reset stops whatever is playing before the new source is
     * set. Playback starts once asynchronous preparation finishes.
     */
    private void audioPlay(final String audioUrl) {
        try {
            player.reset();
            player.setDataSource(audioUrl);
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
                    voiceAnimation.reset();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. Both paths stop the animation.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    voiceAnimation.reset();
                    return true;
                }
            });
        } catch (Exception e) {
            // Exceptions from setDataSource or prepareAsync are shown to the user as a toast.
            ToastUtils.info(activity, e.getMessage());
        }
    }

    @OnClick(R.id.layout_voice_container)
    public void layoutInvoiceContainerOnClick() {
        audioPlay(userAudioUrl);
        voiceAnimation.reset();
        voiceAnimation.setElement(imgVoiceWho);
        voiceAnimation.start();
    }

    @OnClick(R.id.layout_original_voice_container)
    public void layoutOriginalInvoiceContainerOnClick() {
        audioPlay(subSentenceModel != null ? subSentenceModel.audioUrl : sentenceModel.audioUrl);
        voiceAnimation.reset();
        voiceAnimation.setElement(imgVoiceOriginal);
        voiceAnimation.start();
    }

    @OnClick(R.id.btn_share_my_voice)
    public void btnShareMyVoiceOnClick(View view) {
        if (shareMyVoice) {
            ((ImageView) view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.icon_checked_o);
        }
        shareMyVoice = !shareMyVoice;
    }

    @OnClick(R.id.btn_share_original_voice)
    public void btnShareOriginalVoice(View view) {
        if (shareOriginalVoice) {
            ((ImageView) view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.icon_checked_o);
        }
        shareOriginalVoice = !shareOriginalVoice;
    }

    @OnClick(R.id.btn_share_sentence)
    public void btnShareSentenceOnClick(View view) {
        if (shareSentence) {
            ((ImageView) view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.icon_checked_o);
        }
        shareSentence = !shareSentence;
    }

    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    @OnClick(R.id.btn_on)
    public void btnOnOnClick() {
        sendToWechat();
    }

    /**
     * Runs in two passes. The first pass uploads the recording and returns, and the upload
     * callback calls this method again once it has an id. Later taps reuse the stored id and skip
     * the upload.
     */
    private void sendToWechat() {
        if (userAudioUploadedId == 0) {
            uploadAudio();
            return;
        }

        String temp = inputComment.getText().toString();

        final LoadingUtils loading = LoadingUtils.create(activity).show();

        JSONObject coveWord = new JSONObject();

        String[] sentence = subSentenceModel != null ? subSentenceModel.sentence : sentenceModel.sentence;
        StringBuilder content = new StringBuilder();
        if (sentence != null && sentence.length > 0) {
            for (int i = 0; i < sentence.length; i++) {
                if (i < sentence.length - 1) {
                    content.append(sentence[i]).append(" ");
                } else {
                    content.append(sentence[i]);
                }
            }
        }

        coveWord.put("content", content.toString());
        coveWord.put("coveList", blackListWords);

        HashMap<String, Object> params = new HashMap<>();
        params.put("filmFragmentId", subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId);
        // A sub-sentence sends its parent sentence's id, while a whole sentence sends its own id.
        params.put("filmFragmentDtlId", subSentenceModel != null ? subSentenceModel.parentSentenceId : sentenceModel.sentenceId);
        params.put("voiceId", userAudioUploadedId);
        params.put("voiceUrl", userAudioUploadedUrl);
        params.put("coveWord", coveWord);
        // Duration is the user's recording length in milliseconds, kept when it was first
        // prepared, and is rounded to whole seconds, for example 4600 ms gives 5.
        params.put("videoDuration", Math.round(userAudioDuration / (float) 1000));
        params.put("shareMyVoice", shareMyVoice ? 1 : 0);
        params.put("shareOriginalVoice", shareOriginalVoice ? 1 : 0);
        params.put("shareOriginalSentence", shareSentence ? 1 : 0);

        // A comment that is empty or only whitespace is left out of the request entirely.
        if (!StringUtils.isBlank(temp)) {
            params.put("comment", temp);
        }

        // The first Block only dismisses the loading dialog. The second Block receives the JSON
        // response.
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_RETELLING_TO_WX, 2, params, new Block() {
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
                    // MSG_EVENT_AFTER_SHARED is posted before the share is attempted. Any
                    // exception while building the share model from "data" is shown as a toast.
                    EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_SHARED));
                    shareToWechat(new WxShareModel(result.getJSONObject("data")));
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * The share image comes from the server's share data and is loaded as a bitmap. If loading
     * fails, the launcher icon is shared in its place, with the same text arguments either way.
     */
    private void shareToWechat(final WxShareModel shareModel) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        Glide.with(activity)
                .asBitmap()
                .load(shareModel.getImage())
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        loading.dismiss();

                        // For scene 1 the description goes in the slot that otherwise gets the
                        // title, and the title goes in the slot that otherwise gets the
                        // description.
                        if (scene == 1) {
                            wechatUtils.shareWeb(
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                                    shareModel.getDesc(),
                                    shareModel.getUrl(),
                                    shareModel.getTitle(),
                                    scene);
                        } else {
                            wechatUtils.shareWeb(
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                                    shareModel.getTitle(),
                                    shareModel.getUrl(),
                                    shareModel.getDesc(),
                                    scene);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loading.dismiss();

                        // Same argument order as the failure path, but with the bitmap Glide
                        // loaded.
                        if (scene == 1) {
                            wechatUtils.shareWeb(
                                    resource,
                                    shareModel.getDesc(),
                                    shareModel.getUrl(),
                                    shareModel.getTitle(),
                                    scene);
                        } else {
                            wechatUtils.shareWeb(
                                    resource,
                                    shareModel.getTitle(),
                                    shareModel.getUrl(),
                                    shareModel.getDesc(),
                                    scene);
                        }
                    }
                });
    }

    /**
     * Every close goes through this method, including cancel, the EventBus message and the early
     * exit in initData, so each close plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_share_to_wechat;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void initParams() {
        // Plays the matching slide-in animation when the screen opens.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Treats userAudioUrl as a local file path and uploads the file under the form field "file"
     * with type 2.
     */
    private void uploadAudio() {
        try {
            File file = new File(userAudioUrl);

            // A missing file stops the upload with a toast, and no loading dialog is shown.
            if (!file.exists()) {
                ToastUtils.info(activity, "文件不存在，请重试");
                return;
            }

            final LoadingUtils loading = LoadingUtils.create(activity).show();

            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 2);

            HttpRequest.upload(activity, params, "file", file, new Block() {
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

                        // A fileId greater than 0 counts as success. The id and path are stored
                        // before sendToWechat runs again, so that second call goes straight to the
                        // share request.
                        if (data.getLongValue("fileId") > 0) {
                            userAudioUploadedId = data.getLongValue("fileId");
                            userAudioUploadedUrl = data.getString("filePath");
                            sendToWechat();
                        } else {
                            // Any exception raised in this block, including the one from
                            // throwException, is caught below and its message shown as a toast.
                            throwException("上传错误，请重试");
                        }
                    } catch (Exception e) {
                        ToastUtils.info(activity, e.getMessage());
                    }
                }
            }, null, null);
        } catch (Exception e) {
            // Failures while starting the upload show a fixed retry message instead of the
            // exception text.
            ToastUtils.info(activity, "上传录音失败，请重试");
        }
    }
}
