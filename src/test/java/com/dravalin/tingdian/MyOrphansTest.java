/*
 * Robolectric tests that log a seeded user in through Host and then open screens directly by
 * intent, or host favorites fragments inside MainActivity. They drive those screens with clicks,
 * pickers, dialogs and hand-built touches, then check both the widgets and the rows in the store
 * that host.backend exposes. Each test gets a new Host in setUp and closes it in tearDown. Between
 * steps the tests call host.run or host.runUntil so that replies and screen changes settle before
 * the next assertion. Several assertions hold a JSONObject from the store and expect a later save
 * to have changed that same object.
 */
package com.dravalin.tingdian;

import static com.dravalin.tingdian.MyTabTest.back;
import static com.dravalin.tingdian.MyTabTest.marks;
import static com.dravalin.tingdian.MyTabTest.pick;
import static com.dravalin.tingdian.MyTabTest.text;
import static com.dravalin.tingdian.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyBusinessActivity;
import com.dravalin.tingdian.activity.MyContactActivity;
import com.dravalin.tingdian.activity.MyEducationActivity;
import com.dravalin.tingdian.activity.MyEducationAddActivity;
import com.dravalin.tingdian.activity.MyEducationModifyActivity;
import com.dravalin.tingdian.activity.MyFavoriteBatchActivity;
import com.dravalin.tingdian.activity.MyJobAddActivity;
import com.dravalin.tingdian.activity.MyJobModifyActivity;
import com.dravalin.tingdian.activity.MyJobsActivity;
import com.dravalin.tingdian.activity.MyVipRulesActivity;
import com.dravalin.tingdian.activity.MyWrongTitleActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.activity.UserGuideActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.fragment.MyFavoritePartFragment;
import com.dravalin.tingdian.fragment.MyFavoriteSentenceFragment;
import com.dravalin.tingdian.fragment.MyFavoriteWordFragment;
import com.dravalin.tingdian.utils.Block;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

