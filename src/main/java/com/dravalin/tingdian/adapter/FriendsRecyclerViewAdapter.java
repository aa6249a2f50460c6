/*
 * Shows a header row followed by one row per message-list entry from a fastjson array. Position 0
 * always holds the header, so every data row is shifted by one: adapter position p reads array
 * element p-1, and getItemCount is size()+1. A tap on the header opens FriendMobileActivity
 * directly. A tap on an item goes to the shared onClick, which passes the MsgListModel stored as
 * that row's tag to the registered listener.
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
import com.dravalin.tingdian.activity.FriendMobileActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MsgListModel;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.IntentUtils;

public class FriendsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The two view-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Must be non-null before layout, since getItemCount calls size() on it even when only the
     * header would show.
     */
    private JSONArray dataArr;

    private LayoutInflater mInflater;
    private Context mContext;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public FriendsRecyclerViewAdapter(Context context, JSONArray jsonArray) {
        mInflater = LayoutInflater.from(context);
        mContext = context;

        dataArr = jsonArray;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_badge)
        TextView txtBadge;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_msg)
        TextView txtMsg;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case TYPE_HEADER:
                vh = new HeaderViewHolder(mInflater.inflate(R.layout.recycler_view_friends_header, parent, false));

                // The header gets its own listener, so header taps never reach
                // mOnItemClickListener, and the header's tag is never set.
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentUtils.showIntent(mContext, FriendMobileActivity.class);
                    }
                });

                break;
            case TYPE_ITEM:
                vh = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_friends, parent, false));
                vh.itemView.setOnClickListener(this);
                break;
            default:
                // getItemViewType only returns the two constants, so this branch is reached only
                // if a new type is added there without a case here.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders skip the body because they have no data to bind.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Subtracting one turns adapter position into an array index: position 1 reads element
            // 0, and the last position, size(), reads element size()-1.
            MsgListModel model = new MsgListModel(dataArr.getJSONObject(position - 1));

            itemHolder.itemView.setTag(model);

            Glide.with(mContext)
                    .load(model.avatar)
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .error(R.mipmap.img_placeholder_square)
                            .placeholder(R.mipmap.img_placeholder_square)
                    )
                    .into(itemHolder.imgAvatar);

            // The badge is hidden first so a recycled row does not keep an old count. It is shown
            // only for a positive count: unreadMsg 3 shows "3", while 0 stays hidden.
            itemHolder.txtBadge.setVisibility(View.GONE);
            if (model.unreadMsg > 0) {
                itemHolder.txtBadge.setVisibility(View.VISIBLE);
                itemHolder.txtBadge.setText(String.format("%d", model.unreadMsg));
            }

            itemHolder.txtName.setText(String.format("%s", model.nickname));
            // A time of 0 or less shows empty text instead of being passed to
            // HelperUtils.dateFormat.
            itemHolder.txtTime.setText(String.format("%s", model.time > 0 ? HelperUtils.dateFormat(model.time, true) : ""));
            itemHolder.txtMsg.setText(String.format("%s", model.msg));
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty array still shows the header row.
        return dataArr.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
