/*
 * Runs the retell exercise one sentence at a time: a clip plays and the user answers through the
 * inputListen widget, and the answer is compared with the sentence. Sentence state and navigation
 * live in the activity-scoped ListeningRetellViewModel. Each sentenceLiveModel emission runs
 * updateSentence, which rewinds the video and resets inputListen with previous, next, render and
 * submit callbacks. The video player belongs to the host activity and is reached through
 * VideoPlayerViewHolder, and an observer stops it at each sentence's end time. submitAnswer sends
 * the answer to the view model and shows the comparison, the score animation and the pass state; a
 * word tip can be shown over the last row of words.
 */
package com.dravalin.tingdian.listening

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSON
import com.danikula.videocache.HttpProxyCacheServer
import com.dravalin.tingdian.R
import com.dravalin.tingdian.activity.SceneEnglishPartPhraseActivity
import com.dravalin.tingdian.activity.SceneEnglishPartRetellShareActivity
import com.dravalin.tingdian.application.MyApplication
import com.dravalin.tingdian.constant.Constant
import com.dravalin.tingdian.databinding.FragmentListeningRetellBinding
import com.dravalin.tingdian.fragment.SentenceAiSelectionDialogFragment
import com.dravalin.tingdian.listening.viewmodel.ListeningIntensiveViewModel
import com.dravalin.tingdian.listening.viewmodel.ListeningRetellViewModel
import com.dravalin.tingdian.model.VipInfoModel
import com.dravalin.tingdian.utils.HelperUtils
import com.dravalin.tingdian.utils.IntentUtils
import com.dravalin.tingdian.utils.LearnLogUtils
import com.dravalin.tingdian.utils.SentenceUtils
import com.dravalin.tingdian.utils.SharedPreferencesUtils
import com.dravalin.tingdian.utils.ToastUtils
import com.dravalin.tingdian.utils.WordsUtils
import com.dravalin.tingdian.view.GestureListener
import com.dravalin.tingdian.view.VideoSimplePlayerView
import org.apache.commons.lang3.StringUtils

/**
 * Swaps the leading drawable and the label between the two favorite states; the zeros clear any
 * top, right or bottom drawable.
 */
fun TextView.updateFavorite(isFavorite: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(
        if (isFavorite) {
            R.drawable.icon_listen_remove_mark
        } else {
            R.drawable.icon_listen_add_mark
        }, 0, 0, 0
    )

    text = if (isFavorite) {
        "取消"
    } else {
        "复习"
    }
}

/**
 * The extension compiles to a static method taking the same (TextView, Boolean) parameters, so
 * this plain overload needs a different JVM name to avoid a signature clash.
 */
@JvmName("updateFavoriteOf") fun updateFavorite(view: TextView, isFavorite: Boolean) = view.updateFavorite(isFavorite)


class ListeningRetellFragment : Fragment(), VideoPlayerViewHolder {

    // Built in initData from the user's vocabulary blacklist; until then it is null and the safe
    // calls that render words do nothing.
    private var sentenceUtils: SentenceUtils? = null

    // Kept across view recreation: onCreateView reuses an existing binding and only onDestroy
    // clears it, so initView runs once per fragment instance.
    private var binding: FragmentListeningRetellBinding? = null

    private var callbackOnPreparedDelay: Long = 2000L

    private val learnLogUtils: LearnLogUtils = LearnLogUtils(Constant.LEARN_LOG_SCENE_ENGLISH_RETELL)

    private val proxy: HttpProxyCacheServer by lazy { MyApplication.getProxy(context) }

    // Main-thread handler that hides the sign-success badge 2000 ms after submitAnswer shows it.
    internal val mHandler = Handler(Looper.getMainLooper())

    // Playback position saved in onPause and seeked to on resume or when the view is reused;
    // updateSentence clears it so a new sentence starts at its own start time.
    private var curPlayPosition: Int? = null

    // Activity-scoped, so it is shared with other fragments of the same activity; favorite changes
    // made here are copied into it.
    private val intensiveViewModel: ListeningIntensiveViewModel by activityViewModels()

    internal val viewModel: ListeningRetellViewModel by activityViewModels()

