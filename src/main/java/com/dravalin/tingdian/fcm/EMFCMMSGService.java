/*
 * Receives Firebase Cloud Messaging pushes and, for any message that has a data payload, logs its
 * "alert" value and passes it to the app notifier.
 */
package com.dravalin.tingdian.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dravalin.tingdian.helper.EaseHelper;

public class EMFCMMSGService extends FirebaseMessagingService {
    private static final String TAG = "EMFCMMSGService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages with an empty data map are ignored, and a missing "alert" key yields null.
        if (remoteMessage.getData().size() > 0){
            String message = remoteMessage.getData().get("alert");
            Log.i(TAG, "onMessageReceived: " + message);
            EaseHelper.getInstance().getNotifier().notify(message);
        }
    }


}
