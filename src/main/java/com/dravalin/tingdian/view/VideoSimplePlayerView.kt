/*
 * A video player view that plays a URL through a MediaPlayer drawing onto a TextureView, with a
 * play/pause button, time labels, a speed picker and an optional caption toggle. initData must be
 * called first: it creates the player, attaches the surface, starts async preparation, wires all
 * listeners and registers cleanup for ON_DESTROY; until then the public controls do nothing. The
 * videoPrepared flag gates play, pause and seek, and a seek asked for before preparation is stored
 * and applied once the player is prepared. While playing, a Timer posts UPDATE_PROGRESS every 100
 * ms to a main-looper handler, which refreshes the labels and publishes the position through
 * LiveData.
 */
package com.dravalin.tingdian.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.dravalin.tingdian.R
import com.dravalin.tingdian.activity.SelectorDialogActivity
import com.dravalin.tingdian.databinding.ViewLayoutVideoSimplePlayerBinding
import com.dravalin.tingdian.model.MessageEventModel
import com.dravalin.tingdian.model.SelectOptionModel
import com.dravalin.tingdian.utils.Block
import com.dravalin.tingdian.utils.HelperUtils
import com.dravalin.tingdian.utils.IntentUtils
import com.dravalin.tingdian.utils.MediaUtils
import com.dravalin.tingdian.utils.ToastUtils
import com.tencent.bugly.crashreport.CrashReport

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang3.math.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoSimplePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Message code posted by PlayTask and by the seek-complete listener; handleMessage
         * refreshes progress only for this code.
         */
        const val UPDATE_PROGRESS = 1000
        /**
         * Passed to the speed dialog as its eventMsgKey; onMessageEvent reacts only to events
         * whose message equals this value.
         */
        const val msgKeySimplePlayerSelectAudioSpeed: Int = 8561000
    }

    val binding: ViewLayoutVideoSimplePlayerBinding

    private var vPlayer: MediaPlayer? = null

    private var mTimer: Timer? = null
    /**
     * Set true in OnPreparedListener and false before every reset or release; while false, play
     * and pause return early and seeks are deferred.
     */
    private var videoPrepared = false

    /**
     * Runs once after the next successful preparation and is then cleared, so each callback fires
     * at most once.
     */
    var callbackOnPrepared: Block? = null

    /**
     * Applied on every videoPlay, so a speed set while paused takes effect on the next start.
     */
    var playSpeed: Float = 1f
        private set

    /**
     * First value is whether playback is running; second is true only when the user paused with
     * the play button.
     */
    private val _playingLiveStatus = MutableLiveData<Pair<Boolean,Boolean>>()
    val playingLiveStatus: LiveData<Pair<Boolean, Boolean>> = _playingLiveStatus
    /**
     * Playback position in milliseconds, set by the progress handler and by seeks, and reset to 0
     * on destroy.
     */
    private val _playDurationLiveState = MutableLiveData<Int>()
    val playDurationLiveState: LiveData<Int> = _playDurationLiveState

    /**
     * Pending seek target; it starts at 1, so the first preparation seeks to 1 ms unless a seek
     * request replaces it earlier.
     */
    private var seekToWhenPrepared: Int? = 1

    private var isShowCaption: Boolean = false

    init {
        // 初始布局
        binding = ViewLayoutVideoSimplePlayerBinding.inflate(LayoutInflater.from(context), this)

        // The guard avoids a second registration; the view is unregistered in the ON_DESTROY
        // observer set up by initData.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        // 开启硬件加速
        binding.layoutSurface.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Gives the player the TextureView's surface once it exists, so frames can render; with a null
     * player it does nothing. Returning true from onSurfaceTextureDestroyed lets the TextureView
     * release the SurfaceTexture itself.
     */
    class SurfaceListener(private val player: MediaPlayer?): TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            if (player != null) {
                player.setSurface(Surface(surface))
            }

        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }

    }


    private fun changeVideoSize(vPlayer: MediaPlayer, surfaceHeight: Int) {
        // 获取视频分辨率
        val videoWidth = vPlayer.videoWidth
        val videoHeight = vPlayer.videoHeight
    }

    /**
     * Center-crop math: for a 1080x1920 view and 1920x1080 video, scale = max(0.5625, 1.778) =
     * 1.778, giving 3413x1920, so the matrix shifts x by (1080 - 3413) / 2 ≈ -1167 and y by 0.
     */
    private fun updateTextureViewTransform(width: Int, height: Int) {
        val vPlayer = this@VideoSimplePlayerView.vPlayer ?: return
        val videoWidth = vPlayer.videoWidth
        val videoHeight = vPlayer.videoHeight

        val matrix = Matrix()

        // 选取更大的缩放因子以避免留白
        val scale = maxOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)

        // 设置缩放矩阵
        matrix.setScale(scale, scale)

        // 居中对齐
        val scaledVideoWidth = videoWidth * scale
        val scaledVideoHeight = videoHeight * scale
        matrix.postTranslate(
            (width.toFloat() - scaledVideoWidth) / 2,
            (height.toFloat() - scaledVideoHeight) / 2
        )

        // 应用变换
        binding.layoutSurface.setTransform(matrix)
    }

    /**
     * Preparation is asynchronous, and the outcome arrives in OnPreparedListener. Exceptions
     * thrown here are logged, reported to Bugly and shown as a toast, which leaves videoPrepared
     * false.
     */
    private fun videoInit(vPlayer: MediaPlayer, videoUrl: String) {
        try {
            vPlayer.setDataSource(videoUrl)
            vPlayer.prepareAsync()
        } catch (e: Exception) {
            Log.e("App Error", Log.getStackTraceString(e))
            CrashReport.postCatchedException(e)
            ToastUtils.info(this.context, e.message)
        }
    }

    /**
     * Emits a LiveData update only when the player was actually playing, but always resets the
     * icon and stops the progress timer.
     */
    private fun videoPause(vPlayer: MediaPlayer, showTip: Boolean) {
        if (videoPrepared.not()) {
            return
        }
        if (vPlayer.isPlaying) {
            vPlayer.pause()
            _playingLiveStatus.value = Pair(false, showTip)
        }
        binding.iconPlay.setImageResource(R.drawable.icon_listen_play)
        clearTimer()
    }

    private fun clearTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * The speed is set before start() so playback begins at playSpeed. clearTimer first ensures
     * only one progress timer runs, and a 0 ms delay refreshes the labels at once.
     */
    private fun videoPlay(vPlayer: MediaPlayer, handler: Handler) {
        if (videoPrepared.not()) {
            return
        }
        binding.iconPlay.setImageResource(R.drawable.icon_listen_pause)

        vPlayer.setPlaybackParams(vPlayer.getPlaybackParams().setSpeed(playSpeed));
        vPlayer.start()

        _playingLiveStatus.value = Pair(true, false)

        // 更新播放数据
        clearTimer()
        mTimer = Timer()
        mTimer?.schedule(PlayTask(handler), 0, 100)
    }

    /**
     * Runs on the Timer's background thread and only posts a message, so the UI is touched on the
     * main looper.
     */
    class PlayTask(private val handler: Handler): TimerTask() {
        override fun run() {
            handler.sendEmptyMessage(UPDATE_PROGRESS)

        }
    }

    private fun setListener(vPlayer: MediaPlayer, videoUrl: String, handler: Handler) {
        // At completion the player is no longer playing, so videoPause emits nothing; the explicit
        // emit below reports the stop.
        vPlayer.setOnCompletionListener {
            binding.txtTime.text = HelperUtils.formatVideoTime(vPlayer.duration.toLong())
            binding.txtTotalTime.text = HelperUtils.formatVideoTime(vPlayer.duration.toLong())
            videoPause(vPlayer, false)
            _playingLiveStatus.value = Pair(false, false)
        }

        // Returning true marks the error handled, so the completion listener is not triggered.
        // After one second the player is reset and prepared again from the same URL.
        vPlayer.setOnErrorListener { mediaPlayer: MediaPlayer?, what, extra ->
            ToastUtils.info(this.context, "视频播放错误，尝试重新播放[$what;$extra]")
            handler.postDelayed({
                binding.iconPlay.setImageResource(R.drawable.icon_listen_play)
                videoPrepared = false
                vPlayer.reset()
                videoInit(vPlayer, videoUrl)
            }, 1000)
            true
        }

        vPlayer.setOnInfoListener { mediaPlayer: MediaPlayer?, what, extra ->
            false
        }
        // videoPrepared is set before the callback and the pending seek so that videoPlay and
        // videoSeekTo pass their gate instead of returning or deferring.
        vPlayer.setOnPreparedListener {
            val currentPosition = it.currentPosition.toLong()
            binding.txtTime.text = HelperUtils.formatVideoTime(currentPosition)
            binding.txtTotalTime.text = HelperUtils.formatVideoTime(it.duration.toLong())

            videoPrepared = true

            callbackOnPrepared?.callback()
            callbackOnPrepared = null

            if (seekToWhenPrepared != null) {
                videoSeekTo(vPlayer, seekToWhenPrepared!!)
                seekToWhenPrepared = null
            }

            val mVideoWidth: Int = vPlayer.videoWidth
            val mVideoHeight: Int = vPlayer.videoHeight
            // 根据视频尺寸，计算出TextureView的最合适大小
            if (mVideoHeight > 0) {
                // Matches the surface width to the video aspect at the current height, for example
                // 1920x1080 at height 600 gives 1920*600/1080 = 1066 with integer division.
                // Reassigning layoutParams triggers the relayout.
                binding.layoutSurface.layoutParams.width = mVideoWidth * binding.layoutSurface.height / mVideoHeight
                binding.layoutSurface.layoutParams = binding.layoutSurface.layoutParams
            }

            // Hides the placeholder 500 ms after preparation, when the surface has had time to
            // draw.
            binding.layoutSurfacePlaceholder.postDelayed({
                binding.layoutSurfacePlaceholder.visibility = View.GONE
            }, 500)
        }
        vPlayer.setOnSeekCompleteListener {
            Logger.d("Seek To ${it.currentPosition}")

            handler.sendEmptyMessage(UPDATE_PROGRESS)
        }
        // At the end of the video (position equal to duration) a tap only seeks to 0, and a later
        // tap starts playback.
        binding.btnPlay.setOnClickListener {
            if (vPlayer.isPlaying.not()) {
                if (vPlayer.currentPosition == vPlayer.duration) {
                    videoSeekTo(vPlayer, 0)
                } else {
                    videoPlay(vPlayer, handler)
                }
            } else {
                videoPause(vPlayer, true)
            }
        }

        // Installs a one-shot start-after-prepare callback unless one is already pending, then
        // rebuilds the player from the URL.
        binding.btnContinuePlaying.setOnClickListener {
            if (callbackOnPrepared == null) {
                callbackOnPrepared = object : Block() {
                    override fun callback() {
                        super.callback()
                        videoPlay(vPlayer, handler)
                    }
                }
            }
            binding.layoutNetworkTips.visibility = View.GONE
            videoPrepared = false
            vPlayer.reset()
            videoInit(vPlayer, videoUrl)
        }

        // Playback is paused before the picker opens; after a pick, setSpeed changes only the
        // label and the stored speed, because the player is not playing.
        binding.btnSlowPlay.setOnClickListener {
            videoPause(vPlayer, false)

            showSpeedDialog()
        }
    }

    fun pause() {
        vPlayer?.also {
            videoPause(it, false)
        }
    }

    /**
     * A given audioSpeed replaces playSpeed before starting; with null the current speed is kept.
     */
    fun play(audioSpeed: Float? = null) {
        if (audioSpeed != null) {
            this.playSpeed = audioSpeed
        }

        vPlayer?.also {
            videoPlay(it, handler)
        }
    }

    /**
     * Converts the time string with HelperUtils.getVideoTimeByStr; a null string or missing player
     * does nothing.
     */
    fun seekTo(startTime: String?) {
        if (startTime == null) {
            return
        }
        val vPlayer = this@VideoSimplePlayerView.vPlayer ?: return
        this.videoSeekTo(vPlayer, HelperUtils.getVideoTimeByStr(startTime))
    }

    /**
     * Applied to the player at once only while playing. The label uses two decimals, so 0.75 shows
     * "0.75x" and 1 shows "1.00x".
     */
    fun setSpeed(speed: Float) {
        this.playSpeed = speed
        this.vPlayer?.also {
            if (it.isPlaying) {
                it.setPlaybackParams(it.getPlaybackParams().setSpeed(playSpeed))
            }
        }
        this.binding.btnSlowPlay.text = String.format("%.2fx", speed)
    }

    /**
     * Bound to the main looper so the Timer's messages update views on the UI thread; pending
     * messages are removed on destroy.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                UPDATE_PROGRESS -> {
                    // With no player both labels show 0 and the LiveData is left unchanged.
                    val curPosition = vPlayer?.currentPosition
                    binding.txtTime.text = HelperUtils.formatVideoTime((curPosition ?: 0).toLong())
                    binding.txtTotalTime.text = HelperUtils.formatVideoTime(
                        (vPlayer?.duration ?: 0).toLong()
                    )
                    if (curPosition != null) {
                        _playDurationLiveState.value = curPosition
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new player. Cleanup on ON_DESTROY uses this captured local player, so it
     * releases that instance even after the field is cleared.
     */
    fun initData(lifecycleOwner: LifecycleOwner, videoUrl: String) {
        videoPrepared = false
        val vPlayer = MediaUtils.createVideoEnhancerMediaPlayer(this.context, lifecycleOwner)
        this.vPlayer = vPlayer

        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // 移除观察者
                    source.lifecycle.removeObserver(this)

                    clearTimer()
                    _playDurationLiveState.value = 0
                    vPlayer.reset()
                    vPlayer.release()
                    this@VideoSimplePlayerView.vPlayer = null
                    videoPrepared = false
                    handler.removeCallbacksAndMessages(null)
                    if (EventBus.getDefault().isRegistered(this@VideoSimplePlayerView)) {
                        EventBus.getDefault().unregister(this@VideoSimplePlayerView)
                    }
                }
            }
        });

        // The surface listener is attached before preparation starts so the surface can be handed
        // over when it becomes available.
        binding.layoutSurface.setSurfaceTextureListener(SurfaceListener(vPlayer))

        videoInit(vPlayer, videoUrl)
        setListener(vPlayer, videoUrl, handler)
    }

    /**
     * Before preparation only the latest target is kept, so repeated early seeks overwrite each
     * other. SEEK_CLOSEST aims at the exact position rather than a sync frame. The seek finishes
     * asynchronously, and the seek-complete listener then refreshes progress.
     */
    private fun videoSeekTo(vPlayer: MediaPlayer, seek: Int) {
        if (videoPrepared.not()) {
            seekToWhenPrepared = seek
            return
        }
        vPlayer.seekTo(seek.toLong(), MediaPlayer.SEEK_CLOSEST)
        _playDurationLiveState.value = vPlayer.currentPosition
    }

    /**
     * Delivered on the main thread. Events without an object are ignored, and NumberUtils.toFloat
     * turns an unparseable option value into 0f.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEventModel: MessageEventModel) {
        val message = messageEventModel.message
        Logger.d(message)
        val obj = messageEventModel.`object`
        if (obj == null) {
            return
        }
        when (message) {
            msgKeySimplePlayerSelectAudioSpeed -> {
                val option = obj.getObject("option", SelectOptionModel::class.java)
                setSpeed(NumberUtils.toFloat(option.value))
            }

        }
    }

    fun seekTo(position: Int) {
        val vPlayer = this@VideoSimplePlayerView.vPlayer ?: return
        this.videoSeekTo(vPlayer, position)
    }

    /**
     * Null before initData and after the owner is destroyed.
     */
    val curPosition: Int? get() {
        return vPlayer?.currentPosition
    }

    val isPlaying: Boolean get() {
        return vPlayer?.isPlaying ?: false
    }

    fun setPlayIcon(drawableResId: Int) {
        this.binding.iconPlay.setImageResource(drawableResId)
    }

    fun showCaption(): Boolean {
        return this.isShowCaption
    }

    /**
     * With show false the caption button is hidden and its listener removed. Each tap flips
     * isShowCaption, swaps the icon and then calls callback.
     */
    fun showHideCaption(show: Boolean, callback: () -> Unit) {
        this.binding.btnShowCaption.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.btnShowCaption.setOnClickListener {
                isShowCaption = !isShowCaption
                val show = this.isShowCaption
                binding.iconShowCaption.setImageResource(if (show) R.drawable.icon_listen_show_caption else R.drawable.icon_listen_hide_caption )
                callback()
            }
        } else {
            binding.btnShowCaption.setOnClickListener(null)
        }
    }

    fun showSpeedDialog() {
        val arrayList = arrayListOf(
            SelectOptionModel("0.5x", "0.5"),
            SelectOptionModel("0.75x", "0.75"),
            SelectOptionModel("1.0x", "1.0")
        )
        // Matches the exact float, so any other speed, such as 1.25, preselects the 1.0x option.
        val selectModel = when (playSpeed) {
            0.5f -> {
                arrayList[0]
            }

            0.75f -> {
                arrayList[1]
            }

            else -> {
                arrayList[2]
            }
        }

        // Options and the selection go to the dialog as JSON strings, along with this view's event
        // key; "withoutConfirm" is passed as "1".
        IntentUtils.showIntent(
            this.context, SelectorDialogActivity::class.java,
            arrayOf("title", "options", "selected", "eventMsgKey", "withoutConfirm"),
            arrayOf(
                "请选择播放速度",
                JSON.toJSONString(arrayList),
                JSON.toJSONString(selectModel),
                msgKeySimplePlayerSelectAudioSpeed.toString(),
                "1",
            )
        )
    }
}
