/*
 * Holds the footer row's binding so the adapter can switch its submit and save controls.
 */
package com.dravalin.tingdian.listening.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravalin.tingdian.databinding.ListItemListeningSelfTestSubmitBinding

class ListeningSelfTestSubmitViewHolder(val binding: ListItemListeningSelfTestSubmitBinding) :
    RecyclerView.ViewHolder(binding.root)
