/*
 * Lists grammar and sentence pass-through levels from a fastjson array. Each element is wrapped in
 * a PassThroughModel and drawn with title, score, progress, lock state and the buttons that fit
 * its progress. Whole-row taps reach the item listener through the view tag. The continue and
 * solidify buttons call blockClickBtn, and share calls blockShare, each with the row's model. The
 * VIP flag greys rows at bind time, just as the grammar list does.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.PassThroughModel;
import com.dravalin.tingdian.utils.Block;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPassThroughRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishPassThroughRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    /**
     * Each callback receives the row's PassThroughModel; while a callback is null, taps on its
     * buttons do nothing.
     */
    private Block blockClickBtn;
    private Block blockShare;
    private boolean isPayVip = false;
    private Paint paint;

    public SceneEnglishPassThroughRecyclerViewAdapter(Context context, JSONArray arr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        dataArr = arr;
        // Greyscale paint used to dim items for non-VIP users
        paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_locked)
        RelativeLayout layoutLocked;
        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_progress)
        TextView txtProgress;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.btn_continue)
        Button btnContinue;
        @BindView(R.id.btn_solidify)
        Button btnSolidify;
        @BindView(R.id.btn_share)
        ImageButton btnShare;
        CharSequence introDefault;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout's starting intro text is saved once, so binding can restore it on a
            // recycled row that is neither passed nor started.
            introDefault = txtIntro.getText();
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray arr) {
        dataArr = arr;
        this.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject obj = dataArr.getJSONObject(position);
        PassThroughModel o = new PassThroughModel(obj);
        // The tag is the model, not the raw JSON, so the item listener receives the
        // PassThroughModel.
        holder.itemView.setTag(o);
        holder.txtTitle.setText(String.format("%s  %s", o.title, o.name));

        // The score shows as passed over total, for example "3/4".
        holder.txtProgress.setText(String.format("%d/%d", o.success, o.question));
        holder.layoutLocked.setVisibility(View.GONE);
        // Grade 2 rows stay locked while element 0 of the array is not passed. getBooleanValue
        // treats a missing flag as not passed, which keeps them locked.
        if (o.grade == 2 && !dataArr.getJSONObject(0).getBooleanValue("passed"))
            holder.layoutLocked.setVisibility(View.VISIBLE);

        // All buttons are hidden and the default intro is restored before the cases below, so no
        // state carries over from a recycled row.
        holder.btnShare.setVisibility(View.GONE);
        holder.btnSolidify.setVisibility(View.GONE);
        holder.btnContinue.setVisibility(View.GONE);
        holder.txtIntro.setText(holder.introDefault);
        // A passed level shows solidify and the next-level message, and a passed grade 2 level
        // also shows share and the next-segment text. An unpassed level with questions shows
        // continue and the keep-trying text. Any other level keeps the default intro with no
        // buttons.
        if (o.passed) {
            holder.btnSolidify.setVisibility(View.VISIBLE);
            holder.txtIntro.setText("已成功过关，可进入下一关！");
            if (o.grade == 2) {
                holder.txtIntro.setText("已成功过关，可进入下一片段！");
                holder.btnShare.setVisibility(View.VISIBLE);
            }
        } else if (o.question > 0) {
            holder.btnContinue.setVisibility(View.VISIBLE);
            holder.txtIntro.setText("闯关未完成，请再接再厉。");
        }

        // Grade 2 uses the sentence background and every other grade uses the grammar one.
        holder.imgBg.setImageResource(R.drawable.img_bg_scene_levels_grammar);
        if (o.grade == 2)
            holder.imgBg.setImageResource(R.drawable.img_bg_scene_levels_sentence);

        int progress = 0;
        if (o.question > 0)
            progress = (int) ((o.success / (o.question * 1f)) * 100);
        holder.progressBar.setProgress(progress, true);

        // The listeners are replaced on every bind so a recycled row reports its current model.
        // Continue and solidify share one callback, so the receiver tells them apart only from the
        // model's state.
        holder.btnContinue.setOnClickListener(v -> {
            if (blockClickBtn == null) return;
            blockClickBtn.callbackWithObject(o);
        });

        holder.btnSolidify.setOnClickListener(v -> {
            if (blockClickBtn == null) return;
            blockClickBtn.callbackWithObject(o);
        });

        holder.btnShare.setOnClickListener(v -> {
            if (blockShare == null) return;
            blockShare.callbackWithObject(o);
        });

        // The greyscale layer and half alpha are applied or removed in both branches, because
        // holders are reused across rows.
        if (!isPayVip) {
            holder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder.itemView.setAlpha(1f);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_pass_through, viewGroup, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setBlockClickBtn(Block block) {
        blockClickBtn = block;
    }

    public void setBlockShare(Block block) {
        blockShare = block;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Rows already bound keep their old look until they are bound again.
     */
    public void setPayVip(boolean payVip) {
        isPayVip = payVip;
    }
}
