/*
 * Shows the example sentences for one word as a list, plays a sentence's audio when its row is
 * tapped, and toggles that sentence's favorite state on the server. initViews reads wordId,
 * categoryId and word from the launching intent and builds the adapter, player and animation.
 * initData closes the screen if word is empty; otherwise it attaches the adapter and posts
 * loadData. Tapping a row stores it in targetBean, which both playback and the favorite button
 * use, and doFavorite refuses to run until a row has been tapped. listData is shared: loadData
 * fills it, doFavorite rebuilds it, and each new version is handed to the adapter.
 */
package com.dravalin.tingdian.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SceneEnglishPartOfSpeechSentenceViewAdapter;
import com.dravalin.tingdian.animation.VoiceAnimation;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishPartOfSpeechSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class SceneEnglishPartOfSpeechDetailActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_word)
    TextView txtWord;

    @BindView(R.id.btn_favorite)
    ImageButton btnFavorite;

    private SceneEnglishPartOfSpeechSentenceViewAdapter mRecyclerViewAdapter;

    private String wordId = "";

    private String categoryId = "";

    private String word = "";

    private JSONArray listData = new JSONArray();

    private MediaPlayer aPlayer;

    private VoiceAnimation voiceAnimation;

    /**
     * Set only by a row tap and never cleared, so once a row has been tapped it stays the target
     * for the favorite button.
     */
    private SceneEnglishPartOfSpeechSentenceModel targetBean;

    /**
     * An empty or non-URL address throws, and the catch turns the exception message into a toast,
     * so the player is never touched. reset returns the shared player to its idle state, which
     * lets a new data source be set even while an earlier clip is still playing. prepareAsync
     * returns at once, and playback starts only in the prepared listener.
     */
    private void audioPlay(String audioUrl) {
        try {
            if (StringUtils.isEmpty(audioUrl)) throw new Exception("\u97f3\u9891\u5730\u5740\u4e3a\u7a7a");
            if (!HelperUtils.isUrl(audioUrl)) throw new Exception("\u97f3\u9891\u5730\u5740\u4e0d\u6b63\u786e");
            aPlayer.reset();
            aPlayer.setDataSource(audioUrl);
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    aPlayer.start();
                }
            });
            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    voiceAnimation.reset();
                    ToastUtils.info(activity, "\u64ad\u653e\u97f3\u9891\u51fa\u9519\u4e86");
                    return true;
                }
            });
            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceAnimation.reset();
                    Logger.d("Play Done");
                }
            });
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Sends the opposite of the current state. A sentence that is not yet a favorite sends
     * isCollected 1, and one that already is sends 0. The button icon and the list are updated
     * only after the server confirms.
     */
    private void doFavorite() {
        if (targetBean == null) {
            ToastUtils.info(activity, "\u8bf7\u9009\u62e9\u8981\u6536\u85cf\u7684\u53e5\u5b50");
            return;
        }
        // The first Block's callback dismisses this dialog.
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> paras = new HashMap<>();
        paras.put("wordName", word);
        paras.put("sentenceId", targetBean.sentenceId);
        paras.put("isCollected", !targetBean.isFavorite ? 1 : 0);

        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_WORDS_COLLECTION, 2, paras, new Block() {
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
                    JSONObject res = data.getJSONObject("data");
                    // If data.value is not true, throwException jumps to the catch, so no icon,
                    // flag or list change happens and the message is toasted.
                    if (!res.getBooleanValue("value")) throwException("\u64cd\u4f5c\u5931\u8d25");

                    ToastUtils.success(activity, "\u64cd\u4f5c\u6210\u529f");

                    // The icon is chosen from the old value before it is flipped. For example,
                    // isFavorite false sends 1, shows the cancel icon, and then isFavorite becomes
                    // true.
                    if (!targetBean.isFavorite) {
                        btnFavorite.setImageResource(R.mipmap.icon_btn_favorite_cancel);
                    } else {
                        btnFavorite.setImageResource(R.mipmap.icon_btn_favorite);
                    }
                    targetBean.isFavorite = !targetBean.isFavorite;
                    JSONArray newData = new JSONArray();
                    // the list holds the sentence objects returned by the server
                    for (JSONObject d : (Iterable<JSONObject>) (Iterable) listData) {
                        // Rows are matched by comparing sentenceId as a long against the model's
                        // id.
                        if (d.getLongValue("sentenceId") == targetBean.sentenceId) {
                            d.put("isCollcted", targetBean.isFavorite ? 1 : 0);
                        }
                        newData.add(d);
                    }
                    // Passes a fresh array object, together with the edited row, to the adapter.
                    listData = newData;
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Asks for every sentence in one page, using pageIndex 1 and pageSize 9999. lexicalCategoryId
     * is sent only when a category was passed in. Results are appended to listData rather than
     * replacing it.
     */
    private void loadData() {
        final LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> paras = new HashMap<>();
        paras.put("propWordId", wordId);
        if (!StringUtils.isEmpty(categoryId)) paras.put("lexicalCategoryId", categoryId);
        paras.put("pageIndex", 1);
        paras.put("pageSize", 9999);
        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_LEXICAL_REF_INFO_ENTITY, 2, paras, new Block() {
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
                    JSONObject res = data.getJSONObject("data");
                    // A missing or non-array sentenceList goes to the error toast instead of the
                    // list.
                    if (res.get("sentenceList") instanceof JSONArray) {
                        listData.addAll(res.getJSONArray("sentenceList"));
                        mRecyclerViewAdapter.setData(listData);
                    } else {
                        throwException("\u6570\u636e\u6709\u8bef");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Plays the exit animation that pairs with the entry animation in initParams.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_part_of_speech_detail;
    }

    @Override
    protected void initViews() {
        // Each extra overwrites its "" default only when present, so these fields are never null.
        if (getIntent().getStringExtra("wordId") != null) wordId = getIntent().getStringExtra("wordId");
        if (getIntent().getStringExtra("categoryId") != null) categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().getStringExtra("word") != null) word = getIntent().getStringExtra("word");
        mRecyclerViewAdapter = new SceneEnglishPartOfSpeechSentenceViewAdapter(activity, listData);
        mRecyclerViewAdapter.setWordsBlackList(getVipInfo().vocabularyLevel);

        // One player is reused for every tapped sentence. audioPlay resets it before each new
        // clip.
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);

        // These three frames are the images the voice animation cycles through on the playing
        // row's icon.
        voiceAnimation = new VoiceAnimation(new int[]{R.mipmap.icon_voice_circle_1, R.mipmap.icon_voice_circle_2, R.mipmap.icon_voice_circle});
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no word there is nothing to show, so the screen closes before any request is made.
        if (StringUtils.isEmpty(word)) {
            finish();
            return;
        }
        txtWord.setText(word);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // loadData runs on a later pass of the handler's queue instead of inside initData.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be reused, so it is set to null and the null checks skip
        // it.
        if (aPlayer != null) {
            aPlayer.reset();
            aPlayer.release();
            aPlayer = null;
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
            voiceAnimation = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses instead of releasing, so the same player is still usable if the screen comes
        // back.
        if (aPlayer != null && aPlayer.isPlaying()) {
            aPlayer.pause();
        }
        if (voiceAnimation != null) {
            voiceAnimation.reset();
        }
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // The adapter passes the row's model, and its position is used both to highlight
                // the row and to find its view.
                targetBean = (SceneEnglishPartOfSpeechSentenceModel) data;
                mRecyclerViewAdapter.setCurrent(targetBean.position);
                if (targetBean.isFavorite) {
                    btnFavorite.setImageResource(R.mipmap.icon_btn_favorite_cancel);
                } else {
                    btnFavorite.setImageResource(R.mipmap.icon_btn_favorite);
                }
                audioPlay(targetBean.audioUrl);
                // The animation is reset right away and restarted on the tapped row after 500 ms.
                // If that row is off screen, findViewByPosition returns null and no animation
                // starts.
                voiceAnimation.reset();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View videoViewByPosition = mRecyclerView.getLayoutManager().findViewByPosition(targetBean.position);
                        if (videoViewByPosition == null) {
                            return;
                        }
                        ImageView imgVoiceTitle = videoViewByPosition.findViewById(R.id.img_voice_title);
                        voiceAnimation.setElement(imgVoiceTitle);
                        voiceAnimation.start();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    /**
     * Both the backdrop layer and the cancel button close the screen.
     */
    @OnClick({R.id.layer, R.id.btn_cancel})
    public void layerOnClick() {
        finish();
    }

    @OnClick(R.id.btn_favorite)
    public void btnFavoriteOnClick() {
        doFavorite();
    }

    @Override
    protected void initParams() {
        // The entry animation is set here and its matching exit animation is set in finish.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
