/*
 * Walks the app's shared dialog screens from the screens that open them: each test builds its own
 * Host, signs in or launches, clicks through to a dialog activity and checks its views, the
 * caller's views and rows of the backend store. One test cancels an action sheet and a selector
 * and finds plan and timer unchanged; one plays the WebView's client callbacks by hand for titles,
 * the progress bar and back through page history; one removes a post from the store while a
 * comment on it is written. Store reads and writes run in blocks synchronized on the store object.
 */
package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.text;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravalin.tingdian.activity.ActionSheetDialogActivity;
import com.dravalin.tingdian.activity.CommentDialogActivity;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyFavoriteActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.SelectorDialogActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.activity.TrainingPlanTipsActivity;
import com.dravalin.tingdian.activity.UserPrivacyPolicyDialogActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.constant.Constant;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shared dialog screens, reached from their callers, on the paths the callers' own jobs leave out:
 * cancelling a selector or an action sheet, web pages' titles and history, a comment on a post that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {

    /**
     * Phone of the seeded user that host.home signs in with; the other tests of this package use
     * the same number for that user.
     */
    private static final String PHONE = "13800000001";

    /**
     * Created inside each test rather than in a setUp method, so tearDown has to allow for it
     * still being null.
     */
    private Host host;

    @After
    public void tearDown() {
        // The chat SDK keeps its user for the whole JVM, like a process does.
        EMClient.getInstance().logout(false, null);
        // Without this check a test that fails before assigning host would throw again here and
        // hide its own failure.
        if (host != null) {
            host.close();
        }
    }

    /**
     * Reads the row by child index, so the row must be laid out; true when its check icon is
     * VISIBLE, which is how the selector marks the chosen option.
     */
    private static boolean checked(RecyclerView options, int row) {
        return options.getChildAt(row).findViewById(R.id.icon_check).getVisibility() == View.VISIBLE;
    }

    /** The back key, pressed and released on the activity. */
    private void back(Activity a) {
        // Activity acts on the back key when it is released after a tracked press, so the down
        // event has to come first or the up event does nothing.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Lets the finish and the return to the previous screen complete before the caller checks
        // them, as the isDestroyed check in the webview test relies on.
        host.run(500);
    }

    @Test
    public void selectorAndActionSheet_cancelChoosesNothing() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);

        // The plan's action sheet offers removal; cancel keeps the film.
        host.click(R.id.btn_training_plan);
        TrainingPlanActivity plan = host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1000);
        RecyclerView learning = plan.findViewById(R.id.recycler_view_leaning);
        // User 1's plan starts with two films in learning; the same count after cancel shows
        // nothing was removed from the list.
        assertEquals(2, learning.getAdapter().getItemCount());
        learning.getChildAt(0).findViewById(R.id.btn_more).performClick();
        ActionSheetDialogActivity sheet = host.runUntil(ActionSheetDialogActivity.class, 3000);
        host.run(500);
        // For a film in learning the sheet offers a single action, removal, besides its cancel
        // button.
        assertEquals(1, ((ViewGroup) sheet.findViewById(R.id.layout_actions)).getChildCount());
        host.click(R.id.btn_cancel);
        host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1000);
        assertEquals(2, learning.getAdapter().getItemCount());
        // Checks the store as well as the list: both myLearn rows of user 1 still have isRemove 0,
        // so cancel wrote nothing.
        synchronized (host.backend.store()) {
            assertEquals(2, host.backend.store().findAll("myLearn", "userId", 1L).stream().filter(r -> r.getIntValue("isRemove") == 0).count());
        }
        // Finishing the plan screen brings main back on top for the favorites path.
        plan.finish();
        host.runUntil(MainActivity.class, 3000);

        // The favorites' sleep-timer selector shows the current option; a pick then cancel keeps it.
        host.tab(3);
        RecyclerView menu = main.findViewById(R.id.recycler_view_0);
        // Finds the favorites row by its title rather than by position, and clicks every row whose
        // title matches.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("我的收藏".equals(((TextView) menu.getChildAt(i).findViewById(R.id.txt_title)).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        MyFavoriteActivity fav = host.runUntil(MyFavoriteActivity.class, 3000);
        host.run(1000);
        host.click(R.id.btn_timer_close);
        SelectorDialogActivity selector = host.runUntil(SelectorDialogActivity.class, 3000);
        host.run(500);
        assertEquals("选择定时关闭的时间", text(selector, R.id.txt_title));
        RecyclerView options = selector.findViewById(R.id.recycler_view);
        // The selector opens with row 0 checked, the current choice while no timer is set.
        assertTrue(checked(options, 0));
        // Picking row 2 moves the check from row 0 to row 2 within the dialog.
        options.getChildAt(2).performClick();
        host.run(300);
        assertTrue(checked(options, 2));
        assertFalse(checked(options, 0));
        host.click(R.id.btn_cancel);
        host.runUntil(MyFavoriteActivity.class, 3000);
        // The label still reads the default 定时关闭, so the cancelled pick set no timer.
        assertEquals("定时关闭", text(fav, R.id.txt_timer_close));
        host.click(R.id.btn_timer_close);
        selector = host.runUntil(SelectorDialogActivity.class, 3000);
        host.run(500);
        // Reopened, the selector again checks row 0, so the cancelled pick was not kept.
        assertTrue(checked(selector.findViewById(R.id.recycler_view), 0));
        // A tap beside the sheet closes it too.
        host.click(R.id.layer);
        host.runUntil(MyFavoriteActivity.class, 3000);
        assertEquals("定时关闭", text(fav, R.id.txt_timer_close));
    }

    @Test
    public void webview_linkPagesTitlesAndBack() throws Exception {
        host = new Host();
        // launch starts the app without signing in, so the first screen on top is the privacy
        // dialog rather than main.
        host.launch();
        host.run(1500);

        // The privacy dialog's link opens the policy in the app; its title shows once the page reports it.
        UserPrivacyPolicyDialogActivity privacy = host.top(UserPrivacyPolicyDialogActivity.class);
        TextView tip = privacy.findViewById(R.id.txt_tip);
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        // The tip carries three links; index 1 is the one that opens the privacy policy, as the
        // URL check below confirms.
        assertEquals(3, links.length);
        links[1].onClick(tip);
        WebviewActivity web = host.runUntil(WebviewActivity.class, 3000);
        host.run(500);
        WebView page = web.findViewById(R.id.webview);
        assertEquals(Constant.URL_PAGE_PRIVACY_POLICY, shadowOf(page).getLastLoadedUrl());
        // Until the page reports a title, the nav bar shows the loading text.
        assertEquals("加载中...", text(web, R.id.txt_nav_title));
        // Robolectric's WebView loads no page, so the test calls the client callbacks itself:
        // started shows the progress bar, a received title replaces the loading text, finished
        // hides the bar.
        shadowOf(page).getWebViewClient().onPageStarted(page, Constant.URL_PAGE_PRIVACY_POLICY, null);
        assertEquals(View.VISIBLE, web.findViewById(R.id.webview_progressbar).getVisibility());
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "隐私政策");
        shadowOf(page).getWebViewClient().onPageFinished(page, Constant.URL_PAGE_PRIVACY_POLICY);
        assertEquals("隐私政策", text(web, R.id.txt_nav_title));
        assertEquals(View.GONE, web.findViewById(R.id.webview_progressbar).getVisibility());
        // Back from the page returns to the privacy dialog, which is still open beneath it.
        back(web);
        host.top(UserPrivacyPolicyDialogActivity.class);

        // The VIP terms keep the caller's title whatever the page calls itself; back walks the page's history first.
        host.consent();
        host.login(PHONE);
        host.runUntil(MainActivity.class, 10000);
        host.run(2500);
        // the first-start prompts, closed as Host.home does
        if (host.top() instanceof TrainingPlanTipsActivity) {
            host.click(R.id.btn_confirm);
            host.runUntil(MainActivity.class, 5000);
        }
        // getShownDialogs keeps every dialog shown so far, closed ones included, hence the
        // isShowing check; btn_cancel is preferred when a dialog has both buttons.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View close = d.findViewById(R.id.btn_cancel) != null ? d.findViewById(R.id.btn_cancel) : d.findViewById(R.id.btn_close);
            if (d.isShowing() && close != null) {
                close.performClick();
            }
        }
        host.tab(3);
        host.click(R.id.icon_vip);
        // The VIP icon opens a dialog whose btn_ok leads to the renewal page.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        host.runUntil(MyVipRenewActivity.class, 3000);
        host.run(1000);
        host.click(R.id.btn_protocol);
        web = host.runUntil(WebviewActivity.class, 3000);
        host.run(500);
        page = web.findViewById(R.id.webview);
        assertEquals(Constant.URL_PAGE_TERMS_OF_USE, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Terms of Use");
        // Here the page's own title is ignored and the title given by the caller stays in the nav
        // bar.
        assertEquals("会员服务协议", text(web, R.id.txt_nav_title));
        // Two history entries give the page one step back: the first back goes back in the page
        // and the activity stays, the second finds no earlier entry and closes the activity.
        shadowOf(page).pushEntryToHistory(Constant.URL_PAGE_TERMS_OF_USE);
        shadowOf(page).pushEntryToHistory(Constant.URL_PAGE_PRIVACY_POLICY);
        back(web);
        // getGoBackInvocations counts calls, so 1 shows the first back went to the page and not to
        // the activity.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        back(web);
        // Destroyed rather than merely finishing, because back ends with a run that lets the
        // finish complete.
        assertTrue(web.isDestroyed());
        host.top(MyVipRenewActivity.class);
    }

    @Test
    public void comment_onAPostGoneMeanwhile_staysOpenWithTheReason() throws Exception {
        host = new Host();
        MainActivity main = host.home(PHONE);
        host.tab(2);
        // The community tab holds its own sub-tabs; btn_tab_0 of its fragment shows the feed this
        // test comments on.
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.layout_main_fragment);
        tabs.requireView().findViewById(R.id.btn_tab_0).performClick();
        host.run(1500);
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        View lucy = feed.getChildAt(0);
        // Confirms by content that the first row is Lucy's post before its menu is opened.
        assertEquals("今天练了这句，发音还行吗？", ((TextView) lucy.findViewById(R.id.txt_content)).getText().toString());
        // The post's more button reveals btn_comment, which opens the comment dialog.
        lucy.findViewById(R.id.btn_more).performClick();
        host.run(300);
        host.click(R.id.btn_comment);
        CommentDialogActivity dialog = host.runUntil(CommentDialogActivity.class, 3000);
        host.run(500);
        ((EditText) dialog.findViewById(R.id.input_comment)).setText("发音很清楚");

        // Lucy deletes her post while he writes.
        synchronized (host.backend.store()) {
            // Removing the community row with id 1 while the dialog is open makes the send meet a
            // post that no longer exists.
            host.backend.store().remove("community", "id", 1);
        }
        host.click(R.id.btn_send);
        host.run(1000);
        // The reason comes back as a toast, read from the latest toast's view.
        assertEquals("动态不存在", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The dialog stays open with its send button showing and the typed text intact.
        assertFalse(dialog.isFinishing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_send).getVisibility());
        assertEquals("发音很清楚", ((EditText) dialog.findViewById(R.id.input_comment)).getText().toString());
        synchronized (host.backend.store()) {
            // No comment row holds the text, so the failed send stored nothing.
            assertTrue(host.backend.store().findAll("communityComments", "comment", "发音很清楚").isEmpty());
        }
    }
}
