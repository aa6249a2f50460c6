/*
 * Drives the basic-training screens end to end on Robolectric through the Host harness and its
 * backend's store. Each test signs a user in and taps through the main tab, the hubs, the level
 * lists and the drill screens. It advances the main looper and checks texts, toasts, dialogs, the
 * media each player was last given, and the drill result rows the backend stored. Helpers find
 * list items by tag, the newest dialog still showing, and a level's data in the store's drills
 * document. Another helper gives a screen's surface holder a real Surface.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.withText;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MonosyllableActivity;
import com.dravalin.tingdian.activity.MonosyllableChapterActivity;
import com.dravalin.tingdian.activity.MonosyllableDetailActivity;
import com.dravalin.tingdian.activity.NumberActivity;
import com.dravalin.tingdian.activity.NumberChapterActivity;
import com.dravalin.tingdian.activity.NumberDetailActivity;
import com.dravalin.tingdian.activity.NumberShareActivity;
import com.dravalin.tingdian.activity.NumberVideoActivity;
import com.dravalin.tingdian.activity.NumberVideoDetailActivity;
import com.dravalin.tingdian.activity.PanoramaExerciseActivity;
import com.dravalin.tingdian.activity.PanoramaExerciseTestActivity;
import com.dravalin.tingdian.activity.SelectorDialogActivity;
import com.dravalin.tingdian.activity.WordPairsActivity;
import com.dravalin.tingdian.activity.WordPairsChapterActivity;
import com.dravalin.tingdian.activity.WordPairsDetailActivity;
import com.dravalin.tingdian.activity.WordPairsPanoramaExerciseActivity;

import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** The basic tab's drills — monosyllables, numbers, word pairs and their panoramas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BasicTrainingTest {

    /**
     * Created in setUp and closed in tearDown, so each test starts from its own Host.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** The item of a list whose tag is the text (syllable grids tag their items so). */
    private static View item(RecyclerView list, String tag) {
        // Only children now attached to the list are searched, so the item must already be laid
        // out. Tags are compared as text through String.valueOf, so a null tag reads as "null".
        for (int i = 0; i < list.getChildCount(); i++) {
            if (tag.equals(String.valueOf(list.getChildAt(i).getTag()))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + tag);
    }

    /** The newest dialog still showing (a reload's loading dialogs may come later and be gone). */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searching from the end finds the most recent dialog first. Dialogs that have been
        // dismissed stay in the shown list and are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog showing");
    }

    private String text(int id) {
        // Reads from host.top(), the screen now in front, so it fails if that screen lacks the id.
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** A tab of the main screen's bar (the home tab has inner tabs of the same ids). */
    private static View tab(MainActivity main, int id) {
        // The search starts at the parent of btn_tab_3, so it stays inside that container and does
        // not match inner tabs that share the id elsewhere in the window.
        return ((View) main.findViewById(R.id.btn_tab_3).getParent()).findViewById(id);
    }

    /** The basic tab of the main screen, logged in as the phone's user. */
    private MainActivity basicTab(String phone) {
        MainActivity main = host.home(phone);
        // The second bar tab is the basic tab. A second of run time lets its first-time help
        // dialog come up, and every test reads that dialog next.
        tab(main, R.id.btn_tab_1).performClick();
        host.run(1000);
        return main;
    }

    private JSONObject level(String kind, long id) {
        // Synchronised on the store, as every store read in this class is. The level is matched by
        // its numeric id inside the array named by kind (sounds, numbers or pairs here).
        synchronized (host.backend.store()) {
            for (Object o : host.backend.store().doc("drills").getJSONArray(kind)) {
                if (((JSONObject) o).getLongValue("id") == id) {
                    return (JSONObject) o;
                }
            }
        }
        throw new AssertionError("no level " + id);
    }

    /** Asserts the media the screen's player (kept in the field) was given last. */
    private void assertPlaying(String name, Object screen, String field) {
        // The player is read from the screen's private field by reflection. Its shadow's data
        // source is compared with the backend URL for /media/name, so this checks the last source
        // set, not whether it plays.
        MediaPlayer player = ReflectionHelpers.getField(screen, field);
        assertEquals(name, DataSource.toDataSource(host.backend.url("/media/" + name)), shadowOf(player).getDataSource());
    }

    /** How many times a dialog with the title was shown. */
    private static long shown(String title) {
        // Counts every dialog ever shown, dismissed ones included, that has a txt_title with this
        // exact text. Dialogs without a title view are skipped.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.txt_title) != null
                && title.equals(dialogText(d, R.id.txt_title))).count();
    }

    /**
     * Robolectric's SurfaceView holder has no Surface, which a device's always has: the screen's
     * holder is handed one, as the device would, so the screen can release it when it closes.
     */
    private static void giveSurface(Object screen) {
        // The original holder is read first and kept, because the proxy passes every call except
        // getSurface on to it.
        SurfaceHolder holder = ReflectionHelpers.getField(screen, "surfaceHolder");
        Surface surface = new Surface(new SurfaceTexture(0));
        // getSurface always returns the one Surface made here, and all other methods run on the
        // old holder by reflection.
        ReflectionHelpers.setField(screen, "surfaceHolder", Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) ->
                        "getSurface".equals(method.getName()) ? surface : method.invoke(holder, args)));
    }

    /** Taps a view of the top screen and runs what is due now (no time passes). */
    private void tap(int id) {
        host.top().findViewById(id).performClick();
        // Delayed work, such as timed moves to the next item, stays pending until a later host.run
        // or idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers a number screen: the text typed, then the confirm button. */
    private void type(String answer) {
        ((EditText) host.top().findViewById(R.id.input_answer)).setText(answer);
        // On number screens btn_right is the confirm button.
        tap(R.id.btn_right);
    }

    private static String dialogText(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private int results(long userId) {
        synchronized (host.backend.store()) {
            // Counts all result rows stored for the user, passed or not.
            return host.backend.store().findAll("drillResults", "userId", userId).size();
        }
    }

    @Test
    public void monosyllableLevel() {
        MainActivity main = basicTab("13700000102");
        // the tab's help opens by itself the first time only
        Dialog help = dialog();
        assertEquals("基础辨音采用美式音标", dialogText(help, R.id.txt_title));
        help.findViewById(R.id.btn_ok).performClick();
        // Leaving for the first tab and coming back must not raise the help again: the same dialog
        // stays dismissed and its title was shown only once.
        tab(main, R.id.btn_tab_0).performClick();
        host.run(300);
        tab(main, R.id.btn_tab_1).performClick();
        host.run(1000);
        assertFalse(help.isShowing());
        assertEquals(1, shown("基础辨音采用美式音标"));

        // The vowel list has three levels. Only the first is open, so tapping the second only
        // shows the locked toast.
        host.click(R.id.btn_monosyllable_pass);
        MonosyllableChapterActivity chapter = host.runUntil(MonosyllableChapterActivity.class, 3000);
        host.run(1000);
        RecyclerView vowels = chapter.findViewById(R.id.recycler_view_vowel);
        assertEquals(3, vowels.getChildCount());
        vowels.getChildAt(1).performClick();
        host.run(300);
        assertEquals("此关尚未解锁", toast());
        vowels.getChildAt(0).performClick();
        MonosyllableDetailActivity detail = host.runUntil(MonosyllableDetailActivity.class, 3000);
        host.run(1000);
        assertEquals("元音闯关", text(R.id.txt_nav_title));
        // The first level has six items, and the first sound is loaded into the player field.
        assertEquals("1/6", text(R.id.txt_pager));
        assertPlaying("drill_tone_1.wav", detail, "player");
        RecyclerView up = detail.findViewById(R.id.recycler_view_up);
        RecyclerView down = detail.findViewById(R.id.recycler_view_down);
        assertEquals(3, down.getChildCount());
        tap(R.id.btn_right);
        assertEquals("请选择辅音", toast());

        // Each item's result is a consonant followed by a one-character vowel, so the last
        // character picks the vowel cell and the rest picks the consonant cell. The first
        // btn_right tap checks the answer and the second moves on.
        int i = 0;
        for (Object o : level("sounds", 1).getJSONArray("items")) {
            String result = ((JSONObject) o).getString("result");
            String vowel = result.substring(result.length() - 1);
            // the second one is heard wrong: z for t
            item(up, i == 1 ? "z" : result.substring(0, result.length() - 1)).performClick();
            item(down, vowel).performClick();
            tap(R.id.btn_right);
            // After the wrong consonant, the miss count is 1. Only the consonant shows the error
            // colour, because the vowel was right.
            if (i == 1) {
                assertEquals("1", text(R.id.txt_count_incorrect));
                assertEquals(detail.getColor(R.color.color_error), ((TextView) detail.findViewById(R.id.txt_consonant)).getCurrentTextColor());
                assertEquals(detail.getColor(R.color.color_success), ((TextView) detail.findViewById(R.id.txt_vowel)).getCurrentTextColor());
            }
            // i++ < 5 is true for items 0 to 4 only, so the sixth item gets the check tap alone
            // and the level ends there.
            if (i++ < 5) {
                tap(R.id.btn_right);
            }
        }
        host.run(1000);
        // Five right out of six passes. The stored row for user 102 names level 1, is passed, and
        // holds five correct.
        assertEquals("5", text(R.id.txt_count_correct));
        Dialog done = dialog();
        assertEquals("闯关成功", dialogText(done, R.id.txt_title));
        assertEquals("恭喜你完成 调音师-元音区-1 的闯关。", dialogText(done, R.id.txt_content));
        JSONObject row = host.backend.store().find("drillResults", "userId", 102L);
        assertEquals(1, row.getLongValue("levelId"));
        assertTrue(row.getBooleanValue("passed"));
        assertEquals(5, row.getIntValue("correct"));

        // back on the levels, reloaded: the first passed, the second open
        done.findViewById(R.id.btn_cancel).performClick();
        // An alpha of 1 marks an open level; the locked video challenge below reads 0.3.
        host.runUntil(MonosyllableChapterActivity.class, 3000);
        host.run(1000);
        assertEquals(1f, vowels.getChildAt(1).getAlpha(), 0f);
        vowels.getChildAt(1).performClick();
        detail = host.runUntil(MonosyllableDetailActivity.class, 3000);
        host.run(1000);
        assertEquals("1/6", text(R.id.txt_pager));

        // a consonant level is scored as one: 辅音1 answered right passes
        detail.finish();
        // Finishing the detail screen goes back to the same list, whose consonant level is opened
        // next.
        host.runUntil(MonosyllableChapterActivity.class, 3000);
        ((RecyclerView) chapter.findViewById(R.id.recycler_view_consonant)).getChildAt(0).performClick();
        detail = host.runUntil(MonosyllableDetailActivity.class, 3000);
        host.run(1000);
        up = detail.findViewById(R.id.recycler_view_up);
        down = detail.findViewById(R.id.recycler_view_down);
        // Here every item, the last included, gets both the check tap and the next tap.
        for (Object o : level("sounds", 11).getJSONArray("items")) {
            String result = ((JSONObject) o).getString("result");
            item(up, result.substring(0, result.length() - 1)).performClick();
            item(down, result.substring(result.length() - 1)).performClick();
            tap(R.id.btn_right);
            tap(R.id.btn_right);
        }
        host.run(1000);
        assertEquals("闯关成功", dialogText(dialog(), R.id.txt_title));
    }

    @Test
    public void syllablePanorama_playThenSelfTest() {
        // syllables a second long
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        basicTab("13800000002");
        dialog().findViewById(R.id.btn_ok).performClick();
        // The row count before the self-test, so it can be shown later that scoring added none.
        int before = results(2);
        host.click(R.id.btn_monosyllable_panorama_exercise);
        PanoramaExerciseActivity panorama = host.runUntil(PanoramaExerciseActivity.class, 3000);
        host.run(1000);
        View root = panorama.getWindow().getDecorView();

        // by row: the row of "be" is chosen, then played in order
        host.click(R.id.btn_play_mode);
        assertEquals(View.VISIBLE, panorama.findViewById(R.id.layer).getVisibility());
        // Row mode closes the mode layer, asks for a row by toast, and changes the mode label.
        host.click(R.id.btn_play_type_row);
        host.run(500);
        assertEquals("请选择要播放的行", toast());
        assertEquals(View.GONE, panorama.findViewById(R.id.layer).getVisibility());
        assertEquals("按行播放", text(R.id.txt_play_mode));
        withText(root, "be").performClick();
        host.run(300);
        // the clock is moved by hand here: each syllable lasts a second
        panorama.findViewById(R.id.btn_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂停", text(R.id.txt_play_mode));
        assertPlaying("drill_tone_1.wav", panorama, "player");
        // One second of clock ends the first syllable, so the row's second sound is loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertPlaying("drill_tone_2.wav", panorama, "player");
        // A second tap on play pauses, and the label goes back to row mode.
        panorama.findViewById(R.id.btn_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("按行播放", text(R.id.txt_play_mode));

        // the self-test: 10 questions drawn from the chosen row
        host.click(R.id.btn_test);
        host.runUntil(SelectorDialogActivity.class, 3000);
        assertEquals("选择你要测试的题目数", text(R.id.txt_title));
        // Confirming the selector unchanged gives ten questions, as the intent's data then shows.
        host.click(R.id.btn_confirm);
        PanoramaExerciseTestActivity test = host.runUntil(PanoramaExerciseTestActivity.class, 3000);
        host.run(500);
        // The questions come as JSON in the data extra, and maxLife arrives as the string "3",
        // which gives three life icons.
        JSONArray questions = JSON.parseObject(test.getIntent().getStringExtra("data")).getJSONArray("voiceTitleList");
        assertEquals(10, questions.size());
        assertEquals("3", test.getIntent().getStringExtra("maxLife"));
        assertEquals("1/10", text(R.id.txt_pager));
        assertEquals(3, ((ViewGroup) test.findViewById(R.id.layout_life)).getChildCount());
        RecyclerView consonants = test.findViewById(R.id.recycler_view_consonant);
        RecyclerView vowels = test.findViewById(R.id.recycler_view_vowel);
        // Every answer starts with b because the row of "be" was chosen, so the vowel is the rest
        // of the string. For the fourth question a wrong vowel is picked: "ba" is answered "e" and
        // "be" is answered "a". That gives 9 of 10, or 90%.
        for (int i = 0; i < questions.size(); i++) {
            String result = questions.getJSONObject(i).getString("result");
            assertTrue(result.startsWith("b"));
            item(consonants, "b").performClick();
            // the fourth is heard wrong
            item(vowels, i == 3 ? (result.endsWith("a") ? "e" : "a") : result.substring(1)).performClick();
            tap(R.id.btn_right);
            // The last question gets only the check tap, which brings up the result dialog.
            if (i < questions.size() - 1) {
                tap(R.id.btn_right);
            }
        }
        Dialog result = dialog();
        assertEquals("练习结果", dialogText(result, R.id.txt_title));
        assertEquals("答题总数【10】，正确数【9】，正确率【90%】", dialogText(result, R.id.txt_content));
        // scored on the device: nothing is sent
        assertEquals(before, results(2));
        result.findViewById(R.id.btn_cancel).performClick();
        host.runUntil(PanoramaExerciseActivity.class, 3000);

        // back to playing all: a syllable tapped plays alone
        host.click(R.id.btn_play_mode);
        host.click(R.id.btn_play_type_all);
        host.run(500);
        withText(root, "du").performClick();
        host.run(300);
        // In play-all mode a tapped syllable is loaded on its own; "du" maps to the fifth tone
        // file.
        assertPlaying("drill_tone_5.wav", panorama, "player");
    }

    @Test
    public void numberLevel_livesRunOutThenPass() {
        basicTab("13700000102");
        dialog().findViewById(R.id.btn_ok).performClick();
        host.click(R.id.btn_number_pass);
        NumberChapterActivity chapter = host.runUntil(NumberChapterActivity.class, 3000);
        host.run(1000);
        RecyclerView levels = chapter.findViewById(R.id.recycler_view);
        // Three number levels; the first opens with its first sound loaded.
        assertEquals(3, levels.getChildCount());
        levels.getChildAt(0).performClick();
        NumberDetailActivity detail = host.runUntil(NumberDetailActivity.class, 3000);
        host.run(1000);
        assertEquals("数字听训", text(R.id.txt_nav_title));
        assertPlaying("drill_tone_1.wav", detail, "player");
        tap(R.id.btn_right);
        assertEquals("请输入您听到的数字", toast());

        // three wrong answers: two lives, the third ends the run
        for (int i = 0; i < 3; i++) {
            // "99" is never right, so after each check the correct answer of item i is shown.
            type("99");
            assertEquals("正确答案：" + level("numbers", 21).getJSONArray("items").getJSONObject(i).getString("result"), text(R.id.txt_answer));
            // The third miss uses up the lives, so no next tap follows it.
            if (i < 2) {
                tap(R.id.btn_right);
            }
        }
        host.run(1000);
        Dialog failed = dialog();
        assertEquals("闯关失败", dialogText(failed, R.id.txt_title));
        // The summary counts all six items of the level, although only three were answered, with
        // none right. The stored row is not passed.
        assertEquals("很遗憾，您此次闯关失败了，答题总数【6】，正确数【0】，正确率【0%】", dialogText(failed, R.id.txt_content));
        assertFalse(host.backend.store().find("drillResults", "userId", 102L).getBooleanValue("passed"));

        // again, all right this time
        failed.findViewById(R.id.btn_ok).performClick();
        host.run(1000);
        assertEquals("1/6", text(R.id.txt_pager));
        assertEquals("0", text(R.id.txt_count_incorrect));
        JSONArray items = level("numbers", 21).getJSONArray("items");
        // Each item's own result is typed; the last gets only the confirm tap.
        for (int i = 0; i < items.size(); i++) {
            type(items.getJSONObject(i).getString("result"));
            if (i < items.size() - 1) {
                tap(R.id.btn_right);
            }
        }
        host.run(1000);
        Dialog done = dialog();
        assertEquals("闯关成功", dialogText(done, R.id.txt_title));
        assertEquals("恭喜你完成 数字听训-1 的闯关。", dialogText(done, R.id.txt_content));

        // the share card is where 分享 leads; the level list behind it has the next level open
        done.findViewById(R.id.btn_ok).performClick();
        host.runUntil(NumberShareActivity.class, 3000);
        // The share screen gets grade "1". The detail screen is closing, and the list behind it
        // already shows level two open.
        assertEquals("1", host.top().getIntent().getStringExtra("grade"));
        assertTrue(detail.isFinishing() || detail.isDestroyed());
        assertEquals(1f, levels.getChildAt(1).getAlpha(), 0f);
    }

    @Test
    public void numberVideoChallenge() {
        basicTab("13700000102");
        dialog().findViewById(R.id.btn_ok).performClick();
        host.click(R.id.btn_number_video);
        NumberVideoActivity videos = host.runUntil(NumberVideoActivity.class, 3000);
        host.run(1000);
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        assertEquals(3, list.getChildCount());
        // a locked challenge opens, but the server refuses it and the screen closes
        assertEquals(0.3f, list.getChildAt(1).getAlpha(), 0f);
        list.getChildAt(1).performClick();
        // The surface is handed over as soon as the refused screen opens, so it can release it
        // when it closes. The list is then on top again with the server's refusal toast.
        giveSurface(host.runUntil(NumberVideoDetailActivity.class, 3000));
        host.runUntil(NumberVideoActivity.class, 3000);
        assertEquals("请先完成上一关", toast());

        list.getChildAt(0).performClick();
        NumberVideoDetailActivity detail = host.runUntil(NumberVideoDetailActivity.class, 3000);
        host.run(1000);
        // The challenge loads its video into mPlayer.
        assertPlaying("drill_number.mp4", detail, "mPlayer");
        // fully buffered, it plays from the start; a pause holds while the player keeps reporting 100%
        MediaPlayer player = ReflectionHelpers.getField(detail, "mPlayer");
        // The buffering listener is read from the MediaPlayer's private field and called directly
        // to fake progress reports.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(player, 100);
        host.run(1000);
        assertTrue(player.isPlaying());
        host.click(R.id.btn_play);
        // After the pause tap, another 100% report must leave playback stopped.
        buffering.onBufferingUpdate(player, 100);
        assertFalse(player.isPlaying());

        // the words of the sentence show on the eye
        AutoWrapLineLayout words = detail.findViewById(R.id.layout_words);
        // The eye button fills the word layout with the sentence's words.
        host.click(R.id.btn_eyes);
        assertTrue(words.getChildCount() > 0);

        // Submitting an empty answer is refused with a toast.
        host.click(R.id.btn_submit);
        assertEquals("请输入您听到的数字", toast());
        ((EditText) detail.findViewById(R.id.input_answer)).setText("52");
        host.click(R.id.btn_submit);
        host.run(1000);
        Dialog failed = dialog();
        // "52" is wrong: the dialog offers a retry. Taking it clears the input and plays again.
        assertEquals("再试一次", dialogText(failed, R.id.btn_ok));
        failed.findViewById(R.id.btn_ok).performClick();
        assertEquals("", ((EditText) detail.findViewById(R.id.input_answer)).getText().toString());
        // 再试一次 plays again, and the button shows it
        assertTrue(player.isPlaying());
        // The play button's drawable is checked by the resource it was made from, the pause icon.
        assertEquals(R.mipmap.icon_pause_white, shadowOf(((ImageView) detail.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());

        ((EditText) detail.findViewById(R.id.input_answer)).setText("25");
        host.click(R.id.btn_submit);
        host.run(1000);
        Dialog done = dialog();
        assertEquals("下一关", dialogText(done, R.id.btn_ok));
        // The surface is given before leaving, since this screen closes on the next step.
        giveSurface(detail);
        // the wrong try and the right one are both kept
        List<JSONObject> tries = host.backend.store().findAll("drillResults", "userId", 102L);
        // Rows come back in the order stored: the failed try first, then the passed challenge.
        assertEquals(2, tries.size());
        assertFalse(tries.get(0).getBooleanValue("passed"));
        assertEquals("challenge", tries.get(1).getString("kind"));
        assertTrue(tries.get(1).getBooleanValue("passed"));

        // next: the list, reloaded, opens the second challenge
        done.findViewById(R.id.btn_ok).performClick();
        host.run(1000);
        // The next screen opens for challenge id "32", and the finished one is destroyed.
        NumberVideoDetailActivity next = host.top(NumberVideoDetailActivity.class);
        assertEquals("32", next.getIntent().getStringExtra("numberId"));
        assertTrue(detail.isDestroyed());
    }

    @Test
    public void wordPairsLevel() {
        basicTab("13700000102");
        dialog().findViewById(R.id.btn_ok).performClick();
        host.click(R.id.btn_word_pairs_pass);
        WordPairsChapterActivity chapter = host.runUntil(WordPairsChapterActivity.class, 3000);
        host.run(1000);
        RecyclerView levels = chapter.findViewById(R.id.recycler_view);
        // The first level's title shows the pair of words.
        assertEquals("ship / sheep", ((TextView) levels.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        levels.getChildAt(0).performClick();
        WordPairsDetailActivity detail = host.runUntil(WordPairsDetailActivity.class, 3000);
        host.run(1000);
        assertEquals("ship", text(R.id.txt_answer_0));
        assertEquals("sheep", text(R.id.txt_answer_1));
        assertPlaying("drill_tone_1.wav", detail, "mPlayer");
        tap(R.id.btn_right);
        assertEquals("请选择单词", toast());

        // A result of "1" means the first word (btn_answer_0) is right. first == (i != 1) taps the
        // right button except at i == 1. There, for example, result "2" makes first false, and
        // false == false picks btn_answer_0, which is wrong.
        JSONArray items = level("pairs", 41).getJSONArray("items");
        for (int i = 0; i < items.size(); i++) {
            boolean first = "1".equals(items.getJSONObject(i).getString("result"));
            // the second is heard wrong
            tap(first == (i != 1) ? R.id.btn_answer_0 : R.id.btn_answer_1);
            // At i == 1 the first answer was tapped and marked with its icon and the error colour.
            if (i == 1) {
                // sheep heard as ship
                assertEquals(View.VISIBLE, detail.findViewById(R.id.img_answer_0).getVisibility());
                assertEquals(detail.getColor(R.color.color_error), ((TextView) detail.findViewById(R.id.txt_answer_0)).getCurrentTextColor());
            }
            // Every item, the last included, gets the next tap. The counts then read four right
            // and one wrong of five.
            tap(R.id.btn_right);
        }
        assertEquals("4", Host.text(detail, R.id.txt_count_correct));
        assertEquals("1", Host.text(detail, R.id.txt_count_incorrect));
        host.run(1000);
        Dialog done = dialog();
        assertEquals("恭喜你完成 迷你对-1 的闯关。", dialogText(done, R.id.txt_content));
        JSONObject row = host.backend.store().find("drillResults", "userId", 102L);
        // The stored row has kind "pair" and four correct; back on the list, level two is open.
        assertEquals("pair", row.getString("kind"));
        assertEquals(4, row.getIntValue("correct"));
        done.findViewById(R.id.btn_cancel).performClick();
        host.runUntil(WordPairsChapterActivity.class, 3000);
        host.run(1000);
        assertEquals(1f, levels.getChildAt(1).getAlpha(), 0f);
    }

    @Test
    public void wordPairsPanorama_twoTabs() {
        basicTab("13800000002");
        dialog().findViewById(R.id.btn_ok).performClick();
        host.click(R.id.btn_word_pairs_panorama_exercise);
        WordPairsPanoramaExerciseActivity panorama = host.runUntil(WordPairsPanoramaExerciseActivity.class, 3000);
        host.run(1000);
        View root = panorama.getWindow().getDecorView();
        // consonants first
        assertNotNull(withText(root, "θ"));
        // The word's text sits two levels below the grid cell. The cell is clicked through
        // GridView with its own position, as a real tap would be.
        View cell = (View) withText(root, "think").getParent().getParent();
        GridView grid = (GridView) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        host.run(300);
        // img_voice is searched from the window's root view. The tapped word's sound is the fifth
        // tone file.
        assertEquals(View.VISIBLE, withText(root, "think").getRootView().findViewById(R.id.img_voice).getVisibility());
        assertPlaying("drill_tone_5.wav", panorama, "mPlayer");

        // The second tab shows vowel symbols and their words.
        host.click(R.id.btn_tab_1);
        host.run(1000);
        assertNotNull(withText(root, "iː"));
        assertNotNull(withText(root, "sheep"));
    }

    @Test
    public void wordPairs_livesRunOut_nextTapSubmits() {
        // User 102 is signed in and pair level 41 is opened directly, with its id given as a
        // string extra.
        host.signIn(102);
        host.start(new Intent(Host.context(), WordPairsDetailActivity.class).putExtra("pairId", "41"), null, -1);
        host.run(1000);
        JSONArray items = level("pairs", 41).getJSONArray("items");
        // two lives: the third wrong answer uses them up; the run goes on until the next tap
        for (int i = 0; i < 3; i++) {
            // The button opposite the result is tapped each time, so all three answers are wrong.
            boolean first = "1".equals(items.getJSONObject(i).getString("result"));
            tap(first ? R.id.btn_answer_1 : R.id.btn_answer_0);
            // The next taps move the pager 1/5 to 2/5 to 3/5. The third miss gets no next tap.
            if (i < 2) {
                tap(R.id.btn_right);
                assertEquals((i + 2) + "/5", text(R.id.txt_pager));
            }
        }
        ViewGroup lives = host.top().findViewById(R.id.layout_life);
        // Two views are left in the life row after the third miss, and nothing has been stored
        // yet.
        assertEquals(2, lives.getChildCount());
        assertEquals(0, results(102));
        // Only this next tap ends the run and sends the failed result: five items, none right.
        tap(R.id.btn_right);
        host.run(1000);
        Dialog failed = dialog();
        assertEquals("闯关失败", dialogText(failed, R.id.txt_title));
        assertEquals("很遗憾，您此次闯关失败了，答题总数【5】，正确数【0】，正确率【0%】", dialogText(failed, R.id.txt_content));
        assertFalse(host.backend.store().find("drillResults", "userId", 102L).getBooleanValue("passed"));
        // The retry returns to item 1 of 5 with the miss count reset.
        failed.findViewById(R.id.btn_ok).performClick();
        host.run(1000);
        assertEquals("1/5", text(R.id.txt_pager));
        assertEquals("0", text(R.id.txt_count_incorrect));
    }

    @Test
    public void panoramaSelfTest_scoredOnDevice_livesAndRetry() {
        // Three questions, "ba", "ce" and "du", share one tone file. They are built by hand, so
        // the screen runs without the panorama before it.
        JSONArray questions = new JSONArray();
        for (String syllable : new String[]{"ba", "ce", "du"}) {
            JSONObject q = new JSONObject();
            q.put("voiceId", 1);
            q.put("voiceName", syllable);
            q.put("result", syllable);
            q.put("voiceSrc", host.backend.url("/media/drill_tone_1.wav"));
            questions.add(q);
        }
        JSONObject data = new JSONObject();
        data.put("voiceStepId", 99);
        data.put("voiceTitleList", questions);
        // Started directly with maxLife "1", so the life row holds one icon.
        PanoramaExerciseTestActivity test = (PanoramaExerciseTestActivity) host.start(new Intent(Host.context(), PanoramaExerciseTestActivity.class)
                .putExtra("data", data.toJSONString()).putExtra("maxLife", "1"), null, -1);
        host.run(500);
        RecyclerView consonants = test.findViewById(R.id.recycler_view_consonant);
        RecyclerView vowels = test.findViewById(R.id.recycler_view_vowel);
        ViewGroup lives = test.findViewById(R.id.layout_life);
        assertEquals(1, lives.getChildCount());

        // "ba" heard as "be": the consonant right, the vowel wrong, the one life lost
        item(consonants, "b").performClick();
        item(vowels, "e").performClick();
        tap(R.id.btn_right);
        // The consonant shows the success colour and the vowel the error colour. No failure dialog
        // appears yet, because one miss is within one life.
        assertEquals(test.getColor(R.color.color_success), ((TextView) test.findViewById(R.id.txt_consonant)).getCurrentTextColor());
        assertEquals(test.getColor(R.color.color_error), ((TextView) test.findViewById(R.id.txt_vowel)).getCurrentTextColor());
        assertEquals(0, shown("闯关失败"));
        tap(R.id.btn_right);

        // a second miss is more than the lives: the run is failed
        item(consonants, "k").performClick();
        item(vowels, "e").performClick();
        tap(R.id.btn_right);
        Dialog failed = dialog();
        assertEquals("闯关失败", dialogText(failed, R.id.txt_title));
        // The content is trimmed before comparing, as it may carry surrounding whitespace.
        assertEquals("答错超过【1】题", dialogText(failed, R.id.txt_content).trim());
        // Cancelling the failure dialog lets the run go on to the last question.
        failed.findViewById(R.id.btn_cancel).performClick();
        tap(R.id.btn_right);

        // the last one right: 1 of 3 is 33%
        item(consonants, "d").performClick();
        item(vowels, "u").performClick();
        tap(R.id.btn_right);
        Dialog result = dialog();
        assertEquals("答题总数【3】，正确数【1】，正确率【33%】", dialogText(result, R.id.txt_content));

        // again from the first, lives back
        result.findViewById(R.id.btn_ok).performClick();
        host.run(300);
        assertEquals("1/3", text(R.id.txt_pager));
        assertEquals("0", text(R.id.txt_count_incorrect));
        // The life row is rebuilt with its single icon back in the alive state.
        assertEquals(1, lives.getChildCount());
        assertEquals(R.mipmap.icon_alive, shadowOf(((ImageView) lives.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void monosyllableHub_consonantsDone_consolidateOpensTheLevels() {
        // Signs in the user whose results are then stored as user 1.
        host.home("13800000001");
        synchronized (host.backend.store()) {
            // A passed voice row for user 1 is stored for every sounds level whose contentType is
            // 2. The hub then counts its consonants as 3 of 3.
            for (Object o : host.backend.store().doc("drills").getJSONArray("sounds")) {
                JSONObject level = (JSONObject) o;
                if (level.getIntValue("contentType") == 2) {
                    JSONObject pass = new JSONObject();
                    pass.put("userId", 1L);
                    pass.put("kind", "voice");
                    pass.put("levelId", level.getLongValue("id"));
                    pass.put("passed", true);
                    host.backend.store().insert("drillResults", pass);
                }
            }
        }
        host.start(new Intent(Host.context(), MonosyllableActivity.class), null, -1);
        host.run(1000);
        assertEquals("3/3", text(R.id.txt_pass_status_consonant));
        // With the count full, the consolidate button opens the level list.
        host.click(R.id.btn_consolidate_consonant);
        host.runUntil(MonosyllableChapterActivity.class, 3000);
    }

    @Test
    public void hubs_startedAsTheirCodeExpects() {
        host.home("13800000001");
        // Each hub is started with a bare intent, no extras, and must still load its counts and
        // buttons.
        host.start(new Intent(Host.context(), MonosyllableActivity.class), null, -1);
        host.run(1000);
        // One of three passed on each side, and the vowel share button stays hidden.
        assertEquals("1/3", text(R.id.txt_pass_status_vowel));
        assertEquals("1/3", text(R.id.txt_pass_status_consonant));
        assertEquals(View.GONE, host.top().findViewById(R.id.btn_share_vowel).getVisibility());
        host.click(R.id.btn_pass_consonant);
        host.runUntil(MonosyllableChapterActivity.class, 3000);

        // The number hub shows one of three and its video button opens the challenge list.
        host.start(new Intent(Host.context(), NumberActivity.class), null, -1);
        host.run(1000);
        assertEquals("1/3", text(R.id.txt_pass_status));
        host.click(R.id.btn_number_video);
        host.runUntil(NumberVideoActivity.class, 3000);

        // The word-pair hub shows one of three and its exercise button opens the panorama.
        host.start(new Intent(Host.context(), WordPairsActivity.class), null, -1);
        host.run(1000);
        assertEquals("1/3", text(R.id.txt_pass_status));
        host.click(R.id.btn_exercise);
        host.runUntil(WordPairsPanoramaExerciseActivity.class, 3000);
    }
}
