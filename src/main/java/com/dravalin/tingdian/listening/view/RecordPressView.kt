/*
 * A press-and-hold record button. On touch down it waits the system long-press timeout, then
 * starts a session: it notifies the listener and shows a dialog. Dragging the finger down to the
 * dialog's cancel image marks the session cancelled. Lifting the finger, or a system-cancelled
 * gesture, ends the session through destroy, which reports either cancel or finish. isRecording
 * and isCanceled are shared by the touch handler, the posted runnables and destroy. Callers use
 * setSpeaking to show a "voice detected" prompt, which reverts two seconds after the last call.
 */
package com.dravalin.tingdian.listening.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ViewSelectorRecordBinding

class RecordPressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val longPressTimeout: Long = ViewConfiguration.getLongPressTimeout().toLong()
    private var isRecording = false
    private var isCanceled = false
    private var dialog: Dialog? = null
    private var binding: ViewSelectorRecordBinding? = null
    private var recordActionListener: OnRecordActionListener? = null
    /**
     * Runs after the long-press delay. If the view is no longer pressed, no session starts, so a
     * short tap never calls onRecordStart or shows the dialog.
     */
    private val startRecordingRunnable = Runnable {
        if (!isPressed) {
            return@Runnable
        }
        isRecording = true
        isCanceled = false
        recordActionListener?.onRecordStart()
        val dialog = Dialog(context, R.style.DialogActivity)
        val binding = ViewSelectorRecordBinding.inflate(LayoutInflater.from(context))
        dialog.window?.setContentView(binding.root)
        dialog.show()
        // Both are kept so ACTION_MOVE can reach the cancel image and destroy can dismiss the
        // dialog.
        this.binding = binding
        this.dialog = dialog
    }
    /**
     * Restores the "please speak" prompt. Once destroy has cleared binding, it does nothing.
     */
    private val startSpeakingRunnable = Runnable {
        binding?.let {
            it.ivRecordInfo.setImageResource(R.drawable.icon_record_please_speaking)
            it.tvRecordInfo.text = "请说话…"
        }
    }

    interface OnRecordActionListener {
        fun onRecordStart()
        fun onRecordCancel()
        fun onRecordFinish()
    }

    init {
        isClickable = true
        isFocusable = true
    }

    /**
     * Ends the gesture. The listener gets cancel or finish only if the delayed start actually ran;
     * removing the pending runnable first stops a late start after the finger is lifted.
     */
    fun destroy() {
        removeCallbacks(startRecordingRunnable)
        isPressed = false
        if (isRecording) {
            if (isCanceled) {
                recordActionListener?.onRecordCancel()
            } else {
                recordActionListener?.onRecordFinish()
            }
        }
        isRecording = false
        isCanceled = false
        binding = null
        dialog?.dismiss()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                // Clearing any queued start first means a repeated down event cannot schedule two
                // session starts.
                removeCallbacks(startRecordingRunnable)
                postDelayed(startRecordingRunnable, longPressTimeout)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isRecording) {
                    binding?.let {
                        it.ivRecordCancel.apply ivRecordCancel@{
                            // The comparison happens in screen coordinates. The cancel image's top
                            // is read directly, and the touch point is this view's screen top plus
                            // the view-relative event.y. For example, with the view top at 1500
                            // and event.y at -300, pointY is 1200; against a cancel top of 1100
                            // that counts as not above, so the session is cancelled.
                            val location = intArrayOf(0, 0)
                            this.getLocationOnScreen(location)
                            val cancelPointY = location[1]
                            this@RecordPressView.getLocationOnScreen(location)
                            val pointY = location[1] + event.y
                            Log.i("RecordPressView", "event.y: $pointY, location[1]: $cancelPointY")
                            if (pointY < cancelPointY) { // 触摸点在取消按钮上方，不取消录制
                                // The image is only swapped when the state flips, not on every
                                // move event.
                                if (isCanceled) {
                                    isCanceled = false
                                    this.setImageResource(R.drawable.bg_record_cancel_default)
                                }
                            } else {
                                if (!isCanceled) {
                                    isCanceled = true
                                    this.setImageResource(R.drawable.bg_record_cancel_selected)
                                }
                            }
                        }
                    }
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A system-cancelled gesture is forced to count as cancelled, so the listener gets
                // onRecordCancel rather than onRecordFinish.
                isCanceled = true
                destroy()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Lifting the finger finishes the session unless the last move left it in the
                // cancel zone.
                destroy()
                return true
            }
        }
        // Other actions, such as extra pointers, fall through to the default handling.
        return super.onTouchEvent(event)
    }

    fun setSpeaking() {
        binding?.let {
            it.ivRecordInfo.setImageResource(R.drawable.icon_record_voice_detection)
            it.tvRecordInfo.text = "检测到声音…"
        }
        // Each call restarts the 2000 ms timer, so the "voice detected" text stays while calls
        // keep coming.
        removeCallbacks(startSpeakingRunnable)
        postDelayed(startSpeakingRunnable, 2000)
    }

    fun setOnRecordActionListener(listener: OnRecordActionListener?) {
        this.recordActionListener = listener
    }
}
