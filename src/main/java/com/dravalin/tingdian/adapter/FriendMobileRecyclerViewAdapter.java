/*
 * Lists friends in a RecyclerView with sticky letter headers, one row per JSON object of the
 * array. The sticky-header library asks getHeaderId for each position, and rows that share an id
 * share one header. That header is built by onCreateHeaderViewHolder and labeled by
 * onBindHeaderViewHolder from the same object's alphabet field. Rows are bound through
 * FriendsModel, which is kept as the row tag and handed to the listener on tap.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendsModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class FriendMobileRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;

    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    private JSONArray dataArr;

    public FriendMobileRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    /**
     * Returns the character code of the first letter of the row's alphabet field, so both "B" and
     * "Bo" give 66 and share a header. Positions past the end, null objects, and null or empty
     * values give -1.
     */
    @Override
    public long getHeaderId(int position) {
        if (this.dataArr.size() <= position) {
            return -1;
        }

        JSONObject jsonObject = this.dataArr.getJSONObject(position);
        if (jsonObject == null) {
            return -1;
        }

        String headerName = jsonObject.getString("alphabet");
        if (headerName == null || headerName.isEmpty()) {
            return -1;
        }

        // The char widens to its code, so ids differ by letter and by case: "A" gives 65 and "a"
        // gives 97.
        return (long) headerName.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header is inflated from the parent's context and wrapped in an anonymous holder,
        // since it has no fields to bind.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_friend_mobile_header, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The label is looked up on every bind and shows the full alphabet string, while
        // getHeaderId keys only on its first character.
        TextView txtAlphabet = (TextView) holder.itemView.findViewById(R.id.txt_alphabet);
        txtAlphabet.setText(this.dataArr.getJSONObject(position).getString("alphabet"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is not consulted, because getItemViewType returns TYPE_ITEM for every position.
        holder = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_friends_choose, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = ((ItemViewHolder) holder);

        FriendsModel model = new FriendsModel(this.dataArr.getJSONObject(position));
        // The model stored as the tag is what onClick passes to the listener.
        vh.itemView.setTag(model);

        Glide.with(this.mContext)
                .load(model.avatar)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(vh.imgAvatar);

        vh.txtName.setText(String.format("%s", model.nickname));

        // The divider is reset to visible first because a recycled holder may come from the last
        // row. It is then hidden only at the final position, such as position 9 of 10.
        vh.line.setVisibility(View.VISIBLE);
        if (position == this.dataArr.size() - 1) {
            vh.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.TYPE_ITEM;
    }

    public void setData(JSONArray data) {
        this.dataArr = data;
        // This rebinds every row, so the hidden divider follows the new last item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing until setOnItemClickListener has been called.
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
