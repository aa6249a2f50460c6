/*
 * Shows one numbered tile per element of a fastjson array of sentence chapters. onCreateViewHolder
 * inflates each tile and registers the adapter itself as its click listener. onBindViewHolder tags
 * the tile with its JSON element, so onClick can pass that element to the listener set through
 * setOnItemClickListener. setData replaces the backing array and redraws every tile.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartSentenceChapterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;

    public SceneEnglishPartSentenceChapterRecyclerViewAdapter(Context context, JSONArray arr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        dataArr = arr;
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_number)
        TextView txtNumber;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) {
            return;
        }
        // The tag is the JSON element stored during binding, so the listener receives the row's
        // data, including its written-in position, rather than a bare index.
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray arr) {
        dataArr = arr;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_sentence_chapter, viewGroup, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SceneEnglishPartSentenceChapterRecyclerViewAdapter.ItemViewHolder h = (SceneEnglishPartSentenceChapterRecyclerViewAdapter.ItemViewHolder) holder;
        JSONObject obj = this.dataArr.getJSONObject(position);
        // This writes the adapter position into the element itself, which lets the click receiver
        // know its index. It changes the caller's array, and the stored value is refreshed only
        // when the row is bound again.
        obj.put("position",position);
        h.itemView.setTag(obj);

        // Resetting to the normal background first matters because holders are recycled; otherwise
        // a row reused from a passed chapter would keep the passed look. getBooleanValue gives
        // false when the key is missing.
        h.itemView.setBackgroundResource(R.drawable.chapter_normal);
        if (obj.getBooleanValue("retellCorrectly"))
            h.itemView.setBackgroundResource(R.drawable.chapter_passed);
        // Labels are 1-based: position 0 shows "1" and position 9 shows "10".
        h.txtNumber.setText(String.format("%d", position + 1));
    }

    @Override
    public int getItemCount() {
        // The array must be non-null here, whether it came from the constructor or from setData.
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
