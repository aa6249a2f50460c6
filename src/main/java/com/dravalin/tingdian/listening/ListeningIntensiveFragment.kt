/*
 * Shows the transcript sentences of a listening paper and keeps them in step with a video player
 * owned by the host activity. The view is built once. After that, playback-position updates move
 * the highlighted row, tapping a row seeks the video, and an audio button pauses the video to play
 * a clip through a caching proxy. The highlighted index lives in the activity-scoped viewModel and
 * is changed only through setPlayingPosition, which also redraws the affected rows. onPause saves
 * the video position, onResume restores it and may jump to a sentence picked on the retell screen,
 * and a counted tip bubble points at a word in the current row.
 */
package com.dravalin.tingdian.listening

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.danikula.videocache.HttpProxyCacheServer
import com.dravalin.tingdian.R
import com.dravalin.tingdian.application.MyApplication
import com.dravalin.tingdian.constant.Constant
import com.dravalin.tingdian.databinding.FragmentListeningIntensiveBinding
import com.dravalin.tingdian.listening.adapter.ListeningIntensiveAdapter
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.listening.viewmodel.ListeningIntensiveViewModel
import com.dravalin.tingdian.listening.viewmodel.ListeningRetellViewModel
import com.dravalin.tingdian.manager.AudioPlayer
import com.dravalin.tingdian.model.SceneEnglishSentenceModel
import com.dravalin.tingdian.utils.RecyclerViewUtils
import com.dravalin.tingdian.utils.SharedPreferencesUtils
import com.dravalin.tingdian.view.VideoSimplePlayerView

