/*
 * Wraps a MediaPlayer in a RelativeLayout that draws video onto a SurfaceView, with a seek bar,
 * time labels, and play, speed and fullscreen buttons, and publishes the playing state and
 * position through LiveData. initData must run first. It resets state, builds the player, wires
 * the listeners, starts asynchronous preparation and ties release to the lifecycle owner's
 * ON_DESTROY. Until the prepared listener sets videoPrepared, play and pause are ignored, and
 * seeks are stored in seekToWhenPrepared and applied on prepare. While playing, a Timer sends
 * UPDATE_PROGRESS every 100 ms to a main-looper Handler that refreshes the bar and times; the same
 * Handler runs the five-second delayed hiding of the controls.
 */
package com.dravalin.tingdian.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ViewLayoutVideoPlayerBinding
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HelperUtils
import com.dravalin.tingdian.utils.MediaUtils
import com.dravalin.tingdian.utils.OSUtils
import com.dravalin.tingdian.utils.SharedPreferencesUtils
import com.dravalin.tingdian.utils.StatusBarUtils
import com.dravalin.tingdian.utils.ToastUtils
import com.tencent.bugly.crashreport.CrashReport
import java.util.Timer
import java.util.TimerTask

/**
 * The layout is inflated at construction, so binding is usable before initData, but the player
 * exists only after initData.
 */
