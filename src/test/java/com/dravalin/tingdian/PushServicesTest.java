/*
 * Tests the push entry points under Robolectric: JPush custom messages once the user has turned
 * notifications on, FCM data messages through the service the manifest declares for the messaging
 * action, and the BackgroundService and AppBroadcastReceiver built directly. The JPush test goes
 * through login, the notification prompt, the settings switch, a pushed message and a second
 * login, checking shared preferences, the badge, the feed and the stored push token. Logger output
 * is caught by an extra adapter into a per-instance list. tearDown logs the chat user out, removes
 * every Logger adapter and closes the host.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.text;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.LoginActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyProfileActivity;
import com.dravalin.tingdian.activity.NoticeSettingActivity;
import com.dravalin.tingdian.activity.TrainingPlanTipsActivity;
import com.dravalin.tingdian.broadcast.AppBroadcastReceiver;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.fcm.EMFCMMSGService;
import com.dravalin.tingdian.service.BackgroundService;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/**
 * JPush, offline chat notifications and the parts only the manifest starts: BackgroundService,
 * AppBroadcastReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    /**
     * Login phone whose user the store holds as id 1.
     */
    private static final String PHONE = "13800000001";

    /**
     * Created by each test itself and closed in tearDown when set.
     */
    private Host host;

    /** What the app logs through Logger (its own adapter prints nothing). */
    private final List<String> logged = new ArrayList<>();

    @After
    public void tearDown() {
        // The chat SDK keeps its user for the whole JVM, like a process does.
        EMClient.getInstance().logout(false, null);
        // Logger adapters are static, so the capturing adapter would otherwise stay for later
        // tests.
        Logger.clearLogAdapters();
        if (host != null) {
            host.close();
        }
    }

    private static String sp(String key) {
        // objectForKey falls back to "", so a missing key reads as the empty string.
        return String.valueOf(SharedPreferencesUtils.getInstance(Host.context()).objectForKey(key, ""));
    }

    private void captureLogger() {
        // Accepts every priority and tag and keeps only the message text.
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                logged.add(message);
            }
        });
    }

    @Test
    public void jpush_registrationSentAtLogin_messageToastsAndRefreshes() throws Exception {
        host = new Host();
        MainActivity main = host.startLoggedIn(PHONE);
        // The tips screen may come up after login; confirming it leads back to the main activity.
        if (host.top() instanceof TrainingPlanTipsActivity) {
            host.click(R.id.btn_confirm);
            host.runUntil(MainActivity.class, 5000);
        }
        // Push stays off until the user turns it on from the first-run prompt.
        assertEquals("", sp(Constant.SP_KEY_REGISTRATION_ID));
        Dialog prompt = null;
        // Looks among all dialogs shown for the one still open with this title; if several match,
        // the last one wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_title) != null && "消息通知".equals(text(d.getWindow().getDecorView(), R.id.txt_title))) {
                prompt = d;
            }
        }
        // Its OK button opens the notice settings, and turning on the switch registers with JPush
        // and stores the id.
        prompt.findViewById(R.id.btn_ok).performClick();
        host.runUntil(NoticeSettingActivity.class, 3000);
        host.run(500);
        host.click(R.id.screen_auto_switch);
        String registrationId = sp(Constant.SP_KEY_REGISTRATION_ID);
        assertFalse(registrationId.isEmpty());
        host.top().finish();
        host.runUntil(MainActivity.class, 3000);
        // Closes every dialog still open through its cancel or close button, whichever exists.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View close = d.findViewById(R.id.btn_cancel) != null ? d.findViewById(R.id.btn_cancel) : d.findViewById(R.id.btn_close);
            if (d.isShowing() && close != null) {
                close.performClick();
            }
        }
        // Goes to the third tab and then its first sub-tab, where the badge starts hidden.
        host.tab(2);
        main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment).requireView().findViewById(R.id.btn_tab_0).performClick();
        host.run(1000);
        View badge = main.findViewById(R.id.txt_badge_english_corner);
        assertEquals(View.GONE, badge.getVisibility());

        // Lucy posts and likes his post; the server pushes a custom message.
        synchronized (host.backend.store()) {
            JSONObject post = new JSONObject();
            post.put("vipInfoId", 101);
            post.put("communityType", 2);
            post.put("contentType", 0);
            post.put("type", 3);
            post.put("comment", "我在电影【示例电影一】里闯关成功啦！");
            post.put("filmId", 1);
            post.put("createTime", Store.now());
            host.backend.store().insert("community", post);
            host.backend.store().insert("communityMsgs", unread(3, 1));
        }
        // The custom message text is shown in a toast.
        JPushInterface.deliverCustomMessage(Host.context(), "Lucy 赞了你的动态");
        host.run(1000);
        assertEquals("Lucy 赞了你的动态", text(ShadowToast.getLatestToast().getView(), R.id.txt_title));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the server's unread count after the refresh.
        assertEquals("8", ((TextView) badge).getText().toString());
        assertEquals("8条新消息", text(main.getWindow().getDecorView(), R.id.txt_unread_count));
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        feed.scrollToPosition(0);
        host.run(300);
        assertEquals("我在电影【示例电影一】里闯关成功啦！", text(feed.findViewHolderForAdapterPosition(0).itemView, R.id.txt_content));

        // A blank message shows no toast but still refreshes.
        int toasts = ShadowToast.shownToastCount();
        synchronized (host.backend.store()) {
            host.backend.store().insert("communityMsgs", unread(3, 2));
        }
        // A whitespace-only message: the toast count stays the same, yet the new unread comment
        // raises the badge to 9.
        JPushInterface.deliverCustomMessage(Host.context(), "  ");
        host.run(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("9", ((TextView) badge).getText().toString());

        // The first login had no id to send; the next one sends it.
        assertEquals("", host.backend.store().user(1).getString("pushToken"));
        host.tab(3);
        host.click(R.id.txt_nickname);
        host.runUntil(MyProfileActivity.class, 3000);
        host.run(1000);
        // Logout asks for confirmation in a dialog before returning to the login screen.
        host.click(R.id.btn_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        host.runUntil(LoginActivity.class, 3000);
        host.login(PHONE);
        host.runUntil(MainActivity.class, 10000);
        host.run(1000);
        // The second login sends the id saved in preferences.
        assertEquals(registrationId, host.backend.store().user(1).getString("pushToken"));
    }

    private static JSONObject unread(long postId, int flag) {
        JSONObject msg = new JSONObject();
        msg.put("toId", 1);
        msg.put("fromId", 101);
        msg.put("communityId", postId);
        msg.put("flag", flag);
        // Only comments (flag 2) carry text; other flags have empty content.
        msg.put("content", flag == 2 ? "加油" : "");
        msg.put("createTime", Store.now());
        msg.put("isRead", false);
        return msg;
    }

    @Test
    public void fcmDataMessage_notifiesTheChat() throws Exception {
        host = new Host();
        host.startLoggedIn(PHONE);
        Context ctx = Host.context();
        // Finds which service the manifest declares for the FCM messaging action, then builds and
        // creates it.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(ctx.getPackageName());
        assertEquals(EMFCMMSGService.class.getName(), ctx.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        EMFCMMSGService service = Robolectric.buildService(EMFCMMSGService.class, event).create().get();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message without data shows nothing.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, shadowOf(nm).size());

        Bundle data = new Bundle();
        data.putString("alert", "小红：今天一起练听力吗？");
        // The "alert" value becomes the notification text under the app name.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(ctx.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        assertEquals("小红：今天一起练听力吗？", shadowOf(n).getContentText().toString());
        // Tapping the notification opens the main activity.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void manifestOnly_backgroundServiceAndReceiver() throws Exception {
        host = new Host();
        captureLogger();
        Context ctx = Host.context();

        // The looping silent track starts once, however often the service is started.
        Intent start = new Intent(ctx, BackgroundService.class);
        // resolveService shows the manifest declares the service; it is then built and created
        // directly.
        assertEquals(BackgroundService.class.getName(), ctx.getPackageManager().resolveService(start, 0).serviceInfo.name);
        BackgroundService service = Robolectric.buildService(BackgroundService.class, start).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(start, 0, 1));
        // mPlayer is private, so it is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(service, "mPlayer");
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // A second start, here with a null intent, still returns START_STICKY and keeps the same
        // player.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
        assertTrue(player == ReflectionHelpers.getField(service, "mPlayer"));
        assertTrue(logged.contains("Background Service Started..."));

        // The app receiver logs the "data" it is sent.
        ctx.sendBroadcast(new Intent(ctx, AppBroadcastReceiver.class).putExtra("data", "hello receiver"));
        // Idling the main looper delivers the broadcast, so the receiver has logged before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged.contains("hello receiver"));
    }
}
