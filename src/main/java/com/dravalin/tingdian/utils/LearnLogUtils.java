package com.dravalin.tingdian.utils;

import android.content.Context;

import com.dravalin.tingdian.constant.ApiConstant;

import java.util.HashMap;

/**
 * Logs the time spent on one practice screen. start is called when the screen shows and end when
 * it hides; end reports the span to the server as one practice log of the given type
 * (Constant.LEARN_LOG_*).
 */
public class LearnLogUtils {
    private final int type;
    private long startTime = 0;

    public LearnLogUtils(int type) {
        this.type = type;
    }

    public void start(Context context) {
        startTime = System.currentTimeMillis();
    }

    /**
     * Sends type, startTime and endTime (unix seconds). An end without a start, or without a
     * context, sends nothing.
     */
    public void end(Context context) {
        if (startTime == 0 || context == null) return;
        long endTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("startTime", startTime / 1000);
        params.put("endTime", endTime / 1000);
        startTime = 0;
        HttpRequest.request(context, "post", ApiConstant.PUT_VIP_ADD_PRACTISE_LOG, 2, params, null, null, null, null);
    }
}
