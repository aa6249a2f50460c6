/*
 * Lists the films the user has records for. Each row shows a cover image, the film name and two
 * progress figures, fragments done out of the total and sentences done out of the total, both as
 * text and as percentage bars. Rows come from a JSON array passed to the constructor or to
 * setData, which redraws the whole list. Each row's JSON object is stored as the row's tag and
 * handed to the registered listener when the row is tapped. Covers load through Glide, with one
 * square image used both while loading and on failure.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

/**
 * @ClassName MyRecordsFilmsRecyclerViewAdapter
 * @Description 我的记录中列表子适配器
 */
public class MyRecordsFilmsRecyclerViewAdapter extends RecyclerView.Adapter<MyRecordsFilmsRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;
    private JSONArray dataArr;
    private int currentPos=0;//当前位置

    public MyRecordsFilmsRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr=arr;
    }

    @Override
    public void onClick(View v) {//点击事件执行
        if(mOnItemClickListener==null)return;
        mOnItemClickListener.onItemClick(v,v.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_part_progress)
        TextView txtPartProgress;
        @BindView(R.id.txt_sentence_progress)
        TextView txtSentenceProgress;
        @BindView(R.id.progress_bar_part)
        ProgressBar progressBarPart;
        @BindView(R.id.progress_bar_sentence)
        ProgressBar progressBarSentence;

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
        JSONObject item = dataArr.getJSONObject(position);

        // Storing the whole object lets onClick pass the listener every field of the tapped film.
        holder.itemView.setTag(item);

        // dontAnimate makes the image appear without a fade. The placeholder shows while loading,
        // and the same image is used when the load fails, for example on a missing URL. Loading
        // into the same ImageView replaces the request left from a recycled row.
        Glide.with(mContext)
                .load(item.getString("filmPic"))
                .apply(new RequestOptions()
                    .dontAnimate()
                    .error(R.mipmap.img_placeholder_square)
                    .placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgCover);
        holder.txtName.setText(String.format("%s", item.getString("filmName")));

        // getIntValue reads missing keys as 0, so absent counts display as 0.
        int fragmentNum = item.getIntValue("fragmentNum");
        int sentenceNum = item.getIntValue("sentenceNum");
        int totalFragmentNum = item.getIntValue("totalFragmentNum");
        int totalSentenceNum = item.getIntValue("totalSentenceNum");

        holder.txtPartProgress.setText(String.format("片段 %d/%d", fragmentNum,totalFragmentNum));
        holder.txtSentenceProgress.setText(String.format("句子 %d/%d", sentenceNum,totalSentenceNum));
        // The percentage is round(done / total * 100), using float division so the fraction is not
        // truncated. For example, 3 of 8 fragments gives 0.375 * 100 = 37.5, which rounds to 38. A
        // zero total would divide by zero, so the bar is set to 0 instead.
        holder.progressBarPart.setProgress(totalFragmentNum>0?Math.round(fragmentNum/(totalFragmentNum*1.0f)*100):0);
        holder.progressBarSentence.setProgress(totalSentenceNum>0?Math.round(sentenceNum/(totalSentenceNum*1.0f)*100):0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_records_films, parent, false));
        // The adapter itself handles every row's tap and forwards it through onClick.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
