/*
 * Shows one row per film in the user's records, each with the film name and a numbered list of its
 * sentences and scores built inside the row. The data is a JSON array given to the constructor or
 * to setData, and setData redraws every row. Each row's JSON object is kept as the row view's tag,
 * so a tap passes that object to the registered listener through onClick. The sentence subviews
 * are rebuilt on every bind because row holders are reused for other films.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.JsonUtils;

/**
 * @ClassName MyRecordSentenceRecyclerViewAdapter
 * @Description 我的记录中列表子句子适配器
 */
public class MyRecordSentenceRecyclerViewAdapter extends RecyclerView.Adapter<MyRecordSentenceRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;
    /**
     * Each element is a JSON object read by onBindViewHolder. getItemCount reads its size, so it
     * must be set before the list lays out.
     */
    private JSONArray dataArr;

    public MyRecordSentenceRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr=arr;
    }

    @Override
    public void onClick(View v) {//点击事件执行
        // With no listener registered, taps are ignored. The tag passed on is the row's JSON
        // object set in onBindViewHolder.
        if(mOnItemClickListener==null)return;
        mOnItemClickListener.onItemClick(v,v.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_film_name)
        TextView txtFilmName;//影片名称
        @BindView(R.id.layout_sentence)
        LinearLayout layoutSentence;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(JSONArray arr){
        this.dataArr=arr;
        // Rebinds every visible row instead of updating single items.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = dataArr.getJSONObject(position);
        holder.itemView.setTag(item);
        // "%s" turns a missing filmName, which getString returns as null, into the text "null".
        holder.txtFilmName.setText(String.format("%s", item.getString("filmName")));

        // A reused holder still holds the sentence views of its previous film, so clearing first
        // keeps them from piling up.
        holder.layoutSentence.removeAllViews();

        JSONArray arr = JsonUtils.getJSONArray(item, "list");
        for (int i = 0; i < arr.size(); i++) {
            JSONObject obj = arr.getJSONObject(i);
            // The item layout is inflated against the container without attaching it, so its
            // layout params fit the LinearLayout, and addView then attaches it.
            View view=LayoutInflater.from(mContext).inflate(R.layout.item_record_sentence,holder.layoutSentence,false);
            holder.layoutSentence.addView(view);

            TextView txtSentence=view.findViewById(R.id.txt_sentence);
            TextView txtScore=view.findViewById(R.id.txt_score);

            // Numbering starts at 1, so the third entry (i = 2) reads "3. " followed by its
            // content.
            txtSentence.setText(String.format("%d. %s",i+1,obj.getString("content")));
            // The score comes from the key "scope". getIntValue gives 0 when the key is absent,
            // which shows as "+0", and a value of 5 shows as "+5".
            txtScore.setText(String.format("+%d",obj.getIntValue("scope")));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_record_sentence, parent, false));
        // The adapter itself listens on every row, so all taps go through onClick.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
