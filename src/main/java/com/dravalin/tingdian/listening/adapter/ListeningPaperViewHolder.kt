/*
 * Holds the inflated row binding so the adapter reaches row views directly.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.ListItemListeningPaperBinding

class ListeningPaperViewHolder(
    val binding: ListItemListeningPaperBinding
) : RecyclerView.ViewHolder(binding.root)
