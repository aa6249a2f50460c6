/*
 * Plays audio from a URL at a chosen speed on one reused MediaPlayer. The VoiceAnimation is reset
 * whenever playback pauses, completes, fails or the player is destroyed. Each audioPlay call
 * resets the same player for the new source. After destroy, the player is null and every call does
 * nothing.
 */
package com.dravalin.tingdian.manager

import android.content.Context
import android.media.MediaPlayer
import com.dravalin.tingdian.animation.VoiceAnimation
import com.dravalin.tingdian.utils.MediaUtils
import com.dravalin.tingdian.utils.ToastUtils

class AudioPlayer(val context: Context) {
    private var aPlayer: MediaPlayer? = MediaUtils.createAudioEnhancerMediaPlayer(context)
    val voiceAnimation: VoiceAnimation = VoiceAnimation()

    fun audioPause() {
        aPlayer?.pause()
        voiceAnimation.reset()
    }

    fun audioPlay(
        audioUrl: String,
        playSpeed: Float,
        onCompletionListener: (() -> Unit)? = null
    ) {
        try {
            aPlayer?.reset()
            aPlayer?.setDataSource(audioUrl)
            // Preparation runs in the background, and playback starts only in the prepared
            // listener below.
            aPlayer?.prepareAsync()
            // Only the speed is changed; the player's other playback parameters are kept.
            aPlayer?.playbackParams?.apply {
                aPlayer?.playbackParams = setSpeed(playSpeed)
            }
            aPlayer?.setOnPreparedListener {
                aPlayer?.start()
            }
            aPlayer?.setOnCompletionListener {
                voiceAnimation.reset()
                onCompletionListener?.invoke()
            }
            // Returning true marks the error as handled, so the completion callback is not
            // triggered.
            aPlayer?.setOnErrorListener { _/*mediaPlayer*/, _/*what*/, _/*extra*/ ->
                ToastUtils.info(context, "播放音频出错了")
                voiceAnimation.reset()
                true
            }
        } catch (e: Exception) {
            // Synchronous failures, such as a bad data source, are shown as a toast.
            ToastUtils.info(context, e.message)
        }
    }

    fun destroy() {
        aPlayer?.let {
            it.reset()
            it.release()
        }
        aPlayer = null
        voiceAnimation.reset()
    }

    /**
     * The speed is applied only while playing. When paused or preparing, the change is ignored, so
     * audioPlay must receive the speed itself.
     */
    fun setSpeed(speed: Float) {
        aPlayer?.takeIf { it.isPlaying }?.let {
            it.playbackParams = it.playbackParams.setSpeed(speed)
        }
    }
}
