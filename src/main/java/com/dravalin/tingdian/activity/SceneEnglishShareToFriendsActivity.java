/*
 * Shares a scene-English sentence with one chat friend. It reads the friend and either a sentence
 * or a sub-sentence model from the intent, then shows the friend, the sentence words and two voice
 * clips, and lets the user pick which parts to send with a typed comment. One MediaPlayer and one
 * VoiceAnimation are shared by both clips, so starting either clip resets the playback and the
 * icon of the other. Sending builds a JSON text message for the Hyphenate chat client. When the
 * user's recording is included, sendToFriend first hands off to uploadAudio, whose success
 * callback stores the uploaded id and URL and calls sendToFriend again.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SceneEnglishSubSentenceModel;
import com.dravalin.tingdian.model.VipInfoModel;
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

@SuppressLint("NonConstantResourceId")
public class SceneEnglishShareToFriendsActivity extends BaseActivity {
    private static int invoiceMaxLength = 60000;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.layout_box)
    LinearLayout layoutBox;
    @BindView(R.id.img_friend_avatar)
    ImageView imgFriendAvatar;
    @BindView(R.id.txt_friend_nickname)
    TextView txtFriendNickname;
    @BindView(R.id.layout_sentence_container)
    LinearLayout layoutSentenceContainer;
    @BindView(R.id.layout_sentence)
    AutoWrapLineLayout layoutSentence;
    @BindView(R.id.txt_voice_length)
    TextView txtVoiceLength;
    @BindView(R.id.layout_voice_container)
    RelativeLayout layoutVoiceContainer;
    @BindView(R.id.input_comment)
    EditText inputComment;
    @BindView(R.id.layout_original_voice_container)
    RelativeLayout layoutOriginalVoiceContainer;
    @BindView(R.id.txt_original_voice_length)
    TextView txtOriginalVoiceLength;
    @BindView(R.id.txt_who)
    TextView txtWho;
    @BindView(R.id.img_voice_who)
    ImageView imgVoiceWho;
    @BindView(R.id.img_voice_original)
    ImageView imgVoiceOriginal;
    private FriendsModel friendsModel;
    private SentenceUtils sentenceUtils;
    private SceneEnglishSentenceModel sentenceModel;
    private SceneEnglishSubSentenceModel subSentenceModel;
    private MediaPlayer player;
    private VoiceAnimation voiceAnimation;
    /**
     * Local path of the user's recording: it is both the playback source and the file that
     * uploadAudio opens.
     */
    private String userAudioUrl = "";
    /**
     * Zero means the recording has not been uploaded yet; sendToFriend checks this to decide
     * whether to upload before sending.
     */
    private long userAudioUploadedId = 0;
    private String userAudioUploadedUrl = "";
    /**
     * Playback length of the user's recording in milliseconds, read when the player finishes
     * preparing in initData.
     */
    private long userAudioDuration = 0;
    private String[] sentence = new String[]{};
    /**
     * Original voice payload (url plus videoDuration in seconds), filled in initViews and sent
     * as-is under the oriVoice key.
     */
    private JSONObject oriVoice = new JSONObject();
    private int margin;
    /**
     * The three share flags start true, matching the checked icons; each toggle handler swaps the
     * icon and then flips its flag.
     */
    private boolean shareMyVoice = true;
    private boolean shareOriginalVoice = true;
    private boolean shareSentence = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_share_to_friends;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    public void finish() {
        super.finish();

        // The exit animation is set after super.finish so it replaces the default close
        // transition; initParams sets the matching entry animation.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void initViews() {
        this.margin = HelperUtils.dip2px(SceneEnglishShareToFriendsActivity.this.activity, 16.0F);

        // The instanceof check skips a missing or wrongly typed extra, which leaves friendsModel
        // null; initData then closes the screen.
        if (getIntent().getSerializableExtra("friend") instanceof FriendsModel) {
            this.friendsModel = (FriendsModel) getIntent().getSerializableExtra("friend");
        }

        // The data extra holds either model type; whichever matches supplies the user audio path
        // and the original voice payload.
        if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSentenceModel) {
            this.sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("data");

            this.userAudioUrl = this.sentenceModel.userAudioUrl;

            this.oriVoice.put("url", this.sentenceModel.audioUrl);
            this.oriVoice.put("videoDuration", this.sentenceModel.duration);
        }

        if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSubSentenceModel) {
            this.subSentenceModel = (SceneEnglishSubSentenceModel) getIntent().getSerializableExtra("data");

            this.userAudioUrl = this.subSentenceModel.userAudioUrl;

            this.oriVoice.put("url", this.subSentenceModel.audioUrl);
            this.oriVoice.put("videoDuration", this.subSentenceModel.duration);
        }

        // The sub-sentence model takes precedence here and at every later choice between the two
        // models.
        this.sentence = this.subSentenceModel != null ? this.subSentenceModel.sentence : this.sentenceModel.sentence;

        // One player serves both duration probing and playback of both clips.
        this.player = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // The vocabulary level from the VIP info selects the word hash that SentenceUtils uses
        // when rendering the sentence.
        this.sentenceUtils = new SentenceUtils(WordsUtils.getBlackListHash(this.activity, getVipInfo().vocabularyLevel));

        this.voiceAnimation = new VoiceAnimation(
                new int[]{
                        R.mipmap.icon_voice_white_playing_0,
                        R.mipmap.icon_voice_white_playing_1,
                        R.mipmap.icon_voice_white_playing_2
                }
        );
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a user recording or a friend there is nothing to share, so the screen closes
        // before any view is filled.
        if (StringUtils.isEmpty(this.userAudioUrl) || this.friendsModel == null) {
            finish();
        } else {
            Glide.with(this.activity).load(this.friendsModel.avatar).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(this.imgFriendAvatar);

            this.txtFriendNickname.setText(this.friendsModel.nickname);

            this.sentenceUtils.toView(this.activity, this.layoutSentence, this.sentence);

            try {
                // Preparing the user's clip here only reads its duration; this listener does not
                // start playback, and audioPlay later replaces it with one that does.
                this.player.reset();

                this.player.setDataSource(this.userAudioUrl);

                this.player.prepareAsync();

                this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        SceneEnglishShareToFriendsActivity.this.userAudioDuration = SceneEnglishShareToFriendsActivity.this.player.getDuration();

                        // A non-positive duration leaves the length label unchanged.
                        if (SceneEnglishShareToFriendsActivity.this.userAudioDuration > 0) {
                            SceneEnglishShareToFriendsActivity.this.txtVoiceLength.setText(
                                    HelperUtils.timeFormatterSimple(SceneEnglishShareToFriendsActivity.this.userAudioDuration)
                            );
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.txtWho.setText("我的");

            // The model duration is in seconds, so it is scaled to milliseconds for the formatter;
            // for example, 5 becomes 5000.
            int d = this.subSentenceModel != null ? this.subSentenceModel.duration : this.sentenceModel.duration;

            this.txtOriginalVoiceLength.setText(HelperUtils.timeFormatterSimple(d * 1000));

            this.inputComment.requestFocus();

            showSoftInput(this.inputComment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is reset before release so that any playback or pending preparation is
        // stopped first.
        if (this.player != null) {
            this.player.reset();
            this.player.release();
        }

        if (this.voiceAnimation != null) {
            this.voiceAnimation.reset();
            this.voiceAnimation = null;
        }
    }

    @OnClick(R.id.layout_voice_container)
    public void layoutInvoiceContainerOnClick() {
        this.audioPlay(this.userAudioUrl);

        // Resetting first stops any icon still animating from the other clip before this clip's
        // icon takes over.
        this.voiceAnimation.reset();

        this.voiceAnimation.setElement(this.imgVoiceWho);

        this.voiceAnimation.start();
    }

    @OnClick(R.id.layout_original_voice_container)
    public void layoutOriginalInvoiceContainerOnClick() {
        // Plays the original recording from the active model; its icon is tracked separately from
        // the user's clip.
        this.audioPlay(this.subSentenceModel != null ? this.subSentenceModel.audioUrl : this.sentenceModel.audioUrl);

        this.voiceAnimation.reset();

        this.voiceAnimation.setElement(this.imgVoiceOriginal);

        this.voiceAnimation.start();
    }

    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void btnOnOnClick() {
        sendToFriend();
    }

    @OnClick(R.id.btn_share_my_voice)
    public void btnShareMyVoiceOnClick(View view) {
        // The icon is set from the state before the flip: a checked item shows the unchecked icon
        // and is then turned off.
        if (this.shareMyVoice) {
            ((ImageView) view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.icon_checked_o);
        }

        this.shareMyVoice = !this.shareMyVoice;
    }

    @OnClick(R.id.btn_share_original_voice)
    public void btnShareOriginalVoice(View view) {
        if (this.shareOriginalVoice) {
            ((ImageView) view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.icon_checked_o);
        }

        this.shareOriginalVoice = !this.shareOriginalVoice;
    }

    @OnClick(R.id.btn_share_sentence)
    public void btnShareSentenceOnClick(View view) {
        if (this.shareSentence) {
            ((ImageView) view).setImageResource(R.mipmap.icon_unchecked_o);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.icon_checked_o);
        }

        this.shareSentence = !this.shareSentence;
    }

    private void audioPlay(String audioUrl) {
        try {
            // Reset is required before setDataSource when the player is already prepared or
            // playing, and it also stops the current clip.
            this.player.reset();

            this.player.setDataSource(audioUrl);

            this.player.prepareAsync();

            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Playback starts only once asynchronous preparation completes.
                    SceneEnglishShareToFriendsActivity.this.player.start();
                }
            });

            // The completion and error listeners both stop the shared icon animation.
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    SceneEnglishShareToFriendsActivity.this.voiceAnimation.reset();
                }
            });

            this.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    SceneEnglishShareToFriendsActivity.this.voiceAnimation.reset();

                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            // Failures from the source or the prepare call appear as a toast with the exception
            // message.
            ToastUtils.info(this.activity, e.getMessage());
        }
    }

    private void sendToFriend() {
        try {
            // With all three flags off there is nothing to send; any exception raised in this
            // method is shown as a toast with its message.
            if (!this.shareMyVoice && !this.shareOriginalVoice && !this.shareSentence) {
                throwException("请至少选择一个需要分享的内容");
            }

            JSONObject voice = new JSONObject();

            if (this.shareOriginalVoice) {
                voice.put("oriVoice", this.oriVoice);
            }

            if (this.shareMyVoice) {
                // The recording is uploaded first; sending resumes once the upload succeeds
                if (this.userAudioUploadedId == 0) {
                    // Returns without sending; the upload success callback calls this method
                    // again, and because the id is then non-zero the upload is skipped.
                    uploadAudio();

                    return;
                }

                JSONObject vipVoice = new JSONObject();

                vipVoice.put("url", this.userAudioUploadedUrl);
                // Converts milliseconds to whole seconds to match oriVoice; for example, 3400 ms
                // gives 3.4 and rounds to 3.
                vipVoice.put("videoDuration", Math.round(this.userAudioDuration / 1000.0F));

                voice.put("vipVoice", vipVoice);
            }

            JSONObject messages = new JSONObject();

            // Message body: msgType 1, the comment text and the voice object, which stays empty
            // when neither voice is selected.
            messages.put("msgType", 1);
            messages.put("msgTxt", this.inputComment.getText().toString());
            messages.put("voice", voice);

            if (this.shareSentence) {
                messages.put("sentence", StringUtils.join(this.sentence, " "));
            }

            VipInfoModel vipInfoModel = getVipInfo();

            // The JSON is sent as a plain text message to the friend's chat username, with the
            // sender's avatar, nickname and id attached as attributes.
            EMMessage message = EMMessage.createTxtSendMessage(messages.toJSONString(), this.friendsModel.hxUsername);

            message.setAttribute("fromAvatar", vipInfoModel.headImg);
            message.setAttribute("fromNickname", vipInfoModel.nickName);
            message.setAttribute("fromTdId", vipInfoModel.id);

            EMClient.getInstance().chatManager().sendMessage(message);

            ToastUtils.success(this.activity, "分享成功");

            // finish is posted instead of called directly, so it runs after the current call
            // returns.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    SceneEnglishShareToFriendsActivity.this.finish();
                }
            });
        } catch (Exception e) {
            ToastUtils.info(this.activity, e.getMessage());
        }
    }

    private void uploadAudio() {
        try {
            File file = new File(this.userAudioUrl);

            // The recording must exist locally; otherwise a toast is shown and nothing is uploaded
            // or sent.
            if (!file.exists()) {
                ToastUtils.info(this.activity, "文件不存在，请重试");

                return;
            }

            // A loading dialog stays visible until the first Block's callback dismisses it.
            LoadingUtils loadingUtils = LoadingUtils.create(this.activity).show();

            HashMap<String, Object> params = new HashMap<>();

            params.put("type", 2);

            // The request sends the recording as the file field with type 2; the second Block
            // receives the response JSON.
            HttpRequest.upload(this.activity, params, "file", file, new Block() {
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
                        JSONObject json = data.getJSONObject("data");

                        // A positive fileId means success; the returned absolutePath becomes the
                        // URL placed in vipVoice.
                        if (json.getLongValue("fileId") > 0) {
                            SceneEnglishShareToFriendsActivity.this.userAudioUploadedId = json.getLongValue("fileId");
                            SceneEnglishShareToFriendsActivity.this.userAudioUploadedUrl = json.getString("absolutePath");

                            SceneEnglishShareToFriendsActivity.this.sendToFriend();
                        } else {
                            // A missing or zero fileId reaches the catch below, which shows the
                            // exception message as a toast.
                            SceneEnglishShareToFriendsActivity.this.throwException("上传错误，请重试");
                        }
                    } catch (Exception e) {
                        ToastUtils.info(SceneEnglishShareToFriendsActivity.this.activity, e.getMessage());
                    }
                }
            }, null, null);
        } catch (Exception e) {
            // Errors raised before or while starting the upload are reported with a fixed retry
            // message.
            ToastUtils.info(this.activity, "上传录音失败，请重试");
        }
    }
}
