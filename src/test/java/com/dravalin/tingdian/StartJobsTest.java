/*
 * Robolectric tests that drive the app from process start through privacy consent, SMS login, the
 * four-tab main screen and the prompts shown after login. Each test gets a new Host in setUp and
 * closes it in tearDown. Tests act through Host calls such as launch, consent, login,
 * startLoggedIn and home, let app time pass with run or runUntil, and then check screens, toasts,
 * dialogs, shared preferences and the backend's store. Every read or write of that store here is
 * wrapped in synchronized on the store object. Static helpers read preferences, the clipboard, the
 * latest toast and shown dialogs.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.AppUpdateDialogActivity;
import com.dravalin.tingdian.activity.LoginActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.SelectPhoneAreaCodeActivity;
import com.dravalin.tingdian.activity.TrainingPlanTipsActivity;
import com.dravalin.tingdian.activity.UserPrivacyPolicyDialogActivity;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.fragment.EnglishBasicFragment;
import com.dravalin.tingdian.fragment.EnglishCornerFriendsFragment;
import com.dravalin.tingdian.fragment.HomeFragment;
import com.dravalin.tingdian.fragment.MyFragment;
import com.dravalin.tingdian.helper.EaseHelper;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.WordsUtils;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's start, consent, login, the main shell and its start-up prompts. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Built before each test and closed after it. Tests use its backend, its activity stack and
     * its launch, login and run calls.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        // A new Host for every test, so no test reuses another's Host.
        host = new Host();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test's assertion fails, so the Host is always closed.
        host.close();
    }

    private static SharedPreferencesUtils sp() {
        // The app's own preference helper, opened on the application context so the test sees what
        // the app stored.
        return SharedPreferencesUtils.getInstance(Host.context());
    }

    private static String spString(String key) {
        // Reads a key with "" as the default, so a key the app never wrote compares equal to "".
        // The decline check relies on this.
        return String.valueOf(sp().objectForKey(key, ""));
    }

    /** The text of the last toast shown (the app's toasts carry their text in a TextView). */
    private static String toast() {
        // With no toast yet this gives null. A toast built on a custom view has no text of its
        // own, so the text is then read from the view, which must be a TextView or the cast fails.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) t.getView()).getText().toString();
    }

    /** A dialog on screen holding a view with the id. */
    private static Dialog shownDialogWith(int id) {
        // Robolectric lists every dialog ever shown, including dismissed ones, so isShowing
        // filters those out. The first match in shown order wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Runs the app until a dialog holding a view with the id is on screen. */
    private Dialog awaitDialog(int id) {
        // Up to 50 rounds of 100 ms, which is at most 5 seconds of app time, ending early once the
        // dialog appears. The assertNotNull then fails the test if it never came.
        for (int i = 0; i < 50 && shownDialogWith(id) == null; i++) {
            host.run(100);
        }
        Dialog d = shownDialogWith(id);
        assertNotNull(d);
        return d;
    }

    private static void setClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) Host.context().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) Host.context().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item of the primary clip. A clip item with no text gives null.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    /** The user closes the app (every screen finishes) and opens it again from the launcher. */
    private void relaunch() {
        // Finishes every activity the application tracks. The 300 ms run lets those finishes
        // complete before the next launch starts a new task.
        MyApplication.getInstance().quitAllActivity();
        host.run(300);
        host.launch();
    }

    /** A tab of the main screen's bottom bar (the tab pages have inner tabs with the same ids). */
    private static View tab(MainActivity main, int id) {
        // The bottom bar is taken as the second child of the fragment container's parent.
        // Searching only there avoids hitting the tab pages' inner tabs, which reuse these ids. A
        // change in that layout order breaks this lookup.
        ViewGroup page = main.findViewById(R.id.layout_main_fragment);
        return ((ViewGroup) page.getParent()).getChildAt(1).findViewById(id);
    }

    /** The running task as the system reports it: the given activity on top. */
    private static void topOfTask(Activity activity) {
        // Installs a single running task whose top activity is the given one. This is for code
        // that asks the ActivityManager which screen is on top, such as the back-key handling
        // checked below.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(activity, activity.getClass());
        shadowOf((ActivityManager) Host.context().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Runs the action and returns the status it asked System.exit for (the JVM is kept), or null. */
    private static Integer exitStatusOf(Runnable action) {
        // A one-element array lets the anonymous SecurityManager record the code. Every permission
        // is allowed except exit. Exit records the code and throws, which unwinds the action
        // instead of stopping the JVM. If the action never exits, the result is null.
        Integer[] status = {null};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both permission checks are empty, so installing this manager blocks nothing else the
            // app or Robolectric does.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                // Stored before throwing; the throw is what keeps the JVM alive.
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // the exit asked for
        } finally {
            // The previous manager is restored even if the action threw something else.
            System.setSecurityManager(before);
        }
        return status[0];
    }

    @Test
    public void startup_vendorSdksWaitForConsent() {
        // the process has started: request headers and the database are ready, vendor SDKs are not
        assertEquals("40301", OkGo.getInstance().getCommonHeaders().headers.get("x-app-ver-code"));
        assertEquals("4.3.1", OkGo.getInstance().getCommonHeaders().headers.get("x-app-ver-name"));
        assertEquals("android", OkGo.getInstance().getCommonHeaders().headers.get("x-app-platform"));
        // The app's database file already exists before any activity has run.
        assertTrue(Host.context().getDatabasePath("68f41f4b382f4b2e13433d7b88ddf863.db").exists());
        assertTrue(ShadowLog.getLogsForTag("Bugly").isEmpty());

        host.launch();
        host.run(1500);
        // The privacy dialog activity must be the top screen after the 1.5 s splash.
        host.top(UserPrivacyPolicyDialogActivity.class);
        assertTrue(ShadowLog.getLogsForTag("Bugly").isEmpty());

        host.consent();
        assertEquals("YES", spString(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY));
        assertEquals(1, ShadowLog.getLogsForTag("Bugly").size());
        // Consent also sets up the chat helper's notifier.
        assertNotNull(EaseHelper.getInstance().getNotifier());

        // the next process start, consent stored: the vendor SDKs start with the app
        ((MyApplication) Host.context()).onCreate();
        // Calling onCreate again acts as the next process start. With consent stored, the SDK
        // starts at once, adding the second log line.
        assertEquals(2, ShadowLog.getLogsForTag("Bugly").size());
    }

    @Test
    public void launch_freshInstallConsentOrDecline() {
        // No token is stored on a fresh install, so agreeing must lead to login, not to the main
        // screen.
        host.launch();
        host.run(1500);
        // the device is registered first, then the privacy dialog asks
        JSONObject device = JSONObject.parseObject(spString(Constant.SP_KEY_DEVICE_INFO));
        // The device id the app saved must match a row the backend stored under "devices".
        synchronized (host.backend.store()) {
            assertNotNull(host.backend.store().find("devices", "deviceId", device.getString("deviceId")));
        }
        UserPrivacyPolicyDialogActivity privacy = host.top(UserPrivacyPolicyDialogActivity.class);
        assertTrue(((TextView) privacy.findViewById(R.id.txt_tip)).getText().toString().contains("隐私政策"));

        // back does not get past it; declining ends the app and stores nothing
        privacy.onBackPressed();
        // Back leaves the consent activity open, so it cannot be skipped.
        assertFalse(privacy.isFinishing());
        // Reject asks for exit status 0. exitStatusOf catches it, so the test goes on with the
        // same activity.
        assertEquals(Integer.valueOf(0), exitStatusOf(() -> privacy.findViewById(R.id.btn_reject).performClick()));
        // Declining wrote no consent value; the key still reads as the "" default.
        assertEquals("", spString(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY));
        host.run(300);

        // agreeing leads to the login screen (no user token yet)
        host.click(R.id.btn_agree);
        host.runUntil(LoginActivity.class, 5000);
        assertEquals("YES", spString(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY));
    }

    @Test
    public void launch_registeredDeviceWithValidToken_opensMainDirectly() {
        // Starts logged in so that a token and device info are stored before the relaunch.
        host.startLoggedIn("13800000001");
        String deviceInfo = spString(Constant.SP_KEY_DEVICE_INFO);

        relaunch();
        host.runUntil(MainActivity.class, 5000);
        // The saved device info is unchanged and the backend still holds one device, so the device
        // was not registered a second time.
        assertEquals(deviceInfo, spString(Constant.SP_KEY_DEVICE_INFO));
        synchronized (host.backend.store()) {
            assertEquals(1, host.backend.store().table("devices").size());
        }
        assertEquals("13800000001", JSONObject.parseObject(spString(Constant.SP_KEY_USER_INFO)).getString("phone"));
    }

    @Test
    public void launch_leftDuringTheWait_opensNothing() {
        host.startLoggedIn("13800000001");
        relaunch();
        // The top screen right after launch is the splash that waits before moving on.
        Activity launch = host.top();
        // the user leaves the splash screen during its one-second wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        launch.onBackPressed();
        // 2 s runs well past the wait, so any delayed start would have been issued by now.
        host.run(2000);
        Intent next;
        // Drains every intent the splash started. None may open MainActivity.
        while ((next = shadowOf(launch).getNextStartedActivity()) != null) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void loginBySms_areaCode_wrongCaptcha_newPhoneRegisters() {
        host.launch();
        host.run(1500);
        host.consent();
        LoginActivity login = host.top(LoginActivity.class);
        // A phone number that has no account yet, so a successful login has to register it.
        String phone = "13900000009";
        ((EditText) login.findViewById(R.id.input_mobile)).setText(phone);

        // without the consent box ticked no code is sent
        host.click(R.id.btn_send_vcode);
        assertEquals("请阅读并同意《隐私政策》和《用户协议》", toast());
        // No code was issued for the phone, so the send was stopped in the app.
        assertNull(host.backend.lastCaptcha(phone));

        // the area code picker lists the server's codes; choosing one fills the field
        host.click(R.id.layout_area_code);
        SelectPhoneAreaCodeActivity picker = host.runUntil(SelectPhoneAreaCodeActivity.class, 3000);
        // Gives the picker time to load the codes from the server before the count is checked.
        host.run(1000);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
        // The second row is the one that yields +852 in the checks below.
        list.getChildAt(1).performClick();
        host.runUntil(LoginActivity.class, 3000);
        assertEquals("+852", ((TextView) login.findViewById(R.id.txt_area_code)).getText().toString());
        // The chosen code is also kept as the default in preferences.
        assertEquals("+852", spString(Constant.SP_KEY_USER_AREA_CODE_DEFAULT));

        // Clicking the footer is what lets the next send go through, so it stands for ticking the
        // consent box.
        host.click(R.id.layout_footer);
        host.click(R.id.btn_send_vcode);
        host.run(1000);
        String captcha = host.backend.lastCaptcha(phone);
        assertNotNull(captcha);
        // Right after a send the send button is disabled.
        assertFalse(login.findViewById(R.id.btn_send_vcode).isEnabled());

        // a wrong code is refused with the server's message
        ((EditText) login.findViewById(R.id.input_vcode)).setText(captcha.equals("000000") ? "111111" : "000000");
        host.click(R.id.btn_login);
        host.run(1000);
        assertEquals("验证码错误", toast());
        // A refused code leaves the user on the login screen.
        host.top(LoginActivity.class);

        // the right code: the phone has no account, so one is opened (50202 → registerVipInfo)
        ((EditText) login.findViewById(R.id.input_vcode)).setText(captcha);
        host.click(R.id.btn_login);
        // Registration and login together may take several calls, hence the 10 s limit.
        host.runUntil(MainActivity.class, 10000);
        JSONObject user;
        synchronized (host.backend.store()) {
            user = host.backend.store().userByPhone(phone);
        }
        assertNotNull(user);
        // The area code chosen earlier is stored on the new account.
        assertEquals("+852", user.getString("areaNumber"));
        // The stored id is read with 0 as the default and widened through Number, so Integer and
        // Long values both compare.
        assertEquals(user.getLongValue("id"), ((Number) sp().objectForKey(Constant.SP_KEY_USER_ID, 0)).longValue());
        assertEquals(phone, spString(Constant.SP_KEY_USER_MOBILE_DEFAULT));
    }

    @Test
    public void oneKeyLoginUnavailable_smsFormStays() {
        host.launch();
        host.run(1500);
        host.consent();
        // Gives any one-key login attempt time to end before the screen is checked.
        host.run(1000);
        LoginActivity login = host.top(LoginActivity.class);
        assertFalse(login.isFinishing());
        // The SMS form is shown as the first screen: no back button, and the send button is
        // visible.
        assertEquals(View.GONE, login.findViewById(R.id.btn_nav_back).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_send_vcode).getVisibility());

        // and the SMS login works
        host.login("13800000002");
        host.runUntil(MainActivity.class, 10000);
    }

    @Test
    public void loginHelp_copiesEmailAndWechat() {
        host.launch();
        host.run(1500);
        host.consent();
        host.top(LoginActivity.class);

        host.click(R.id.iv_help);
        Dialog sheet = shownDialogWith(R.id.layout_help_email);
        assertNotNull(sheet);
        sheet.findViewById(R.id.layout_help_email).performClick();
        host.run(300);
        // Picking a row closes the help sheet before the choice list opens.
        assertFalse(sheet.isShowing());
        // The choice list is the newest dialog, an appcompat AlertDialog backed by a ListView.
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choose.getListView();
        assertEquals("复制邮件地址", items.getAdapter().getItem(0));
        items.performItemClick(items.getChildAt(0), 0, 0);
        host.run(300);
        assertEquals("support@mail.example", clipboard());
        assertEquals("已复制", toast());

        host.click(R.id.iv_help);
        // shownDialogWith skips the closed first sheet, so this finds the newly opened one.
        shownDialogWith(R.id.layout_help_wechat).findViewById(R.id.layout_help_wechat).performClick();
        host.run(300);
        assertEquals("SupportAccount", clipboard());
        Dialog copied = ShadowDialog.getLatestDialog();
        assertEquals("客服微信号复制成功", ((TextView) copied.findViewById(R.id.txt_title)).getText().toString());
        // WeChat is not installed here
        copied.findViewById(R.id.btn_ok).performClick();
        host.run(300);
        assertEquals("未安装微信", toast());
    }

    @Test
    public void expiredToken_isRenewedAndTheRequestResent() {
        MainActivity main = host.home("13800000001");
        String oldToken = spString(Constant.SP_KEY_USER_TOKEN);
        // The backend now treats the user's current token as expired.
        host.backend.expireToken(oldToken);

        // the "my" tab asks for the user's index with the expired token
        tab(main, R.id.btn_tab_3).performClick();
        // Leaves time for the failed call, the token renewal and the resent request.
        host.run(3000);
        String newToken = spString(Constant.SP_KEY_USER_TOKEN);
        assertNotEquals(oldToken, newToken);
        synchronized (host.backend.store()) {
            // The renewed token belongs to the same user, id 1.
            assertEquals(1, host.backend.store().userByToken(newToken).getLongValue("id"));
        }
        host.top(MainActivity.class);
        assertEquals("小明", ((TextView) main.findViewById(R.id.txt_nickname)).getText().toString());
        int friends;
        synchronized (host.backend.store()) {
            friends = host.backend.store().findAll("friends", "userId", 1).size();
        }
        // The friend count on the page equals the user's rows in the friends table.
        assertEquals(String.valueOf(friends), ((TextView) main.findViewById(R.id.txt_count_friend)).getText().toString());

        // a token the server does not know cannot be renewed: back to the login screen
        sp().setObject(Constant.SP_KEY_USER_TOKEN, "unknown-token");
        // Leaving tab 3 and coming back makes the "my" tab request the index again, now with the
        // unknown token.
        tab(main, R.id.btn_tab_0).performClick();
        host.run(500);
        tab(main, R.id.btn_tab_3).performClick();
        host.runUntil(LoginActivity.class, 5000);
        host.run(500);
        // The main screen is closed once login opens.
        assertTrue(main.isFinishing() || main.isDestroyed());
    }

    @Test
    public void mainShell_fourTabs_backTwiceMovesToBackground() {
        MainActivity main = host.home("13800000001");
        // Fragment classes in the same order as the tab ids, so index i pairs a tab with its page.
        List<Class<? extends Fragment>> tabs = Arrays.asList(HomeFragment.class, EnglishBasicFragment.class,
                EnglishCornerFriendsFragment.class, MyFragment.class);
        int[] ids = {R.id.btn_tab_0, R.id.btn_tab_1, R.id.btn_tab_2, R.id.btn_tab_3};
        // Walks from tab 3 down to tab 0, so every click, the last one included, switches away
        // from another tab.
        for (int i = ids.length - 1; i >= 0; i--) {
            tab(main, ids[i]).performClick();
            host.run(500);
            assertTrue(((RadioButton) tab(main, ids[i])).isChecked());
            assertTrue(tabs.get(i).isInstance(main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment)));
        }

        // Makes the main screen the task's top activity before back is pressed.
        topOfTask(main);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the "press again" toast; the task stays in front.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second back moves the task to the background without finishing the activity.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void startupSync_userInfoWordsFriendsLoginLog() {
        host.startLoggedIn("13800000001");
        // Gives the login's start-up requests time to finish.
        host.run(1000);
        Context ctx = Host.context();

        assertEquals("小明", JSONObject.parseObject(spString(Constant.SP_KEY_USER_INFO)).getString("nickName"));
        synchronized (host.backend.store()) {
            // The whole word book was stored locally, and exactly one login log row was written
            // for user 1.
            assertEquals(host.backend.store().table("wordbook").size(), WordsUtils.getWords(ctx, false).length);
            assertEquals(1, host.backend.store().findAll("loginLogs", "userId", 1).size());
        }
        assertEquals("1", spString(Constant.SP_KEY_USER_WORDS_LIST_VERSION));
        // The true-flag word list holds exactly these two words, in this order.
        assertEquals(Arrays.asList("harbor", "lamp"), Arrays.asList(WordsUtils.getWords(ctx, true)));
        // the first friend's chat name and nickname are kept in the users table
        int saved = 0;
        synchronized (host.backend.store()) {
            for (JSONObject f : host.backend.store().findAll("friends", "userId", 1)) {
                JSONObject friend = host.backend.store().user(f.getLongValue("friendId"));
                // Looks up the local users row by the friend's chat username, if one exists.
                UsersDao row = new UsersDao().getUser(friend.getString("hxUsername"));
                if (row != null) {
                    assertEquals(friend.getString("nickName"), row.nickName);
                    saved++;
                }
            }
        }
        // Only one of the friends got a local row.
        assertEquals(1, saved);

        // a new word book version on the server: the next start fetches the book again
        int size;
        synchronized (host.backend.store()) {
            JSONObject word = new JSONObject();
            word.put("name", "zebra");
            word.put("level", 8);
            host.backend.store().insert("wordbook", word);
            // Adds a word and raises the library version to 2, so the stored version 1 is now
            // behind.
            host.backend.store().doc("params").getJSONObject("wordsLibrary").put("version", "2");
            size = host.backend.store().table("wordbook").size();
        }
        relaunch();
        host.runUntil(MainActivity.class, 5000);
        host.run(1500);
        assertEquals("2", spString(Constant.SP_KEY_USER_WORDS_LIST_VERSION));
        // After the relaunch, the local count equals the backend's new count, which includes the
        // added word.
        assertEquals(size, WordsUtils.getWords(ctx, false).length);
    }

    @Test
    public void updatePrompt_elseTrainingTipsOnce() {
        host.backend.setLatestVersion("4.4.0", "http://127.0.0.1/tingdian-4.4.0.apk", "修复了一些问题", 0);
        host.startLoggedIn("13800000001");
        // A newer version than the installed one brings up the update prompt.
        AppUpdateDialogActivity update = host.runUntil(AppUpdateDialogActivity.class, 5000);
        assertEquals("最新版本：4.4.0", ((TextView) update.findViewById(R.id.txt_version)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) update.findViewById(R.id.txt_update_content)).getText().toString());
        // The cancel button is visible with this setting, so the update can be put off.
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_cancel).getVisibility());

        // "update now" opens the download link in the browser and closes the prompt
        update.findViewById(R.id.btn_ok).performClick();
        // Peeks at the started intent without removing it from Robolectric's queue.
        Intent browse = shadowOf(update).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://127.0.0.1/tingdian-4.4.0.apk", browse.getDataString());
        host.runUntil(MainActivity.class, 3000);

        // no newer version: the training-plan tips show, once
        host.backend.setLatestVersion("4.3.1", "", "", 0);
        relaunch();
        host.runUntil(TrainingPlanTipsActivity.class, 5000);
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
        // A second start does not show the tips again. After 2 s the main screen is still on top.
        relaunch();
        host.runUntil(MainActivity.class, 5000);
        host.run(2000);
        host.top(MainActivity.class);
    }

    @Test
    public void promotedGoodsBuy_elseCouponPopupOnce() {
        host.startLoggedIn("13800000001");
        // The promoted-goods dialog is the one holding an image view for the goods.
        Dialog goods = awaitDialog(R.id.img_goods);
        goods.findViewById(R.id.btn_ok).performClick();
        MyVipRenewActivity renew = host.runUntil(MyVipRenewActivity.class, 3000);
        // The renew screen opens with goods id 1 preselected.
        assertEquals("1", renew.getIntent().getStringExtra("defaultGoodsId"));
        assertFalse(goods.isShowing());

        // nothing promoted: the user's coupon pops up, once
        synchronized (host.backend.store()) {
            // With nothing promoted, the start-up prompt falls back to the user's coupon.
            host.backend.store().find("goods", "id", 1).put("promote", 0);
        }
        relaunch();
        // The coupon dialog has a close button but no goods image, which tells it apart from the
        // goods dialog.
        Dialog coupon = awaitDialog(R.id.btn_close);
        assertNull(coupon.findViewById(R.id.img_goods));
        // The shown flag is stored under a key built from the coupon code; this is how the dialog
        // appears only once.
        assertEquals(Boolean.TRUE, sp().objectForKey(String.format(Constant.SP_KEY_COUPON_SHOW, "CP0000000001"), false));
        coupon.findViewById(R.id.btn_ok).performClick();
        assertFalse(coupon.isShowing());

        relaunch();
        host.runUntil(MainActivity.class, 5000);
        host.run(2000);
        // On the third start no coupon dialog is on screen.
        assertNull(shownDialogWith(R.id.btn_close));
    }

    @Test
    public void inviteCodeOnClipboard_claimsInviterCoupon() {
        // The invite code sits between the two # marks in the shared text.
        setClipboard("快来听典一起练听力 #TD0001# 复制本段打开");
        // Logs in as a different user, id 101, who has not claimed this inviter's coupon.
        MainActivity main = host.home("13700000101");
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog-fragment-coupon-receive");
        assertNotNull(dialog);
        // Once the code is read, the clipboard is left empty (null or "").
        assertEquals("", clipboard() == null ? "" : clipboard());
        assertEquals("小明", ((TextView) dialog.getView().findViewById(R.id.tv_coupon_user_name)).getText().toString());

        dialog.getView().findViewById(R.id.iv_coupon_button).performClick();
        host.run(1000);
        assertEquals("领取成功", toast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog-fragment-coupon-receive"));
        synchronized (host.backend.store()) {
            // Exactly one coupon for user 101 is linked to inviter 1.
            assertEquals(1, host.backend.store().findAll("coupons", "userId", 101).stream()
                    .filter(c -> c.getLongValue("inviterId") == 1).count());
        }

        // the same code again: the server refuses a second claim
        setClipboard("#TD0001#");
        host.top(MainActivity.class);
        // Pausing and resuming the top activity makes the app read the clipboard again.
        host.stack.get(host.stack.size() - 1).controller.pause().resume();
        host.run(1500);
        dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog-fragment-coupon-receive");
        dialog.getView().findViewById(R.id.iv_coupon_button).performClick();
        host.run(1000);
        assertEquals("您已领取过邀请优惠券", toast());

        // an unknown code: no inviter, the dialog closes
        setClipboard("#UNKNOWN0#");
        host.stack.get(host.stack.size() - 1).controller.pause().resume();
        host.run(1500);
        // An unknown code finds no inviter, so a toast shows and the claim dialog is gone.
        assertEquals("无法获取邀请人信息", toast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog-fragment-coupon-receive"));
    }
}
