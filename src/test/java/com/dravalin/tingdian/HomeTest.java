/*
 * Drives the home tab and the training plan on a fresh Host per test. Helpers write sign, retell
 * and myLearn rows into the backend store before host.home signs in, so the first screens already
 * show them; days are stored as epoch seconds of local midnight. Views are found by the text of
 * their txt_name in pagers and lists, and backTo finishes activities until a wanted one is on top.
 * The tests go from everyday jobs to the rules beneath them (plan cap, levels, empty states, VIP
 * gates) and end with two home fragments hosted in a bare FragmentActivity.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.ActionSheetDialogActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MySignWeekActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.SceneEnglishChooseActivity;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishFilterActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughShareActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.activity.TrainingPlanTipsActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.fragment.HomeMyStudyFragment;
import com.dravalin.tingdian.fragment.HomeSceneEnglishFragment;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;

/** The home tab (dashboard, my-learning pager, film list) and the training plan; also the older home fragments. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Phone of the seeded user 小明, who is user 1 in the store rows these tests write and read.
     */
    private static final String PHONE = "13800000001";

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    // ---- helpers ----

    private static long day(LocalDate d) {
        // Seconds, not milliseconds, at 00:00 of the date in the system zone; subtracting 3600
        // from today's value gives 23:00 yesterday.
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * Writes one sign row for the day; sourceId is left 0.
     */
    private void sign(long userId, LocalDate d) {
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("signDate", day(d));
        row.put("sourceId", 0L);
        synchronized (host.backend.store()) {
            host.backend.store().insert("signs", row);
        }
    }

    /**
     * time is in seconds, as callers pass System.currentTimeMillis() / 1000 or a value derived
     * from day.
     */
    private void retell(long userId, long sentenceId, boolean correct, long time) {
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("sentenceId", sentenceId);
        row.put("correct", correct);
        row.put("createTime", time);
        synchronized (host.backend.store()) {
            host.backend.store().insert("retells", row);
        }
    }

    /**
     * order places the film in the plan: rows added with orders 4 and 5 come ahead of the seeded
     * films in the learning list.
     */
    private void plan(long userId, long filmId, long order) {
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("filmId", filmId);
        row.put("isRemove", 0);
        row.put("order", order);
        synchronized (host.backend.store()) {
            host.backend.store().insert("myLearn", row);
        }
    }

    /**
     * Returns the first row for the film whatever its isRemove, or null when the user never added
     * it, so callers can check both removal and absence.
     */
    private JSONObject learnRow(long userId, long filmId) {
        synchronized (host.backend.store()) {
            for (JSONObject r : host.backend.store().findAll("myLearn", "userId", userId)) {
                if (r.getLongValue("filmId") == filmId) {
                    return r;
                }
            }
        }
        return null;
    }

    private static int res(ImageView v) {
        // The resource id the drawable was created from, read from Robolectric's shadow, lets
        // tests compare images by id.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The page of the pager whose txt_name reads the name. */
    private static View row(ViewPager pager, String name) {
        // Only pages the pager has created are its children, so a page far from the current one
        // may not be found.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View c = pager.getChildAt(i);
            TextView t = c.findViewById(R.id.txt_name);
            if (t != null && name.equals(t.getText().toString())) {
                return c;
            }
        }
        throw new AssertionError("no page " + name);
    }

    /** The row of the list whose txt_name reads the name, scrolled into view as a user does. */
    private static View row(RecyclerView list, String name) {
        // Scrolls to each position and idles the main looper so the holder gets bound; rows past
        // the first screen are reachable this way, unlike in names, which reads attached children
        // only.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(i);
            if (vh != null && name.equals(text(vh.itemView, R.id.txt_name))) {
                return vh.itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * E.g. three attached rows named A, B and C give "A,B,C", with no leading comma.
     */
    private static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(text(list.getChildAt(i), R.id.txt_name));
        }
        return sb.toString();
    }

    /** The shown dialog holding the custom VIP view, or null. */
    private static View vipDialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked; a txt_content view marks it as the VIP dialog, and
        // its decor view is returned so the caller can find both its text and its buttons.
        return d != null && d.isShowing() ? d.findViewById(R.id.txt_content) == null ? null : d.getWindow().getDecorView() : null;
    }

    /** Closes the activities above the given one, as the back key does. */
    private <T extends Activity> T backTo(Class<T> cls) {
        // Finishes the top activity and runs 300 each time until one of the class is on top; an
        // activity of that class must be in the stack below.
        while (!cls.isInstance(host.top())) {
            host.top().finish();
            host.run(300);
        }
        // The extra 1000 gives the revealed screen time to refresh, which the learning-list order
        // checks after backTo rely on.
        host.run(1000);
        return host.top(cls);
    }

    private ViewPager pager() {
        // Read from whatever activity is on top, so main must be the top activity when this is
        // called.
        return host.top().findViewById(R.id.view_pager);
    }

    private RecyclerView filmList() {
        return host.top().findViewById(R.id.rv_home_scene_training);
    }

    /** Opens the pager's "+" page: the film chooser of the training plan. */
    private SceneEnglishChooseActivity openPlusPage() {
        ViewPager pager = pager();
        // The "+" page is the pager's last, and setCurrentItem without smooth scrolling shows it
        // at once.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        host.run(500);
        ((com.dravalin.tingdian.adapter.RollPagerAdapter) pager.getAdapter()).getCurrentView().performClick();
        SceneEnglishChooseActivity choose = host.runUntil(SceneEnglishChooseActivity.class, 5000);
        host.run(1500);
        // The chooser is told through its business extra that it serves the training plan.
        assertEquals("training_plan", choose.getIntent().getStringExtra("business"));
        return choose;
    }

    /** Starts an empty FragmentActivity (no activity of the app hosts the fragment) and commits the fragment into it. */
    private FragmentActivity hostFragment(Fragment fragment) {
        FragmentActivity a = (FragmentActivity) host.start(new Intent(Host.context(), FragmentActivity.class), null, -1);
        // commitNow adds the fragment before host.run, so its views exist when the test reads
        // them.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.run(2000);
        return a;
    }

    // ---- jobs ----

    /** Greeting, today's and total right retells, level, last week's stars → the sign week page. */
    @Test
    public void dashboardShowsScoresAndSignWeek() {
        LocalDate today = LocalDate.now();
        // previousOrSame gives this week's Monday (today if it is Monday) and minusWeeks(1) last
        // week's; on a Wednesday that is two days back and then seven more.
        LocalDate lastMonday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1);
        // Three signs, Monday to Wednesday of last week, plus one today below.
        for (int i = 0; i < 3; i++) {
            sign(1, lastMonday.plusDays(i));
        }
        sign(1, today);
        // Seconds, like the retell times the app stores.
        long now = System.currentTimeMillis() / 1000;
        retell(1, 123, true, now);
        retell(1, 124, true, now);

        // host.home signs user 1 in only after the rows above are written.
        MainActivity main = host.home(PHONE);
        host.run(1000);
        assertEquals("Hi , 小明 !", text(main.getWindow().getDecorView(), R.id.txt_nickname));
        // Today shows 2 right of 2, with the praise image and the lit big star.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.txt_today_retell_correct_score));
        assertEquals("/2", text(main.getWindow().getDecorView(), R.id.txt_today_retell_total_score));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_praise).getVisibility());
        assertEquals(R.drawable.icon_star_big_light, res(main.findViewById(R.id.img_star)));
        // The tip below starts from 19 right retells, 17 seeded plus today's 2: 19 + 81 = 100
        // reaches LV2, the level the 100 retells of user 101 show in dashboardRulesAndEmptyStates.
        assertEquals("LV1", text(main.getWindow().getDecorView(), R.id.txt_level));
        // 17 seeded right sentences and the 2 of today
        assertEquals("再复述正确81句升级到LV2", text(main.getWindow().getDecorView(), R.id.tv_tip_right));
        ViewGroup stars = main.findViewById(R.id.layout_sign_star);
        // Five stars for last week, lit one per signed day: 3 signs light the first 3.
        assertEquals(5, stars.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? R.drawable.icon_star_light : R.drawable.icon_star_default, res((ImageView) stars.getChildAt(i)));
        }

        // the switch shows the total, and back
        host.click(R.id.img_switch_today);
        assertEquals(View.GONE, main.findViewById(R.id.layout_retell_today).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_retell_cum).getVisibility());
        // The total view reads 19 right of 19, all of 小明's retells being right.
        assertEquals("19", text(main.getWindow().getDecorView(), R.id.txt_cum_retell_correct_score));
        assertEquals("/19句", text(main.getWindow().getDecorView(), R.id.txt_cum_retell_total_score));
        host.click(R.id.img_switch);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_retell_today).getVisibility());

        host.click(R.id.layout_sign_star);
        MySignWeekActivity week = host.runUntil(MySignWeekActivity.class, 3000);
        // Last week's 3 signed days give 3 stars, and this week has today's single sign.
        assertEquals("您上周共有3天完成打卡，自律等级3星", text(week.getWindow().getDecorView(), R.id.txt_last_sign));
        assertEquals("本周已有 1 天成功打卡：", text(week.getWindow().getDecorView(), R.id.txt_this_week_sign));
        ViewGroup days = week.findViewById(R.id.layout_week);
        assertEquals(7, days.getChildCount());
        // Monday maps to 0 and Sunday to 6; only today's cell shows as signed.
        int todayIndex = today.getDayOfWeek().getValue() - 1;
        for (int i = 0; i < 7; i++) {
            assertEquals(i == todayIndex ? R.mipmap.icon_day_signed : R.mipmap.icon_day_sign,
                    res((ImageView) days.getChildAt(i).findViewById(R.id.icon_day_sign)));
        }
        // btn_close closes the week page back to main.
        host.click(R.id.btn_close);
        host.runUntil(MainActivity.class, 3000);
    }

    /** Continue a film of the plan from the pager; the "+" page adds one (a film already in the plan is refused). */
    @Test
    public void myLearnPagerContinuesAndAddsFilm() {
        host.home(PHONE);
        ViewPager pager = pager();
        // Harbor Lights (training), Blue Valley (done), "+"; the removed Night Shift is left out
        assertEquals(3, pager.getAdapter().getCount());
        View harbor = row(pager, "Harbor Lights");
        // Harbor Lights is in training at part 1 of 3 and offers continue; Blue Valley, done,
        // offers solidify instead of continue.
        assertEquals("片段 1/3", text(harbor, R.id.txt_progress));
        assertEquals(View.GONE, harbor.findViewById(R.id.btn_solidify).getVisibility());
        View blue = row(pager, "Blue Valley");
        assertEquals(View.GONE, blue.findViewById(R.id.btn_continue).getVisibility());
        assertEquals(View.VISIBLE, blue.findViewById(R.id.btn_solidify).getVisibility());

        // continue: the film opens and goes on to the part last learned
        harbor.findViewById(R.id.btn_continue).performClick();
        SceneEnglishPartDetailActivity part = host.runUntil(SceneEnglishPartDetailActivity.class, 5000);
        // Continue goes past the film page on to part 12, the part last learned; backTo then shows
        // the film page beneath it, with filmId 1.
        assertEquals("12", part.getIntent().getStringExtra("partId"));
        SceneEnglishDetailActivity detail = backTo(SceneEnglishDetailActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra("filmId"));
        backTo(MainActivity.class);

        SceneEnglishChooseActivity choose = openPlusPage();
        RecyclerView films = choose.findViewById(R.id.recycler_view);
        // A film already in the plan is refused with a toast and the chooser stays open.
        row(films, "Harbor Lights").performClick();
        host.run(500);
        assertEquals("已经在训练计划中了", toast());
        assertTrue(host.top() instanceof SceneEnglishChooseActivity);

        // the keyboard's search key, as a keyboard reads it from the field, narrows the list
        EditText keywords = choose.findViewById(R.id.input_keywords);
        keywords.setText("Bridges");
        EditorInfo ime = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo from the field's settings; a keyboard sends
        // actionId when an action label is set, otherwise the action bits of imeOptions, and the
        // test sends the same code.
        keywords.onCreateInputConnection(ime);
        keywords.onEditorAction(ime.actionLabel != null ? ime.actionId : ime.imeOptions & EditorInfo.IME_MASK_ACTION);
        host.run(1500);
        // Only City of Bridges matches the keyword Bridges.
        assertEquals(1, films.getAdapter().getItemCount());

        row(films, "City of Bridges").performClick();
        host.runUntil(MainActivity.class, 5000);
        host.run(1500);
        // Choosing a film not yet in the plan returns to main with a success toast and a myLearn
        // row for film 6.
        assertEquals("添加训练计划成功", toast());
        assertNotNull(learnRow(1, 6));
        // The pager grows from 3 to 4 pages, and the new film is its first page.
        assertEquals(4, pager().getAdapter().getCount());
        pager().setCurrentItem(0, false);
        host.run(300);
        assertEquals("City of Bridges", text(((com.dravalin.tingdian.adapter.RollPagerAdapter) pager().getAdapter()).getCurrentView(), R.id.txt_name));
    }

    /** The film list pages, filters by status and sorts (SceneEnglishFilterActivity), resets, and opens a film. */
    @Test
    public void browseFilterSortAndOpenFilm() {
        MainActivity main = host.home(PHONE);
        RecyclerView list = filmList();
        // The first page holds 10 of the 12 films.
        assertEquals(10, list.getAdapter().getItemCount());
        // Each row shows its status from the user's plan: in training, not done (the removed Night
        // Shift), done.
        assertEquals("练习中", text(row(list, "Harbor Lights"), R.id.txt_status));
        assertEquals("未完成", text(row(list, "The Night Shift"), R.id.txt_status));
        assertEquals("已完成", text(row(list, "Blue Valley"), R.id.txt_status));

        // the next page: the last 2 of 12
        host.pullUp(list);
        // One pull-up brings the last 2 films.
        assertEquals(12, list.getAdapter().getItemCount());

        // done films, names Z to A
        host.click(R.id.btn_filter);
        SceneEnglishFilterActivity filter = host.runUntil(SceneEnglishFilterActivity.class, 3000);
        host.run(500);
        RecyclerView status = filter.findViewById(R.id.recycler_view_status);
        RecyclerView sort = filter.findViewById(R.id.recycler_view_sort);
        // Status option 3 is done and sort option 1 is names Z to A.
        assertEquals("已完成", text(status.getChildAt(3), R.id.txt_tag));
        status.getChildAt(3).performClick();
        assertEquals("名称从 Z ~ A", text(sort.getChildAt(1), R.id.txt_sort));
        sort.getChildAt(1).performClick();
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        // Blue Valley is the only done film, and the filter icon turns to its active image.
        assertEquals("Blue Valley", names(list));
        assertEquals(R.mipmap.icon_filter_active, res((ImageButton) main.findViewById(R.id.btn_filter)));

        // all films, names Z to A: the filter page starts from the current choice
        host.click(R.id.btn_filter);
        filter = host.runUntil(SceneEnglishFilterActivity.class, 3000);
        host.run(500);
        ((RecyclerView) filter.findViewById(R.id.recycler_view_status)).getChildAt(0).performClick();
        // Only status 0, all, was picked; the Z to A sort from before is still selected when
        // confirmed.
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        // All films, still Z to A, so the filter page opened from the earlier choice.
        assertTrue(names(list).startsWith("The Quiet Library,The Night Shift,The Inventor's Son,"));

        // a tap beside the sheet changes nothing
        host.click(R.id.btn_filter);
        filter = host.runUntil(SceneEnglishFilterActivity.class, 3000);
        host.run(500);
        ((RecyclerView) filter.findViewById(R.id.recycler_view_status)).getChildAt(1).performClick();
        // The layer beside the sheet closes it and drops the status just picked: the list starts
        // as before.
        host.click(R.id.layer);
        host.runUntil(MainActivity.class, 3000);
        host.run(1000);
        assertTrue(names(list).startsWith("The Quiet Library,"));

        // reset: every film in the given order, plain filter icon
        host.click(R.id.btn_filter);
        host.runUntil(SceneEnglishFilterActivity.class, 3000);
        host.run(500);
        // Reset closes the filter page itself and restores the given order and the plain icon.
        host.click(R.id.btn_reset);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        assertTrue(names(list).startsWith("Harbor Lights,The Night Shift,Kitchen Rules,Blue Valley,"));
        assertEquals(R.mipmap.icon_filter, res((ImageButton) main.findViewById(R.id.btn_filter)));

        row(list, "Blue Valley").performClick();
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        // The film page receives id "4" and the name as the list shows it.
        assertEquals("4", detail.getIntent().getStringExtra("filmId"));
        assertEquals("Blue Valley", detail.getIntent().getStringExtra("name"));
    }

    /** The plan lists, removes through the action sheet, adds back, adds a film up to the limit, opens and shares. */
    @Test
    public void trainingPlanRemoveReAddAddOpenShare() {
        // Two more films in training for user 1, with orders 4 and 5.
        plan(1, 7, 4);
        plan(1, 9, 5);
        host.home(PHONE);
        host.click(R.id.btn_training_plan);
        TrainingPlanActivity plan = host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1500);
        RecyclerView learning = plan.findViewById(R.id.recycler_view_leaning);
        RecyclerView removed = plan.findViewById(R.id.recycler_view_removed);
        // The added films lead the learning list ahead of the seeded Harbor Lights and Blue
        // Valley.
        assertEquals("Rainy Station,Summer Camp,Harbor Lights,Blue Valley", names(learning));
        assertEquals("练习中", text(row(learning, "Harbor Lights"), R.id.txt_status));
        assertEquals("已完成", text(row(learning, "Blue Valley"), R.id.txt_status));
        assertEquals("The Night Shift", names(removed));
        assertEquals("未完成", text(row(removed, "The Night Shift"), R.id.txt_status));
        // The removed Night Shift sits in the removed list without a more button.
        assertEquals(View.GONE, row(removed, "The Night Shift").findViewById(R.id.btn_more).getVisibility());

        // remove Harbor Lights: "删除" in red on the action sheet
        row(learning, "Harbor Lights").findViewById(R.id.btn_more).performClick();
        ActionSheetDialogActivity sheet = host.runUntil(ActionSheetDialogActivity.class, 3000);
        host.run(500);
        // The sheet's first action button is delete.
        Button delete = ((ViewGroup) sheet.findViewById(R.id.layout_actions)).getChildAt(0).findViewById(R.id.btn);
        assertEquals("删除", delete.getText().toString());
        // The ARGB red in which the sheet draws delete.
        assertEquals(0xFFAA0002, delete.getCurrentTextColor());
        delete.performClick();
        host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1500);
        // Delete sets isRemove 1 on the film-1 row instead of dropping it, and the film moves to
        // the head of the removed list.
        assertEquals(1, learnRow(1, 1).getIntValue("isRemove"));
        assertEquals("Rainy Station,Summer Camp,Blue Valley", names(learning));
        assertEquals("Harbor Lights,The Night Shift", names(removed));

        // add it back from the removed list: it opens
        row(removed, "Harbor Lights").findViewById(R.id.btn_continue).performClick();
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        assertEquals("1", detail.getIntent().getStringExtra("filmId"));
        // Continue from the removed list puts the film back (isRemove 0) and opens it; back on the
        // plan it leads the learning list.
        assertEquals(0, learnRow(1, 1).getIntValue("isRemove"));
        backTo(TrainingPlanActivity.class);
        assertEquals("Harbor Lights,Rainy Station,Summer Camp,Blue Valley", names(learning));

        // add a fourth film in training
        host.click(R.id.btn_nav_right);
        SceneEnglishChooseActivity choose = host.runUntil(SceneEnglishChooseActivity.class, 3000);
        host.run(1500);
        row((RecyclerView) choose.findViewById(R.id.recycler_view), "City of Bridges").performClick();
        host.runUntil(TrainingPlanActivity.class, 5000);
        host.run(1500);
        // Four films are now in training; Blue Valley, done, sits after them.
        assertEquals("City of Bridges,Harbor Lights,Rainy Station,Summer Camp,Blue Valley", names(learning));
        // a fifth is refused
        host.click(R.id.btn_nav_right);
        // With four in training the nav button refuses with a toast and no chooser opens.
        assertEquals("最多可同时开启4部电影进行训练", toast());
        assertTrue(host.top() instanceof TrainingPlanActivity);

        // open and share the done film
        row(learning, "Blue Valley").findViewById(R.id.btn_solidify).performClick();
        detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        assertEquals("4", detail.getIntent().getStringExtra("filmId"));
        backTo(TrainingPlanActivity.class);
        row(learning, "Blue Valley").findViewById(R.id.btn_share).performClick();
        SceneEnglishPassThroughShareActivity share = host.runUntil(SceneEnglishPassThroughShareActivity.class, 5000);
        assertEquals("4", share.getIntent().getStringExtra("movieId"));
        // Share receives the film as movieId "4" and its grade "2".
        assertEquals("2", share.getIntent().getStringExtra("grade"));
    }

    /** A user without VIP gets the VIP dialog instead of the film chooser, and goes on to buy. */
    @Test
    public void nonVipGetsVipDialog() {
        // 13800000002 is a user without VIP.
        host.home("13800000002");
        host.click(R.id.btn_training_plan);
        host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1500);
        host.click(R.id.btn_nav_right);
        // The VIP dialog appears in place of the chooser, and its 开通 button leads to the renewal
        // page.
        View dialog = vipDialog();
        assertNotNull(dialog);
        assertEquals("您现在还不是VIP会员，是否开通VIP会员服务？", text(dialog, R.id.txt_content));
        assertEquals("开通", text(dialog, R.id.btn_ok));
        assertTrue(host.top() instanceof TrainingPlanActivity);
        dialog.findViewById(R.id.btn_ok).performClick();
        host.runUntil(MyVipRenewActivity.class, 5000);
    }

    /** The tips page opens by itself at the first start, and again from the home tab; each showing is counted. */
    @Test
    public void trainingPlanTips() {
        // startLoggedIn leaves the first-start prompts open, so the tips page appears by itself.
        host.startLoggedIn(PHONE);
        TrainingPlanTipsActivity tips = host.runUntil(TrainingPlanTipsActivity.class, 5000);
        assertTrue(text(tips.getWindow().getDecorView(), R.id.txt_tips).contains("盲听："));
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(Host.context());
        // Showings are counted in shared preferences as a string: "1" after the first.
        assertEquals("1", sp.objectForKey(Constant.SP_KEY_TRAINING_TIPS_SHOW, ""));
        host.click(R.id.iv_tips_close);
        host.runUntil(MainActivity.class, 3000);

        host.click(R.id.btn_training_plan_tips);
        host.runUntil(TrainingPlanTipsActivity.class, 3000);
        host.run(1000);
        // Opening the tips from the home tab is the second showing; each showing also stores an
        // ideaClicks row, hence 2 rows below.
        assertEquals("2", sp.objectForKey(Constant.SP_KEY_TRAINING_TIPS_SHOW, ""));
        synchronized (host.backend.store()) {
            assertEquals(2, host.backend.store().findAll("ideaClicks", "userId", 1L).size());
        }
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
    }

    /** The help link opens notice 14 as a page and turns grey; without that notice nothing opens. */
    @Test
    public void helpNotice() {
        MainActivity main = host.home(PHONE);
        host.click(R.id.txt_home_help);
        WebviewActivity web = host.runUntil(WebviewActivity.class, 5000);
        // The page gets the notice as html, with its title both in the title element and in a
        // heading.
        assertEquals("使用帮助", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("html").contains("<title>使用帮助</title>"));
        assertTrue(web.getIntent().getStringExtra("html").contains("<h3>使用帮助</h3>"));
        assertEquals("使用帮助", text(web.getWindow().getDecorView(), R.id.txt_nav_title));
        backTo(MainActivity.class);
        // Once read, the link turns grey 0xffa7a7a7 and home_help_read is stored true.
        assertEquals(0xffa7a7a7, ((TextView) main.findViewById(R.id.txt_home_help)).getCurrentTextColor());
        assertEquals(true, SharedPreferencesUtils.getInstance(Host.context()).objectForKey("home_help_read", false));

        // the user deleted notice 14 (英语锦囊): the link opens nothing
        JSONObject deleted = new JSONObject();
        // A noticeDeletes row for user 1 and notice 14 hides that notice from the user.
        deleted.put("userId", 1L);
        deleted.put("noticeId", 14L);
        synchronized (host.backend.store()) {
            host.backend.store().insert("noticeDeletes", deleted);
        }
        host.click(R.id.txt_home_help);
        host.run(1500);
        // With the notice hidden the click opens nothing and main stays on top.
        assertTrue(host.top() instanceof MainActivity);
    }

    // ---- rules the jobs rest on ----

    /** The pager leaves out removed films and shows at most MAX_FILMS_ADD of the plan; adding a fifth in training archives the oldest. */
    @Test
    public void myLearnPagerCapsAndAddingArchivesOldest() {
        // With these three, user 1 has five films not removed: the three added, Harbor Lights and
        // Blue Valley.
        plan(1, 7, 4);
        plan(1, 9, 5);
        plan(1, 10, 6);
        host.home(PHONE);
        ViewPager pager = pager();
        // Mountain Radio, Rainy Station, Summer Camp, Harbor Lights, "+" (Blue Valley is past the cap)
        assertEquals(Constant.MAX_FILMS_ADD + 1, pager.getAdapter().getCount());

        SceneEnglishChooseActivity choose = openPlusPage();
        row((RecyclerView) choose.findViewById(R.id.recycler_view), "City of Bridges").performClick();
        host.runUntil(MainActivity.class, 5000);
        host.run(1500);
        // Adding City of Bridges with four in training archives the oldest, Harbor Lights: the
        // toast names it on a second line and its row gets isRemove 1, so the pager's size stays
        // the same.
        assertEquals("添加训练计划成功\nHarbor Lights已归档", toast());
        assertEquals(1, learnRow(1, 1).getIntValue("isRemove"));
        assertEquals(Constant.MAX_FILMS_ADD + 1, pager().getAdapter().getCount());
        assertEquals(0, learnRow(1, 6).getIntValue("isRemove"));
    }

    /** Level 2 and its badge, all five stars past five days, no praise for 0 of 0; an empty plan shows only "+", the plan page its no-data text, and an empty filter the no-data view. */
    @Test
    public void dashboardRulesAndEmptyStates() {
        // User 101 signs Monday to Saturday of last week, six days.
        LocalDate lastMonday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1);
        for (int i = 0; i < 6; i++) {
            sign(101, lastMonday.plusDays(i));
        }
        // One hour before today's midnight, so the 100 retells count for yesterday: LV2 overall
        // but 0 today.
        long yesterday = day(LocalDate.now()) - 3600;
        for (int i = 0; i < 100; i++) {
            retell(101, 100000 + i, true, yesterday);
        }
        MainActivity main = host.home("13700000101");
        host.run(1000);
        TextView level = main.findViewById(R.id.txt_level);
        assertEquals("LV2", level.getText().toString());
        // LV2 has its own badge background.
        assertEquals(R.drawable.bg_level_2, shadowOf(level.getBackground()).getCreatedFromResId());
        assertEquals("0", text(main.getWindow().getDecorView(), R.id.txt_today_retell_correct_score));
        // 0 of 0 today: no praise, and the big star stays unlit.
        assertEquals(View.GONE, main.findViewById(R.id.img_praise).getVisibility());
        assertEquals(R.drawable.icon_star_big_default, res(main.findViewById(R.id.img_star)));
        ViewGroup stars = main.findViewById(R.id.layout_sign_star);
        for (int i = 0; i < 5; i++) {
            // Six signed days exceed the five stars, so all five light, and the week page gives 5
            // stars.
            assertEquals(R.drawable.icon_star_light, res((ImageView) stars.getChildAt(i)));
        }
        host.click(R.id.layout_sign_star);
        MySignWeekActivity week = host.runUntil(MySignWeekActivity.class, 3000);
        assertEquals("您上周共有6天完成打卡，自律等级5星", text(week.getWindow().getDecorView(), R.id.txt_last_sign));
        backTo(MainActivity.class);

        // User 101 has no plan, so the pager holds only the "+" page.
        assertEquals(1, pager().getAdapter().getCount());

        // no film done: the list shows its no-data view
        host.click(R.id.btn_filter);
        SceneEnglishFilterActivity filter = host.runUntil(SceneEnglishFilterActivity.class, 3000);
        host.run(500);
        ((RecyclerView) filter.findViewById(R.id.recycler_view_status)).getChildAt(3).performClick();
        // Filtering by done (status option 3) finds no film for this user, so the list shows its
        // no-data view.
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_data).getVisibility());

        host.click(R.id.btn_training_plan);
        TrainingPlanActivity plan = host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1500);
        // With no films the plan page shows its no-data text and hides the removed section.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.txt_no_data).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.layout_removed).getVisibility());
    }

    /** A lapsed VIP may add free films but is offered renewal for a VIP-only film and for the plan's add button. */
    @Test
    public void lapsedVipRenewalGates() {
        // 13800000003 is user 3, whose VIP has lapsed.
        host.home("13800000003");
        SceneEnglishChooseActivity choose = openPlusPage();
        RecyclerView films = choose.findViewById(R.id.recycler_view);
        // Kitchen Rules is VIP-only, so choosing it opens the renewal dialog with 续费.
        row(films, "Kitchen Rules").performClick();
        host.run(300);
        View dialog = vipDialog();
        assertEquals("您的VIP会员资格已过期，是否续费？", text(dialog, R.id.txt_content));
        assertEquals("续费", text(dialog, R.id.btn_ok));
        dialog.findViewById(R.id.btn_cancel).performClick();
        host.run(300);
        // Cancel closes the dialog, and no row for film 3 is written.
        assertNull(vipDialog());
        assertNull(learnRow(3, 3));

        // City of Bridges is free and is added without a dialog, back on main.
        row(films, "City of Bridges").performClick();
        host.runUntil(MainActivity.class, 5000);
        assertNotNull(learnRow(3, 6));

        host.click(R.id.btn_training_plan);
        host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1000);
        host.click(R.id.btn_nav_right);
        // The plan's add button offers renewal as well.
        assertEquals("续费", text(vipDialog(), R.id.btn_ok));
    }

    // ---- the older home fragments (nothing opens them) ----

    /** HomeMyStudyFragment: the plan as a grid with empty "add" slots; a film opens, a slot opens the chooser, a long press removes. */
    @Test
    public void oldHomeMyStudyFragment() {
        host.home(PHONE);
        // host.home signs user 1 in first, so the fragment loads that user's plan.
        FragmentActivity a = hostFragment(new HomeMyStudyFragment());
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        // 3 films, 2 of them in training: 2 free slots of 4
        assertEquals(5, grid.getAdapter().getItemCount());
        // Five cells are the 3 films plus 2 add slots, four places less the 2 films in training.
        assertTrue(text(a.getWindow().getDecorView(), R.id.txt_tips).endsWith("当前已开启3部电影"));
        assertEquals("学习中", text(grid.getChildAt(0), R.id.txt_status));
        // Cell 4 is an add slot.
        assertEquals(View.VISIBLE, grid.getChildAt(4).findViewById(R.id.layout_add).getVisibility());

        grid.getChildAt(1).performClick();
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        assertEquals("4", detail.getIntent().getStringExtra("filmId"));
        // The old grid passes the film's Chinese name, where the film list passes Blue Valley.
        assertEquals("蓝色山谷", detail.getIntent().getStringExtra("name"));
        backTo(FragmentActivity.class);

        grid.getChildAt(4).performClick();
        SceneEnglishChooseActivity choose = host.runUntil(SceneEnglishChooseActivity.class, 3000);
        // The chooser gets the free slot count, 2, and the ids already in the plan, "1,4,2".
        assertEquals("2", choose.getIntent().getStringExtra("maxFilm"));
        assertEquals("1,4,2", choose.getIntent().getStringExtra("filmIds"));
        backTo(FragmentActivity.class);

        grid.getChildAt(0).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A long press asks for confirmation in a MaterialDialog; confirming sets isRemove 1 on
        // film 1.
        assertEquals("是否确认从学习计划中删除此电影？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        host.run(1500);
        assertEquals(1, learnRow(1, 1).getIntValue("isRemove"));
    }

    /** HomeSceneEnglishFragment: all films on one page; a sort lights its arrow, a status choice drops the sort; a film opens. */
    @Test
    public void oldHomeSceneEnglishFragment() {
        host.home(PHONE);
        FragmentActivity a = hostFragment(new HomeSceneEnglishFragment());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // This fragment shows all 12 films at once, where the home list pages by 10.
        assertEquals(12, list.getAdapter().getItemCount());

        a.findViewById(R.id.btn_filter_name).performClick();
        host.run(500);
        RecyclerView sorts = a.findViewById(R.id.recycler_view_sort);
        assertEquals("名称从 Z ~ A", text(sorts.getChildAt(1), R.id.txt_sort));
        sorts.getChildAt(1).performClick();
        host.run(1500);
        assertEquals(View.GONE, a.findViewById(R.id.layout_sort).getVisibility());
        assertEquals(R.drawable.triangle_down_active, res(a.findViewById(R.id.img_name_arrow_down)));
        // Sorting Z to A closes the sort panel, lights the name arrow and puts The Quiet Library
        // first.
        assertEquals("The Quiet Library", text(list.getChildAt(0), R.id.txt_name));

        a.findViewById(R.id.btn_filter_all).performClick();
        host.run(500);
        // The status menu reuses recycler_view_sort; its option 1 is done.
        assertEquals("已完成", text(sorts.getChildAt(1), R.id.txt_sort));
        sorts.getChildAt(1).performClick();
        host.run(1500);
        assertEquals("已完成", text(a.getWindow().getDecorView(), R.id.txt_status));
        // Choosing a status turns the name arrow back to plain, dropping the sort, and leaves only
        // Blue Valley.
        assertEquals(R.drawable.triangle_down, res(a.findViewById(R.id.img_name_arrow_down)));
        assertEquals("Blue Valley", names(list));

        list.getChildAt(0).performClick();
        SceneEnglishDetailActivity detail = host.runUntil(SceneEnglishDetailActivity.class, 5000);
        assertEquals("4", detail.getIntent().getStringExtra("filmId"));
        // As in the grid, this fragment passes the Chinese name with film id 4.
        assertEquals("蓝色山谷", detail.getIntent().getStringExtra("name"));
    }
}
