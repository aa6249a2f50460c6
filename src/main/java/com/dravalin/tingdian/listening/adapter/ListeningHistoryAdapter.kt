/*
 * Shows graded listening practice records. Each row shows a colored right/wrong summary, the
 * submit time, an icon when there are no errors, and one small answer view per grade. ListAdapter
 * diffs submitted lists with HistoryDiffCallback. onBindViewHolder hands each item to
 * ViewHolder.bind, which rebuilds the whole row.
 */
package com.dravalin.tingdian.listening.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ItemListeningAnswerBinding
import com.dravalin.tingdian.databinding.ItemListeningHistoryBinding
import com.dravalin.tingdian.listening.model.ListeningPaperGradeModel

class ListeningHistoryAdapter :
    ListAdapter<ListeningPaperGradeModel, ListeningHistoryAdapter.ViewHolder>(HistoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListeningHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.bind(context, getItem(position))
    }

    /**
     * ViewHolder 类，负责数据绑定和视图回收
     */
    class ViewHolder(private val binding: ItemListeningHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 绑定数据到视图控件
         * @param record 要绑定的练习记录
         */
        fun bind(context: Context, record: ListeningPaperGradeModel) {
            // Example: rightCount 8 and errorCount 2 build "对8题，错2题", with "8" in the success
            // color and "2" in the error color.
            val sb = SpannableStringBuilder()
            sb.append("对")
            val start1 = sb.length
            sb.append(record.rightCount.toString())
            // The span covers only the digits, from just after the prefix to the current end; its
            // exclusive end keeps the text appended next uncolored.
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_answer_success)),
                start1,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The second span starts after this separator, so only errorCount's digits get the
            // error color.
            sb.append("题，错")
            val start2 = sb.length
            sb.append(record.errorCount.toString())
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_answer_error)),
                start2,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.append("题")

            binding.tvSummary.text = sb
            binding.tvTimestamp.text = record.submitTime

            // 控制全对图标显示
            binding.ivAllRight.isVisible = record.errorCount == 0L

            // 加载判分结果
            binding.answersFlowLayout.removeAllViews()
            // A null gradesList leaves the flow layout empty.
            record.gradesList?.forEach {
                // attachToParent is true, so each inflated answer view is added straight into the
                // flow layout.
                ItemListeningAnswerBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.answersFlowLayout,
                    true
                ).apply {
                    tvNumber.text = "${it.seq}."
                    tvAnswer.text = it.content
                    // The answer gets the success color only when result equals content exactly as
                    // strings; otherwise it gets the error color.
                    tvAnswer.setTextColor(ContextCompat.getColor(binding.root.context, if (it.result == it.content) R.color.color_answer_success else R.color.color_answer_error))
                }
            }
        }
    }
}
