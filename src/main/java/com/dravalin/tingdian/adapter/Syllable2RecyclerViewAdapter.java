/*
 * Shows trimmed strings from a String array as tappable syllable chips and colors them from two
 * pieces of state: selected, the chip the user picked, and result, the right answer. Before a
 * result exists, the selected chip gets the primary background. Once result is set, the right chip
 * shows success and a wrong selected chip shows error. Clicks go through the adapter's onClick to
 * the listener with the chip's trimmed text as tag; the adapter never changes selected itself, so
 * callers must call setSelected.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

import org.apache.commons.lang3.StringUtils;

public class Syllable2RecyclerViewAdapter extends RecyclerView.Adapter<Syllable2RecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setData(String[] dataArr) {
        this.dataArr = dataArr;
        this.notifyDataSetChanged();
    }

    public void setResult(String result) {
        this.result = result;
        this.notifyDataSetChanged();
    }

    public void setSelected(String selected) {
        this.selected = selected;
        this.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_syllable)
        TextView txtSyllable;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private String[] dataArr;
    /**
     * Empty defaults mean nothing is picked and no answer is shown yet.
     */
    private String selected = "", result = "";
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public Syllable2RecyclerViewAdapter(Context context, String[] dataArr) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onBindViewHolder(@NonNull Syllable2RecyclerViewAdapter.ViewHolder holder, int position) {
        // Trimmed, so " ab " displays and compares as "ab"; selected and result must be given
        // without surrounding spaces to match.
        String item = String.format("%s", dataArr[position].trim());
        holder.itemView.setTag(item);

        // The base look is reset on every bind because recycled chips could keep an earlier style.
        holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable2);
        holder.txtSyllable.setTextColor(Color.BLACK);

        if (StringUtils.equals(item, result)) {

            holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable2_success);
            holder.txtSyllable.setTextColor(Color.WHITE);
        }

        // Example: with chips "a" and "b", selected "b" and result "a", chip "a" gets the success
        // background from the block above. Chip "b" reaches the else branch and gets the error
        // background. Both end with white text.
        if (StringUtils.equals(item, selected)) {

            // A blank result means the answer is not revealed yet.
            if (StringUtils.isNotBlank(result)) {

                if (StringUtils.equals(item, result)) {

                    holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable2_success);
                } else {

                    holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable2_error);
                }
            } else {

                holder.txtSyllable.setBackgroundResource(R.drawable.button_primary_radius_15);
            }

            holder.txtSyllable.setTextColor(Color.WHITE);
        }

        holder.txtSyllable.setText(item);
    }

    @NonNull
    @Override
    public Syllable2RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.recycler_view_syllable2, parent, false);
        Syllable2RecyclerViewAdapter.ViewHolder holder = new Syllable2RecyclerViewAdapter.ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.length;
    }

    public String getSelected() {
        return selected;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
