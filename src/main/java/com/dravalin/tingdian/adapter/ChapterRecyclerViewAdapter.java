/*
 * Lists chapter grades from a JSON array, wrapping each element in one of three model classes
 * chosen by type. Each model's completion value decides whether the row is dimmed and whether the
 * done icon shows. The row is tagged with the model, and a click passes that model to the
 * registered item listener.
 */
package com.dravalin.tingdian.adapter;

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
import com.dravalin.tingdian.model.MonosyllableModel;
import com.dravalin.tingdian.model.NumberGradeModel;
import com.dravalin.tingdian.model.WordPairsModel;

public class ChapterRecyclerViewAdapter extends RecyclerView.Adapter<ChapterRecyclerViewAdapter.ViewHolder> implements View.OnClickListener{
    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private JSONArray dataArr;
    /**
     * 0 wraps rows as MonosyllableModel, 1 as WordPairsModel and 2 as NumberGradeModel.
     */
    private int type = 0;

    public ChapterRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view = mInflater.inflate(R.layout.recycler_view_chapter, parent, false);
         ViewHolder vh = new ViewHolder(view);
         view.setOnClickListener(this);
         return vh;
    }

    public void setData(JSONArray arr) {
        this.dataArr = arr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject jsonObject = dataArr.getJSONObject(position);
        String grade = "";
        // These defaults apply when type is none of 0, 1 or 2: empty grade, dimmed row, no done
        // icon and no new tag.
        boolean cannotPlay = true;
        boolean isPassed = false;
        if (this.type == 0) {
            MonosyllableModel model = new MonosyllableModel(jsonObject);
            grade = model.grade;
            // Completion 0 dims the row, 2 shows the done icon, and 1 does neither, leaving the
            // row at full opacity without the icon.
            cannotPlay = model.completion == 0;
            isPassed = model.completion == 2;
            holder.itemView.setTag(model);
        }
        else if (this.type == 1) {
            WordPairsModel model = new WordPairsModel(jsonObject);
            grade = model.grade;
            cannotPlay = model.completion == 0;
            isPassed = model.completion == 2;
            holder.itemView.setTag(model);
        }
        else if (this.type == 2) {
            NumberGradeModel model = new NumberGradeModel(jsonObject);
            grade = model.grade;
            cannotPlay = model.completion == 0;
            isPassed = model.completion == 2;
            holder.itemView.setTag(model);
        }

        // Icon visibility and alpha are both reset before applying state, because a recycled
        // holder may carry an earlier row's values.
        holder.imgDone.setVisibility(View.GONE);
        if (isPassed) {
            holder.imgDone.setVisibility(View.VISIBLE);
        }

        holder.txtChapter.setText(grade);
        holder.txtChapter.setAlpha(1);
        if (cannotPlay) {
            // Unplayable chapters are drawn at 30% opacity.
            holder.txtChapter.setAlpha((float) 0.3);
        }
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener == null)
            return;

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // The type is only stored here; rows already bound keep their models until the next bind,
        // such as after setData.
        this.type = type;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_chapter) TextView txtChapter;
        @BindView(R.id.img_done) ImageView imgDone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
