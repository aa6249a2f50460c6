/*
 * Drives the settings screens end to end under Robolectric on a fixed 360×640 dp xhdpi screen.
 * Each test opens one screen from the main screen, acts on its views, then checks what the screen
 * shows, what the backend store holds and what the SharedPreferencesUtils instance holds. A new
 * Host is built before each test and closed after it. Helpers from MyTabTest and Host do the
 * tapping, dialog handling and waiting. The helpers setting, drag, name and wordbook wrap steps
 * that several tests repeat.
 */
package com.dravalin.tingdian;

import static com.dravalin.tingdian.MyTabTest.back;
import static com.dravalin.tingdian.MyTabTest.dialogButton;
import static com.dravalin.tingdian.MyTabTest.image;
import static com.dravalin.tingdian.MyTabTest.myTab;
import static com.dravalin.tingdian.MyTabTest.pickImage;
import static com.dravalin.tingdian.MyTabTest.row;
import static com.dravalin.tingdian.MyTabTest.rowWith;
import static com.dravalin.tingdian.MyTabTest.shown;
import static com.dravalin.tingdian.MyTabTest.text;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyCaptionSettingsActivity;
import com.dravalin.tingdian.activity.MyFeedbackActivity;
import com.dravalin.tingdian.activity.MyMessageActivity;
import com.dravalin.tingdian.activity.MyOfflineCacheActivity;
import com.dravalin.tingdian.activity.NoticeSettingActivity;
import com.dravalin.tingdian.activity.PlaySettingActivity;
import com.dravalin.tingdian.activity.TrainSettingActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.activity.WordListActivity;
import com.dravalin.tingdian.activity.WordListFilterActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;

