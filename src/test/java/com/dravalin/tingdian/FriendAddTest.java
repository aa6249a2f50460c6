/*
 * Drives the friend screens for seeded users: each test gets a fresh Host from setUp, signs in by
 * user id and starts a screen directly with host.start, then checks list rows and the
 * friendRequests and friends tables of the backend store. row finds a laid-out row by the text of
 * its txt_name, and requested searches one sender's requests for a receiver and a status. The
 * tests read status 1 as a waiting request and expect 3 on a request once it has been accepted.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.FriendAddActivity;
import com.dravalin.tingdian.activity.FriendApplyActivity;
import com.dravalin.tingdian.activity.FriendMobileActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/** Add friends (search, received and sent requests) and send a friend request with a message. */
@RunWith(RobolectricTestRunner.class)
public class FriendAddTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Closed after every test, including failed ones, since setUp always creates it.
        host.close();
    }


    /**
     * Only attached children are searched, so a row scrolled out of view is not found; a missing
     * row fails the test with its name instead of returning null.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (name.equals(((TextView) v.findViewById(R.id.txt_name)).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Looks requests up by sender, then filters by receiver and status; true on the first match,
     * false when none matches.
     */
    private boolean requested(long from, long to, int status) {
        for (JSONObject r : host.backend.store().findAll("friendRequests", "fromId", from)) {
            if (r.getLongValue("toId") == to && r.getIntValue("status") == status) {
                return true;
            }
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addFriends_searchAndRequests() throws Exception {
        host.signIn(1);
        // The add page is reached from the friend list's nav add button rather than started
        // directly.
        host.start(new Intent(Host.context(), FriendMobileActivity.class), null, -1);
        host.run(1000);
        host.click(R.id.btn_nav_add);
        FriendAddActivity add = host.runUntil(FriendAddActivity.class, 3000);
        host.run(2000);
        // Each listed view, title, search, both menu buttons and both tabs, must be shown on the
        // add page.
        for (int id : new int[]{R.id.txt_nav_title, R.id.btn_search, R.id.btn_menu_contact, R.id.btn_menu_invite, R.id.btn_tab_0, R.id.btn_tab_1}) {
            assertTrue(Host.shown(add.findViewById(id)));
        }
        host.screenshot("friend-add");

        // received: 大卫 waits, 阿杰 was accepted; agree to 大卫
        RecyclerView list = add.findViewById(R.id.recycler_view);
        // User 1 has two received requests: 大卫 still waiting, 阿杰 already accepted.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.shown(row(list, "大卫").findViewById(R.id.btn_reject)));
        assertTrue(Host.shown(row(list, "大卫").findViewById(R.id.btn_accept)));
        row(list, "大卫").findViewById(R.id.btn_accept).performClick();
        host.run(1500);
        // Accepting sets the request from user 105 (大卫) to user 1 to status 3, and the next line
        // finds 105 among user 1's friends.
        assertTrue(requested(105, 1, 3));
        assertTrue(host.backend.store().findAll("friends", "userId", 1).stream().anyMatch(f -> f.getLongValue("friendId") == 105));

        // sent: the waiting request to 小雨
        host.click(R.id.btn_tab_1);
        host.run(1500);
        list = add.findViewById(R.id.recycler_view);
        // The sent tab lists one request, the waiting one to 小雨.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(list, "小雨"));

        // search by phone opens that user's home
        ((EditText) add.findViewById(R.id.input_search)).setText("13700000106");
        host.click(R.id.btn_search);
        UserHomeActivity home = host.runUntil(UserHomeActivity.class, 3000);
        // Searching a phone number opens that user's home with the id passed as the string "106".
        assertEquals("106", home.getIntent().getStringExtra("id"));
    }

    @Test
    public void receivedRequests_reloadThenNextPageAddsNoDuplicates() throws Exception {
        host.signIn(1);
        // 小红 has sent 48 more requests: 50 rows with the seeded two.
        long now = System.currentTimeMillis();
        // Each request is one second older than the one before, starting at now, so their order by
        // createTime is fixed: i 0 is newest.
        for (int i = 0; i < 48; i++) {
            JSONObject r = new JSONObject();
            r.put("fromId", 2);
            r.put("toId", 1);
            r.put("content", "第" + i + "条");
            r.put("status", 1);
            r.put("createTime", now - i * 1000L);
            host.backend.store().insert("friendRequests", r);
        }
        FriendAddActivity add = (FriendAddActivity) host.start(new Intent(Host.context(), FriendAddActivity.class), null, -1);
        host.run(2000);
        RecyclerView list = add.findViewById(R.id.recycler_view);
        host.pullUp(list);
        // After the first load one pull-up gives 40 of the 50 rows.
        assertEquals(40, list.getAdapter().getItemCount());

        // Back from a sender's page the 40 rows are loaded again; the next page brings the last 10.
        list.getChildAt(0).performClick();
        // Opening a sender's home and closing it at once makes the add page load its rows again on
        // return, 40 as before.
        host.runUntil(UserHomeActivity.class, 3000).finish();
        host.runUntil(FriendAddActivity.class, 3000);
        host.run(1500);
        assertEquals(40, list.getAdapter().getItemCount());
        host.pullUp(list);
        // 50 rows means the page after the reload carried on from row 40 instead of repeating rows
        // already shown.
        assertEquals(50, list.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendFriendRequestWithMessage() throws Exception {
        // User 2 is 小红, who sends the request to user 105.
        host.signIn(2);
        host.start(new Intent(Host.context(), UserHomeActivity.class).putExtra("id", "105"), null, -1);
        host.run(2000);
        host.click(R.id.btn_add_friend);
        FriendApplyActivity apply = host.runUntil(FriendApplyActivity.class, 3000);
        host.run(500);
        ((EditText) apply.findViewById(R.id.txt_message)).setText("我是小红，一起练口语");
        assertTrue(Host.shown(apply.findViewById(R.id.btn_send)));
        host.screenshot("friend-apply");
        host.click(R.id.btn_send);
        host.run(500);
        // Sending shows the success layout on the same page.
        assertTrue(Host.shown(apply.findViewById(R.id.layout_success)));
        JSONObject request = host.backend.store().findAll("friendRequests", "toId", 105).stream()
                .filter(r -> r.getLongValue("fromId") == 2).findFirst().orElseThrow(AssertionError::new);
        assertEquals("我是小红，一起练口语", request.getString("content"));
        // The stored request keeps the message and starts as waiting, status 1.
        assertEquals(1, request.getIntValue("status"));
        host.run(2000);
        // After 2000 more the apply page has closed by itself.
        assertTrue(apply.isFinishing() || apply.isDestroyed());
    }
}
