// Stand-in for the old EaseUI kit's EaseUI (not served; the served ease-im-kit is a different kit).
package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    public static EaseUI getInstance() {
        return instance;
    }

    /** True in the process named after the package, the app's main process. */
    public boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
