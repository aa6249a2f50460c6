// Stand-in for JPush's JPushMessageReceiver: turns the JPushInterface stand-in's broadcasts into callbacks. Custom
// messages arrive on a background thread of their own.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String value = intent.getStringExtra("value");
        // Only the register, connected and message kinds reach callbacks here, and any other kind
        // is dropped; JPush's receiver also reports notifications and tag and alias results.
        switch (String.valueOf(intent.getStringExtra("kind"))) {
            case "register":
                onRegister(context, value);
                break;
            case "connected":
                onConnected(context, Boolean.parseBoolean(value));
                break;
            case "message":
                CustomMessage message = new CustomMessage();
                message.message = value;
                Thread thread = new Thread(() -> onMessage(context, message), "JPush-message");
                thread.setDaemon(true);
                thread.start();
                break;
        }
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
