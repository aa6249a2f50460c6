/*
 * A compound view for a listening exercise. The user holds a record button to retell a sentence,
 * and the recognized speech is checked against the exercise sentences and shown in an editable
 * field. That text can be edited and handed to the host's submit callback. The view also replays
 * the exercise audio a chosen number of times and plays back the user's own recording through one
 * AudioPlayer. The host must call reset for each item to bind its id, pass state and listeners. It
 * must call switchEventBus(true) for repeat-count choices to arrive, and destroy to release the
 * player and recognizer.
 */
package com.dravalin.tingdian.listening.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.dravalin.tingdian.R
import com.dravalin.tingdian.activity.SelectorDialogActivity
import com.dravalin.tingdian.animation.VoiceAnimation
import com.dravalin.tingdian.databinding.ViewListeningInputBinding
import com.dravalin.tingdian.listening.VideoPlayerViewHolder
import com.dravalin.tingdian.manager.AICorrectManager
import com.dravalin.tingdian.manager.AudioPlayer
import com.dravalin.tingdian.manager.ChangeableTextSizeManager
import com.dravalin.tingdian.manager.RecordManager
import com.dravalin.tingdian.model.MessageEventModel
import com.dravalin.tingdian.model.SelectOptionModel
import com.dravalin.tingdian.utils.IntentUtils
import com.dravalin.tingdian.utils.SentenceUtils
import com.dravalin.tingdian.utils.SpaceTextWatcher
import com.dravalin.tingdian.utils.ToastUtils
import com.dravalin.tingdian.utils.WordsUtils
import com.dravalin.tingdian.view.VideoSimplePlayerView

import java.io.File

import kotlin.jvm.JvmOverloads

import org.apache.commons.lang3.math.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * hasPass decides how a new recognition result is shown. When it is false the text goes straight
 * into the edit field. When it is true the text is kept hidden until the user taps the
 * audio-to-text button.
 */
class ListeningInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), VideoPlayerViewHolder {
    /**
     * Read only when a recognition result arrives; if it is null, the standard for correction is
     * built from an empty array.
     */
    var sentenceList: (() -> Array<String>)? = null
    private val binding = ViewListeningInputBinding.inflate(LayoutInflater.from(context), this)
    private val recordManager = RecordManager(context)
    private val aPlayer = AudioPlayer(context)

    /**
     * Mirrors the edit field's focus and is updated by the focus listener installed in reset.
     */
    var inputAnswerFocus = false
        private set
    var recordListener: ((recording: Boolean) -> Unit)? = null
    var audioListener: ((playing: Boolean) -> Unit)? = null
    /**
     * A value of zero or below makes audioPlay fall back to the video view's speed, or to 1.0 when
     * there is no video view.
     */
    var playSpeed = 1.0f
    /**
     * Total number of plays for the repeat button: 1, 5 or 10 from the dialog, or 0 if the chosen
     * value does not parse, which still gives one play.
     */
    private var repeatTimes = 1
    private var businessId: Long? = null
    /**
     * Cleared by audioPause, so a pause also stops the chain of repeat plays at the next
     * completion.
     */
    private var repeatAudioPlaying = false
    /**
     * Set by reset and switched to true only when the host calls the success callback after a
     * submit.
     */
    private var hasPass = false
    /**
     * Sent to the selector dialog and matched in onMessageEvent, so the two must stay equal.
     */
    private val msgKeySelectRepeatTimes = 8410000

    /**
     * The getters below are read when reset attaches listeners, so custom buttons must be set
     * before reset to receive the edit and submit actions.
     */
    var customEditBtn: TextView? = null
    var customSubmitBtn: TextView? = null

    // Custom buttons take precedence over the ones in the layout
    private val editBtn: TextView
        get() = customEditBtn ?: binding.tvListenEdit
    private val submitBtn: TextView
        get() = customSubmitBtn ?: binding.tvListenSubmit

