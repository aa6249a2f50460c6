/*
 * Holds a description row's binding, which gives the adapter its text and playing indicator.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestTitleBinding

class ListeningSelfTestTitleViewHolder(val binding: ListItemListeningSelfTestTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
