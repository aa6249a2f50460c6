/*
 * Shows friend-request entries from a JSON array, each wrapped in a FriendAddListModel, with
 * avatar, name, message and either a status text or accept and reject buttons. Which of these
 * appears depends on the adapter's type together with the entry's status. Button taps pass the
 * row's model to the matching Block. Row taps pass the same model, taken from the view's tag, to
 * the item listener. setType must be called before rows are bound, since each bind reads it.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendAddListModel;
import com.dravalin.tingdian.utils.Block;

public class FriendAddRecyclerViewAdapter extends RecyclerView.Adapter<FriendAddRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;
    /**
     * Called with the row's model when reject is tapped. While null, taps on reject are ignored.
     */
    private Block blockReject;
    private Block blockAccept;

    private RecyclerViewOnItemClickListener mOnItemClickListener;
    /**
     * Defaults to 0, so accept and reject buttons stay hidden until setType(1) is called.
     */
    private int type;

    public FriendAddRecyclerViewAdapter(Context context, JSONArray arr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        dataArr = arr;
    }

    /**
     * Set on each row in onCreateViewHolder. The tag it forwards is the FriendAddListModel from
     * the last bind, not the raw JSON.
     */
    @Override
    public void onClick(View v) {

        if (mOnItemClickListener == null)
            return;

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray arr) {
        dataArr = arr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each bind wraps the raw JSONObject in a new model, and that model is used for the tag
        // and for both button callbacks.
        FriendAddListModel model = new FriendAddListModel(dataArr.getJSONObject(position));
        holder.itemView.setTag(model);

        Glide.with(mContext).load(model.getHeadImg())
                .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                .into(holder.imgAvatar);

        holder.txtName.setText(String.format("%s", model.getNickName()));
        holder.txtIntro.setText(String.format("%s", model.getContent()));
        holder.txtStatus.setText(String.format("%s", model.getStatusTxt()));
        // All three views are hidden before one case is chosen, so a recycled row never keeps the
        // previous entry's buttons or status.
        holder.btnAccept.setVisibility(View.GONE);
        holder.btnReject.setVisibility(View.GONE);
        holder.txtStatus.setVisibility(View.GONE);

        // Buttons appear only when both values equal 1. For example, type 1 with status 1 shows
        // accept and reject. Type 1 with status 2, or type 0 with any status, shows the status
        // text instead.
        if (type == 1 && model.getStatus() == 1) {
            holder.txtStatus.setVisibility(View.GONE);
            holder.btnAccept.setVisibility(View.VISIBLE);
            holder.btnReject.setVisibility(View.VISIBLE);
        }else{
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.btnAccept.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so each button captures the model of the entry the
        // row now shows.
        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (blockAccept == null)
                    return;

                blockAccept.callbackWithObject(model);
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (blockReject == null)
                    return;

                blockReject.callbackWithObject(model);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is created once per inflated row, and the adapter registers itself as that
        // row's click listener.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_friend_add, parent, false));
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        ImageView imgAvatar;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.txt_intro)
        TextView txtIntro;

        @BindView(R.id.txt_status)
        TextView txtStatus;

        @BindView(R.id.btn_accept)
        TextView btnAccept;

        @BindView(R.id.btn_reject)
        TextView btnReject;

        @BindView(R.id.line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the callback read at tap time, so it can be set before or after rows are bound.
     */
    public void setBlockReject(Block block) {
        this.blockReject = block;
    }

    public void setBlockAccept(Block block) {
        this.blockAccept = block;
    }

    /**
     * Only stores the value. Rows already on screen change only after they are bound again, for
     * example after setData.
     */
    public void setType(int type) {
        this.type = type;
    }
}
