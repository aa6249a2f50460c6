/*
 * Shows a list of coupon JSON objects, one per row. Rows are styled by the coupon's status field,
 * and a usable coupon's button opens MyVipRenewActivity with that coupon. Each row view is tagged
 * with its JSONObject, and the adapter itself is the single click listener for every row, so a tap
 * passes that object on to the listener registered with setOnItemClickListener. In "select" mode
 * the use button is hidden and a checkbox is shown instead. The checkbox is checked on the row
 * whose couponId equals that of the coupon held by setCoupon. setMode and setCoupon do not refresh
 * the list, so call them before setData, or notify the adapter afterwards, for the change to show.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.IntentUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 优惠卷适配器
 */
public class MyCouponsRecyclerViewAdapter
        extends RecyclerView.Adapter<MyCouponsRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private JSONArray dataArr;
    /**
     * Any value other than "select", including this empty default, shows the use button instead of
     * the checkbox.
     */
    private String mode = "";
    /**
     * Starts as an empty object rather than null. A missing couponId reads as 0 through fastjson's
     * getIntValue, so only a row with couponId 0 or no couponId would match it.
     */
    private JSONObject coupon = new JSONObject();

    public MyCouponsRecyclerViewAdapter(Context context, JSONArray arr) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataArr = arr;
    }

    private RecyclerViewOnItemClickListener mOnItemClickListener;

    /**
     * 自定义点击事件监听
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The view is a row's itemView, whose tag onBindViewHolder set to that row's coupon
     * JSONObject. Taps before a listener is set are ignored.
     */
    public void onClick(View view) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(view, view.getTag());
    }

    /**
     * notifyDataSetChanged rebinds every visible row. Mode and selection changes made earlier
     * through setMode or setCoupon become visible at this point.
     */
    public void setData(JSONArray arr) {
        this.dataArr = arr;
        notifyDataSetChanged();
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCoupon(JSONObject coupon) {
        this.coupon = coupon;
    }

    public JSONObject getCoupon() {
        return coupon;
    }

    /**
     * dataArr must not be null, since the constructor and setData store the array as given.
     */
    public int getItemCount() {
        return dataArr.size();
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        JSONObject couponObj = this.dataArr.getJSONObject(position);
        // The tag carries the coupon to onClick, which reads it back with view.getTag().
        holder.itemView.setTag(couponObj);
        couponObj.getIntValue("couponsType");
        int status = couponObj.getIntValue("status");

        // couponPrice is read as an int through fastjson, so the price is shown as a whole number.
        holder.txtPrice.setText(String.format("%d", couponObj.getIntValue("couponPrice")));
        holder.txtTitle.setText(String.format("%s", couponObj.getString("couponsName")));
        holder.txtIntro.setText(String.format("%s", couponObj.getString("remark")));
        // endTime must be at least 11 characters long; substring(0, 11) keeps only its first 11
        // characters. A shorter or missing value makes this line throw.
        holder.txtDate.setText(String.format("有效期至：%s", couponObj.getString("endTime").substring(0, 11)));

        //价格和货币的颜色默认是主色调
        holder.txtPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));
        // Holders are reused, so these default colors are set on every bind. Otherwise a row last
        // bound as an inactive coupon would keep the grey colors from the else branch.
        holder.txtCurrency.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary));

        //设置未失效的优惠卷颜色
        holder.txtTitle.setTextColor(Color.BLACK);
        holder.txtIntro.setTextColor(0xff404040);
        holder.txtDate.setTextColor(0xff404040);

        //status:1未领取/2已使用/3可以使用/4已过期
        if (status == 3) {
            holder.btnUse.setStrokeWidth(0);

            holder.txtStatus.setBackgroundColor(0xffffcf71);
            holder.txtStatus.setTextColor(Color.BLACK);
            holder.txtStatus.setText("去使用");

            // The lambda captures this row's couponObj. It hands IntentUtils.showIntent the
            // activity class together with the key "coupon" and the coupon serialized by
            // toJSONString.
            holder.btnUse.setOnClickListener(v -> IntentUtils.showIntent(this.mContext, MyVipRenewActivity.class, new String[]{"coupon"}, new String[]{couponObj.toJSONString()}));
        } else {
            holder.txtPrice.setTextColor(0xff9b9b9b);
            holder.txtCurrency.setTextColor(0xff9b9b9b);

            //设置失效的优惠卷颜色
            holder.txtTitle.setTextColor(0xff9b9b9b);
            holder.txtIntro.setTextColor(0xff9b9b9b);
            holder.txtDate.setTextColor(0xff9b9b9b);

            holder.btnUse.setStrokeWidth(1);
            holder.btnUse.setStrokeColor(0xffcfcfcf);
            // The listener is cleared because a recycled holder may still carry the status-3
            // listener from a coupon it showed before.
            holder.btnUse.setOnClickListener(null);

            holder.txtStatus.setBackgroundColor(0xfff0f0f0);
            holder.txtStatus.setTextColor(0xff9b9b9b);

            if (status == 1) {
                holder.txtStatus.setText("未领取");
            } else if (status == 2) {
                holder.txtStatus.setText("已使用");
            } else if (status == 4) {
                holder.txtStatus.setText("已过期");
            }
        }

        // The button and checkbox visibility is reset on every bind, so a recycled holder does not
        // keep the layout from the previous mode.
        holder.btnUse.setVisibility(View.VISIBLE);
        holder.imgCheckbox.setVisibility(View.GONE);

        //选择优惠情况
        if (StringUtils.equals(this.mode, "select")) {
            holder.btnUse.setVisibility(View.GONE);
            holder.imgCheckbox.setVisibility(View.VISIBLE);

            // The unchecked icon is set first, and the next step swaps it only for the selected
            // coupon. This way a recycled row never keeps a checked icon it no longer deserves.
            holder.imgCheckbox.setImageResource(R.mipmap.icon_check_circle);

            // setCoupon may store null; in that case no row is checked.
            if (this.coupon != null) {
                if (this.coupon.getIntValue("couponId") == couponObj.getIntValue("couponId")) {
                    holder.imgCheckbox.setImageResource(R.mipmap.icon_checked_circle);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent for its layout params but not attached to it, since
        // RecyclerView adds the view itself.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_coupons, parent, false));
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_currency)
        TextView txtCurrency;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.btn_use)
        RCRelativeLayout btnUse;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.img_checkbox)
        ImageView imgCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
