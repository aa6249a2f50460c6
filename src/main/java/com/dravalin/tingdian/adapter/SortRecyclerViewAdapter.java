/*
 * Lists sort options from a fastjson array, turning each object into a SortModel that supplies the
 * row's label and tag. The row matching the current sort gets primary-colored bold text and a
 * visible check icon. Rows share the adapter as click handler, and onClick hands the tapped row's
 * SortModel to the listener. Callers can pass a chosen model to setSort, which redraws every row;
 * setData replaces the list.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public class SortRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // onCreateViewHolder only builds ItemViewHolder, so every holder from this adapter passes
        // this check.
        if (viewHolder instanceof ItemViewHolder) {

            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            JSONObject mageObj = dataArr.getJSONObject(i);
            // A new SortModel is built on every bind; it serves both as the label source and as
            // the tag handed to the click listener.
            SortModel sortModel = new SortModel(mageObj);

            holder.itemView.setTag(sortModel);
            holder.txtSort.setText(sortModel.sortName);

            // The unselected style is reset first because recycled rows may still carry the
            // selected look.
            holder.txtSort.setTextColor(0xFFA7A7A7);
            holder.txtSort.setTypeface(null);
            holder.iconCheck.setVisibility(View.GONE);

            // A row counts as selected only when both sortKey and sortValue match.
            // StringUtils.equals treats two nulls as equal, so null fields on both sides also
            // match.
            if (sort != null && StringUtils.equals(sortModel.sortKey, sort.sortKey) && StringUtils.equals(sortModel.sortValue, sort.sortValue)) {

                holder.txtSort.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
                holder.txtSort.setTypeface(Typeface.DEFAULT_BOLD);
                holder.iconCheck.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sort)
        TextView txtSort;
        @BindView(R.id.icon_check)
        ImageView iconCheck;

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
     * Null means no sort is chosen, so no row is highlighted.
     */
    private SortModel sort;

    public SortRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.recycler_view_sort, parent, false);
        RecyclerView.ViewHolder holder = new SortRecyclerViewAdapter.ItemViewHolder(itemView);
        itemView.setOnClickListener(this);
        return holder;
    }

    public void setData(JSONArray dataArr) {

        this.dataArr = dataArr;
        this.notifyDataSetChanged();
    }

    public void setSort(SortModel sort) {
        this.sort = sort;
        // Redraws all rows so the old selection loses its highlight.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // dataArr must not be null here.
        return dataArr.size();
    }

    public SortModel getSort() {
        return sort;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
