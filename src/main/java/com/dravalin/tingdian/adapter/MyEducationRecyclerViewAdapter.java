/*
 * Shows education records, one row per JSON object in dataArr. Each object is wrapped in a
 * MyEducationModel whose fields fill the row's texts, and the model is stored as the row's tag.
 * The adapter's own onClick forwards that tag to the registered RecyclerViewOnItemClickListener.
 * Rows show txtPublic only when the model's isPublic is set, and a divider line appears under
 * every row except the last.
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
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyEducationModel;

/**
 * 我的学历适配器
 */
public class MyEducationRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;

    public MyEducationRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
    }

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * 自定义点击事件监听
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setData(JSONArray arr) {
        this.dataArr = arr;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return dataArr.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances,
        // whatever the view type.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MyEducationModel model = new MyEducationModel(dataArr.getJSONObject(position));

        // onClick reads this tag back and passes the MyEducationModel to the listener.
        itemHolder.itemView.setTag(model);
        itemHolder.txtName.setText(model.name);
        itemHolder.txtEducation.setText(model.education);
        itemHolder.txtMajor.setText(model.major);
        // The period is shown as start and end joined by " ~ ", for example "2015 ~ 2019" when the
        // model holds those two values.
        itemHolder.txtTime.setText(String.format("%s ~ %s",
                model.timeStart, model.timeEnd));

        // The text is hidden first and shown only for public records, so a recycled row never
        // keeps the visible state of a previous record.
        itemHolder.txtPublic.setVisibility(View.GONE);
        if (model.isPublic) itemHolder.txtPublic.setVisibility(View.VISIBLE);

        // Only the final row hides the divider. With 3 items, position 2 hides it while positions
        // 0 and 1 show it. setData calls notifyDataSetChanged, so after the list grows the old
        // last row is rebound and shows its line again.
        itemHolder.line.setVisibility(View.VISIBLE);
        if (position == dataArr.size() - 1) {
            itemHolder.line.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_my_education, parent, false));
        itemViewHolder.itemView.setOnClickListener(this);
        return itemViewHolder;
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_major)
        TextView txtMajor;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_education)
        TextView txtEducation;
        @BindView(R.id.txt_public)
        TextView txtPublic;
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