@SuppressLint("NotifyDataSetChanged")
class ListeningIntensiveFragment : Fragment(), VideoPlayerViewHolder {
    /**
     * Kept across view recreation and cleared only in onDestroy, so a recreated view reuses the
     * same binding, adapter and observers.
     */
    private var binding: FragmentListeningIntensiveBinding? = null
    private val viewModel by activityViewModels<ListeningIntensiveViewModel>()
    private val retellViewModel by activityViewModels<ListeningRetellViewModel>()
    /**
     * Video position saved in onPause; both onResume and a recreated view seek back to it, or to 0
     * if nothing was saved.
     */
    private var curPlayPosition: Int? = null
    /**
     * Lazy so requireContext is only called once the fragment is attached, at the first audio
     * clip.
     */
    private val aPlayer by lazy { AudioPlayer(requireContext()) }
    private val proxy: HttpProxyCacheServer by lazy { MyApplication.getProxy(context) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wiring happens only on the first call; later calls just seek, because the observers
        // registered below are bound to the fragment, not the view, and would otherwise be added
        // twice.
        if(binding == null) {
            binding = FragmentListeningIntensiveBinding.inflate(inflater, container, false)
            val recyclerView = binding!!.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Captured once: the seek, play and pause calls below use this value, while the
            // caption and speed lookups re-read the property each time.
            val videoView = this.videoView
            val adapter = ListeningIntensiveAdapter(
                {
                    // Caption visibility the adapter uses for rows; false when there is no player.
                    return@ListeningIntensiveAdapter this@ListeningIntensiveFragment.videoView?.showCaption() ?:false
                },
                {
                    // Lets the adapter read the current highlighted index live rather than holding
                    // its own copy.
                    return@ListeningIntensiveAdapter viewModel.sentenceIndex
                },
                { sentenceModel:SceneEnglishSentenceModel, updateFavoriteLiveData: () -> Unit ->
                    retellViewModel.updateFavoriteStatus(context, sentenceModel) { favoriteStatus: Boolean ->
                        sentenceModel.isFavorite = favoriteStatus
                        // The model's flag is set before the callback, so the refresh sees the new
                        // status.
                        updateFavoriteLiveData.invoke()
                    }
                },
                { position: Int, model: SceneEnglishSentenceModel? ->
                    setPlayingPosition(recyclerView, position)
                    // Row tap: highlight, seek to the sentence start and resume only when the
                    // player reports not playing; a null result (no player) does nothing.
                    videoView?.seekTo(model?.sentenceStartTime)
                    val playing = videoView?.isPlaying
                    if (playing == false) {
                        videoView?.play()
                    }
                }
            ) { audioUrl: String, voiceIv: ImageView ->
                videoView?.pause()
                // The video is paused first so the clip does not play over it; the animation
                // cycles the three icons on the tapped ImageView.
                aPlayer.voiceAnimation.run {
                    setIcons(
                        intArrayOf(
                            R.drawable.icon_listen_audio_play_1,
                            R.drawable.icon_listen_audio_play_2,
                            R.drawable.icon_listen_audio_play
                        )
                    )
                    setElement(voiceIv)
                    start()
                }
                // The clip plays at the video's speed, defaulting to 1.0.
                aPlayer.audioPlay(proxy.getProxyUrl(audioUrl), this@ListeningIntensiveFragment.videoView?.playSpeed ?: 1.0f)
            }
            // Maps the playback position to a row. With starts 0, 5000 and 9000, position 6000
            // fails index 0 (6000 is not below 5000) and picks index 1; position 12000 reaches the
            // last item and picks index 2.
            videoView?.playDurationLiveState?.observe(this) { position ->
                val list = viewModel.sentenceList.value

                // Fast path: while still inside the current sentence nothing changes; a missing
                // bound becomes -1, so the check fails and a full search runs.
                val sentence = list?.getOrNull(viewModel.sentenceIndex)
                if (position >= (sentence?.startDuration ?: -1) &&
                    position < (sentence?.endDuration ?: -1)
                ) {
                    return@observe
                }

                if (list.isNullOrEmpty()) {
                    return@observe
                }

                // Positions at or before the first sentence start highlight row 0.
                if (position <= (list.first().startDuration ?: 0)) {
                    setPlayingPosition(recyclerView, 0)
                } else {
                    list.forEachIndexed { index, item ->
                        if (position >= (item.startDuration ?: -1)
                        ) {
                            if (item == list.last()
                            ) {
                                setPlayingPosition(recyclerView, index)
                                return@observe
                            } else {
                                // A following item with no startDuration gives -1, so this check
                                // fails and the loop moves on.
                                if (position < (list.getOrNull(index + 1)?.startDuration ?: -1)) {
                                    setPlayingPosition(recyclerView, index)
                                    return@observe
                                }
                            }
                        }
                    }
                }
            }
            // When first is true the tip is hidden and any clip is paused; otherwise the tip is
            // shown only when second is true.
            videoView?.playingLiveStatus?.observe(this) { pauseStatus ->
                if (pauseStatus.first) {
                    hideTipView()
                    aPlayer.audioPause()
                } else {
                    if (pauseStatus.second) {
                        showTipView()
                    }
                }
            }
            recyclerView.adapter = adapter
            // Each emission replaces the adapter's whole list.
            viewModel.sentenceList.observe(this) {
                adapter.sentenceList.clear()
                adapter.sentenceList.addAll(it)
                adapter.notifyDataSetChanged()
            }
            (arguments?.getSerializable("model") as? ListeningPaperModel)?.let {
                // The paper comes in through the "model" argument; the viewModel loads the
                // sentence list from it.
                viewModel.init(context, it)
            }
        } else {
            val videoView = this.videoView
            videoView?.seekTo(curPlayPosition ?: 0)
        }

        // Touches on the tip background or the bubble hide it but return false, so they still
        // reach the views underneath.
        binding?.viewWordTipBg?.setOnTouchListener { _, _ ->
            hideTipView()
            return@setOnTouchListener false
        }

        binding?.layoutWordTip?.setOnTouchListener { _, _ ->
            hideTipView()
            return@setOnTouchListener false
        }
        return binding?.root
    }

    /**
     * Null when the activity does not implement VideoPlayerViewHolder, which is why every player
     * call here is null-safe.
     */
    override val videoView: VideoSimplePlayerView? get() {
        return (activity as? VideoPlayerViewHolder)?.videoView
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        videoView?.pause()
        // Read after pausing so the saved position matches where playback stopped.
        curPlayPosition = videoView?.curPosition
        videoView?.showHideCaption(false) { }
    }

