/*
 * Lists phone area codes from a JSON array, with each row showing the "nameZh" and "codeValue"
 * strings of its object. Each bound row carries its JSON object as the view tag. The adapter
 * itself is the click and long-click listener of every row and forwards the view and that tag to
 * whichever listeners the setters installed. setData swaps the array and redraws every row.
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
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemLongClickListener;

public class SelectPhoneAreaCodeRecyclerViewAdapter extends RecyclerView.Adapter<SelectPhoneAreaCodeRecyclerViewAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private RecyclerViewOnItemLongClickListener mOnItemLongClickListener;

    public SelectPhoneAreaCodeRecyclerViewAdapter(Context context, JSONArray jsonArray) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = jsonArray;
    }

    public void onClick(View v) {
        if (this.mOnItemClickListener == null) {
            return;
        }
        this.mOnItemClickListener.onItemClick(v, v.getTag());
    }

    /**
     * Returns true only when a listener handled the press, consuming the long click. Without a
     * listener it returns false and leaves the press unconsumed.
     */
    public boolean onLongClick(View v) {
        if (this.mOnItemLongClickListener == null) {
            return false;
        }
        this.mOnItemLongClickListener.onItemLongClick(v, v.getTag());
        return true;
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject jsonObject = this.dataArr.getJSONObject(position);
        // The tag lets the shared onClick and onLongClick hand over the row's data without looking
        // up positions.
        holder.itemView.setTag(jsonObject);
        // getString yields null for a missing key, which leaves the field empty rather than
        // failing.
        holder.txtName.setText(jsonObject.getString("nameZh"));
        holder.txtCode.setText(jsonObject.getString("codeValue"));
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.recycler_view_select_phone_area_code, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One adapter instance serves every row, so per-row identity comes only from the tag set
        // in onBindViewHolder.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        return holder;
    }

    public int getItemCount() {
        // One row per array element; there is no header offset here.
        return this.dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(RecyclerViewOnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_code)
        TextView txtCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
