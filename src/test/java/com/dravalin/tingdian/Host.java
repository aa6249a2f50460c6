package com.dravalin.tingdian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.Services;

/**
 * The host's part of running the app under Robolectric: the backend stand-in on a loopback port, the
 * app pointed at it, and a small activity stack that starts what the app starts, hands results back
 * to the caller and lets the main looper and the clock run. It holds no app logic.
 */
public final class Host {

    /** One started activity and who asked for it. */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    public final Backend backend;
    public final List<Entry> stack = new ArrayList<>();
    private int shots;

    public Host() throws Exception {
        backend = Backend.start(0);
        Services.pointApp(backend);
        // Outside SDKs that reach for their own servers (Alipay's) go through the backend, never out.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(java.net.URI.create(backend.url()).getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(java.net.URI.create(backend.url()).getPort()));
        // The device plays any media it is handed: a few seconds long, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        stack.clear();
        for (String p : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(p);
        }
        backend.stop();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity the manifest names, as the launcher does. */
    public Activity launch() {
        Context ctx = context();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return start(intent, null, -1);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent, Entry caller, int requestCode) {
        ComponentName cn = intent.getComponent();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such activity " + cn, e);
        }
        if (caller != null) {
            caller.controller.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        Entry e = new Entry(c, caller, requestCode);
        stack.add(e);
        c.setup();
        return c.get();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> cls) {
        Activity a = top();
        if (!cls.isInstance(a)) {
            throw new AssertionError("top is " + (a == null ? "nothing" : a.getClass().getSimpleName())
                    + ", not " + cls.getSimpleName());
        }
        return (T) a;
    }

    /** The newest started activity of the class that is still open, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T find(Class<T> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            if (cls.isInstance(a)) {
                return (T) a;
            }
        }
        return null;
    }

    /**
     * Runs the app for the given time, on its clock and on the wall clock (the players' timers tick on
     * the latter): main looper, network answers, starts and finishes.
     */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        for (long i = 0; i <= millis / 100 || System.currentTimeMillis() < end; i++) {
            step();
        }
    }

