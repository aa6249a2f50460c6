/*
 * Lists grammar levels from a fastjson array, one row per element. Each row shows the name split
 * into title and intro, a question count and a colour bar chosen by position. Rows are greyed and
 * half transparent unless setPayVip(true) was called before binding. Taps go through the adapter's
 * onClick to the registered item listener, together with the row's JSON element taken from the
 * view tag.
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

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPassGrammarRecyclerViewAdapter extends RecyclerView.Adapter<SceneEnglishPassGrammarRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    /**
     * These are the bar colours for the first six rows, indexed by adapter position.
     */
    private final int[] colorList = {
            0xFF595FF5,
            0xFFF5AB48,
            0xFF3BA585,
            0xFF53A1FA,
            0xFF58ABC6,
            0xFFFA5F61};

    /**
     * The flag is read only at bind time, so it affects a row the next time that row is bound.
     */
    private boolean isPayVip = false;
    private Paint paint;

    public SceneEnglishPassGrammarRecyclerViewAdapter(Context context, JSONArray arr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        dataArr = arr;
        // Greyscale paint used to dim items for non-VIP users
        paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 turns every colour the row draws into grey.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.txt_question)
        TextView txtQuestion;
        @BindView(R.id.color_bar)
        RelativeLayout colorBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
        holder.itemView.setTag(obj);
        // Text before the first dash becomes the title and the next piece becomes the intro. For
        // example, "Tenses-Past and present" gives "Tenses" and "Past and present".
        // StringUtils.split drops empty tokens, and any third piece is not shown.
        String[] title = StringUtils.split(obj.getString("name"), "-");
        holder.txtTitle.setText(title[0]);
        holder.txtIntro.setText(title.length >= 2 ? title[1] : "");
        // The count comes from totalNum; getIntValue reads a missing key as 0.
        holder.txtQuestion.setText(String.format("共%d题", obj.getIntValue("totalNum")));

        // Positions 0 to 5 get their own colour; position 6 and later get a fully transparent bar.
        if (position < colorList.length)
            holder.colorBar.setBackgroundColor(colorList[position]);
        else
            holder.colorBar.setBackgroundColor(0x00000000);
        // Both branches set the layer type and the alpha, because a recycled row must drop or gain
        // the greyscale look. The paint's filter takes effect through the hardware layer.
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
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_scene_english_pass_grammar, viewGroup, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * This only stores the flag. Rows already on screen keep their look until setData or a notify
     * call rebinds them.
     */
    public void setPayVip(boolean payVip) {
        isPayVip = payVip;
    }
}
