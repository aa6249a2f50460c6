/*
 * Lists message entries from a fastjson array and tags each row with its JSON object, so the click
 * and long-click listeners receive that row's data. Each row shows the title, short description
 * and creation date, and flags unread messages. Rows take one of three dot and background colours,
 * chosen by position. onCreateViewHolder registers the adapter as both click and long-click
 * handler for every row, and setData replaces the array and redraws everything.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemLongClickListener;
import com.dravalin.tingdian.utils.Block;

public class MyMessageRecyclerViewAdapter extends RecyclerView.Adapter<MyMessageRecyclerViewAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private RecyclerViewOnItemLongClickListener mOnItemLongClickListener;
    private Block blockFriend;

    public MyMessageRecyclerViewAdapter(Context _context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(_context);
        mContext = _context;
        this.dataArr = dataArr;

    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a listener, returning false leaves the press unhandled. Returning true consumes
        // it, so no ordinary click follows the long press.
        if (mOnItemLongClickListener == null) return false;
        mOnItemLongClickListener.onItemLongClick(v, v.getTag());
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.iv_message_dot)
        ImageView imgDot;
        @BindView(R.id.layout_message_inner_content)
        View content;
        @BindView(R.id.tv_message_new)
        TextView messageNew;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.txt_desc)
        TextView txtDesc;
        @BindView(R.id.txt_date)
        TextView txtDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        JSONObject data = dataArr.getJSONObject(position);
        viewHolder.itemView.setTag(data);

        // Formatting with %s turns a missing value into the text "null" instead of passing null to
        // setText.
        viewHolder.txtTitle.setText(String.format("%s", data.getString("title")));
        viewHolder.txtDesc.setText(String.format("%s", data.getString("shortDesc")));
        viewHolder.txtDate.setText(String.format("%s", data.getString("createDate")));
        // The marker is reset to INVISIBLE before the check so a reused holder does not keep it,
        // and INVISIBLE keeps the marker's space in the row. A missing isRead reads as false, so
        // such messages show as new.
        viewHolder.messageNew.setVisibility(View.INVISIBLE);
        if (!data.getBooleanValue("isRead")) viewHolder.messageNew.setVisibility(View.VISIBLE);

        // The intro line is hidden for every message row.
        viewHolder.txtIntro.setVisibility(View.GONE);

        //小红点  三个颜色轮流循环
        if (position%3 == 0){
            // For example, position 4 gives 4 % 3 = 1, the yellow pair; positions 0, 3 and 6 are
            // purple, and 2, 5 and 8 are blue. The colour follows the position, not the message,
            // so it shifts when rows are added or removed.
            viewHolder.imgDot.setImageResource(R.drawable.icon_message_dot_purple);
            viewHolder.content.setBackgroundResource(R.drawable.bg_message_purple);
        } else if (position%3 == 1){
            viewHolder.imgDot.setImageResource(R.drawable.icon_message_dot_yellow);
            viewHolder.content.setBackgroundResource(R.drawable.bg_message_yellow);
        } else if (position%3 == 2){
            viewHolder.imgDot.setImageResource(R.drawable.icon_message_dot_blue);
            viewHolder.content.setBackgroundResource(R.drawable.bg_message_blue);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder vh  = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_message, viewGroup, false));
        vh.itemView.setOnClickListener(this);
        // Long presses reach onLongClick, which acts only once a listener has been set through
        // setOnItemLongClickListener.
        vh.itemView.setOnLongClickListener(this);
        return vh;
    }
    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setBlockFriend(Block block){
        this.blockFriend = block;
    }
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public void setOnItemLongClickListener(RecyclerViewOnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }
}
