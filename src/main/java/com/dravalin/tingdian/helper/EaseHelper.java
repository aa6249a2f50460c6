package com.dravalin.tingdian.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.NotificationUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up the chat SDK and logs out of it. Received chat messages are posted on the default
 * EventBus as MSG_EVENT_HX_MSG_RECEIVED, with the messages under "msgList" in the event object.
 * When the chat server drops the user (login elsewhere, account removed or forbidden), MainActivity
 * is started with the matching extra and tells the user.
 */
public class EaseHelper {

    private static EaseHelper instance;

    private Notifier notifier;

    public synchronized static EaseHelper getInstance() {
        if (instance == null) {
            instance = new EaseHelper();
        }
        return instance;
    }

    public void init(Context context) {
        Context appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, new EMOptions());
        notifier = new Notifier(appContext);
        EMClient.getInstance().chatManager().addMessageListener(messages -> {
            JSONObject data = new JSONObject();
            data.put("msgList", messages);
            MessageEventModel event = new MessageEventModel(Constant.MSG_EVENT_HX_MSG_RECEIVED);
            event.setObject(data);
            EventBus.getDefault().post(event);
        });
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int errorCode) {
                String extra = errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE ? "conflict"
                        : errorCode == EMError.USER_REMOVED ? "account_removed"
                        : errorCode == EMError.SERVER_SERVICE_RESTRICTED ? "user_forbidden" : null;
                if (extra != null) {
                    appContext.startActivity(new Intent(appContext, MainActivity.class).putExtra(extra, true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
    }

    /**
     * The callback may be null.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    /**
     * Null until init has run.
     */
    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * Shows chat messages that arrive by push while the app is not connected. Each one replaces
     * the previous, and tapping it opens MainActivity.
     */
    public static class Notifier {
        private static final int NOTIFICATION_ID = 341;

        private final Context context;

        Notifier(Context context) {
            this.context = context;
        }

        public void notify(String message) {
            // NotificationUtils needs notification channels, which start at API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, MainActivity.class);
                NotificationUtils.show(context, NOTIFICATION_ID, context.getString(R.string.app_name), message, null, intent);
            }
        }
    }
}