    /**
     * Runs after binding is inflated, but before recordResultPassed is initialized; the listeners
     * only read that lambda later, when a result arrives.
     */
    init {
        setListeners()
        binding.etListenEdit.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, ChangeableTextSizeManager.getTextSize(context)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        binding.tvListenRepeat.text = "X $repeatTimes"
        binding.ivListenRecord.setOnRecordActionListener(object :
            RecordPressView.OnRecordActionListener {
            override fun onRecordStart() {
                startRecording()
            }

            // Stops the recognizer first so it can still deliver a result, then shows the edit
            // area.
            override fun onRecordFinish() {
                recordManager.recognizer.stopListening()
                endRecording()
            }

            override fun onRecordCancel() {
                recordManager.recognizer.cancel()
                cancelRecording()
            }
        })
        binding.etListenEdit.addTextChangedListener(SpaceTextWatcher(binding.etListenEdit))
        binding.ivListenRead.setOnClickListener {
            val audioUrl = recordManager.audioUrl
            if (audioUrl.isNullOrBlank()) {
                ToastUtils.info(context, "暂无复述录音，请先录音")
                return@setOnClickListener
            }

            // A value starting with "/" is treated as a local file, and a missing or empty file
            // counts as no recording. Any other value, such as a remote URL, is played as given.
            if (audioUrl.startsWith("/") && (!File(audioUrl).exists() || File(audioUrl).length() <= 0)) {
                ToastUtils.info(context, "暂无复述录音，请先录音")
                return@setOnClickListener
            }
            audioPlay(audioUrl, null) {
                it.setIcons(
                    intArrayOf(
                        R.drawable.icon_listen_read_1,
                        R.drawable.icon_listen_read_2,
                        R.drawable.icon_listen_read,
                    )
                )
                it.setElement(binding.ivListenRead)
                it.start()
            }

        }
        // Reveals the result kept in the tag while hasPass is true. If no result was stored, the
        // field is filled from a null string.
        binding.tvListenAudioToText.setOnClickListener {
            editBtn.visibility = VISIBLE
            submitBtn.visibility = VISIBLE
            binding.tvListenAudioToText.visibility = GONE
            binding.etListenEdit.run {
                visibility = VISIBLE
                val record = binding.etListenEdit.getTag(R.id.tag_record_result)
                setText(record?.toString())
                setSelection(length())
                isCursorVisible = true
                requestFocus()
            }
        }
        binding.ivListenMore.setOnClickListener {
            val options: MutableList<SelectOptionModel> = mutableListOf<SelectOptionModel>()
            options.add(SelectOptionModel("X 1", "1"))
            options.add(SelectOptionModel("X 5", "5"))
            options.add(SelectOptionModel("X 10", "10"))
            // Any count other than 1, 5 or 10 preselects "X 1".
            val selected: SelectOptionModel = when (repeatTimes) {
                1 -> options[0]
                5 -> options[1]
                10 -> options[2]
                else -> options[0]
            }
            // The choice does not come back as an activity result; the dialog posts it on EventBus
            // under msgKeySelectRepeatTimes.
            IntentUtils.showIntent(
                context, SelectorDialogActivity::class.java, arrayOf(
                    "layoutId", "title", "options", "selected", "eventMsgKey", "withoutConfirm"
                ), arrayOf(
                    R.layout.dialog_selector.toString(),
                    "选择音频复读次数",
                    JSON.toJSONString(options),
                    JSON.toJSONString(selected),
                    msgKeySelectRepeatTimes.toString(),
                    "1"
                )
            )
        }
    }

    /**
     * Does nothing unless the context is an Activity, and in that case recordListener is not told
     * either.
     */
    private fun startRecording() {
        (context as? Activity)?.let {
            // Stops any playback and the repeat chain before the recognizer starts.
            audioPause()

            // Stays disabled until endRecording or cancelRecording enables it again.
            binding.ivListenRead.isEnabled = false
            recordListener?.invoke(true)
            recordManager.start(activity = it, passResultNow = {
                return@start true
            }, speaking = {
                if (it > 7) {
                    binding.ivListenRecord.setSpeaking()
                }
            }, end = {
                binding.ivListenRecord.destroy()
            }, resultCallback = { result ->
                val sentenceArr = sentenceList?.invoke() ?: emptyArray()
                val standard = WordsUtils.formatSentence(sentenceArr)
                AICorrectManager.execute(context, result, standard) {
                    recordResultPassed(it)
                }
                // The recognizer is bound to the current business item
                businessId ?: 0L
            })
            // Clears the previous answer and its hidden tag, so an earlier result cannot reappear
            // through the audio-to-text button.
            binding.etListenEdit.setText("")
            binding.etListenEdit.clearFocus()
            binding.etListenEdit.visibility = INVISIBLE
            binding.etListenEdit.setTag(R.id.tag_record_result, null)
            binding.layoutListenEdit.visibility = GONE
            binding.vListenEditArrow.visibility = GONE
            editBtn.visibility = GONE
            submitBtn.visibility = GONE
        }
    }

