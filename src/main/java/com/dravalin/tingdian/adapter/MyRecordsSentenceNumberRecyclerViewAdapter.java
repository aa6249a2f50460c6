/*
 * Shows a strip of numbered cells, one per sentence in a record group. The selected sentence gets
 * a highlighted background and white text, and sentences flagged as finished show a done icon. The
 * selection index is held in current and changed through setCurrent, which redraws all cells. It
 * starts at -1, which matches no position, so nothing is highlighted at first. Taps pass the
 * cell's JSON object, with its position added, to the registered listener.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

/**
 * @ClassName MyRecordsSentenceNumberRecyclerViewAdapter
 * @Description 记录组展示句子编号列表
 */
public class MyRecordsSentenceNumberRecyclerViewAdapter extends RecyclerView.Adapter<MyRecordsSentenceNumberRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;
    private JSONArray dataArr;
    private int current=-1;//当前选中项

    public MyRecordsSentenceNumberRecyclerViewAdapter(Context context, JSONArray arr) {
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
        @BindView(R.id.txt_number)
        TextView txtNumber;
        @BindView(R.id.img_done)
        ImageView imgDone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCurrent(int current) {
        this.current = current;
        // A full redraw rebinds both the old and the new selected cell. The index is not
        // range-checked, so a value outside 0 to size-1 highlights nothing.
        this.notifyDataSetChanged();
    }

    public void setData(JSONArray arr){
        this.dataArr=arr;

        // The current index is kept, so the same position stays highlighted in the new list.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = dataArr.getJSONObject(position);
        // Writing the index into the element itself lets the object handed to the listener tell
        // which cell was tapped. The key is rewritten on every bind.
        item.put("position",position);

        holder.itemView.setTag(item);

        // Every visual state is reset before the conditions below, because a reused holder may
        // still carry another cell's highlight or icon.
        holder.imgDone.setVisibility(View.GONE);

        // Numbers are shown from 1, so position 0 shows "1".
        holder.txtNumber.setText(String.format("%d",position+1));
        // An opaque ARGB grey, applied to every row but the chosen one.
        holder.txtNumber.setTextColor(0xFF666666);
        holder.itemView.setBackground(null);
        // The chosen row is shown in white on the current-sentence background.
        if(position==current){
            holder.txtNumber.setTextColor(Color.WHITE);
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_bg_sentence_number));
        }

        // Only a standingsMark of exactly 1 shows the icon. A missing key reads as 0 and leaves it
        // hidden.
        if(item.getIntValue("standingsMark")==1){
            holder.imgDone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_records_sentence_number, parent, false));
        // The adapter is every cell's click listener, so taps reach onClick with the tagged
        // object.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