import io.github.vejei.cupertinoswitch.CupertinoSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** Vocabulary and word book, training, playback and notice settings, cache, tips and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    /**
     * Built in setUp and closed in tearDown, so each test gets its own Host; every helper reaches
     * screens, the backend store and waits through it.
     */
    private Host host;
    private SharedPreferencesUtils sp;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        sp = SharedPreferencesUtils.getInstance(Host.context());
    }

    @After
    public void tearDown() {
        // As an @After method, this runs even when the test fails.
        host.close();
    }

    /** From the start to a row of the my tab's settings list. */
    private <T extends Activity> T setting(String phone, String title, Class<T> screen) {
        MainActivity main = myTab(host, phone);
        // The row is matched by its title text in the list with id recycler_view_3, so a changed
        // title breaks every test using this helper.
        row(main.findViewById(R.id.recycler_view_3), title).performClick();
        // Waits up to 3000 ms for the target screen to come on top, then runs 1500 ms more before
        // the caller reads its views.
        T a = host.runUntil(screen, 3000);
        host.run(1500);
        return a;
    }

    /** Drags the seek bar inside the view to the value (the bar counts from 1) and lets go. */
    private void drag(View seekBarView, int value) {
        // Keeps the last SeekBar child of the layout; if the layout holds none, bar stays null and
        // the shadow call below throws.
        SeekBar bar = null;
        for (int i = 0; i < ((LinearLayout) seekBarView).getChildCount(); i++) {
            if (((LinearLayout) seekBarView).getChildAt(i) instanceof SeekBar) {
                bar = (SeekBar) ((LinearLayout) seekBarView).getChildAt(i);
            }
        }
        // Calling start and stop tracking around setProgress imitates a finger drag, so code the
        // screen runs when tracking stops also runs; setProgress alone does not call
        // onStopTrackingTouch.
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        // The bar counts from 0 while values count from 1: drag(view, 5) sets progress 4, which
        // the caption screen then labels as the top 5000 words.
        bar.setProgress(value - 1);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        host.run(1000);
    }

    private static String name(RecyclerView words, int index) {
        // Reads the laid-out child at index, not an adapter position, so it only sees rows already
        // on screen; index 0 is the top visible row.
        return ((TextView) words.getChildAt(index).findViewById(R.id.txt_name)).getText().toString();
    }

    private List<JSONObject> wordbook() {
        return host.backend.store().table("wordbook");
    }

    @Test
    public void vocabularyLevelAndWordBook() {
        MyCaptionSettingsActivity caption = setting("13800000001", "字幕设置", MyCaptionSettingsActivity.class);
        // The label is the level times 1000: level 3 reads 3000 here, 5 reads 5000 after the drag,
        // and 1 reads 1000 after the reset.
        assertEquals("按照词频降序的前3000词设置", text(host, R.id.txt_vocabulary));
        drag(caption.findViewById(R.id.seekbar_vocabulary), 5);
        assertEquals("按照词频降序的前5000词设置", text(host, R.id.txt_vocabulary));
        assertEquals(5, host.backend.store().user(1).getIntValue("level"));

        host.click(R.id.btn_word_list);
        WordListActivity list = host.runUntil(WordListActivity.class, 3000);
        host.run(1500);
        RecyclerView words = list.findViewById(R.id.recycler_view_words);
        // With no keyword or filter, the list has one row per wordbook row.
        assertEquals(wordbook().size(), words.getAdapter().getItemCount());

        // harbor, marked as a new word, is shown; tapping the eye hides it again, and back
        EditText keywords = list.findViewById(R.id.input_keywords);
        keywords.setText("harbor");
        // the keyboard's action key, as a keyboard reads it from the field
        EditorInfo ime = new EditorInfo();
        // onCreateInputConnection fills ime with the field's imeOptions and action label, as a
        // real keyboard reads them before sending its action.
        keywords.onCreateInputConnection(ime);
        // This is the keyboard's rule: a custom label's actionId wins, otherwise the action bits
        // of imeOptions. Sending that id runs the field's editor-action handling, which applies
        // the search.
        keywords.onEditorAction(ime.actionLabel != null ? ime.actionId : ime.imeOptions & EditorInfo.IME_MASK_ACTION);
        host.run(500);
        // Searching harbor leaves exactly one row, so index 0 below is that word.
        assertEquals(1, words.getAdapter().getItemCount());
        assertEquals(R.mipmap.icon_eyeopen, shown(words.getChildAt(0).findViewById(R.id.icon_status)));
        words.getChildAt(0).findViewById(R.id.icon_status).performClick();
        host.run(1500);
        assertEquals("单词变为遮盖状态", toast());
        // Hiding removes harbor from user 1's newWords rows; the open eye before it showed the
        // word was among them.
        assertTrue(host.backend.store().findAll("newWords", "userId", 1L).stream().noneMatch(w -> "harbor".equals(w.getString("content"))));
        assertEquals(R.mipmap.icon_eyesclose, shown(words.getChildAt(0).findViewById(R.id.icon_status)));
        words.getChildAt(0).findViewById(R.id.icon_status).performClick();
        host.run(1500);
        assertEquals("单词变为显示状态", toast());
        assertEquals(R.mipmap.icon_eyeopen, shown(words.getChildAt(0).findViewById(R.id.icon_status)));

        // choosing nothing is refused
        host.click(R.id.btn_nav_right);
        // Pressed with nothing selected, in the mode the right nav button opens, the show action
        // only toasts; the second nav tap leaves that mode before the reset.
        host.click(R.id.btn_action_visible);
        assertEquals("请选择要显示的单词", toast());
        host.click(R.id.btn_nav_right);

        // reset: no new words, level 1
        host.click(R.id.btn_reset);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the confirmed reset, user 1 has no newWords rows and level 1, and the reset button
        // is hidden.
        host.run(1500);
        assertTrue(host.backend.store().findAll("newWords", "userId", 1L).isEmpty());
        assertEquals(1, host.backend.store().user(1).getIntValue("level"));
        assertEquals(View.GONE, list.findViewById(R.id.btn_reset).getVisibility());
        back(host);
        assertEquals("按照词频降序的前1000词设置", text(host, R.id.txt_vocabulary));
    }

    /** Filters of the word book: shown words are above the level, hidden ones at or below; sorts by name or level; exit clears. */
    @Test
    public void wordListFilters() {
        setting("13800000001", "字幕设置", MyCaptionSettingsActivity.class);
        host.click(R.id.btn_word_list);
        WordListActivity list = host.runUntil(WordListActivity.class, 3000);
        host.run(1500);
        RecyclerView words = list.findViewById(R.id.recycler_view_words);

        host.click(R.id.btn_filter);
        WordListFilterActivity filter = host.runUntil(WordListFilterActivity.class, 3000);
        host.run(500);
        // 可见 keeps words above level 3 and 名称从 Z ~ A sorts names descending, so the first row must
        // be the largest upper-cased name among them.
        rowWith(filter.findViewById(R.id.recycler_view_status), "可见").performClick();
        rowWith(filter.findViewById(R.id.recycler_view_sort), "名称从 Z ~ A").performClick();
        host.click(R.id.btn_confirm);
        // Confirming closes the filter screen; waiting for WordListActivity again makes sure the
        // list is on top before its adapter is read.
        host.runUntil(WordListActivity.class, 3000);
        host.run(500);
        // Level 3 is user 1's level in this fixture, as the caption label read 3000 at the start.
        List<JSONObject> shownWords = wordbook().stream().filter(w -> w.getIntValue("level") > 3).collect(Collectors.toList());
        assertEquals(shownWords.size(), words.getAdapter().getItemCount());
        assertEquals(shownWords.stream().map(w -> w.getString("name")).max(Comparator.comparing(String::toUpperCase)).get(), name(words, 0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_filter_bar).getVisibility());

        host.click(R.id.btn_filter_exit);
        // Checked with no wait: leaving the filter restores the full list at once.
        assertEquals(wordbook().size(), words.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.layout_filter_bar).getVisibility());

        host.click(R.id.btn_filter);
        filter = host.runUntil(WordListFilterActivity.class, 3000);
        host.run(500);
        rowWith(filter.findViewById(R.id.recycler_view_status), "隐藏").performClick();
        rowWith(filter.findViewById(R.id.recycler_view_sort), "词汇等级从高到低").performClick();
        host.click(R.id.btn_confirm);
        host.runUntil(WordListActivity.class, 3000);
        host.run(500);
        // Hidden words are those at or below level 3, the complement of the shown set.
        assertEquals(wordbook().stream().filter(w -> w.getIntValue("level") <= 3).count(), words.getAdapter().getItemCount());
        String first = name(words, 0);
        // Sorted high to low, the first hidden word must have the highest level allowed, 3.
        assertEquals(3, wordbook().stream().filter(w -> w.getString("name").equals(first)).findFirst().get().getIntValue("level"));
    }

    @Test
    public void trainingSettings() {
        // a level this phone kept from before is not sent over the one the server keeps
        sp.setObject("trainCompletionLevel", "80");
        TrainSettingActivity train = setting("13800000001", "训练设置", TrainSettingActivity.class);
        // the level shown is the one the server keeps, left as it was; 80% is saved
        RadioGroup levels = train.findViewById(R.id.completionLevelGroup);
        assertEquals("90", host.backend.store().user(1).getString("retellCompleteRate"));
        // The checked radio is looked up by id and compared by its tag, so the tags carry the
        // level values.
        assertEquals("90", train.findViewById(levels.getCheckedRadioButtonId()).getTag());
        // Tapping 80% saves it both to user 1's row on the server and to trainCompletionLevel on
        // the phone.
        host.click(R.id.over80Completion);
        host.run(1000);
        assertEquals("80", host.backend.store().user(1).getString("retellCompleteRate"));
        assertEquals("80", sp.objectForKey("trainCompletionLevel", ""));

        // the UK voice is chosen; the US sample plays and ends
        LinearLayout voices = train.findViewById(R.id.aiPronunciationGroup);
        // Child 1 is the UK voice, saved as Brian; choosing it moves the selected mark off child
        // 0.
        voices.getChildAt(1).performClick();
        assertEquals("Brian", sp.objectForKey("trainPronunciation", ""));
        assertEquals(View.VISIBLE, voices.getChildAt(1).findViewById(R.id.iv_training_selected).getVisibility());
        assertEquals(View.GONE, voices.getChildAt(0).findViewById(R.id.iv_training_selected).getVisibility());
        // Playing child 0's sample turns its icon to pause at once; the wait below polls for up to
        // 10 s until the play icon returns, at the sample's end.
        voices.getChildAt(0).findViewById(R.id.iv_training_audio).performClick();
        assertEquals(R.drawable.icon_training_audio_pause, shown(voices.getChildAt(0).findViewById(R.id.iv_training_audio)));
        // Held in a local so the lambda below can read it, since lambdas need an effectively final
        // variable.
        View sample = voices.getChildAt(0).findViewById(R.id.iv_training_audio);
        MyTabTest.waitFor(host, () -> shown((ImageView) sample) == R.drawable.icon_training_audio_play, 10000);
        assertEquals(R.drawable.icon_training_audio_play, shown(voices.getChildAt(0).findViewById(R.id.iv_training_audio)));
    }

    @Test
    public void playbackSettings() {
        PlaySettingActivity play = setting("13800000001", "播放设置", PlaySettingActivity.class);
        TabLayout audio = play.findViewById(R.id.tab_audio_level);
        TabLayout size = play.findViewById(R.id.tab_text_size);
        // Defaults before any change: audio tab 2 and text size tab 0.
        assertEquals(2, audio.getSelectedTabPosition());
        assertEquals(0, size.getSelectedTabPosition());
        host.click(R.id.screen_auto_switch);
        // The stored audio level counts from 1 while tabs count from 0: tab 4 saves
        // audioVoiceLevel 5, whereas size tab 2 saves textSizeLevel 2.
        audio.getTabAt(4).select();
        size.getTabAt(2).select();
        // The reads below pass defaults unlike the expected values (true against false, 0 against
        // 5 and 2), so a missing key fails.
        host.run(300);
        assertEquals(false, sp.objectForKey("videoScreenAuto", true));
        assertEquals(5, sp.objectForKey("audioVoiceLevel", 0));
        assertEquals(2, sp.objectForKey("textSizeLevel", 0));
        // Size level 2 sets the sample to 21 sp; at xhdpi with the default font scale that is 21 ×
        // 2 = 42 px, allowed half a pixel either way.
        assertEquals(21f * Host.context().getResources().getDisplayMetrics().scaledDensity,
                ((TextView) play.findViewById(R.id.tv_text_size_example)).getTextSize(), 0.5f);

        // opened again, it shows what was saved
        back(host);
        // back(host) left the main screen on top; tapping the row again opens a new settings
        // screen that must show the saved values.
        MainActivity main = (MainActivity) host.top();
        row(main.findViewById(R.id.recycler_view_3), "播放设置").performClick();
        play = host.runUntil(PlaySettingActivity.class, 3000);
        host.run(1000);
        assertEquals(4, ((TabLayout) play.findViewById(R.id.tab_audio_level)).getSelectedTabPosition());
        assertEquals(2, ((TabLayout) play.findViewById(R.id.tab_text_size)).getSelectedTabPosition());
        assertFalse(((CupertinoSwitch) play.findViewById(R.id.screen_auto_switch)).isChecked());
    }

    @Test
    public void noticeSwitchAndFirstRunPrompt() {
        host.startLoggedIn("13800000001");
        host.run(1000);
        // Searches every dialog Robolectric has tracked for one still showing whose title reads
        // 消息通知; if none matches, orElseThrow fails the test with an AssertionError.
        Dialog prompt = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.txt_title) != null
                        && "消息通知".equals(((TextView) d.findViewById(R.id.txt_title)).getText().toString()))
                .findFirst().orElseThrow(AssertionError::new);
        prompt.findViewById(R.id.btn_ok).performClick();
        NoticeSettingActivity notice = host.runUntil(NoticeSettingActivity.class, 3000);
        host.run(500);
        // The default false makes a missing flag fail, so the prompt's OK must have stored it.
        assertEquals(true, sp.objectForKey("show_message_notice_setting", false));
        CupertinoSwitch toggle = notice.findViewById(R.id.screen_auto_switch);
        assertFalse(toggle.isChecked());
        host.click(R.id.screen_auto_switch);
        host.run(500);
        // Turning notices on also leaves a non-empty value under Constant.SP_KEY_REGISTRATION_ID.
        assertEquals(true, sp.objectForKey("message_notice_enable", false));
        assertFalse(String.valueOf(sp.objectForKey(Constant.SP_KEY_REGISTRATION_ID, "")).isEmpty());
        host.click(R.id.screen_auto_switch);
        // Checked with no wait, so turning off must be saved as the switch is tapped.
        assertEquals(false, sp.objectForKey("message_notice_enable", true));
    }

    @Test
    public void offlineCache() throws Exception {
        File cached = new File(Host.context().getCacheDir(), "video-cache/part.mp4");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            // setLength makes the file 3 × 1024 × 1024 = 3,145,728 bytes without writing them,
            // enough for the size label to read at least 3.0.
            f.setLength(3 * 1024 * 1024);
        }
        MainActivity main = myTab(host, "13800000001");
        row(main.findViewById(R.id.recycler_view_0), "离线缓存").performClick();
        host.runUntil(MyOfflineCacheActivity.class, 3000);
        host.run(500);
        // The label is parsed after stripping MB; passing the label as the message puts its exact
        // text in any failure report.
        assertTrue(text(host, R.id.txt_size), Double.parseDouble(text(host, R.id.txt_size).replace("MB", "")) >= 3.0);

        // 取消 keeps it; 确认清除 empties it
        host.click(R.id.btn_clear);
        // dialogButton taps the button with that id in the shown dialog; since cancel closes the
        // dialog, a second clear tap is needed before confirming.
        dialogButton(host, R.id.btn_cancel);
        assertTrue(cached.exists());
        host.click(R.id.btn_clear);
        dialogButton(host, R.id.btn_ok);
        assertFalse(cached.exists());
        assertEquals("清除成功", toast());
        assertEquals("0.00MB", text(host, R.id.txt_size));
    }

    @Test
    public void englishTipsMessages() {
        JSONObject tip = new JSONObject();
        tip.put("id", 100L);
        tip.put("title", "听力小技巧");
        tip.put("shortDesc", "先听大意，再抓细节。");
        tip.put("description", "<p>先听大意</p>");
        tip.put("clickUrl", "/media/tips.html");
        tip.put("createDate", "2026-12-01");
        // createTime is in epoch seconds, set to now; the row must then be found among the first
        // 20 loaded.
        tip.put("createTime", System.currentTimeMillis() / 1000);
        host.backend.store().insert("notices", tip);

        MyMessageActivity messages = setting("13800000001", "英语锦囊（原系统消息）", MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        View first = rowWith(list, "听力小技巧");
        // The new mark shows because user 1 has no noticeReads row for id 100 yet.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_message_new).getVisibility());

        // a tip with a link opens the page and is marked read
        first.performClick();
        WebviewActivity web = host.runUntil(WebviewActivity.class, 3000);
        host.run(500);
        // A tip with clickUrl loads that path on the backend's host and takes its title as the nav
        // title.
        assertEquals(host.backend.url("/media/tips.html"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("听力小技巧", text(host, R.id.txt_nav_title));
        back(host);
        host.run(1000);
        // Reading adds a noticeReads row for id 100; the mark then turns INVISIBLE, which keeps
        // its space in the row.
        assertTrue(host.backend.store().findAll("noticeReads", "userId", 1L).stream().anyMatch(r -> r.getLongValue("noticeId") == 100L));
        assertEquals(View.INVISIBLE, rowWith(list, "听力小技巧").findViewById(R.id.tv_message_new).getVisibility());

        // one without a link shows its text
        rowWith(list, "欢迎加入").performClick();
        web = host.runUntil(WebviewActivity.class, 3000);
        host.run(500);
        // Without clickUrl, the description HTML is loaded as data, not as a URL, so the check
        // reads getLastLoadDataWithBaseURL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("<p>欢迎加入</p>"));
        back(host);
    }

    /** Paging: 20 a page; loading more adds the rest; a reload after reading keeps all that were loaded. */
    @Test
    public void messagePaging() {
        MyMessageActivity messages = setting("13800000001", "英语锦囊（原系统消息）", MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // One pull-up bringing the count to all means the fixture's notices fit in the first page
        // of 20 plus one more load.
        int all = host.backend.store().table("notices").size();
        assertEquals(20, list.getAdapter().getItemCount());
        host.pullUp(list);
        assertEquals(all, list.getAdapter().getItemCount());
        // Scrolled to the top so the 欢迎加入 row is laid out for rowWith to find.
        list.scrollToPosition(0);
        host.run(300);
        rowWith(list, "欢迎加入").performClick();
        host.runUntil(WebviewActivity.class, 3000);
        back(host);
        host.run(1000);
        // The reload after reading keeps every row loaded before, not only the first page.
        assertEquals(all, list.getAdapter().getItemCount());
    }

    /** Notices that came after all were loaded: a reload after reading, then loading more, lists each once. */
    @Test
    public void messagePagingWithNewNotices() {
        MyMessageActivity messages = setting("13800000001", "英语锦囊（原系统消息）", MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        host.pullUp(list);
        int all = host.backend.store().table("notices").size();
        assertEquals(all, list.getAdapter().getItemCount());
        // Twenty notices, ids 100 to 119 with createTime now + i seconds, are added after the list
        // already holds every older one.
        for (int i = 0; i < 20; i++) {
            JSONObject notice = new JSONObject();
            notice.put("id", 100L + i);
            notice.put("title", "新消息" + i);
            notice.put("shortDesc", "新消息");
            notice.put("description", "<p>新消息</p>");
            notice.put("createDate", "2026-12-01");
            notice.put("createTime", System.currentTimeMillis() / 1000 + i);
            host.backend.store().insert("notices", notice);
        }
        list.scrollToPosition(0);
        host.run(300);
        rowWith(list, "欢迎加入").performClick();
        host.runUntil(WebviewActivity.class, 3000);
        back(host);
        host.run(1000);
        // Two pull-ups after the reload; a count of all + 20 means each notice is listed once,
        // none repeated and none skipped.
        host.pullUp(list);
        host.pullUp(list);
        assertEquals(all + 20, list.getAdapter().getItemCount());
    }

    @Test
    public void contactAndFeedback() throws Exception {
        MainActivity main = myTab(host, "13800000001");
        row(main.findViewById(R.id.recycler_view_2), "联系我们").performClick();
        MyFeedbackActivity feedback = host.runUntil(MyFeedbackActivity.class, 3000);
        host.run(1500);
        // The expected address comes from the backend's app document, so label and clipboard
        // follow the fixture.
        String email = host.backend.store().doc("app").getString("contactEmail");
        assertEquals(email, text(host, R.id.txt_email));
        host.click(R.id.btn_copy);
        // The copy button must put the address in the first item of the primary clip.
        assertEquals(email, ((ClipboardManager) Host.context().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // nothing written, then no e-mail: both refused
        host.click(R.id.btn_submit);
        // An empty submit is refused before the email is checked.
        assertEquals("请写下您的意见和建议", toast());
        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("希望增加更多电影");
        // 8/200: the text 希望增加更多电影 has eight characters, counted against a limit of 200.
        assertEquals("8/200", text(host, R.id.txt_text_count));
        host.click(R.id.btn_submit);
        assertEquals("请输入联系邮箱", toast());

        // a screenshot goes up first, then the feedback with it
        host.click(R.id.btn_photo_upload);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        pickImage(host, feedback, image("shot.png"), false);
        ((EditText) feedback.findViewById(R.id.et_user_email)).setText("xm@example.com");
        host.click(R.id.btn_submit);
        host.run(1000);
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Success shows a dialog holding 提交成功; its positive button then closes the feedback
        // screen.
        assertNotNull(withText(done.getWindow().getDecorView(), "提交成功"));
        done.getActionButton(DialogAction.POSITIVE).performClick();
        host.run(500);
        assertTrue(feedback.isFinishing() || feedback.isDestroyed());
        JSONObject suggestion = host.backend.store().table("suggestions").get(0);
        // The stored description is the feedback text, a newline, then 邮箱: and the typed address.
        assertEquals("希望增加更多电影\n邮箱:xm@example.com", suggestion.getString("description"));
        // fileId must be the id of user 1's first files row, the screenshot uploaded before the
        // feedback.
        assertEquals(host.backend.store().findAll("files", "userId", 1L).get(0).getLongValue("id"), suggestion.getLongValue("fileId"));
    }
}
