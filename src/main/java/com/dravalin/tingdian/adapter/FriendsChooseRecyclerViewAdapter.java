/*
 * Shows a list of friends from a fastjson array, one row per element, and passes row taps to a
 * listener. Each bind wraps an element in a FriendsModel and stores it as the row's tag. The
 * shared onClick reads that tag back and hands it to the listener, so the listener gets the model
 * last bound to the tapped row. setData swaps the array and redraws every row.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendsModel;

public class FriendsChooseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Must be non-null by the time the list lays out, because getItemCount and onBindViewHolder
     * call size() on it.
     */
    private JSONArray dataArr;

    private LayoutInflater mInflater;
    private Context mContext;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public FriendsChooseRecyclerViewAdapter(Context context, JSONArray jsonArray) {
        mInflater = LayoutInflater.from(context);
        mContext = context;

        dataArr = jsonArray;
    }

    @Override
    public void onClick(View view) {
        // Taps that happen before setOnItemClickListener is called are dropped.
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent.
        RecyclerView.ViewHolder vh = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_friends_choose, parent, false));
        // One adapter instance listens to every row and tells the rows apart only by their tags.
        vh.itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // A new model is built on every bind, and nothing is cached per position.
        FriendsModel model = new FriendsModel(dataArr.getJSONObject(position));

        // The tag is set on each bind, not at creation, because a recycled row shows a different
        // element each time.
        viewHolder.itemView.setTag(model);

        Glide.with(mContext)
                .load(model.avatar)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(viewHolder.imgAvatar);

        // With %s, a null nickname shows as the text "null" rather than throwing.
        viewHolder.txtName.setText(String.format("%s", model.nickname));

        // Visibility is reset first because a recycled row may have been the last one before. Only
        // the last row hides its divider: with 5 elements, position 4 hides it.
        viewHolder.line.setVisibility(View.VISIBLE);
        if (position == dataArr.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