class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * When true, initData builds no orientation listener, setListener hides the top bar, play and
     * fullscreen buttons, and show/hideController move only the bottom bar; set it before
     * initData.
     */
    var simpleMode = false
    /**
     * Set true only by the prepared listener and back to false by initData, the error retry and
     * the continue button; videoPlay, videoPause and videoSeekTo all check it.
     */
    var videoPrepared = false
    /**
     * Runs once on the next prepare and is then cleared; the continue button installs one only
     * when none is pending.
     */
    var callbackOnPrepared: Block? = null
    /**
     * Seek target in ms kept while unprepared; the latest videoSeekTo call overwrites it, and the
     * prepared listener applies and clears it.
     */
    var seekToWhenPrepared: Int? = null
    val binding: ViewLayoutVideoPlayerBinding
    private var mTimer: Timer? = null
    /**
     * True while the user drags the seek bar, so ticks don't move the thumb and the delayed hide
     * leaves the controls shown.
     */
    private var touchingProgress = false
    private var vPlayer: MediaPlayer? = null

    /*屏幕自动旋转*/
    var orientationEventEnabled=false
    /**
     * Built only for autoFullScreen outside simpleMode; orientationEventEnabled records that it
     * was really enabled, so recoverySurfaceView re-enables it only in that case after
     * releaseSurfaceView disabled it.
     */
    var orientationEventListener: OrientationEventListener?=null
    private var isFullscreen = false
    /**
     * Remembers a manual fullscreen toggle so rotation doesn't undo it: userExitFull blocks
     * auto-enter in landscape, userEnterFull blocks auto-exit in portrait, and each is cleared
     * once the device reaches the opposite orientation.
     */
    private var videoExitState: VideoExitState = VideoExitState.none
    /**
     * Applied to the player on every videoPlay; outside code changes it only through setSpeed or
     * play(audioSpeed).
     */
    var playSpeed: Float = 1.0f
        private set

    /**
     * True when videoPlay starts the player, false only when videoPause actually pauses a playing
     * one.
     */
    private val _playingLiveStatus = MutableLiveData<Boolean>()
    val playingLiveStatus: LiveData<Boolean> get() = _playingLiveStatus

    /**
     * Current position in ms, fed by progress ticks and seeks, and set to 0 on destroy.
     */
    private val _playDurationLiveState = MutableLiveData<Int>()
    val playDurationLiveState: LiveData<Int> get() = _playDurationLiveState

    init {
        binding = ViewLayoutVideoPlayerBinding.inflate(LayoutInflater.from(context), this)
    }
    @SuppressLint("ClickableViewAccessibility")
    fun initData(
        lifecycleOwner: LifecycleOwner,
        videoIcon: String?,
        videoUrl: String,
        autoFullScreen: Boolean
    ) {
        // Per-video state is reset first, so a pending seek or prepared flag from an earlier video
        // isn't carried into this one.
        videoPrepared = false
        seekToWhenPrepared = null
        clearTimer()
        // The previous player is only reset here; the ON_DESTROY observer added by its own
        // initData call releases it.
        vPlayer?.reset()
        val d = MediaUtils.createVideoEnhancerMediaPlayer(context, lifecycleOwner)
        vPlayer = d
        orientationEventListener?.disable()
        orientationEventListener = null
        orientationEventEnabled = false
        if (autoFullScreen && !simpleMode) {
            orientationEventListener = createOrientationEventListener(d)
            // Auto rotation needs the stored videoScreenAuto preference (true passed as the
            // fallback) and a non-pad device; otherwise the listener exists but stays disabled.
            if (SharedPreferencesUtils.getInstance(context)
                    .objectForKey("videoScreenAuto", true) == true &&
                !OSUtils.isPad(context)
            ) {
                if (orientationEventListener?.canDetectOrientation() == true) {
                    orientationEventListener?.enable()
                    orientationEventEnabled=true
                } else {
                    orientationEventListener?.disable()
                }
            }
        }

        // Cleans up this call's player when the owner is destroyed: stops the ticks, zeroes the
        // published position, releases the player and drops pending handler messages, so no queued
        // tick or hide runs afterwards.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    clearTimer()
                    _playDurationLiveState.value = 0
                    d.reset()
                    d.release()
                    orientationEventListener?.disable()
                    mHandler.removeCallbacksAndMessages(null)
                }
            }
        })

        // autoSeek makes the next surfaceCreated seek to the seek bar position when the player is
        // already prepared.
        surfaceHolderCallback.autoSeek = true
        getSurfaceView()?.holder?.addCallback(surfaceHolderCallback)
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                touchingProgress = true
            }

            // Seeking happens only when the thumb is released; onProgressChanged is empty, so
            // dragging alone never seeks.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                videoSeekTo(d, seekBar.progress)
                touchingProgress = false
                hideControllerDelay()
            }
        })
        Glide.with(binding.imgCover).load(videoIcon)
            .apply(RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square))
            .into(
                binding.imgCover
            )
        // videoInit sets the source and starts asynchronous preparation; setListener then
        // registers the prepared, error and click handlers that drive everything after it.
        videoInit(d, videoUrl)
        setListener(d, videoUrl, mHandler)
    }

    /**
     * A null string or a missing player is ignored; otherwise HelperUtils.getVideoTimeByStr gives
     * the position and videoSeekTo handles it, storing it when unprepared.
     */
    fun seekTo(startTime: String?) {
        if (startTime == null) {
            return
        }
        val player = vPlayer
        if (player == null) {
            return
        }
        videoSeekTo(player, HelperUtils.getVideoTimeByStr(startTime))
    }

    /**
     * A paused player only gets the stored value; videoPlay applies playSpeed when playback next
     * starts.
     */
    fun setSpeed(speed: Float) {
        playSpeed = speed
        vPlayer?.let { player ->
            if (player.isPlaying) {
                player.playbackParams = player.playbackParams.setSpeed(playSpeed)
            }
        }
    }

    fun pause() {
        vPlayer?.let { videoPause(it) }
    }

    /**
     * A non-null audioSpeed replaces playSpeed before starting; nothing plays until initData has
     * created a player and it is prepared.
     */
    fun play(audioSpeed: Float? = null) {
        audioSpeed?.let { playSpeed = it }
        vPlayer?.let { videoPlay(it, mHandler) }
    }


    fun isPlaying() = vPlayer?.isPlaying() == true


    /**
     * Rebuilds the SurfaceView after releaseSurfaceView and does nothing while the container still
     * has a child. The new holder gets the shared callback with autoSeek set, so surfaceCreated
     * attaches the player and seeks to the bar's position.
     */
    fun recoverySurfaceView() {
        if (binding.layoutSurface.getChildCount() > 0) {
            return
        }
        binding.layoutSurface.removeAllViews()
        val surfaceView = SurfaceView(context)
        binding.layoutSurface.addView(
            surfaceView,
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        surfaceHolderCallback.autoSeek = true
        getSurfaceView()?.holder?.apply {
            addCallback(surfaceHolderCallback)
        }
        if(orientationEventEnabled) {
            orientationEventListener?.enable()
        }
    }


    /**
     * Releases the surface, detaches the shared callback and removes the view, then clears the
     * player's display; the orientation listener stays off until recoverySurfaceView.
     */
    fun releaseSurfaceView() {
        getSurfaceView()?.holder?.apply {
            surface?.release()
            removeCallback(surfaceHolderCallback)
        }
        binding.layoutSurface.removeAllViews()
        vPlayer?.setDisplay(null)
        orientationEventListener?.disable()
    }

    /**
     * Landscape means within 10 degrees of 90 or 270, e.g. 85 or 262; portrait means 0..30,
     * 330..360 or 150..210. An angle between, e.g. 50, changes nothing. Both branches toggle with
     * auto=true, which resets videoExitState to none.
     */
    private fun createOrientationEventListener(b: MediaPlayer): OrientationEventListener {
        return object : OrientationEventListener(context) {
            private val LANDSCAPE_ANGLE_THRESHOLD = 10
            private val PORTRAIT_ANGLE_THRESHOLD = 30
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }
                if (OSUtils.isPad(context)) {
                    // 拦截平板设备
                    return
                }
                try {
                    // 横屏(90度/270度) 处理逻辑
                    if ((orientation in 270 - LANDSCAPE_ANGLE_THRESHOLD..270 + LANDSCAPE_ANGLE_THRESHOLD) ||
                        (orientation in 90 - LANDSCAPE_ANGLE_THRESHOLD..90 + LANDSCAPE_ANGLE_THRESHOLD)
                    ) {
                        if (videoExitState == VideoExitState.userEnterFull) {
                            videoExitState = VideoExitState.none
                        }
                        // Enters fullscreen only when not already in it and the user hasn't just
                        // left it by hand.
                        if (!isFullscreen && videoExitState != VideoExitState.userExitFull) {
                            btnFullScreenOnClick(b, true)
                        }
                        return
                    }

                    // 竖屏(0度/180度) 处理逻辑
                    if ((orientation in 0..PORTRAIT_ANGLE_THRESHOLD) ||
                        (orientation in 360 - PORTRAIT_ANGLE_THRESHOLD..360)  ||
                        (orientation in 180 - PORTRAIT_ANGLE_THRESHOLD..180 + PORTRAIT_ANGLE_THRESHOLD)
                    ) {
                        if (videoExitState == VideoExitState.userExitFull) {
                            videoExitState = VideoExitState.none
                        }
                        // Leaves fullscreen only when in it and the user didn't enter it by hand.
                        if (isFullscreen && videoExitState != VideoExitState.userEnterFull) {
                            btnFullScreenOnClick(b, true)
                        }
                        return
                    }
                } catch (e: Exception) {

                }
            }
        }

    }


    /**
     * UPDATE_PROGRESS arrives from the Timer thread and is handled here on the main looper, so
     * views and LiveData are touched on the main thread. The delayed hide is posted here too, and
     * removeCallbacksAndMessages(null) clears both kinds.
     */
    private val mHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == UPDATE_PROGRESS) {
                    val currentPosition = vPlayer?.currentPosition
                    // The bar isn't moved during a drag, but the time labels and LiveData still
                    // follow the player.
                    if (!touchingProgress && currentPosition != null) {
                        binding.seekBar.progress = currentPosition
                    }
                    val time = HelperUtils.formatVideoTime(currentPosition?.toLong() ?: 0L)
                    binding.txtTime.text = time
                    binding.txtTotalTime.text =
                        HelperUtils.formatVideoTime(vPlayer?.duration?.toLong() ?: 0L)
                    currentPosition?.let { d -> _playDurationLiveState.value = d }
                }
            }
        }

    /**
     * Slides the bottom bar 500 px down, and outside simpleMode the top bar 500 px up, over 500
     * ms; showController moves them back to 0.
     */
    private fun hideController() {
        binding.layoutBar.animate().translationY(500f).setDuration(500L).start()
        if (!simpleMode) {
            binding.layoutBarTop.animate().translationY(-500f).setDuration(500L).start()
            binding.btnPlay.visibility = GONE
        }
    }

    private fun showController() {
        binding.layoutBar.animate().translationY(0f).setDuration(500L).start()
        if (!simpleMode) {
            binding.layoutBarTop.animate().translationY(0f).setDuration(500L).start()
            binding.btnPlay.visibility = VISIBLE
        }
    }

    private fun clearTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * A manual toggle (auto false) records userExitFull or userEnterFull from the state before the
     * toggle; auto toggles reset it to none. Leaving sets the view 142 dp high, unlocks
     * orientation and restores the system UI and bars; entering forces landscape, applies
     * immersive sticky flags and hides the navbar and tabbar views. The layout change happens only
     * when the context is an Activity.
     */
    private fun btnFullScreenOnClick(vPlayer: MediaPlayer, auto: Boolean) {
        videoExitState = if (auto) {
            VideoExitState.none
        } else {
            if (isFullscreen) {
                VideoExitState.userExitFull
            } else {
                VideoExitState.userEnterFull
            }
        }
        (context as? Activity)?.let { activity: Activity ->
            val surfaceHeight: Int
            if (isFullscreen) {
                surfaceHeight = HelperUtils.dip2px(context, 142f)
                isFullscreen = false
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                StatusBarUtils.setStatusBarMode(activity, true, R.color.color_nav_bg)
                layoutParams.height = surfaceHeight
                binding.imgFullScreen.setImageResource(R.drawable.icon_video_fullscreen)
                activity.findViewById<View>(R.id.navbar)?.visibility = View.VISIBLE
                activity.findViewById<View>(R.id.tabbar)?.visibility = View.VISIBLE
            } else {
                surfaceHeight = resources.displayMetrics.widthPixels
                isFullscreen = true
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                layoutParams.height = LayoutParams.MATCH_PARENT
                binding.imgFullScreen.setImageResource(R.drawable.icon_video_fullscreen_exit)
                activity.findViewById<View>(R.id.navbar)?.visibility = View.GONE
                activity.findViewById<View>(R.id.tabbar)?.visibility = View.GONE
            }
            changeVideoSize(vPlayer, surfaceHeight)
        }
    }

    private fun changeVideoSize(vPlayer: MediaPlayer, surfaceHeight: Int) {
        vPlayer.videoWidth
        vPlayer.videoHeight
    }

    /**
     * Ignored before prepare. Otherwise the play icon, stopped ticks and shown controls are
     * applied even when already paused; LiveData turns false only when a playing player is paused.
     */
    private fun videoPause(vPlayer: MediaPlayer) {
        if (!videoPrepared) {
            return
        }
        if (vPlayer.isPlaying) {
            vPlayer.pause()
            _playingLiveStatus.value = false
        }
        binding.iconPlay.setImageResource(R.drawable.icon_video_play_new)
        clearTimer()
        showController()
    }

    /**
     * The cover is hidden even before prepare, then the call returns without playing. When
     * prepared, any old Timer is replaced by one ticking every 100 ms from no delay, and the hide
     * countdown starts.
     */
    private fun videoPlay(vPlayer: MediaPlayer, handler: Handler) {
        if (binding.imgCover.visibility == VISIBLE) {
            binding.imgCover.visibility = GONE
        }
        if (!videoPrepared) {
            return
        }
        binding.iconPlay.setImageResource(R.drawable.icon_video_pause_new)
        vPlayer.playbackParams = vPlayer.playbackParams.setSpeed(playSpeed)
        vPlayer.start()
        _playingLiveStatus.value = true
        clearTimer()
        val timer = Timer()
        mTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(UPDATE_PROGRESS)
            }
        }, 0, 100)
        hideControllerDelay()
    }

    /**
     * Before prepare only the latest target is kept. SEEK_CLOSEST targets the exact position
     * rather than a sync frame; onSeekComplete later sends a tick to refresh the views.
     */
    private fun videoSeekTo(vPlayer: MediaPlayer, seek: Int) {
        if (!videoPrepared) {
            seekToWhenPrepared = seek
            return
        }
        vPlayer.seekTo(seek.toLong(), MediaPlayer.SEEK_CLOSEST)
        _playDurationLiveState.value = vPlayer.currentPosition
    }

    /**
     * Clearing every handler message cancels any earlier pending hide, so only the last call's 5 s
     * countdown counts. When it fires, controls hide only if playing and not being dragged.
     */
    private fun hideControllerDelay() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            vPlayer?.let { player ->
                if (player.isPlaying && !touchingProgress) {
                    hideController()
                }
            }
        }, 5000)
    }

    /**
     * A failure to set the source or start preparation is logged, sent to the crash reporter and
     * shown as a toast; videoPrepared stays false, so play waits and seeks are stored.
     */
    private fun videoInit(vPlayer: MediaPlayer, videoUrl: String) {
        try {
            vPlayer.setDataSource(videoUrl)
            vPlayer.prepareAsync()
        } catch (iae: Exception) {
            Log.e("App Error", Log.getStackTraceString(iae))
            CrashReport.postCatchedException(iae)
            ToastUtils.info(context, iae.message)
        }
    }

    /**
     * Returns the first child of layoutSurface only if it is a SurfaceView; null when the
     * container is empty.
     */
    private fun getSurfaceView(): SurfaceView? {
        return if (binding.layoutSurface.childCount > 0) {
            val v = binding.layoutSurface.getChildAt(0)
            if (v is SurfaceView) {
                v
            } else null
        } else null
    }

    private fun setListener(vPlayer: MediaPlayer, videoUrl: String, handler1: Handler) {
        // The buffered percent is scaled to the bar's range: with max 120000 ms and 25%, secondary
        // progress becomes 30000.
        vPlayer.setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener { mp: MediaPlayer?, percent: Int ->
            binding.seekBar.secondaryProgress =
                binding.seekBar.max * percent / 100
        })
        // At the end the bar and both labels show the full duration, and videoPause stops the
        // ticks and shows the controls.
        vPlayer.setOnCompletionListener { mp: MediaPlayer? ->
            val duration = vPlayer.getDuration()
            binding.seekBar.setProgress(duration)
            val time = HelperUtils.formatVideoTime(duration.toLong())
            binding.txtTime.text = time
            binding.txtTotalTime.text = time
            videoPause(vPlayer)
        }
        // Returning true marks the error handled, so the completion listener isn't called. After 1
        // s the player is reset and prepared again from the same URL.
        vPlayer.setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
            ToastUtils.info(
                context,
                "视频播放错误，尝试重新播放[$what;$extra]"
            )
            handler1.postDelayed({
                binding.iconPlay.setImageResource(R.drawable.icon_video_play_new)
                videoPrepared = false
                vPlayer.reset()
                videoInit(vPlayer, videoUrl)
            }, 1000)
            true
        }
        vPlayer.setOnInfoListener { mp: MediaPlayer?, what: Int, extra: Int ->
            false
        }
        // The bar's max becomes the duration, so progress values are positions in ms. The pending
        // callback runs once and is cleared, then videoPrepared is set and any stored seek is
        // applied and cleared.
        vPlayer.setOnPreparedListener { mp: MediaPlayer ->
            binding.txtBuffer.visibility = GONE
            val currentPosition = mp.currentPosition.toLong()
            binding.txtTime.text = HelperUtils.formatVideoTime(currentPosition)
            binding.txtTotalTime.text =
                HelperUtils.formatVideoTime(mp.duration.toLong())
            binding.seekBar.setMax(mp.duration)
            binding.seekBar.setSecondaryProgress(mp.duration)
            showController()
            callbackOnPrepared?.callback()
            callbackOnPrepared = null
            videoPrepared = true
            val position = seekToWhenPrepared
            if (position != null) {
                videoSeekTo(vPlayer, position)
                seekToWhenPrepared = null
            }
        }
        // A tick is sent so the bar and labels show the new position even while paused.
        vPlayer.setOnSeekCompleteListener { mp: MediaPlayer ->
            Logger.d(
                "Seek To " + mp.currentPosition
            )
            handler1.sendEmptyMessage(UPDATE_PROGRESS)
        }
        // A tap on the video shows the controls and restarts the hide countdown.
        binding.layoutSurface.setOnClickListener { v: View? ->
            handler1.removeCallbacksAndMessages(null)
            showController()
            hideControllerDelay()
        }
        // When the position equals the duration, a tap only rewinds to 0 and a second tap plays;
        // otherwise it toggles play and pause.
        binding.btnPlay.setOnClickListener { v: View? ->
            if (!vPlayer.isPlaying()) {
                if (vPlayer.getCurrentPosition() == vPlayer.getDuration()) {
                    videoSeekTo(vPlayer, 0)
                } else {
                    videoPlay(vPlayer, handler1)
                }
            } else {
                videoPause(vPlayer)
            }
        }
        // Hides the network tips and prepares the URL again, installing a callback that calls
        // videoPlay on the next prepare unless one is already pending.
        binding.btnContinuePlaying.setOnClickListener { view: View? ->
            if (callbackOnPrepared == null) {
                callbackOnPrepared = object : Block() {
                    override fun callback() {
                        super.callback()
                        videoPlay(vPlayer, handler1)
                    }
                }
            }
            binding.layoutNetworkTips.visibility = GONE
            videoPrepared = false
            vPlayer.reset()
            videoInit(vPlayer, videoUrl)
        }

        // Any speed above 0.5, e.g. 1.0 or 1.5, becomes 0.5 and anything at or below 0.5 becomes
        // 1.0. The label changes only when v is a Button, but the speed toggles either way.
        binding.btnSlowPlay.setOnClickListener { v: View? ->
            if (v is Button) {
                if (playSpeed > 0.5) {
                    playSpeed = 0.5f
                    v.setText("0.5 X")
                } else {
                    playSpeed = 1.0f
                    v.setText("1.0 X")
                }
            }
            val wasPlaying = vPlayer.isPlaying
            vPlayer.setPlaybackParams(vPlayer.playbackParams.setSpeed(playSpeed))
            // Pausing right after the speed change keeps the speed change from resuming a stopped
            // player, because a non-zero speed on a paused MediaPlayer starts it. A playing player
            // keeps playing.
            if (!wasPlaying) {
                videoPause(vPlayer)
            }
        }
        binding.btnFullScreen.setOnClickListener { view: View? ->
            btnFullScreenOnClick(vPlayer, false)
        }

        // These are hidden once here; show/hideController then leave them alone in simpleMode.
        if (this.simpleMode) {
            binding.btnPlay.visibility = GONE
            binding.layoutBarTop.visibility = GONE
            binding.btnFullScreen.visibility = GONE
        }
    }


    /**
     * One instance is shared by every SurfaceView built here, so removeCallback in
     * releaseSurfaceView removes the same object that was added.
     */
    private val surfaceHolderCallback = SurfaceHolderCallback()

    /**
     * Attaches the player to each new surface. autoSeek is used by the first surfaceCreated after
     * it is set and is cleared there whether or not a seek happened.
     */
    inner class SurfaceHolderCallback : SurfaceHolder.Callback {
        var autoSeek: Boolean = false

        override fun surfaceCreated(holder: SurfaceHolder) {
            vPlayer?.let {
                it.setDisplay(holder)
                if (videoPrepared && autoSeek) {
                    videoSeekTo(it, binding.seekBar.progress)
                }
            }
            autoSeek = false
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {

        }
    }

    companion object {
        /**
         * Message code for progress ticks, sent by the Timer and onSeekComplete and handled by
         * mHandler.
         */
        const val UPDATE_PROGRESS = 1000
    }
}