    // Parsed again from the stored user-info JSON on every read; initData reads it for the
    // vocabulary level.
    private val vipInfo: VipInfoModel
        get() = JSON.parseObject(
            SharedPreferencesUtils.getInstance(context)
                .objectForKey(Constant.SP_KEY_USER_INFO, "").toString()
        ).let {
            VipInfoModel(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // On a reused binding only the saved position is restored, because listeners and observers
        // were already attached the first time.
        if (binding == null) {
            binding = FragmentListeningRetellBinding.inflate(inflater, container, false)
            binding?.let { initView(it) }
        } else {
            curPlayPosition?.let {
                videoView?.seekTo(it)
            }
        }

        return binding?.root
    }

    // The widget is torn down here rather than in onDestroyView, because the binding lives as long
    // as the fragment.
    override fun onDestroy() {
        binding?.inputListen?.destroy()
        binding = null
        super.onDestroy()
    }

    // Both the video and the widget's audio are paused before the position is saved, so the saved
    // value is where playback stopped.
    override fun onPause() {
        super.onPause()
        videoPause()
        binding?.inputListen?.audioPause()
        curPlayPosition = videoView?.curPosition
    }

    // Marks the fragment as shown in the shared view model and re-posts the word tip, since the
    // tip's anchor may have moved while paused.
    override fun onResume() {
        super.onResume()
        curPlayPosition?.let { videoView?.seekTo(it) }
        binding?.inputListen?.checkPermission()
        binding?.let { handleShowWordTip(it) }

        viewModel.fragmentHasShow = true
    }

    // Learning-time logging and the widget's event bus are paired start/stop with onStart and
    // onStop, so both are active only while the fragment is started.
    override fun onStart() {
        super.onStart()
        learnLogUtils.start(context)
        binding?.inputListen?.switchEventBus(true)
    }

    override fun onStop() {
        super.onStop()
        learnLogUtils.end(context)
        binding?.inputListen?.switchEventBus(false)
    }

    // Observers below use the fragment as lifecycle owner, matching the binding that outlives
    // individual views.
    private fun initView(binding: FragmentListeningRetellBinding) {
        binding.txtSentence.visibility = View.GONE
        binding.layoutSentence.visibility = View.VISIBLE
        binding.imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_incomplete)
        if(viewModel.sentenceModel != null){
            binding.layoutMoreActions.visibility = if (viewModel.sentenceModel?.subs.isNullOrEmpty()) View.GONE else View.VISIBLE

            viewModel.sentenceModel?.run {
                if (retellCorrectly) binding.imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_complete)
            }
        }
        callbackOnPreparedDelay = 0L

        // When the reported playback time reaches the sentence's end time, the video pauses,
        // rewinds to the sentence start and shows a replay icon, so it never runs past the
        // sentence on its own.
        videoView?.playDurationLiveState?.observe(this) {
            if (it >= HelperUtils.getVideoTimeByStr(viewModel.sentenceModel?.sentenceEndTime)) {
                videoView?.pause()
                videoView?.seekTo(viewModel.sentenceModel?.sentenceStartTime)
                videoView?.setPlayIcon(R.drawable.icon_listen_replay)
            }
        }

        // it.first is the playing flag; once the video starts, the widget's audio is stopped so
        // the two do not play at once.
        videoView?.playingLiveStatus?.observe(this) {
            if(it.first) binding.inputListen.audioPause()
        }

        setListener(binding)

        setClickListeners(binding)

