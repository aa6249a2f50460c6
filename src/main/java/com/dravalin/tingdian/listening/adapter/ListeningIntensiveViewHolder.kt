/*
 * Holds the sentence row binding, which ListeningIntensiveAdapter fills with words, buttons and
 * duration.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dravalin.tingdian.databinding.ListItemListenIntensiveBinding

class ListeningIntensiveViewHolder(
    val binding: ListItemListenIntensiveBinding,
) : RecyclerView.ViewHolder(binding.root)
