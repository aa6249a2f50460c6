/*
 * Exercises the English corner feed and its filter, the friends tab, friend lists, user home
 * pages, and screens no button in the app opens, all against the `Host`'s stub backend. Each test
 * builds a fresh `Host`, goes home as 小明 with `home(PHONE)`, then clicks views and steps time with
 * `run`. Assertions check both what the views show and the rows in the backend `Store`, which the
 * tests read and change only while holding the store's monitor. Helpers lay out and find
 * `RecyclerView` rows and join their texts with "|" so a whole list is compared in one string.
 * `PhoneContacts` serves the address book the contacts screen reads, and `tearDown` logs the chat
 * SDK out before closing the host.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.text;
import static com.dravalin.tingdian.Host.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.CommentDialogActivity;
import com.dravalin.tingdian.activity.EnglishCornerFilterActivity;
import com.dravalin.tingdian.activity.FriendAddActivity;
import com.dravalin.tingdian.activity.FriendApplyActivity;
import com.dravalin.tingdian.activity.FriendListActivity;
import com.dravalin.tingdian.activity.FriendMobileActivity;
import com.dravalin.tingdian.activity.FriendMobileContactActivity;
import com.dravalin.tingdian.activity.FriendReportActivity;
import com.dravalin.tingdian.activity.FriendSearchActivity;
import com.dravalin.tingdian.activity.FriendTalkActivity;
import com.dravalin.tingdian.activity.FriendTalkWithEasyUIActivity;
import com.dravalin.tingdian.activity.LoginActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.PhotoPreviewActivity;
import com.dravalin.tingdian.activity.SceneEnglishChooseActivity;
import com.dravalin.tingdian.activity.SceneEnglishShareFriendsChooseActivity;
import com.dravalin.tingdian.activity.UserEnglishCornerActivity;
import com.dravalin.tingdian.activity.UserHomeActivity;
import com.dravalin.tingdian.activity.UserPrivacyPolicyDialogActivity;
import com.dravalin.tingdian.adapter.FriendMobileRecyclerViewAdapter;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.fragment.EnglishCornerFragment;
import com.dravalin.tingdian.model.FriendsModel;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ypx.imagepicker.ImagePicker;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/**
 * The English corner, friends and chat screens (also those nothing opens), run from the
 * start as the seeded user 小明 (id 1), whose friends are 小红, 老李, Lucy (pinned), Tom, 阿杰 and Emma.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CornerFriendsTest {

    /**
     * The seeded account's number; `home` and `login` sign in with it, and the contacts screen
     * shows it as the bound number.
     */
    private static final String PHONE = "13800000001";

    /**
     * Assigned by each test and closed in `tearDown`.
     */
    private Host host;

    /**
     * Logs the chat SDK out even after a failed test, so the next test does not start with 小明
     * signed in to chat.
     */
    @After
    public void tearDown() {
        // The chat SDK keeps its user for the whole JVM, like a process does.
        EMClient.getInstance().logout(false, null);
        // Null when a test failed before creating its host.
        if (host != null) {
            host.close();
        }
    }

    /** From the start to the corner sub-tab of the third main tab; returns the feed's fragment. */
    private EnglishCornerFragment openCorner(MainActivity main) {
        // Third main tab; its fragment then shows the feed on sub-tab 0, which loads within the
        // 1500 ms run.
        host.click(R.id.btn_tab_2);
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        tabs.requireView().findViewById(R.id.btn_tab_0).performClick();
        host.run(1500);
        // The feed sits in the tabs fragment's child fragment manager, not in the activity's.
        return (EnglishCornerFragment) tabs.getChildFragmentManager().findFragmentById(R.id.layout_fragment);
    }

    /** The laid-out row at an adapter position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // Scrolling and a short run are both needed before the holder exists, because positions
        // that are not laid out have no holder.
        list.scrollToPosition(position);
        host.run(300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when the row could not be laid out.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The texts of a row's liked names or comments, joined by "|". */
    private static String texts(ViewGroup group) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Liked names are plain `TextView` children and comment rows are groups holding
            // `txt_comment`; other children are skipped.
            TextView t = v instanceof TextView ? (TextView) v : v.findViewById(R.id.txt_comment);
            if (t != null) {
                // The separator goes only between entries; names "小明 , " and "小红" join to "小明 ,
                // |小红", since each liked name but the last carries its own " , ".
                sb.append(sb.length() > 0 ? "|" : "").append(t.getText());
            }
        }
        return sb.toString();
    }

    private static String comments(View row) {
        RecyclerView rv = row.findViewById(R.id.recycler_view_comments);
        // The nested list is measured at a fixed 600 px width with unbounded height and laid out,
        // so every comment row becomes a child even if the outer list has not laid it out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 600, rv.getMeasuredHeight());
        return texts(rv);
    }

    /** The first laid-out row of a list whose view with the id shows the text. */
    private static View rowWith(RecyclerView list, int id, String text) {
        // Looks only at laid-out children, so a row scrolled away is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (text.equals(text(v, id))) {
                return v;
            }
        }
        // No match among the laid-out rows fails the test.
        throw new AssertionError("no row " + text);
    }

    /** The names the list's laid-out rows show, joined by "|". */
    private static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // One entry per laid-out row in screen order, so rows off screen are missing from the
            // string.
            sb.append(i > 0 ? "|" : "").append(text(list.getChildAt(i), R.id.txt_name));
        }
        return sb.toString();
    }

    private EnglishCornerFilterActivity openFilter(MainActivity main) {
        // The filter screen opens from Main's action bar; 300 ms lets its type list lay out before
        // `chooseType` searches it.
        main.findViewById(R.id.btn_filter).performClick();
        EnglishCornerFilterActivity filter = host.runUntil(EnglishCornerFilterActivity.class, 3000);
        host.run(300);
        return filter;
    }

    private void chooseType(EnglishCornerFilterActivity filter, String name) {
        // The type is picked by the text its tag shows.
        rowWith(filter.findViewById(R.id.recycler_view_type), R.id.txt_tag, name).performClick();
        host.run(200);
    }

    private static int drawableRes(ImageView view) {
        // Tells the plain filter icon from the active one by the resource the drawable came from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String latestToast() {
        // Assumes the latest toast's view is itself a `TextView`.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Clicks the view under root that shows the text. */
    private void clickText(View root, String text) {
        // Fails the test when nothing under root shows the text.
        View found = withText(root, text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        found.performClick();
        host.run(300);
    }

    private void confirmDialog() {
        // The latest dialog must be a showing `MaterialDialog`; its positive button is pressed and
        // 1500 ms lets the backend request finish.
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getActionButton(DialogAction.POSITIVE).performClick();
        host.run(1500);
    }

    private boolean liked(long post, long user) {
        // Store reads here take the same lock that every store access in these tests holds.
        synchronized (host.backend.store()) {
            // True when any like row on the post carries the user's id.
            return host.backend.store().findAll("communityLikes", "communityId", post).stream()
                    .anyMatch(l -> l.getLongValue("vipInfoId") == user);
        }
    }

    private JSONObject comment(long author, String text) {
        synchronized (host.backend.store()) {
            // The first comment by the author with exactly this text, or null; deletion checks
            // rely on the null.
            return host.backend.store().findAll("communityComments", "vipInfoId", author).stream()
                    .filter(c -> text.equals(c.getString("comment"))).findFirst().orElse(null);
        }
    }

    @Test
    public void feed_playLikeCommentReplyDelete() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);
        EnglishCornerFragment corner = openCorner(main);
        RecyclerView list = main.findViewById(R.id.recycler_view);

        // Seven notices are unread; Lucy likes his other post while he looks on and the push refreshes the banner.
        assertEquals("7条新消息", text(main.getWindow().getDecorView(), R.id.txt_unread_count));
        // The new notice is addressed to user 1 from user 101 about post 10, with flag 1 and
        // unread, so it adds one to the count.
        synchronized (host.backend.store()) {
            JSONObject msg = new JSONObject();
            msg.put("toId", 1);
            msg.put("fromId", 101);
            msg.put("communityId", 10);
            msg.put("flag", 1);
            msg.put("createTime", Store.now());
            msg.put("isRead", false);
            host.backend.store().insert("communityMsgs", msg);
        }
        // A custom push makes the app fetch the count again: 7 + 1 gives "8条新消息".
        JPushInterface.deliverCustomMessage(Host.context(), "");
        host.run(1500);
        assertEquals("8条新消息", text(main.getWindow().getDecorView(), R.id.txt_unread_count));

        // Newest first: Lucy's sentence, liked by 小明 and 小红, with 小明's comment and Lucy's reply.
        View lucy = row(list, 0);
        assertEquals("Lucy", text(lucy, R.id.txt_name));
        assertEquals("今天练了这句，发音还行吗？", text(lucy, R.id.txt_content));
        // Each liked name but the last carries its own " , ".
        assertEquals("小明 , |小红", texts(lucy.findViewById(R.id.layout_liked_list)));
        // Replies read "name 回复 name：text" and follow the comment they belong to.
        assertEquals("小明：读得很标准！|Lucy 回复 小明：谢谢~", comments(lucy));

        // Her recording plays.
        lucy.findViewById(R.id.layout_voice_container).performClick();
        host.run(800);
        // Reads the fragment's player by its field name, so renaming that field breaks this test.
        MediaPlayer player = ReflectionHelpers.getField(corner, "aPlayer");
        ShadowMediaPlayer shadow = shadowOf(player);
        // The data source is the post's voice URL from the backend.
        assertTrue(ReflectionHelpers.<String>getField(shadow.getDataSource(), "dataSource").endsWith("/media/corner_voice_1.wav"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // Played again and scrolled away at once, it plays on.
        lucy.findViewById(R.id.layout_voice_container).performClick();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.run(800);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // The old row view may have been recycled by the scroll, so it is fetched again.
        lucy = row(list, 0);

        // 小明 takes his like back through the "more" menu, which offers "取消" for a post he liked.
        lucy.findViewById(R.id.btn_more).performClick();
        host.run(300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layer_more).getVisibility());
        // The menu offers "取消" because 小明 has liked this post.
        assertEquals("取消", text(main.findViewById(R.id.layer_more), R.id.txt_like_status));
        host.click(R.id.btn_like);
        host.run(800);
        // Post 1, user 1: his like row is gone from the store.
        assertFalse(liked(1, 1));
        lucy = row(list, 0);
        // With one name left, no " , " follows it.
        assertEquals("小红", texts(lucy.findViewById(R.id.layout_liked_list)));
        // Liked again, he goes to the end of the names.
        lucy.findViewById(R.id.btn_more).performClick();
        host.run(300);
        // Once unliked, the menu offers "点赞" again.
        assertEquals("点赞", text(main.findViewById(R.id.layer_more), R.id.txt_like_status));
        host.click(R.id.btn_like);
        host.run(800);
        assertTrue(liked(1, 1));
        lucy = row(list, 0);
        // The new like is appended, so he now comes after 小红.
        assertEquals("小红 , |小明", texts(lucy.findViewById(R.id.layout_liked_list)));

        // ...and comments on it; an empty comment is not sent.
        lucy.findViewById(R.id.btn_more).performClick();
        host.run(300);
        host.click(R.id.btn_comment);
        CommentDialogActivity dialog = host.runUntil(CommentDialogActivity.class, 3000);
        // With an empty input, sending keeps the dialog open.
        host.click(R.id.btn_send);
        assertFalse(dialog.isFinishing());
        ((EditText) dialog.findViewById(R.id.input_comment)).setText("发音很清楚");
        host.click(R.id.btn_send);
        // A sent comment closes the dialog and Main reloads the feed.
        host.runUntil(MainActivity.class, 3000);
        host.run(1000);
        assertEquals("操作成功", latestToast());
        JSONObject mine = comment(1, "发音很清楚");
        // A top-level comment is stored at level 1.
        assertEquals(1, mine.getIntValue("level"));
        lucy = row(list, 0);
        assertEquals("小明：读得很标准！|Lucy 回复 小明：谢谢~|小明：发音很清楚", comments(lucy));

        // A tap on Lucy's reply answers her.
        RecyclerView commentList = lucy.findViewById(R.id.recycler_view_comments);
        // Child 1 is Lucy's reply; tapping it answers her rather than the post.
        commentList.getChildAt(1).performClick();
        host.run(300);
        dialog = host.runUntil(CommentDialogActivity.class, 3000);
        // The hint names whom the comment will answer.
        assertEquals("回复Lucy：", ((EditText) dialog.findViewById(R.id.input_comment)).getHint().toString());
        ((EditText) dialog.findViewById(R.id.input_comment)).setText("不客气");
        host.click(R.id.btn_send);
        host.runUntil(MainActivity.class, 3000);
        host.run(1000);
        JSONObject reply = comment(1, "不客气");
        // A reply is stored at level 2, pointing through `commentId` and `refId` to seeded
        // comments 1 and 2.
        assertEquals(2, reply.getIntValue("level"));
        assertEquals(1, reply.getLongValue("commentId"));
        assertEquals(2, reply.getLongValue("refId"));
        // The new reply is listed inside its thread, before his later top-level comment.
        assertEquals("小明：读得很标准！|Lucy 回复 小明：谢谢~|小明 回复 Lucy：不客气|小明：发音很清楚", comments(row(list, 0)));

        // Deleting his first comment takes its replies with it.
        commentList = row(list, 0).findViewById(R.id.recycler_view_comments);
        // The first comment, his own, offers a remove button.
        commentList.getChildAt(0).findViewById(R.id.btn_remove).performClick();
        host.run(300);
        confirmDialog();
        // Both the comment and the reply in its thread are gone from the store.
        assertNull(comment(1, "读得很标准！"));
        assertNull(comment(1, "不客气"));
        assertEquals("小明：发音很清楚", comments(row(list, 0)));

        // 小红's picture opens in the preview.
        row(list, 1).findViewById(R.id.img_user_share).performClick();
        PhotoPreviewActivity photo = host.runUntil(PhotoPreviewActivity.class, 3000);
        // The preview gets the picture's full URL from the backend.
        assertTrue(photo.getIntent().getStringExtra("url").endsWith("/media/corner_share_1.jpg"));
        // Tapping the photo closes the preview.
        host.click(R.id.photo_view);
        host.runUntil(MainActivity.class, 3000);

        // 小明 deletes his own post; others' posts offer no delete.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btn_remove).getVisibility());
        View own = row(list, 2);
        assertEquals("第一次分享，请多指教", text(own, R.id.txt_content));
        own.findViewById(R.id.btn_remove).performClick();
        host.run(300);
        confirmDialog();
        synchronized (host.backend.store()) {
            // The deleted post's row, id 3, is gone from the store.
            assertNull(host.backend.store().find("community", "id", 3));
        }
        // The first page held 10 posts; one fewer is left.
        assertEquals(9, list.getAdapter().getItemCount());
        // The next post moves up into the deleted row's place.
        assertEquals("我在电影【示例电影二】里闯关成功啦！", text(row(list, 2), R.id.txt_content));
    }

    @Test
    public void filterByTypeFriendDateFilm() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);
        // Lucy's sentence was posted today, her pass-through result two days ago (both from 港湾灯火).
        synchronized (host.backend.store()) {
            // Gives post 1 today's time, so a filter on today's date matches it.
            host.backend.store().find("community", "id", 1).put("createTime", Store.now());
        }
        openCorner(main);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_action_english_corner).getVisibility());
        // The filter icon is in its plain state while no filter is set.
        assertEquals(R.mipmap.icon_more2, drawableRes(main.findViewById(R.id.img_filter)));

        // Ten posts a page: pulling up loads the last two, and a refresh reloads all twelve.
        assertEquals(10, list.getAdapter().getItemCount());
        // Pulling up loads the remaining 2: 10 + 2 = 12.
        host.pullUp(list);
        assertEquals(12, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        host.run(1500);
        // A refresh reloads all 12 loaded posts, not just the first page.
        assertEquals(12, list.getAdapter().getItemCount());

        EnglishCornerFilterActivity filter = openFilter(main);
        // 基础 and 战绩 posts name no film, so the film filter is off for them.
        chooseType(filter, "基础");
        // Choosing 基础 turns the film button off; going back to 全部 turns it on again.
        assertFalse(filter.findViewById(R.id.btn_film_filter).isEnabled());
        chooseType(filter, "全部");
        assertTrue(filter.findViewById(R.id.btn_film_filter).isEnabled());

        // The friend chooser lists the pinned friend first.
        host.click(R.id.btn_friend_filter);
        SceneEnglishShareFriendsChooseActivity friends = host.runUntil(SceneEnglishShareFriendsChooseActivity.class, 3000);
        host.run(1000);
        RecyclerView friendList = friends.findViewById(R.id.recycler_view);
        // The pinned friend comes first, before the other friends.
        assertEquals("Lucy|小红|老李|Tom|阿杰|Emma", names(friendList));
        friendList.getChildAt(0).performClick();
        host.runUntil(EnglishCornerFilterActivity.class, 3000);
        // The chooser closes and the filter shows the picked friend.
        assertEquals("Lucy", text(filter.getWindow().getDecorView(), R.id.txt_friend));

        host.click(R.id.btn_film_filter);
        SceneEnglishChooseActivity films = host.runUntil(SceneEnglishChooseActivity.class, 3000);
        host.run(1000);
        // The film is picked by its English name, and the filter then shows its Chinese title.
        rowWith(films.findViewById(R.id.recycler_view), R.id.txt_name, "Harbor Lights").performClick();
        host.runUntil(EnglishCornerFilterActivity.class, 3000);
        assertEquals("港湾灯火", text(filter.getWindow().getDecorView(), R.id.txt_film));

        // The date picker opens on today.
        host.click(R.id.btn_date_filter);
        // The date picker opens on today, so confirming it at once picks today.
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        // The filter shows the date in ISO form, as `LocalDate.toString` gives it.
        String today = LocalDate.now().toString();
        assertEquals(today, text(filter.getWindow().getDecorView(), R.id.txt_date));

        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        // Only Lucy's post of today from this film matches all the chosen conditions.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("今天练了这句，发音还行吗？", text(row(list, 0), R.id.txt_content));
        // The icon switches to its active state while a filter is set.
        assertEquals(R.mipmap.icon_more2_active, drawableRes(main.findViewById(R.id.img_filter)));

        // The filter reopens as it was; 战绩 drops the film, and nothing of Lucy's matches: the feed says so.
        filter = openFilter(main);
        View panel = filter.getWindow().getDecorView();
        // The reopened filter keeps the friend, the film and the date from before.
        assertEquals("Lucy", text(panel, R.id.txt_friend));
        assertEquals("港湾灯火", text(panel, R.id.txt_film));
        assertEquals(today, text(panel, R.id.txt_date));
        chooseType(filter, "战绩");
        // Choosing 战绩 clears the film.
        assertEquals("", text(panel, R.id.txt_film));
        host.click(R.id.btn_confirm);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        // No post of Lucy's matches, so the list is empty and the no-data view shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_data).getVisibility());

        // Reset shows the whole feed again.
        openFilter(main);
        host.click(R.id.btn_reset);
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        // After a reset the feed is back to its first page of 10, and the icon is plain again.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(R.mipmap.icon_more2, drawableRes(main.findViewById(R.id.img_filter)));
    }

    @Test
    public void feed_refreshAfterTwoPagesThenPullUp_addsEachPostOnce() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);
        // Thirteen older posts of Lucy's make 25.
        synchronized (host.backend.store()) {
            // Thirteen copies of post 1 are inserted, with `createTime` set to 1 to 13 so they
            // sort after every seeded post; 12 + 13 = 25.
            for (int i = 1; i <= 13; i++) {
                JSONObject older = host.backend.store().find("community", "id", 1).clone();
                // The id is set to 0 before the copy is inserted.
                older.put("id", 0);
                older.put("createTime", i);
                host.backend.store().insert("community", older);
            }
        }
        openCorner(main);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        host.pullUp(list);
        // Two pages hold 20 posts.
        assertEquals(20, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        host.run(1500);
        // A refresh after two pages keeps the 20 already shown.
        assertEquals(20, list.getAdapter().getItemCount());
        host.pullUp(list);
        // The third page adds the last 5 without repeating any post: 20 + 5 = 25.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /**
     * Runs the keyboard's search action, as the search key would, and waits for the results.
     */
    private void search(EditText input, String keywords) {
        input.setText(keywords);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(1500);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void friendListIndexSearchChat() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);
        // Third main tab; sub-tab 1 is the friends page with its own action buttons.
        host.click(R.id.btn_tab_2);
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        tabs.requireView().findViewById(R.id.btn_tab_1).performClick();
        host.run(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_action_friend).getVisibility());
        for (int id : new int[]{R.id.btn_nav_add, R.id.btn_search, R.id.btn_friend_list}) {
            assertTrue(Host.shown(main.findViewById(id)));
        }
        // Needs the native graphics mode set on this test.
        host.screenshot("friends");
        // 大卫's request waits: the "add" button wears a dot until 小明 refuses it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_has_new_friend).getVisibility());
        host.click(R.id.btn_add_friend);
        FriendAddActivity add = host.runUntil(FriendAddActivity.class, 3000);
        host.run(1500);
        // Refuses 大卫's waiting request from the add screen.
        rowWith(add.findViewById(R.id.recycler_view), R.id.txt_name, "大卫").findViewById(R.id.btn_reject).performClick();
        host.run(1000);
        synchronized (host.backend.store()) {
            // The request row is stored with status 2 after refusing.
            assertEquals(2, host.backend.store().find("friendRequests", "id", 1).getIntValue("status"));
        }
        add.finish();
        host.runUntil(MainActivity.class, 3000);
        host.run(1000);
        // With no request left waiting, the dot hides when Main is shown again.
        assertEquals(View.GONE, main.findViewById(R.id.view_has_new_friend).getVisibility());

        host.click(R.id.btn_search_friend);
        FriendListActivity friends = host.runUntil(FriendListActivity.class, 3000);
        host.run(1500);

        // By the first letter of the name's pinyin; Lucy and 老李 share "L" and go by chat id (u101 before u3).
        RecyclerView list = friends.findViewById(R.id.recycler_view_friends);
        // Sorted by the first pinyin letter; within "L", Lucy (u101) comes before 老李 (u3) by chat
        // id.
        assertEquals("阿杰|Emma|Lucy|老李|Tom|小红", names(list));
        FriendMobileRecyclerViewAdapter adapter = (FriendMobileRecyclerViewAdapter) list.getAdapter();
        // Header ids are the letters as chars: position 3 (老李) is under 'L' and position 5 (小红)
        // under 'X'.
        assertEquals('L', adapter.getHeaderId(3));
        assertEquals('X', adapter.getHeaderId(5));
        // The friends are kept for the chat screens, found by chat id.
        assertEquals("Emma", new UsersDao().getUser("u104").nickName);

        // A tap on "T" in the index marks it.
        RecyclerView index = friends.findViewById(R.id.recycler_view_alphabet);
        // Tapping a letter in the index shows its tip; the other letters' tips stay hidden.
        rowWith(index, R.id.txt_alphabet, "T").performClick();
        host.run(300);
        assertEquals(View.VISIBLE, rowWith(index, R.id.txt_alphabet, "T").findViewById(R.id.layout_tip).getVisibility());
        assertEquals(View.GONE, rowWith(index, R.id.txt_alphabet, "A").findViewById(R.id.layout_tip).getVisibility());

        // A search that finds no one says so; one that finds Lucy lists her alone.
        EditText keywords = friends.findViewById(R.id.txt_keywords);
        // A search that finds nobody shows the no-data view.
        search(keywords, "zzz");
        assertEquals(View.VISIBLE, friends.findViewById(R.id.layout_no_data).getVisibility());
        // The search matches a name the list does not show and finds Lucy, who is then listed
        // alone.
        search(keywords, "陈露");
        assertEquals(View.GONE, friends.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("Lucy", names(list));

        // Her row opens the chat with her.
        list.getChildAt(0).performClick();
        // The chat opens with her nickname, her chat id and her user id as extras.
        FriendTalkWithEasyUIActivity chat = host.runUntil(FriendTalkWithEasyUIActivity.class, 3000);
        assertEquals("Lucy", chat.getIntent().getStringExtra("nickname"));
        assertEquals("u101", chat.getIntent().getStringExtra("username"));
        assertEquals("101", chat.getIntent().getStringExtra("friendId"));
    }

    /**
     * The friend row's `isTop`, or -1 when user has no friend row for friend, which is how removed
     * friendships are checked.
     */
    private int isTop(long user, long friend) {
        synchronized (host.backend.store()) {
            return host.backend.store().findAll("friends", "userId", user).stream()
                    .filter(f -> f.getLongValue("friendId") == friend).findFirst().map(f -> f.getIntValue("isTop")).orElse(-1);
        }
    }

    @Test
    public void userHomePinDeleteAdd() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);
        openCorner(main);
        RecyclerView list = main.findViewById(R.id.recycler_view);

        // Lucy's avatar in the feed opens her home.
        row(list, 0).findViewById(R.id.img_avatar).performClick();
        // Tapping the avatar in the feed opens Lucy's home page.
        UserHomeActivity home = host.runUntil(UserHomeActivity.class, 3000);
        host.run(1500);
        View page = home.getWindow().getDecorView();
        assertEquals("Ta的主页", text(page, R.id.txt_nav_title));
        assertEquals("Lucy", text(page, R.id.txt_name));
        assertEquals(R.mipmap.icon_gender_f, drawableRes(home.findViewById(R.id.img_gender)));
        assertEquals("北京市 - 北京市", text(page, R.id.txt_city));
        assertEquals("硕士", text(page, R.id.txt_education));
        assertEquals("13700000101", text(page, R.id.txt_mobile));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_info_email).getVisibility());
        // The count is only checked to be digits, since its value depends on the seeded data.
        assertTrue(text(page, R.id.txt_count_discrimination).matches("\\d+"));
        // The add button is hidden because she is already a friend.
        assertEquals(View.GONE, home.findViewById(R.id.btn_add_friend).getVisibility());
        // Her corner: her two posts, newest first.
        assertEquals("Ta的英语角", text(page, R.id.txt_english_corner));
        RecyclerView posts = home.findViewById(R.id.recycler_view);
        // Her corner lists her two posts, newest first.
        assertEquals(2, posts.getAdapter().getItemCount());
        assertEquals("今天练了这句，发音还行吗？", text(posts.getChildAt(0), R.id.txt_content));

        // She is pinned: unpin and pin again.
        assertEquals("取消置顶", text(page, R.id.btn_sticky));
        host.click(R.id.btn_sticky);
        host.run(800);
        assertEquals(0, isTop(1, 101));
        assertEquals("置顶学友", text(page, R.id.btn_sticky));
        host.click(R.id.btn_sticky);
        host.run(800);
        assertEquals(1, isTop(1, 101));
        assertEquals("取消置顶", text(page, R.id.btn_sticky));

        // Her avatar opens large.
        host.click(R.id.img_avatar);
        // The large avatar opens with the full image URL.
        PhotoPreviewActivity photo = host.runUntil(PhotoPreviewActivity.class, 3000);
        assertTrue(photo.getIntent().getStringExtra("url").endsWith("/media/people_1.jpg"));
        photo.finish();
        host.runUntil(UserHomeActivity.class, 3000);

        // "More" then cancel leaves her a friend; "delete" ends the friendship on both sides.
        host.click(R.id.btn_nav_more);
        // The "more" sheet shows over a dimmed background, and cancel hides it again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layer_dialog_bg).getVisibility());
        host.click(R.id.btn_dialog_cancel);
        assertEquals(View.GONE, home.findViewById(R.id.layer_dialog_bg).getVisibility());
        host.click(R.id.btn_nav_more);
        // Delete asks first, naming her in 「」 marks.
        host.click(R.id.btn_remove_friend);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getContentView().getText().toString().contains("「Lucy」"));
        confirmDialog();
        host.runUntil(MainActivity.class, 3000);
        host.run(1500);
        // The friendship row is gone in both directions: 1 to 101 and 101 to 1.
        assertEquals(-1, isTop(1, 101));
        assertEquals(-1, isTop(101, 1));

        // The feed drops her posts; her like on 阿杰's post now opens a stranger's home, which offers "add".
        assertEquals("小红", text(row(list, 0), R.id.txt_name));
        View ajie = row(list, 3);
        assertEquals("阿杰", text(ajie, R.id.txt_name));
        ViewGroup likes = ajie.findViewById(R.id.layout_liked_list);
        // Child 1 of the liked names is Lucy's name, which now opens a stranger's home page.
        likes.getChildAt(1).performClick();
        home = host.runUntil(UserHomeActivity.class, 3000);
        host.run(1500);
        // A non-friend's home offers "add" and hides pinning and the corner.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_add_friend).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_sticky).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_english_corner).getVisibility());
        host.click(R.id.btn_add_friend);
        FriendApplyActivity apply = host.runUntil(FriendApplyActivity.class, 3000);
        // The apply screen gets her user id as a string.
        assertEquals("101", apply.getIntent().getStringExtra("id"));
    }

    /** Starts a screen nothing in the app opens, with the intent its code reads, over the screen on top. */
    private <T extends Activity> T open(Class<T> cls, String... extras) {
        // Extras come in key/value pairs, so an odd count would read past the end of the array.
        Intent intent = new Intent(Host.context(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Started over the screen on top of the host's stack, with request code -1 so no result is
        // expected.
        T screen = cls.cast(host.start(intent, host.stack.get(host.stack.size() - 1), -1));
        host.run(1500);
        return screen;
    }

    @Test
    public void unopenedScreens_userCornerFriendMobileSearch() throws Exception {
        host = new Host();
        host.home(PHONE);

        // 小明's own corner: his posts by date, with his comments' delete buttons. Without a user it closes.
        UserEnglishCornerActivity empty = open(UserEnglishCornerActivity.class);
        // Without an "id" extra the screen closes at once.
        assertTrue(empty.isFinishing() || empty.isDestroyed());
        UserEnglishCornerActivity mine = open(UserEnglishCornerActivity.class, "id", "1");
        RecyclerView posts = mine.findViewById(R.id.recycler_view);
        // His corner holds his two posts; avatars are hidden and each post shows its date instead.
        assertEquals(2, posts.getAdapter().getItemCount());
        View post = row(posts, 0);
        assertEquals(View.GONE, post.findViewById(R.id.img_avatar).getVisibility());
        assertEquals(View.VISIBLE, post.findViewById(R.id.layout_date).getVisibility());
        assertTrue(text(post, R.id.txt_day).endsWith("日"));
        // The post's comments and their replies, in thread order.
        assertEquals("Lucy：加油！|小红：语调很自然|小明 回复 小红：谢谢你|小红 回复 小明：不客气", comments(post));
        // He answers Lucy; back on his corner the answer shows, and he deletes it again.
        ((RecyclerView) post.findViewById(R.id.recycler_view_comments)).getChildAt(0).performClick();
        // Tapping Lucy's comment opens the reply dialog for it.
        CommentDialogActivity dialog = host.runUntil(CommentDialogActivity.class, 3000);
        ((EditText) dialog.findViewById(R.id.input_comment)).setText("谢谢");
        host.click(R.id.btn_send);
        host.runUntil(UserEnglishCornerActivity.class, 3000);
        host.run(1000);
        post = row(posts, 0);
        // His answer sits right under Lucy's comment, ahead of the next thread.
        assertEquals("Lucy：加油！|小明 回复 Lucy：谢谢|小红：语调很自然|小明 回复 小红：谢谢你|小红 回复 小明：不客气", comments(post));
        ((RecyclerView) post.findViewById(R.id.recycler_view_comments)).getChildAt(1).findViewById(R.id.btn_remove).performClick();
        // His answer, now child 1, has a remove button; confirming removes it from the store and
        // from the list.
        host.run(300);
        confirmDialog();
        assertNull(comment(1, "谢谢"));
        assertEquals("Lucy：加油！|小红：语调很自然|小明 回复 小红：谢谢你|小红 回复 小明：不客气", comments(row(posts, 0)));
        // ...and deletes his older post.
        row(posts, 1).findViewById(R.id.btn_remove).performClick();
        // Deletes his second post and its row, id 10.
        host.run(300);
        confirmDialog();
        assertEquals(1, posts.getAdapter().getItemCount());
        synchronized (host.backend.store()) {
            assertNull(host.backend.store().find("community", "id", 10));
        }
        mine.finish();
        // Lets the finished screen go before the next one opens.
        host.run(300);

        // The search overlay closes on cancel.
        FriendSearchActivity search = open(FriendSearchActivity.class);
        // Cancel closes the search screen.
        host.click(R.id.btn_search_cancel);
        assertTrue(search.isFinishing() || search.isDestroyed());

        // The friend list with its add button: search, then a friend's home, where deleting her drops her row.
        FriendMobileActivity friends = open(FriendMobileActivity.class);
        // Opened without choose mode, the screen titles itself for adding friends.
        assertEquals("添加学友", text(friends.getWindow().getDecorView(), R.id.txt_nav_title));
        RecyclerView list = friends.findViewById(R.id.recycler_view_friends);
        // Same pinyin order as the friends tab.
        assertEquals("阿杰|Emma|Lucy|老李|Tom|小红", names(list));
        ((EditText) friends.findViewById(R.id.input_search)).setText("Tom");
        // Searching shows only the match and shows the cancel button; cancel restores the whole
        // list.
        host.click(R.id.btn_search);
        host.run(1000);
        assertEquals("Tom", names(list));
        assertEquals(View.VISIBLE, friends.findViewById(R.id.btn_search_cancel).getVisibility());
        host.click(R.id.btn_search_cancel);
        host.run(1000);
        assertEquals("阿杰|Emma|Lucy|老李|Tom|小红", names(list));
        rowWith(list, R.id.txt_name, "小红").performClick();
        // A row opens that friend's home page.
        UserHomeActivity home = host.runUntil(UserHomeActivity.class, 3000);
        host.run(1500);
        host.click(R.id.btn_nav_more);
        host.click(R.id.btn_remove_friend);
        // Deleting the friend there returns to this list, which reloads without her.
        confirmDialog();
        host.runUntil(FriendMobileActivity.class, 3000);
        host.run(500);
        assertEquals("阿杰|Emma|Lucy|老李|Tom", names(list));
        // 小明 no longer has a friend row for user 2.
        assertEquals(-1, isTop(1, 2));
        friends.finish();
        host.run(300);

        // Chosen from the list in choose mode, a friend goes back to the caller.
        Intent choose = new Intent(Host.context(), FriendMobileActivity.class).putExtra("isChooseMode", true);
        // Request code 7 so that the chooser's result is kept and can be read.
        host.start(choose, host.stack.get(host.stack.size() - 1), 7);
        host.run(1500);
        // In choose mode the title changes and tapping a row finishes the screen.
        FriendMobileActivity chooser = host.top(FriendMobileActivity.class);
        assertEquals("选择学友", text(chooser.getWindow().getDecorView(), R.id.txt_nav_title));
        rowWith(chooser.findViewById(R.id.recycler_view_friends), R.id.txt_name, "Emma").performClick();
        assertTrue(chooser.isFinishing());
        // The result carries `RESULT_CODE_CHOOSE_FRIEND` and the chosen friend's model, Emma with
        // uid 104.
        assertEquals(Constant.RESULT_CODE_CHOOSE_FRIEND, shadowOf(chooser).getResultCode());
        assertEquals(104, ((FriendsModel) shadowOf(chooser).getResultIntent().getSerializableExtra("bean")).uid);
    }

    /** The phone's address book: the rows the contacts app would hold, answered by number queries. */
    public static final class PhoneContacts extends ContentProvider {
        /**
         * One row per contact in `COLUMNS` order; numbers come in mixed formats, and the screen
         * shows "139 1234 5678" as "13912345678".
         */
        static final Object[][] ROWS = {
                {"大卫", "da wei", 1L, "+86 137-0000-0105"},
                {"Lucy", "lucy", 2L, "13700000101"},
                {"小雨", "xiao yu", 3L, "13700000106"},
                {"张三", "zhang san", 4L, "139 1234 5678"},
        };
        /**
         * Column names in the order of each `ROWS` entry.
         */
        static final String[] COLUMNS = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, "sort_key",
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER};

        @Override
        public boolean onCreate() {
            // Nothing needs setting up; `query` serves the fixed rows.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection; selection, args and sort order are not read,
            // so every query gets all four rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A projected column not in `COLUMNS` gives index -1 and the lookup throws, so
                    // callers may only ask for these four.
                    values[i] = row[Arrays.asList(COLUMNS).indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The rest of the provider does nothing: no type, no insert, and 0 rows changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void unopenedScreens_reportAndPhoneContacts() throws Exception {
        host = new Host();
        host.home(PHONE);

        // Report a user with one screenshot.
        FriendReportActivity report = open(FriendReportActivity.class);
        View page = report.getWindow().getDecorView();
        assertEquals("support@tingdian.example", text(page, R.id.txt_email));
        // The copy button puts the shown email address on the clipboard.
        host.click(R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) Host.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@tingdian.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Submitting without text only shows a toast.
        host.click(R.id.btn_submit);
        assertEquals("请填写举报内容", latestToast());

        // A 20×20 PNG written to the cache stands as the picked screenshot.
        File shot = new File(Host.context().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The upload button starts the image picker, which leaves its result fragment on the
        // activity.
        host.click(R.id.btn_photo_upload);
        // The system picker hands back the screenshot.
        android.app.Fragment picker = report.getFragmentManager().findFragmentByTag(ImagePicker.ResultFragment.class.getName());
        // Hands the picker's fragment the file URI as its activity result, as the system picker
        // would.
        picker.onActivityResult(0x1e1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        host.run(2000);
        ((EditText) report.findViewById(R.id.input_feedback)).setText("他在评论里发广告");
        // The counter shows typed characters against the limit: the report text has 8 characters,
        // so "8/200".
        assertEquals("8/200", text(page, R.id.txt_text_count));
        host.click(R.id.btn_submit);
        host.run(800);
        // A successful submit shows a dialog, and confirming it closes the screen.
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交成功", done.getTitleView().getText().toString());
        confirmDialog();
        assertTrue(report.isFinishing() || report.isDestroyed());
        synchronized (host.backend.store()) {
            // The stored report for user 1 carries the text and the URL of the uploaded file.
            JSONObject suggestion = host.backend.store().find("suggestions", "userId", 1);
            assertEquals("他在评论里发广告", suggestion.getString("description"));
            assertEquals(suggestion.getString("fileUrl"), host.backend.store().file(suggestion.getLongValue("fileId")).getString("url"));
        }

        // Find friends in the phone's address book: the first time he refuses access.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        FriendMobileContactActivity contacts = open(FriendMobileContactActivity.class);
        page = contacts.getWindow().getDecorView();
        // The screen shows the number 小明 signed in with.
        assertEquals("绑定的手机号：13800000001", text(page, R.id.txt_mobile));
        // Upload asks first; confirming it leads to the permission request.
        host.click(R.id.btn_upload);
        confirmDialog();
        // The denial is delivered to the screen directly.
        contacts.onRequestPermissionsResult(Constant.REQUEST_CODE_REQUEST_READ_CONTACTS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(latestToast().endsWith("需要访问您的通讯录进行匹配，请授权！"));
        // After a denial the upload panel stays.
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.layout_upload).getVisibility());
        // Once permission is granted, upload reads the contacts and hides the panel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        host.click(R.id.btn_upload);
        host.run(1500);
        assertEquals(View.GONE, contacts.findViewById(R.id.layout_upload).getVisibility());
        // Users he can add first, then friends, then numbers with no account.
        RecyclerView list = contacts.findViewById(R.id.recycler_view);
        // Users he can add come first, then friends, then numbers with no account, shown by their
        // digits alone.
        assertEquals("大卫|小雨|Lucy|13912345678", names(list));
        // 大卫 can be added, Lucy is marked as added, and 张三 is marked unregistered with his
        // address-book name.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btn_add).getVisibility());
        assertEquals("已添加", text(list.getChildAt(2), R.id.txt_status));
        assertEquals("未注册", text(list.getChildAt(3), R.id.txt_status));
        assertEquals("通讯录名称：张三", text(list.getChildAt(3), R.id.txt_intro));
        ((EditText) contacts.findViewById(R.id.input_search)).setText("张");
        // Typing filters the list without a search button; cancel restores it.
        host.run(300);
        assertEquals("13912345678", names(list));
        host.click(R.id.btn_search_cancel);
        assertEquals("大卫|小雨|Lucy|13912345678", names(list));
        // Adding opens the apply screen with 大卫's user id, 105.
        list.getChildAt(0).findViewById(R.id.btn_add).performClick();
        FriendApplyActivity apply = host.runUntil(FriendApplyActivity.class, 3000);
        assertEquals("105", apply.getIntent().getStringExtra("id"));
    }

    @Test
    public void unopenedScreens_friendTalk() throws Exception {
        host = new Host();
        // Starts with no chat user, whatever ran earlier in this JVM.
        EMClient.getInstance().logout(false, null);
        host.launch();
        host.runUntil(UserPrivacyPolicyDialogActivity.class, 10000);
        host.consent();
        // 小红 (chat id u2) leaves 小明 a message while he is away.
        Host.hxLogin("u2", "pw0002");
        EMMessage hi = EMMessage.createTxtSendMessage("{\"msgType\":0,\"msgTxt\":\"明天一起练口语？\"}", "u1");
        EMClient.getInstance().chatManager().sendMessage(hi);
        EMClient.getInstance().logout(true, null);
        host.runUntil(LoginActivity.class, 10000);
        host.login(PHONE);
        host.runUntil(MainActivity.class, 10000);
        // Gives the chat login time to deliver her message.
        host.run(1500);

        // Without a chat id there is no conversation to show.
        FriendTalkActivity none = open(FriendTalkActivity.class, "nickname", "小红");
        // Without a "username" extra the screen closes.
        assertTrue(none.isFinishing() || none.isDestroyed());

        FriendTalkActivity talk = open(FriendTalkActivity.class, "nickname", "小红", "username", "u2", "avatar", "");
        RecyclerView list = talk.findViewById(R.id.recycler_view);
        // View type 0 is a received message; opening the chat marks it read.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals("明天一起练口语？", text(list.getChildAt(0), R.id.txt_content));
        EMConversation stored = EMClient.getInstance().chatManager().getConversation("u2");
        assertEquals(0, stored.getUnreadMsgCount());

        // A blank message is not sent; an answer is, with 小明's name on it.
        EditText input = talk.findViewById(R.id.input_msg);
        // A text of spaces only is not sent, so the store still holds one message.
        input.setText("  ");
        host.click(R.id.btn_send);
        assertEquals(1, stored.getAllMsgCount());
        input.setText("好的，晚上见");
        // The answer is sent: the list grows, the input clears, and the store holds two messages.
        host.click(R.id.btn_send);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("", input.getText().toString());
        assertEquals(2, stored.getAllMsgCount());
        EMMessage sent = stored.getLastMessage();
        // The text goes out wrapped in the JSON body with the sender's nickname attached.
        assertEquals("好的，晚上见", JSON.parseObject(((EMTextMessageBody) sent.getBody()).getMessage()).getString("msgTxt"));
        assertEquals("小明", sent.getStringAttribute("fromNickname", ""));
        talk.finish();
        // Lets the finished screen go before it is opened again.
        host.run(300);

        // Opened again, both are read back from the store, his own on his side.
        talk = open(FriendTalkActivity.class, "nickname", "小红", "username", "u2", "avatar", "");
        list = talk.findViewById(R.id.recycler_view);
        // Both messages are read back from the store; the sent one uses view type 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertEquals("好的，晚上见", text(row(list, 1), R.id.txt_content));
    }
}
