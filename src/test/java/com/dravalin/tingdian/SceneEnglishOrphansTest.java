/*
 * Drives the app's screens under Robolectric, one test per flow, on a fixed small-phone screen
 * configuration. Each test logs in as the VIP number through host.home and starts a screen from
 * whatever activity is on top, passing the extras that screen reads. It then taps views, waits for
 * lists or text to fill in, and asserts on the screens and on the rows held in
 * host.backend.store(). Every read of that store is made inside a synchronized block on the store
 * object, which keeps each read from overlapping other holders of the same lock. setUp grants the
 * recording and storage permissions before each test, and tearDown clears the scripted speech
 * utterance and closes the host.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.ChallengeSuccessActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.SceneEnglishChooseSimpleActivity;
import com.dravalin.tingdian.activity.SceneEnglishMorphologyActivity;
import com.dravalin.tingdian.activity.SceneEnglishMorphologyDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartOfSpeechActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartOfSpeechDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughResultActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughSentenceActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughSyntaxActivity;
import com.dravalin.tingdian.activity.SceneEnglishSendToShowActivity;
import com.dravalin.tingdian.activity.SceneEnglishSubtitleSettingActivity;
import com.dravalin.tingdian.activity.SceneEnglishSubtitleViewActivity;
import com.dravalin.tingdian.activity.SceneEnglishWordListActivity;
import com.dravalin.tingdian.model.PassThroughResultModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;

/**
 * The older part screens nothing in the app opens, each started after logging in from the start
 * with the intent its code reads: the part menu (word forms, words, challenges), the challenge
 * result pages, subtitle repeat with its shows, the vocabulary level with the word book, the film
 * picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SceneEnglishOrphansTest {
    /**
     * Phone number every test logs in with; userLevel also uses it to find the user row in the
     * store.
     */
    private static final String VIP = "13800000001";

    /**
     * A new Host is built for each test in setUp and closed in tearDown, so no test reuses
     * another's screens.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Granted before any screen starts, so the screens that record sound find the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // setNextUtterance is static, so clearing it keeps one test's scripted words from reaching
        // the next test's recognizer.
        SpeechRecognizer.setNextUtterance(null);
        host.close();
    }

    /** The older part menu: word forms, the words of the part with their example sentences, the challenges. */
    @Test
    public void partMenu() {
        host.home(VIP);
        // The part id goes in as the string "12", because open passes String values through the
        // String putExtra overload.
        SceneEnglishMorphologyActivity forms = open(SceneEnglishMorphologyActivity.class, "partId", "12", "partName", "The Storm");
        ViewGroup buttons = forms.findViewById(R.id.layout_container);
        // The six buttons appear only after the screen's data has loaded, so the test waits for
        // the exact count rather than reading at once.
        host.waitFor("the word forms", () -> buttons.getChildCount() == 6, 5000);
        TextView past = buttons.getChildAt(0).findViewById(R.id.btn);
        assertEquals("动词过去式", past.getText().toString());
        past.performClick();
        SceneEnglishMorphologyDetailActivity drill = host.runUntil(SceneEnglishMorphologyDetailActivity.class, 3000);
        // A pager reading "1/4" shows that the first of four questions has been loaded and bound.
        host.waitFor("the questions", () -> "1/4".equals(text(drill, R.id.txt_pager)), 5000);
        assertEquals("听句子，判断下划线的动词是过去时还是非过去时。", text(drill, R.id.txt_desc));
        // Going back here must land on the word-forms screen again, which runUntil then checks.
        drill.onBackPressed();
        host.runUntil(SceneEnglishMorphologyActivity.class, 3000);

        // The words of the part, by verb form: "see" in its base form.
        host.click(R.id.btn_tab_1);
        SceneEnglishPartOfSpeechActivity words = host.runUntil(SceneEnglishPartOfSpeechActivity.class, 3000);
        // row returns null until the table has bound, so polling on it works as a load wait.
        host.waitFor("the words", () -> row(words, "see (1)") != null, 5000);
        ViewGroup forms2 = row(words, "see (1)").findViewById(R.id.id_move_layout);
        // The row holds five form views; the first one, clicked next, opens the example sentences
        // for "see".
        assertEquals(5, forms2.getChildCount());
        forms2.getChildAt(0).performClick();
        SceneEnglishPartOfSpeechDetailActivity examples = host.runUntil(SceneEnglishPartOfSpeechDetailActivity.class, 3000);
        host.waitFor("the word", () -> "see".equals(text(examples, R.id.txt_word)), 3000);
        RecyclerView sentences = examples.findViewById(R.id.recycler_view);
        host.waitFor("the sentences", () -> sentences.getChildCount() > 0, 5000);
        // Nothing chosen: nothing to keep.
        host.click(R.id.btn_favorite);
        // The toast is checked with no wait, so refusing an empty choice has to happen at once,
        // inside the click.
        assertEquals("请选择要收藏的句子", toast());
        sentences.getChildAt(0).performClick();
        // Gives the tapped sentence's selection time to take effect before the favourite button
        // reads it.
        host.run(300);
        host.click(R.id.btn_favorite);
        host.waitFor("the favorite", () -> "操作成功".equals(toast()), 3000);
        synchronized (host.backend.store()) {
            JSONObject kept = host.backend.store().find("wordCollections", "word", "see");
            assertNotNull(kept);
            // The saved row carries the id of the sentence tapped above, not only the word.
            assertEquals(123L, kept.getLongValue("sentenceId"));
        }
        host.click(R.id.btn_cancel);
        host.runUntil(SceneEnglishPartOfSpeechActivity.class, 3000);

        // The challenges: the second waits for the first.
        host.click(R.id.btn_tab_3);
        SceneEnglishPassThroughActivity challenges = host.runUntil(SceneEnglishPassThroughActivity.class, 3000);
        RecyclerView cards = challenges.findViewById(R.id.recycler_view);
        // Both checks are needed: two cards can exist before their progress text has been bound,
        // and the "/5" ending shows that it has.
        host.waitFor("the challenges", () -> cards.getChildCount() == 2 && text(cards.getChildAt(0), R.id.txt_progress).endsWith("/5"), 5000);
        cards.getChildAt(1).performClick();
        // Tapping the second card before the first is passed only toasts; the quiz screen opens
        // only after the first card is tapped.
        assertEquals("请先闯第一关", toast());
        cards.getChildAt(0).performClick();
        SceneEnglishPassThroughSyntaxActivity quiz = host.runUntil(SceneEnglishPassThroughSyntaxActivity.class, 3000);
        host.waitFor("the questions", () -> "1/5".equals(text(quiz, R.id.txt_pager)), 5000);
    }

    /** The result pages: "next" on a passed challenge opens the sentence challenge; a full pass goes to the corner. */
    @Test
    public void challengeResults() {
        host.home(VIP);
        // The challenge menu is opened first so that it sits under the success screen; the
        // runUntil calls below expect to return to it.
        open(SceneEnglishPassThroughActivity.class, "partId", "11", "partName", "Arrival");
        host.run(500);
        open(ChallengeSuccessActivity.class);
        host.click(R.id.btn_go_next);
        SceneEnglishPassThroughSentenceActivity exam = host.runUntil(SceneEnglishPassThroughSentenceActivity.class, 3000);
        host.waitFor("the sentences", () -> "1/5".equals(text(exam, R.id.txt_pager)), 5000);
        // Finishing the sentence challenge must return to the challenge menu, which runUntil then
        // confirms.
        exam.finish();
        host.runUntil(SceneEnglishPassThroughActivity.class, 3000);

        // Built with 0, the model makes the result screen show its fail layout, as the assertions
        // below check.
        PassThroughResultModel failed = new PassThroughResultModel(0);
        failed.setFilmName("港湾灯火");
        failed.setIncorrect(3);
        // The model goes through open as a Serializable extra, because it is not a String.
        SceneEnglishPassThroughResultActivity result = open(SceneEnglishPassThroughResultActivity.class, "bean", failed);
        assertEquals(View.VISIBLE, result.findViewById(R.id.layout_fail).getVisibility());
        assertEquals("答错3题", text(result, R.id.txt_fail_question));
        // Back is held: only the buttons leave.
        result.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        // isFinishing stays false after the back key, so only the retry button takes the user back
        // to the menu.
        assertFalse(result.isFinishing());
        host.click(R.id.btn_fail_retry);
        host.runUntil(SceneEnglishPassThroughActivity.class, 3000);

        PassThroughResultModel passed = new PassThroughResultModel(2);
        passed.setNickname("小明");
        passed.setFilmName("港湾灯火");
        passed.setPart(11);
        result = open(SceneEnglishPassThroughResultActivity.class, "bean", passed);
        // The expected title keeps the four spaces that the screen puts between the greeting and
        // the nickname.
        assertEquals("恭喜    小明", text(result, R.id.txt_success_title));
        assertEquals("电影【港湾灯火】", text(result, R.id.txt_success_info));
        // The count is taken before the click, so the wait below can look for exactly one new
        // post.
        int posts = posts();
        // The screen closes and then posts: the request leaves before the system destroys the screen.
        result.findViewById(R.id.btn_success_go_next).performClick();
        // A real-time pause, unlike host.run, before polling for the post to reach the store.
        sleep(300);
        host.waitFor("the post", () -> posts() == posts + 1, 3000);
        synchronized (host.backend.store()) {
            JSONObject post = host.backend.store().find("community", "comment", "我在电影【港湾灯火】里闯关成功啦！");
            // The post is stored with communityType 2, taken from the model built with 2 above.
            assertEquals(2, post.getIntValue("communityType"));
        }
        // Going on to the next part closes the challenge menu too.
        host.runUntil(MainActivity.class, 3000);
    }

    /** Subtitle repeat: a sentence retold by voice, a word to the new words, the recording posted as a show, the shows. */
    @Test
    public void repeatSubtitleAndShows() {
        host.home(VIP);
        // Sentence 111 of part 11 at position 0, the first sentence of the part.
        SceneEnglishSubtitleViewActivity repeat = open(SceneEnglishSubtitleViewActivity.class, "data", sentence(111, 11, 0));
        host.waitFor("the part", () -> repeat.findViewById(R.id.layout_btn_next).getVisibility() == View.VISIBLE, 5000);
        // Position 0 shows as "1." and has no previous button; both follow from the 0 passed to
        // sentence.
        assertEquals("1.", text(repeat, R.id.txt_seq));
        assertEquals(View.GONE, repeat.findViewById(R.id.layout_btn_prev).getVisibility());
        // Nothing retold: nothing to check.
        host.click(R.id.btn_backspace);
        assertEquals("请复述", toast());

        // The next recognition returns exactly these words, which the answer check below compares.
        SpeechRecognizer.setNextUtterance("excuse me is this the way to the harbor");
        View record = repeat.findViewById(R.id.btn_record);
        // Down, 300 ms held, then up, so the press works like holding the record button and
        // letting go.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        host.run(300);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        TextView answer = repeat.findViewById(R.id.input_answer);
        // The answer field fills in only after recognition has finished, so the submit waits for
        // it.
        host.waitFor("the words said", () -> answer.length() > 0, 5000);
        host.run(1200);
        host.click(R.id.btn_backspace);
        host.waitFor("the result", () -> repeat.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE, 3000);
        // trim is used because the shown answer may carry spacing around the words.
        assertEquals("excuse me is this the way to the harbor", text(repeat, R.id.txt_my_answer).trim());
        // All right: the recording is kept with the sentence.
        host.waitFor("the recording kept", () -> rows("standings", "sentenceId", 111L) == 1, 5000);

        // A word pressed long goes to the new words.
        ViewGroup said = repeat.findViewById(R.id.layout_user_sentence);
        // The last word view of the recognized sentence is "harbor", the word the newWords check
        // below expects.
        said.getChildAt(said.getChildCount() - 1).findViewById(R.id.txt_word).performLongClick();
        host.run(300);
        assertEquals(View.VISIBLE, repeat.findViewById(R.id.layout_word_options).getVisibility());
        host.click(R.id.btn_word_option_submit);
        host.waitFor("the new word", () -> rows("newWords", "content", "harbor") == 1, 3000);

        // The recording shared as a show of the sentence.
        host.click(R.id.btn_share);
        assertEquals(View.VISIBLE, repeat.findViewById(R.id.layout_share).getVisibility());
        host.click(R.id.btn_send_to_show);
        SceneEnglishSendToShowActivity send = host.runUntil(SceneEnglishSendToShowActivity.class, 3000);
        host.run(400);
        // The send screen labels the recording as the user's own with "我的".
        assertEquals("我的", text(send, R.id.txt_who));
        ((TextView) send.findViewById(R.id.input_comment)).setText("My first show");
        host.click(R.id.btn_ok);
        // Sending closes the send screen and returns to subtitle repeat within five seconds.
        host.runUntil(SceneEnglishSubtitleViewActivity.class, 5000);
        synchronized (host.backend.store()) {
            JSONObject show = host.backend.store().find("filmShows", "comment", "My first show");
            assertEquals(111L, show.getLongValue("sentenceId"));
        }

        // The shows of the part, newest first, mine with its delete button.
        host.click(R.id.btn_tab_show);
        RecyclerView shows = repeat.findViewById(R.id.recycler_view);
        // More than one show is needed: the user's own at index 0 and another user's at index 1.
        host.waitFor("the shows", () -> shows.getChildCount() > 1, 5000);
        assertEquals("My first show", text(shows.getChildAt(0), R.id.txt_content));
        assertEquals(View.VISIBLE, shows.getChildAt(0).findViewById(R.id.btn_remove).getVisibility());
        View other = shows.getChildAt(1);
        assertEquals(View.GONE, other.findViewById(R.id.btn_remove).getVisibility());
        other.findViewById(R.id.btn_like).performClick();
        // The liked count stays hidden until the like is saved, so visibility is the signal to
        // poll on.
        host.waitFor("the like", () -> shows.getChildAt(1).findViewById(R.id.txt_liked_count).getVisibility() == View.VISIBLE, 3000);
        assertEquals("1", text(shows.getChildAt(1), R.id.txt_liked_count));
    }

    /** The vocabulary level, the word list and the new words: level saved, a word added, then removed. */
    @Test
    public void vocabularyAndNewWords() {
        host.home(VIP);
        SceneEnglishSubtitleSettingActivity level = open(SceneEnglishSubtitleSettingActivity.class);
        // The level is read before the change; the screen shows it followed by "000", so level 3
        // would show "3000".
        int was = userLevel();
        assertEquals(was + "000", text(level, R.id.txt_vocabulary));
        // The SeekBar is child 1 of the custom vocabulary view, so the cast depends on that
        // layout.
        android.widget.SeekBar bar = (android.widget.SeekBar) ((ViewGroup) level.findViewById(R.id.seekbar_vocabulary)).getChildAt(1);
        // Progress 4 becomes level 5: the text checked below reads "5000", and the stored level
        // becomes 5.
        bar.setProgress(4);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener directly
        // to trigger the save.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("5000", text(level, R.id.txt_vocabulary));
        host.waitFor("the level saved", () -> userLevel() == 5, 3000);

        host.click(R.id.btn_add);
        SceneEnglishWordListActivity book = host.runUntil(SceneEnglishWordListActivity.class, 3000);
        RecyclerView words = book.findViewById(R.id.recycler_view_words);
        // At least two rows are needed, because the word used below is taken from row 1.
        host.waitFor("the words", () -> words.getChildCount() > 1, 5000);
        // Nothing chosen: nothing added.
        host.click(R.id.btn_add);
        // With no word chosen the add button only toasts and stores nothing.
        assertEquals("请点击选择要加入生词本的单词", toast());
        TextView first = ((ViewGroup) words.getChildAt(1).findViewById(R.id.layout_words)).getChildAt(0).findViewById(R.id.txt_word);
        String word = first.getText().toString();
        first.performClick();
        host.click(R.id.btn_add);
        // The word is read before the click, so the store check does not depend on the view later
        // on.
        host.waitFor("the new word", () -> rows("newWords", "content", word) == 1, 3000);

        host.click(R.id.btn_tab_new_word);
        // The list is looked up again on each poll rather than reusing the reference taken before
        // the tab switch.
        host.waitFor("the new words", () -> newWord(book.findViewById(R.id.recycler_view_words), word) != null, 5000);
        newWord(book.findViewById(R.id.recycler_view_words), word).findViewById(R.id.btn_remove).performClick();
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        // The positive dialog button confirms the removal; the row count in the store falling to 0
        // proves it.
        host.waitFor("the word removed", () -> rows("newWords", "content", word) == 0, 3000);
    }

    /** The film picker: a keyword narrows the list, a tap hands the film back. */
    @Test
    public void chooseFilm() {
        host.home(VIP);
        Intent intent = new Intent(host.top(), SceneEnglishChooseSimpleActivity.class);
        // Request code 7, where open passes -1, so the picker's result and code can be read back
        // below.
        host.start(intent, host.stack.get(host.stack.size() - 1), 7);
        host.run(400);
        SceneEnglishChooseSimpleActivity picker = host.top(SceneEnglishChooseSimpleActivity.class);
        RecyclerView films = picker.findViewById(R.id.recycler_view);
        host.waitFor("the films", () -> films.getChildCount() > 1, 5000);
        ((TextView) picker.findViewById(R.id.input_search)).setText("港湾");
        host.click(R.id.btn_search);
        // The keyword "港湾" leaves a single film in the list, and the cancel button appears.
        host.waitFor("the match", () -> films.getChildCount() == 1, 3000);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.btn_search_cancel).getVisibility());
        films.getChildAt(0).performClick();
        // Tapping a film sets RESULT_CODE_CHOOSE_FILM and puts the film model in the "bean" extra.
        assertEquals(com.dravalin.tingdian.constant.Constant.RESULT_CODE_CHOOSE_FILM, shadowOf(picker).getResultCode());
        com.dravalin.tingdian.model.SceneEnglishModel film = (com.dravalin.tingdian.model.SceneEnglishModel)
                shadowOf(picker).getResultIntent().getSerializableExtra("bean");
        assertEquals(1L, film.getMovieId());
        // The picker then finishes, leaving MainActivity on top.
        host.runUntil(MainActivity.class, 3000);
    }

    // ---- helpers ----

    /** Starts a screen from the one on top, with the string extras given as key, value, … */
    private <T extends Activity> T open(Class<T> screen, Object... extras) {
        // Extras come in key and value pairs; an odd-length array makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException. With ("partId", "12", "partName", "The Storm") the loop
        // runs for i = 0 and i = 2.
        Intent intent = new Intent(host.top(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            // String is itself Serializable, so it is excluded here to take the String overload,
            // where getStringExtra can read it back. A value that is neither String nor
            // Serializable fails the String cast in the else branch.
            if (extras[i + 1] instanceof Serializable && !(extras[i + 1] instanceof String)) {
                intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // Started with request code -1, from the last screen on the stack.
        host.start(intent, host.stack.get(host.stack.size() - 1), -1);
        // a screen sets itself up 300 ms after it shows
        host.run(400);
        return host.top(screen);
    }

    /** The row of the words table whose word reads so. */
    private static View row(Activity words, String word) {
        // The rows sit in a RecyclerView that is child 1 of child 0 of recycler_view; this lookup
        // assumes that nesting.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) words.findViewById(R.id.recycler_view)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The first row whose id_name text matches exactly is returned, and null is returned
            // when none does, so callers can poll on it.
            if (word.equals(text(rows.getChildAt(i), R.id.id_name))) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** A sentence of a part as the screens pass it on: id, words, audio, part, place in the part. */
    private SceneEnglishSentenceModel sentence(long id, long partId, int position) {
        JSONObject row;
        synchronized (host.backend.store()) {
            // The row is read under the store lock. A missing id leaves row null and throws at the
            // getString calls below.
            row = host.backend.store().find("sentences", "id", id);
        }
        JSONObject json = new JSONObject();
        json.put("sentenceId", id);
        json.put("sentence", row.getString("sentence"));
        // The stored source is turned into a full backend address by host.backend.url before the
        // model gets it.
        json.put("sentenceSrc", host.backend.url(row.getString("sentenceSrc")));
        SceneEnglishSentenceModel model = new SceneEnglishSentenceModel(json);
        // partId and position are set on the model after construction, since the JSON built here
        // holds neither.
        model.partId = partId;
        model.position = position;
        return model;
    }

    private int rows(String table, String key, Object value) {
        synchronized (host.backend.store()) {
            // Counts every row of the table whose key holds the value; the count is 0 when none
            // match.
            return host.backend.store().findAll(table, key, value).size();
        }
    }

    private int userLevel() {
        synchronized (host.backend.store()) {
            // The level is read from the user row found by the VIP phone number; getIntValue reads
            // the level field as an int.
            return host.backend.store().userByPhone(VIP).getIntValue("level");
        }
    }

    /** The new word's view in the word book, or null. */
    private static View newWord(RecyclerView rows, String word) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows without a layout_words group return null here, and the loop condition skips
            // them.
            ViewGroup words = rows.getChildAt(i).findViewById(R.id.layout_words);
            for (int k = 0; words != null && k < words.getChildCount(); k++) {
                // The first word view whose txt_word text matches exactly is returned; null means
                // the word is not shown yet.
                if (word.equals(text(words.getChildAt(k), R.id.txt_word))) {
                    return words.getChildAt(k);
                }
            }
        }
        return null;
    }

    private int posts() {
        synchronized (host.backend.store()) {
            // Counts all rows in the community table; challengeResults compares this before and
            // after the post.
            return host.backend.store().table("community").size();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again rather than dropped, so the thread still reads as
            // interrupted after the pause.
            Thread.currentThread().interrupt();
        }
    }
}
