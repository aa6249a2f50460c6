/*
 * Shows a two-tab exercise screen in which one tab holds a consonant list and the other a vowel
 * list, each a WordPairsPanoramaExerciseFragment. Tapping a radio tab checks it, records the index
 * and swaps that tab's fragment into the container. Both fragments get the same play-audio
 * callback, which hands a URL to a single MediaPlayer shared by the whole screen, so starting a
 * clip in either tab replaces any clip still playing. The player is released in onDestroy, and
 * learning-time logging is opened in onStart and closed in onStop.
 */
package com.dravalin.tingdian.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.fragment.WordPairsPanoramaExerciseFragment;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.LearnLogUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WordPairsPanoramaExerciseActivity extends BaseActivity {
    /**
     * Created once in initViews and reused for every clip; it is null only after onDestroy.
     */
    private MediaPlayer mPlayer;

    private FragmentManager fm;
    private FragmentTransaction transaction;
    private WordPairsPanoramaExerciseFragment consonantFragment, vowelFragment;
    /**
     * The list index is the tab index: 0 is the consonant fragment and 1 the vowel fragment,
     * matching the order of btnTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int currentTab = 0; // 0：辅音，1：元音

    /**
     * Each start/end pair brackets the time the screen is visible, tagged with the word-pairs test
     * log type.
     */
    private final LearnLogUtils learnLogUtils = new LearnLogUtils(Constant.LEARN_LOG_WORD_PAIRS_TEST);

    @BindViews({R.id.btn_tab_0, R.id.btn_tab_1})
    List<RadioButton> btnTabs;

    /**
     * A fragment calls this with a JSON object; a missing voiceFileUrl becomes an empty string, so
     * playAudio never gets null.
     */
    private Block blockPlayAudio = new Block() {
        @Override
        public void callbackWithJSONObject(JSONObject obj) {
            super.callbackWithJSONObject(obj);
            String voiceFileUrl = obj.getString("voiceFileUrl") != null ? obj.getString("voiceFileUrl") : "";
            playAudio(voiceFileUrl);
        }
    };

    /**
     * Checks the radio button at index i, stores i as currentTab, then shows fragments.get(i). For
     * example, i = 1 checks btn_tab_1, sets currentTab to 1 and shows vowelFragment. The fragments
     * list must already be filled, or get(i) throws.
     */
    private void fragmentActive(int i) {
        for (int j = 0; j < btnTabs.size(); j++) {
            RadioButton btn = btnTabs.get(j);
            if (j == i) {
                btn.setChecked(true);
                currentTab = i;
                Logger.d("Clicked tab " + btn.getText());
            }
        }

        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // replace detaches whatever fragment was shown, so only one tab's fragment is attached at
        // a time; the same two instances are reused on every switch.
        transaction.replace(R.id.layout_fragment, fragments.get(i));
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_pairs_panorama_exercise;
    }

    @Override
    protected void initViews() {
        consonantFragment = new WordPairsPanoramaExerciseFragment();
        // The two fragments differ only in their type value: 2 for the consonant tab, 1 for the
        // vowel tab.
        consonantFragment.setType(2);
        consonantFragment.setPlayAudioBlock(blockPlayAudio);

        vowelFragment = new WordPairsPanoramaExerciseFragment();
        vowelFragment.setPlayAudioBlock(blockPlayAudio);
        vowelFragment.setType(1);

        fragments.add(consonantFragment);
        fragments.add(vowelFragment);
        mPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
    }

    @Override
    protected void initData(Bundle extras) {
        setNavTitle(R.string.nav_title_panorama_exercise);
        // currentTab starts at 0, so the consonant tab is shown first.
        fragmentActive(currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (learnLogUtils != null) learnLogUtils.start(activity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (learnLogUtils != null) learnLogUtils.end(activity);
    }

    @Override
    protected void initListeners() {
        for (int i = 0; i < btnTabs.size(); i++) {
            // Copied into a local because the anonymous listener can capture only an effectively
            // final variable; each listener keeps its own index.
            int finalI = i;
            btnTabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentActive(finalI);
                }
            });
        }
    }

    private void playAudio(final String url) {
        // Posting moves the player calls onto the thread of the activity's handler, whichever
        // thread the fragment used to invoke the callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 重置mPlayer
                try {
                    // reset returns the player to the idle state, so setDataSource is allowed even
                    // while an earlier clip is playing; that clip stops here.
                    mPlayer.reset();
                    mPlayer.setDataSource(url);
                    // prepareAsync returns at once, and playback starts from the prepared listener
                    // once loading completes.
                    mPlayer.prepareAsync();
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mPlayer.start();
                        }
                    });
                } catch (Exception e) {
                    // Catches failures thrown while the source is set up, such as a bad URL or a
                    // player in the wrong state, and shows a retry toast.
                    ToastUtils.info(activity, "播放音频失败，请重试！");
                }
            }
        });
    }
}
