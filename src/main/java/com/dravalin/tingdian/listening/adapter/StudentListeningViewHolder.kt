/*
 * Holds one grid cell's view binding so the adapter can reach its views directly.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.GridItemStudentListeningBinding

class StudentListeningViewHolder(val binding: GridItemStudentListeningBinding) : RecyclerView.ViewHolder(binding.root) {
}