    /** Runs until the top activity is of the class, or fails after the time. */
    public <T extends Activity> T runUntil(Class<T> cls, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!cls.isInstance(top()) && System.currentTimeMillis() < end) {
            step();
        }
        return top(cls);
    }

    private void step() {
        // The app's requests are answered before its clock moves on, however busy the machine is.
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long wait = System.currentTimeMillis() + 10000;
        while (d.runningCallsCount() + d.queuedCallsCount() > 0 && System.currentTimeMillis() < wait) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        handleStarts();
        handleFinishes();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handleStarts() {
        // Robolectric logs each start twice in app-wide logs (newest last), as an intent and as an
        // intent for result, whichever activity or context made it: the second log alone is read,
        // oldest first, and the activity on top is taken as the caller.
        if (stack.isEmpty()) {
            return;
        }
        Entry caller = stack.get(stack.size() - 1);
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(caller.controller.get()).getNextStartedActivityForResult()) != null) {
            started.add(0, r);
        }
        while (shadowOf((android.app.Application) context()).getNextStartedActivity() != null) {
            // the same starts again
        }
        for (ShadowActivity.IntentForResult s : started) {
            if (s.intent.getComponent() != null) {
                start(s.intent, caller, s.requestCode);
            }
        }
    }

    private void handleFinishes() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            stack.remove(i);
            ShadowActivity sa = shadowOf(a);
            if (!a.isDestroyed()) {
                e.controller.pause().stop().destroy();
            }
            Entry caller = e.caller;
            if (caller != null && stack.contains(caller) && !caller.controller.get().isFinishing()) {
                if (e.requestCode >= 0) {
                    ReflectionHelpers.callInstanceMethod(Activity.class, caller.controller.get(), "dispatchActivityResult",
                            ClassParameter.from(String.class, null),
                            ClassParameter.from(int.class, e.requestCode),
                            ClassParameter.from(int.class, sa.getResultCode()),
                            ClassParameter.from(Intent.class, sa.getResultIntent()),
                            ClassParameter.from(String.class, "host"));
                }
            }
        }
        // As on a device, the activity that comes back on top is resumed.
        if (!stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (!(Boolean) ReflectionHelpers.getField(top.controller.get(), "mResumed")) {
                top.controller.resume();
            }
        }
    }

    /** Accepts the privacy dialog if it is on top, as the user does on a fresh install. */
    public void consent() {
        if (top() instanceof com.dravalin.tingdian.activity.UserPrivacyPolicyDialogActivity) {
            click(R.id.btn_agree);
            run(1500);
        }
    }

    /** Logs in on the login screen with the phone and the SMS captcha the backend sent. */
    public void login(String phone) {
        Activity login = top(com.dravalin.tingdian.activity.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.input_mobile)).setText(phone);
        click(R.id.layout_footer);
        click(R.id.btn_send_vcode);
        run(1000);
        ((android.widget.EditText) login.findViewById(R.id.input_vcode)).setText(backend.lastCaptcha(phone));
        click(R.id.btn_login);
    }

    /** From the launcher to the main screen, logged in as the phone's user. */
    public com.dravalin.tingdian.activity.MainActivity startLoggedIn(String phone) {
        launch();
        run(1500);
        consent();
        login(phone);
        // The main screen may already have opened a prompt over itself.
        long end = System.currentTimeMillis() + 10000;
        com.dravalin.tingdian.activity.MainActivity main;
        while ((main = find(com.dravalin.tingdian.activity.MainActivity.class)) == null && System.currentTimeMillis() < end) {
            step();
        }
        if (main == null) {
            top(com.dravalin.tingdian.activity.MainActivity.class);
        }
        run(1500);
        return main;
    }

    /** startLoggedIn, then closes the first-start prompts (training-plan tips, notice and goods dialogs) as a user does. */
    public com.dravalin.tingdian.activity.MainActivity home(String phone) {
        com.dravalin.tingdian.activity.MainActivity main = startLoggedIn(phone);
        closePrompts();
        return main;
    }

    /** Registers the device as LaunchActivity does and stores a token for the user as LoginActivity does. */
    public void signIn(long userId) {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(context());
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceInfo", "test(Android 15)/com.dravalin.tingdian(Ver 4.3.1)");
        HttpRequest.request(context(), "post", ApiConstant.DEVICE_REGISTER, 0, params, null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        sp.setObject(Constant.SP_KEY_DEVICE_INFO, data.getJSONObject("data").toJSONString());
                    }
                }, null, null);
        run(1000);
        String deviceId = JSONObject.parseObject(String.valueOf(
                sp.objectForKey(Constant.SP_KEY_DEVICE_INFO, ""))).getString("deviceId");
        sp.setObject(Constant.SP_KEY_USER_TOKEN, backend.store().issueToken(userId, deviceId));
    }

    /** The text of the TextView with the id under the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (the app's toasts carry their text in a TextView); null when none was shown. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The first TextView under the root, itself included, that shows exactly the text; null if none does. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Whether a user sees the view: on the screen, with a word or an icon in it. */
    public static boolean shown(View v) {
        if (!v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return false;
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().length() > 0;
        }
        if (v instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) v).getDrawable() != null;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shown(((android.view.ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Lets the app run until the condition holds; fails once the time is up. */
    public void waitFor(String what, BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited in vain for " + what);
            }
            run(100);
        }
    }

    /** Logs the chat SDK in as the user, as MainActivity does, and waits for it. */
    public static void hxLogin(String username, String password) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        String[] failure = {null};
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onError(int code, String error) {
                failure[0] = error;
                done.countDown();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        org.junit.Assert.assertTrue(done.await(5, TimeUnit.SECONDS));
        org.junit.Assert.assertNull(failure[0]);
    }

    /** Closes the main screen's first-start prompts (training-plan tips page, notice and goods dialogs). */
    public void closePrompts() {
        run(1000);
        if (top() instanceof com.dravalin.tingdian.activity.TrainingPlanTipsActivity) {
            click(R.id.btn_confirm);
            runUntil(com.dravalin.tingdian.activity.MainActivity.class, 5000);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View close = d.findViewById(R.id.btn_cancel) != null ? d.findViewById(R.id.btn_cancel) : d.findViewById(R.id.btn_close);
            if (d.isShowing() && close != null) {
                close.performClick();
            }
        }
        run(300);
    }

    /** Clicks the main screen's bottom-bar tab 0..3 (the pages reuse the ids btn_tab_0..3 for their own tabs). */
    public void tab(int index) {
        android.view.ViewGroup page = top().findViewById(R.id.layout_main_fragment);
        int[] ids = {R.id.btn_tab_0, R.id.btn_tab_1, R.id.btn_tab_2, R.id.btn_tab_3};
        ((android.view.ViewGroup) page.getParent()).getChildAt(1).findViewById(ids[index]).performClick();
        run(1000);
    }

    /** Clicks a view of the top activity by id and lets the app run a little. */
    public void click(int id) {
        View v = top().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + context().getResources().getResourceEntryName(id)
                    + " in " + top().getClass().getSimpleName());
        }
        v.performClick();
        run(300);
    }

    /** Scrolls a list to its end and drags it on up, as a finger does to load the next page. */
    public void pullUp(androidx.recyclerview.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View layout = list;
        while (!(layout instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            layout = (View) layout.getParent();
            if (layout instanceof android.widget.ScrollView) {
                layout.scrollTo(0, ((android.widget.ScrollView) layout).getChildAt(0).getHeight());
            }
        }
        run(300);
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10f;
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}};
        for (int[] m : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], x, y - m[1], 0));
        }
        run(1500);
    }

    /** Saves a PNG of the top activity (and a dialog shown over it) under target/screens. */
    public File screenshot(String name) throws Exception {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        View decor = top().getWindow().getDecorView();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && ownerOf(d) == top()) {
            decor = d.getWindow().getDecorView();
        }
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bmp));
        File out = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    private static Activity ownerOf(Dialog d) {
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
