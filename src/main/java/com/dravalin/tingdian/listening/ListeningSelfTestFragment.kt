/*
 * Runs a listening self-test as a list of exercise rows kept in step with a video player that the
 * host activity supplies. The view model owns the exercise list, the highlighted playing row and
 * draft saving; the fragment copies the list into the adapter and moves the highlight. Tapping a
 * row seeks the video to that row's start, while the player's duration stream moves the highlight
 * to whichever row covers the current time. Submitting requires every question row to be answered,
 * then shows a colored tally, reveals results and deletes the draft. Going back with any answer
 * selected first asks whether to save a draft.
 */
package com.dravalin.tingdian.listening

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.widget.EaseAlertDialog
import com.dravalin.tingdian.databinding.FragmentListeningSelfTestBinding
import com.dravalin.tingdian.listening.adapter.ListeningSelfTestAdapter
import com.dravalin.tingdian.listening.model.ListeningExerciseModel
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.listening.viewmodel.ListeningSelfTestViewModel
import com.dravalin.tingdian.utils.RecyclerViewUtils
import com.dravalin.tingdian.utils.ToastUtils
import com.dravalin.tingdian.view.VideoSimplePlayerView
import com.warkiz.widget.SizeUtils
import kotlin.math.max

class ListeningSelfTestFragment: Fragment(), VideoPlayerViewHolder {

    /**
     * Kept until onDestroy rather than cleared per view, so a second onCreateView reuses the same
     * root and skips rebuilding the adapter and observers.
     */
    private var binding: FragmentListeningSelfTestBinding? = null
    /**
     * Comes from the host activity; it is null when the activity is not a VideoPlayerViewHolder,
     * and then every playback call below is skipped.
     */
    override val videoView: VideoSimplePlayerView?
        get() = (activity as? VideoPlayerViewHolder)?.videoView

    /**
     * Set in onPause; while it is still null, restoring seeks to 0.
     */
    private var curPlayPosition: Int? = null

    internal val viewModel by viewModels<ListeningSelfTestViewModel>()

    private fun setPlayingPosition(
            recyclerView: RecyclerView,
            position: Int,
            ) {
        // Skipping an unchanged position avoids rebinding and scrolling each time the duration
        // observer reports the same row.
        if (viewModel.playingPosition != position) {
            val adapter = recyclerView.adapter as? ListeningSelfTestAdapter ?: return
            // The old index is read before it is overwritten so that both the previous and the new
            // row get rebound.
            val playingPosition = viewModel.playingPosition
            viewModel.playingPosition = position
            adapter.notifyItemChanged(playingPosition)
            adapter.notifyItemChanged(position)
            RecyclerViewUtils.scrollToPosition(recyclerView, viewModel.playingPosition)
        }
    }

    private fun setClickListeners(
            binding: FragmentListeningSelfTestBinding,
            adapter: ListeningSelfTestAdapter,
            ) {

    }

    private fun submit(binding: FragmentListeningSelfTestBinding,
                       adapter: ListeningSelfTestAdapter) {
        // Only rows with isExercises == "1" are questions, so other rows never block submission;
        // the list scrolls to the first unanswered question.
        val index = adapter.dataList.indexOfFirst { it.selectedResult == null && it.isExercises == "1" }
        if (index != -1) {
            ToastUtils.info(context, "您还有未作答的题目，请回答完全部题目之后再提交。")
            RecyclerViewUtils.scrollToPosition(binding.recyclerView, index)
            return
        }
        val list: List<ListeningExerciseModel> = adapter.dataList.filter { it.isExercises == "1" }
        // 计算正确答案数量
        val totalQuestions = list.size
        // An answer counts as correct when selectedResult equals result, e.g. 10 questions with 7
        // matches gives 7 right and 3 wrong.
        val correctAnswers = list.count { it.selectedResult == it.result }


// 创建一个 SpannableStringBuilder 来组合字符串
        val correctPrefix = "共${totalQuestions}题，答对"
        // Span bounds come from building the text in pieces, where each start is the length before
        // a number and each end the length after it; with 10 and 7 the green span is [7,8) and the
        // red one [12,13).
        val correctStart = correctPrefix.length
        val correctText = correctPrefix + correctAnswers
        val correctEnd = correctText.length
        val wrongPrefix = correctText + "题，答错"
        val wrongStart = wrongPrefix.length
        val wrongText = wrongPrefix + (totalQuestions - correctAnswers)
        val wrongEnd = wrongText.length
        val text = wrongText + "题"
        val spannableStringBuilder = SpannableStringBuilder(text)

// 为“答对”后面的数字设置颜色为绿色
        spannableStringBuilder
                .setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF51B147")),
                        correctStart,
                        correctEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )

// 为“答错”后面的数字设置颜色为红色
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED), // 红色
                wrongStart,
                wrongEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
