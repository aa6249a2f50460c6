/*
 * Runs the PK sub-tab of the third main tab end to end under Robolectric, through a Host that logs
 * in and drives the app against a stub backend store. Each test opens the board with openPk, taps
 * views, lets the app run with until or run, and then checks both the views it sees and the
 * records in the store. The helpers read the board as a ranking string, the resource a drawable
 * was loaded from, the stored likes, and word logs they insert. The host field is created per test
 * and closed in tearDown. Every direct read or write of the store is synchronized on the store
 * object.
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.PKActivityDetailActivity;
import com.dravalin.tingdian.activity.PKActivityListActivity;
import com.dravalin.tingdian.activity.PKActivityOverviewActivity;
import com.dravalin.tingdian.activity.PKFriendSelectorActivity;
import com.dravalin.tingdian.activity.PKTeamMemberListActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.fragment.PKFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.function.BooleanSupplier;

import stubserver.Store;

/**
 * The PK page of the English-corner tab (the board, choosing PK friends, a PK activity), run
 * from the start as the seeded user 小明 (id 1), whose PK friends are 小红, Lucy and Tom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PkTest {

    /**
     * Phone number the Host logs in with; the assertions treat the user it leads to as id 1.
     */
    private static final String PHONE = "13800000001";

    /**
     * Set only by openPk, so it is still null if a test fails before then, which is why tearDown
     * checks it.
     */
    private Host host;

    @After
    public void tearDown() {
        // The chat SDK keeps its user for the whole JVM, like a process does.
        EMClient.getInstance().logout(false, null);
        // Skips closing when no Host was created, for example when a test threw before openPk.
        if (host != null) {
            host.close();
        }
    }

    /** From the start to the third main tab, whose default sub-tab is PK. */
    private PKFragment openPk() throws Exception {
        // home logs in with the phone number and returns the main activity, and tab(2) switches to
        // the third main tab.
        host = new Host();
        MainActivity main = host.home(PHONE);
        host.tab(2);
        // The PK fragment sits inside the tab fragment's own child manager, so it is found in two
        // steps.
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        PKFragment pk = (PKFragment) tabs.getChildFragmentManager().findFragmentById(R.id.layout_fragment);
        // Waits for more than two items because positions 0 and 1 are the sponsor header and the
        // add-friend row, and ranked users start at 2.
        until(() -> board(pk).getAdapter().getItemCount() > 2);
        return pk;
    }

    /** Lets the app run until what the user sees is there, or fails after a while. */
    private void until(BooleanSupplier shown) {
        // Polls at most 40 times with 100 ms of app time each, about 4 seconds, and stops as soon
        // as the condition holds.
        for (int i = 0; i < 40 && !shown.getAsBoolean(); i++) {
            host.run(100);
        }
        // Evaluates the condition once more, so a condition first met in the last run still
        // passes; otherwise the test fails here.
        assertTrue(shown.getAsBoolean());
    }

    private static RecyclerView board(PKFragment pk) {
        // requireView throws if the fragment has no view yet.
        return pk.requireView().findViewById(R.id.recycler_view_pk);
    }

    /** The laid-out row at an adapter position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // A RecyclerView only has holders for laid-out positions, so the target is scrolled to and
        // the app is run before the lookup.
        list.scrollToPosition(position);
        host.run(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Without a holder at that position this fails with the position in the message, rather
        // than with a NullPointerException later.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The board's ranking as "name words likes" lines joined by "|". */
    private String ranking(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // Starts at 2 to skip the two header rows, so the first entry is the leader.
        for (int i = 2; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            View likes = r.findViewById(R.id.txt_like_count);
            // A bar goes before every entry but the first, and a hidden like count is written as
            // "0"; for example, the leader's row gives "小明 1546词 2".
            sb.append(i > 2 ? "|" : "").append(text(r, R.id.txt_user_name)).append(' ').append(text(r, R.id.txt_word_count))
                    .append(' ').append(likes.getVisibility() == View.VISIBLE ? text(r, R.id.txt_like_count) : "0");
        }
        return sb.toString();
    }

    private static int drawableRes(ImageView view) {
        // getCreatedFromResId is the drawable resource id the image was loaded from, so it can be
        // compared directly with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * True when the pkLikes table has a like on user "to" (its vipInfoId) made by user "from" (its
     * userId).
     */
    private boolean liked(long from, long to) {
        synchronized (host.backend.store()) {
            return host.backend.store().findAll("pkLikes", "vipInfoId", to).stream().anyMatch(l -> l.getLongValue("userId") == from);
        }
    }

    /** Logs words the user learned at the given time, as the practice screens do. */
    private void learned(long userId, long words, long time) {
        // Builds a wordLogs record with the fields the backend sums per user; time is in the same
        // unit as noon and Store.now.
        JSONObject log = new JSONObject();
        log.put("userId", userId);
        log.put("words", words);
        log.put("createTime", time);
        synchronized (host.backend.store()) {
            host.backend.store().insert("wordLogs", log);
        }
    }

    private static long noon(LocalDate day) {
        // Epoch seconds of midnight in the system zone plus 43200 seconds, so the time lies in the
        // middle of that day.
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 12 * 3600L;
    }

    private static LocalDate monday() {
        // Monday of the current week, or today if today is a Monday; for example, minusDays(5)
        // from it is the previous week's Wednesday.
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private <T extends Activity> T back(Class<T> to) {
        // Finishing the top activity and running 100 ms lets the one below resume, and top(to)
        // returns it as the given type.
        host.top().finish();
        host.run(100);
        return host.top(to);
    }

    @Test
    public void pkBoard_likeAFriend_andSeeWhoLikedMe() throws Exception {
        PKFragment pk = openPk();
        RecyclerView list = board(pk);

        // the sponsored activities: the first two (running, then to come) and "more"
        View header = row(list, 0);
        // The sponsor cards are a nested list inside header row 0.
        RecyclerView cards = header.findViewById(R.id.recycler_view_sponsors);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("春季单词PK赛", text(cards.getChildAt(0), R.id.txt_activity_title));
        assertEquals("示例书店", text(cards.getChildAt(0), R.id.txt_sponsor_name));
        assertEquals("暑期口语PK", text(cards.getChildAt(1), R.id.txt_activity_title));
        assertEquals(View.VISIBLE, header.findViewById(R.id.layout_more).getVisibility());

        // me and my PK friends by words learned; Lucy has one like, not mine
        assertEquals("小明 1546词 2|Lucy 860词 1|小红 840词 0|Tom 730词 1", ranking(list));
        View lucy = row(list, 3);
        assertEquals(R.drawable.ic_heart_default, drawableRes(lucy.findViewById(R.id.img_like)));
        // Liking Lucy raises her count from 1 to 2, and the wait re-reads row 3 each time because
        // the row may be rebound.
        lucy.findViewById(R.id.layout_like).performClick();
        until(() -> "2".equals(text(row(list, 3), R.id.txt_like_count)));
        // The row is fetched again so the heart is read from the rebound view.
        lucy = row(list, 3);
        assertEquals(R.drawable.ic_heart_selected, drawableRes(lucy.findViewById(R.id.img_like)));
        // The like is stored from user 1 to user 101, Lucy's id as the user-home check below
        // shows.
        assertTrue(liked(1, 101));

        // my own heart: who liked me (no like to myself), newest first
        row(list, 2).findViewById(R.id.layout_like).performClick();
        // Waits for both the bottom sheet and its two liker rows, because the list loads after the
        // sheet is shown.
        until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_likes)).getChildCount() == 2);
        assertFalse(liked(1, 1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView likers = sheet.findViewById(R.id.recycler_view_likes);
        assertEquals("Lucy", text(likers.getChildAt(0), R.id.txt_like_name));
        // Likes show a relative time rather than a date.
        assertEquals("45分钟前", text(likers.getChildAt(0), R.id.txt_like_time));
        assertEquals("Tom", text(likers.getChildAt(1), R.id.txt_like_name));
        // Tapping a liker opens that user's home with the id as a string and closes the sheet.
        likers.getChildAt(0).performClick();
        UserHomeActivity home = host.runUntil(UserHomeActivity.class, 3000);
        assertEquals("101", home.getIntent().getStringExtra("id"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void pkBoard_ranksByWordsLearned_likesToggle_andAFailedLikeChangesNothing() throws Exception {
        PKFragment pk = openPk();
        RecyclerView list = board(pk);
        // Position 2, the leader, gets the gold medal.
        assertEquals(R.drawable.icon_rank_gold, drawableRes(row(list, 2).findViewById(R.id.img_rank_icon)));

        // Tom learns 1000 words: after a pull he leads with the gold medal and 小明 drops to silver
        learned(102, 1000, Store.now());
        ((SmartRefreshLayout) pk.requireView().findViewById(R.id.refresh_layout)).autoRefresh();
        until(() -> "Tom".equals(text(row(list, 2), R.id.txt_user_name)));
        assertEquals("Tom 1730词 1|小明 1546词 2|Lucy 860词 1|小红 840词 0", ranking(list));
        assertEquals(R.drawable.icon_rank_gold, drawableRes(row(list, 2).findViewById(R.id.img_rank_icon)));
        assertEquals(R.drawable.icon_rank_silver, drawableRes(row(list, 3).findViewById(R.id.img_rank_icon)));
        assertEquals(R.drawable.icon_rank_bronze, drawableRes(row(list, 4).findViewById(R.id.img_rank_icon)));
        // Position 5 is fourth place: with no medal the number is shown as text.
        View fourth = row(list, 5);
        assertEquals(View.GONE, fourth.findViewById(R.id.img_rank_icon).getVisibility());
        assertEquals("4", text(fourth, R.id.txt_rank_number));

        // Tom's heart is mine: a tap takes it back, a second tap gives it again
        row(list, 2).findViewById(R.id.layout_like).performClick();
        until(() -> row(list, 2).findViewById(R.id.txt_like_count).getVisibility() == View.GONE);
        View tom = row(list, 2);
        assertEquals(R.drawable.ic_heart_default, drawableRes(tom.findViewById(R.id.img_like)));
        assertFalse(liked(1, 102));
        tom.findViewById(R.id.layout_like).performClick();
        until(() -> "1".equals(text(row(list, 2), R.id.txt_like_count)));
        assertTrue(liked(1, 102));

        // Two quick taps on Lucy's heart: the server likes and takes it back, and so does her row
        View lucy = row(list, 4);
        // Two taps with no app time between them; after both settle the store has no like and the
        // row is as before.
        lucy.findViewById(R.id.layout_like).performClick();
        lucy.findViewById(R.id.layout_like).performClick();
        // A fixed run rather than a wait, because the end state looks the same as the start.
        host.run(1500);
        assertFalse(liked(1, 101));
        assertEquals("1", text(row(list, 4), R.id.txt_like_count));
        assertEquals(R.drawable.ic_heart_default, drawableRes(row(list, 4).findViewById(R.id.img_like)));

        // 小红 closed her account meanwhile: the server's reason, the row unchanged
        synchronized (host.backend.store()) {
            // Removes user 2, 小红, so a like on her is refused by the server.
            host.backend.store().remove("users", "id", 2);
        }
        row(list, 5).findViewById(R.id.layout_like).performClick();
        // The toast shows the server's message, and her row keeps its hidden count and empty
        // heart.
        until(() -> "用户不存在".equals(toast()));
        View hong = row(list, 5);
        assertEquals(View.GONE, hong.findViewById(R.id.txt_like_count).getVisibility());
        assertEquals(R.drawable.ic_heart_default, drawableRes(hong.findViewById(R.id.img_like)));
    }

    @Test
    public void choosePkFriends() throws Exception {
        PKFragment pk = openPk();
        // Row 1 holds the add-friend button that opens the selector.
        row(board(pk), 1).findViewById(R.id.layout_add_friend).performClick();
        PKFriendSelectorActivity selector = host.runUntil(PKFriendSelectorActivity.class, 3000);
        RecyclerView friends = selector.findViewById(R.id.recycler_view_friends);
        until(() -> friends.getChildCount() > 0);
        // The button counts the three current PK friends.
        assertEquals("确认（已选3人）", text(selector, R.id.btn_confirm));

        // confirming with nothing changed sends nothing
        host.click(R.id.btn_confirm);
        assertEquals("未做任何修改", toast());
        assertFalse(selector.isFinishing());

        // 阿杰 on, 小红 off
        View jie = null;
        View hong = null;
        // Scans every row for the two names; rows without a name view are skipped by the null
        // checks.
        for (int i = 0; i < friends.getAdapter().getItemCount(); i++) {
            View r = row(friends, i);
            TextView name = r.findViewById(R.id.txt_friend_name);
            if (name != null && name.getText().toString().equals("阿杰")) {
                jie = r;
            } else if (name != null && name.getText().toString().equals("小红")) {
                hong = r;
            }
        }
        assertEquals(R.drawable.friend_unselected, drawableRes(jie.findViewById(R.id.img_checkbox)));
        jie.performClick();
        hong.performClick();
        host.run(300);
        // One added and one removed keeps the count at 3.
        assertEquals("确认（已选3人）", text(selector, R.id.btn_confirm));
        host.click(R.id.btn_confirm);
        until(() -> "修改成功".equals(toast()));
        host.runUntil(MainActivity.class, 3000);
        synchronized (host.backend.store()) {
            // A friend's "special" flag marks a PK friend: 1 now for 阿杰 (103) and 0 for 小红 (2).
            assertEquals(1, host.backend.store().findAll("friends", "userId", 1).stream().filter(f -> f.getLongValue("friendId") == 103).findFirst().get().getIntValue("special"));
            assertEquals(0, host.backend.store().findAll("friends", "userId", 1).stream().filter(f -> f.getLongValue("friendId") == 2).findFirst().get().getIntValue("special"));
        }

        // back on the board: 阿杰 is ranked, 小红 is gone
        until(() -> "阿杰".equals(text(row(board(pk), 3), R.id.txt_user_name)));
        assertEquals("小明 1546词 2|阿杰 980词 0|Lucy 860词 1|Tom 730词 1", ranking(board(pk)));
    }

    @Test
    public void pkActivity_overviewRulesChampionRanksAndMembers() throws Exception {
        PKFragment pk = openPk();
        // last week 阿杰 (blue team) learned most; this week 大卫 (green team) does
        learned(103, 5000, noon(monday().minusDays(5)));
        learned(105, 5000, Store.now());

        // The header's "more" link opens the full activity list.
        row(board(pk), 0).findViewById(R.id.layout_more).performClick();
        PKActivityListActivity activities = host.runUntil(PKActivityListActivity.class, 3000);
        RecyclerView cards = activities.findViewById(R.id.recycler_view_activities);
        // Three cards, the third being one not shown among the board's two sponsored cards.
        until(() -> cards.getChildCount() == 3);
        assertEquals("校园英语挑战赛", text(cards.getChildAt(2), R.id.txt_activity_title));
        cards.getChildAt(0).performClick();
        PKActivityOverviewActivity overview = host.runUntil(PKActivityOverviewActivity.class, 3000);
        RecyclerView champions = overview.findViewById(R.id.recycler_view_champions);
        until(() -> champions.getChildCount() == 3);

        // the overview: seen once more, its rules, last week's champion and the sponsor's site
        assertEquals("春季单词PK赛", text(overview, R.id.txt_activity_title));
        synchronized (host.backend.store()) {
            // The store's view count is read back directly after the overview opened.
            assertEquals(129, host.backend.store().find("pkActivities", "id", 1).getIntValue("viewCount"));
        }
        // The rules are HTML loaded with loadDataWithBaseURL, so their text is checked in the data
        // last loaded.
        assertTrue(shadowOf((WebView) overview.findViewById(R.id.webview_rules_content)).getLastLoadDataWithBaseURL().data.contains("每周得分最高的队伍获得周冠军"));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.txt_champion_desc).getVisibility());
        assertEquals("蓝队", text(overview, R.id.txt_champion_team_name));
        // Champions are listed as a row of three; the second is user 103.
        assertEquals("李杰", text(champions.getChildAt(1), R.id.txt_champion_name));
        champions.getChildAt(1).performClick();
        assertEquals("103", host.runUntil(UserHomeActivity.class, 3000).getIntent().getStringExtra("id"));
        // Returns to the same overview instance, so its views can be used again.
        back(PKActivityOverviewActivity.class);
        ViewGroup sponsors = overview.findViewById(R.id.layout_sponsors_container);
        assertEquals("示例书店", text(sponsors.getChildAt(0), R.id.txt_organizer_name));
        assertEquals("听典学习社", text(sponsors.getChildAt(1), R.id.txt_organizer_name));
        sponsors.getChildAt(0).findViewById(R.id.txt_view_website).performClick();
        WebviewActivity web = host.runUntil(WebviewActivity.class, 3000);
        assertEquals("示例书店", web.getIntent().getStringExtra("title"));
        // Only the end of the URL is checked, so the host part of the stub server does not matter.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/media/pk_sponsor.html"));
        back(PKActivityOverviewActivity.class);

        // this week's provisional ranks: green leads
        host.click(R.id.txt_detail_button);
        PKActivityDetailActivity detail = host.runUntil(PKActivityDetailActivity.class, 3000);
        RecyclerView table = detail.findViewById(R.id.recycler_view_detail);
        // Row 0 holds the week buttons, row 1 the column headers, and team rows start at 2.
        until(() -> table.getAdapter().getItemCount() == 5);
        View top = row(table, 0);
        assertEquals("本周数据", text(top, R.id.leftBtn));
        assertEquals("历史数据", text(top, R.id.rightBtn));
        assertEquals(View.VISIBLE, top.findViewById(R.id.txt_data_update).getVisibility());
        // This week's scores are called provisional.
        assertEquals("预计得分", text(row(table, 1), R.id.txt_col_score));
        assertEquals("1 绿队", text(row(table, 2), R.id.txt_col_rank) + " " + text(row(table, 2), R.id.txt_col_team));

        // last week's final ranks: blue won
        row(table, 0).findViewById(R.id.rightBtn).performClick();
        host.run(300);
        AlertDialog weeks = ShadowAlertDialog.getLatestAlertDialog();
        // Two past weeks; item 1 is week 2, whose label starts with its number and an opening
        // bracket.
        assertEquals(2, weeks.getListView().getAdapter().getCount());
        assertTrue(weeks.getListView().getAdapter().getItem(1).toString().startsWith("第2周（"));
        shadowOf(weeks).clickOnItem(1);
        // Choosing week 2 reloads the table, and the wait lasts until the blue team leads.
        until(() -> "蓝队".equals(text(row(table, 2), R.id.txt_col_team)));
        assertEquals("第2周", text(row(table, 0), R.id.rightBtn));
        assertEquals(View.GONE, row(table, 0).findViewById(R.id.txt_data_update).getVisibility());
        assertEquals("得分", text(row(table, 1), R.id.txt_col_score));
        View blue = row(table, 2);

        // the blue team's members, leader first, and one's home
        blue.performClick();
        PKTeamMemberListActivity members = host.runUntil(PKTeamMemberListActivity.class, 3000);
        RecyclerView grid = members.findViewById(R.id.recycler_view_members);
        until(() -> grid.getChildCount() == 3);
        assertEquals("蓝队", text(members, R.id.txt_nav_title));
        // The leader comes first in the grid.
        assertEquals("小红", text(grid.getChildAt(0), R.id.txt_member_name));
        assertEquals("Emma", text(grid.getChildAt(2), R.id.txt_member_name));
        grid.getChildAt(2).performClick();
        assertEquals("104", host.runUntil(UserHomeActivity.class, 3000).getIntent().getStringExtra("id"));
    }

    @Test
    public void pkActivity_statusShowsAsNotStartedOrOver_championPresentOrAbsent_andGoneActivityOrTeam() throws Exception {
        PKFragment pk = openPk();
        // the finished activity's computer team learned most in its first week
        learned(102, 10000, noon(monday().minusWeeks(7).plusDays(2)));
        row(board(pk), 0).findViewById(R.id.layout_more).performClick();
        PKActivityListActivity activities = host.runUntil(PKActivityListActivity.class, 3000);
        RecyclerView cards = activities.findViewById(R.id.recycler_view_activities);
        until(() -> cards.getChildCount() == 3);

        // not started: no champion yet, only week 1 to show, no history
        cards.getChildAt(1).performClick();
        PKActivityOverviewActivity overview = host.runUntil(PKActivityOverviewActivity.class, 3000);
        until(() -> "暑期口语PK".equals(text(overview, R.id.txt_activity_title)));
        host.run(300);
        assertEquals(View.VISIBLE, overview.findViewById(R.id.txt_champion_desc).getVisibility());
        // The champion notice is visible but has no team name, and the champion list has no
        // adapter at all.
        assertEquals("", text(overview, R.id.txt_champion_team_name));
        assertNull(((RecyclerView) overview.findViewById(R.id.recycler_view_champions)).getAdapter());
        host.click(R.id.txt_detail_button);
        PKActivityDetailActivity detail = host.runUntil(PKActivityDetailActivity.class, 3000);
        RecyclerView table = detail.findViewById(R.id.recycler_view_detail);
        // Four items, with no history button for an activity that has not started.
        until(() -> table.getAdapter().getItemCount() == 4);
        assertEquals("本周数据", text(row(table, 0), R.id.leftBtn));
        assertEquals(View.GONE, row(table, 0).findViewById(R.id.rightBtn).getVisibility());
        assertEquals("预计得分", text(row(table, 1), R.id.txt_col_score));
        // A score of 0, as no week has run yet.
        assertEquals("0", text(row(table, 2), R.id.txt_col_score));
        back(PKActivityOverviewActivity.class);
        back(PKActivityListActivity.class);

        // over: the whole activity's champion, final results without the weekly notice
        cards.getChildAt(2).performClick();
        PKActivityOverviewActivity over = host.runUntil(PKActivityOverviewActivity.class, 3000);
        until(() -> "计算机系".equals(text(over, R.id.txt_champion_team_name)));
        assertEquals(View.GONE, over.findViewById(R.id.txt_champion_desc).getVisibility());
        host.click(R.id.txt_detail_button);
        RecyclerView results = host.runUntil(PKActivityDetailActivity.class, 3000).findViewById(R.id.recycler_view_detail);
        until(() -> results.getAdapter().getItemCount() == 4);
        // A finished activity labels its left button as results, keeps the history button and
        // hides the update notice.
        assertEquals("比赛结果", text(row(results, 0), R.id.leftBtn));
        assertEquals(View.VISIBLE, row(results, 0).findViewById(R.id.rightBtn).getVisibility());
        assertEquals(View.GONE, row(results, 0).findViewById(R.id.txt_data_update).getVisibility());
        assertEquals("得分", text(row(results, 1), R.id.txt_col_score));
        assertEquals("1 计算机系", text(row(results, 2), R.id.txt_col_rank) + " " + text(row(results, 2), R.id.txt_col_team));

        // the team was dissolved meanwhile: its members can't be listed
        synchronized (host.backend.store()) {
            // Removes team 7 from the store so the member list request for it fails.
            host.backend.store().remove("pkTeams", "id", 7);
        }
        row(results, 2).performClick();
        // The member screen still opens; the failure shows as the server's toast.
        host.runUntil(PKTeamMemberListActivity.class, 3000);
        until(() -> "队伍不存在".equals(toast()));
        back(PKActivityDetailActivity.class);
        back(PKActivityOverviewActivity.class);
        back(PKActivityListActivity.class);

        // the activity was withdrawn meanwhile: its overview says so
        synchronized (host.backend.store()) {
            // Removes activity 1 while the list still shows its card, so tapping it asks for a
            // missing activity.
            host.backend.store().remove("pkActivities", "id", 1);
        }
        cards.getChildAt(0).performClick();
        PKActivityOverviewActivity gone = host.runUntil(PKActivityOverviewActivity.class, 3000);
        until(() -> "活动不存在".equals(toast()));
        // With the activity missing, the overview leaves its title empty.
        assertEquals("", text(gone, R.id.txt_activity_title));
    }
}