/** The screens nothing in the app opens, each started as its code expects after logging in from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyOrphansTest {
    /**
     * Rebuilt for every test, so no login, store rows or open screens carry over from one test to
     * the next.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Paired with setUp, so every test ends by closing the Host it was given.
        host.close();
    }

    /** Logs in from the start, then opens the screen with the intent. */
    private <T extends Activity> T open(String phone, Intent intent, Class<T> screen) {
        // The login must come before start, so the opened screen already has a logged-in user when
        // it loads.
        host.home(phone);
        // setClass sets the screen on the caller's own intent, so any extras already put on it are
        // kept.
        host.start(intent.setClass(Host.context(), screen), null, -1);
        // Taken before the looper runs, so the returned screen is the one just started, even if it
        // later opens another.
        T a = host.top(screen);
        // Gives the screen 1500 ms for its first loads before the test asserts anything.
        host.run(1500);
        return a;
    }

    /** Taps a day of the calendar's month grid, as a finger does (going to the month before first if needed). */
    private void tapDay(CalendarView calendar, LocalDate day) {
        // Assumes the calendar first shows the current month.
        YearMonth shown = YearMonth.now();
        // A day before the first cell of this month's grid can only be tapped from the month
        // before, and the calendar is moved back at most once.
        if (day.isBefore(gridStart(shown))) {
            host.click(R.id.btn_prev);
            shown = shown.minusMonths(1);
        }
        // The test takes the calendar's second child to be the month grid that receives the touch.
        View month = calendar.getChildAt(1);
        // The grid is drawn once into a throwaway bitmap of its own size before the touch below is
        // sent to it.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        // The cell number counts days from the grid's first Sunday. If the 1st is a Wednesday, the
        // grid starts three days earlier, so the 10th is cell 12: row 1, column 5.
        long index = ChronoUnit.DAYS.between(gridStart(shown), day);
        // Rows are (days from grid start to month end + 7) / 7. For a 30-day month starting on a
        // Wednesday that is (32 + 7) / 7 = 5 rows, covering cells 0 to 32.
        long rows = (ChronoUnit.DAYS.between(gridStart(shown), shown.atEndOfMonth()) + 7) / 7;
        // Column centre: with a 700-pixel-wide grid, column 5 gives (5 + 0.5) * 100 = 550.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7f;
        // Row centre, dividing the height by the month's own row count rather than by a fixed
        // number of rows.
        float y = (index / 7 + 0.5f) * month.getHeight() / rows;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap that the grid handles as a
        // finger would.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the tap's load of that day's films finish before the caller counts rows.
        host.run(1500);
    }

    /** The Sunday that starts the grid of the month. */
    private static LocalDate gridStart(YearMonth month) {
        LocalDate first = month.atDay(1);
        // DayOfWeek runs from Monday = 1 to Sunday = 7, so a 1st that is a Sunday stays put, and a
        // 1st that is a Wednesday (3) goes back three days to the Sunday before. The grid is taken
        // to start on Sunday.
        return first.minusDays(first.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : first.getDayOfWeek().getValue());
    }

    @Test
    public void wrongTitles() {
        MyWrongTitleActivity wrong = open("13800000001", new Intent(), MyWrongTitleActivity.class);
        LocalDate twoDaysAgo = LocalDate.now().minusDays(2);
        CalendarView calendar = wrong.findViewById(R.id.calendar_view);
        // The marks are keyed by the ISO date text that LocalDate.toString gives.
        assertEquals("错2题", marks(calendar).get(twoDaysAgo.toString()));
        assertEquals("错2题", marks(calendar).get(LocalDate.now().minusDays(5).toString()));
        RecyclerView films = wrong.findViewById(R.id.recycler_view);
        // No film is listed until a day is tapped.
        assertEquals(0, films.getAdapter().getItemCount());

        // the day two days ago: Harbor Lights, two sentences; a tap plays one
        tapDay(calendar, twoDaysAgo);
        assertEquals(1, films.getAdapter().getItemCount());
        View film = films.getChildAt(0);
        // The film's title must match the name of film 1 in the store.
        assertEquals(host.backend.store().find("films", "id", 1L).getString("name"), ((TextView) film.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView sentences = film.findViewById(R.id.recycler_view);
        assertEquals(2, sentences.getAdapter().getItemCount());
        // The second sentence row is tapped; the assertion below expects it to be sentence 114.
        sentences.getChildAt(1).performClick();
        host.run(300);
        // The player is read from the screen's private field, since the screen does not expose it.
        MediaPlayer player = ReflectionHelpers.getField(wrong, "aPlayer");
        // The played source must be the backend URL built from sentence 114's stored path.
        assertEquals(DataSource.toDataSource(host.backend.url(host.backend.store().find("sentences", "id", 114L).getString("sentenceSrc"))),
                shadowOf(player).getDataSource());
    }

    @Test
    public void educationAddModifyRemove() {
        MyEducationActivity list = open("13800000002", new Intent(), MyEducationActivity.class);
        // User 2 starts with no education entries, so the empty view shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_data).getVisibility());
        host.click(R.id.btn_add);
        MyEducationAddActivity add = host.runUntil(MyEducationAddActivity.class, 3000);
        host.run(500);
        // Saving the blank form must be refused with a toast before any field is filled.
        host.click(R.id.btn_save);
        assertEquals("请选择学历", toast());
        host.click(R.id.input_education);
        // Chooses the option at index 1 in the picker that the field opened; the store row is
        // later expected to hold that choice.
        pick(host, 1);
        ((EditText) add.findViewById(R.id.input_name)).setText("清华大学");
        ((EditText) add.findViewById(R.id.input_major)).setText("英语");
        host.click(R.id.input_time_start);
        // The picker is accepted at its default, which the row text below expects to be today.
        pick(host);
        host.click(R.id.btn_so_far);
        host.click(R.id.btn_save);
        host.runUntil(MyEducationActivity.class, 3000);
        host.run(1000);
        // The first education row stored for user 2, which is the one just added.
        JSONObject saved = host.backend.store().findAll("educationExperience", "userId", 2L).get(0);
        assertEquals("大学", saved.getString("education"));
        // With the so-far button pressed, the end time is stored as 0.
        assertEquals(0, saved.getLongValue("endTime"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        View row = rows.getChildAt(0);
        assertEquals("清华大学", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        // The time text is the start date, " ~ ", then the so-far word instead of an end date.
        assertEquals(LocalDate.now() + " ~ 至今", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());

        // modify the major, then remove the entry
        row.performClick();
        MyEducationModifyActivity modify = host.runUntil(MyEducationModifyActivity.class, 3000);
        host.run(500);
        // The modify screen opens already filled from the chosen entry.
        assertEquals("大学", ((EditText) modify.findViewById(R.id.input_education)).getText().toString());
        ((EditText) modify.findViewById(R.id.input_major)).setText("翻译");
        host.click(R.id.btn_save);
        host.runUntil(MyEducationActivity.class, 3000);
        host.run(1000);
        // The object fetched earlier shows the new major, so the save updated that stored object
        // rather than adding a new one.
        assertEquals("翻译", saved.getString("major"));
        // The row is looked up again because the list reloaded after the save.
        rows.getChildAt(0).performClick();
        host.runUntil(MyEducationModifyActivity.class, 3000);
        host.run(500);
        host.click(R.id.btn_remove);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        host.runUntil(MyEducationActivity.class, 3000);
        host.run(1000);
        assertTrue(host.backend.store().findAll("educationExperience", "userId", 2L).isEmpty());
        // With its only entry gone, the list falls back to the empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void jobsAddModifyRemove() {
        MyJobsActivity list = open("13800000002", new Intent(), MyJobsActivity.class);
        host.click(R.id.btn_add);
        MyJobAddActivity add = host.runUntil(MyJobAddActivity.class, 3000);
        host.run(500);
        host.click(R.id.btn_save);
        // The company name is checked first, so a blank form is refused with that toast.
        assertEquals("请输入公司名称", toast());
        ((EditText) add.findViewById(R.id.input_name)).setText("听典科技");
        host.click(R.id.input_time_start);
        pick(host);
        host.click(R.id.btn_so_far);
        host.click(R.id.btn_save);
        host.runUntil(MyJobsActivity.class, 3000);
        host.run(1000);
        JSONObject saved = host.backend.store().findAll("workExperience", "userId", 2L).get(0);
        assertEquals("听典科技", saved.getString("name"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The same start-then-so-far time text as the education list.
        assertEquals(LocalDate.now() + " ~ 至今", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_time)).getText().toString());

        rows.getChildAt(0).performClick();
        MyJobModifyActivity modify = host.runUntil(MyJobModifyActivity.class, 3000);
        host.run(500);
        ((EditText) modify.findViewById(R.id.input_name)).setText("听典");
        host.click(R.id.btn_save);
        host.runUntil(MyJobsActivity.class, 3000);
        host.run(1000);
        // As with education, the held stored object shows the renamed company.
        assertEquals("听典", saved.getString("name"));
        rows.getChildAt(0).performClick();
        host.runUntil(MyJobModifyActivity.class, 3000);
        host.run(500);
        host.click(R.id.btn_remove);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        host.runUntil(MyJobsActivity.class, 3000);
        host.run(1000);
        assertTrue(host.backend.store().findAll("workExperience", "userId", 2L).isEmpty());
    }

    @Test
    public void businessStats() {
        MyBusinessActivity biz = open("13800000001", new Intent(), MyBusinessActivity.class);
        // The nickname shown is the user's full name from the store.
        assertEquals(host.backend.store().user(1).getString("fullName"), text(host, R.id.txt_nickname));
        // a level-3 partner sees the third degree too
        assertEquals(View.VISIBLE, biz.findViewById(R.id.layout_biz_count_3).getVisibility());
        assertEquals(View.VISIBLE, biz.findViewById(R.id.layout_biz_amount_3).getVisibility());
        RecyclerView friends = biz.findViewById(R.id.recycler_view);
        // The first-degree count shown matches the number of friend rows listed.
        assertEquals(text(host, R.id.txt_biz_count_1), String.valueOf(friends.getAdapter().getItemCount()));

        // the month filter: the newest month
        host.click(R.id.layout_filter);
        // Index 1 of the month filter's picker is expected to be the current month, in year-month
        // form.
        pick(host, 1);
        assertEquals(YearMonth.now().toString(), text(host, R.id.txt_filter));

        friends.getChildAt(0).performClick();
        // Tapping a friend row opens that user's home screen.
        host.runUntil(UserHomeActivity.class, 3000);
    }

    @Test
    public void contactAndVipRules() {
        open("13800000001", new Intent(), MyContactActivity.class);
        // The expected email comes from the store's app document, not from the screen.
        String email = host.backend.store().doc("app").getString("contactEmail");
        assertEquals(email, text(host, R.id.txt_email));
        host.click(R.id.btn_copy);
        // Copying must put the same email on the clipboard as its first clip item.
        assertEquals(email, ((ClipboardManager) Host.context().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        back(host);

        // Started without logging in again, since the user is still logged in; the month and day
        // extras are expected inside the rules text.
        host.start(new Intent(Host.context(), MyVipRulesActivity.class).putExtra("month", "1个月").putExtra("day", "7天"), null, -1);
        MyVipRulesActivity rules = host.top(MyVipRulesActivity.class);
        host.run(500);
        assertTrue(text(host, R.id.txt_2).contains("每购买1个月的会员资格，您即可获赠7天使用时长"));
        host.click(R.id.btn_ok);
        // Either state counts, since the screen may or may not have been destroyed yet when the
        // check runs.
        assertTrue(rules.isFinishing() || rules.isDestroyed());
    }

    @Test
    public void userGuideTrialFilm() {
        open("13800000002", new Intent(), UserGuideActivity.class);
        // Closing the first guide page reveals guide page 1.
        host.click(R.id.btn_close0);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.layout_user_guide_1).getVisibility());
        host.click(R.id.btn_try);
        // Gets a longer wait of 5000 ms, as trying a film first records it and then opens the part
        // screen.
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        // The film id travels as the string extra "1".
        assertEquals("1", part.getIntent().getStringExtra("filmId"));
        // Trying the film also stores a learning row for film 1 for user 2.
        assertTrue(host.backend.store().findAll("myLearn", "userId", 2L).stream().anyMatch(r -> r.getLongValue("filmId") == 1L));
    }

    /** Hosts an old favorites tab in the main screen as its lost host did (which also gave it a timer block). */
    private <T extends Fragment> T showTab(MainActivity main, T tab) {
        // commitNow replaces the fragment at once, so its view exists when the caller looks it up.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.layout_main_fragment, tab).commitNow();
        host.run(1500);
        return tab;
    }

    @Test
    public void favoritePartsBatchRemove() {
        MainActivity main = host.home("13800000001");
        MyFavoritePartFragment parts = new MyFavoritePartFragment();
        // An empty Block subclass serves as the timer block the tab needs.
        parts.setTimerBlock(new Block() { });
        showTab(main, parts);
        RecyclerView list = parts.getView().findViewById(R.id.recycler_view);
        // User 1 has two favorite parts.
        assertEquals(2, list.getAdapter().getItemCount());

        // paused while the first part still loads: play again starts its first sentence
        parts.getView().findViewById(R.id.btn_play).performClick();
        // Called straight after the click, before the looper runs, so it toggles playback back off
        // while the first part is still loading.
        parts.btnPlayOnClick();
        host.run(1000);
        parts.getView().findViewById(R.id.btn_play).performClick();
        // Polls for up to 5000 ms until the fragment's player exists and is playing.
        host.waitFor("the first part's first sentence to play", () -> {
            MediaPlayer playing = ReflectionHelpers.getField(parts, "aPlayer");
            return playing != null && playing.isPlaying();
        }, 5000);
        MediaPlayer player = ReflectionHelpers.getField(parts, "aPlayer");
        // The player's source must be the first entry of the fragment's play list.
        assertEquals(DataSource.toDataSource(ReflectionHelpers.<JSONArray>getField(parts, "playList").getString(0)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // Pauses again, so the next block starts from a stopped state.
        parts.getView().findViewById(R.id.btn_play).performClick();
        host.run(300);

        // play: the first part's sentences
        parts.getView().findViewById(R.id.btn_play).performClick();
        host.run(1000);
        // The play label reads as pause while sentences play and switches back when paused.
        assertEquals("暂停", ((TextView) parts.getView().findViewById(R.id.txt_play)).getText().toString());
        parts.getView().findViewById(R.id.btn_play).performClick();
        host.run(300);
        assertEquals("播放", ((TextView) parts.getView().findViewById(R.id.txt_play)).getText().toString());

        // batch: nothing chosen is refused; one part is removed and the tab reloads
        parts.getView().findViewById(R.id.btn_edit_multi).performClick();
        MyFavoriteBatchActivity batch = host.runUntil(MyFavoriteBatchActivity.class, 3000);
        host.run(1500);
        host.click(R.id.btn_remove);
        // Removing with nothing chosen is refused with a toast.
        assertEquals("请选要移除收藏的片段", toast());
        RecyclerView rows = batch.findViewById(R.id.recycler_view);
        // The row's more button marks the first part as chosen for removal.
        rows.getChildAt(0).findViewById(R.id.btn_more).performClick();
        host.click(R.id.btn_remove);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        assertEquals(1, host.backend.store().findAll("filmCollections", "userId", 1L).size());
        // Back on the main screen, the tab's list has reloaded to the one part left.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void favoriteSentencesAndWords() {
        MainActivity main = host.home("13800000001");
        MyFavoriteSentenceFragment sentences = new MyFavoriteSentenceFragment();
        sentences.setTimerBlock(new Block() { });
        showTab(main, sentences);
        // The sentence tab lists exactly as many rows as user 1 has sentence favorites in the
        // store.
        assertEquals(host.backend.store().findAll("sentenceCollections", "userId", 1L).size(),
                ((RecyclerView) sentences.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        MyFavoriteWordFragment words = new MyFavoriteWordFragment();
        words.setTimerBlock(new Block() { });
        showTab(main, words);
        RecyclerView list = words.getView().findViewById(R.id.recycler_view);
        assertEquals(host.backend.store().findAll("wordCollections", "userId", 1L).size(), list.getAdapter().getItemCount());

        // batch: all words chosen, then played back in the tab
        words.getView().findViewById(R.id.btn_edit_multi).performClick();
        host.runUntil(MyFavoriteBatchActivity.class, 3000);
        host.run(1500);
        host.click(R.id.btn_play);
        // Playing with nothing chosen is refused with a toast.
        assertEquals("请选要播放的单词", toast());
        host.click(R.id.btn_nav_select_all);
        // After selecting all, the button's label switches to the cancel text.
        assertEquals("取消全选", text(host, R.id.btn_nav_select_all));
        host.click(R.id.btn_play);
        // Playing from the batch screen returns to the main screen, where the words tab shows the
        // pause label.
        host.runUntil(MainActivity.class, 3000);
        host.run(1000);
        assertEquals("暂停", ((TextView) words.getView().findViewById(R.id.txt_play)).getText().toString());
    }

    @Test
    public void favoritesRefreshThenLoadMore() {
        // Fifty sentences and fifty words collected: a pull up loads forty, a refresh reloads those
        // forty, and the next pull up brings only the last ten.
        for (JSONObject s : host.backend.store().table("sentences")) {
            long id = s.getLongValue("id");
            if (host.backend.store().findAll("sentenceCollections", "userId", 1L).size() < 50
                    && host.backend.store().findAll("sentenceCollections", "sentenceId", id).isEmpty()) {
                host.backend.store().insert("sentenceCollections", new JSONObject().fluentPut("userId", 1L).fluentPut("sentenceId", id).fluentPut("createTime", 1736000000L));
            }
            if (host.backend.store().findAll("wordCollections", "userId", 1L).size() < 50) {
                host.backend.store().insert("wordCollections", new JSONObject().fluentPut("userId", 1L).fluentPut("word", "word" + id).fluentPut("sentenceId", id).fluentPut("createTime", 1736000000L));
            }
        }
        MainActivity main = host.home("13800000001");
        MyFavoriteSentenceFragment sentences = new MyFavoriteSentenceFragment();
        sentences.setTimerBlock(new Block() { });
        showTab(main, sentences);
        assertEquals(50, refreshThenLoadMore(sentences.getView()));

        MyFavoriteWordFragment words = new MyFavoriteWordFragment();
        words.setTimerBlock(new Block() { });
        showTab(main, words);
        assertEquals(50, refreshThenLoadMore(words.getView()));

        words.getView().findViewById(R.id.btn_edit_multi).performClick();
        host.runUntil(MyFavoriteBatchActivity.class, 3000);
        host.run(1500);
        // The batch screen's content root is checked the same way as the two tabs.
        assertEquals(50, refreshThenLoadMore(host.top().findViewById(android.R.id.content)));
    }

    /** Pulls the list up once, refreshes it, pulls it up again and gives the rows then shown. */
    private int refreshThenLoadMore(View screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Pages hold 20 rows, so 50 favorites give 20, then 40, then 50 once the last page of ten
        // arrives.
        assertEquals(20, list.getAdapter().getItemCount());
        // One pull up loads the next page of 20.
        host.pullUp(list);
        assertEquals(40, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        host.run(1500);
        assertEquals(40, list.getAdapter().getItemCount());
        host.pullUp(list);
        // The count after the final pull up; each caller expects 50, showing that nothing was
        // repeated or skipped after the refresh.
        return list.getAdapter().getItemCount();
    }
}
