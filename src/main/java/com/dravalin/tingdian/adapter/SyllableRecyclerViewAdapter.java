/*
 * Renders each trimmed entry of a String array as a syllable chip whose look depends on two
 * strings held by the adapter: selected, the chip picked, and result, the answer. Until result is
 * non-blank, only the selected chip stands out, with the primary background. After that, the chip
 * equal to result shows success and a differing selected chip shows error. Every chip's click
 * reaches the listener through onClick with the chip text as tag, and the selection changes only
 * through setSelected.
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

public class SyllableRecyclerViewAdapter extends RecyclerView.Adapter<SyllableRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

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
        // Redraws everything so the answer chip and a wrong pick update together.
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
    private String selected = "", result = "";
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public SyllableRecyclerViewAdapter(Context context, String[] dataArr) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onBindViewHolder(@NonNull SyllableRecyclerViewAdapter.ViewHolder holder, int position) {
        // Text is trimmed before display, tagging and comparison, so stored selected or result
        // values need no surrounding spaces.
        String item = String.format("%s", dataArr[position].trim());
        holder.itemView.setTag(item);

        // Resetting background and color first keeps a recycled chip from showing an earlier
        // chip's state.
        holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable);
        holder.txtSyllable.setTextColor(Color.BLACK);

        // The answer chip is styled as success even if the user picked another chip.
        if (StringUtils.equals(item, result)) {

            holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable_success);

            holder.txtSyllable.setTextColor(Color.WHITE);
        }

        if (StringUtils.equals(item, selected)) {

            if (StringUtils.isNotBlank(result)) {

                // Example: selected "b" with result "b" leaves "b" on success. Selected "c" with
                // result "b" puts "c" on error, and "b" gets success from the earlier check.
                if (StringUtils.equals(item, result)) {

                    holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable_success);
                } else {

                    holder.txtSyllable.setBackgroundResource(R.drawable.corners_syllable_error);
                }
            } else {

                // No answer yet, so the pick just shows the primary rounded background.
                holder.txtSyllable.setBackgroundResource(R.drawable.button_primary_radius_6);
            }

            holder.txtSyllable.setTextColor(Color.WHITE);
        }

        holder.txtSyllable.setText(item);
    }

    @NonNull
    @Override
    public SyllableRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.recycler_view_syllable, parent, false);
        SyllableRecyclerViewAdapter.ViewHolder holder = new SyllableRecyclerViewAdapter.ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataArr.length;
    }

    public String getSelected() {
        // Returns the value last passed to setSelected, not a value updated by taps.
        return selected;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