// 将 SpannableStringBuilder 设置到 TextView 中
        binding.tvAnswerInfo.setText(spannableStringBuilder)

        binding.tvAnswerInfo.visibility = View.VISIBLE
        // Every row may change how it shows its result, so the whole list is refreshed.
        adapter.showResult = true
        adapter.notifyDataSetChanged()

        // Posting waits for the relayout from notifyDataSetChanged before nudging the list 30 dp.
        binding.recyclerView.post {
            binding.recyclerView.smoothScrollBy(0, SizeUtils.dp2px(context, 30f))
        }
        setClickListeners(binding, adapter)

        // The draft is deleted once results are shown, and nothing runs afterwards.
        viewModel.delDraft(this.context){

        }
    }

    /**
     * Returns true when no answer is selected and the caller may leave at once. Otherwise it shows
     * the dialog and returns false; callback then runs only after saving or deleting finishes.
     */
    fun onBackPressed(callback: () -> Unit): Boolean {
        val data = viewModel.dataList.value?.find { it.selectedResult != null }
        if (data != null) {
            val alertDialog =
                    EaseAlertDialog(
                            this.context,
                            null,
                            "是否保存已完成的内容到草稿",
                            null,
                            EaseAlertDialog.AlertDialogUser { confirmed, bundle ->
                                if (confirmed) {
                                    // Leaving waits for the save to complete before callback runs.
                                    viewModel.save(context, false) {
                                        callback()
                                    }
                                } else {
                                    // 删除草稿
                                    viewModel.delDraft(context) { callback() }
                                }
                            },
                            true
                                                  )
            alertDialog.okText = "保存草稿"
            alertDialog.cancelText = "不保存"
            alertDialog.show()
            return false
        } else {
            return true
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            ): View? {
        if (binding == null) {
            val binding = FragmentListeningSelfTestBinding.inflate(inflater, container, false)
            this.binding = binding

            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager

            // Captured once, so the row lambdas keep using this player reference.
            val simpleVideoView = videoView
            val adapter =
                    ListeningSelfTestAdapter(
                            layoutManager,
                            submitListener = {
                                submit(binding, it)
                            },
                            saveListener = { selfTestAdapter, cleanAnswerState ->
                                if (cleanAnswerState) {
                                    // With cleanAnswerState set, the reset of the tally, results
                                    // and selections waits until the save completes; without it,
                                    // the reset happens at once and nothing is saved.
                                    viewModel.save(context, true) {
                                        binding.tvAnswerInfo.visibility = View.GONE
                                        selfTestAdapter.showResult = false
                                        viewModel.cleanSelected()
                                    }
                                }else{
                                    binding.tvAnswerInfo.visibility = View.GONE
                                    selfTestAdapter.showResult = false
                                    viewModel.cleanSelected()
                                }
                            },
                            playingPosition = { viewModel.playingPosition },
                            playingPositionChanged = { _, position: Int, model: ListeningExerciseModel ->
                                setPlayingPosition(binding.recyclerView, position)
                                simpleVideoView?.seekTo(model.startTime)
                                if (simpleVideoView?.isPlaying != true) {
                                    simpleVideoView?.play()
                                }
                            },
                            )
            // Maps playback time to a row. If the time lies in the current row's [startDuration,
            // endDuration) range, nothing changes. Otherwise a time at or past the last row's
            // start picks the last row; else it picks the row before the first one that starts
            // later, e.g. starts 0, 5000, 9000 and time 6000 give index 2, so row 1. A missing
            // start counts as -1, and when no row starts later, max clamps -1 to 0.
            simpleVideoView
                    ?.playDurationLiveState
                    ?.observe(this@ListeningSelfTestFragment) { curDuration ->
                        val dataList = viewModel.dataList.value
                        val playingModel = dataList?.getOrNull(viewModel.playingPosition)
                        if (curDuration >= (playingModel?.startDuration ?: -1) &&
                                curDuration < (playingModel?.endDuration ?: -1)) {
                            // 当前仍需播放的是同一条数据，不必做其他操作
                        } else {
                            dataList?.takeIf { it.isNotEmpty() }?.let {
                                val lastStart = it.last().startDuration
                                if (lastStart != null && curDuration >= lastStart) {
                                    setPlayingPosition(binding.recyclerView, it.size - 1)
                                    return@observe
                                }
                                val index = it.indexOfFirst { model -> curDuration < (model.startDuration ?: -1) }
                                setPlayingPosition(binding.recyclerView, max(index - 1, 0))
                            }
                        }
                    }
            binding.recyclerView.adapter = adapter

            // If the argument is missing, load receives a null id.
            val model = arguments?.getSerializable("model") as? ListeningPaperModel
            viewModel.load(context, model?.moviePartId?.toString())
            // The adapter holds its own copy, and each emission replaces it entirely.
            viewModel.dataList.observe(this@ListeningSelfTestFragment) { list ->
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
            }

            setClickListeners(binding, adapter)
        } else {
            // The view already exists, so only the saved playback position is restored.
            videoView?.seekTo(curPlayPosition ?: 0)
        }
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The position is saved after pausing so that onResume can seek back to it; playback is
        // not restarted.
        videoView?.pause()
        curPlayPosition = videoView?.curPosition
    }

    override fun onResume() {
        super.onResume()
        videoView?.seekTo(curPlayPosition ?: 0)
    }
}
