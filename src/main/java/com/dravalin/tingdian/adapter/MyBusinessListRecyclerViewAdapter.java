/*
 * Shows a list of businesses from a fastjson array, with each row showing an avatar, name, expiry
 * date, friend counts and a divider. Unlike the friend adapters, it stores the raw JSONObject as
 * the row tag, and the shared onClick passes that object to the listener. Every field a row can
 * change is reset on each bind, so recycled rows show nothing from their previous element. setData
 * replaces the array and redraws all rows.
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

import org.apache.commons.lang3.StringUtils;

/**
 * Typed on its own ViewHolder, so onBindViewHolder needs no cast.
 */
public class MyBusinessListRecyclerViewAdapter extends RecyclerView.Adapter<MyBusinessListRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private JSONArray dataArr;

    private LayoutInflater mInflater;
    private Context mContext;

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    public MyBusinessListRecyclerViewAdapter(Context context, JSONArray jsonArray) {
        mInflater = LayoutInflater.from(context);
        mContext = context;

        dataArr = jsonArray;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }
        // The object passed on is the JSONObject tagged in onBindViewHolder.
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_due_date)
        TextView txtDueDate;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_business_list, parent, false));
        vh.itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The element is read directly with no model wrapper, so missing keys give null strings or
        // 0 numbers.
        JSONObject jsonObject = dataArr.getJSONObject(position);

        holder.itemView.setTag(jsonObject);

        Glide.with(mContext)
                .load(jsonObject.getString("headImg"))
                .apply(new RequestOptions()
                        .dontAnimate()
                        .error(R.mipmap.img_placeholder_square)
                        .placeholder(R.mipmap.img_placeholder_square)
                )
                .into(holder.imgAvatar);

        holder.txtName.setText(String.format("%s", jsonObject.getString("name")));
        // The text is cleared first so a recycled row does not keep an earlier date when this
        // element has none.
        holder.txtDueDate.setText("");

        // StringUtils.isEmpty is true for both null and "", so a missing or blank expireDate
        // leaves the text empty.
        if (!StringUtils.isEmpty(jsonObject.getString("expireDate"))) {
            holder.txtDueDate.setText(String.format("%s到期", jsonObject.getString("expireDate")));
        }

        // Only a status of exactly 1 gets the first opaque ARGB color. Any other value, including
        // 0 from a missing key, gets the second, and this color is set on every bind.
        if (jsonObject.getIntValue("expireStatus") == 1) {
            holder.txtDueDate.setTextColor(0xFFFF2B2B);
        } else {
            holder.txtDueDate.setTextColor(0xFF333333);
        }

        // Both counts come from getIntValue, so missing keys show as 0 in the formatted text.
        holder.txtIntro.setText(
                String.format(
                        "%d位1度商友（%d位付费用户）",
                        jsonObject.getIntValue("oneBizFriends"),
                        jsonObject.getIntValue("payOneBizFriends")
                )
        );

        // The divider is shown first, then hidden only on the last row: with 3 elements, position
        // 2 hides it.
        holder.line.setVisibility(View.VISIBLE);
        if (position == dataArr.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Must be non-null here, since size() is called on it directly.
        return dataArr.size();
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
