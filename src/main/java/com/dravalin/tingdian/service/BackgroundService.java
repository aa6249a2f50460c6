/*
 * Plays a looping clip from R.raw.audio_mute and keeps the instance subscribed to the default
 * EventBus from a worker thread. onStartCommand creates the thread and the player at most once
 * each and asks to be restarted if killed. onDestroy clears the run flag, releases the player and
 * unregisters. Each received MessageEventModel is logged as an Integer.
 */
package com.dravalin.tingdian.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.model.MessageEventModel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sticky service that keeps a looping silent track playing.
 */
public class BackgroundService extends Service {

    /**
     * Static, so it is shared across service instances; onDestroy nulls it so that the next
     * instance starts its own thread.
     */
    private static Thread mThread;

    public class BackgroundBinder extends Binder {
        public BackgroundService getService() {
            return BackgroundService.this;
        }
    }

    /**
     * Handed to bound clients by onBind so they can reach this instance through getService.
     */
    public BackgroundBinder binder = new BackgroundBinder();

    private WeakReference<Context> weakContext;
    private Context mContext;
    /**
     * Read by the worker loop. Once onDestroy clears it, the thread exits after its current sleep,
     * so it can outlive the service by up to ten seconds.
     */
    private boolean isRun = true;
    private MediaPlayer mPlayer;

    @Override
    public void onDestroy() {
        isRun = false;
        mThread = null;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        stopForeground(true);
        stopSelf();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(MessageEventModel event) {
        Logger.d(Integer.valueOf(event.getMessage()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        Logger.d("Background Service Started...");
        // mThread is static, so only the first start command of a running service creates it.
        if (mThread == null) {
            // The thread keeps the service registered on the event bus
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isRun) {

                        // EventBus rejects registering the same subscriber twice, so the check
                        // makes the repeated pass harmless.
                        if (!EventBus.getDefault().isRegistered(BackgroundService.this)) {
                            EventBus.getDefault().register(BackgroundService.this);
                        }

                        try {
                            // Interruption is only logged, and the loop checks isRun again
                            // afterwards.
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mThread.start();
        }
        // The null check keeps later start commands from stacking a second player.
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(mContext, R.raw.audio_mute);
            mPlayer.setLooping(true);
            mPlayer.start();
        }
        // The intent is not used, so the null intent that a sticky restart can deliver does no
        // harm here.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
