/*
 * Shows favorite films as poster tiles. Glide loads the posterUrl into each row's cover image.
 * When sourceType is "2", each tile's layout width and height are swapped at creation time. Each
 * row's itemView is tagged with its JSONObject and forwarded to the item listener on click. Rows
 * are drawn at 0.8 scale except the row whose filmId equals currentId, which is drawn at full
 * size. setCurrentId refreshes every row so the highlight moves.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

/**
 * 我的收藏的影片适配器
 */
public class MyFavoriteFilmRecyclerViewAdapter
        extends RecyclerView.Adapter<MyFavoriteFilmRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;
    private String sourceType;
    /**
     * Holds the filmId of the row drawn at full scale.
     */
    private long currentId = 0;

    public MyFavoriteFilmRecyclerViewAdapter(Context context, JSONArray arr, String sourceType) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
        this.sourceType = sourceType;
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

    /**
     * notifyDataSetChanged rebinds all rows, which shrinks the previously enlarged row back to 0.8
     * and enlarges the new match.
     */
    public void setCurrentId(long currentId){
        this.currentId = currentId;
        notifyDataSetChanged();
    }

    public void setData(JSONArray arr) {
        this.dataArr = arr;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return dataArr.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_favorite_film, parent, false));
        holder.itemView.setOnClickListener(this);
        // Swapping the dimensions transposes the tile: a layout 100 wide and 150 tall becomes 150
        // wide and 100 tall. The layout params come from inflating with parent, so they are
        // present here.
        if ("2".equals(sourceType)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            int width = layoutParams.width;
            layoutParams.width = layoutParams.height;
            layoutParams.height = width;
            holder.itemView.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        JSONObject obj = this.dataArr.getJSONObject(position);

        holder.itemView.setTag(obj);

        // The same square placeholder image is shown while loading and when the load fails.
        // dontAnimate makes the poster replace the placeholder without a transition.
        Glide.with(this.mContext)
                .load(obj.getString("posterUrl"))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgCover);

        // iconVip is hidden first and shown only when salesType is 2, because holders are reused.
        holder.iconVip.setVisibility(View.GONE);
        if (obj.getIntValue("salesType") == 2) {
            holder.iconVip.setVisibility(View.VISIBLE);
        }

        // The scale is reset to 0.8 on every bind. Without this, a recycled holder that once
        // showed the current film would stay enlarged.
        holder.itemView.setScaleX(0.8f);
        holder.itemView.setScaleY(0.8f);
        if(currentId == obj.getLongValue("filmId")){
            holder.itemView.setScaleX(1f);
            holder.itemView.setScaleY(1f);
        }
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.icon_vip)
        ImageView iconVip;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
