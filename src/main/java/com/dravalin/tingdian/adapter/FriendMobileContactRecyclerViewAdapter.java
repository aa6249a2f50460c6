/*
 * Shows a list of phone contacts, with each row built from one JSON object of the array and styled
 * by that contact's status. onCreateViewHolder inflates a row and makes the adapter its click
 * listener. onBindViewHolder wraps the JSON in a FriendContactModel, stores it as the row's tag,
 * and fills the avatar, the names, and the status label or add button. A row tap hands that tag to
 * the listener set by setOnItemClickListener, while the add button opens FriendApplyActivity for
 * that contact. setData swaps the whole array and redraws every row.
 */
package com.dravalin.tingdian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.FriendApplyActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.FriendContactModel;
import com.dravalin.tingdian.utils.IntentUtils;

public class FriendMobileContactRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * This array is read by index in onBindViewHolder and counted in getItemCount, so it must be
     * non-null whenever the list is shown.
     */
    private JSONArray dataArr;

    public FriendMobileContactRecyclerViewAdapter(Context context, JSONArray data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.recycler_view_friend_mobile_contact, parent, false));
        // Every row shares this adapter as its click listener, and onClick reads the model from
        // the tag set during binding.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = ((ItemViewHolder) holder);

        final FriendContactModel contact = new FriendContactModel(dataArr.getJSONObject(position));
        // The model stored here is what a row tap passes to the listener.
        vh.itemView.setTag(contact);

        Glide.with(mContext)
                .load(contact.avatar)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(vh.imgAvatar);

        // Formatting with %s turns a null nickname into the text "null" rather than throwing; the
        // intro line puts a fixed label before the contact-book name.
        vh.txtName.setText(String.format("%s", contact.nickname));
        vh.txtIntro.setText(String.format("通讯录名称：%s", contact.contactName));
        // Rows are recycled, so the label and the button are both hidden and the label color is
        // reset to gray before the status decides what to show.
        vh.txtStatus.setVisibility(View.GONE);
        vh.btnAdd.setVisibility(View.GONE);
        vh.btnAdd.setVisibility(View.GONE);
        vh.txtStatus.setVisibility(View.GONE);
        vh.txtStatus.setTextColor(0xff999999);

        // Status 1 shows only the add button. Status 2 shows an "added" label in the primary
        // color, status 3 shows a "not registered" label in the gray set above, and zero or less
        // hides both.
        if (contact.status > 0) {
            if (contact.status == 1) {
                vh.btnAdd.setVisibility(View.VISIBLE);
            } else {
                vh.txtStatus.setVisibility(View.VISIBLE);

                if (contact.status == 2) {
                    vh.txtStatus.setText("已添加");
                    vh.txtStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_primary));
                } else if (contact.status == 3) {
                    vh.txtStatus.setText("未注册");
                }
            }
        }

        // A new listener is set on every bind, so the button opens the apply screen for the
        // contact now in this row, passing its vipInfoId as the "id" extra.
        vh.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.showIntent(mContext, FriendApplyActivity.class, "id", String.valueOf(contact.vipInfoId));
            }
        });

        // The divider is reset to visible and then hidden only on the last row. With 5 rows,
        // position 4 hides it and positions 0 to 3 show it, and the reset undoes an earlier hide
        // on a recycled holder.
        vh.line.setVisibility(View.VISIBLE);
        if (position == this.dataArr.size() - 1) {
            vh.line.setVisibility(View.GONE);
        }
    }

    public void setData(JSONArray data) {
        this.dataArr = data;
        // This rebinds every row, which also moves the missing divider to the new last item.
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
        // Taps are ignored until a listener is set.
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    /**
     * Holds the row views; ButterKnife.bind fills the annotated fields from the inflated layout by
     * their ids.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.btn_add)
        Button btnAdd;
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
