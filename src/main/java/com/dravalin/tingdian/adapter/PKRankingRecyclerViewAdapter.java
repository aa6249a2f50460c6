/*
 * Shows a PK ranking list with position-based ranks, avatars, names, word counts and likes. Rank
 * is the list position plus one, so the list must arrive already sorted. Rows where isFriend is 9
 * are drawn with highlight colours and a filled heart. Each like area carries its position as a
 * tag, and the shared onClick turns that tag back into a position and a model for the like
 * listener.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.model.PKRankingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * PK排名列表适配器
 * 显示排名、头像、用户名、背词数量和点赞
 */
public class PKRankingRecyclerViewAdapter extends RecyclerView.Adapter<PKRankingRecyclerViewAdapter.ViewHolder> 
        implements View.OnClickListener {
    
    /**
     * Used for inflating rows, looking up drawables by name and loading images through Glide.
     */
    private final Context mContext;
    private List<PKRankingModel> dataList;
    private OnLikeClickListener onLikeClickListener;
    
    /**
     * 点赞点击监听器接口
     */
    public interface OnLikeClickListener {
        void onLikeClick(int position, PKRankingModel item);
    }
    
    public PKRankingRecyclerViewAdapter(Context context, List<PKRankingModel> data) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never need a null
        // check.
        this.dataList = data != null ? data : new ArrayList<>();
    }
    
    /**
     * 适配器ViewHolder，缓存列表项视图，避免重复findViewById
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        // 排名图标区域
        @BindView(R.id.img_rank_icon)
        ImageView imgRankIcon; // 前3名排名图标
        
        @BindView(R.id.txt_rank_number)
        TextView txtRankNumber; // 4名及以后的排名数字
        
        // 用户信息区域
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        
        @BindView(R.id.txt_word_count)
        TextView txtWordCount;
        
        // 点赞区域
        @BindView(R.id.txt_like_count)
        TextView txtLikeCount;
        
        @BindView(R.id.img_like)
        ImageView imgLike;
        
        @BindView(R.id.layout_like)
        View layoutLike;
        
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_view_pk_ranking_item, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PKRankingModel item = dataList.get(position);
        // Example: position 0 is rank 1 (gold) and position 3 is rank 4, shown as the text "4".
        int rank = position + 1;
        
        // ========== 1. isFriend 为 9 时高亮显示 ==========
        boolean isSelf = item.isFriend == 9;
        
        // ========== 2. 设置排名显示 ==========
        if (rank <= 3) {
            // 前3名显示排名图标：金牌、银牌、铜牌
            holder.imgRankIcon.setVisibility(View.VISIBLE);
            // Exactly one of the icon and the number is visible on every bind, so a recycled row
            // never shows both.
            holder.txtRankNumber.setVisibility(View.GONE);
            
            int iconResId;
            if (rank == 1) {
                // Icons are looked up by name, and getIdentifier returns 0 if the drawable does
                // not exist.
                iconResId = mContext.getResources().getIdentifier("icon_rank_gold", "drawable", mContext.getPackageName());
            } else if (rank == 2) {
                iconResId = mContext.getResources().getIdentifier("icon_rank_silver", "drawable", mContext.getPackageName());
            } else {
                iconResId = mContext.getResources().getIdentifier("icon_rank_bronze", "drawable", mContext.getPackageName());
            }
            // When the lookup returns 0, the image is not set, so the view keeps whatever icon it
            // showed before.
            if (iconResId != 0) {
                holder.imgRankIcon.setImageResource(iconResId);
            }
        } else {
            // 4名及以后显示排名数字
            holder.imgRankIcon.setVisibility(View.GONE);
            holder.txtRankNumber.setVisibility(View.VISIBLE);
            // String.valueOf is needed because setText(int) would treat the rank as a string
            // resource id.
            holder.txtRankNumber.setText(String.valueOf(rank));
        }
        
        // ========== 3. 设置用户头像 ==========
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.img_placeholder_square)
                .error(R.mipmap.img_placeholder_square);
        
        // circleCrop makes the avatar round, and the square placeholder covers both loading and
        // failure.
        Glide.with(mContext)
                .load(item.headImg)
                .apply(options)
                .into(holder.imgAvatar);
        
        // ========== 4. 设置用户名 ==========
        // 优先使用 nickName，如果为空则使用 realName
        String userName = (item.nickName != null && !item.nickName.isEmpty()) 
                ? item.nickName 
                : item.realName;
        // If nickName is null or empty, realName is shown whatever its value.
        holder.txtUserName.setText(userName);
        
        // 用户名颜色：高亮用 #664FCB，否则用 #333333
        holder.txtUserName.setTextColor(isSelf ? Color.parseColor("#664FCB") : Color.parseColor("#333333"));
        
        // ========== 5. 设置背词数量 ==========
        holder.txtWordCount.setText(item.wordNum + "词");
        // 背词数量颜色：高亮用 #664FCB，否则用 #666666
        holder.txtWordCount.setTextColor(isSelf ? Color.parseColor("#664FCB") : Color.parseColor("#666666"));
        
        // ========== 6. 设置点赞数和点赞状态 ==========
        if (item.likeNum > 0) {
            // A like count of zero or less hides the number and leaves only the heart icon.
            holder.txtLikeCount.setVisibility(View.VISIBLE);
            holder.txtLikeCount.setText(String.valueOf(item.likeNum));
            // 点赞数颜色：高亮用 #664FCB，否则用 #999999
            holder.txtLikeCount.setTextColor(isSelf ? Color.parseColor("#664FCB") : Color.parseColor("#999999"));
        } else {
            // The colour is not reset here, which does not matter while the view is hidden.
            holder.txtLikeCount.setVisibility(View.GONE);
        }
        
        // 点赞图标：高亮时用实心图标，否则用空心图标
        int likeIconResId = mContext.getResources().getIdentifier(isSelf ? "ic_heart_selected" : "ic_heart_default", "drawable", mContext.getPackageName());
        // Same fallback as the rank icon: a 0 id leaves the previous heart image in place.
        if (likeIconResId != 0) {
            holder.imgLike.setImageResource(likeIconResId);
        }
        
        // ========== 7. 设置点赞按钮点击事件 ==========
        holder.layoutLike.setTag(position);
        // The adapter listens for like taps on every row, and the bind-time position rides along
        // as the view's tag.
        holder.layoutLike.setOnClickListener(this);
    }
    
    /**
     * 点赞按钮点击事件处理
     */
    @Override
    public void onClick(View view) {
        // The id check limits this handler to the like area, because the tag it reads is only set
        // there.
        if (view.getId() == R.id.layout_like && onLikeClickListener != null) {
            int position = (Integer) view.getTag();
            // The bounds check drops a tap whose stored position no longer fits the list, for
            // example after setData shortened it.
            if (position >= 0 && position < dataList.size()) {
                onLikeClickListener.onLikeClick(position, dataList.get(position));
            }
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
    public void setData(List<PKRankingModel> data) {
        // Null becomes an empty list, and notifyDataSetChanged rebinds every row, which also
        // recomputes ranks from the new positions.
        this.dataList = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    /**
     * 设置点赞点击监听器
     * @param listener 点赞监听器
     */
    public void setOnLikeClickListener(OnLikeClickListener listener) {
        this.onLikeClickListener = listener;
    }
}
