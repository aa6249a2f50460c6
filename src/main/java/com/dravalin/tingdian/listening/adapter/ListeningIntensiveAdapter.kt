/*
 * Lists intensive-listening sentences. Items whose listenDescFlag is "1" become tappable title
 * rows. All other items become sentence rows with word views, a favorite toggle, a duration, an AI
 * dialog button and a speaker button. The owner fills sentenceList directly and must notify the
 * adapter itself. Caption visibility and the playing position are read through lambdas at bind
 * time, so a change shows only after a rebind. User actions go back to the owner through the
 * constructor callbacks.
 */
package com.dravalin.tingdian.listening.adapter

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ListItemListenIntensiveBinding
import com.dravalin.tingdian.databinding.ListItemListeningIntensiveTitleBinding
import com.dravalin.tingdian.fragment.SentenceAiSelectionDialogFragment
import com.dravalin.tingdian.listening.updateFavorite
import com.dravalin.tingdian.manager.ChangeableTextSizeManager
import com.dravalin.tingdian.model.SceneEnglishSentenceModel
import com.dravalin.tingdian.utils.SentenceUtils

class ListeningIntensiveAdapter(
    // 获取是否显示字幕
    val showCaption: () -> Boolean,
    // 获取当前播放的下标
    val playingPosition: () -> Int,
    // 收藏状态改变事件
    val favoriteChanged: (item: SceneEnglishSentenceModel, favoriteChanged: () -> Unit) -> Unit,
    // 播放下标改变事件
    val playingPositionChanged: (position: Int, item: SceneEnglishSentenceModel?) -> Unit,
    // 声音播放事件
    val audioPlay: (audioUrl: String, icon: ImageView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable; changing it does not notify the adapter.
     */
    val sentenceList = mutableListOf<SceneEnglishSentenceModel>()

    private val sentenceUtils = SentenceUtils()

    override fun getItemCount(): Int {
        return sentenceList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position (null item) or any flag other than "1" maps to TYPE_SENTENCE.
        return if (sentenceList.getOrNull(position)?.listenDescFlag != "1") TYPE_SENTENCE
        else TYPE_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            ListeningIntensiveTitleViewHolder(
                ListItemListeningIntensiveTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ListeningIntensiveViewHolder(
                ListItemListenIntensiveBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 获取数据
        val item = sentenceList.getOrNull(position) ?: return

        if (holder is ListeningIntensiveTitleViewHolder) {
            holder.binding.apply {
                // 设置标题
                tvExerciseDesc.text = item.originalSentence
                // The size is read on each bind, so only rows bound again pick up a changed text
                // size.
                tvExerciseDesc.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    ChangeableTextSizeManager.getTextSize(root.context)
                )

                // 设置标题点击事件
                tvExerciseDesc.setOnClickListener {
                    // The position is captured at bind time, while the item is looked up again
                    // when the click happens.
                    playingPositionChanged(position, sentenceList.getOrNull(position))
                }
            }
        } else {
            if (holder !is ListeningIntensiveViewHolder) return

            holder.binding.apply {
                // 设置句子容器显示隐藏状态
                layoutSentenceContainer.visibility = View.GONE

                // 设置句子内容
                if (item.sentence.isNotEmpty()) {
                    layoutSentenceContainer.visibility = View.VISIBLE
                    // Old word views are cleared before SentenceUtils.toView adds new ones. It
                    // gets the playing index and caption flag read at this moment.
                    layoutSentence.removeAllViews()
                    sentenceUtils.toView(
                        root.context,
                        layoutSentence,
                        item.sentence,
                        playingPosition.invoke(),
                        position,
                        showCaption.invoke(),
                        true,
                        false,
                        true
                    )
                }

                // The icon is reset to the play image on every bind, because audioPlay receives
                // this ImageView and may change it.
                iconSpeaker.setImageResource(R.drawable.icon_listen_audio_play)

                // 控制收藏图标进行切换
                updateFavorite(btnFavorite, item.isFavorite)

                // 设置音频时长
                txtVoiceLength.text = "${item.duration}″"

                // 设置收藏点击事件
                btnFavorite.setOnClickListener {
                    // The owner gets a closure that rebinds this row through notifyItemChanged, to
                    // call once the favorite state has changed.
                    favoriteChanged.invoke(item) {
                        notifyItemChanged(position)
                    }
                }

                // 设置快读AI也弹窗点击事件
                layoutListenAi.setOnClickListener {
                    // The dialog opens only when the view's context is a FragmentActivity;
                    // otherwise the click does nothing.
                    if (it.context is FragmentActivity) {
                        SentenceAiSelectionDialogFragment().apply {
                            arguments = Bundle().apply {
                                // 将单词数组传递给弹窗
                                putStringArray("ARG_WORDS", item.sentence)
                            }
                        }.show(
                            (it.context as FragmentActivity).supportFragmentManager,
                            "dialog_fragment_sentence_ai_selection"
                        )
                    }
                }

                // 设置扬声器点击事件
                btnSpeaker.setOnClickListener {
                    // audioPlay gets both the URL and this row's icon, so the caller can update
                    // the icon during playback.
                    audioPlay.invoke(item.audioUrl, holder.binding.iconSpeaker)
                }

                // 设置句子点击事件
                layoutSentence.setOnClickListener {
                    playingPositionChanged(position, sentenceList.getOrNull(position))
                }
            }
        }
    }

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder matches on them to pick the
         * holder type.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_SENTENCE = 1
    }
}
