/*
 * Builds MediaPlayer instances set up for speech at full player volume and, when a lifecycle owner
 * is available, attaches a LoudnessEnhancer to the player's audio session with a gain scaled from
 * a stored voice level. Audio players use a base of 30 and video players a base of 20. The
 * enhancer is released when the owner reaches ON_DESTROY, through an observer that is always
 * registered on the main thread. A context that is not a lifecycle owner gets a plain player with
 * no enhancer.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class MediaUtils {
    public static MediaPlayer createAudioEnhancerMediaPlayer(final Context context) {
        // Without a lifecycle owner there is nothing to tie the enhancer's release to, so only the
        // plain player is built.
        if (!(context instanceof LifecycleOwner)) {
            return createLargestVolumeMediaPlayer();
        }
        return createAudioEnhancerMediaPlayer(context, (LifecycleOwner) context);
    }

    private static MediaPlayer createEnhancerMediaPlayer(final Context context, final LifecycleOwner lifecycleOwner, float value) {
        final MediaPlayer mediaPlayer = createLargestVolumeMediaPlayer();
        // 3 is the fallback passed along with the key when asking for the stored level.
        int audioVoiceLevel = (int) SharedPreferencesUtils.getInstance(context).objectForKey("audioVoiceLevel", 3);
        final LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(mediaPlayer.getAudioSessionId());
        // The gain is in millibels and is truncated to whole decibels before the multiply by 100;
        // for example, level 3 with base 30 gives 3 / 5 × 30 = 18, so 1800, and with base 20 it
        // gives 12, so 1200.
        int value2 = ((int) (((((float) audioVoiceLevel) / 5.0f) * value))) * 100;
        try {
            loudnessEnhancer.setTargetGain(value2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        loudnessEnhancer.setEnabled(true);

        // 确保生命周期观察者被添加到主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addLifecycleObserver(lifecycleOwner, loudnessEnhancer);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> addLifecycleObserver(lifecycleOwner, loudnessEnhancer));
        }

        return mediaPlayer;
    }

    private static MediaPlayer createLargestVolumeMediaPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // 1.0 on both channels is the top of MediaPlayer's volume scale, so the enhancer is the
        // only source of extra loudness.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).setUsage(AudioAttributes.USAGE_MEDIA).build());
        mediaPlayer.setVolume(1.0f, 1.0f);
        return mediaPlayer;
    }

    public static MediaPlayer createAudioEnhancerMediaPlayer(final Context context, final LifecycleOwner lifecycleOwner) {
        return createEnhancerMediaPlayer(context, lifecycleOwner, 30f);
    }

    private static void addLifecycleObserver(LifecycleOwner lifecycleOwner, final LoudnessEnhancer loudnessEnhancer) {
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself before releasing the enhancer so it is not kept
                    // on the lifecycle; the MediaPlayer itself is not released here.
                    source.getLifecycle().removeObserver(this);
                    loudnessEnhancer.release();
                }
            }
        });
    }

    public static MediaPlayer createVideoEnhancerMediaPlayer(final Context context, final LifecycleOwner lifecycleOwner) {
        return createEnhancerMediaPlayer(context, lifecycleOwner, 20f);
    }
}
