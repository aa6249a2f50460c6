package com.dravalin.tingdian;

import static org.junit.Assume.assumeTrue;

import com.dravalin.tingdian.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app under Robolectric as a user opens it (consent, SMS login,
 * the four tabs of the main screen) against the backend stand-in, saving a PNG of each screen under
 * target/screens. Runs only when named: mvn test -Dtest=Start -Dstart=13800000001
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("start");
        assumeTrue("run with -Dstart=<phone>", phone != null);
        Host host = new Host();
        try {
            host.launch();
            host.run(1500);
            host.screenshot(host.top().getClass().getSimpleName());
            host.consent();
            if (host.top() instanceof LoginActivity) {
                host.screenshot("LoginActivity");
                host.login(phone);
            }
            host.run(3000);
            host.screenshot(host.top().getClass().getSimpleName());
            host.closePrompts();
            for (int i = 0; i < 4; i++) {
                host.tab(i);
                host.run(500);
                host.screenshot("MainActivity-tab" + i);
                // A tab's first-open notice is saved, then closed as its user would, and the page saved.
                android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (notice != null && notice.isShowing()) {
                    notice.dismiss();
                    host.run(300);
                    host.screenshot("MainActivity-tab" + i + "-page");
                }
            }
        } finally {
            host.close();
        }
    }
}
