/*
 * View holder for one numbered sentence cell, keeping its view binding.
 */
package com.dravalin.tingdian.listening

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.ListItemListenChapterBinding

class ListeningRetellPartChapterViewHolder(val binding: ListItemListenChapterBinding) : RecyclerView.ViewHolder(binding.root)
