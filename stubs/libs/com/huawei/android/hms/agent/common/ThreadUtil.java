// Stand-in for the HMS Agent's ThreadUtil: runs tasks on a background thread, one after another.
package com.huawei.android.hms.agent.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum ThreadUtil {
    INST;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void excute(Runnable runnable) {
        executor.execute(runnable);
    }
}
