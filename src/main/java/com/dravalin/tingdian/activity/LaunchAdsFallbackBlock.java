/*
 * Moves launch on whatever the ad request returns: the JSON callback and the string callback both
 * post the activity's jumpToNextRunnable, so neither path leaves the launch screen waiting.
 */
package com.dravalin.tingdian.activity;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.Block;

class LaunchAdsFallbackBlock extends Block {

    final LaunchActivity activity;

    @Override
    public void callbackWithJSONObject(JSONObject data) {
        super.callbackWithJSONObject(data);
        this.activity.countdownHandler.post(this.activity.jumpToNextRunnable);
    }

    @Override
    public void callbackWithString(String data) {
        super.callbackWithString(data);
        this.activity.countdownHandler.post(this.activity.jumpToNextRunnable);
    }

    LaunchAdsFallbackBlock(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
