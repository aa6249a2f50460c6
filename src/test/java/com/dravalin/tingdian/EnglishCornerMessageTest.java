package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.EnglishCornerMessageActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.fragment.EnglishCornerFriendsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The seeded user 小明 reads the like and comment notices on his posts through the corner's unread banner. */
@RunWith(RobolectricTestRunner.class)
public class EnglishCornerMessageTest {

    private static final String PHONE = "13800000001";

    private Host host;

    @After
    public void tearDown() {
        if (host != null) {
            host.close();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readsNoticesThroughTheBanner() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);

        // The corner is the third main tab, and within it the second sub-tab.
        host.click(R.id.btn_tab_2);
        Fragment corner = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        assertTrue(corner instanceof EnglishCornerFriendsFragment);
        corner.requireView().findViewById(R.id.btn_tab_0).performClick();
        host.run(1500);

        // Seven of 小明's nine notices are unread.
        View banner = main.findViewById(R.id.layout_unread_msg);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("7条新消息", ((TextView) main.findViewById(R.id.txt_unread_count)).getText().toString());
        // twelve older unread notices: the first page (20) leaves the oldest one unread
        long me = host.backend.store().userByPhone(PHONE).getLongValue("id");
        synchronized (host.backend.store()) {
            for (int i = 1; i <= 12; i++) {
                JSONObject older = host.backend.store().find("communityMsgs", "toId", me).clone();
                older.put("id", 0);
                older.put("createTime", i);
                older.put("isRead", false);
                host.backend.store().insert("communityMsgs", older);
            }
        }

        host.click(R.id.layout_unread_msg);
        EnglishCornerMessageActivity messages = host.runUntil(EnglishCornerMessageActivity.class, 5000);
        host.run(1500);
        host.screenshot("english-corner-messages");

        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        // Newest first: Lucy's reply "谢谢~" to 小明's comment.
        View first = list.getChildAt(0);
        assertEquals("Lucy", ((TextView) first.findViewById(R.id.txt_nickname)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.txt_action)).getText().toString().contains("谢谢~"));
        assertTrue(Host.shown(first.findViewById(R.id.btn_reply)));

        // Back on the corner, the banner counts only the notice beyond the page shown.
        assertTrue(Host.shown(messages.findViewById(R.id.btn_nav_back)));
        host.click(R.id.btn_nav_back);
        host.runUntil(MainActivity.class, 5000);
        host.run(1000);
        assertEquals("1条新消息", ((TextView) main.findViewById(R.id.txt_unread_count)).getText().toString());
        for (JSONObject msg : host.backend.store().findAll("communityMsgs", "toId", me)) {
            assertEquals(msg.getLongValue("createTime") != 1, msg.getBooleanValue("isRead"));
        }
    }
}