    private fun endRecording() {
        recordListener?.invoke(false)
        binding.layoutAudioEffect.visibility = GONE
        binding.layoutListenEdit.visibility = VISIBLE
        binding.vListenEditArrow.visibility = VISIBLE
        binding.ivListenRead.isEnabled = true
        // When the item has passed, the answer field is hidden and only the audio-to-text button
        // is offered. Otherwise the field and the edit and submit buttons are shown and the field
        // is focused.
        if (hasPass) {
            binding.etListenEdit.visibility = INVISIBLE
            editBtn.visibility = GONE
            submitBtn.visibility = GONE
            binding.tvListenAudioToText.visibility = VISIBLE
            binding.tvListenAudioToText.visibility = VISIBLE
        } else {
            binding.etListenEdit.visibility = VISIBLE
            editBtn.visibility = VISIBLE
            submitBtn.visibility = VISIBLE
            binding.tvListenAudioToText.visibility = GONE
            binding.tvListenAudioToText.visibility = GONE
            binding.etListenEdit.requestFocus()
        }
    }

    /**
     * Hides the whole edit area and every button, because no result is expected after a cancel.
     */
    private fun cancelRecording() {
        recordListener?.invoke(false)
        binding.layoutAudioEffect.visibility = GONE
        binding.layoutListenEdit.visibility = GONE
        binding.vListenEditArrow.visibility = GONE
        binding.ivListenRead.isEnabled = true
        binding.etListenEdit.clearFocus()
        binding.etListenEdit.visibility = INVISIBLE
        editBtn.visibility = GONE
        submitBtn.visibility = GONE
        binding.tvListenAudioToText.visibility = GONE
    }

    // Once passed, the recognized text is only kept in a tag until the user asks to see it
    private val recordResultPassed: (result: String) -> EditText = { result ->
        if (hasPass) {
            binding.etListenEdit.setTag(R.id.tag_record_result, result)
        } else {
            binding.etListenEdit.setText(result)
            binding.etListenEdit.setSelection(binding.etListenEdit.length())
            binding.etListenEdit.isCursorVisible = true
        }
        binding.etListenEdit
    }

    /**
     * Notifies audioListener before pausing, whether or not anything is playing.
     */
    fun audioPause() {
        repeatAudioPlaying = false
        this.audioListener?.invoke(false)
        aPlayer.audioPause()
    }

    // Plays the audio again on completion until repeatTimes is reached or playback is paused
    internal fun repeatAudioPlay(url: String, times: Int) {
        this.audioPlay(url, {
            if (times + 1 < repeatTimes && repeatAudioPlaying) {
                repeatAudioPlay(url, times + 1)
            }
        }, {
            it.setIcons(
                intArrayOf(
                    R.drawable.icon_listen_repeat_1,
                    R.drawable.icon_listen_repeat_2,
                    R.drawable.icon_listen_repeat,
                )
            )
            it.setElement(binding.ivListenRepeat)
            it.start()
        })
    }

    /**
     * A blank URL, or a local path that is missing or empty, shows a toast and returns before
     * audioListener or the animation is touched.
     */
    fun audioPlay(
        url: String, onCompletionListener: (() -> Unit)? = null, applyVoiceAnimation: (
            (voiceAnimation: VoiceAnimation) -> Unit
        )? = null
    ) {
        if (url.isBlank()) {
            ToastUtils.info(context, "暂无可播放音频")
            return
        }
        if (url.startsWith("/") && (!File(url).exists() || File(url).length() <= 0)) {
            ToastUtils.info(context, "暂无可播放音频")
            return
        }
        this.audioListener?.invoke(true)
        applyVoiceAnimation?.invoke(aPlayer.voiceAnimation)
        // Example: with playSpeed 0 and a video view at 1.5, audio plays at 1.5. With no video
        // view it plays at 1.0.
        val speed = if (playSpeed > 0) playSpeed else videoView?.playSpeed ?: 1.0f
        aPlayer.audioPlay(url, speed, onCompletionListener)
    }

    /**
     * Stops an active listening session before destroying the recognizer, then unregisters from
     * EventBus.
     */
    fun destroy() {
        aPlayer.destroy()
        if (recordManager.recognizer.isListening) {
            recordManager.recognizer.stopListening()
        }
        recordManager.recognizer.destroy()
        switchEventBus(false)
    }

    fun checkPermission() {
        recordManager.checkPermission(context as? Activity)
    }

    val recordUrl: String? get() {
        return recordManager.audioUrl
    }

