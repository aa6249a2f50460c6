/*
 * Shows a table of consonant-plus-vowel syllables, with one row per consonant and one column per
 * vowel, and plays their audio singly or as a sequence. After a delayed request, voiceTitleList
 * holds the server items that match a table cell, in consonant-then-vowel order, and voiceData
 * maps each syllable name to its audio source. A mode picked from the slide-up menu (all, by row,
 * by column, custom) decides which syllables go into choosedArr. playNow then builds playList from
 * the full list or from choosedArr, and completion callbacks on the one shared MediaPlayer step
 * through it. A test button opens a selector; the count it returns over EventBus drives
 * buildQuestions, which starts the test activity.
 */
package com.dravalin.tingdian.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.WordsTableAdapter;
import com.dravalin.tingdian.adapter.WordsTableViewHolder;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.model.SyllableInfo;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.WordsTableRecyclerView;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class PanoramaExerciseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panorama_exercise;
    }

    /**
     * One SyllableInfo per consonant, built once in setWords; these are the table rows.
     */
    private ArrayList<SyllableInfo> listData = new ArrayList<>();
    private SyllableAdapter syllableAdapter;

    @BindView(R.id.recycler_view)
    WordsTableRecyclerView mRecyclerView;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.txt_play_mode)
    TextView txtPlayMode;
    @BindView(R.id.img_play_loop)
    ImageView imgPlayLoop;
    @BindView(R.id.img_play_mode)
    ImageView imgPlayMode;
    @BindView(R.id.layout_menus)
    RelativeLayout layoutMenus;
    @BindView(R.id.layer)
    RelativeLayout layer;


    /**
     * Loaded in initViews; the vowel count is the table's column count and the consonant count is
     * its row count in getPosition.
     */
    private String[] vowelArr;
    private String[] consonantArr;
    /**
     * Taken from the load response and sent back with the generated question list.
     */
    private long voiceStepId = 0;
    /**
     * Server items kept by buildVoiceTitleList; an item's index here, plus one, is what
     * getPosition turns into a row and column.
     */
    private JSONArray voiceTitleList = new JSONArray();
    /**
     * Syllable name to audio source, filled after voiceTitleList; used by the row, column and
     * custom playlists and by single-cell playback.
     */
    private JSONObject voiceData = new JSONObject();
    private String currentSyllable = "";
    /**
     * Entries carry "syllable" and "audio" keys; rebuilt only when currentPlayIndex is 0, so
     * resuming after a pause keeps the same list.
     */
    private JSONArray playList = new JSONArray();
    MediaPlayer player;
    /**
     * True while a sequence is running; cell taps are ignored while it is set.
     */
    boolean isPlaying = false;
    private boolean isLooping = false;
    /**
     * Set by choosing the row, column or custom mode and cleared when a sequence item starts;
     * while set, cell taps change the selection instead of playing audio.
     */
    boolean isChoosing = false;
    /**
     * Position in playList; it goes back to 0 at the end of the list and on every mode change.
     */
    private int currentPlayIndex = 0;
    /**
     * Read from examErrorMaxNum and passed to the test activity as a string.
     */
    private int maxLife = 1;

    /**
     * rowArr and colArr hold 1-based row or column numbers as strings; choosedArr holds selected
     * syllable names, and its order is the play order.
     */
    private ArrayList<String> rowArr = new ArrayList<>();
    private ArrayList<String> colArr = new ArrayList<>();
    private ArrayList<String> choosedArr = new ArrayList<>();

    /**
     * 1: 全部播放；2：按行播放；3：按列播放；4：自定义
     * 默认全部播放
     */
    int playMode = 1;
    /**
     * While set, playInTheList returns without starting anything, so a pause or an error ends the
     * chain of completion callbacks.
     */
    private boolean isPaused = false;


    /**
     * Options shown by the test selector; each value is the question count that buildQuestions
     * later parses.
     */
    private final List<SelectOptionModel> testQuantityList = new ArrayList<>();
    // 事件
    private final int msgKeySelectTestQuantity = new Random().nextInt(9000000);

    // 学习记录
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_PANORAMA_EXERCISE);

    /**
     * The player created here is reused for every sound and released in onDestroy.
     */
    @Override
    protected void initViews() {
        this.vowelArr = getResources().getStringArray(R.array.vowel);
        this.consonantArr = getResources().getStringArray(R.array.consonant);
        this.player = MediaUtils.createAudioEnhancerMediaPlayer(this);

        testQuantityList.add(new SelectOptionModel("10道题", "10"));
        testQuantityList.add(new SelectOptionModel("20道题", "20"));
        testQuantityList.add(new SelectOptionModel("30道题", "30"));
    }

    /**
     * Toggles the row that holds the tapped syllable, then rebuilds choosedArr from all chosen
     * rows. The row comes from the syllable's index in voiceTitleList, not from the tapped cell.
     * With 4 vowels, index 5 becomes idx 6 and row 2, column 2, so "2" is added or removed.
     */
    final void chooseRow(String syllable) {
        // 获取索引
        int idx = getSyllableIndex(syllable) + 1;
        int pos[] = getPosition(idx);
        String row = String.valueOf(pos[0]);
        if (rowArr.contains(row)) {
            rowArr.remove(row);
        } else {
            rowArr.add(row);
        }

        // Cleared and rebuilt so that removing a row also drops its syllables; names are grouped
        // by row in the order the rows were picked.
        choosedArr.clear();
        for (String r : rowArr) {
            int val = Integer.parseInt(r);
            for (int i = 0; i < voiceTitleList.size(); i++) {
                pos = getPosition(i + 1);
                if (pos[0] == val) {
                    JSONObject jsonObject = voiceTitleList.getJSONObject(i);
                    choosedArr.add(jsonObject.getString("voiceName"));
                }
            }
        }
        syllableAdapter.notifyDataSetChanged();
    }

    /**
     * Same as chooseRow, but keyed on the column number pos[1].
     */
    final void chooseCol(String syllable) {
        // 获取索引
        int idx = getSyllableIndex(syllable) + 1;
        int pos[] = getPosition(idx);
        String col = String.valueOf(pos[1]);
        if (colArr.contains(col)) {
            colArr.remove(col);
        } else {
            colArr.add(col);
        }

        choosedArr.clear();
        for (String c : colArr) {
            int val = Integer.parseInt(c);
            for (int i = 0; i < voiceTitleList.size(); i++) {
                pos = getPosition(i + 1);
                if (pos[1] == val) {
                    JSONObject jsonObject = voiceTitleList.getJSONObject(i);
                    choosedArr.add(jsonObject.getString("voiceName"));
                }
            }
        }
        syllableAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles one name; because names are appended, the tap order is the play order.
     */
    final void chooseCustom(String syllable) {
        if (choosedArr.contains(syllable)) {
            choosedArr.remove(syllable);
        } else {
            choosedArr.add(syllable);
        }
        syllableAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a loading dialog and posts an empty parameter map; block's callback dismisses the
     * dialog and success parses the data.
     */
    private void loadData() {
        final LoadingUtils loading = LoadingUtils
                .create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        Block block = new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        };
        Block success = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                // Any failure while parsing is sent to the crash reporter and toasted, and finish
                // is posted so the screen does not stay open without data.
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    PanoramaExerciseActivity.this.voiceStepId = data.getLongValue("voiceStepId");
                    // Must run before the loop below, which reads voiceTitleList; only syllables
                    // that match a table cell get an audio entry.
                    buildVoiceTitleList(data.getJSONArray("voiceTitleList"));
                    PanoramaExerciseActivity.this.maxLife = data.getIntValue("examErrorMaxNum");
                    for (JSONObject item : voiceTitleList.toJavaList(JSONObject.class)) {
                        voiceData.put(item.getString("voiceName"), item.getString("voiceSrc"));
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    ToastUtils.info(activity, "出错了！");
                    handler.post(() -> finish());
                }
            }
        };
        String api = ApiConstant.GET_PANORAMIC_EXERCISES;
        HttpRequest.request(activity, "post", api, 2, params,
                block, success, null, null);
    }

    /**
     * 生成 列表
     *
     * @param voiceNameList
     */
    private void buildVoiceTitleList(JSONArray voiceNameList) {
        // Keeps server items whose voiceName equals some consonant followed by a vowel (for
        // example "b" and "a" give "ba"), in table order. Items that match no cell are dropped,
        // and a name repeated in the server list is added once per repeat.
        voiceTitleList.clear();
        for (String consonant : consonantArr) {
            for (String vowel : vowelArr) {
                String syllable = String.format("%s%s", consonant, vowel);
                for (JSONObject item : voiceNameList.toJavaList(JSONObject.class)) {
                    if (StringUtils.equals(syllable, item.getString("voiceName"))) {
                        voiceTitleList.add(item);
                    }
                }
            }
        }
    }

    /**
     * Acts as a play/pause toggle. A press while playing pauses and restores the idle label.
     * Otherwise it builds the list if starting from index 0: mode 1 takes every loaded item and
     * the other modes take choosedArr, which may be empty.
     */
    private void playNow() {
        if (isPlaying) {
            setPlayMode();
            this.player.pause();
            isPlaying = false;
            isPaused = true;
            return;
        }

        txtPlayMode.setText("暂停");
        imgPlay.setImageResource(R.mipmap.icon_start_d);
        // Only a fresh start rebuilds the list; after a pause the index is not 0, so playback
        // continues from the same item.
        if (currentPlayIndex == 0) {
            playList.clear();
            if (playMode == 1) {
                for (JSONObject item : voiceTitleList.toJavaList(JSONObject.class)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("syllable", item.getString("voiceName"));
                    jsonObject.put("audio", item.getString("voiceSrc"));
                    playList.add(jsonObject);
                }
            } else {
                for (String item : choosedArr) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("syllable", item);
                    jsonObject.put("audio", voiceData.getString(item));
                    playList.add(jsonObject);
                }
            }
        }

        // Must be cleared before playInTheList, which otherwise returns at once.
        isPaused = false;
        hideMenu();
        playInTheList();
    }

    /**
     * Plays playList[currentPlayIndex], highlights and scrolls to it, and chains to the next item
     * from the completion listener. Problems detected here (empty list, end of a non-looping list,
     * missing audio) are handled by the catch block, which toasts the message, restores the play
     * button, stops the player and marks playback paused.
     */
    private void playInTheList() {
        if (isPaused) {
            return;
        }
        try {
            if (playList.size() == 0) {
                throwException("播放列表为空");
            }
            // Past the end the index wraps to 0; without looping, throwException is called with
            // the finished message, so the next press of play starts with a freshly built list.
            if (currentPlayIndex >= playList.size()) {
                currentPlayIndex = 0;
                if (!isLooping) {
                    throwException("播放完成");
                }
            }
            JSONObject jsonObject = playList.getJSONObject(currentPlayIndex);

            String syllable = jsonObject.getString("syllable");
            currentSyllable = syllable;
            isPlaying = true;
            isChoosing = false;
            syllableAdapter.setCurrent(syllable);

            // In mode 1, playList follows voiceTitleList, so currentPlayIndex + 1 gives the
            // position directly; other modes look the syllable up. With 4 columns, index 6 is row
            // 2, column 2.
            int pos[] = getPosition(playMode > 1 ? getSyllableIndex(currentSyllable) + 1 : currentPlayIndex + 1);
            // Cells in column 6 or beyond scroll the table right and cells in row 10 or beyond
            // scroll it down; all others scroll back to the left or the top.
            if (pos[1] >= 6) {
                mRecyclerView.scrollToRight();
            } else {
                mRecyclerView.scrollToLeft();
            }

            if (pos[0] >= 10) {
                mRecyclerView.scrollToBottom();
            } else {
                mRecyclerView.scrollToTop();
            }

            String audio = jsonObject.getString("audio");
            if (StringUtils.isEmpty(audio)) {
                throwException("未找到音频资源");
            }
            // The shared player is reset before new data is set; start happens in the prepared
            // listener because prepareAsync returns before loading ends.
            player.reset();
            player.setDataSource(audio);
            player.prepareAsync();
            player.setLooping(false);

            player.setOnPreparedListener(mp -> player.start());
            // Returning true consumes the error, so MediaPlayer does not call the completion
            // listener and the sequence stays on the failed item.
            player.setOnErrorListener((mp, what, extra) -> true);
            // Each completion moves on one item and re-enters playInTheList, which installs these
            // listeners again.
            player.setOnCompletionListener(mp -> {
                currentPlayIndex++;
                playInTheList();
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
            setPlayMode();
            player.stop();
            isPlaying = false;
            isPaused = true;
        }
    }

    /**
     * Plays one syllable from voiceData on the shared player, replacing its listeners. The
     * callback runs on completion and also when setup fails, so the caller can always restore the
     * cell's styling.
     */
    final void playSingle(String syllable, Block callback) {
        try {
            String audio = voiceData.getString(syllable);
            if (StringUtils.isEmpty(audio)) {
                throwException("未发现音频资源！");
            }
            player.reset();
            player.setDataSource(audio);
            player.prepareAsync();

            player.setOnPreparedListener(mp -> player.start());
            player.setOnCompletionListener(mp -> {
                if (callback != null) {
                    callback.callback();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
            if (callback != null) {
                callback.callback();
            }
        }
    }

    /**
     * Restores the idle label for the current mode and the start icon; a mode outside 1–4 leaves
     * the label text unchanged.
     */
    private void setPlayMode() {
        switch (playMode) {
            case 1:
                txtPlayMode.setText("全部播放");
                break;
            case 2:
                txtPlayMode.setText("按行播放");
                break;
            case 3:
                txtPlayMode.setText("按列播放");
                break;
            case 4:
                txtPlayMode.setText("自定义播放");
                break;
        }
        imgPlay.setImageResource(R.mipmap.icon_start);
    }

    /**
     * Header cells are an empty corner followed by the vowels, and each row is a consonant with
     * its combinations; taps are handled in bindData, so the adapter's listener bodies are empty.
     */
    private void setWords() {
        String[] headerRow = new String[]{""};
        mRecyclerView.setHeaderListData(headerRow, vowelArr,
                R.layout.item_consonant, R.layout.item_vowel, 30, 40);
        for (String consonant : consonantArr) {
            SyllableInfo info = new SyllableInfo();
            info.consonant = consonant;
            info.compose = new ArrayList<>();
            for (String vowel : vowelArr) {
                info.compose.add(String.format("%s%s", consonant, vowel));
            }
            listData.add(info);
        }
        syllableAdapter = new SyllableAdapter(activity, listData,
                R.layout.item_vowel_consonant, new WordsTableViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        mRecyclerView.setAdapter(syllableAdapter);
    }

    /**
     * Linear search by name; a name that is not found returns 0, which is the same as the first
     * item and maps to row 1, column 1.
     */
    private int getSyllableIndex(String syllable) {
        for (int i = 0; i < this.voiceTitleList.size(); i++) {
            JSONObject item = this.voiceTitleList.getJSONObject(i);
            if (StringUtils.equals(item.getString("voiceName"), syllable)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Turns a 1-based row-major index into a 1-based {row, column}. With 4 columns, index 6 is (2
     * − 1) × 4 + 2, so it returns {2, 2}. An index of 0 or one past rows × columns matches no cell
     * and returns {0, 0}.
     */
    private int[] getPosition(int syllableIndex) {
        int[] result = new int[]{0, 0};
        int colCount = vowelArr.length;
        int rowCount = consonantArr.length;
        for (int i = 1; i <= rowCount; i++) {
            for (int j = 1; j <= colCount; j++) {
                int index = (i - 1) * colCount + j;
                if (index == syllableIndex) {
                    result[0] = i;
                    result[1] = j;
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * The full-screen layer is shown first so that a tap outside the menu reaches layerOnClick.
     */
    private void showMenu() {
        imgPlayMode.setImageResource(R.mipmap.icon_playway_active);
        layer.setVisibility(View.VISIBLE);
        // A ViewPropertyAnimator keeps its listener for later animations, so this no-op listener
        // replaces the one hideMenu sets, which would otherwise hide the layer when this animation
        // ends.
        layoutMenus.animate().alpha(1.0f).translationY(0)
                .setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    /**
     * The layer is hidden only when the fade-out ends, so it keeps catching taps while the menu
     * slides away.
     */
    private void hideMenu() {
        imgPlayMode.setImageResource(R.mipmap.icon_palyway);
        layoutMenus.animate().alpha(0).translationY(100)
                .setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                layer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    /**
     * Flips looping, which playInTheList checks when it reaches the end of the list; changing the
     * mode turns it off again.
     */
    private void playLoop() {
        isLooping = !isLooping;
        if (isLooping) {
            imgPlayLoop.setImageResource(R.mipmap.icon_circle_on);
        } else {
            imgPlayLoop.setImageResource(R.mipmap.icon_circle_off);
        }
    }

    /**
     * The table is built from resources right away; the network load is posted 300 ms later.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_panorama_exercise);
        setWords();

        // 延时加载
        handler.postDelayed(() -> loadData(), 300);
    }

    @OnClick(R.id.img_play)
    public void btnPlayOnClick() {
        playNow();
    }


    @OnClick(R.id.img_play_mode)
    public void btnPlayModeOnClick() {
        showMenu();
    }

    @OnClick(R.id.img_play_loop)
    public void btnPlayLoopOnClick() {
        playLoop();
    }

    @OnClick(R.id.layer)
    public void layerOnClick() {
        hideMenu();
    }

    /**
     * Handles all four menu options: each option is a ViewGroup whose ImageView children are
     * shown, after every ImageView under the menu has been hidden. It then sets the mode, clears
     * all selections and resets playback state.
     */
    @OnClick({R.id.btn_play_type_row, R.id.btn_play_type_col,
            R.id.btn_play_type_all, R.id.btn_play_type_custom})
    public void btnPlayTypeRowOnClick(ViewGroup view) {
        // close
        for (View child : getAllChildViews(layoutMenus)) {
            if (child instanceof ImageView) {
                child.setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof ImageView) {
                child.setVisibility(View.VISIBLE);
            }
        }

        switch (view.getId()) {
            case R.id.btn_play_type_row:
                playMode = 2;
                isChoosing = true;
                currentSyllable = "";
                syllableAdapter.setCurrent("");
                ToastUtils.info(activity, "请选择要播放的行");
                break;
            case R.id.btn_play_type_col:
                playMode = 3;
                isChoosing = true;
                currentSyllable = "";
                syllableAdapter.setCurrent("");
                ToastUtils.info(activity, "请选择要播放的列");
                break;
            case R.id.btn_play_type_all:
                playMode = 1;
                isChoosing = false;
                break;
            case R.id.btn_play_type_custom:
                playMode = 4;
                isChoosing = true;
                currentSyllable = "";
                syllableAdapter.setCurrent("");
                ToastUtils.info(activity, "请选择要播放的音节");
                break;
        }

        // Selections are cleared on every mode change, including "all", so choosedArr is empty
        // until cells are picked again.
        choosedArr.clear();
        rowArr.clear();
        colArr.clear();
        syllableAdapter.notifyDataSetChanged();

        // A zero index makes the next play press rebuild playList for the new mode.
        currentPlayIndex = 0;
        isPlaying = false;
        isLooping = false;
        imgPlayLoop.setImageResource(R.mipmap.icon_circle_off);
        if (this.player.isPlaying()) {
            this.player.stop();
        }
        setPlayMode();
        hideMenu();
    }

    /**
     * Collects every descendant depth-first, each parent before its children, without the starting
     * view; null gives an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allChildren = new ArrayList<>();
        if (view == null) {
            return allChildren;
        }

        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i);
                allChildren.add(viewChild);
                allChildren.addAll(getAllChildViews(viewChild));
            }
        }

        return allChildren;
    }

    /**
     * Passes the title, the options as JSON and this screen's random event key as a decimal
     * string; the answer comes back through onMessageEventDialog.
     */
    @OnClick(R.id.btn_test)
    public void btnTestOnClick() {
        IntentUtils.showIntent(activity, SelectorDialogActivity.class,
                new String[]{"title", "options", "eventMsgKey"},
                new String[]{"选择你要测试的题目数", JSON.toJSONString(testQuantityList), String.format("%d", msgKeySelectTestQuantity)}
        );
    }

    /**
     * @param msgEvent 事件
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel msgEvent) {
        // Only events carrying this activity's random key are handled; the chosen option's value
        // is parsed as the question count, and building starts 300 ms later.
        int key = msgEvent.getMessage();
        Logger.d(key);
        if (key == msgKeySelectTestQuantity) {
            SelectOptionModel option = (SelectOptionModel) msgEvent.getObject().get("option");
            handler.postDelayed(() -> buildQuestions(Integer.parseInt(option.getValue())), 300);
        }
    }

    /**
     * Draws testQuantity items at random with repeats. If some syllables are chosen, it draws from
     * choosedArr and maps each name back to its full item, skipping names it cannot find.
     * Otherwise it draws from all loaded items. For example, 10 draws from 3 chosen names give 10
     * items with repeats. With nothing loaded and nothing chosen, nextInt(0) throws and the catch
     * toasts the message.
     */
    private void buildQuestions(int testQuantity) {
        try {
            JSONArray voiceTitleList = new JSONArray();
            Random random = new Random();
            int maxIdx = (choosedArr.size() > 0 ? choosedArr.size() : this.voiceTitleList.size());
            if (choosedArr.size() > 0) {
                for (int i = 0; i < testQuantity; i++) {
                    int idx = random.nextInt(maxIdx);
                    String syllable = choosedArr.get(idx);
                    JSONObject item = null;
                    for (JSONObject jsonObject : this.voiceTitleList.toJavaList(JSONObject.class)) {
                        if (StringUtils.equals(syllable, jsonObject.getString("voiceName"))) {
                            item = jsonObject;
                            break;
                        }
                    }
                    if (item != null) {
                        voiceTitleList.add(item);
                    }
                }
            } else {
                for (int i = 0; i < testQuantity; i++) {
                    int idx = random.nextInt(maxIdx);
                    voiceTitleList.add((choosedArr.size() > 0 ? choosedArr.get(idx)
                            : this.voiceTitleList.getJSONObject(idx)));
                }
            }

            LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
            JSONObject params = new JSONObject();
            params.put("voiceStepId", voiceStepId);
            params.put("voiceTitleList", voiceTitleList);

            // playNow toggles, so calling it while playing pauses the sequence before the test
            // opens.
            if (isPlaying) {
                playNow();
            }

            // The request body and the error limit are passed as strings 500 ms later; the loading
            // dialog is dismissed after the intent is sent.
            handler.postDelayed(() -> {
                IntentUtils.showIntent(activity, PanoramaExerciseTestActivity.class,
                        new String[]{"data", "maxLife"},
                        new String[]{params.toJSONString(), String.valueOf(maxLife)});
                loadingUtils.dismiss();
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Unregisters from EventBus and releases the shared player; player is set to null after
     * release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    /**
     * Registration happens on each resume if needed and is undone only in onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 注册事件监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * learnLogUtils.start here is paired with learnLogUtils.end in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 记录开始时间
        if (this.learnLogUtils != null) {
            this.learnLogUtils.start(activity);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 记录结束时间
        if (this.learnLogUtils != null) {
            this.learnLogUtils.end(activity);
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its OK button.
     */
    @OnClick(R.id.btn_nav_help)
    public void btnNavHelpOnClick() {
        // 自定义视图
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog_no_cancel, false)
                .cancelable(false)
                .show();
        View view = dialog.getCustomView();
        ((TextView) view.findViewById(R.id.txt_title)).setText("基础辨音采用美式音标");
        Spanned message = Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;训练目的在于提高辨音能力，而不是练习音标符号。美式音标，把符号数量减至最低。<br/><br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;元音中 ā ē ī ō ū 这5个音是字母上方有一道横线，表示发音为该字母本身的长元音。其他符号只有6个：ä æ ε ə i ü 。<br/><br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;辅音是遵循自然拼读规则的字母拼写。");
        ((TextView) view.findViewById(R.id.txt_content)).setText(message);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Inner adapter that reads the activity's choosedArr, playMode, isPlaying and player; its own
     * currentSyllable shadows the activity's field of the same name.
     */
    class SyllableAdapter extends WordsTableAdapter<SyllableInfo> {
        String currentSyllable = "";
        private WordsTableViewHolder.onItemCommonClickListener commonClickListener;

        public SyllableAdapter(Context context, List<SyllableInfo> data, int layoutId, WordsTableViewHolder.onItemCommonClickListener commonClickListener) {
            super(context, data, layoutId);

            this.commonClickListener = commonClickListener;
        }

        /**
         * Redraws every row, because the previous current cell also needs its highlight cleared.
         */
        public void setCurrent(String syllable) {
            currentSyllable = syllable;
            notifyDataSetChanged();
        }

        /**
         * Cell views are looked up by the names "txt_compose_0", "txt_compose_1" and so on, one
         * per vowel. Styling is reset first because views are reused. Selected cells get primary
         * text and a bottom border. The current cell is styled last, so it overrides that: a
         * border in mode 1, a filled background in other modes.
         */
        @Override
        public void bindData(WordsTableViewHolder holder, SyllableInfo data) {
            holder.setText(R.id.id_name, data.consonant);

            //复合词
            for (int i = 0; i < vowelArr.length; i++) {
                int rId = getResources().getIdentifier("txt_compose_" + i,
                        "id", getPackageName());
                String syllable = data.compose.get(i);
                TextView textView = (TextView) holder.getView(rId);
                textView.setText(syllable);
                textView.setTextColor(0xFF333333);
                textView.setBackground(null);

                if (choosedArr.contains(syllable)) {
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                    textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_bottom_syllable));
                }

                if (StringUtils.equals(currentSyllable, syllable)) {
                    if (playMode == 1) {
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                        textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_bottom_syllable));
                    } else {
                        textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_primary));
                        textView.setTextColor(Color.WHITE);
                    }
                }

                // Taps are ignored during a sequence or while any sound plays. In choosing mode
                // the tap changes the selection for the current mode; otherwise the cell is filled
                // and its syllable is played once.
                holder.getView(rId).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isPlaying) {
                            return;
                        }
                        if (player.isPlaying()) {
                            return;
                        }
                        if (isChoosing) {
                            if (playMode == 2) {
                                chooseRow(syllable);
                            } else if (playMode == 3) {
                                chooseCol(syllable);
                            } else if (playMode == 4) {
                                chooseCustom(syllable);
                            }
                        } else {
                            textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_primary));
                            textView.setTextColor(Color.WHITE);

                            playSingle(syllable, new Block() {
                                @Override
                                public void callback() {
                                    super.callback();
                                    // currentSyllable here is the adapter's field; the cell that
                                    // is still current gets its bordered style back, and any other
                                    // cell returns to a white background with dark text.
                                    if (!StringUtils.equals(currentSyllable, syllable)) {
                                        textView.setBackgroundColor(Color.WHITE);
                                        textView.setTextColor(0xFF333333);
                                    } else {
                                        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_primary));
                                        textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_bottom_syllable));
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
