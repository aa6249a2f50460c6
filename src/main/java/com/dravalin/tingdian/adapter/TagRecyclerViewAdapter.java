/*
 * Lists tags from a fastjson array as labels, building a SortModel from each object for the text
 * and the row tag. Unselected tags use primary-colored text on a light grey background. The tag
 * whose sortKey and sortValue both match the model given to setSort flips to white text on the
 * primary color. Taps go through the adapter's onClick, which passes the tapped row's SortModel to
 * the registered listener.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SortModel;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class TagRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Only ItemViewHolder is created in onCreateViewHolder, so this always holds for this
        // adapter's holders.
        if (viewHolder instanceof ItemViewHolder) {

            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            JSONObject mageObj = dataArr.getJSONObject(i);
            SortModel sortModel = new SortModel(mageObj);

            holder.itemView.setTag(sortModel);
            holder.txtTag.setText(sortModel.sortName);

            // Text and background are both reset on each bind so a recycled row does not stay
            // highlighted.
            holder.txtTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
            holder.txtTag.setBackgroundColor(0xFFF7F7F7);

            // With sort null, no row matches; StringUtils.equals counts two null keys or values as
            // equal.
            if (sort != null && StringUtils.equals(sortModel.sortKey, sort.sortKey) && StringUtils.equals(sortModel.sortValue, sort.sortValue)) {

                holder.txtTag.setTextColor(Color.WHITE);
                holder.txtTag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_primary));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_tag)
        TextView txtTag;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    /**
     * Null means no tag is chosen.
     */
    private SortModel sort;

    public TagRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.recycler_view_tag, parent, false);
        RecyclerView.ViewHolder holder = new TagRecyclerViewAdapter.ItemViewHolder(itemView);
        itemView.setOnClickListener(this);
        return holder;
    }

    public void setData(JSONArray dataArr) {

        this.dataArr = dataArr;
        this.notifyDataSetChanged();
    }

    public void setSort(SortModel sort) {
        this.sort = sort;
        // A full refresh makes the previously chosen tag drop back to the plain style.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fails if the constructor or setData got a null array.
        return dataArr.size();
    }

    public SortModel getSort() {
        return sort;
    }

    /**
     * Without a listener, onClick ignores taps.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
