package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.FriendTalkWithEasyUIActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MonosyllableShareActivity;
import com.dravalin.tingdian.activity.MyInviteActivity;
import com.dravalin.tingdian.activity.MyRecordsActivity;
import com.dravalin.tingdian.activity.MyRecordsShareActivity;
import com.dravalin.tingdian.activity.NumberShareActivity;
import com.dravalin.tingdian.activity.SceneEnglishPartRetellShareActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughShareActivity;
import com.dravalin.tingdian.activity.SceneEnglishShareFriendsChooseActivity;
import com.dravalin.tingdian.activity.SceneEnglishShareToEnglishCornerActivity;
import com.dravalin.tingdian.activity.SceneEnglishShareToFriendsActivity;
import com.dravalin.tingdian.activity.SceneEnglishShareToWechatActivity;
import com.dravalin.tingdian.activity.ShareDialogActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.activity.WordPairsShareActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * A retell recording or a card (drawn with the invite QR code) goes to a friend's chat, to the
 * English corner or to WeChat (not installed here); the invite page shows, saves and shares the invite.
 * Native graphics: the cards are real pictures whose QR code is read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareTest {

    private static final String PHONE = "13800000001";

    private Host host;

    @Before
    public void setUp() throws Exception {
        EMClient.getInstance().logout(false, null);
        host = new Host();
    }

    @After
    public void tearDown() {
        // The chat SDK keeps its user for the whole JVM, like a process does.
        EMClient.getInstance().logout(false, null);
        host.close();
    }

    // ---- helpers ----

    /** The invite link every QR code carries: 小明's coupon page. */
    private String inviteUrl() {
        return host.backend.url("/share/invite/TD0001");
    }

    /** The text of the QR code in a picture that holds the code alone. */
    private static String qr(File image) throws Exception {
        return qr(image, null);
    }

    /**
     * The text of the QR code in a picture of a share card, read where the card's code view lies.
     * ZXing's finder takes some codes' own modules for finder patterns (about one URL in 70, and the
     * backend's port varies), so the code is read on its own, as a pure barcode.
     */
    private static String qr(File image, Activity card) throws Exception {
        BufferedImage img = ImageIO.read(image);
        if (card != null) {
            View code = card.findViewById(R.id.img_qrcode);
            int[] cardAt = new int[2];
            int[] codeAt = new int[2];
            card.findViewById(R.id.layout_share_image).getLocationInWindow(cardAt);
            code.getLocationInWindow(codeAt);
            img = img.getSubimage(codeAt[0] - cardAt[0], codeAt[1] - cardAt[1], code.getWidth(), code.getHeight());
        }
        int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** 小明's newest corner post. */
    private JSONObject lastPost() {
        synchronized (host.backend.store()) {
            List<JSONObject> mine = host.backend.store().findAll("community", "vipInfoId", 1L);
            return mine.get(mine.size() - 1);
        }
    }

    private int count(String table) {
        synchronized (host.backend.store()) {
            return host.backend.store().table(table).size();
        }
    }

    /** The uploaded file a backend URL names. */
    private File uploaded(String url) {
        synchronized (host.backend.store()) {
            return new File(host.backend.store().find("files", "url", url).getString("path"));
        }
    }

    /** Picks the friend by nickname on the friend chooser a share screen opened. */
    private void pickFriend(String nickname) {
        SceneEnglishShareFriendsChooseActivity choose = host.runUntil(SceneEnglishShareFriendsChooseActivity.class, 3000);
        host.run(1000);
        RecyclerView friends = choose.findViewById(R.id.recycler_view);
        for (int i = 0; i < friends.getChildCount(); i++) {
            if (nickname.equals(text(friends.getChildAt(i), R.id.txt_name))) {
                friends.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no friend " + nickname);
    }

    /** The card share's corner button: the first tap asks for storage, granted as a user does; then it posts. */
    private JSONObject postCardToCorner() {
        host.click(R.id.btn_share_english_corner);
        assertEquals("保存图片失败", toast());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(host.top()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf((Application) Host.context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int posts = count("community");
        host.click(R.id.btn_share_english_corner);
        host.run(1000);
        assertEquals("分享成功", toast());
        assertEquals(posts + 1, count("community"));
        return lastPost();
    }

    /** The card goes to 小红: it shows as a picture in the chat that opens. */
    private void sendCardToFriend() {
        host.click(R.id.btn_share_friend);
        pickFriend("小红");
        FriendTalkWithEasyUIActivity chat = host.runUntil(FriendTalkWithEasyUIActivity.class, 5000);
        host.run(500);
        assertEquals("u2", chat.getIntent().getStringExtra("username"));
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("u2").getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertEquals("小明", sent.getStringAttribute("fromNickname", ""));
        chat.finish();
    }

    /** What 小红 finds from 小明 when she logs in to chat: his last message. */
    private static EMMessage friendReceives() throws InterruptedException {
        EMClient.getInstance().logout(false, null);
        Host.hxLogin("u2", "pw0002");
        EMConversation fromMing = EMClient.getInstance().chatManager().getConversation("u1");
        assertTrue(fromMing.getUnreadMsgCount() > 0);
        return fromMing.getLastMessage();
    }

    /** The corner tab's feed, from the main screen; returns its newest row. */
    private View feedTop(MainActivity main) {
        host.runUntil(MainActivity.class, 5000);
        // Android resumes whatever comes back on top; the host resumes only the screen that started the
        // last one, which here closed before the one it started.
        if (!main.isResumed()) {
            host.stack.get(host.stack.size() - 1).controller.resume();
        }
        host.tab(2);
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        tabs.requireView().findViewById(R.id.btn_tab_0).performClick();
        host.run(1500);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A recording in the app's files, as the retell input leaves it. */
    private static File recording() throws Exception {
        File wav = new File(Host.context().getFilesDir(), "retell.wav");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(new byte[1600]);
        }
        return wav;
    }

    /** After recording a retell, 小明 shares it to 小红, to the corner, and to WeChat. */
    @Test
    public void shareRetell() throws Exception {
        MainActivity main = host.home(PHONE);
        // The retell tab's share button hands over the sentence with the recording, as the part's list gave it.
        JSONObject s;
        synchronized (host.backend.store()) {
            s = host.backend.store().find("sentences", "id", 111L);
        }
        JSONObject item = new JSONObject();
        item.put("sentenceId", 111);
        item.put("sentence", s.getString("sentence"));
        item.put("sentenceSrc", host.backend.url(s.getString("sentenceSrc")));
        item.put("duration", s.getIntValue("duration"));
        SceneEnglishSentenceModel model = new SceneEnglishSentenceModel(item);
        model.partId = 11;
        model.userAudioUrl = recording().getPath();
        Intent share = new Intent(Host.context(), SceneEnglishPartRetellShareActivity.class).putExtra("model", model);
        host.start(share, host.stack.get(host.stack.size() - 1), -1);

        // to 小红: with nothing chosen the screen says so; then her voice and the sentence go
        host.click(R.id.btn_share_friend);
        pickFriend("小红");
        SceneEnglishShareToFriendsActivity friend = host.runUntil(SceneEnglishShareToFriendsActivity.class, 3000);
        host.run(500);
        assertEquals("小红", text(friend, R.id.txt_friend_nickname));
        assertEquals("我的", text(friend, R.id.txt_who));
        host.click(R.id.btn_share_my_voice);
        host.click(R.id.btn_share_original_voice);
        host.click(R.id.btn_share_sentence);
        host.click(R.id.btn_ok);
        assertEquals("请至少选择一个需要分享的内容", toast());
        host.click(R.id.btn_share_my_voice);
        host.click(R.id.btn_share_sentence);
        ((EditText) friend.findViewById(R.id.input_comment)).setText("听听我这句");
        host.click(R.id.btn_ok);
        host.runUntil(SceneEnglishPartRetellShareActivity.class, 3000);
        assertEquals("分享成功", toast());
        JSONObject sent = JSON.parseObject(((EMTextMessageBody) EMClient.getInstance().chatManager()
                .getConversation("u2").getLastMessage().getBody()).getMessage());
        assertEquals(1, sent.getIntValue("msgType"));
        assertEquals("听听我这句", sent.getString("msgTxt"));
        assertEquals("Excuse me, is this the way to the harbor?", sent.getString("sentence"));
        assertNull(sent.getJSONObject("voice").get("oriVoice"));
        String voiceUrl = sent.getJSONObject("voice").getJSONObject("vipVoice").getString("url");
        assertTrue(voiceUrl.endsWith(".wav"));
        assertTrue(uploaded(voiceUrl).exists());

        // to the corner, with a comment
        host.click(R.id.btn_share_english_corner);
        SceneEnglishShareToEnglishCornerActivity corner = host.runUntil(SceneEnglishShareToEnglishCornerActivity.class, 3000);
        // the original voice (9 s) is played first; the post carries the recording's 5 s
        String original = host.backend.url(s.getString("sentenceSrc"));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(
                ds.equals(DataSource.toDataSource(original)) ? 9000 : 5000, 0));
        host.run(500);
        host.click(R.id.layout_original_voice_container);
        host.run(300);
        ((EditText) corner.findViewById(R.id.input_comment)).setText("港口这句");
        host.click(R.id.btn_ok);
        host.run(1000);
        assertEquals("分享成功", toast());
        JSONObject post = lastPost();
        assertEquals(5, post.getIntValue("vipVideoDuration"));
        assertEquals(1, post.getIntValue("communityType"));
        assertEquals(111L, post.getLongValue("filmFragmentDtlId"));
        assertTrue(post.getString("vipVoiceUrl").endsWith(".wav"));
        assertEquals("Excuse me, is this the way to the harbor?", post.getString("voiceContent"));

        // to WeChat: the share is recorded and the web card goes to WeChat, which is not there
        host.start(share, host.stack.get(host.stack.size() - 1), -1);
        host.click(R.id.btn_share_wechat);
        SceneEnglishShareToWechatActivity wechat = host.runUntil(SceneEnglishShareToWechatActivity.class, 3000);
        host.click(R.id.btn_ok);
        host.run(1500);
        JSONObject wx;
        synchronized (host.backend.store()) {
            wx = host.backend.store().find("wxShares", "sentenceId", 111L);
        }
        assertNotNull(wx);
        assertTrue(wx.getString("voiceUrl").endsWith(".wav"));
        assertTrue(host.top() == wechat);
        host.click(R.id.btn_cancel);

        // the corner's feed shows the recording; 小红 has the message
        View top = feedTop(main);
        assertEquals("港口这句", text(top, R.id.txt_content));
        assertEquals(View.VISIBLE, top.findViewById(R.id.layout_voice).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.layout_original_voice).getVisibility());
        EMMessage received = friendReceives();
        assertEquals("听听我这句", JSON.parseObject(((EMTextMessageBody) received.getBody()).getMessage()).getString("msgTxt"));
    }

    /** The done film's pass card from the training plan, with the invite QR code, to the corner, 小红 and WeChat. */
    @Test
    public void sharePassCard() throws Exception {
        MainActivity main = host.home(PHONE);
        host.click(R.id.btn_training_plan);
        TrainingPlanActivity plan = host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1000);
        RecyclerView learning = plan.findViewById(R.id.recycler_view_leaning);
        for (int i = 0; i < learning.getChildCount(); i++) {
            if ("Blue Valley".equals(text(learning.getChildAt(i), R.id.txt_name))) {
                learning.getChildAt(i).findViewById(R.id.btn_share).performClick();
            }
        }
        SceneEnglishPassThroughShareActivity card = host.runUntil(SceneEnglishPassThroughShareActivity.class, 5000);
        host.run(1000);
        assertEquals("我在电影 蓝色山谷", text(card, R.id.txt_title));
        assertEquals("7.9", text(card, R.id.txt_score_douban));
        assertEquals("7.3", text(card, R.id.txt_score_imdb));
        assertEquals(R.mipmap.icon_star_primary, shadowOf(((ImageView) card.findViewById(R.id.img_star_1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_star_primary_empty, shadowOf(((ImageView) card.findViewById(R.id.img_star_2)).getDrawable()).getCreatedFromResId());

        // the corner gets the card as a .jpg whose code opens the invite; a second post reuses the upload
        JSONObject post = postCardToCorner();
        assertEquals(2, post.getIntValue("communityType"));
        assertEquals(1, post.getIntValue("contentType"));
        assertTrue(post.getString("vipVoiceUrl").endsWith(".jpg"));
        assertEquals(inviteUrl(), qr(uploaded(post.getString("vipVoiceUrl")), card));
        int files = count("files");
        host.click(R.id.btn_share_english_corner);
        host.run(800);
        assertEquals(files, count("files"));
        assertEquals(post.getString("vipVoiceUrl"), lastPost().getString("vipVoiceUrl"));

        // WeChat is not installed: nothing leaves, the card stays
        host.click(R.id.btn_share_wechat);
        assertTrue(host.top() == card);

        sendCardToFriend();
        host.runUntil(SceneEnglishPassThroughShareActivity.class, 3000).finish();
        host.runUntil(TrainingPlanActivity.class, 3000).finish();
        View top = feedTop(main);
        assertEquals(View.VISIBLE, top.findViewById(R.id.img_user_share).getVisibility());
        assertEquals(EMMessage.Type.IMAGE, friendReceives().getType());
    }

    /** The number level's result card after finishing level 1, to the corner and to 小红. */
    @Test
    public void shareBasicTrainingCard() throws Exception {
        host.home(PHONE);
        // The level's success dialog opens the card with the level, as NumberDetailActivity's 分享 does.
        host.start(new Intent(Host.context(), NumberShareActivity.class).putExtra("grade", "1"), host.stack.get(host.stack.size() - 1), -1);
        NumberShareActivity card = host.runUntil(NumberShareActivity.class, 3000);
        host.run(1000);
        assertEquals("我在示例课堂「数字听训」第1关", text(card, R.id.txt_title));

        JSONObject post = postCardToCorner();
        assertEquals(4, post.getIntValue("contentType"));
        assertTrue(post.getString("vipVoiceUrl").endsWith(".jpg"));
        assertEquals(inviteUrl(), qr(uploaded(post.getString("vipVoiceUrl")), card));

        sendCardToFriend();
        assertEquals(EMMessage.Type.IMAGE, friendReceives().getType());
    }

    /** The records card carries the numbers of 我的战绩, to the corner and to 小红. */
    @Test
    public void shareRecordsCard() throws Exception {
        // 小明 has signed in today.
        synchronized (host.backend.store()) {
            JSONObject sign = new JSONObject();
            sign.put("userId", 1L);
            sign.put("signDate", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            host.backend.store().insert("signs", sign);
        }
        MainActivity main = host.home(PHONE);
        host.tab(3);
        RecyclerView menu = main.findViewById(R.id.recycler_view_0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("我的战绩".equals(text(menu.getChildAt(i), R.id.txt_title))) {
                menu.getChildAt(i).performClick();
            }
        }
        MyRecordsActivity records = host.runUntil(MyRecordsActivity.class, 3000);
        host.run(1500);
        host.click(R.id.btn_share);
        MyRecordsShareActivity card = host.runUntil(MyRecordsShareActivity.class, 3000);
        host.run(1000);
        assertEquals("1", text(card, R.id.txt_online_num));
        assertEquals(text(records, R.id.txt_cum_retell_correct_score), text(card, R.id.txt_repeat_num));
        assertEquals(card.getIntent().getStringExtra("countTotalGradeNum"), text(card, R.id.txt_grade_num));

        JSONObject post = postCardToCorner();
        assertEquals(4, post.getIntValue("contentType"));
        assertEquals(inviteUrl(), qr(uploaded(post.getString("vipVoiceUrl")), card));

        sendCardToFriend();
        assertEquals(EMMessage.Type.IMAGE, friendReceives().getType());
    }

    /** The invite page: the QR code, the invited friends, saving the code, and the link to WeChat. */
    @Test
    public void inviteFriends() throws Exception {
        // A second invitee has since closed the account.
        synchronized (host.backend.store()) {
            JSONObject gone = new JSONObject();
            gone.put("inviterId", 1L);
            gone.put("userId", 999L);
            gone.put("createTime", System.currentTimeMillis() / 1000);
            host.backend.store().insert("invites", gone);
        }
        MainActivity main = host.home(PHONE);
        host.tab(3);
        RecyclerView menu = main.findViewById(R.id.recycler_view_1);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("时长奖励（邀请好友）".equals(text(menu.getChildAt(i), R.id.txt_title))) {
                menu.getChildAt(i).performClick();
            }
        }
        MyInviteActivity invite = host.runUntil(MyInviteActivity.class, 3000);
        host.run(1500);

        // the code opens the invite page
        File shown = new File(Host.context().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(shown)) {
            ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap()
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(inviteUrl(), qr(shown));

        // two invitees; 小红 bought with 小明's coupon, which earned him a week
        assertEquals("2", text(invite, R.id.txt_count_friend));
        assertEquals("7", text(invite, R.id.txt_count_days));
        RecyclerView list = invite.findViewById(R.id.recycler_view);
        assertEquals("优惠券（+0天）", text(list.getChildAt(0), R.id.txt_give_date));
        list.getChildAt(0).performClick();
        assertEquals("此账号已注销", toast());
        assertEquals("138****0002", text(list.getChildAt(1), R.id.txt_name));
        assertEquals("优惠券（+7天）", text(list.getChildAt(1), R.id.txt_give_date));
        list.getChildAt(1).performClick();
        UserHomeActivity home = host.runUntil(UserHomeActivity.class, 3000);
        assertEquals("2", home.getIntent().getStringExtra("id"));
        home.finish();
        host.runUntil(MyInviteActivity.class, 3000);

        // saving asks for all-files access on the settings page; allowed there, the code is saved
        AppOpsManager ops = Host.context().getSystemService(AppOpsManager.class);
        String pkg = Host.context().getPackageName();
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        host.click(R.id.btn_save_qrcode);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        shadowOf(invite).receiveResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + pkg)),
                Activity.RESULT_OK, null);
        host.run(300);
        assertEquals("保存成功", toast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), Host.context().getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(inviteUrl(), qr(saved[0]));

        // the invite link goes to WeChat as a web card; the sheet closes
        host.click(R.id.btn_invite);
        ShareDialogActivity sheet = host.runUntil(ShareDialogActivity.class, 3000);
        assertEquals(inviteUrl(), sheet.getIntent().getStringExtra("url"));
        assertEquals("小明邀请你一起看电影学英语", sheet.getIntent().getStringExtra("title"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_share_wechat_circle).getVisibility());
        host.click(R.id.btn_share_wechat);
        host.run(1500);
        assertTrue(sheet.isFinishing() || sheet.isDestroyed());
        assertTrue(host.top() instanceof MyInviteActivity);
    }

    // ---- rules ----

    /** The cards' titles and pictures follow the level and zone they are opened with; the pass card needs a film. */
    @Test
    public void cardTitlesFollowTheLevel() {
        host.signIn(1);
        Activity a = open(new Intent(Host.context(), NumberShareActivity.class));
        assertEquals("我在示例课堂「数字听训」", text(a, R.id.txt_title));
        assertEquals(R.drawable.img_share_tpl_number_all, picture(a));
        a = open(new Intent(Host.context(), MonosyllableShareActivity.class).putExtra("type", "2").putExtra("grade", "0"));
        assertEquals("我在听典英语「调音师」辅音区", text(a, R.id.txt_title));
        assertEquals(R.drawable.img_share_tpl_monosyllable_all, picture(a));
        a = open(new Intent(Host.context(), MonosyllableShareActivity.class).putExtra("type", "1").putExtra("grade", "3"));
        assertEquals("我在听典英语「调音师」元音区3关", text(a, R.id.txt_title));
        assertEquals(R.drawable.img_share_tpl_monosyllable_single, picture(a));
        a = open(new Intent(Host.context(), WordPairsShareActivity.class).putExtra("grade", "x"));
        assertEquals("我在听典英语「迷你对」", text(a, R.id.txt_title));
        assertEquals(R.drawable.img_share_tpl_word_pairs_all, picture(a));
        // the pass tab shares a part (grade 1); without a film the card closes
        a = open(new Intent(Host.context(), SceneEnglishPassThroughShareActivity.class)
                .putExtra("partName", "Arrival").putExtra("grade", "1").putExtra("movieId", "1"));
        assertEquals("我在电影 港湾灯火 片段 Arrival", text(a, R.id.txt_title));
        assertEquals(R.drawable.img_share_tpl_pass_1, picture(a));
        a = open(new Intent(Host.context(), SceneEnglishPassThroughShareActivity.class).putExtra("grade", "1"));
        assertTrue(a.isFinishing() || a.isDestroyed());
    }

    private Activity open(Intent intent) {
        Activity a = host.start(intent, null, -1);
        host.run(800);
        return a;
    }

    private static int picture(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.img_share)).getDrawable()).getCreatedFromResId();
    }
}
