/*
 * Shows a list of groups from a JSON array, each row a title with a nested list of sentences, and
 * tracks which sentence is playing. Each bind wraps the row's JSON object in a model and builds a
 * new inner adapter for that row's sentences. The inner adapter gets the shared word blacklist
 * and, for the playing row only, the playing index. Tapping a sentence sends its audio URL to the
 * play callback and records that row and sentence as current, which redraws the whole list.
 * Tapping a whole row passes the row's model to the outer listener.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MyWrongTitleItemModel;
import com.dravalin.tingdian.model.MyWrongTitleModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

public class MyWrongTitleRecyclerViewAdapter extends RecyclerView.Adapter<MyWrongTitleRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private Context mContext;
    private Block blockPlayAudio;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private HashSet<String> wordsBlackList;

    /**
     * -1 means nothing is playing. parentCurrent is an outer row position and current is a
     * sentence index inside that row. setCurrent always sets both together.
     */
    private int parentCurrent = -1;
    private int current = -1;


    public MyWrongTitleRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    /*
    设置当前播放中
     */
    private void setCurrent(int parentCurrent, int current) {
        this.parentCurrent = parentCurrent;
        this.current = current;
        // A full refresh rebinds every row, so the old playing row loses its mark and the new one
        // gets it.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View itemView) {
        if (this.mOnItemClickListener == null) {
            return;
        }

        // The tag is the MyWrongTitleModel stored in onBindViewHolder, so the listener receives
        // the row's model rather than its position.
        this.mOnItemClickListener.onItemClick(itemView, itemView.getTag());
    }

    // refresh
    public void setData(JSONArray data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.recycler_view_my_wrong_title, parent, false);
        // The adapter is the click handler for every row, and each row is told apart by its view
        // tag.
        itemView.setOnClickListener(this);
        return new MyWrongTitleRecyclerViewAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyWrongTitleModel model = new MyWrongTitleModel(dataArr.getJSONObject(position));

        holder.txtTitle.setText(String.format("%s", model.movieName));
        holder.itemView.setTag(model);

        // A new layout manager and inner adapter are created on every bind, so a recycled holder
        // never shows the previous row's sentences.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        final MyWrongTitleItemRecyclerViewAdapter recyclerViewAdapter = new MyWrongTitleItemRecyclerViewAdapter(this.mContext, model.sentenceArr);
        recyclerViewAdapter.setWordsBlackList(wordsBlackList);

        // Example: after a tap on sentence 2 in row 5, only the bind for position 5 passes 2 to
        // its inner adapter. Every other row gets no current index.
        if (parentCurrent == position && current >= 0) {
            recyclerViewAdapter.setCurrent(current);
        }

        recyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object data) {
                // 播放音频
                if (null == blockPlayAudio) {
                    // With no play callback the tap is ignored completely, and the playing mark is
                    // not moved either.
                    return;
                }

                MyWrongTitleItemModel sentenceModel = (MyWrongTitleItemModel) data;
                blockPlayAudio.callbackWithString(sentenceModel.audioUrl);
                // position is the value captured when this row was bound, and the sentence index
                // comes from the tapped item's model.
                setCurrent(position, sentenceModel.getPosition());
            }
        });

        holder.mRecyclerView.setAdapter(recyclerViewAdapter);
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // on its own.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // dataArr must be non-null by the first layout, because its size is read directly.
        return this.dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     *  播放函数
     */
    public void setBlockPlayAudio(Block blockPlayAudio) {
        this.blockPlayAudio = blockPlayAudio;
    }

    public void setWordsBlackList(int lv) {
        // The blacklist is read only when rows bind, so rows that are already shown pick it up
        // only after a refresh such as setData.
        wordsBlackList = WordsUtils.getBlackListHash(this.mContext, lv);
    }
}
