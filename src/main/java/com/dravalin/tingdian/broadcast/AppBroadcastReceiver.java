/*
 * Logs the string extra named data from each broadcast it receives and does nothing else with the
 * intent.
 */
package com.dravalin.tingdian.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

public class AppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String str = intent.getStringExtra("data");
        Logger.d(str);
    }
}
