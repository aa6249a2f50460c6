/*
 * Displays a single-choice list of SelectOptionModel entries. Each bound row shows the option's
 * title and carries the option as its tag. A row is drawn highlighted (primary color, bold, check
 * icon) when its value equals the selected option's value. Clicks only forward the view and tag to
 * the listener; the selection changes solely through setSelected, which redraws every row.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SelectOptionModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class SelectorRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<SelectOptionModel> dataArr;
    private LayoutInflater mInflater;
    private Context mContext;
    private SelectOptionModel selected;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public SelectorRecyclerViewAdapter(Context context, List<SelectOptionModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        SelectOptionModel option = this.dataArr.get(position);
        // The tag is what onClick passes to the listener as the clicked option.
        holder2.itemView.setTag(option);
        holder2.txtTitle.setText(option.getTitle());
        // Reset to the unselected style first, because a recycled holder may still carry the
        // highlight from another row.
        holder2.txtTitle.setTextColor(0xffA7A7A7);
        holder2.txtTitle.setTypeface(null);
        holder2.iconCheck.setVisibility(View.GONE);
        // Matches by value rather than by instance, so a different object with the same value is
        // highlighted. StringUtils.equals treats two null values as equal, so with a selection
        // present, options whose value is null match a selected option whose value is also null.
        if (this.selected != null && StringUtils.equals(this.selected.getValue(), option.getValue())) {
            holder2.txtTitle.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_primary));
            holder2.txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
            holder2.iconCheck.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View v) {
        if (this.mOnItemClickListener == null) {
            return;
        }
        this.mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.recycler_view_select, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        // All rows share this adapter as their click listener; the tag identifies the option.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Replaces the options but keeps selected, so the highlight returns if an option with the same
     * value is present.
     */
    public void setData(List<SelectOptionModel> data) {
        this.dataArr = data;
        notifyDataSetChanged();
    }

    public void setSelected(SelectOptionModel selected) {
        // The previous and new highlighted rows are unknown here, so every row is rebound.
        this.selected = selected;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        // Row count equals the list size; no header row is added.
        return this.dataArr.size();
    }

    public SelectOptionModel getSelected() {
        return this.selected;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.icon_check)
        ImageView iconCheck;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
