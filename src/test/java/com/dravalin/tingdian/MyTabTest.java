/*
 * Robolectric tests that drive the app through its my tab on a fixed 360×640 dp xhdpi screen. Each
 * test gets a fresh Host, taps through real screens and dialogs, then checks both what the views
 * show and what the host's backend store holds. Some tests write records such as signs, retells or
 * an expiry time into the store before navigating, so the app picks them up on its next load. The
 * package-visible static helpers find list rows, answer dialogs and sheets, feed a generated image
 * to the picker and uCrop, turn picker wheels and read calendar marks. SettingsTest and
 * MyOrphansTest use the same helpers.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.withText;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.FriendListActivity;
import com.dravalin.tingdian.activity.LoginActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyFavoriteActivity;
import com.dravalin.tingdian.activity.MyProfileActivity;
import com.dravalin.tingdian.activity.MyProfileEditActivity;
import com.dravalin.tingdian.activity.MyProfileMobileEditActivity;
import com.dravalin.tingdian.activity.MyRecordsActivity;
import com.dravalin.tingdian.activity.MyRecordsDetailActivity;
import com.dravalin.tingdian.activity.MySignDetailActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.SelectPhoneAreaCodeActivity;
import com.dravalin.tingdian.activity.SelectorDialogActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.view.CalendarSignMonthView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The my tab, the profile (name, city, avatar, phone, log out, account), records and favorites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTabTest {
    /**
     * Owns the app under test and its backend; a new one is made for every test so that no store
     * change or login carries over.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the host is always closed.
        host.close();
    }

    // ---- helpers shared with SettingsTest and MyOrphansTest ----

    /** The row of a list that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        // Only the list's current children are scanned, so the row must already be laid out; a
        // non-null result from withText anywhere in the row's subtree counts as a match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Failing here names the missing text, instead of a null pointer turning up later in the
        // test.
        throw new AssertionError("no row " + text);
    }

    /** The row of a menu list whose title is the text. */
    static View row(RecyclerView list, String title) {
        // Unlike rowWith, only the txt_title view is compared and the match must be exact, so a
        // row whose intro merely contains the title is not picked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (title.equals(((TextView) v.findViewById(R.id.txt_title)).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Reads the view from whatever screen is on top at the moment of the call, so the id must
     * exist on that screen.
     */
    static String text(Host host, int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** Leaves the top screen as the back key does. */
    static void back(Host host) {
        // Finishes the activity directly rather than sending a key event; the 800 ms run lets the
        // screen underneath resume before the next step.
        host.top().finish();
        host.run(800);
    }

    /** Taps a button of the custom dialog on top. */
    static void dialogButton(Host host, int id) {
        // Acts on the dialog Robolectric saw shown last; the 1500 ms run leaves time for any
        // request or screen change the button starts.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        host.run(1500);
    }

    /** In the option sheet on top: picks the option with the text and confirms. */
    static void choose(Host host, String option) {
        // Waits up to 3 s for the sheet to open, and the 500 ms run lets its list lay out so
        // rowWith can find the option row.
        SelectorDialogActivity sheet = host.runUntil(SelectorDialogActivity.class, 3000);
        host.run(500);
        rowWith(sheet.findViewById(R.id.recycler_view), option).performClick();
        host.run(300);
        // host.click acts on the top screen, which is still the sheet at this point.
        host.click(R.id.btn_confirm);
        host.run(500);
    }

    /** Lets the app run until the condition holds, at most the time given. */
    static void waitFor(Host host, BooleanSupplier condition, long millis) {
        // Wall-clock deadline; the condition is checked before each 200 ms run, so nothing runs if
        // it already holds, and a timeout just returns and leaves the caller's assertion to fail.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            host.run(200);
        }
    }

    /** The drawable resource an image view shows. */
    static int shown(ImageView v) {
        // Robolectric records on the drawable's shadow the resource id it was created from, so
        // tests compare against R.drawable or R.mipmap constants; drawables not made from a
        // resource do not give a usable id.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** From the start to the my tab, logged in. */
    static MainActivity myTab(Host host, String phone) {
        // The returned main screen hosts every tab, so later steps switch tabs on this same
        // activity.
        MainActivity main = host.home(phone);
        host.click(R.id.btn_tab_3);
        host.run(1000);
        return main;
    }

    /** A small picture in the app's cache, as a photo the user picks. */
    static File image(String name) throws Exception {
        // Written to the app's cache dir so the app can open it by file URI; a 64×64 PNG is small
        // enough to upload quickly, and PNG ignores the quality of 100.
        File f = new File(Host.context().getCacheDir(), name);
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Waits for the activity to ask for a result (the picker and uCrop are started from a fragment). */
    static ShadowActivity.IntentForResult awaitRequest(Activity a) throws Exception {
        // At most 50 rounds, each idling the main looper 100 ms and sleeping 20 ms of real time,
        // which is about 5 s of looper time and 1 s of real time before giving up.
        for (int i = 0; i < 50; i++) {
            // Each call takes the next request off the queue, so a second awaitRequest returns the
            // uCrop request that follows the picker.
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            if (r != null) {
                return r;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        throw new AssertionError("nothing was started");
    }

    /** Plays the system picker (and uCrop when crop is true): picks the image and keeps it whole. */
    static void pickImage(Host host, Activity a, File image, boolean crop) throws Exception {
        ShadowActivity.IntentForResult pick = awaitRequest(a);
        // Answers the picker with RESULT_OK and the image's file URI as data, as the system picker
        // returns a chosen photo.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        if (crop) {
            ShadowActivity.IntentForResult cropping = awaitRequest(a);
            // uCrop is told where to write through EXTRA_OUTPUT_URI; copying the original file
            // there gives an uncropped picture at the path the app expects.
            Uri out = cropping.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Files.copy(image.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // UCrop reads the cropped file's URI back from this same extra in the result.
            shadowOf(a).receiveResult(cropping.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        }
        // 2000 ms covers handling the result and the upload that follows.
        host.run(2000);
    }

    /** The picker dialog on top: turns its wheels to the values and confirms. */
    static void pick(Host host, int... values) {
        // The wheels sit inside the dialog's custom layout, so the search starts from the window's
        // decor view.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> w = wheels(root, new ArrayList<>());
        // Values are wheel positions given in the order wheels() finds them; more values than
        // wheels throws, and fewer leave the remaining wheels as they were.
        for (int i = 0; i < values.length; i++) {
            w.get(i).setValue(values[i]);
        }
        // The confirm button is found by its label 确定 rather than by an id.
        withText(root, "确定").performClick();
        host.run(1500);
    }

    /** The wheels of the picker dialog on top. */
    static List<NumberPicker> wheels(View root, List<NumberPicker> out) {
        // Depth-first in child order, so the list index used by pick follows the layout's child
        // order; a NumberPicker's own children are not searched.
        if (root instanceof NumberPicker) {
            out.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Epoch seconds at local midnight, the unit these tests use for signDate and createTime; in a
     * UTC+8 zone a day starts 28800 s before that day's UTC midnight.
     */
    static long dayStart(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The day marks the app handed the calendar, by date. */
    static Map<String, String> marks(View calendar) {
        Map<String, String> out = new HashMap<>();
        // Reads the calendar's field named schemes by reflection and ignores its keys; each
        // Calendar gives a yyyy-MM-dd key, where %02d turns month 3 into 03 so the key equals
        // LocalDate.toString() for the same day.
        Map<String, Calendar> schemes = ReflectionHelpers.getField(calendar, "schemes");
        for (Calendar c : schemes.values()) {
            out.put(String.format("%d-%02d-%02d", c.getYear(), c.getMonth(), c.getDay()), c.getScheme());
        }
        return out;
    }

    /** From the start to the profile. */
    private MyProfileActivity profile(String phone) {
        // Reaches the profile by tapping the nickname, waits up to 3 s for it, then gives its rows
        // 1000 ms to fill in.
        myTab(host, phone);
        host.click(R.id.txt_nickname);
        MyProfileActivity profile = host.runUntil(MyProfileActivity.class, 3000);
        host.run(1000);
        return profile;
    }

    /**
     * Each profile row shows its current value in txt_intro beside the title.
     */
    private static String intro(RecyclerView list, String title) {
        return ((TextView) row(list, title).findViewById(R.id.txt_intro)).getText().toString();
    }

    /**
     * Header values for user 1, then each count area and the avatar open the expected screen.
     */
    @Test
    public void myTab() throws Exception {
        MainActivity main = myTab(host, "13800000001");
        assertEquals("小明", text(host, R.id.txt_nickname));
        assertEquals("用户ID：1", text(host, R.id.txt_user_id));
        assertTrue(text(host, R.id.txt_vip_renew), text(host, R.id.txt_vip_renew).startsWith("您的VIP会员有效期至 "));
        // The friend count on screen must equal the number of friends records stored for user 1,
        // compared as text.
        assertEquals(String.valueOf(host.backend.store().findAll("friends", "userId", 1L).size()), text(host, R.id.txt_count_friend));
        RecyclerView settings = main.findViewById(R.id.recycler_view_3);
        // The red dot on this settings row is expected to be visible for user 1.
        assertEquals(View.VISIBLE, row(settings, "英语锦囊（原系统消息）").findViewById(R.id.img_dot).getVisibility());

        host.click(R.id.layout_count_scene_english);
        host.runUntil(TrainingPlanActivity.class, 3000);
        back(host);
        // This area switches to tab 1 in place rather than opening a screen, so the check reads
        // the main activity and the my tab must be selected again.
        host.click(R.id.layout_count_basic);
        host.run(500);
        assertTrue(((RadioButton) main.findViewById(R.id.btn_tab_1)).isChecked());
        host.click(R.id.btn_tab_3);
        host.run(1000);
        host.click(R.id.layout_count_friend);
        host.runUntil(FriendListActivity.class, 3000);
        back(host);
        // The avatar opens the same profile screen as the nickname.
        host.click(R.id.img_avatar);
        host.runUntil(MyProfileActivity.class, 3000);
    }

    /** The VIP line's three bands by days left (coupons are only told in the last week) and the VIP badge. */
    @Test
    public void vipBands() {
        MainActivity main = myTab(host, "13800000001");
        host.click(R.id.icon_vip);
        // The VIP icon shows a dialog quoting the expiry; its OK button leads to the renew screen.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString().startsWith("您的VIP会员有效期至"));
        dialogButton(host, R.id.btn_ok);
        host.runUntil(MyVipRenewActivity.class, 3000);
        back(host);

        JSONObject user = host.backend.store().user(1);
        // The coupon count is read from the 优惠专区 row first, because the last-week message must
        // quote the same number.
        int coupons = Integer.parseInt(((TextView) row(main.findViewById(R.id.recycler_view_1), "优惠专区").findViewById(R.id.txt_intro)).getText().toString());
        // 3 × 86400 − 600 = 258600 s ahead, just under three full days, and the expected text
        // still reads 3 天.
        user.put("vipExpire", System.currentTimeMillis() / 1000 + 3 * 86400 - 600);
        // Switching to tab 0 and back before checking; the my tab is expected to show the new
        // expiry afterwards.
        host.click(R.id.btn_tab_0);
        host.click(R.id.btn_tab_3);
        host.run(1000);
        assertEquals(String.format("您的VIP会员还有 3 天到期（%d张优惠券可用）", coupons), text(host, R.id.txt_vip_renew));
        assertEquals(R.drawable.icon_me_pay_again, shown(main.findViewById(R.id.btn_vip_renew)));

        // One day in the past puts the user in the expired band, with the open-VIP icon instead of
        // the renew icon.
        user.put("vipExpire", System.currentTimeMillis() / 1000 - 86400);
        host.click(R.id.btn_tab_0);
        host.click(R.id.btn_tab_3);
        host.run(1000);
        assertEquals("您还不是VIP会员或VIP已过期", text(host, R.id.txt_vip_renew));
        assertEquals(R.drawable.icon_open_vip, shown(main.findViewById(R.id.btn_vip_renew)));
    }

    /**
     * Edits nickname, city and avatar and checks both user 1's stored record and the profile rows.
     */
    @Test
    public void editProfileAndAvatar() throws Exception {
        MyProfileActivity profile = profile("13800000001");
        RecyclerView rows = profile.findViewById(R.id.recycler_view);
        JSONObject user = host.backend.store().user(1);

        // nickname: a blank one is refused with the hint, then 明明 is saved
        row(rows, "昵称").performClick();
        // The edit screen opens with the current nickname filled in.
        MyProfileEditActivity edit = host.runUntil(MyProfileEditActivity.class, 3000);
        host.run(500);
        EditText input = edit.findViewById(R.id.input);
        assertEquals("小明", input.getText().toString());
        // Whitespace only counts as blank: the save is refused with the hint toast and the screen
        // stays open.
        input.setText("  ");
        host.click(R.id.btn_save);
        assertEquals("请输入您的昵称", toast());
        input.setText("明明");
        host.click(R.id.btn_save);
        // A valid save returns to the profile; 1500 ms covers the request and the row refresh.
        host.runUntil(MyProfileActivity.class, 3000);
        host.run(1500);
        assertEquals("明明", user.getString("nickName"));
        assertEquals("明明", intro(rows, "昵称"));

        // city from area.json: 天津市 - 天津市 - 河东区
        row(rows, "城市").performClick();
        host.run(300);
        // Wheel positions 1, 0, 1 for the three levels give 天津市 - 天津市 - 河东区, which is stored as
        // county code 120102.
        pick(host, 1, 0, 1);
        assertEquals("120102", user.getString("countyCode"));
        assertEquals("天津市 - 天津市 - 河东区", intro(rows, "城市"));

        // avatar: picked, cropped, uploaded, then set
        host.click(R.id.layout_avatar);
        ((MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(DialogAction.POSITIVE).performClick();
        // The dialog's positive action leads to the picker; pickImage answers both the picker and
        // uCrop with the generated image.
        pickImage(host, profile, image("avatar.png"), true);
        // The first files record of user 1 is taken as this upload, and its url must become the
        // user's headImg.
        JSONObject file = host.backend.store().findAll("files", "userId", 1L).get(0);
        assertEquals(file.getString("url"), user.getString("headImg"));
    }

    /** The pickers start on the stored choice and send codes, not positions: 女 = 2, 大专 = 5, 在校学生 = 1. */
    @Test
    public void profilePickers() {
        MyProfileActivity profile = profile("13800000001");
        RecyclerView rows = profile.findViewById(R.id.recycler_view);
        JSONObject user = host.backend.store().user(1);

        row(rows, "学历").performClick();
        host.run(300);
        // Before any change the education wheel opens on value 2.
        assertEquals(2, wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0).getValue());
        // Position 3 on the wheel; the stored education is then compared with the label 大专.
        pick(host, 3);
        assertEquals("大专", user.getString("education"));
        assertEquals("大专", intro(rows, "学历"));

        row(rows, "身份").performClick();
        host.run(300);
        // The identity wheel opens on value 1.
        assertEquals(1, wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0).getValue());
        // Position 0 is shown as 在校学生; for this row only the shown text is checked.
        pick(host, 0);
        assertEquals("在校学生", intro(rows, "身份"));

        row(rows, "性别").performClick();
        host.run(300);
        // Position 1 on the gender wheel is shown as 女 and stored as gender 2, so the stored value
        // differs from the position.
        pick(host, 1);
        assertEquals(2, user.getIntValue("gender"));
        assertEquals("女", intro(rows, "性别"));
    }

    @Test
    public void changePhoneWithSmsCode() {
        MyProfileActivity profile = profile("13800000001");
        RecyclerView rows = profile.findViewById(R.id.recycler_view);
        row(rows, "手机号").performClick();
        // The mobile edit screen; choosing an area code opens a separate list screen.
        MyProfileMobileEditActivity edit = host.runUntil(MyProfileMobileEditActivity.class, 3000);
        host.click(R.id.layout_area_code);
        SelectPhoneAreaCodeActivity codes = host.runUntil(SelectPhoneAreaCodeActivity.class, 3000);
        host.run(1000);
        RecyclerView list = codes.findViewById(R.id.recycler_view);
        View hk = null;
        // The loop does not stop at a match, so the last laid-out row whose code is +852 is used;
        // the row must be among the laid-out children.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("+852".equals(((TextView) list.getChildAt(i).findViewById(R.id.txt_code)).getText().toString())) {
                hk = list.getChildAt(i);
            }
        }
        // Choosing a code returns to the mobile edit screen, which then shows it.
        hk.performClick();
        host.runUntil(MyProfileMobileEditActivity.class, 3000);
        assertEquals("+852", text(host, R.id.txt_area_code));

        ((EditText) edit.findViewById(R.id.input_mobile)).setText("61234567");
        // Saving with an empty code field is refused with a toast.
        host.click(R.id.btn_save);
        assertEquals("请输入验证码", toast());
        // After sending, the send button is disabled.
        host.click(R.id.btn_send_vcode);
        host.run(1000);
        assertFalse(edit.findViewById(R.id.btn_send_vcode).isEnabled());
        ((EditText) edit.findViewById(R.id.input_vcode)).setText(host.backend.lastCaptcha("61234567"));
        host.click(R.id.btn_save);
        host.runUntil(MyProfileActivity.class, 3000);
        host.run(1500);
        JSONObject user = host.backend.store().user(1);
        // The phone and the area number are stored separately, and the row shows the number
        // without its area code.
        assertEquals("61234567", user.getString("phone"));
        assertEquals("+852", user.getString("areaNumber"));
        assertEquals("61234567", intro(rows, "手机号"));
    }

    /**
     * Both web pages, then log out, log in again, cancel and confirm the account deletion.
     */
    @Test
    public void policyTermsLogoutAndDeleteAccount() throws Exception {
        // Phone 13800000002 is store user 2, whose account this test deletes.
        MyProfileActivity profile = profile("13800000002");
        host.click(R.id.btn_privacy_policy);
        WebviewActivity web = host.runUntil(WebviewActivity.class, 3000);
        assertEquals(Constant.URL_PAGE_PRIVACY_POLICY, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Also makes a real HTTP request to the same URL and expects status 200, so the page must
        // be reachable when the test runs.
        assertEquals(200, ((HttpURLConnection) new URL(Constant.URL_PAGE_PRIVACY_POLICY).openConnection()).getResponseCode());
        back(host);
        host.click(R.id.btn_terms_of_use);
        web = host.runUntil(WebviewActivity.class, 3000);
        assertEquals(Constant.URL_PAGE_TERMS_OF_USE, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(Constant.URL_PAGE_TERMS_OF_USE).openConnection()).getResponseCode());
        back(host);

        // log out: back to the login screen, the token is gone
        host.click(R.id.btn_logout);
        // Confirms the logout dialog.
        dialogButton(host, R.id.btn_ok);
        host.runUntil(LoginActivity.class, 3000);
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(Host.context());
        // The token is expected to be the empty string rather than the x passed as default.
        assertEquals("", sp.objectForKey(Constant.SP_KEY_USER_TOKEN, "x"));

        // log in again and delete the account from the "more" sheet; 再想想 keeps it
        host.login("13800000002");
        // Logging in again can take longer, so up to 10 s are allowed for the main screen.
        host.runUntil(MainActivity.class, 10000);
        host.run(1500);
        host.click(R.id.btn_tab_3);
        host.run(1000);
        host.click(R.id.txt_nickname);
        host.runUntil(MyProfileActivity.class, 3000);
        host.click(R.id.btn_nav_more);
        // The more button reveals the layer holding the delete-account button.
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.layer_logoff).getVisibility());
        host.click(R.id.btn_logoff);
        // Cancelling the confirm dialog leaves user 2 in the store.
        dialogButton(host, R.id.btn_cancel);
        assertNotNull(host.backend.store().user(2));
        host.click(R.id.btn_nav_more);
        host.click(R.id.btn_logoff);
        dialogButton(host, R.id.btn_ok);
        host.runUntil(LoginActivity.class, 3000);
        // After confirming, no user has this phone, and the privacy-agreement flag is expected to
        // be empty as well.
        assertNull(host.backend.store().userByPhone("13800000002"));
        assertEquals("", sp.objectForKey(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY, "x"));
    }

    /**
     * Signs and retells are written to the store first, then the records screen, the daily retell
     * calendar and the sign calendar are checked.
     */
    @Test
    public void myRecords() {
        // If today is the 15th of a month, first is the 1st of the month before.
        LocalDate today = LocalDate.now();
        LocalDate first = today.minusMonths(1).withDayOfMonth(1);
        // The inserts are made while holding the store's monitor, so other code that synchronizes
        // on the store does not run in between.
        synchronized (host.backend.store()) {
            // One sign today and one on first.
            for (long day : new long[]{dayStart(today), dayStart(first)}) {
                JSONObject sign = new JSONObject();
                sign.put("userId", 1L);
                sign.put("signDate", day);
                host.backend.store().insert("signs", sign);
            }
            // Two correct retells, of sentences 111 and 112 in part 11 of film 1, stamped an hour
            // after first's midnight so both fall on that day.
            for (long sentence : new long[]{111, 112}) {
                JSONObject retell = new JSONObject();
                retell.put("userId", 1L);
                retell.put("sentenceId", sentence);
                retell.put("partId", 11L);
                retell.put("filmId", 1L);
                retell.put("correct", true);
                retell.put("score", 1);
                retell.put("createTime", dayStart(first) + 3600);
                host.backend.store().insert("retells", retell);
            }
        }
        MainActivity main = myTab(host, "13800000001");
        row(main.findViewById(R.id.recycler_view_0), "我的战绩").performClick();
        MyRecordsActivity records = host.runUntil(MyRecordsActivity.class, 3000);
        host.run(2000);

        // this week: today signed, the other days not
        LinearLayout week = records.findViewById(R.id.layout_week);
        assertEquals(7, week.getChildCount());
        // getValue runs from 1 for Monday to 7 for Sunday, so the row starts on Monday; on a
        // Wednesday todayIndex is 2.
        int todayIndex = today.getDayOfWeek().getValue() - 1;
        for (int i = 0; i < 7; i++) {
            ImageView icon = week.getChildAt(i).findViewById(R.id.icon_day_sign);
            // Only today's icon shows signed: first lies at least 28 days back, so it never falls
            // in the current week.
            assertEquals(i == todayIndex ? R.mipmap.icon_day_signed : R.mipmap.icon_day_sign,
                    shown(icon));
        }
        // The expected figure counts distinct sentence ids among user 1's correct retells, so two
        // correct retells of one sentence count once.
        long right = host.backend.store().findAll("retells", "userId", 1L).stream()
                .filter(r -> r.getBooleanValue("correct")).map(r -> r.getLongValue("sentenceId")).distinct().count();
        assertEquals(String.valueOf(right), text(host, R.id.txt_cum_retell_correct_score));
        RecyclerView films = records.findViewById(R.id.recycler_view_films);
        // The films list shows one item per myLearn record of user 1.
        assertEquals(host.backend.store().findAll("myLearn", "userId", 1L).size(), films.getAdapter().getItemCount());
        assertEquals(View.GONE, records.findViewById(R.id.txt_no_data).getVisibility());

        // daily retells: none today; the first of last month has the two sentences, marked "2句"
        host.click(R.id.btn_retell_detail);
        MyRecordsDetailActivity detail = host.runUntil(MyRecordsDetailActivity.class, 3000);
        host.run(1500);
        // No retells today, so the sentence list is hidden for the current month.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_sentence).getVisibility());
        // The calendar already holds the 2句 mark for first before moving to that month.
        assertEquals("2句", marks(detail.findViewById(R.id.calendar_view)).get(first.toString()));
        // btn_prev moves one month back; the header has no zero padding, such as year年3月.
        host.click(R.id.btn_prev);
        host.run(1500);
        assertEquals(String.format("%d年%d月", first.getYear(), first.getMonthValue()), text(host, R.id.txt_month));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_sentence).getVisibility());
        // The first film row is film 1, holding the two sentences retold on first.
        View film = ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals(host.backend.store().find("films", "id", 1L).getString("name"), ((TextView) film.findViewById(R.id.txt_film_name)).getText().toString());
        assertEquals(2, ((LinearLayout) film.findViewById(R.id.layout_sentence)).getChildCount());
        back(host);

        // the sign calendar marks both signed days
        host.click(R.id.btn_sign_detail);
        MySignDetailActivity signs = host.runUntil(MySignDetailActivity.class, 3000);
        host.run(1500);
        CalendarView calendar = signs.findViewById(R.id.calendar_view);
        // The calendar's second child must be the app's own sign month view.
        assertTrue(calendar.getChildAt(1) instanceof CalendarSignMonthView);
        Map<String, String> marks = marks(calendar);
        assertEquals("已签到", marks.get(today.toString()));
        assertEquals("已签到", marks.get(first.toString()));
        // Exactly two days are marked: today and first.
        assertEquals(2, marks.size());
    }

    /**
     * Favorites of user 1: switching films, playing, the timer sheets, multi-select removal, then
     * the empty review list.
     */
    @Test
    public void favoritesAndReview() {
        MainActivity main = myTab(host, "13800000001");
        row(main.findViewById(R.id.recycler_view_0), "我的收藏").performClick();
        MyFavoriteActivity fav = host.runUntil(MyFavoriteActivity.class, 3000);
        host.run(2000);
        RecyclerView films = fav.findViewById(R.id.recycler_view_film);
        RecyclerView sentences = fav.findViewById(R.id.recycler_view_sentence);
        // films newest first: Blue Valley (one sentence), then Harbor Lights (two)
        assertEquals(2, films.getAdapter().getItemCount());
        assertEquals(1, sentences.getAdapter().getItemCount());
        films.getChildAt(1).performClick();
        host.run(1500);
        assertEquals(2, sentences.getAdapter().getItemCount());

        // one sentence plays on a tap, and the list ends after it
        sentences.getChildAt(0).performClick();
        // A tap starts playing, shown by the icon_start_d play icon.
        host.run(500);
        assertEquals(R.mipmap.icon_start_d, shown(fav.findViewById(R.id.icon_play)));
        // Playing runs on its own, so the test waits up to 5 s of wall time for the end-of-list
        // toast and then asserts it.
        waitFor(host, () -> "已全部播放完毕".equals(toast()), 5000);
        assertEquals("已全部播放完毕", toast());

        // sleep timer: 10 minutes counts down, 不关闭 stops it; interval 3 s
        host.click(R.id.btn_timer_close);
        // The timer then counts down in minutes and seconds; the pattern takes 10分0秒 or 9分50 to
        // 59秒, allowing a few seconds to pass.
        choose(host, "10分钟");
        host.run(300);
        assertTrue(text(host, R.id.txt_timer_close), text(host, R.id.txt_timer_close).matches("(10分0|9分5\\d)秒"));
        host.click(R.id.btn_timer_close);
        // 不关闭 stops the countdown and puts back the plain label.
        choose(host, "不关闭");
        assertEquals("定时关闭", text(host, R.id.txt_timer_close));
        host.click(R.id.btn_timer_interval);
        choose(host, "3秒");

        // multi-select: nothing chosen is refused; then the newest is removed
        host.click(R.id.btn_select_multi);
        // Multi-select mode shows the footer with its actions.
        assertEquals(View.VISIBLE, fav.findViewById(R.id.layout_footer_actions).getVisibility());
        host.click(R.id.btn_fav_cancel);
        // Cancelling with nothing selected is refused with a toast.
        assertEquals("请选择要取消收藏的句子", toast());
        // In multi-select mode a tap selects the row rather than playing it.
        sentences.getChildAt(0).performClick();
        host.run(300);
        host.click(R.id.btn_fav_cancel);
        dialogButton(host, R.id.btn_ok);
        assertEquals(1, sentences.getAdapter().getItemCount());
        // Sentence 123, the removed one, is gone from user 1's stored collections.
        assertTrue(host.backend.store().findAll("sentenceCollections", "userId", 1L).stream().noneMatch(r -> r.getLongValue("sentenceId") == 123L));

        // select all and play: the rest plays
        host.click(R.id.btn_select_all);
        // Select all turns its own label into 取消全选.
        assertEquals("取消全选", text(host, R.id.btn_select_all));
        host.click(R.id.btn_play_select);
        host.run(300);
        // Playing the selection leaves multi-select and hides the footer; the player field
        // mPlayer, read by reflection, must then hold the backend URL of sentence 111's source.
        assertEquals(View.GONE, fav.findViewById(R.id.layout_footer_actions).getVisibility());
        // the one left (Harbor Lights' first line) plays
        assertEquals(DataSource.toDataSource(host.backend.url(host.backend.store().find("sentences", "id", 111L).getString("sentenceSrc"))),
                shadowOf(ReflectionHelpers.<MediaPlayer>getField(fav, "mPlayer")).getDataSource());
        // Back to the main screen for the review entry.
        back(host);

        // the review list (listening films) is empty for this user
        row(main.findViewById(R.id.recycler_view_0), "我的复习").performClick();
        // The review list opens the same activity class as the favorites list.
        MyFavoriteActivity review = host.runUntil(MyFavoriteActivity.class, 3000);
        host.run(2000);
        // The sourceType extra 2 marks this opening as the review list.
        assertEquals("2", review.getIntent().getStringExtra("sourceType"));
        // User 1 has nothing to review, so the no-data layout shows.
        assertEquals(View.VISIBLE, review.findViewById(R.id.layout_no_data).getVisibility());
    }
}
