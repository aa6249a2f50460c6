/*
 * Lists the parts the user has practised. Each row shows a cover, the part name and how many
 * sentences were retold correctly out of the total, with a divider under every row but the last.
 * Each JSON element is wrapped in a MyRecordsListModel before binding, and that model, not the raw
 * JSON, becomes the row's tag, so the click listener receives the model object. setData swaps the
 * array and redraws every row.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyRecordsListModel;

/**
 * @ClassName MyRecordsListRecyclerViewAdapter
 * @Description 我的记录中列表子适配器
 */
public class MyRecordsListRecyclerViewAdapter extends RecyclerView.Adapter<MyRecordsListRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;
    private JSONArray dataArr;

    public MyRecordsListRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr=arr;
    }

    @Override
    public void onClick(View v) {//点击事件执行
        if(mOnItemClickListener==null)return;
        mOnItemClickListener.onItemClick(v,v.getTag());
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;//片段名称
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.img_cover)
        ImageView imgCover;//封面
        @BindView(R.id.line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(JSONArray arr){
        this.dataArr=arr;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new model wraps the element on every bind, and its getters supply all values shown
        // below.
        MyRecordsListModel item = new MyRecordsListModel(dataArr.getJSONObject(position));

        // The tag here is the model object, so listeners attached to this adapter receive a
        // MyRecordsListModel.
        holder.itemView.setTag(item);

        Glide.with(mContext)
                .load(item.getPartCover())
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgCover);
        holder.txtName.setText(item.getPartName());
        // For example, 4 right out of 10 reads "复述正确 4 句 | 共 10 句".
        holder.txtIntro.setText(String.format("复述正确 %d 句 | 共 %d 句",item.getRightNum(),item.getTotalNum()));

        // The divider is reset to visible first, because a reused holder that last showed the
        // final row would still have it hidden.
        holder.line.setVisibility(View.VISIBLE);

        // With 5 items, only position 4 hides its divider. After setData adds items, the full
        // redraw rebinds the former last row, which then shows its divider again.
        if(position==dataArr.size()-1){
            holder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Registering the adapter as every row's listener routes taps through onClick.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_records_list, parent, false));
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
