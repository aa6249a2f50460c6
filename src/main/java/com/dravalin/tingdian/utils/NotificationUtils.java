/*
 * Posts one notification with a title, text, large icon and a tap action that opens an activity. A
 * notification channel is registered first on each call. The notification id also serves as the
 * request code for the pending intent.
 */
package com.dravalin.tingdian.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dravalin.tingdian.R;

public class NotificationUtils {

    private final static String CHANNEL_ID = "td_channel_id";
    private final static String CHANEL_NAME = "td_chanel_name";

    /**
     * TargetApi only silences lint; NotificationChannel and the channel-based builder need API 26,
     * so callers must check the version themselves.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void show(final Context context, final int notificationId, final String title, final String content, Bitmap bitmap, final Intent intent) {
        // Once a channel with this ID exists, the system keeps its earlier light and badge
        // settings; later calls do not change them.
        final NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true); //是否开启指示灯
        notificationChannel.setLightColor(Color.RED); //指示灯颜色
        notificationChannel.setShowBadge(false); //是否在久按桌面图标时显示此渠道的通知


        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setLargeIcon(bitmap == null ? BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher) : bitmap)
                .setAutoCancel(true)
                .setTicker("您有一条新消息")
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT))
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26+ the channel must be registered before notify, or the notification is not
        // shown.
        notificationManager.createNotificationChannel(notificationChannel);
        notificationManager.notify(notificationId, notification);
    }

}
