/*
 * Shows a grid or list of study items where each JSON object becomes a tile with a cover image and
 * an optional status badge. A null entry in the array is rendered as an add tile instead, so
 * callers can place a placeholder slot in the data itself. The row root's tag carries the bound
 * MyStudyModel, or null for the add tile, and both click and long-click handlers forward that tag
 * to their listeners. Short clicks are always forwarded, even with a null tag, so the click
 * listener must accept null to detect the add tile; long clicks on the add tile are ignored. Cover
 * images load through Glide, with the same placeholder image shown while loading and on error.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemLongClickListener;
import com.dravalin.tingdian.model.MyStudyModel;

public class MyStudyRecyclerViewAdapter extends RecyclerView.Adapter<MyStudyRecyclerViewAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    private RecyclerViewOnItemLongClickListener mOnItemLongClickListener = null;

    public MyStudyRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        dataArr = arr;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false when there is no listener or the tile is the add slot lets the long
        // press go unconsumed by this handler.
        if (mOnItemLongClickListener == null || v.getTag() == null) return false;
        mOnItemLongClickListener.onItemLongClick(v, v.getTag());
        // Returning true consumes the long press once the listener has been called.
        return true;
    }

    public void setData(JSONArray arr) {
        dataArr = arr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getJSONObject returns null for a null array entry, which selects the add tile below.
        JSONObject jsonObject = dataArr.getJSONObject(position);
        // All three parts are hidden first because recycled rows may still show a previous item's
        // state.
        holder.layoutAdd.setVisibility(View.GONE);
        holder.layoutStudy.setVisibility(View.GONE);
        holder.layoutStatus.setVisibility(View.GONE);

        if (jsonObject == null) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            // The tag is cleared so a recycled study tile does not leave its old model on what is
            // now the add tile.
            holder.itemView.setTag(null);
        } else {
            MyStudyModel model = new MyStudyModel(jsonObject);
            holder.layoutStudy.setVisibility(View.VISIBLE);
            // The whole model is stored as the tag, so click listeners receive it directly rather
            // than a position.
            holder.itemView.setTag(model);
            // Only a status above zero shows the badge; zero or negative leaves it hidden, e.g.
            // status 2 shows statusTxt, status 0 shows nothing.
            if (model.status > 0) {
                holder.layoutStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setText(String.format("%s", model.statusTxt));
            }
            // Glide replaces any earlier request on this ImageView, so a recycled tile does not
            // end up with the previous cover.
            Glide.with(mContext)
                    .load(model.cover)
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .error(R.mipmap.img_placeholder_square) // 加载出现错误后占位
                            .placeholder(R.mipmap.img_placeholder_square)) // 在资源未加载到时占位
                    .into(holder.imgCover);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycler_view_my_study, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener instance serves every row; the row is told apart by its tag, not by the
        // listener.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(RecyclerViewOnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * 可复用的视图元素
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * @BindView: 自动赋值
         */
        @BindView(R.id.layout_study)
        RelativeLayout layoutStudy;
        @BindView(R.id.layout_add)
        RelativeLayout layoutAdd;
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.layout_status)
        RelativeLayout layoutStatus;
        @BindView(R.id.txt_status)
        TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
