/*
 * View holder for a chapter-grid group title, keeping its view binding.
 */
package com.dravalin.tingdian.listening

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.ListItemListenChapterTitleBinding

class ListeningRetellPartChapterTitleViewHolder(val binding: ListItemListenChapterTitleBinding) : RecyclerView.ViewHolder(binding.root)
