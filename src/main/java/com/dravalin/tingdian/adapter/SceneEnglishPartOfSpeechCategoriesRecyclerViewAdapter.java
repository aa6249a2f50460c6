/*
 * Shows one radio button per JSON category entry and marks at most one of them, the entry at
 * currentPos, as selected with larger bold text. The selection is held only as an index in the
 * adapter, not in the buttons. setCurrentPos changes that index and rebinds every row to move the
 * highlight. A click on a row reaches the item listener with that row's JSON object, which carries
 * its position.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

public class SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts at 0, so the first category is highlighted until setCurrentPos is called; a value
     * outside the list highlights nothing.
     */
    private int currentPos = 0;
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public SceneEnglishPartOfSpeechCategoriesRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }

        mOnItemClickListener.onItemClick(view, view.getTag());
    }


    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject jsonObject = dataArr.getJSONObject(position);
        // Writes the position into the array's own object, so the tag passed to the click listener
        // tells the caller which index to select.
        jsonObject.put("position", position);
        holder.itemView.setTag(jsonObject);

        holder.btnCategory.setText(String.format("%s", jsonObject.getString("lexicalName")));
        // Every row is first reset to unchecked, 14sp and normal weight, because recycled holders
        // may still show the earlier selection; only the row equal to currentPos is then raised to
        // checked, 16sp and bold.
        holder.btnCategory.setChecked(false);

        holder.btnCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        holder.btnCategory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (currentPos == position) {
            holder.btnCategory.setChecked(true);
            holder.btnCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.btnCategory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.recycler_view_scene_english_part_of_speech_categories, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);

        return holder;
    }

    public int getCurrentPos() {
        return this.currentPos;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_category)
        RadioButton btnCategory;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
