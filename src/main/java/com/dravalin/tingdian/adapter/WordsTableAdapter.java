package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of a words table, one per item, each inflated from the given row layout. Subclasses fill
 * a row in bindData.
 */
public abstract class WordsTableAdapter<T> extends RecyclerView.Adapter<WordsTableViewHolder> {

    protected Context mContext;
    /**
     * Kept by reference, so changes the caller makes to its list show after notifyDataSetChanged.
     */
    protected List<T> mDatas;
    private final int mLayoutId;
    private final LayoutInflater mInflater;

    public WordsTableAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    public abstract void bindData(WordsTableViewHolder holder, T data);

    @NonNull
    @Override
    public WordsTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(mLayoutId, parent, false);
        return new WordsTableViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WordsTableViewHolder holder, int position) {
        bindData(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
