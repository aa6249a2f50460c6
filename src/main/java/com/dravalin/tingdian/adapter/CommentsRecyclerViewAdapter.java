/*
 * Shows a JSON array of comments as rows of styled text, with a remove button visible only on the
 * user's own comments. Each bind wraps the array entry in a CommentsModel, stamps it with the
 * adapter's target id and stores it as the row's tag. A row tap forwards that tag to the
 * item-click listener, and a remove tap passes the model to the remove callback.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.CommentsModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;

public class CommentsRecyclerViewAdapter extends RecyclerView.Adapter<CommentsRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * Copied into the model at each bind. setTargetId does not refresh rows, so set it before data
     * is shown or rebind afterwards.
     */
    private long targetId = 0;
    private Block blockRemove;

    public CommentsRecyclerViewAdapter(Context context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = dataArr;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentsModel model = new CommentsModel(dataArr.getJSONObject(position));
        model.targetId = targetId;
        holder.itemView.setTag(model);

        // A positive subCommentId formats the row as author, reply marker, replied-to name, then
        // the text. Zero or a negative value gives just the author, then the text.
        if (model.subCommentId > 0)
            holder.txtComment.setText(Html.fromHtml(String.format("<font color=#815DD2>%s</font> 回复 <font color=#815DD2>%s</font>：%s", model.nickname, model.toName, model.comment)));
        else
            holder.txtComment.setText(Html.fromHtml(String.format("<font color=#815DD2>%s</font>：%s", model.nickname, model.comment)));

        if (model.isMine){
            holder.btnRemove.setVisibility(View.VISIBLE);
            // The 24dp right padding keeps the text clear of the visible remove button. The else
            // branch resets it to zero because holders are recycled.
            holder.txtComment.setPadding(0,0, HelperUtils.dip2px(mContext,24f),0);
            // A fresh listener on each bind captures this row's model. blockRemove is read at tap
            // time, so a callback set later still applies.
            holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d(blockRemove);
                    if (blockRemove != null)
                        blockRemove.callbackWithObject(model);
                }
            });
        }else{
            holder.btnRemove.setVisibility(View.GONE);
            holder.txtComment.setPadding(0,0,0,0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_comments, parent, false));
        // The adapter itself handles row taps, forwarding the CommentsModel tag in onClick.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        // dataArr must be non-null, both here and in onBindViewHolder.
        return dataArr.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_comment)
        TextView txtComment;
        @BindView(R.id.btn_remove)
        Button btnRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setBlockRemove(Block blockRemove) {
        this.blockRemove = blockRemove;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
