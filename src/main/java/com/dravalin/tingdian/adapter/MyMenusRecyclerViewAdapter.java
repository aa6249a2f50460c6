/*
 * Shows a list of menu rows from a fastjson array, one JSON object per row, and reports row taps
 * to a single listener. onCreateViewHolder inflates the row layout and makes the adapter the row's
 * click handler. onBindViewHolder fills the icon, title, intro, dot and arrow from the row object
 * and stores that object as the row view's tag, which onClick passes to the listener. setData
 * swaps in a whole new array and redraws every row.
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
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;

public class MyMenusRecyclerViewAdapter extends RecyclerView.Adapter<MyMenusRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Read on every bind and by getItemCount, which calls size on it directly, so it must be set
     * before the list is laid out.
     */
    private JSONArray dataArr;
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    public MyMenusRecyclerViewAdapter(Context _context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(_context);
        mContext = _context;
        this.dataArr = dataArr;

    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        // The tag is the JSON object stored in onBindViewHolder, so the listener receives the
        // tapped row's data rather than its position.
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.img_dot)
        ImageView imgDot;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setData(JSONArray dataArr) {
        this.dataArr = dataArr;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        JSONObject data = dataArr.getJSONObject(position);
        viewHolder.itemView.setTag(data);

        // An icon value of 0, or a missing icon key, which getIntValue reads as 0, hides the
        // image. Any other value is used as a drawable resource id.
        if (data.getIntValue("icon") == 0) viewHolder.imgIcon.setVisibility(View.GONE);
        else {
            viewHolder.imgIcon.setVisibility(View.VISIBLE);
            viewHolder.imgIcon.setImageResource(data.getIntValue("icon"));
        }

        viewHolder.txtTitle.setText(data.getString("title"));
        viewHolder.txtIntro.setText(data.getString("intro"));
        //小红点
        viewHolder.imgDot.setVisibility(View.GONE);
        // The dot is hidden first and shown only when dot is true, so a reused holder never keeps
        // the previous row's dot.
        if (data.getBooleanValue("dot")) viewHolder.imgDot.setVisibility(View.VISIBLE);
        // The arrow shows unless noArrow is true; a missing key counts as false.
        viewHolder.imgArrow.setVisibility(data.getBooleanValue("noArrow") ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder vh  = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_menu, viewGroup, false));
        vh.itemView.setOnClickListener(this);
        return vh;
    }
    @Override
    public int getItemCount() {
        return dataArr.size();
    }
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
