/*
 * Lists invited users from a fastjson JSONArray, wrapping each entry in MyInviteListModel when it
 * is bound. Each row shows a Glide-loaded avatar when the avatar URL is non-empty, a name, and a
 * formatted day count taken from giveDate. Tapping a row forwards the row's model, stored as the
 * view tag, to the listener set through setOnItemClickListener; with no listener the tap is
 * ignored.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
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
import com.dravalin.tingdian.model.MyInviteListModel;

import org.apache.commons.lang3.StringUtils;

public class MyInviteListRecyclerViewAdapter extends
        RecyclerView.Adapter<MyInviteListRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private JSONArray dataArr;
    private LayoutInflater mInflater;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public MyInviteListRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    @Override
    public void onClick(View v) {

        if (mOnItemClickListener == null) {
            return;
        }

        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @Override
    public MyInviteListRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyInviteListRecyclerViewAdapter.ViewHolder holder = new MyInviteListRecyclerViewAdapter.ViewHolder(mInflater.inflate(R.layout.recycler_view_my_invite_list, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyInviteListRecyclerViewAdapter.ViewHolder holder, int position) {

        MyInviteListModel model = new MyInviteListModel(dataArr.getJSONObject(position));

        // The model itself is the tag, so the click listener receives a MyInviteListModel rather
        // than an id.
        holder.itemView.setTag(model);

        // Hidden first so recycled rows don't keep an old avatar; a row with no avatar also shows
        // the mobile number instead of the nickname.
        holder.imgAvatar.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(model.avatar) == true) {
            holder.imgAvatar.setVisibility(View.VISIBLE);
            // Placeholder and error use the same image and dontAnimate turns off the transition,
            // so a failed load looks the same as a pending one.
            Glide.with(mContext)
                    .load(model.avatar)
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .error(R.mipmap.img_placeholder_square)
                            .placeholder(R.mipmap.img_placeholder_square))
                    .into(holder.imgAvatar);

            holder.txtName.setText(String.format("%s", model.nickname));
        }
        else {
            holder.txtName.setText(String.format("%s", model.mobile));
        }

        // giveDate is inserted with %d, so it must be an integer type; e.g. 7 appears as +7 inside
        // the fixed text.
        holder.txtGiveDate.setText(String.format("\u4f18\u60e0\u5238\uff08+%d\u5929\uff09", model.giveDate));
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_give_date)
        TextView txtGiveDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataArr.size();
    }

    public void setData(JSONArray data) {
        // Swaps the array reference and redraws every row.
        dataArr = data;
        notifyDataSetChanged();
    }

}
