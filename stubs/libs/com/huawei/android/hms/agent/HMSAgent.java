// Stand-in for Huawei's HMS Agent: Huawei Mobile Services are not on this host, so init reports them unavailable.
package com.huawei.android.hms.agent;

import android.app.Application;

public class HMSAgent {
    /** True when HMS connected; never here. */
    public static boolean init(Application application) {
        return false;
    }
}
