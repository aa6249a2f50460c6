/*
 * Shows a scene's sentence list next to a playing video: it highlights the current sentence,
 * scrolls to it, and offers caption, speed, play and favorite controls. The host supplies the
 * sentences through setSentenceList, which also builds parallel start-time lists so playback times
 * can be mapped to row indexes. The host also supplies Block callbacks through setters, and
 * initData copies them into the adapter. Playback state arrives through observeVideoOnPlay,
 * setVideoRepeat and setCurrentSentence. Speed choices come back from a selector dialog over
 * EventBus, and favorite changes are sent to the server and rebroadcast on EventBus.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.SelectorDialogActivity;
import com.dravalin.tingdian.adapter.SceneEnglishSentenceRecyclerViewV3Adapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.CaptionDialogUtil;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SentenceUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartListenFragment extends BaseFragment {
    @BindView(R.id.layout_scroll_box)
    ScrollView layoutScrollBox;
    @BindView(R.id.img_eyes)
    ImageView imgEyes;

    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.txt_speed)
    TextView txtSpeed;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private String partId;

    /**
     * Callbacks supplied by the host. blockPlayAudio and blockClickSentence reach the adapter only
     * if they are set before initData runs. btnSpeedOnClick and btnStartOnClick do nothing while
     * their block is null.
     */
    private Block blockShowCaptionTip, blockPlay, blockAudioSpeed, blockShowWordTip, blockPlayAudio, blockClickSentence;

    private SceneEnglishSentenceRecyclerViewV3Adapter mRecyclerViewAdapter;

    /**
     * isScrolling becomes true on a touch down or move and stays true until two seconds after the
     * finger lifts. isVideoRepeat suppresses scrolling in setCurrentSentence unless the call is
     * forced.
     */
    private boolean isPlaying = false, isScrolling = false, showCaption = false, isVideoRepeat = false;

    /**
     * Parallel to sentenceList: entry i holds sentence i's start time reformatted as a string, and
     * timingInts holds the same time in milliseconds.
     */
    private final ArrayList<String> timingArr = new ArrayList<>();
    private final ArrayList<Integer> timingInts = new ArrayList<>();

    private JSONArray sentenceList = new JSONArray();

    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_SCENE_ENGLISH_LISTEN);
    private float audioSpeed = 1.0f;

    /**
     * Toggles a sentence's favorite state on the server by sending isCollected as the opposite of
     * the model's current isFavorite. The loading indicator is dismissed by the first callback
     * block.
     */
    private final Block blockFavorite = new Block() {
        @Override
        public void callbackWithObject(Object model) {
            super.callbackWithObject(model);
            SceneEnglishSentenceModel sentenceModel = (SceneEnglishSentenceModel) model;

            LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("sentenceId", sentenceModel.sentenceId);
            params.put("isCollected", sentenceModel.isFavorite ? 0 : 1);

            HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_SENTENCE_COLLECTION, 2, params, new Block() {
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
                        if (sentenceModel.isFavorite) {
                            ToastUtils.info(activity, "已取消收藏");
                        } else {
                            ToastUtils.success(activity, "收藏成功");
                        }

                        // Writes the new state into the first row with a matching id, then resets
                        // the adapter data so the row redraws.
                        for (int i = 0; i < sentenceList.size(); i++) {
                            JSONObject temp = sentenceList.getJSONObject(i);
                            if (temp.getLongValue("sentenceId") == sentenceModel.sentenceId) {
                                temp.put("isCollected", sentenceModel.isFavorite ? 0 : 1);
                                sentenceList.set(i, temp);
                                break;
                            }
                        }

                        mRecyclerViewAdapter.setData(sentenceList);

                        // 取反，进行事件推送同步收藏状态
                        sentenceModel.isFavorite = !sentenceModel.isFavorite;
                        // The event carries the flipped flag, so listeners receive the new state,
                        // for example false right after a favorite has been removed.
                        MessageEventModel messageEventModel = new MessageEventModel(Constant.MSG_EVENT_FAVORITE_STATUS_SYNC);
                        JSONObject messageJsonObject = new JSONObject();
                        messageJsonObject.put("sentenceId", sentenceModel.sentenceId);
                        messageJsonObject.put("favorite", sentenceModel.isFavorite);
                        messageEventModel.setObject(messageJsonObject);

                        EventBus.getDefault().post(messageEventModel);
                    } catch (Exception e) {
                        Log.e("App Error",Log.getStackTraceString(e));
                        CrashReport.postCatchedException(e);
                        ToastUtils.info(activity, e.getLocalizedMessage());
                    }
                }
            }, null, null);
        }
    };

    /**
     * Runs two seconds after the last touch ends. It clears isScrolling and then, if a sentence is
     * current while playing outside repeat mode, scrolls back to that sentence's row.
     */
    private final Runnable runnableRestoreScrollingStatus = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            if (isPlaying && !isVideoRepeat && mRecyclerViewAdapter.getCurrent() >= 0) {
                View sentenceView = mRecyclerView.getChildAt(mRecyclerViewAdapter.getCurrent());
                if (sentenceView != null) {
                    layoutScrollBox.smoothScrollTo(0, sentenceView.getTop());
                }
            }
        }
    };

    /**
     * Passed to the selector dialog as eventMsgKey and matched in onMessageEvent to recognise the
     * speed choice; it is assigned in the constructor.
     */
    private final int msgKeySelectAudioSpeedClose;

    @OnClick(R.id.btn_eyes)
    public void btnEyesOnClick() {
        // XOR with true flips the flag.
        showCaption = showCaption ^ true;
        if (showCaption) {
            imgEyes.setImageResource(R.mipmap.icon_eyeopen);
            // The caption tip appears only while the stored counter is below 3. The counter grows
            // each time captions are turned on, so the tip eventually stops appearing.
            if (CaptionDialogUtil.getTimes(activity, Constant.SP_KEY_USER_SHOW_CAPTION_ON_VIDEO_CLICK_TIMES) < 3) {
                blockShowCaptionTip.callback();
            }
            CaptionDialogUtil.setInc(activity, Constant.SP_KEY_USER_SHOW_CAPTION_ON_VIDEO_CLICK_TIMES);
        } else {
            imgEyes.setImageResource(R.mipmap.icon_eyesclose);
        }
        // Stored as "YES" or "NO". initData reads it back and treats anything other than "YES",
        // including a missing value, as hidden.
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_SHOW_CAPTION_ON_VIDEO, showCaption ? "YES" : "NO");
        mRecyclerViewAdapter.setShowCaption(showCaption);
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_speed)
    public void btnSpeedOnClick() {
        if (blockAudioSpeed == null) return;

        List<SelectOptionModel> options = new ArrayList<>();
        options.add(new SelectOptionModel("0.5x", "0.5"));
        options.add(new SelectOptionModel("0.75x", "0.75"));
        options.add(new SelectOptionModel("1.0x", "1.0"));

        // 0.5 and 0.75 are exact in binary floating point, so these equality tests do match those
        // speeds; any other value preselects 1.0x. For example, audioSpeed 0.75f preselects the
        // second option.
        SelectOptionModel selectedOption = audioSpeed == 0.5 ? options.get(0) : (audioSpeed == 0.75 ? options.get(1) : options.get(2));
        // The choice comes back as an EventBus message keyed by msgKeySelectAudioSpeedClose and is
        // handled in onMessageEvent.
        IntentUtils.showIntent(getContext(),
                SelectorDialogActivity.class,
                new String[]{"title", "options", "selected", "eventMsgKey", "withoutConfirm"},
                new String[]{"请选择播放速度", JSON.toJSONString(options), JSON.toJSONString(selectedOption), String.format("%d", msgKeySelectAudioSpeedClose), "1"});
    }

    @OnClick(R.id.btn_start)
    public void btnStartOnClick() {
        if (blockPlay == null) return;
        blockPlay.callback();
    }

    public SceneEnglishPartListenFragment() {
        // 弹窗关闭回调编号
        msgKeySelectAudioSpeedClose = 8400000;
    }

    /**
     * Looks inside the current row's layout_sentence container for a wrapper whose first child has
     * tag 1, and hands that child to blockShowWordTip. It returns quietly if the row, the
     * container or a match is missing.
     */
    public void handleShowWordTip() {
        View view = mRecyclerView.getChildAt(mRecyclerViewAdapter.getCurrent());
        if (view == null) return;
        if (!(view.findViewById(R.id.layout_sentence) instanceof ViewGroup)) return;
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.layout_sentence);
        if (viewGroup == null) return;

        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            if (!(viewGroup.getChildAt(i) instanceof ViewGroup)) continue;

            ViewGroup temp = ((ViewGroup) viewGroup.getChildAt(i));
            if (temp.getChildCount() == 0) continue;
            View childView = temp.getChildAt(0);
            if (childView == null) continue;

            // Each tag is parsed as an integer. Because the scan runs from the end, the last
            // tagged child in layout order is used, and the loop stops there.
            if (Integer.parseInt(childView.getTag().toString()) == 1) {
                if (blockShowWordTip != null) blockShowWordTip.callbackWithObject(childView);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_part_listen;
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        // Uses whatever showCaption holds at this point, which initData loads from preferences.
        if (showCaption) {
            imgEyes.setImageResource(R.mipmap.icon_eyeopen);
        } else {
            imgEyes.setImageResource(R.mipmap.icon_eyesclose);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        SentenceUtils sentenceUtils = new SentenceUtils();
        // The word black list depends on the VIP vocabulary level and reaches the adapter through
        // SentenceUtils.
        sentenceUtils.setWordsBlackList(WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel));
        String showCaptionStatus = (String) SharedPreferencesUtils.getInstance(activity).objectForKey(Constant.SP_KEY_USER_SHOW_CAPTION_ON_VIDEO, "");
        showCaption = StringUtils.equals(showCaptionStatus, "YES");

        // The adapter receives the array sentenceList points to at this moment, along with the
        // block values set so far. Later setter calls change only this fragment's fields.
        mRecyclerViewAdapter = new SceneEnglishSentenceRecyclerViewV3Adapter(activity, sentenceList);
        mRecyclerViewAdapter.setSentenceUtils(sentenceUtils);
        mRecyclerViewAdapter.setShowCaption(showCaption);
        mRecyclerViewAdapter.setBlockFavorite(blockFavorite);
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);
        mRecyclerViewAdapter.setBlockClickSentence(blockClickSentence);
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(this.getClass().toString() + " Visible");
    }


    /**
     * Swaps the play icon and records isPlaying, which runnableRestoreScrollingStatus checks
     * before it scrolls.
     */
    public void observeVideoOnPlay(Boolean status) {
        if (status) {
            imgStart.setImageResource(R.mipmap.icon_start_d);
            setCurrentSentence(mRecyclerViewAdapter.getCurrent());
        } else {
            imgStart.setImageResource(R.mipmap.icon_start);
        }
        isPlaying = status;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (learnLogUtils != null) {
            // Learning-time logging is bracketed by onStart and onStop, so only visible time is
            // logged.
            learnLogUtils.end(activity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (learnLogUtils != null) {
            learnLogUtils.start(activity);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setListener() {
        // Returning false lets the ScrollView still handle every touch; the listener only tracks
        // whether the user is dragging. Each release cancels any pending restore and schedules a
        // new one, so the two-second delay counts from the last release.
        layoutScrollBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        isScrolling = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(runnableRestoreScrollingStatus);
                        handler.postDelayed(runnableRestoreScrollingStatus, 2000);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps repeated resumes from registering twice. Unregistering happens only in
        // onDestroy, so events still arrive while the fragment is paused or stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 接收事件总线的调度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEventModel) {
        int msg = messageEventModel.getMessage();
        Logger.d(msg);

        JSONObject jsonObject = messageEventModel.getObject();
        // Events without a JSON payload are dropped before any key is checked.
        if (jsonObject == null) return;
        if (msg == msgKeySelectAudioSpeedClose) {
            SelectOptionModel selectOptionModel = jsonObject.getObject("option", SelectOptionModel.class);

            // NumberUtils.toFloat returns 0.0f for a value it cannot parse. For example, "0.75"
            // becomes 0.75f, which is stored and then passed to blockAudioSpeed while the label
            // shows the option title.
            this.audioSpeed = NumberUtils.toFloat(selectOptionModel.getValue());
            txtSpeed.setText(selectOptionModel.getTitle());
            blockAudioSpeed.callbackWithFloat(this.audioSpeed);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public int getCurrentIndex() {
        return mRecyclerViewAdapter.getCurrent();
    }

    public ImageView getCurrentSpeakerIcon() {
        // Finds the row by adapter position through the layout manager and returns that row's
        // speaker icon.
        View currentItemView = mRecyclerView.getLayoutManager().findViewByPosition(mRecyclerViewAdapter.getCurrent());
        return (ImageView) currentItemView.findViewById(R.id.icon_speaker);
    }

    // 搜索精准的下标
    public int getCurrentIndexFromTime(String timeStr) {
        // Exact string match against the formatted start times; returns -1 when no sentence starts
        // at exactly that time.
        return timingArr.indexOf(timeStr);
    }

    // 根据时间戳匹配下标
    public int getCurrentIndexFromTimeInt(int milliSeconds) {
        // Maps a time to the sentence whose span contains it. With starts 0, 5000 and 10000: 7000
        // gives 1, 5000 gives 1, 12000 gives 2 and -5 gives 0. An empty list gives -1.
        for (int i = 0; i < timingInts.size(); i++) {
            if (milliSeconds <= timingInts.get(i)) {
                return i;
            }
            if (i != timingInts.size() - 1) {
                if (milliSeconds < timingInts.get(i + 1)) {
                    return i;
                }
            }
        }

        return timingInts.size() - 1;
    }

    public SceneEnglishSentenceModel getCurrentSentence(int position) {
        // A negative index, which the other methods treat as no current sentence, yields null.
        if (position < 0) return null;
        return new SceneEnglishSentenceModel(sentenceList.getJSONObject(position));
    }

    public void setCurrentSentence(int index) {
        setCurrentSentence(index, false);
    }

    public void setCurrentSentence(int index, boolean force) {
        // If the index is unchanged, the method returns at once, so a repeated call neither
        // re-highlights nor scrolls.
        if (index == mRecyclerViewAdapter.getCurrent()) return;
        mRecyclerViewAdapter.setCurrent(index);

        // In repeat mode the highlight still moves, but the view scrolls only when the call is
        // forced.
        if (isVideoRepeat && !force) return;

        View sentenceView = mRecyclerView.getChildAt(index);
        // Unforced scrolls are skipped while the user is touching the list;
        // runnableRestoreScrollingStatus catches up afterwards.
        if ((force || !isScrolling) && sentenceView != null) {
            layoutScrollBox.smoothScrollTo(0, sentenceView.getTop());
        }
        // A negative index scrolls back to the top.
        if (index < 0) {
            layoutScrollBox.smoothScrollTo(0, 0);
        }
    }

    /**
     * Each start time is parsed once into milliseconds and also stored reformatted, so both lookup
     * methods use the same positions as sentenceList.
     */
    public void setSentenceList(JSONArray sentenceList) {
        this.sentenceList = sentenceList;
        for (int i = 0; i < this.sentenceList.size(); i++) {
            JSONObject temp = this.sentenceList.getJSONObject(i);
            SceneEnglishSentenceModel model = new SceneEnglishSentenceModel(temp);
            model.position = i;
            int intTemp = HelperUtils.getVideoTimeByStr(model.sentenceStartTime);
            timingInts.add(intTemp);
            timingArr.add(HelperUtils.formatVideoTime(intTemp));
        }
    }

    /**
     * Updates only the first row with the given id and redraws just that row; an unknown id
     * changes nothing.
     */
    public void updateFavoriteStatus(long sentenceId, boolean isCollected) {
        for (int i = 0; i < sentenceList.size(); i++) {
            JSONObject temp = sentenceList.getJSONObject(i);
            if (temp.getLongValue("sentenceId") != sentenceId) continue;

            temp.put("isCollected", isCollected ? 1 : 0);
            mRecyclerViewAdapter.notifyItemChanged(i);

            break;
        }
    }

    public void setVideoRepeat(boolean videoRepeat) {
        isVideoRepeat = videoRepeat;
    }

    public void setBlockShowCaptionTip(Block blockShowCaptionTip) {
        this.blockShowCaptionTip = blockShowCaptionTip;
    }

    public void setBlockAudioSpeed(Block blockAudioSpeed) {
        this.blockAudioSpeed = blockAudioSpeed;
    }

    public void setBlockPlay(Block blockPlay) {
        this.blockPlay = blockPlay;
    }

    public void setBlockShowWordTip(Block blockShowWordTip) {
        this.blockShowWordTip = blockShowWordTip;
    }

    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setBlockClickSentence(Block blockClickSentence) {
        this.blockClickSentence = blockClickSentence;
    }
}
