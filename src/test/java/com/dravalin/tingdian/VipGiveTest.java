/*
 * Runs, under Robolectric, the flow of giving a paid order's gift to another user. Signed-in user
 * 1 opens the orders list, taps give on the newest row, checks the give screen, asks for a WeChat
 * share link, and then picks the friend 小红 in the friend chooser. The shared Host supplies the app
 * context, a backend store that the test reads before and after the give, and helpers that run the
 * app for a set time or until an activity of a given class is on top. The final checks cover the
 * order's gift fields, the friend's longer VIP expiry and the reloaded row label.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MyOrdersActivity;
import com.dravalin.tingdian.activity.MyVipGiveActivity;
import com.dravalin.tingdian.activity.SceneEnglishShareFriendsChooseActivity;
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

/** Give the gift of a paid order to a friend (the WeChat link is asked for first; WeChat is not installed). */
@RunWith(RobolectricTestRunner.class)
public class VipGiveTest {

    /**
     * Made new in setUp and closed in tearDown, so each test starts from its own Host.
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


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giveOrderGiftToFriend() throws Exception {
        host.signIn(1);
        // The baseline is the later of the friend's stored expiry and now, in seconds, so the
        // final check also works when the friend's VIP has already lapsed (a stored 0 gives a
        // baseline of now).
        long friendExpire = Math.max(host.backend.store().user(2).getLongValue("vipExpire"), System.currentTimeMillis() / 1000);
        MyOrdersActivity orders = (MyOrdersActivity) host.start(new Intent(Host.context(), MyOrdersActivity.class), null, -1);
        host.run(2000);

        // the newest order (id 1, yearly) carries a gift that can be given
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        View row = list.getChildAt(0);
        assertEquals("去赠送", ((TextView) row.findViewById(R.id.txt_give)).getText().toString());
        row.findViewById(R.id.btn_give).performClick();
        // Waits up to 3000 ms for the give screen to be on top; the extra 500 ms lets it fill its
        // views before they are read.
        MyVipGiveActivity give = host.runUntil(MyVipGiveActivity.class, 3000);
        host.run(500);
        // The row passes the order id as a string extra, which shows the newest row is order 1.
        assertEquals("1", give.getIntent().getStringExtra("orderGiftId"));
        assertEquals("年度会员", ((TextView) give.findViewById(R.id.txt_name)).getText().toString());
        for (int id : new int[]{R.id.txt_nav_title, R.id.img_share, R.id.btn_share_friend, R.id.btn_share_wechat, R.id.btn_cancel}) {
            assertTrue(Host.shown(give.findViewById(id)));
        }
        host.screenshot("vip-give");

        // WeChat: the share link is made, the gift stays givable
        host.click(R.id.btn_share_wechat);
        host.run(1500);
        // Once the link request is made, the record has a gift code, and this same object is
        // checked again after the give.
        JSONObject order = host.backend.store().find("orders", "id", 1L);
        assertNotNull(order.getString("giftCode"));
        // With no WeChat app, the give screen stays on top, so the gift can still go to a friend.
        assertTrue(host.top() instanceof MyVipGiveActivity);

        // to a friend: 小红
        host.click(R.id.btn_share_friend);
        SceneEnglishShareFriendsChooseActivity choose = host.runUntil(SceneEnglishShareFriendsChooseActivity.class, 3000);
        host.run(2000);
        RecyclerView friends = choose.findViewById(R.id.recycler_view);
        View friend = null;
        // Keeps the last row named 小红; if there is none, friend stays null and the assertNotNull
        // below fails.
        for (int i = 0; i < friends.getChildCount(); i++) {
            if ("小红".equals(((TextView) friends.getChildAt(i).findViewById(R.id.txt_name)).getText().toString())) {
                friend = friends.getChildAt(i);
            }
        }
        assertNotNull(friend);
        friend.performClick();
        // Picking the friend gives the gift and returns to the orders screen, waited for up to
        // 5000 ms.
        host.runUntil(MyOrdersActivity.class, 5000);
        host.run(1500);

        assertEquals(3, order.getIntValue("giftStatus"));
        assertEquals(2, order.getLongValue("targetUserId"));
        // Requires at least 30 days (2,592,000 s) past the baseline; for a lapsed friend that
        // means now plus 2,592,000.
        assertTrue(host.backend.store().user(2).getLongValue("vipExpire") >= friendExpire + 30 * 86400L);
        // the order list was reloaded: the gift shows as given
        assertEquals("已赠送", ((TextView) list.getChildAt(0).findViewById(R.id.txt_give)).getText().toString());
    }
}
