/*
 * Renders a listening self-test as a list of passage descriptions and multiple-choice questions,
 * followed by one footer row with submit and save buttons. Callers fill dataList and set
 * showResult, and each bind reads these together with the playingPosition lambda, so changes
 * appear only on rows bound afterwards. Question rows keep a pool of option bindings in their
 * holder, which grows or shrinks to fit each question. Answer picks are written straight into each
 * model's selectedResult, and user actions go back through the constructor callbacks, each of
 * which receives this adapter.
 */
package com.dravalin.tingdian.listening.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestBinding
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestOptionBinding
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestSubmitBinding
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestTitleBinding
import com.dravalin.tingdian.listening.model.ListeningExerciseModel
import com.dravalin.tingdian.manager.ChangeableTextSizeManager

/**
 * playingPosition is asked on every bind which row shows the playing indicator, and
 * playingPositionChanged fires when a description or question row is tapped.
 */
class ListeningSelfTestAdapter(
    val layoutManager: LinearLayoutManager,
    val submitListener: (adapter: ListeningSelfTestAdapter) -> Unit,
    val saveListener: (adapter: ListeningSelfTestAdapter, isSave: Boolean) -> Unit,
    val playingPosition: () -> Int,
    val playingPositionChanged: (adapter: ListeningSelfTestAdapter, position: Int, data: ListeningExerciseModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; the adapter adds and removes nothing here, so whoever fills the list
     * must also notify the adapter.
     */
    val dataList = mutableListOf<ListeningExerciseModel>()

    /**
     * False shows selectable options and the submit button; true marks right and wrong answers,
     * locks option clicks and shows the save choices.
     */
    var showResult = false

    override fun getItemCount(): Int {
        // Adds one slot for the footer but returns zero for an empty list, so an empty test has no
        // footer; for example, 3 models give 4 rows with the footer at position 3.
        return if (dataList.size > 0) dataList.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer whatever the data holds.
        return if (position + 1 == itemCount) {
            //底部提交答案按钮
            2
        } else {
            // Only the exact string "1" marks a question; null or any other value gives the
            // description type 0.
            val isExercises = dataList.getOrNull(position)?.isExercises == "1"
            if (isExercises) {
                //选择题
                1
            } else {
                //题目描述
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind, and each callback gets this adapter so the caller
        // can read dataList or change showResult.
        if (holder is ListeningSelfTestSubmitViewHolder) {
            if (showResult) {
                holder.binding.btnTestSubmit.visibility = View.GONE
                holder.binding.layoutTestSave.visibility = View.VISIBLE
            } else {
                holder.binding.btnTestSubmit.visibility = View.VISIBLE
                holder.binding.layoutTestSave.visibility = View.GONE
            }
            holder.binding.btnTestSubmit.setOnClickListener {
                submitListener.invoke(this)
            }

            holder.binding.btnTestSave.setOnClickListener {
                saveListener.invoke(this, true)
            }

            holder.binding.btnTestNotSave.setOnClickListener {
                saveListener.invoke(this, false)
            }
        } else if (holder is ListeningSelfTestViewHolder) {
            val data = dataList.getOrNull(position) ?: return
            val context = holder.binding.root.context
            // Only questions before this row count toward its number: with [description, question,
            // question], position 2 has 1 earlier question and shows "2.".
            val questionIndex = dataList.subList(0, position).count { it.isExercises == "1" }
            holder.binding.tvExerciseQuestion.text = "${questionIndex + 1}. ${data.questionDesc}"
            holder.binding.tvExerciseQuestion.textSize =
                ChangeableTextSizeManager.getTextSize(context)
            //播放
            holder.binding.root.setOnClickListener {
                playingPositionChanged.invoke(this, position, data)
            }

            // Shown only when this row matches the position the player reports.
            holder.binding.ivListenPlaying.visibility =
                if (position == playingPosition.invoke()) View.VISIBLE else View.GONE

            //可见的View个数，多余的控件移除
            val viewCount = data.optList?.size ?: 0
            // Removes surplus option views from the end so that a holder reused from a longer
            // question shows no leftovers; with 4 views already made, a 3-option question drops
            // one.
            while (holder.optionBindings.size > viewCount) {
                val removed = holder.optionBindings.removeLastOrNull()
                if (removed != null) {
                    holder.binding.layoutExerciseOptions.removeView(removed.root)
                }
            }

            // Reuses bindings by index and inflates more, attached straight to the options layout,
            // when a question has more options than the pool holds.
            data.optList?.forEachIndexed { index, option ->
                var optionBinding = holder.optionBindings.getOrNull(index)
                if (optionBinding == null) {
                    optionBinding = ListItemListeningSelfTestOptionBinding.inflate(
                        LayoutInflater.from(holder.binding.root.context),
                        holder.binding.layoutExerciseOptions, true
                    )
                    holder.optionBindings.add(optionBinding)
                }
                optionBinding.tvExerciseOptionCode.text = "${option.code}: "
                optionBinding.tvExerciseOptionCode.textSize =
                    ChangeableTextSizeManager.getTextSize(context)
                // Keeps only the text after the first '.', so "A. apple" shows "apple"; text with
                // no '.' is kept whole and trimmed.
                optionBinding.tvExerciseOption.text =
                    option.content?.substringAfter('.')?.trim()
                optionBinding.tvExerciseOption.textSize =
                    ChangeableTextSizeManager.getTextSize(context)
                // The correct option gets the success mark even when it was the pick, a wrong pick
                // gets the error mark, and cleared listeners stop any change.
                if (showResult) {
                    if (data.result == option.code) {
                        optionBinding.ivExerciseOption.setBackgroundResource(R.mipmap.ic_checkbox_bg_success)
                    } else if (data.selectedResult == option.code) {
                        optionBinding.ivExerciseOption.setBackgroundResource(R.mipmap.ic_checkbox_bg_error)
                    } else {
                        optionBinding.ivExerciseOption.setBackgroundResource(R.mipmap.ic_checkbox_default)
                    }
                    optionBinding.root.setOnClickListener(null)
                } else {
                    if (data.selectedResult == option.code) {
                        optionBinding.ivExerciseOption.setBackgroundResource(R.mipmap.ic_checkbox_bg_selected)
                    } else {
                        optionBinding.ivExerciseOption.setBackgroundResource(R.mipmap.ic_checkbox_default)
                    }
                    // Updates the model and icons directly, without notifying the adapter; the
                    // choice survives rebinding because it is stored in selectedResult.
                    optionBinding.root.setOnClickListener {
                        if (data.selectedResult != null) {
                            // Finds the earlier pick by its code and resets its icon; the check
                            // keeps the index within the views currently in the layout.
                            val oldIndex =
                                data.optList?.indexOfFirst { data.selectedResult == it.code } ?: -1
                            if (oldIndex >= 0 && oldIndex < holder.binding.layoutExerciseOptions.childCount) {
                                holder.optionBindings.getOrNull(oldIndex)?.ivExerciseOption?.setBackgroundResource(R.mipmap.ic_checkbox_default)
                            }
                        }
                        data.selectedResult = option.code
                        optionBinding.ivExerciseOption.setBackgroundResource(R.mipmap.ic_checkbox_bg_selected)
                    }
                }
            }
        } else if (holder is ListeningSelfTestTitleViewHolder) {
            // Description rows share the playing indicator and tap-to-play behaviour with question
            // rows but have no number and no options.
            val data = dataList.getOrNull(position) ?: return
            holder.binding.ivListenPlaying.visibility =
                if (position == playingPosition.invoke()) View.VISIBLE else View.GONE
            holder.binding.tvExerciseDesc.text = data.questionDesc
            val context = holder.binding.root.context
            holder.binding.tvExerciseDesc.textSize =
                ChangeableTextSizeManager.getTextSize(context)
            holder.binding.root.setOnClickListener {
                playingPositionChanged.invoke(this, position, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                //选择题
                val inflate = ListItemListeningSelfTestBinding.inflate(layoutInflater, parent, false)
                val optionViews = mutableListOf<ListItemListeningSelfTestOptionBinding>()
                // Four option views are made in advance, and onBindViewHolder trims or extends
                // this pool for each question.
                for (i in 0 until 4) {
                    val viewOptionInflate = ListItemListeningSelfTestOptionBinding.inflate(
                        layoutInflater,
                        inflate.layoutExerciseOptions, true
                    )
                    optionViews.add(viewOptionInflate)
                }
                ListeningSelfTestViewHolder(inflate, optionViews)
            }

            2 -> {
                //底部按钮
                val inflate =
                    ListItemListeningSelfTestSubmitBinding.inflate(layoutInflater, parent, false)
                ListeningSelfTestSubmitViewHolder(inflate)
            }

            else -> {
                //题目描述
                val inflate =
                    ListItemListeningSelfTestTitleBinding.inflate(layoutInflater, parent, false)
                ListeningSelfTestTitleViewHolder(inflate)
            }
        }
    }
}
