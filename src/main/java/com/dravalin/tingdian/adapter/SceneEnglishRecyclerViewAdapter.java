/*
 * Shows scene entries from a JSON array in a RecyclerView, one row per element. onCreateViewHolder
 * inflates a row and sends every row click to the adapter itself. onBindViewHolder wraps the
 * element at the position in a SceneEnglishModel, fills the holder's views and stores the model as
 * the row's tag, which onClick passes to the registered listener. setData swaps the whole array,
 * and setChecked toggles an id in a selection array; both redraw every row.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishModel;

import java.util.List;

public class SceneEnglishRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Backing data, read by position; each element must be a JSON object that SceneEnglishModel
     * can read.
     */
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    private boolean isSelect = false;
    /**
     * Ids toggled by setChecked. getSelectedIds returns this same array, so callers see later
     * toggles.
     */
    private JSONArray selectedIds = new JSONArray();

    public SceneEnglishRecyclerViewAdapter(Context mContext, JSONArray dataArr) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, clicks are ignored. Otherwise the listener receives the
        // SceneEnglishModel stored as the tag during binding.
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    /**
     * Adds the id if it is absent and removes it if present, so two calls with the same id undo
     * each other.
     */
    public void setChecked(String id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }

        notifyDataSetChanged();
    }

    public void setData(JSONArray data) {
        dataArr = data;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recycler_view_scene_english, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // One listener object serves every row; which row was clicked is known only from the tag
        // set in onBindViewHolder.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A new model is built on every bind from the element at this position; it is not cached.
        SceneEnglishModel model = new SceneEnglishModel(dataArr.getJSONObject(position));

        int status = model.getStatus();

        holder.itemView.setTag(model);
        holder.txtName.setText(String.format("%s", model.getNameEn()));
        // Positive marks show one decimal, so 7.5 becomes "7.5分"; zero or below shows "--".
        holder.txtScoreDouBan.setText(model.getDoubanMarks() > 0 ? String.format("%.1f分", model.getDoubanMarks()) : "--");
        holder.txtScoreIMDB.setText(model.getIMDbMarks() > 0 ? String.format("%.1f分", model.getIMDbMarks()) : "--");

        // Every star is reset to empty before the filled check, because recycled rows keep the
        // icons of their previous item. With a difficulty of 3, stars 0 to 2 are filled and stars
        // 3 to 5 stay empty.
        for (int i = 0; i < holder.imgStars.size(); ++i) {
            ImageView view = holder.imgStars.get(i);
            view.setImageResource(R.mipmap.icon_star_primary_empty);
            if (i < model.getDifficultMarks()) view.setImageResource(R.mipmap.icon_star_primary);
        }

        holder.txtIntro.setText(String.format("%s", model.getShortDesc()));

        // Hidden by default so that a recycled row does not keep an old badge; only status 1 or 2
        // shows it.
        holder.layoutStatus.setVisibility(View.GONE);

        if (status > 0 && status <= 2) {
            holder.layoutStatus.setVisibility(View.VISIBLE);

            if (status == 1) {
                holder.txtStatus.setText("练习中");
                holder.txtStatus.setBackgroundColor(0xFFB5ABE9);

                // For status 1, isRemove replaces the label and colour set just above.
                if (model.isRemove()) {
                    holder.txtStatus.setText("未完成");
                    holder.txtStatus.setBackgroundColor(0xFF848484);
                }

            } else if (status == 2) {
                holder.txtStatus.setText("已完成");
                holder.txtStatus.setBackgroundColor(0xFFCBCBCB);
            }
        }


        // The square placeholder shows while the cover loads and also when loading fails;
        // dontAnimate turns off the transition.
        Glide.with(mContext).load(model.getMovieIcon())
                .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgCover);

        // The VIP icon shows only when the sales type is 2.
        holder.iconVip.setVisibility(model.getSalesType() == 2 ? View.VISIBLE : View.GONE);

        // The divider is set visible first so that a view recycled from the last row gets it back;
        // it is hidden only under the last row.
        holder.line.setVisibility(View.VISIBLE);
        if (position == (dataArr.size() - 1)) holder.line.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public JSONArray getSelectedIds() {
        return this.selectedIds;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.icon_vip)
        ImageView iconVip;
        @BindView(R.id.layout_status)
        RelativeLayout layoutStatus;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_score_douban)
        TextView txtScoreDouBan;
        @BindView(R.id.txt_score_imdb)
        TextView txtScoreIMDB;
        @BindViews({R.id.img_star_0, R.id.img_star_1, R.id.img_star_2, R.id.img_star_3, R.id.img_star_4, R.id.img_star_5})
        List<ImageView> imgStars;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.line)
        View line;

        @BindView(R.id.btn_check)
        @Nullable
        ImageView btnCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
