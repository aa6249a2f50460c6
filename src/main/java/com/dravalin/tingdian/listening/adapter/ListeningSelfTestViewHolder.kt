/*
 * Pairs a question row's binding with a mutable pool of option bindings that the adapter resizes
 * on every bind to fit that question's options.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestBinding
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestOptionBinding

class ListeningSelfTestViewHolder(
    val binding: ListItemListeningSelfTestBinding,
    val optionBindings: MutableList<ListItemListeningSelfTestOptionBinding>
) :
    RecyclerView.ViewHolder(binding.root)
