/*
 * Shows one numbered cell per JSON object in a fastjson array and styles cells whose
 * retellCorrectly is 1 as done. The cell at index current gets a highlight that overrides the done
 * look. Every cell shares the adapter as its click handler, and onClick forwards the cell's tag to
 * the registered listener; that tag is the bound JSON object with an added "position". setCurrent
 * and setData swap state and redraw every cell, and getCurrent reads the highlighted index back.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

public class SentenceNumberRecyclerViewAdapter extends RecyclerView.Adapter<SentenceNumberRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        // The tag is the JSON object from onBindViewHolder, so the listener can read its
        // "position" key.
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setCurrent(int current) {
        this.current = current;

        // A full refresh redraws both the previously highlighted cell and the new one.
        this.notifyDataSetChanged();
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        this.notifyDataSetChanged();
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

    /**
     * -1 matches no position, so no cell is highlighted until setCurrent is called.
     */
    private int current = -1;
    private JSONArray dataArr;
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public SentenceNumberRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onBindViewHolder(@NonNull SentenceNumberRecyclerViewAdapter.ViewHolder holder, int position) {
        //取数据
        JSONObject data = dataArr.getJSONObject(position);
        // Stores the index in the object returned for this position so the click listener finds it
        // on the tag.
        data.put("position", position);
        holder.itemView.setTag(data);

        // Holders are reused, so the plain look is set first; otherwise a cell could keep a done
        // or current style from an earlier position.
        holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_chapter));

        //默认没做完
        holder.imgDone.setVisibility(View.GONE);
        // Display numbers are 1-based: position 0 shows "1".
        holder.txtNumber.setText(String.format("%d", position + 1));
        holder.txtNumber.setTextColor(0xFF666666);

        // getIntValue yields 0 for a missing key, so rows without the field stay not done.
        if (data.getIntValue("retellCorrectly") == 1) {

            holder.imgDone.setVisibility(View.VISIBLE);
            holder.txtNumber.setTextColor(0xFF9E84D7);
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_chapter_correctly));

        }

        // Checked after the done case so it wins: a done cell at index current shows white text on
        // the gradient and hides the check icon.
        if (position == current) {

            holder.imgDone.setVisibility(View.GONE);
            holder.txtNumber.setTextColor(Color.WHITE);
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_bg_sentence_number));
        }
    }

    @NonNull
    @Override
    public SentenceNumberRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recycler_view_scene_english_sentence_number, parent, false);
        SentenceNumberRecyclerViewAdapter.ViewHolder holder = new SentenceNumberRecyclerViewAdapter.ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return holder;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    public int getItemCount() {
        // Throws if the array given to the constructor or setData was null.
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