    override fun onResume() {
        super.onResume()
        videoView?.seekTo(curPlayPosition ?: 0)
        // Captions come back on, and the adapter redraws in the callback because rows depend on
        // caption visibility.
        videoView?.showHideCaption(true) { binding?.recyclerView?.adapter?.notifyDataSetChanged() }
        // Set by the retell screen; it is cleared here so the jump to its sentence happens once.
        if (retellViewModel.fragmentHasShow) {
            retellViewModel.fragmentHasShow = false
            val recyclerView = binding?.recyclerView
            val adapter = recyclerView?.adapter as? ListeningIntensiveAdapter
            val sentenceId = retellViewModel.sentenceModel?.sentenceId
            if (recyclerView != null && adapter != null && sentenceId != null) {
                val index = adapter.sentenceList.indexOfFirst { it.sentenceId == sentenceId }
                if (index != -1) {
                    adapter.sentenceList.getOrNull(index)?.sentenceStartTime?.let {
                        videoView?.seekTo(it)
                    }
                    // Posted so the list has laid out after any pending data change before it
                    // scrolls.
                    recyclerView.post {
                        setPlayingPosition(recyclerView, index)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the index is unchanged, or when no ListeningIntensiveAdapter is attached;
     * otherwise it stores the index, redraws the old and new rows and scrolls to the new one.
     */
    private fun setPlayingPosition(recyclerView: RecyclerView, position: Int) {
        val originPosition = viewModel.sentenceIndex
        if (originPosition != position) {
            val adapter = recyclerView.adapter as? ListeningIntensiveAdapter ?: return
            viewModel.sentenceIndex = position
            adapter.let {
                it.notifyItemChanged(originPosition)
                it.notifyItemChanged(position)
                RecyclerViewUtils.scrollToPosition(recyclerView,position)
            }
        }
    }

    private fun showTipView() {
        val key = Constant.SP_KEY_LONG_CLICK_TIP_SHOW
        val instance = SharedPreferencesUtils.getInstance(context)
        // Shown-count in preferences; once it passes 10 the tip is never shown again.
        val show = instance.objectForKey(key, 0) as Int
        if (show > 10) {
            return
        }
        // Counted only when the bubble goes from hidden to visible, so repeated calls while it is
        // showing do not add up.
        if (binding?.layoutWordTip?.visibility == View.GONE) {
            instance.setObject(key, show + 1)
        }
        val recyclerView = binding?.recyclerView
        // Works only if the current row is on screen; otherwise there is no holder and it returns.
        val holder = recyclerView?.findViewHolderForAdapterPosition(viewModel.sentenceIndex) ?: return
        val layoutSentence = holder.itemView.findViewById<View>(R.id.layout_sentence) as? ViewGroup ?: return
        // Scans the word groups from last to first and uses the last one whose first child is
        // tagged 1.
        for (i in layoutSentence.childCount - 1 downTo 0) {
            val v = layoutSentence.getChildAt(i)
            if (v is ViewGroup) {
                val word = if (v.childCount != 0) v.getChildAt(0) else null
                if (word != null && word.tag.toString().toInt() == 1) {
                    val location0 = IntArray(2)
                    this.view?.getLocationInWindow(location0)
                    val location = IntArray(2)
                    word.getLocationInWindow(location)

                    val outMetrics = DisplayMetrics()
                    activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
                    val width = outMetrics.widthPixels
                    // The x position is capped at a quarter of the screen width, e.g. 270 on a
                    // 1080-pixel screen.
                    if (location[0] > width / 4) {
                        location[0] = width / 4
                    }

                    binding?.viewWordTipBg?.visibility = View.VISIBLE
                    binding?.layoutWordTip?.visibility = View.VISIBLE
                    // Unspecified specs give the bubble its natural size before it has been laid
                    // out, so measuredWidth is usable below.
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    binding?.layoutWordTip?.apply {
                        measure(widthSpec, heightSpec)
                        // Centres the bubble on the word: with x 200, bubble 300 and word 60,
                        // translationX = 200 − (150 − 30) = 80; translationY puts it just below
                        // the word, relative to the fragment's own view.
                        translationX = location[0] - (measuredWidth * 0.5f - (word.measuredWidth * 0.5f))
                        translationY = (location[1] - location0[1] + word.height).toFloat()

                    }
                    break
                }

            }
        }
    }

    private fun hideTipView() {
        binding?.viewWordTipBg?.visibility = View.GONE
        binding?.layoutWordTip?.visibility = View.GONE
    }
}
