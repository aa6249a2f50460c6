/*
 * Feeds a RecyclerView with one row per entry of a JSON array, turning each entry into a
 * SceneEnglishPartModel at bind time and drawing it either as a started part with two ring
 * percentages or as a locked part. The adapter itself listens for clicks on every row. Because
 * binding stores the model in the row's tag, a click hands that model to the registered item
 * listener. setData swaps the array and redraws all rows.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishPartModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;

public class SceneEnglishPartListRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishPartListRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;

    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private Block blockFavorite;

    /**
     * Read only in onBindViewHolder to decide whether the first row shows the VIP icon; setVip
     * does not request a redraw, so a change shows on the next bind.
     */
    private boolean isVip = false;

    public SceneEnglishPartListRecyclerViewAdapter(Context context, JSONArray dataArr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, rows stay clickable and the click is dropped.
        if (mOnItemClickListener == null) {
            return;
        }

        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new model is built from the array entry on every bind, and its position is stored so
        // the click listener can tell which row was tapped.
        SceneEnglishPartModel model = new SceneEnglishPartModel(dataArr.getJSONObject(position));
        model.setPosition(position);
        holder.itemView.setTag(model);

        // Completion above zero marks a part as started: it switches the status icon to the play
        // icon and shows both progress rings instead of the lock image.
        int completion = model.getCompletion();

        Glide.with(mContext)
                .load(model.getMoviePartIcon())
                .apply(new RequestOptions()
                    .dontAnimate()
                    .error(R.mipmap.img_placeholder_square)
                    .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(holder.imgCover);
        Glide.with(mContext)
                .load(model.getMoviePartIcon())
                .apply(new RequestOptions()
                    .dontAnimate()
                    .error(R.mipmap.img_placeholder_square)
                    .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(holder.imgCover);

        // The locked icon is set first and replaced only for started parts, so a recycled holder
        // never keeps the previous row's icon.
        holder.imgStatus.setImageResource(R.mipmap.icon_locked);
        if (completion > 0) {
            holder.imgStatus.setImageResource(R.mipmap.icon_play_t);
        }

        // 0 equals View.VISIBLE. The VIP icon shows on every row after the first, and on the first
        // row as well once isVip is true; position 0 with isVip false hides it.
        int state = 0;
        if (position > 0 || isVip) {
            state = 0;
        } else {
            state = View.GONE;
        }

        holder.iconVip.setVisibility(state);
        holder.txtTitle.setText(model.getMoviePartName());

        // Reset to the started layout before the branch below, because recycled holders may still
        // carry another row's locked layout.
        holder.imgLocked.setVisibility(View.GONE);
        holder.layoutProgressStudy.setVisibility(View.VISIBLE);
        holder.layoutProgressGrade.setVisibility(View.VISIBLE);

        if (completion > 0) {
            int sucSentenceNum = model.getSucSentenceNum();
            int totalSentenceNum = model.getTotalSentenceNum();

            // The integer counts become a whole percentage through float division, with zero when
            // the total is zero so nothing is divided by it. For example, 3 of 4 sentences gives
            // 0.75 times 100, so 75. The result is then capped at 100.
            int progressStudy = totalSentenceNum > 0 ? (int) (sucSentenceNum / (totalSentenceNum * 1.0f) * 100) : 0;
            progressStudy = Math.min(progressStudy, 100);
            holder.progressBarStudy.setProgress(progressStudy);
            holder.progressBarStudy.setText(String.format("%d%%", progressStudy));

            String progressStudyStatusStr = "练习中";
            // The label switches to the finished wording once the percentage reaches 100.
            if (progressStudy >= 100) {
                progressStudyStatusStr = "练习完成";
            }
            holder.txtStudyStatus.setText(progressStudyStatusStr);

            int sucGrade = model.getSucGrade();
            int totalGrade = model.getTotalGrade();

            int progressGrade = totalGrade > 0 ? (int) (sucGrade / (totalGrade * 1.0f) * 100) : 0;
            holder.progressBarGrade.setProgress(progressGrade);
            holder.progressBarGrade.setText(String.format("%d%%", progressGrade));

            String progressGradeStatusStr = "闯关中";
            if (progressGrade >= 100) {
                progressGradeStatusStr = "闯关完成";
            }
            holder.txtGradeStatus.setText(progressGradeStatusStr);
        } else {
            holder.imgLocked.setVisibility(View.VISIBLE);
            holder.layoutProgressStudy.setVisibility(View.GONE);
            holder.layoutProgressGrade.setVisibility(View.GONE);
        }
        // Sentence count, length and size are set outside the branch, so locked parts show them
        // too; the length and size values are multiplied by 1000 before formatting.
        holder.txtSentenceNum.setText(String.format("共 %d 句", model.getTotalSentenceNum()));
        holder.txtLength.setText(String.format("%s", HelperUtils.formatVideoTime(model.getMoviePartTime() * 1000)));
        holder.txtSize.setText(String.format("%s", HelperUtils.fileSizeFormatter(model.getMoviePartSize() * 1000)));

        // The divider is hidden only on the last row, such as position 4 of a five-entry array,
        // and is switched back on for other rows because holders are reused.
        holder.line.setVisibility(View.VISIBLE);
        if (position == dataArr.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.recycler_view_scene_english_part_list, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);
        // One listener, the adapter, serves every row; the row's identity comes from the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setBlockFavorite(Block block) {
        this.blockFavorite = block;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView imgCover;

        @BindView(R.id.icon_vip)
        ImageView iconVip;

        @BindView(R.id.img_status)
        ImageView imgStatus;

        @BindView(R.id.txt_title)
        TextView txtTitle;

        @BindView(R.id.btn_favorite)
        ImageButton btnFavorite;

        @BindView(R.id.txt_length)
        TextView txtLength;

        @BindView(R.id.txt_size)
        TextView txtSize;

        @BindView(R.id.img_locked)
        ImageView imgLocked;

        @BindView(R.id.txt_sentence_num)
        TextView txtSentenceNum;

        @BindView(R.id.layout_progress_study)
        LinearLayout layoutProgressStudy;
        @BindView(R.id.progress_bar_study)
        DonutProgress progressBarStudy;
        @BindView(R.id.txt_study_status)
        TextView txtStudyStatus;

        @BindView(R.id.layout_progress_grade)
        LinearLayout layoutProgressGrade;
        @BindView(R.id.progress_bar_grade)
        DonutProgress progressBarGrade;
        @BindView(R.id.txt_grade_status)
        TextView txtGradeStatus;

        @BindView(R.id.line)
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView through the matching
            // binding class, and fails if a required id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
