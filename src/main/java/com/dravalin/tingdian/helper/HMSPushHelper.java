package com.dravalin.tingdian.helper;

import android.app.Application;

import com.huawei.android.hms.agent.HMSAgent;
import com.orhanobut.logger.Logger;

/**
 * Connects the app to Huawei Mobile Services push where the device has them.
 */
public class HMSPushHelper {

    private static HMSPushHelper instance;

    public synchronized static HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    public void initHMSAgent(Application application) {
        boolean available = HMSAgent.init(application);
        Logger.d("HMS push " + (available ? "available" : "not available"));
    }
}
