// Stand-in for JPush's JPushInterface (no JPush server is reachable): init gives this install a registration id
// and tells the app's JPushMessageReceiver; deliverCustomMessage hands it a custom message, as the server would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {
    /** The action of the broadcasts a JPushMessageReceiver receives. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    /** Does nothing until JCollectionAuth allows the SDK to run. */
    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) return;
        SharedPreferences sp = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            sp.edit().putString("registration_id", id).apply();
        }
        send(context, "register", id);
        send(context, "connected", "true");
    }

    public static void deliverCustomMessage(Context context, String message) {
        send(context, "message", message);
    }

    private static void send(Context context, String kind, String value) {
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName())
                .putExtra("kind", kind).putExtra("value", value);
        context.sendBroadcast(intent);
    }
}
