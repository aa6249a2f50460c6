/*
 * Shows video cells from a JSON array, each with a cover, a title taken from the model's grade
 * field, and a state based on completion. Each bind wraps the row's JSON object in a
 * NumberVideoModel and stores it as the cell's tag. The adapter's single click handler forwards
 * that tag to the listener. Cover images load through Glide, with a square placeholder.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.NumberVideoModel;

public class NumberVideoRecyclerViewAdapter extends RecyclerView.Adapter<NumberVideoRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public NumberVideoRecyclerViewAdapter(Context context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View itemView) {
        if (this.mOnItemClickListener == null) {
            return;
        }

        // The tag is the NumberVideoModel set during bind, so callers get the model, not an index.
        mOnItemClickListener.onItemClick(itemView, itemView.getTag());
    }

    // refresh
    public void setData(JSONArray data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.img_done)
        ImageView imgDone;
        @BindView(R.id.txt_title)
        TextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recycler_view_number_video, parent, false);
        // The adapter handles clicks for every cell, so the listener can be set or replaced after
        // cells already exist.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NumberVideoModel model = new NumberVideoModel(dataArr.getJSONObject(position));
        holder.itemView.setTag(model);


        // 是否显示阴影
        boolean blackout = model.completion == 0;

        // dontAnimate stops a fade when a recycled cell gets a new cover. The same square image
        // shows while loading and after a failed load.
        Glide
                .with(mContext)
                .load(model.cover)
                .apply(
                        (new RequestOptions())
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(holder.imgCover);
        // TextView.setText(CharSequence) shows the grade string as it is.
        holder.txtTitle.setText(model.grade);

        // 设置done图标
        holder.imgDone.setVisibility(View.GONE);
        // completion 2 shows the done badge and 0 dims the cell, while any other value leaves it
        // fully visible with no badge. For example, 1 gives alpha 1.0 and no badge. The badge is
        // hidden before this check so a recycled cell does not keep it.
        if (model.completion == 2) {
            holder.imgDone.setVisibility(View.VISIBLE);
        }

        // Alpha is reset to 1.0 before the dim check so a recycled cell that was dimmed does not
        // stay at 0.3.
        holder.itemView.setAlpha(1.0F);
        if (blackout)  holder.itemView.setAlpha(0.3F);
    }

    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
