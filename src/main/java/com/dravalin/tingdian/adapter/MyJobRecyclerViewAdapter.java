/*
 * Lists jobs from a fastjson JSONArray, wrapping each entry in MyJobModel when it is bound to fill
 * the name, the time range and a public badge. A row tap forwards the model, held as the view tag,
 * to the item listener if one is set. The last row hides its divider view.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyJobModel;

public class MyJobRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public MyJobRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = new MyJobRecyclerViewAdapter.ItemViewHolder(mInflater.inflate(R.layout.recycler_view_my_job, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        MyJobModel model = new MyJobModel(dataArr.getJSONObject(position));

        itemViewHolder.itemView.setTag(model);

        itemViewHolder.txtName.setText(model.name);
        // Start and end are joined with a tilde, e.g. 09:00 and 18:00 show as "09:00 ~ 18:00".
        itemViewHolder.txtTime.setText(String.format("%s ~ %s", model.timeStart, model.timeEnd));

        // Both labels are hidden first so recycled holders reset; txtTitle stays hidden for every
        // row, while txtPublic comes back only when isPublic is true.
        itemViewHolder.txtTitle.setVisibility(View.GONE);
        itemViewHolder.txtPublic.setVisibility(View.GONE);
        if (model.isPublic == true) {
            itemViewHolder.txtPublic.setVisibility(View.VISIBLE);
        }
        // Shown again before the last-row check, because a recycled holder may come from the
        // former last row; e.g. with 4 rows only position 3 hides it.
        itemViewHolder.line.setVisibility(View.VISIBLE);

        if (position == dataArr.size() - 1) {
            itemViewHolder.line.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        // Without a listener the tap is dropped.
        if (mOnItemClickListener == null) {
            return;
        }

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_public)
        TextView txtPublic;
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(JSONArray data) {
        dataArr = data;
        // Redraws all rows, which also moves the hidden divider to the new last row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

}
