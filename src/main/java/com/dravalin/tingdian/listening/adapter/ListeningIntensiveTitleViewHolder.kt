/*
 * Holds the title row binding, whose text and click handler ListeningIntensiveAdapter sets.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dravalin.tingdian.databinding.ListItemListeningIntensiveTitleBinding

class ListeningIntensiveTitleViewHolder(val binding: ListItemListeningIntensiveTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
