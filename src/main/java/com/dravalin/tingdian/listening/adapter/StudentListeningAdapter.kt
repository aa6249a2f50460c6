/*
 * Binds a list of StudentListeningModel items to grid cells, each showing a name and a rounded
 * poster image loaded by Glide. The caller replaces the whole list through setData and may
 * register one click callback. onCreateViewHolder inflates the cell binding, and onBindViewHolder
 * fills it from the list entry at that position and passes taps on to the callback.
 */
package com.dravalin.tingdian.listening.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dravalin.tingdian.R
import com.dravalin.tingdian.databinding.GridItemStudentListeningBinding
import com.dravalin.tingdian.listening.model.StudentListeningModel
import com.warkiz.widget.SizeUtils

class StudentListeningAdapter : RecyclerView.Adapter<StudentListeningViewHolder>() {
    /**
     * Exposed as a read-only List but backed by a mutable list, which setData casts back to
     * MutableList so it can refill it in place.
     */
    val dataList: List<StudentListeningModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<StudentListeningModel>) {
        (this.dataList as MutableList).clear()
        this.dataList.addAll(dataList)
        // Every row is redrawn because no item diff is computed.
        notifyDataSetChanged()
    }

    private var itemClickListener: ((StudentListeningModel) -> Unit)? = null

    fun setOnItemClickListener(itemClickListener: (StudentListeningModel) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentListeningViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val studentListeningBinding = GridItemStudentListeningBinding.inflate(inflater, parent, false)
        return StudentListeningViewHolder(studentListeningBinding)
    }

    override fun onBindViewHolder(holder: StudentListeningViewHolder, position: Int) {
        val data = dataList.getOrNull(position)
        // A position past the end of the list leaves the cell as it was.
        data ?: return

        holder.binding.tvStudentListening.text = data.name


        Glide.with(holder.binding.ivStudentListening)
            .load(data.posterUrl)
            .apply(
                RequestOptions().dontAnimate()
                    .apply(RequestOptions().transforms(RoundedCorners(SizeUtils.dp2px(holder.binding.root.context,6f))))
                    .error(R.drawable.icon_listen_paper_placeholder)
                    .placeholder(R.drawable.icon_listen_paper_placeholder)
            )
            .into(holder.binding.ivStudentListening)

        holder.binding.root.setOnClickListener {
            // The callback is read at tap time, so one set after binding still applies; with none
            // set, the tap does nothing.
            itemClickListener?.invoke(data)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


}