        initData()
    }

    // Without an attached context nothing is set up, and the sentence observer stays unregistered.
    private fun initData() {
        val context = context ?: return
        sentenceUtils =
            SentenceUtils(WordsUtils.getBlackListHash(context, vipInfo.vocabularyLevel))
        // Each new sentence re-renders with the tip and shows the second-pass button only when the
        // view model reports one for it.
        viewModel.sentenceLiveModel.observe(this) {
            binding?.run {
                updateSentence(this, true)
                layoutSecondPass.visibility =
                    if(viewModel.hasSecondPass(it)) View.VISIBLE else View.GONE
            }
        }
    }

    // Order matters: rewind the video, reset the widget, refresh favorite and status, render the
    // words, then play from the sentence start and hide the comparison views.
    private fun updateSentence(binding: FragmentListeningRetellBinding, showTip: Boolean){
        curPlayPosition = null
        videoView?.seekTo(viewModel.sentenceModel?.sentenceStartTime)
        // The previous and next callbacks are null at the first and last index; inside them the
        // index is checked again because it can change after the lambda is built, for example by a
        // swipe.
        binding.inputListen.reset(
            viewModel.sentenceModel?.sentenceId,
            viewModel.sentenceModel?.retellCorrectly == true,
            viewModel.sentenceModel?.audioUrl?.let { proxy.getProxyUrl(it) },
            if (viewModel.isFirstSentenceIndex) null else {
                { view: View ->
                    if (!viewModel.isFirstSentenceIndex) {
                        viewModel.moveToPrevSentenceIndex()
                        handleShowWordTip(binding)
                    } else {
                        ToastUtils.info(context, "已经是第一句了")
                    }
                }
            },
            if (viewModel.isLastSentenceIndex) null else {
                { v: View ->
                    if (!viewModel.isLastSentenceIndex) {
                        viewModel.moveToNextSentenceIndex()
                        handleShowWordTip(binding)
                    } else {
                        ToastUtils.info(context, "已经是最后一句了")
                    }
                }
            },
            { startModel: Boolean ->
                renderSentence(binding, false)
            },
            { answer: String, hasPass: () -> Unit ->
                submitAnswer(binding, answer, hasPass)
            })

        viewModel.liveFavorite.observe(this) {
            updateFavorite(binding.btnFavorite, it)
        }
        // Sets the icon from the model immediately instead of waiting for liveFavorite to emit.
        updateFavorite(binding.btnFavorite, viewModel.sentenceModel?.isFavorite == true)

        binding.imgRetellStatus.setImageResource(if(viewModel.sentenceModel?.retellCorrectly == true) R.mipmap.sign_scene_retalk_complete else R.mipmap.sign_scene_retalk_incomplete)

        binding.txtSentence.visibility = View.GONE
        binding.layoutSentence.visibility = View.VISIBLE
        binding.layoutMoreActions.visibility = if (viewModel.sentenceModel?.subs.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Both players are stopped before rendering so that only the video restarts, from the
        // sentence start, at play().
        videoPause()
        binding.inputListen.audioPause()

        renderSentence(binding, showTip)

        videoView?.play()

        resetRetellUI(binding)
    }

    // Clears and rebuilds the word views for the current sentence; an absent sentence renders as
    // an empty array.
    private fun renderSentence(binding: FragmentListeningRetellBinding, showTip: Boolean){
        binding.layoutSentence.removeAllViews()
        // The fourth argument is true when the answer input does not have focus.
        sentenceUtils?.toListenView(
            context,
            binding.layoutSentence,
            viewModel.sentenceModel?.sentence ?: arrayOf(),
            !binding.inputListen.inputAnswerFocus
        )

        if(showTip) handleShowWordTip(binding)
    }

    // Returns the sentence area to its unanswered look by hiding the plain text, the comparison
    // panel and the re-edit button.
    private fun resetRetellUI(binding: FragmentListeningRetellBinding){
        binding.txtSentence.visibility = View.GONE
        binding.layoutSentence.visibility = View.VISIBLE
        binding.layoutComparison.visibility = View.GONE
        binding.tvListenReEdit.visibility = View.GONE
    }

    private fun setClickListeners(binding: FragmentListeningRetellBinding) {

        // Opens the AI dialog with the current sentence's words in the ARG_WORDS argument.
        binding.layoutListenAi.setOnClickListener {
            val fragment = SentenceAiSelectionDialogFragment()
            val bundle = Bundle()
            bundle.putStringArray("ARG_WORDS", viewModel.sentenceModel?.sentence)
            fragment.arguments = bundle
            fragment.show(
                childFragmentManager,
                "dialog_fragment_sentence_ai_selection"
            )
        }

        // The callback receives the new state and updates the button and the intensive view
        // model's copy for the same sentence id.
        binding.btnFavorite.setOnClickListener {
            viewModel.updateFavoriteStatus(context){
                updateFavorite(binding.btnFavorite, it)
                intensiveViewModel.updateFavoriteStatus(viewModel.sentenceModel?.sentenceId, it)
            }
        }

        // Pauses the video and plays the second-pass audio through the proxy, cycling three icon
        // frames on ivSecondPass; if the view model returns no source, the tap does nothing.
        binding.layoutSecondPass.setOnClickListener {
            videoPause()
            viewModel.getSecondPassAudioSrc(viewModel.sentenceModel?.secondSeq)?.let { audioSrc->
                binding.inputListen.audioPlay(proxy.getProxyUrl(audioSrc)) {
                    it.setIcons(intArrayOf(R.drawable.icon_listen_play_second_pass_1,R.drawable.icon_listen_play_second_pass_2,R.drawable.icon_listen_play_second_pass))
                    it.setElement(binding.ivSecondPass)
                    it.start()
                }
            }
        }

        // The user's recording URL is written into the model first, so the share screen receives
        // it with the sentence.
        binding.tvListenShare.setOnClickListener {
            viewModel.sentenceModel?.userAudioUrl = binding.inputListen.recordUrl
            IntentUtils.showIntent(
                context,
                SceneEnglishPartRetellShareActivity::class.java,
                "model",
                viewModel.sentenceModel
            )
        }

        // Guarded against fast double taps; the new-task flag is added to the intent before it is
        // started.
        binding.layoutMoreActions.setOnClickListener {
            if (!IntentUtils.isFastDoubleClick()) {
                context?.let { context ->
                    val intent = Intent(context, SceneEnglishPartPhraseActivity::class.java)
                    intent.putExtra("model", viewModel.sentenceModel)
                    intent.putExtra("hideAllWords", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }

        // Hands the answer back to the widget for editing and hides the comparison panel.
        binding.tvListenReEdit.setOnClickListener {
            binding.inputListen.reEdit()
            binding.layoutComparison.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListener(binding: FragmentListeningRetellBinding) {
        // 滑动切换句子代码
        binding.container.isLongClickable = true
        // Swiping left moves to the next sentence and swiping right to the previous one; swipes at
        // either end are ignored.
        binding.container.setOnTouchListener(object : GestureListener(context) {
            @SuppressLint("ClickableViewAccessibility")
            override fun left(): Boolean {
                if (!viewModel.isLastSentenceIndex) {
                    viewModel.moveToNextSentenceIndex()

                    handleShowWordTip(binding)
                }
                return super.left()
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun right(): Boolean {
                if (!viewModel.isFirstSentenceIndex) {
                    viewModel.moveToPrevSentenceIndex()

                    handleShowWordTip(binding)
                }
                return super.right()
            }
        })

        // Starting a recording clears earlier results, re-renders the words without a tip and
        // pauses the video; stopping it reports retell progress.
        binding.inputListen.recordListener = { start: Boolean ->
            if (start) {
                resetRetellUI(binding)
                renderSentence(binding, false)
                videoPause()
            }else{
                viewModel.updateRetellProgress(context)
            }
        }

        // The widget pulls the formatted sentence only when it needs it, so it always sees the
        // current sentence.
        binding.inputListen.sentenceList = {
            WordsUtils.formatSentence(viewModel.sentenceModel?.sentence ?: arrayOf())
        }

        binding.inputListen.audioListener = { start: Boolean ->
            if (start) {
                videoPause()
            }
        }

        // Touching the tip or its backdrop hides both; returning false lets the touch continue to
        // other handlers.
        binding.ivWordTip.setOnTouchListener { _, _ ->
            binding.viewWordTipBg.visibility = View.GONE
            binding.ivWordTip.visibility = View.GONE
            false
        }

        binding.viewWordTipBg.setOnTouchListener { _, _ ->
            binding.viewWordTipBg.visibility = View.GONE
            binding.ivWordTip.visibility = View.GONE
            false
        }
    }

    // A positive score shows the number at normal size; 0 shows the no-score star at double size.
    // Either way the badge is moved 300 px down and then fades, shrinks and rises to 300 px up
    // over 2000 ms.
    internal fun showRetellScore(binding: FragmentListeningRetellBinding, score: Int) {
        binding.apply {
            imgStarNoScore.visibility = View.GONE
            imgStarScore.visibility = View.GONE
            if (score > 0) {
                imgStarScore.visibility = View.VISIBLE
                txtRetellScore.text = score.toString()
                layoutRetellScore.scaleX = 1f
                layoutRetellScore.scaleY = 1f
            } else {
                imgStarNoScore.visibility = View.VISIBLE
                txtRetellScore.text = ""
                layoutRetellScore.scaleX = 2f
                layoutRetellScore.scaleY = 2f
            }
            layoutRetellScore.alpha = 1f;
            layoutRetellScore.translationY = 300f;
            layoutRetellScore.visibility = View.VISIBLE;
            layoutRetellScore.animate().alpha(0f).scaleX(0f).scaleY(0f).translationY(-300f)
                .setDuration(2000L).start()
        }
    }

    // Anchors the tip to the first word of the last row of words, posting it 100 ms later so the
    // word has been laid out before its position is read.
    private fun handleShowWordTip(binding: FragmentListeningRetellBinding) {
        if (binding.layoutSentence.childCount > 0) {
            (binding.layoutSentence.getChildAt(binding.layoutSentence.childCount - 1) as? ViewGroup)?.let {
                if (it.childCount > 0) {
                    val child = it.getChildAt(0)
                    child?.let {
                        child.postDelayed({
                            showTip(child)
                        }, 100)
                    }
                }
            }
        }
    }

    // Stops once the stored count exceeds 10. The count only rises when the tip is currently
    // hidden, so calls while it is already shown do not use up showings.
    private fun showTip(view: View) {
        val sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context)
        val currentTipShowCount =
            sharedPreferencesUtils.objectForKey(Constant.SP_KEY_RETELL_TIP_SHOW, 0) as Int
        if (currentTipShowCount > 10) {
            return
        }
        if (binding?.ivWordTip?.visibility == View.GONE) {
            sharedPreferencesUtils.setObject(
                Constant.SP_KEY_RETELL_TIP_SHOW,
                currentTipShowCount + 1
            )
        }
        val fragmentLocation = IntArray(2)
        this.view?.getLocationInWindow(fragmentLocation)

        val viewLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val screenWidth = dm.widthPixels
        // Clamps the tip's x to a quarter of the screen width: on a 1080 px wide screen a word at
        // x = 600 gives a tip anchored at x = 270.
        val max = screenWidth / 4
        if (viewLocation[0] > max) viewLocation[0] = max
        binding?.viewWordTipBg?.visibility = View.VISIBLE
        binding?.ivWordTip?.visibility = View.VISIBLE
        // UNSPECIFIED measure specs let the tip report its natural size even though it may not
        // have been laid out yet.
        val w: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        //前面两句：⼤⼩未知时，测量其⼤⼩
        binding?.ivWordTip?.let { tip ->
            tip.measure(w, h)
            // Centres the tip over the word: a word at x = 100 that is 60 px wide, with a 200 px
            // wide tip, gives 100 - (100 - 30) = 30. The y offset places the tip just below the
            // word, relative to the fragment's top.
            val tipTranslationX =
                viewLocation[0] - (tip.measuredWidth * 0.5f - view.measuredWidth * 0.5f)
            val tipTranslationY = viewLocation[1] - fragmentLocation[1] + view.height
            tip.translationX = tipTranslationX.toFloat()
            tip.translationY = tipTranslationY.toFloat()
        }
    }

    // If the sentence's first word is in the song-character set, it is put before the user's
    // answer, separated by a space, before submitting.
    private fun submitAnswer(binding: FragmentListeningRetellBinding, answer: String, hasPass: () -> Unit){
        val firstWord = viewModel.sentenceModel?.sentence?.get(0) ?: ""
        val formatAnswer = if (WordsUtils.getSongCharacters().contains(firstWord)) {
            String.format("%s %s", firstWord, answer)
        } else {
            answer
        }
        // The first callback shows the HTML comparison and rebuilds the words with the matched
        // index pairs. On a pass it shows the score, the full sentence text and the complete mark,
        // then calls hasPass; otherwise it offers re-edit.
        viewModel.submitAnswer(context, formatAnswer, { html: String, wordList: Array<String>, indexList: List<Pair<Int, Int>>, isPass: Boolean ->
            binding.layoutComparison.visibility = View.VISIBLE
            binding.tvListenComparison.text = Html.fromHtml(html)
            binding.layoutSentence.removeAllViews()
            sentenceUtils?.compareToListenView(
                context, binding.layoutSentence, wordList,
                indexList
            )
            if (isPass) {
                // The score is 0 when the model is marked retellCorrectly, otherwise the number of
                // compared words, e.g. 8 for an eight-word result.
                if (viewModel.sentenceModel?.retellCorrectly == true) showRetellScore(binding, 0) else showRetellScore(
                    binding,
                    wordList.size
                )
                binding.txtSentence.visibility = View.VISIBLE
                binding.txtSentence.text = StringUtils.join(viewModel.sentenceModel?.sentence ?: arrayOf(), " ")
                binding.layoutSentence.visibility = View.GONE
                binding.imgRetellStatus.setImageResource(R.mipmap.sign_scene_retalk_complete)
                binding.tvListenReEdit.visibility = View.GONE
                hasPass()
            } else {
                binding.tvListenReEdit.visibility = View.VISIBLE
            }
        }) {
            // The second callback shows the success badge and hides it again 2000 ms later.
            binding.layoutSignSuccess.visibility = View.VISIBLE
            mHandler.postDelayed({
                binding.layoutSignSuccess.visibility = View.GONE
            }, 2000)
        }
    }

    private fun videoPause() {
        videoView?.pause()
    }

    // Borrowed from the host activity; null when the activity does not implement
    // VideoPlayerViewHolder.
    override val videoView: VideoSimplePlayerView?
        get() = (activity as? VideoPlayerViewHolder)?.videoView
}
