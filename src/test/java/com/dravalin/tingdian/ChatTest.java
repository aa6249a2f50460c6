/*
 * Drives the chat screens end to end under Robolectric through a `Host` that launches the app,
 * steps its clock and holds a stub backend. Each test first logs the chat SDK out, gets past the
 * consent screen, and seeds messages by logging in as a sender, sending to u1 and logging out
 * again, all before 小明 logs in. After that, assertions read both the views and the SDK's stored
 * conversations. The `EMClient` singleton's user lives across tests, so `tearDown` logs it out
 * again before closing the host.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.dravalin.tingdian.activity.FriendTalkWithEasyUIActivity;
import com.dravalin.tingdian.activity.LoginActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.TrainingPlanTipsActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.activity.UserPrivacyPolicyDialogActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * 小红 has written to 小明; 小明 sees the badge and the conversation, reads it and answers. Then his
 * chat account logs in elsewhere: the chat server drops him, Main tells him so and he is back at Login.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * 小明's login number: it is typed into Login and used to look up the captcha the stub backend
     * issued.
     */
    private static final String PHONE = "13800000001";

    /**
     * Kept in a field so `tearDown` can close it even when a test fails halfway.
     */
    private Host host;

    @After
    public void tearDown() {
        // The chat SDK keeps its user for the whole JVM, like a process does.
        EMClient.getInstance().logout(false, null);
        // Stays null if a test failed before assigning it.
        if (host != null) {
            host.close();
        }
    }

    /**
     * Both tests in this document that take screenshots run in native graphics mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readsAndAnswersAFriend() throws Exception {
        host = new Host();
        // Starts the app with no chat user signed in, whatever ran earlier in this JVM.
        EMClient.getInstance().logout(false, null);
        host.launch();
        // A first start stops at the consent screen; agreeing to it is what lets the steps below
        // use the chat SDK.
        host.runUntil(UserPrivacyPolicyDialogActivity.class, 10000);
        host.click(R.id.btn_agree);

        // The chat SDK is set up now. 小红 (chat id u2, user 2) writes to 小明 (u1) while he is away.
        Host.hxLogin("u2", "pw0002");
        // The body is JSON with `msgType` and `msgTxt`; the app reads `msgTxt` back for the
        // conversation row and the message list.
        EMMessage hi = EMMessage.createTxtSendMessage("{\"msgType\":0,\"msgTxt\":\"Hi 小明\"}", "u1");
        // The conversation row shows this nickname, and the friend's home page later opens with
        // this id as its "id" extra ("2").
        hi.setAttribute("fromNickname", "小红");
        hi.setAttribute("fromTdId", 2L);
        EMClient.getInstance().chatManager().sendMessage(hi);
        // The sender must leave before 小明 can log in, since the SDK holds one user; the message
        // waits for u1 until then.
        EMClient.getInstance().logout(true, null);

        LoginActivity login = host.runUntil(LoginActivity.class, 10000);
        ((EditText) login.findViewById(R.id.input_mobile)).setText(PHONE);
        // Must come before sending the captcha, or the send step does not go through the same way.
        host.click(R.id.layout_footer);
        host.click(R.id.btn_send_vcode);
        // Gives the captcha request time to reach the stub backend before its code is read back.
        host.run(500);
        ((EditText) login.findViewById(R.id.input_vcode)).setText(host.backend.lastCaptcha(PHONE));
        host.click(R.id.btn_login);

        // Logging in to chat delivers the message: one unread on the corner tab.
        MainActivity main = host.runUntil(MainActivity.class, 10000);
        // A first start shows the training-plan tips over it.
        host.runUntil(TrainingPlanTipsActivity.class, 5000);
        // Confirming the tips closes them; waiting for `MainActivity` again makes sure it is back
        // on top before reading its views.
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 5000);
        // Looked up once and checked again at the end; this works only because `MainActivity` is
        // not recreated in between.
        TextView badge = main.findViewById(R.id.txt_badge_english_corner);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // One delivered message gives a count of "1".
        assertEquals("1", badge.getText().toString());

        // Third main tab; within its fragment, sub-tab 1 is the conversation list.
        host.click(R.id.btn_tab_2);
        Fragment corner = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        corner.requireView().findViewById(R.id.btn_tab_1).performClick();
        host.run(1000);
        ListView conversations = main.findViewById(R.id.conversation_list_view);
        assertEquals(1, conversations.getAdapter().getCount());
        // The first line holds the nickname, two spaces and the unread count in brackets; the
        // second holds the last message's `msgTxt`.
        assertEquals("小红  (1)", rowText(conversations, 0, 0));
        assertEquals("Hi 小明", rowText(conversations, 0, 1));

        // Row 0 at position 0 with id 0 opens the chat with that friend.
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        FriendTalkWithEasyUIActivity chat = host.runUntil(FriendTalkWithEasyUIActivity.class, 5000);
        host.run(500);
        ListView messages = chat.findViewById(R.id.message_list);
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("Hi 小明", ((TextView) messages.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());

        // Positional: the first child of the input menu is the text field and the second is the
        // send button, so a reordered layout breaks this.
        ViewGroup input = chat.findViewById(R.id.input_menu);
        ((EditText) input.getChildAt(0)).setText("Hello 小红");
        input.getChildAt(1).performClick();
        host.run(500);
        assertEquals(2, messages.getAdapter().getCount());
        // The conversation is keyed by the peer's chat id, not by the user id.
        EMConversation stored = EMClient.getInstance().chatManager().getConversation("u2");
        // Two messages, the received one and the reply; the unread count is 0 because opening the
        // chat marked it read.
        assertEquals(2, stored.getAllMsgCount());
        assertEquals(0, stored.getUnreadMsgCount());
        EMMessage sent = stored.getLastMessage();
        // Outgoing text is wrapped in the same JSON body, so it is parsed before comparing.
        assertEquals("Hello 小红", JSON.parseObject(((EMTextMessageBody) sent.getBody()).getMessage()).getString("msgTxt"));
        // The sender stamps its own nickname on each message, which is how the peer's list names
        // it.
        assertEquals("小明", sent.getStringAttribute("fromNickname", ""));

        // "more" → view friend opens 小红's home page.
        assertFalse(Host.shown(chat.findViewById(R.id.container_dialog)));
        host.click(R.id.btn_nav_more);
        // Each of the three entries must be shown once the sheet opens.
        for (int id : new int[]{R.id.btn_view_friend, R.id.btn_report_friend, R.id.btn_dialog_cancel}) {
            assertTrue(Host.shown(chat.findViewById(id)));
        }
        host.screenshot("chat-more");
        host.click(R.id.btn_view_friend);
        UserHomeActivity home = host.runUntil(UserHomeActivity.class, 5000);
        // Carries the `fromTdId` of 2 set on 小红's message, as a string.
        assertEquals("2", home.getIntent().getStringExtra("id"));
        // Both pushed screens are finished so that Main is on top again.
        home.finish();
        host.runUntil(FriendTalkWithEasyUIActivity.class, 5000).finish();

        host.runUntil(MainActivity.class, 5000);
        // Lets Main reload its conversation list after coming back.
        host.run(500);
        // With the only message read, the badge hides and the row drops the bracketed count.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("小红", rowText(conversations, 0, 0));
        assertEquals("Hello 小红", rowText(conversations, 0, 1));

        // Makes the SDK report that u1 was signed in on another device, which the app turns into a
        // notice dialog.
        EMClient.getInstance().kick("u1", EMError.USER_LOGIN_ANOTHER_DEVICE);
        // Polls for up to 5 s until the newest dialog shows the offline notice text.
        host.waitFor("the offline notice", () -> Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "同一账号已在其他设备登录，您已被迫下线") != null, 5000);
        // Its confirm button sends the user back to Login.
        Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        host.runUntil(LoginActivity.class, 5000);
    }

    @Test
    public void openingOneChatLeavesTheOthersUnread() throws Exception {
        host = new Host();
        EMClient.getInstance().logout(false, null);
        host.launch();
        host.runUntil(UserPrivacyPolicyDialogActivity.class, 10000);
        // Gets past the consent screen in one step.
        host.consent();
        // 小红 (u2) sends 小明 (u1) a one-minute recording and 老李 (u3) a line while he is away.
        String[][] messages = {{"u2", "pw0002", "{\"msgType\":1,\"voice\":{\"vipVoice\":{\"url\":\"v.mp3\",\"videoDuration\":60}}}"},
                {"u3", "pw0003", "{\"msgType\":0,\"msgTxt\":\"Hi\"}"}};
        // Each sender in turn logs in, sends and logs out; a second login before the logout would
        // replace the first.
        for (String[] from : messages) {
            Host.hxLogin(from[0], from[1]);
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(from[2], "u1"));
            EMClient.getInstance().logout(true, null);
        }
        host.runUntil(LoginActivity.class, 10000);
        host.login(PHONE);
        host.runUntil(MainActivity.class, 10000);
        // Gives the chat login time to deliver both waiting messages.
        host.run(1500);

        // Opened directly with the extras the chat screen reads; no parent and request code -1, so
        // no result is expected.
        Activity chat = host.start(new Intent(Host.context(), FriendTalkWithEasyUIActivity.class).putExtra("nickname", "小红").putExtra("username", "u2"), null, -1);
        host.run(500);
        ListView list = chat.findViewById(R.id.message_list);
        assertEquals("1’", ((TextView) list.getChildAt(0).findViewById(R.id.txt_voice_mine_length)).getText().toString());
        // Only the opened conversation is marked read; 老李's one message stays unread.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("u2").getUnreadMsgCount());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u3").getUnreadMsgCount());
        // A message arriving while 小红's chat is open leaves 老李's unread too.
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_HX_MSG_RECEIVED));
        host.run(300);
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u3").getUnreadMsgCount());
    }

    /**
     * Reads a laid-out row's child by position, so the row must be on screen or `getChildAt` gives
     * null.
     */
    private static String rowText(ListView list, int row, int line) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(line)).getText().toString();
    }
}