    /**
     * Non-null only when the hosting context itself implements VideoPlayerViewHolder.
     */
    override val videoView: VideoSimplePlayerView?
        get() = (context as? VideoPlayerViewHolder)?.videoView

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEventModel: MessageEventModel) {
        // NumberUtils.toInt returns 0 for a value that is not a number, and the label then shows
        // "X 0".
        if (messageEventModel.message == msgKeySelectRepeatTimes) {
            repeatTimes = NumberUtils.toInt(
                messageEventModel.getObject().getObject("option", SelectOptionModel::class.java)
                    .getValue()
            )
            binding.tvListenRepeat.text = "X $repeatTimes"
        }
    }

    /**
     * Removes line breaks and rejoins the sentences with single spaces. The click is then handled
     * by the listener installed in reset, so reset must have run first.
     */
    fun reEdit() {
        val sText = binding.etListenEdit.text.toString().replace("[\\r\\n]".toRegex(), "")
        val articles = SentenceUtils.split(sText)
        binding.etListenEdit.setText(TextUtils.join(" ", articles))
        binding.layoutListenEdit.visibility = VISIBLE
        binding.vListenEditArrow.visibility = VISIBLE
        editBtn.visibility = VISIBLE
        binding.etListenEdit.visibility = VISIBLE
        editBtn.performClick()
    }

    /**
     * Call this for every item before use, since the click handlers capture repeatUrl and the host
     * callbacks. The read button stays disabled until a recording ends.
     */
    fun reset(
        businessId: Long?,
        hasPass: Boolean,
        repeatUrl: String?,
        prevListener: ((View) -> Unit)?,
        nextListener: ((View) -> Unit)?,
        onFocusChangeListener: ((hasFocus: Boolean) -> Unit)?,
        submitListener: ((answer: String, success: () -> Unit) -> Unit)?
    ) {
        this.businessId = businessId
        this.hasPass = hasPass
        binding.etListenEdit.setText("")
        binding.etListenEdit.clearFocus()
        binding.layoutListenEdit.visibility = GONE
        binding.vListenEditArrow.visibility = GONE
        // Hides the layout's own edit button even when a custom one is in use.
        binding.tvListenEdit.visibility = GONE
        binding.layoutAudioEffect.visibility = GONE
        editBtn.visibility = GONE
        submitBtn.visibility = GONE
        binding.ivListenRead.isEnabled = false
        // Prev and next are enabled only when a listener is given; a null listener also clears the
        // click listener.
        binding.tvListenPrev.isEnabled = prevListener != null
        binding.tvListenNext.isEnabled = nextListener != null

        binding.ivListenRepeat.setOnClickListener {
            if (repeatUrl.isNullOrBlank()) {
                ToastUtils.info(context, "暂无可播放音频")
                return@setOnClickListener
            }

            repeatAudioPlaying = true
            repeatAudioPlay(repeatUrl, 0)
        }
        binding.tvListenPrev.setOnClickListener(prevListener?.let { listener ->
            View.OnClickListener { view -> listener(view) }
        })
        binding.tvListenNext.setOnClickListener(nextListener?.let { listener ->
            View.OnClickListener { view -> listener(view) }
        })
        editBtn.setOnClickListener {
            submitBtn.visibility = VISIBLE
            binding.tvListenAudioToText.visibility = GONE
            binding.etListenEdit.apply {
                visibility = VISIBLE
                setSelection(length())
                isCursorVisible = true
                requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (imm as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // A blank answer only shows a toast. Otherwise the text is formatted and shown in the
        // field, and the host gets it without line breaks. The host calls success to set hasPass
        // for later recordings.
        submitBtn.setOnClickListener {
            val answer = binding.etListenEdit.text.toString()
            if (answer.isBlank()) {
                ToastUtils.info(it.context, "请长按进行复述")
                return@setOnClickListener
            }

            binding.layoutListenEdit.visibility = GONE
            binding.vListenEditArrow.visibility = GONE
            binding.tvListenEdit.visibility = GONE
            val sList = SentenceUtils.format(answer)
            binding.etListenEdit.setText(sList)
            val formatted = sList.replace("[\\r\\n]".toRegex(), "")
            submitListener?.invoke(formatted) {
                this.hasPass = true
            }
        }
        binding.etListenEdit.setOnFocusChangeListener { _, b ->
            inputAnswerFocus = b
            onFocusChangeListener?.invoke(b)
        }
    }

    /**
     * The isRegistered checks make repeated register or unregister calls have no further effect.
     */
    fun switchEventBus(register: Boolean) {
        if (register) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }
}
