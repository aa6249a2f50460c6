/*
 * Draws a mixed list in which JSONObjects are sentence cells (view type 1) and any other entry is
 * a group title (view type 0). Cells show their position number and a passed background when
 * retellCorrectly is true. Tapping a cell puts the sentence JSON in the "data" extra, sets
 * RESULT_OK and finishes the hosting activity.
 */
package com.dravalin.tingdian.listening

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.ListItemListenChapterBinding
import com.dravalin.tingdian.databinding.ListItemListenChapterTitleBinding

class ListeningRetellPartChapterAdapter(
    val dataList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return if (dataList.getOrNull(position) is JSONObject) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list are left unbound.
        val data = dataList.getOrNull(position) ?: return
        if (holder is ListeningRetellPartChapterViewHolder) {
            val item = data as? JSONObject ?: return
            val index = item.getIntValue("position")

            // The normal background is set first because holders are recycled and may still show a
            // previous item's passed state.
            holder.binding.layoutNumber.setBackgroundResource(R.drawable.chapter_normal)

            if (item.getBooleanValue("retellCorrectly")) {
                holder.binding.layoutNumber.setBackgroundResource(R.drawable.chapter_passed)
            }

            // Return the chosen chapter to the calling activity
            holder.binding.layoutNumber.setOnClickListener { v ->
                val activity = v.context as? Activity ?: return@setOnClickListener
                val intent = Intent()
                intent.putExtra("data", item.toString())
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            holder.binding.txtNumber.text = index.toString()
        } else if (holder is ListeningRetellPartChapterTitleViewHolder) {
            // Titles show the entry's toString, which is the group name string.
            holder.binding.tvChapterTitle.text = data.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ListItemListenChapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ListeningRetellPartChapterViewHolder(binding);
        } else {
            val binding = ListItemListenChapterTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ListeningRetellPartChapterTitleViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
