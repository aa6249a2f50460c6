/*
 * Shows listening papers in a RecyclerView, one row per model. setData replaces the whole list and
 * redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it in:
 * a cover image with rounded corners, the title, a summary line, two percentage progress bars with
 * status labels, and a click that opens ListeningExerciseActivity with that row's model. The
 * adapter keeps its own list, so later changes to the caller's list only show after setData is
 * called again.
 */
package com.dravalin.tingdian.listening.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ListItemListeningPaperBinding
import com.dravalin.tingdian.listening.ListeningExerciseActivity
import com.dravalin.tingdian.listening.model.ListeningPaperModel
import com.dravalin.tingdian.utils.IntentUtils
import com.warkiz.widget.SizeUtils
import kotlin.math.roundToInt

class ListeningPaperAdapter() : RecyclerView.Adapter<ListeningPaperViewHolder>() {

    private val dataList = mutableListOf<ListeningPaperModel>()

    /**
     * Clearing first stops rows from earlier calls piling up. notifyDataSetChanged then redraws
     * all rows without item animations.
     */
    fun setData(dataList: List<ListeningPaperModel>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListeningPaperViewHolder, position: Int) {
        // A position outside the list leaves the row unchanged instead of throwing.
        val model = dataList.getOrNull(position) ?: return
        val binding = holder.binding

        // Converts 6 dp to pixels for the corner radius, so a screen at 3x density gets about 18
        // px.
        val iconRadius = SizeUtils.dp2px(holder.binding.root.context, 6f)
        // Glide is tied to the image view, so a recycled row's older request is replaced. The same
        // drawable shows while loading and on failure.
        Glide.with(holder.binding.ivListeningPaper)
            .load(model.moviePartIcon)
            .apply(
                RequestOptions()
                    .dontAnimate()
                    .apply(
                        RequestOptions().transforms(RoundedCorners(iconRadius))
                    )
                    .error(R.drawable.background_listening)
                    .placeholder(R.drawable.background_listening)
            )
            .into(holder.binding.ivListeningPaper)
        binding.tvListeningPaperTitle.text = model.moviePartName
        binding.tvListeningPaperDesc.text =
            "${model.movieTotalTime}｜共${model.totalTopicNum}题｜精练${model.totalSentenceNum}句"

        // The rate is parsed as a fraction, and a missing or unparseable value counts as 0. For
        // example, "0.456" becomes 45.6 and rounds to 46, so the row shows 46% and the in-progress
        // label. The label is the complete one at 100 or more and the plain one at 0 or below.
        val selfTestRate = (model.selfTestRate?.toFloatOrNull() ?: 0f) * 100
        val selfTestRateInt = selfTestRate.roundToInt()
        binding.progressListeningStudy.progress = selfTestRateInt
        binding.progressListeningStudy.text = "${selfTestRateInt}%"
        binding.tvListeningStudyStatus.text = if (selfTestRateInt >= 100) {
            "自测完成"
        } else if (selfTestRateInt > 0) {
            "自测中"
        } else {
            "自测"
        }
        // The practice rate follows the same parsing, rounding and three-way label rule as the
        // self-test rate.
        val rate = (model.rate?.toFloatOrNull() ?: 0f) * 100
        val rateInt = rate.roundToInt()
        binding.progressListeningPractice.progress = rateInt
        binding.progressListeningPractice.text = "${rateInt}%"
        binding.tvListeningPracticeStatus.text = if (rateInt >= 100) {
            "精练完成"
        } else if (rateInt > 0) {
            "精练中"
        } else {
            "精练"
        }

        // The listener is set again on every bind, so a recycled view opens the paper it now
        // shows.
        holder.binding.root.setOnClickListener {
            IntentUtils.showIntent(it.context, ListeningExerciseActivity::class.java, "model", model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListeningPaperViewHolder {
        return ListeningPaperViewHolder(
            ListItemListeningPaperBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
