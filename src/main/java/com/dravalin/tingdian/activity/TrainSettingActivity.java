/*
 * Training settings screen with two choices. The user picks one of three text-to-speech accents,
 * previewing each through Amazon Polly, and picks the completion rate that unlocks the next retell
 * segment. The accent is saved only in local preferences. The completion rate is restored first
 * from preferences and then, asynchronously, from the server. A user's change to the rate is
 * posted to the server, and only after the server replies is it cached locally and broadcast on
 * EventBus. The shared player and currentAudioView track which preview is playing, so only one
 * icon shows the pause state.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amazonaws.services.polly.model.VoiceId;
import com.brarelia.spannablex.Span;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.databinding.LayoutItemTrainingBinding;
import com.dravalin.tingdian.logic.AmazonPollyPlayer;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class TrainSettingActivity extends BaseActivity {

    @BindView(R.id.aiPronunciationGroup)
    LinearLayout aiPronunciationGroup;
    @BindView(R.id.completionLevelGroup)
    RadioGroup completionLevelGroup;
    @BindView(R.id.completionLevelDescription)
    TextView descTextView;

    /**
     * Created at the end of initViews and released in onDestroy; changeAudio does nothing while it
     * is null.
     */
    AmazonPollyPlayer player;
    /**
     * The preview icon that is currently playing, or null when nothing plays; both playback
     * callbacks read and update it.
     */
    ImageView currentAudioView;
    /**
     * Fixed order US, UK, AUS, matching the selectedIndex values used when restoring the saved
     * accent.
     */
    LayoutItemTrainingBinding[] bindings = new LayoutItemTrainingBinding[3];

    private void changeAudio(ImageView audioView, String voiceId) {
        if (player == null) return;

        player.stop();
        // Tapping the icon that is already playing acts as a stop toggle: the player stops and no
        // new playback starts.
        if (currentAudioView == audioView) return;

        // The pause icon is shown at once; onPlayStart then resets the previously playing icon to
        // play before recording this one.
        audioView.setImageResource(R.drawable.icon_training_audio_pause);
        player.execute("TingDian English, offers the most effective way ever, to improve English listening and speaking skills.", voiceId, new AmazonPollyPlayer.AmazonPollyPlayListener() {
            @Override
            public void onPlayStart() {
                if (currentAudioView != null) {
                    currentAudioView.setImageResource(R.drawable.icon_training_audio_play);
                }
                audioView.setImageResource(R.drawable.icon_training_audio_pause);
                currentAudioView = audioView;
            }

            @Override
            public void onPlayStop() {
                if (currentAudioView != null) {
                    currentAudioView.setImageResource(R.drawable.icon_training_audio_play);
                    currentAudioView = null;
                }
            }
        });
    }

    private void changeSelected(LayoutItemTrainingBinding[] bindings, LayoutItemTrainingBinding binding, String voiceId) {
        for (LayoutItemTrainingBinding b : bindings) {
            // Exactly the tapped row ends up selected with its check mark shown, and every other
            // row is cleared.
            b.tvTrainingTag.setSelected(b == binding);
            b.tvTraining.setSelected(b == binding);
            b.ivTrainingSelected.setVisibility(b == binding ? View.VISIBLE : View.GONE);
        }

        // The accent is persisted locally only, with no server call.
        SharedPreferencesUtils.getInstance(activity).setObject("trainPronunciation", voiceId);
    }

    /**
     * Returns the id of the first child whose tag equals the given string, or -1 when none
     * matches. For example, "100" finds the radio button tagged 100. The tag argument must not be
     * null.
     */
    private int checkId(RadioGroup radioGroup, String tag) {
        Logger.d(this.getClass() + "checkId, value:" + tag + ", count:" + radioGroup.getChildCount());
        for (int i = 0; i < radioGroup.getChildCount(); i++){
            View v = radioGroup.getChildAt(i);
            Logger.d(this.getClass() + "checkId, tag:" + v.getTag());
            if (tag.equals(v.getTag())) {
                Logger.d(this.getClass() + "checkId, value:" + tag + ", id:" + v.getId());
                return v.getId();
            }
        }
        return -1;
    }

    private void saveCompletionLevel(String level) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("retellCompleteRate", level);

        // The local cache and the event are updated only inside the response callback, so the
        // saved level changes only once the server has replied.
        HttpRequest.request(this, "post", ApiConstant.SAVE_VIP_SETTING, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                SharedPreferencesUtils.getInstance(activity).setObject("trainCompletionLevel", level);

                // Broadcasts that the completion level changed, for any EventBus subscriber.
                MessageEventModel event = new MessageEventModel(Constant.MSG_EVENT_TRAIN_COMPLETION_Level);
                EventBus.getDefault().post(event);
            }
        }, null, null);
    }

    private void setDescText() {

        // Only the trailing VIP-only note is colored; the rest of the sentence keeps the default
        // text color.
        CharSequence text = Span.create()
                .text(" 视频片段中的“复述”练习，完成的台词句子超过以下比例时，可解锁下一段（限VIP会员）")
                .color(Color.parseColor("#6200EE"), Span.toReplaceRule("（限VIP会员）", false, 0))
                .spannable();
        this.descTextView.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The local restore runs before the listener exists, so it posts nothing; the default is
        // 100 when nothing is stored.
        int trainCompletionLevelRadioId = checkId(completionLevelGroup, (String) SharedPreferencesUtils.getInstance(activity).objectForKey("trainCompletionLevel", "100"));
        if (trainCompletionLevelRadioId != -1) {
            completionLevelGroup.check(trainCompletionLevelRadioId);
        }

        // This listener is registered after the local restore above. Restoring the server level
        // therefore also posts it back to the server, unless that button is already checked.
        completionLevelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id maps back to its radio button, whose tag holds the level string
                // sent to the server.
                RadioButton radioButton = findViewById(i);
                // check() also reports the button it unchecks; only the checked level is saved.
                if (!radioButton.isChecked()) return;
                String level = (String) radioButton.getTag();
                saveCompletionLevel(level);
            }
        });

        // The server fetch is asynchronous, and its result overrides the locally restored level
        // when it arrives.
        loadCompletionLevel();
        setDescText();

        player = new AmazonPollyPlayer(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_train_settings);

        // Each row is inflated straight into aiPronunciationGroup, so the rows appear in US, UK,
        // AUS order.
        LayoutItemTrainingBinding binding_us = LayoutItemTrainingBinding.inflate(getLayoutInflater(), aiPronunciationGroup, true);
        binding_us.tvTrainingTag.setText("US");
        binding_us.tvTraining.setText("美式发音");
        // A row tap selects that accent, while the audio icon set up below only previews it.
        binding_us.getRoot().setOnClickListener(v -> {
            changeSelected(bindings, binding_us, VoiceId.Matthew.toString());
        });

        LayoutItemTrainingBinding binding_uk = LayoutItemTrainingBinding.inflate(getLayoutInflater(), aiPronunciationGroup, true);
        binding_uk.tvTrainingTag.setText("UK");
        binding_uk.tvTraining.setText("英式发音");
        binding_uk.getRoot().setOnClickListener(v -> {
            changeSelected(bindings, binding_uk, VoiceId.Brian.toString());
        });

        LayoutItemTrainingBinding binding_ar = LayoutItemTrainingBinding.inflate(getLayoutInflater(), aiPronunciationGroup, true);
        binding_ar.tvTrainingTag.setText("AUS");
        binding_ar.tvTraining.setText("澳洲发音");
        binding_ar.getRoot().setOnClickListener(v -> {
            changeSelected(bindings, binding_ar, VoiceId.Russell.toString());
        });

        bindings[0] = binding_us;
        bindings[1] = binding_uk;
        bindings[2] = binding_ar;

        binding_us.ivTrainingAudio.setOnClickListener(v -> {
            changeAudio(binding_us.ivTrainingAudio, VoiceId.Matthew.toString());
        });

        binding_uk.ivTrainingAudio.setOnClickListener(v -> {
            changeAudio(binding_uk.ivTrainingAudio, VoiceId.Brian.toString());
        });

        binding_ar.ivTrainingAudio.setOnClickListener(v -> {
            changeAudio(binding_ar.ivTrainingAudio, VoiceId.Russell.toString());
        });

        // The stored accent defaults to Matthew, and Brian, for example, maps to index 1. An
        // unrecognized stored value highlights the US row, yet changeSelected writes that value
        // back unchanged.
        String trainPronunciation = (String) SharedPreferencesUtils.getInstance(activity).objectForKey("trainPronunciation", VoiceId.Matthew.toString());
        int selectedIndex = 0;
        if (VoiceId.Brian.toString().equals(trainPronunciation)) selectedIndex = 1;
        if (VoiceId.Russell.toString().equals(trainPronunciation)) selectedIndex = 2;
        changeSelected(bindings, bindings[selectedIndex], trainPronunciation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the Polly player created in initViews.
        if (player != null) {
            player.release();
        }
    }

    private void loadCompletionLevel() {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(this, "post", ApiConstant.GET_VIP_SETTING, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                Logger.d("loadCompletionLevel: " + JSON.toJSONString(jsonObject));

                // When data is present, a missing or unmatched retellCompleteRate leaves the
                // current choice as it is; when data is absent, the 100 button is selected.
                JSONObject data = jsonObject.getJSONObject("data");
                if (data != null) {
                    String retellCompleteRate = data.getString("retellCompleteRate");
                    int id = retellCompleteRate == null ? -1 : checkId(completionLevelGroup, retellCompleteRate);
                    if (id != -1) {
                        completionLevelGroup.check(id);
                    }
                } else {
                    int id = checkId(completionLevelGroup, "100");
                    if (id != -1) {
                        completionLevelGroup.check(id);
                    }
                }

            }
        }, null, null);
    }
}
