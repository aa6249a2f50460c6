// Stand-in for Bugly pro's Bugly (no Bugly server is reachable): init only logs the settings; nothing is reported.
package com.tencent.bugly.library;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, BuglyBuilder builder) {
        Log.i("Bugly", "init app " + builder.appId + " version " + builder.appVersion + " (" + builder.buildNumber
                + ") user " + builder.userId + "; crash reports stay on this device");
    }
}
