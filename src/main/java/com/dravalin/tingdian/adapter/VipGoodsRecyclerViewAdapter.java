/*
 * Shows purchasable VIP goods from a fastjson array as rows with a name, an optional slogan and a
 * check mark on the selected item. The selected item is the one whose id equals currentId, and
 * setCurrentId rebinds all rows so the mark moves. Each row carries its record as the view tag,
 * and the adapter, registered as every row's click listener, forwards that record to the item
 * listener.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class VipGoodsRecyclerViewAdapter extends RecyclerView.Adapter<VipGoodsRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_currency)
        TextView txtCurrency;

        @BindView(R.id.txt_amount)
        TextView txtAmount;

        @BindView(R.id.txt_unit)
        TextView txtUnit;

        @BindView(R.id.txt_slogan)
        TextView txtSlogan;

        @BindView(R.id.icon_checked)
        ImageView iconChecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    /**
     * Starts at 0, so no row is checked until setCurrentId runs, unless a record has id 0.
     */
    private Long currentId = 0L;
    private HashMap<String, String> unitMaps = new HashMap<String, String>();
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public VipGoodsRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setCurrentId(Long currentId) {
        this.currentId = currentId;
        // Rebinds every row, which clears the old check mark and draws the new one.
        notifyDataSetChanged();
    }

    /**
     * 更新列表数据
     *
     * @param data 列表数据
     */
    public void setData(JSONArray data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject objectData = dataArr.getJSONObject(position);
        holder.itemView.setTag(objectData);

        // The amount view shows the record's name field, and the currency and unit views are left
        // unchanged.
        holder.txtAmount.setText(String.format("%s", objectData.getString("name")));

        // Reused holders may still show the previous row's slogan or check, so both are hidden
        // before they are decided again.
        holder.txtSlogan.setVisibility(View.GONE);
        holder.iconChecked.setVisibility(View.GONE);
        // A null or empty showText keeps the slogan hidden.
        if (StringUtils.isNotEmpty(objectData.getString("showText"))) {
            holder.txtSlogan.setVisibility(View.VISIBLE);
            holder.txtSlogan.setText(objectData.getString("showText"));
        }

        // currentId is unboxed here, so the ids are compared by value; a record missing id reads
        // as 0.
        if (currentId == objectData.getLongValue("id")) {
            holder.iconChecked.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the adapter as click listener once; the row tag set at bind time tells
        // onClick which record was tapped.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_vip_goods, parent, false));
        //将创建的View注册点击事件
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    //声明一个子项被点击的接口、待会给子项注册点击事件用
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 更新unit
     *
     * @param unitMaps unit图
     */
    public void setUnitMaps(HashMap<String, String> unitMaps) {
        // The map reference is replaced without refreshing the list.
        this.unitMaps = unitMaps;
    }
}
