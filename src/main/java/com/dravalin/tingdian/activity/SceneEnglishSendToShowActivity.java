/*
 * Shows the user's recorded audio clip for a sentence or sub-sentence, lets them play it and add a
 * comment, and publishes it as a show, optionally also to the English corner. initViews reads the
 * model from the intent extra "data" and takes the recording path from it, and initData closes the
 * screen when no path was found. Publishing is a chain: sendToShow first calls uploadAudio when
 * nothing has been uploaded yet, uploadAudio stores the returned file id and URL and calls
 * sendToShow again, and a successful show post either finishes or chains into sendToEnglishCorner
 * when the checkbox flag is set. The MediaPlayer and VoiceAnimation are created in initViews,
 * prepared in initData and released in onDestroy.
 */
package com.dravalin.tingdian.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.dravalin.tingdian.utils.KeyboardStatusDetector;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SceneEnglishSendToShowActivity extends BaseActivity {

  private static int invoiceMaxLength = 60000;

  @BindView(R.id.root_view)
  RelativeLayout rootView;
  @BindView(R.id.layout_box)
  LinearLayout layoutBox;
  @BindView(R.id.txt_who)
  TextView txtWho;
  @BindView(R.id.txt_voice_length)
  TextView txtVoiceLength;
  @BindView(R.id.layout_voice_container)
  RelativeLayout layoutVoiceContainer;
  @BindView(R.id.input_comment)
  EditText inputComment;
  @BindView(R.id.btn_checkbox)
  ImageView btnCheckBox;
  @BindView(R.id.img_voice_who)
  ImageView imgVoiceWho;
  @BindView(R.id.img_avatar)
  ImageView imgAvatar;

  private SceneEnglishSentenceModel sentenceModel;
  private SceneEnglishSubSentenceModel subSentenceModel;
  /**
   * Toggled by btnCheckBoxOnClick and read only once the show post has succeeded, to decide
   * whether to chain the English-corner post.
   */
  private boolean shareToEnglishCorner = false;

  private MediaPlayer player;
  private VoiceAnimation voiceAnimation;

  /**
   * Local path of the recording, copied from whichever model the intent carried; it is used both
   * as the player's data source and as the file to upload.
   */
  private String userAudioUrl = "";
  /**
   * A zero value means the recording has not been uploaded yet; sendToShow uses that to start the
   * upload first.
   */
  private long userAudioUploadedId = 0;
  private String userAudioUploadedUrl = "";

  private int margin;

  private void audioPlayerInit() {
    try {
      // Resetting returns the player to the idle state that setDataSource requires, whatever state
      // it was in before.
      player.reset();
      player.setDataSource(userAudioUrl);
      player.prepareAsync();
      player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
          long invoiceLength = player.getDuration();
          // The label is only updated for a positive duration; otherwise txtVoiceLength keeps
          // whatever text the layout gave it.
          if (invoiceLength > 0) {
            txtVoiceLength.setText(HelperUtils.timeFormatterSimple(invoiceLength));
          }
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
          // Returning true marks the error as handled, so MediaPlayer does not also call the
          // completion listener; the animation is reset here instead.
          return true;
        }
      });

    } catch (Exception e) {
      ToastUtils.info(activity, e.getMessage());
    }
  }

  @OnClick(R.id.layout_voice_container)
  public void layoutInvoiceContainerOnClick() {
    try {
      if (player.isPlaying()) {
        player.pause();
      }
      // start resumes from the current position after a pause, so tapping during playback does not
      // restart the clip from zero.
      player.start();
      // Resetting before setElement and start stops any animation still running from an earlier
      // tap before a new one begins.
      voiceAnimation.reset();
      voiceAnimation.setElement(imgVoiceWho);
      voiceAnimation.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void sendToEnglishCorner() {
    String comment = inputComment.getText().toString();

    LoadingUtils loading = LoadingUtils.create(activity).show();
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("communityType", 1);
    // Whichever model is non-null supplies the ids, with the sub-sentence taking precedence.
    // Unlike sendToShow, the detail id here is the sub-sentence's parentSentenceId.
    map.put("filmFragmentId", subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId);
    map.put("filmFragmentDtlId", subSentenceModel != null ? subSentenceModel.parentSentenceId : sentenceModel.sentenceId);
    map.put("videoId", userAudioUploadedId);
    map.put("videoUrl", userAudioUploadedUrl);
    // getDuration returns whole milliseconds, so the integer division truncates before rounding:
    // 2999 ms gives 2 and 3000 ms gives 3.
    map.put("videoDuration", Math.round(player.getDuration() / 1000));
    if (!StringUtils.isBlank(comment)) {
      map.put("comment", comment);
    }
    HttpRequest.request(activity
      , "post"
      , ApiConstant.PUT_COMMUNITY
      , 2
      , map
      , new Block() {
        @Override
        public void callback() {
          // The first Block dismisses the loading dialog shown above; success handling is left to
          // the second Block.
          super.callback();
          loading.dismiss();
        }
      }
      , new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject result) {
          super.callbackWithJSONObject(result);

          try {
            // Success needs data.value to be true; a missing data object raises an exception that
            // the catch below reports as a toast.
            if (result.getJSONObject("data").getBooleanValue("value")) {
              ToastUtils.success(activity, "分享成功");
              handler.post(new Runnable() {
                @Override
                public void run() {
                  finish();
                }
              });
            } else {
              throwException("分享失败");
            }
          } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
          }
        }
      },null,null);
  }

  private void sendToShow() {
    // When nothing has been uploaded yet, the upload callback stores the id and calls this method
    // again. That second call only happens when fileId is positive, so the chain cannot loop.
    if (userAudioUploadedId == 0) {
      uploadAudio();
      return;
    }
    String comment = inputComment.getText().toString();

    LoadingUtils loading = LoadingUtils.create(activity).show();
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("filmFragmentId",  subSentenceModel != null ? subSentenceModel.partId : sentenceModel.partId);
    map.put("filmFragmentDtlId" ,  subSentenceModel != null ? subSentenceModel.sentenceId : sentenceModel.sentenceId);
    map.put("videoId", userAudioUploadedId);
    map.put("videoUrl", userAudioUploadedUrl);
    map.put("videoDuration", Math.round(player.getDuration() / 1000));
    if (!StringUtils.isBlank(comment)) {
      map.put("comment", comment);
    }

    HttpRequest.request(activity
      , "post"
      , ApiConstant.PUT_FILM_SHOW
      , 2
      , map
      , new Block() {
        @Override
        public void callback() {
          super.callback();
          loading.dismiss();
        }
      }
      , new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject result) {
          super.callbackWithJSONObject(result);

          try {
            if (result.getJSONObject("data").getBooleanValue("value")) {

              // The after-shared event is posted once the show succeeds, before the optional
              // English-corner post and whatever its result turns out to be.
              EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_SHARED));

              // With the flag set, the toast and finish are left to sendToEnglishCorner, so the
              // screen stays open until the second post succeeds.
              if (shareToEnglishCorner) {
                sendToEnglishCorner();
              } else {
                ToastUtils.success(activity, "分享成功");
                handler.post(new Runnable() {
                  @Override
                  public void run() {
                    finish();
                  }
                });
              }
            } else {
              throwException("分享失败");
            }
          } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
          }
        }
      },null,null);
  }

  private void uploadAudio() {
    try {
      File file = new File(userAudioUrl);
      // If the recording file is missing, only a toast is shown; no loading dialog is opened and
      // the ids stay at their initial values.
      if (!file.exists()) {
        ToastUtils.info(activity, "文件不存在，请重试");
        return;
      }
      LoadingUtils loading = LoadingUtils.create(activity).show();

      HashMap<String, Object> map = new HashMap<String, Object>();
      map.put("type", 2);

      HttpRequest.upload(activity
        , map
        , "file"
        , file
        , new Block() {
          @Override
          public void callback() {
            super.callback();
            loading.dismiss();
          }
        }
        , new Block() {
          @Override
          public void callbackWithJSONObject(JSONObject result) {
            super.callbackWithJSONObject(result);

            try {
              JSONObject data = result.getJSONObject("data");

              // A positive fileId is the only success signal; the id and path are stored before
              // sendToShow runs so that its zero check passes this time.
              if (data.getLongValue("fileId") > 0) {
                userAudioUploadedId = data.getLongValue("fileId");
                userAudioUploadedUrl = data.getString("filePath");

                sendToShow();

              } else {
                throwException("上传错误，请重试");
              }
            } catch (Exception e) {
              ToastUtils.info(activity, e.getMessage());
            }
          }
        },null,null);
    } catch (Exception e) {
      ToastUtils.info(activity, "上传录音失败，请重试");
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Pairs with the down_in transition in initParams, so the screen slides back out on every exit
    // path, including a successful share and cancel.
    overridePendingTransition(R.anim.at_rest, R.anim.up_out);
  }

  @OnClick(R.id.btn_cancel)
  public void btnCancelOnClick() {
    finish();
  }

  @OnClick(R.id.btn_checkbox)
  public void btnCheckBoxOnClick() {
    // The checkbox image reflects the flag: a bordered box when off and a white tick icon when on.
    if (shareToEnglishCorner) {
      shareToEnglishCorner = false;

      btnCheckBox.setImageResource(R.drawable.border_primary_checkbox);
    } else {
      shareToEnglishCorner = true;

      btnCheckBox.setImageResource(R.mipmap.icon_yes_white);
    }
  }

  @OnClick(R.id.btn_on)
  public void btnOnOnClick() {
    sendToShow();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The player is created in initViews; reset and then release frees its native resources.
    if (player != null) {
      player.reset();
      player.release();
    }

    if (voiceAnimation != null) {
      voiceAnimation.reset();
      voiceAnimation = null;
    }
  }

  @Override
  protected void setStatusBar() {
    StatusBarUtils.setTranslucentStatus(activity);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_scene_english_send_to_show;
  }

  @Override
  protected void initParams() {
    overridePendingTransition(R.anim.down_in, R.anim.at_rest);
  }

  @Override
  protected void initViews() {
    margin = HelperUtils.dip2px(activity, 16.0F);

    // The extra is checked against both model types. A subSentenceModel match overwrites
    // userAudioUrl, and the request maps rely on at least one model being non-null.
    if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSentenceModel) {
      sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("data");
      userAudioUrl = sentenceModel.userAudioUrl;
    }
    if (getIntent().getSerializableExtra("data") instanceof SceneEnglishSubSentenceModel) {
      subSentenceModel = (SceneEnglishSubSentenceModel) getIntent().getSerializableExtra("data");
      userAudioUrl = subSentenceModel.userAudioUrl;
    }

    player = MediaUtils.createAudioEnhancerMediaPlayer(this);
    voiceAnimation = new VoiceAnimation(new int[]{R.mipmap.icon_voice_white_playing_0, R.mipmap.icon_voice_white_playing_1, R.mipmap.icon_voice_white_playing_2});
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // An empty path means neither model matched or the model carried no recording, so the screen
    // closes before any playback or upload can be set up.
    if (StringUtils.isEmpty(userAudioUrl)) {
      finish();
      return;
    }

    // The avatar comes from the VIP info's headImg, with the same square placeholder used while
    // loading and on error.
    Glide.with(activity)
      .load(getVipInfo().headImg)
      .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
      .into(imgAvatar);

    audioPlayerInit();

    txtWho.setText("我的");
  }

  @Override
  protected void initListeners() {
    new KeyboardStatusDetector().registerView(rootView).setVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
      @Override
      public void onVisibilityChanged(boolean keyboardVisible) {
        // While the keyboard is visible, the box is pinned to the bottom of the root view so the
        // comment field stays in view. When it hides, the box is centred vertically again, keeping
        // the same side margins computed in initViews.
        if (keyboardVisible) {
          RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params.setMargins(margin, 0, margin, 0);
          params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          layoutBox.setLayoutParams(params);
        } else {
          RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params.setMargins(margin, 0, margin, 0);
          params.addRule(RelativeLayout.CENTER_VERTICAL);
          layoutBox.setLayoutParams(params);
        }
      }
    });
  }

}
