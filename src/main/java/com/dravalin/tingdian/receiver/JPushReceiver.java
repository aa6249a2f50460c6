/*
 * Receives callbacks from the JPush SDK. It logs connection changes, stores the device's
 * registration id in shared preferences, and shows the text of custom messages as a toast. After
 * each custom message it posts an EventBus event so subscribers can react to the new push.
 */
package com.dravalin.tingdian.receiver;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends JPushMessageReceiver {

    private void parseReceivedMessage(Context context, Bundle bundle) {
        String notifyTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String notifyAlert = bundle.getString("cn.jpush.android.ALERT");
        String notifyMessage = bundle.getString("cn.jpush.android.MESSAGE");
        String notifyExtras = bundle.getString("cn.jpush.android.EXTRA");
        int notifyId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        String msgId = bundle.getString("cn.jpush.android.MSG_ID");

        Logger.d(notifyTitle + "====" + notifyAlert + "====" + notifyMessage + "===" + notifyExtras + "===" + notifyId + "===" + msgId);
        if (notifyMessage != null)
            ToastUtils.sticker(context, notifyMessage, "", null);

        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_JPUSH_MSG_RECEIVED));
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        // Only logs the state; no state is stored.
        Logger.d("JPush On Connected - " + (isConnected ? "YES" : "NO"));
    }

    @Override
    public void onMessage(Context context, CustomMessage msg) {
        super.onMessage(context, msg);
        Logger.d("JPush On Custom Message - " + msg.toString());
        // Blank or whitespace-only message text produces no toast.
        if (StringUtils.isNotBlank(msg.message)) {
            // The toast is posted to the main looper, so it is shown on the UI thread whichever
            // thread delivered the callback. It uses the application context so it does not depend
            // on the receiver's context.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.sticker(context.getApplicationContext(), msg.message, null, null));
        }

        // The event is posted even when the message text is blank.
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_JPUSH_MSG_RECEIVED));
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Logger.d("JPush On Register - " + s);
        // Saves the registration id under a fixed key, replacing any id stored by an earlier
        // registration.
        SharedPreferencesUtils.getInstance(context).setObject(Constant.SP_KEY_REGISTRATION_ID, s);
    }
}
