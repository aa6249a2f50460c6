/*
 * Lists scene entries by movie name, one text row for each JSON object, read through
 * SceneEnglishModel, with a divider under every row except the last. Rows are created with this
 * adapter as their single click listener. Each row's tag is the SceneEnglishModel built at bind
 * time, so a row tap hands the listener that model rather than the raw JSON object the show
 * adapter passes.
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
import com.dravalin.tingdian.model.SceneEnglishModel;

public class SceneEnglishSimpleRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishSimpleRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public SceneEnglishSimpleRecyclerViewAdapter(Context context, JSONArray adata) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = adata;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray array) {
        this.dataArr = array;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new model is built from the JSON object each time the row is bound.
        SceneEnglishModel model = new SceneEnglishModel(dataArr.getJSONObject(position));

        // The listener in onClick receives this model as its data argument.
        holder.itemView.setTag(model);
        holder.txtName.setText(String.format("%s", model.getMovieName()));

        // Visibility is reset first because holders are reused; otherwise a row that was once last
        // would keep its divider hidden.
        holder.line.setVisibility(View.VISIBLE);
        // With 3 items, only position 2 hides the divider.
        if (position == dataArr.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_simple, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        // dataArr must not be null, since its size is read here.
        return this.dataArr.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            // Fills the two @BindView fields from the inflated row; a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }
}
