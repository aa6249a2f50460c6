package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartSentenceChapterActivity;
import com.dravalin.tingdian.activity.SelectorDialogActivity;
import com.dravalin.tingdian.activity.TrainSettingActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.HashKitUtils;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A film's detail page, its parts, watching a part, favourites, the AI meaning of words,
 * retelling a sentence, jumping between sentences, the part's cheer dialog and the AI read-aloud.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneEnglishTest {

    private static final String VIP = "13800000001";
    private static final String NOT_VIP = "13800000002";

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The parts' videos run about 20 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        // The user has let the app record before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        SpeechRecognizer.setNextUtterance(null);
        host.close();
    }

    // ---- jobs ----

    /** A film not in the plan: a locked part only explains itself; "start" adds the film and opens its first part. */
    @Test
    public void addFilmToPlanAndStart() {
        SceneEnglishDetailActivity detail = openFilm(VIP, "City of Bridges");
        assertEquals("City of Bridges", text(detail, R.id.txt_film_name));
        assertEquals("开始练习", text(detail, R.id.txt_study_status));
        assertEquals("学习进度 0/2", text(detail, R.id.txt_study_progress));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_status).getVisibility());

        // A part of a film not yet started is locked: a hint, no part screen.
        partRow(detail, "Lost Tourist").performClick();
        host.run(500);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertTrue(((TextView) hint.findViewById(R.id.txt_content)).getText().toString().startsWith("请点击页面下方“开始练习”按钮"));
        hint.findViewById(R.id.btn_ok).performClick();
        assertTrue(host.top() instanceof SceneEnglishDetailActivity);

        host.click(R.id.btn_footer);
        host.run(1500);
        assertEquals("添加训练计划成功", toast());
        synchronized (host.backend.store()) {
            JSONObject learn = learn(1, 6);
            assertNotNull(learn);
            assertEquals(0, learn.getIntValue("isRemove"));
        }
        assertEquals("继续练习", text(detail, R.id.txt_study_status));
        assertEquals("练习中", text(detail, R.id.txt_status));

        host.click(R.id.btn_footer);
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        assertEquals("61", part.getIntent().getStringExtra("partId"));
        host.run(1500);
        assertEquals("Lost Tourist", text(part, R.id.txt_nav_title));
    }

    /**
     * "continue" on the home card opens the film at its last part; the part plays
     * through the caching proxy with its sentences in step, captions, speed and full screen.
     */
    @Test
    public void resumeAndWatchPart() {
        MainActivity main = host.home(VIP);
        host.run(1500);
        // The first card is Harbor Lights, last learnt at part 12 "The Storm".
        main.findViewById(R.id.btn_continue).performClick();
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        assertEquals("12", detail.getIntent().getStringExtra("partId"));
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 8000);
        assertEquals("12", part.getIntent().getStringExtra("partId"));
        host.run(1500);
        closeTips();
        assertEquals("The Storm", text(part, R.id.txt_nav_title));

        // The video comes from the backend's media through the local caching proxy.
        MediaPlayer video = ReflectionHelpers.getField(part, "vPlayer");
        String source = ReflectionHelpers.getField(shadowOf(video).getDataSource(), "dataSource");
        assertTrue(source, source.contains("http://127.0.0.1:"));
        assertTrue(source, source.contains("part1.mp4"));

        RecyclerView sentences = part.findViewById(R.id.recycler_view);
        assertEquals(5, sentences.getAdapter().getItemCount());
        // Captions start hidden: the harder words of a sentence are masked.
        assertTrue(maskedWords(sentences.getChildAt(1)) > 0);
        host.click(R.id.btn_eyes);
        assertEquals(0, maskedWords(sentences.getChildAt(1)));
        assertEquals(View.VISIBLE, part.findViewById(R.id.layer_caption_tips).getVisibility());
        part.findViewById(R.id.layer_caption_tips).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(View.GONE, part.findViewById(R.id.layer_caption_tips).getVisibility());

        // Playing: the sentence list follows the video (sentence 2 starts at 4.0 s).
        host.click(R.id.btn_start);
        assertTrue(video.isPlaying());
        host.waitFor("the second sentence", () -> currentSentence(part) == 1, 8000);

        // A sentence tapped repeats: the video goes to its start (0.5 s) and at its end (3.5 s) back
        // to the start, paused.
        sentences.getChildAt(0).findViewById(R.id.layout_sentence).performClick();
        host.run(100);
        assertEquals(0, currentSentence(part));
        assertTrue(video.isPlaying());
        host.waitFor("the sentence to near its end", () -> video.getCurrentPosition() >= 3000, 5000);
        playInStep(() -> !video.isPlaying(), 5000);
        assertEquals(500, video.getCurrentPosition());

        // Speed: the dialog offers three, 0.75 is taken for the next play.
        host.click(R.id.btn_speed);
        SelectorDialogActivity speeds = host.runUntil(SelectorDialogActivity.class, 3000);
        assertEquals("请选择播放速度", text(speeds, R.id.txt_title));
        RecyclerView options = speeds.findViewById(R.id.recycler_view);
        assertEquals(3, options.getChildCount());
        options.getChildAt(1).performClick();
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);
        host.run(300);
        assertEquals("0.75x", text(part, R.id.txt_speed));
        host.click(R.id.btn_start);
        assertEquals(0.75f, video.getPlaybackParams().getSpeed(), 0.001f);

        // Full screen and back.
        host.click(R.id.btn_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, part.getRequestedOrientation());
        assertEquals(View.GONE, part.findViewById(R.id.layout_fragment).getVisibility());
        host.click(R.id.btn_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, part.getRequestedOrientation());
        assertEquals(View.VISIBLE, part.findViewById(R.id.layout_fragment).getVisibility());

        // A playback error: a second later the video is set up again (a device's player refuses a
        // call made in the wrong state).
        shadowOf(video).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        shadowOf(video).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        host.run(1500);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(video).getState());
    }

    /** A sentence unfavourited in the listen tab shows so in the retell tab, and is favourited again there. */
    @Test
    public void favoriteSentence() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Harbor Lights", "The Storm");
        // The retell tab is at sentence 3 (id 123), a favourite.
        host.click(R.id.btn_tab_1);
        host.run(2500);
        TextView favorite = part.findViewById(R.id.btn_favorite);
        assertEquals("取消", favorite.getText().toString());

        host.click(R.id.btn_tab_0);
        host.run(500);
        RecyclerView sentences = part.findViewById(R.id.recycler_view);
        ImageButton star = sentences.getChildAt(2).findViewById(R.id.btn_favorite);
        assertEquals(R.mipmap.icon_star_primary, drawableId(star.getDrawable()));
        star.performClick();
        host.run(1000);
        assertEquals("已取消收藏", toast());
        assertFalse(collected(1, 123));
        assertEquals(R.mipmap.icon_scene_blind_collect, drawableId(((ImageButton) sentences.getChildAt(2).findViewById(R.id.btn_favorite)).getDrawable()));

        host.click(R.id.btn_tab_1);
        host.run(1000);
        assertEquals(R.drawable.icon_listen_add_mark, drawableId(favorite.getCompoundDrawables()[0]));
        assertEquals("收藏", favorite.getText().toString());
        host.click(R.id.btn_favorite);
        host.run(1000);
        assertEquals("收藏成功", toast());
        assertEquals("取消", favorite.getText().toString());
        assertTrue(collected(1, 123));

        host.click(R.id.btn_tab_0);
        host.run(500);
        assertEquals(R.mipmap.icon_star_primary, drawableId(((ImageButton) sentences.getChildAt(2).findViewById(R.id.btn_favorite)).getDrawable()));
    }

    /** Up to five words of a sentence are explained by the AI service; a sixth is refused. */
    @Test
    public void aiMeaningOfChosenWords() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Harbor Lights", "The Storm");
        RecyclerView sentences = part.findViewById(R.id.recycler_view);
        // "We need to close the windows before the rain comes."
        sentences.getChildAt(1).findViewById(R.id.layout_listen_ai).performClick();
        host.run(1000);
        Fragment dialog = part.getSupportFragmentManager().findFragmentByTag("dialog_fragment_sentence_ai_selection");
        ViewGroup root = (ViewGroup) dialog.requireView();
        TextView[] words = new TextView[10];
        int n = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() != R.id.tv_sentence_ai_title && root.getChildAt(i) instanceof TextView
                    && !(root.getChildAt(i) instanceof android.widget.Button)) {
                words[n++] = (TextView) root.getChildAt(i);
            }
        }
        assertEquals(10, n);
        assertEquals("windows", words[5].getText().toString());
        for (int i : new int[]{2, 3, 5, 8, 9}) {
            words[i].performClick();
        }
        // A sixth word is one too many.
        words[0].performClick();
        assertFalse(words[0].isSelected());
        assertEquals("最多选择五个单词", toast());
        // A chosen word can be let go.
        words[9].performClick();
        assertFalse(words[9].isSelected());

        root.findViewById(R.id.btn_confirm).performClick();
        host.run(2000);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        assertEquals("【注意：以下释义内容由AI生成，仅供参考！】", ((TextView) answer.findViewById(R.id.txt_title)).getText().toString());
        String content = ((TextView) answer.findViewById(R.id.txt_content)).getText().toString();
        assertTrue(content, content.startsWith("to: the meaning of \"to\" in \"We need to close the windows before the rain comes.\""));
        assertTrue(content, content.contains("windows:") && content.contains("rain:") && !content.contains("comes.:"));
        answer.findViewById(R.id.btn_ok).performClick();

        // Another model named by the backend is asked through the DeepSeek address.
        synchronized (host.backend.store()) {
            host.backend.store().doc("codes").getJSONArray("AI_MODEL_TYPE_ANDROID").getJSONObject(0).put("codeValue", "deepseek-chat");
        }
        askAboutLastWord(part, sentences);
        answer = ShadowDialog.getLatestDialog();
        assertEquals("（注意：以下释义内容由AI生成，仅供参考！）", ((TextView) answer.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) answer.findViewById(R.id.txt_content)).getText().toString().startsWith("minute.: the meaning of \"minute.\""));
        answer.findViewById(R.id.btn_ok).performClick();

        // The service failing closes the word list and shows the notice without an answer.
        String chatUrl = ApiConstant.DEEPSEEK_CHAT_URL;
        ApiConstant.DEEPSEEK_CHAT_URL = host.backend.url("/chat/unknown");
        try {
            askAboutLastWord(part, sentences);
        } finally {
            ApiConstant.DEEPSEEK_CHAT_URL = chatUrl;
        }
        assertNull(part.getSupportFragmentManager().findFragmentByTag("dialog_fragment_sentence_ai_selection"));
        answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        assertEquals("", ((TextView) answer.findViewById(R.id.txt_content)).getText().toString());
    }

    /**
     * A sentence is retold by voice (recognized, then scored against the text) and corrected by
     * typing; silence and an empty answer are refused; every answer and the place reached are saved.
     */
    @Test
    public void retellSentence() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Harbor Lights", "The Storm");
        host.click(R.id.btn_tab_1);
        host.run(2500);
        // The retell tab resumes where the user left off: sentence 3 of 5.
        assertEquals("精 练 3", text(part, R.id.txt_tab_1));
        int retells = count("retells");

        // Nothing said: a hint, the editor opens empty; submitting nothing is refused.
        record(part, null);
        assertEquals("您好像没有说话哦", toast());
        host.click(R.id.btn_action_submit);
        assertEquals("请长按进行复述", toast());
        assertEquals(retells, count("retells"));

        // Said with two words wrong: they show in red, the sentence stays open.
        record(part, "Where is the lamp I can see everything");
        assertEquals("Where is the lamp I can see everything", text(part, R.id.et_listen_edit));
        submit();
        assertEquals(View.VISIBLE, part.findViewById(R.id.layout_comparison).getVisibility());
        assertEquals("can everything", redWords(part.findViewById(R.id.tv_scene_comparison)));
        assertEquals(View.GONE, part.findViewById(R.id.txt_sentence).getVisibility());
        synchronized (host.backend.store()) {
            JSONObject last = host.backend.store().table("retells").get(count("retells") - 1);
            assertEquals(123, last.getLongValue("sentenceId"));
            assertFalse(last.getBooleanValue("correct"));
            // The recognition was logged against the sentence.
            assertEquals(123, host.backend.store().table("xunFeiLogs").get(0).getLongValue("sentenceId"));
        }

        // Corrected by typing: right, scored with its word count, the whole sentence shown.
        host.click(R.id.btn_action_re_edit);
        ((TextView) part.findViewById(R.id.et_listen_edit)).setText("where is the lamp i can't see anything");
        submit();
        assertEquals("", redWords(part.findViewById(R.id.tv_scene_comparison)));
        assertEquals("8", text(part, R.id.txt_retell_score));
        assertEquals("Where is the lamp? I can't see anything.", text(part, R.id.txt_sentence));
        synchronized (host.backend.store()) {
            JSONObject last = host.backend.store().table("retells").get(count("retells") - 1);
            assertTrue(last.getBooleanValue("correct"));
            assertEquals("where is the lamp i can't see anything", last.getString("answer"));
        }

        // On to the next sentence: recording there saves it as the place reached.
        host.click(R.id.tv_listen_next);
        host.run(500);
        assertEquals("精 练 4", text(part, R.id.txt_tab_1));
        record(part, null);
        synchronized (host.backend.store()) {
            assertEquals(124, FilmApiAccess.progress(host, 1, 12));
        }
    }

    /** Tapping the retell tab again lists the sentences with the completion against the target, set in the training settings. */
    @Test
    public void jumpToSentenceAndCompletionLevel() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Harbor Lights", "The Storm");
        host.click(R.id.btn_tab_1);
        host.run(2500);
        host.click(R.id.btn_tab_1);
        SceneEnglishPartSentenceChapterActivity chapters = host.runUntil(SceneEnglishPartSentenceChapterActivity.class, 3000);
        host.run(1500);
        RecyclerView cells = chapters.findViewById(R.id.recycler_view);
        assertEquals(5, cells.getChildCount());
        assertEquals("5", text(cells.getChildAt(4), R.id.txt_number));
        // 2 of 5 retold right; the user's target is 90 %.
        assertEquals("当前片段练习已完成40%，超过90%后可解锁下一片段 (限VIP会员)。", text(chapters, R.id.txt_desc));

        host.click(R.id.txt_setting);
        TrainSettingActivity settings = host.runUntil(TrainSettingActivity.class, 3000);
        host.run(1000);
        assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.over90Completion)).isChecked());
        settings.findViewById(R.id.over80Completion).performClick();
        host.run(1000);
        synchronized (host.backend.store()) {
            assertEquals("80", host.backend.store().user(1).getString("retellCompleteRate"));
        }
        settings.finish();
        host.runUntil(SceneEnglishPartSentenceChapterActivity.class, 3000);
        assertEquals("当前片段练习已完成40%，超过80%后可解锁下一片段 (限VIP会员)。", text(chapters, R.id.txt_desc));

        // Sentence 5: the retell tab and the video move there.
        cells.getChildAt(4).performClick();
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);
        host.run(1000);
        assertEquals("精 练 5", text(part, R.id.txt_tab_1));
        MediaPlayer video = ReflectionHelpers.getField(part, "vPlayer");
        assertEquals(15500, video.getCurrentPosition(), 200);
    }

    /**
     * For a VIP, the part's last sentence retold reaches the target: the cheer dialog leads to the
     * pass tab; the film page then shows the part done and goes on to the next part.
     */
    @Test
    public void partDoneCheerThenNextPart() {
        SceneEnglishDetailActivity detail = openFilm(VIP, "Harbor Lights");
        SceneEnglishPartDetailActivity part = openPart(detail, "The Storm");
        host.click(R.id.btn_tab_1);
        host.run(2500);
        typeRetell(part, "Where is the lamp? I can't see anything.");
        assertNull(cheer());
        host.click(R.id.tv_listen_next);
        host.run(500);
        typeRetell(part, "It's on the table, next to the map.");
        // 4 of 5 is 80 %, short of the user's 90 %.
        assertNull(cheer());
        host.click(R.id.tv_listen_next);
        host.run(500);
        typeRetell(part, "Stay calm. The storm will pass by morning.");
        Dialog cheer = cheer();
        assertNotNull(cheer);
        assertEquals("90%", ((TextView) cheer.findViewById(R.id.txt_title_precent)).getText().toString());
        assertEquals(View.VISIBLE, cheer.findViewById(R.id.layout_actions_vip).getVisibility());
        assertEquals(View.GONE, cheer.findViewById(R.id.layout_actions_not_vip).getVisibility());
        synchronized (host.backend.store()) {
            assertTrue(FilmApiAccess.done(host, 1, 12));
        }
        assertEquals(View.VISIBLE, part.findViewById(R.id.btn_action_goto_train).getVisibility());

        cheer.findViewById(R.id.btn_pass).performClick();
        host.run(1500);
        assertFalse(cheer.isShowing());
        assertTrue(part.getSupportFragmentManager().findFragmentById(R.id.layout_fragment)
                instanceof com.dravalin.tingdian.fragment.SceneEnglishPartPassFragment);

        // Back on the film: two parts done, "continue" opens the third.
        part.finish();
        host.runUntil(SceneEnglishDetailActivity.class, 3000);
        host.run(1500);
        assertEquals("学习进度 2/3", text(detail, R.id.txt_study_progress));
        host.click(R.id.btn_footer);
        SceneEnglishPartDetailActivity next = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        assertEquals("13", next.getIntent().getStringExtra("partId"));
        // That part retold to its end cheers too.
        host.run(1500);
        host.click(R.id.btn_tab_1);
        host.run(2500);
        retellAll(next, "Look, the sky is clear again.", "The boats are all safe in the harbor.",
                "I was afraid we would lose everything.", "We were lucky this time.",
                "Let's make breakfast and forget about the storm.", "I will bring the eggs and the bread.");
        assertNotNull(cheer());
    }

    /** For a user who is not a VIP, the cheer dialog offers membership instead of the next part. */
    @Test
    public void notVipCheerOffersMembership() {
        SceneEnglishDetailActivity detail = openFilm(NOT_VIP, "Harbor Lights");
        host.click(R.id.btn_footer);
        host.run(1500);
        host.click(R.id.btn_footer);
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        host.run(1500);
        closeTips();
        host.click(R.id.btn_tab_1);
        host.run(2500);
        retellAll(part, "Excuse me, is this the way to the harbor?", "Yes, just follow the road down the hill.",
                "Thank you. I have been walking for hours.", "You look tired. Would you like some tea?",
                "That would be wonderful, thank you.");
        Dialog cheer = cheer();
        assertNotNull(cheer);
        assertEquals("100%", ((TextView) cheer.findViewById(R.id.txt_title_precent)).getText().toString());
        assertEquals(View.VISIBLE, cheer.findViewById(R.id.layout_actions_not_vip).getVisibility());
        synchronized (host.backend.store()) {
            // Not a member: the part stays open, the next one locked.
            assertFalse(FilmApiAccess.done(host, 2, 11));
        }
        cheer.findViewById(R.id.btn_renew).performClick();
        host.runUntil(com.dravalin.tingdian.activity.MyVipRenewActivity.class, 5000);
    }

    /** The AI reads the current sentence aloud in the voice chosen in the training settings. */
    @Test
    public void aiReadAloud() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Harbor Lights", "The Storm");
        host.click(R.id.btn_tab_1);
        host.run(2500);
        ImageView ai = part.findViewById(R.id.layout_more_ai);
        assertEquals(R.drawable.icon_us_0, drawableId(ai.getDrawable()));
        host.click(R.id.layout_more_ai);
        host.waitFor("the US voice to speak", () -> speaking(part), 8000);
        assertTrue(speech(part, "Matthew").length() > 0);
        assertTrue(ai.getDrawable() instanceof AnimationDrawable);
        synchronized (host.backend.store()) {
            assertEquals(1, host.backend.store().table("awsCredentials").size());
        }

        // The British voice, chosen in the training settings reached from the sentence list.
        host.click(R.id.btn_tab_1);
        host.runUntil(SceneEnglishPartSentenceChapterActivity.class, 3000);
        host.click(R.id.txt_setting);
        TrainSettingActivity settings = host.runUntil(TrainSettingActivity.class, 3000);
        ((ViewGroup) settings.findViewById(R.id.aiPronunciationGroup)).getChildAt(1).performClick();
        settings.finish();
        host.runUntil(SceneEnglishPartSentenceChapterActivity.class, 3000);
        host.click(R.id.btn_close);
        host.runUntil(SceneEnglishPartDetailActivity.class, 3000);
        host.run(500);
        assertEquals(R.drawable.icon_scene_more_ai_uk, drawableId(ai.getDrawable()));
        host.click(R.id.layout_more_ai);
        host.waitFor("the UK voice to speak", () -> speech(part, "Brian").exists() && speaking(part), 8000);
    }

    // ---- rules ----

    /**
     * Retell scoring (SceneEnglishPartRetellFragment.compared): every word of the sentence and of the
     * answer must match; punctuation and case do not count; a sentence already retold right scores 0.
     */
    @Test
    public void retellScoringRules() {
        SceneEnglishPartDetailActivity part = openPart(VIP, "Harbor Lights", "Arrival");
        host.click(R.id.btn_tab_1);
        host.run(2500);
        // Part 11 is done: the retell tab starts at its last sentence, retold right before.
        assertEquals("精 练 5", text(part, R.id.txt_tab_1));

        // Every word of the sentence, and one more: not right.
        typeRetell(part, "That would be wonderful thank you very");
        assertEquals("very", redWords(part.findViewById(R.id.tv_scene_comparison)));
        assertEquals(View.GONE, part.findViewById(R.id.txt_sentence).getVisibility());
        assertFalse(lastRetellCorrect());

        // Without punctuation, in other case: right, but already earned: no score.
        host.click(R.id.btn_action_re_edit);
        ((TextView) part.findViewById(R.id.et_listen_edit)).setText("THAT would be WONDERFUL thank you");
        submit();
        assertTrue(lastRetellCorrect());
        assertEquals(View.VISIBLE, part.findViewById(R.id.txt_sentence).getVisibility());
        assertEquals(View.VISIBLE, part.findViewById(R.id.img_star_no_score).getVisibility());
        assertEquals(View.GONE, part.findViewById(R.id.img_star_score).getVisibility());
    }

    /** Film page gates: members-only films, the four-film plan limit, and a finished film resuming at its first part. */
    @Test
    public void filmDetailGates() {
        // A finished film has no open part left: "continue" starts again at the first.
        SceneEnglishDetailActivity done = openFilm(VIP, "Blue Valley");
        assertEquals("已完成", text(done, R.id.txt_status));
        host.click(R.id.btn_footer);
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        assertEquals("41", part.getIntent().getStringExtra("partId"));
        part.finish();
        done.finish();
        host.runUntil(MainActivity.class, 3000);

        // Four films in training: a fifth is not added, the plan is offered instead.
        synchronized (host.backend.store()) {
            for (long film : new long[]{6, 7, 9}) {
                JSONObject row = new JSONObject();
                row.put("userId", 1L);
                row.put("filmId", film);
                row.put("status", 1);
                row.put("isRemove", 0);
                row.put("order", 10 + film);
                host.backend.store().insert("myLearn", row);
            }
        }
        openFilmFromHome("Mountain Radio");
        host.click(R.id.btn_footer);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals("您当前已开启4部电影，请至少先完成其中一部；或者在首页“训练计划”中先移除一部。",
                ((TextView) limit.findViewById(R.id.txt_content)).getText().toString());
        synchronized (host.backend.store()) {
            assertNull(learn(1, 10));
        }
        limit.findViewById(R.id.btn_cancel).performClick();
        host.runUntil(com.dravalin.tingdian.activity.TrainingPlanActivity.class, 3000);
    }

    /** A members-only film asks a user who never paid to join, from the footer and from a part alike. */
    @Test
    public void membersOnlyFilm() {
        SceneEnglishDetailActivity film = openFilm(NOT_VIP, "Kitchen Rules");
        assertEquals(View.VISIBLE, film.findViewById(R.id.icon_vip).getVisibility());
        host.click(R.id.btn_footer);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertEquals("您现在还不是VIP会员，是否开通VIP会员服务？", ((TextView) gate.findViewById(R.id.txt_content)).getText().toString());
        gate.findViewById(R.id.btn_cancel).performClick();
        synchronized (host.backend.store()) {
            assertNull(learn(2, 3));
        }
        partRow(film, "The Interview").performClick();
        host.run(300);
        gate = ShadowDialog.getLatestDialog();
        assertEquals("开通", ((TextView) gate.findViewById(R.id.btn_ok)).getText().toString());
        gate.findViewById(R.id.btn_ok).performClick();
        host.runUntil(com.dravalin.tingdian.activity.MyVipRenewActivity.class, 3000);
    }

    /** Sentence time sync (SceneEnglishPartListenFragment): a time falls to the sentence started last; exact texts find their sentence. */
    @Test
    public void sentenceTimeSync() {
        com.dravalin.tingdian.fragment.SceneEnglishPartListenFragment listen = new com.dravalin.tingdian.fragment.SceneEnglishPartListenFragment();
        com.alibaba.fastjson.JSONArray list = com.alibaba.fastjson.JSON.parseArray("[{\"sentenceId\":1,\"sentenceStartTime\":\"00:00:00,000\"},"
                + "{\"sentenceId\":2,\"sentenceStartTime\":\"00:00:03,000\"},{\"sentenceId\":3,\"sentenceStartTime\":\"00:01:07,000\"}]");
        listen.setSentenceList(list);
        assertEquals(0, listen.getCurrentIndexFromTimeInt(-500));
        assertEquals(0, listen.getCurrentIndexFromTimeInt(2999));
        assertEquals(1, listen.getCurrentIndexFromTimeInt(3000));
        assertEquals(1, listen.getCurrentIndexFromTimeInt(66999));
        assertEquals(2, listen.getCurrentIndexFromTimeInt(90000));
        assertEquals(2, listen.getCurrentIndexFromTime("01:07"));
        assertEquals(-1, listen.getCurrentIndexFromTime("00:04"));
    }

    // ---- helpers ----

    /** Reads the backend's part progress and completion rows. */
    private static final class FilmApiAccess {
        static long progress(Host host, long userId, long partId) {
            for (JSONObject row : host.backend.store().findAll("partProgress", "userId", userId)) {
                if (row.getLongValue("partId") == partId) {
                    return row.getLongValue("retellSentenceId");
                }
            }
            return 0;
        }

        static boolean done(Host host, long userId, long partId) {
            for (JSONObject row : host.backend.store().findAll("partProgress", "userId", userId)) {
                if (row.getLongValue("partId") == partId) {
                    return row.getBooleanValue("done");
                }
            }
            return false;
        }
    }

    private JSONObject learn(long userId, long filmId) {
        for (JSONObject row : host.backend.store().findAll("myLearn", "userId", userId)) {
            if (row.getLongValue("filmId") == filmId) {
                return row;
            }
        }
        return null;
    }

    private boolean collected(long userId, long sentenceId) {
        synchronized (host.backend.store()) {
            for (JSONObject row : host.backend.store().findAll("sentenceCollections", "userId", userId)) {
                if (row.getLongValue("sentenceId") == sentenceId) {
                    return true;
                }
            }
            return false;
        }
    }

    private int count(String table) {
        synchronized (host.backend.store()) {
            return host.backend.store().table(table).size();
        }
    }

    private boolean lastRetellCorrect() {
        synchronized (host.backend.store()) {
            java.util.List<JSONObject> rows = host.backend.store().table("retells");
            return rows.get(rows.size() - 1).getBooleanValue("correct");
        }
    }

    /** Logs in, waits for the home film list and opens the film of that English name. */
    private SceneEnglishDetailActivity openFilm(String phone, String name) {
        host.home(phone);
        return openFilmFromHome(name);
    }

    private SceneEnglishDetailActivity openFilmFromHome(String name) {
        RecyclerView films = host.top().findViewById(R.id.rv_home_scene_training);
        host.waitFor("the film list", () -> films.getChildCount() > 0, 5000);
        View row = null;
        for (int i = 0; i < films.getChildCount(); i++) {
            if (name.equals(text(films.getChildAt(i), R.id.txt_name))) {
                row = films.getChildAt(i);
            }
        }
        assertNotNull("film " + name, row);
        row.performClick();
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        host.run(1500);
        return detail;
    }

    /** Asks the AI service about the last word of the first sentence. */
    private void askAboutLastWord(SceneEnglishPartDetailActivity part, RecyclerView sentences) {
        sentences.getChildAt(0).findViewById(R.id.layout_listen_ai).performClick();
        host.run(1000);
        ViewGroup root = (ViewGroup) part.getSupportFragmentManager().findFragmentByTag("dialog_fragment_sentence_ai_selection").requireView();
        root.getChildAt(root.getChildCount() - 1).performClick();
        root.findViewById(R.id.btn_confirm).performClick();
        host.run(2000);
    }

    private SceneEnglishPartDetailActivity openPart(String phone, String film, String partName) {
        return openPart(openFilm(phone, film), partName);
    }

    private SceneEnglishPartDetailActivity openPart(SceneEnglishDetailActivity detail, String partName) {
        partRow(detail, partName).performClick();
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        host.run(1500);
        closeTips();
        return part;
    }

    private View partRow(SceneEnglishDetailActivity detail, String partName) {
        RecyclerView parts = detail.findViewById(R.id.recycler_view);
        for (int i = 0; i < parts.getChildCount(); i++) {
            if (partName.equals(text(parts.getChildAt(i), R.id.txt_title))) {
                return parts.getChildAt(i);
            }
        }
        throw new AssertionError("no part " + partName);
    }

    /** Closes the quick-start tips a part screen shows the first time. */
    private void closeTips() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.txt_title);
            if (d.isShowing() && title != null && "快速上手tips".contentEquals(title.getText())) {
                d.findViewById(R.id.btn_ok).performClick();
            }
        }
        host.run(300);
    }

    private Dialog cheer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_title_precent) != null) {
                return d;
            }
        }
        return null;
    }

    /** Holds the record button and lets go, the user having said the words (null: nothing). */
    private void record(Activity part, String said) {
        SpeechRecognizer.setNextUtterance(said);
        View button = part.findViewById(R.id.iv_listen_record);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        host.run(600);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        TextView editor = part.findViewById(R.id.et_listen_edit);
        if (said == null) {
            host.run(300);
        } else {
            host.waitFor("the words recognized", () -> editor.length() > 0, 5000);
        }
    }

    /** Submits the answer in the editor and waits for the backend to have it. */
    private void submit() {
        int before = count("retells");
        host.click(R.id.btn_action_submit);
        host.waitFor("the answer saved", () -> count("retells") > before, 5000);
        host.run(200);
    }

    /** Records nothing, types the answer into the editor that opens and submits it. */
    private void typeRetell(Activity part, String answer) {
        record(part, null);
        ((TextView) part.findViewById(R.id.et_listen_edit)).setText(answer);
        submit();
    }

    /** Retells the lines one after another, from the sentence shown. */
    private void retellAll(Activity part, String... lines) {
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                host.click(R.id.tv_listen_next);
                host.run(500);
            }
            typeRetell(part, lines[i]);
        }
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    private static int currentSentence(SceneEnglishPartDetailActivity part) {
        RecyclerView list = part.findViewById(R.id.recycler_view);
        return ((com.dravalin.tingdian.adapter.SceneEnglishSentenceRecyclerViewV3Adapter) list.getAdapter()).getCurrent();
    }

    /** The words of a sentence row shown masked (tag 1). */
    private static int maskedWords(View row) {
        ViewGroup words = row.findViewById(R.id.layout_sentence);
        int masked = 0;
        for (int i = 0; i < words.getChildCount(); i++) {
            TextView word = words.getChildAt(i).findViewById(R.id.txt_word);
            if (word != null && "1".equals(String.valueOf(word.getTag()))) {
                masked++;
            }
        }
        return masked;
    }

    /** The words drawn in red, space-separated. */
    private static String redWords(TextView view) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            return "";
        }
        Spanned spanned = (Spanned) text;
        StringBuilder sb = new StringBuilder();
        for (ForegroundColorSpan span : spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)) {
            sb.append(sb.length() == 0 ? "" : " ").append(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)));
        }
        return sb.toString();
    }

    /**
     * Lets the app run at half the real pace, so the part screen's 100 ms progress timer sees every
     * 100 ms of the video.
     */
    private void playInStep(BooleanSupplier until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!until.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the video did not stop");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The AI voice's recording of the retell tab's sentence "Where is the lamp? I can't see anything." */
    private static File speech(Activity part, String voice) {
        return new File(part.getExternalCacheDir(), "audio/" + HashKitUtils.md5("Where is the lamp? I can't see anything.") + voice + ".mp3");
    }

    private static boolean speaking(Activity part) {
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(part, "amazonPollyPlayer"), "mediaPlayer");
        return player != null && player.isPlaying();
    }

    private static int drawableId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
