package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravalin.tingdian.listening.model.ListeningPaperGradeModel

/**
 * A history record is one submission of a paper, told apart by the paper and its submit time.
 */
class HistoryDiffCallback : DiffUtil.ItemCallback<ListeningPaperGradeModel>() {
    override fun areItemsTheSame(oldItem: ListeningPaperGradeModel, newItem: ListeningPaperGradeModel): Boolean =
        oldItem.moviePartId == newItem.moviePartId && oldItem.submitTime == newItem.submitTime

    override fun areContentsTheSame(oldItem: ListeningPaperGradeModel, newItem: ListeningPaperGradeModel): Boolean =
        oldItem.rightCount == newItem.rightCount && oldItem.errorCount == newItem.errorCount &&
            oldItem.gradesList == newItem.gradesList
}
