/*
 * Shows sponsor activity cards from a list of activity models: the first sponsor's name, the
 * title, the view count and the poster. Every bind stores the activity model as the card's tag and
 * sets the adapter as its click handler. onClick forwards that tag to the listener, so the
 * listener receives the model, not an index.
 */
package com.dravalin.tingdian.adapter;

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

import com.bumptech.glide.Glide;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.PKActivityModel;
import com.dravalin.tingdian.model.PKSponsorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * PK赞助商卡片适配器
 * 用于显示赞助商活动卡片列表，支持显示赞助商名称、活动海报、浏览量和活动标题
 */
public class PKSponsorCardAdapter extends RecyclerView.Adapter<PKSponsorCardAdapter.ViewHolder> 
        implements View.OnClickListener {
    
    private final Context mContext;
    private List<PKActivityModel> dataList;
    private RecyclerViewOnItemClickListener onItemClickListener;
    
    public PKSponsorCardAdapter(Context context, List<PKActivityModel> data) {
        this.mContext = context;
        // A null list becomes an empty one, so counting and binding need no null checks.
        this.dataList = data != null ? data : new ArrayList<>();
    }
    
    /**
     * 适配器ViewHolder，缓存列表项视图，避免重复findViewById
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        // 卡片标题区域
        @BindView(R.id.txt_sponsor_name)
        TextView txtSponsorName; // 赞助商名称
        
        // 活动海报区域
        @BindView(R.id.img_activity)
        ImageView imgActivity; // 活动海报
        
        // 数据统计区域
        @BindView(R.id.txt_view_count)
        TextView txtViewCount; // 浏览量
        
        @BindView(R.id.txt_activity_title)
        TextView txtActivityTitle; // 活动标题
        
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_view_pk_sponsor_card, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // get throws if position is out of range, so the list must not change size without a
        // refresh.
        PKActivityModel item = dataList.get(position);
        
        // ========== 1. 设置赞助商名称 ==========
        // 从活动的赞助商列表中获取赞助商名称
        List<PKSponsorModel> sponsorList = item.sponsorList;
        // Only the first entry's unitName is shown, and the text is cleared when the list is null
        // or empty so a recycled card does not keep an old name.
        if (sponsorList != null && !sponsorList.isEmpty()) {
            // 取第一个赞助商的名称显示
            holder.txtSponsorName.setText(item.sponsorList.get(0).unitName);
        } else {
            // 如果没有赞助商信息，显示空
            holder.txtSponsorName.setText("");
        }
        
        // ========== 2. 设置活动标题 ==========
        holder.txtActivityTitle.setText(item.activityName);
        
        // ========== 3. 设置浏览量 ==========
        holder.txtViewCount.setText(String.valueOf(item.viewCount));
        
        // ========== 4. 加载活动海报 ==========
        // 从活动 posterUrl 字段获取活动海报
        if (item.posterUrl != null && !item.posterUrl.isEmpty()) {
            // A load starts only for a non-empty posterUrl. A null or empty URL cancels any
            // pending load and empties the ImageView.
            Glide.with(mContext)
                    .load(item.posterUrl)
                    .into(holder.imgActivity);
        } else {
            // Clearing the request first stops a pending load for the old poster from finishing
            // into this recycled view.
            Glide.with(mContext).clear(holder.imgActivity);
            holder.imgActivity.setImageDrawable(null);
        }
        
        // ========== 5. 设置点击事件 ==========
        // 将数据对象存储到视图标签中，点击时通过标签获取数据对象
        holder.itemView.setTag(item);
        // Setting the handler on every bind keeps a recycled card tied to the adapter, and the tag
        // keeps it tied to its current model.
        holder.itemView.setOnClickListener(this);
    }
    
    /**
     * 卡片点击事件处理
     * 点击后通过回调接口将数据对象传递给外部处理
     */
    @Override
    public void onClick(View view) {
        // With no listener set, taps do nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, view.getTag());
        }
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    
    /**
     * 设置数据
     * @param data 新的数据列表
     */
    public void setData(List<PKActivityModel> data) {
        // Null becomes an empty list, and a full refresh rebinds every card with the new data.
        this.dataList = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    /**
     * 设置点击监听器
     * @param listener 点击监听器
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
