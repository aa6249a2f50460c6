/*
 * Lists a user's orders from a fastjson array. For an order with a gift entry, it shows a give
 * button whose state follows that gift's status. Each row shows the order name with its source
 * type, the validity range, the order time, the amount and the goods name, and is tagged with its
 * JSON object for the click listener. A giftable order opens MyVipGiveActivity through IntentUtils
 * with the gift's order id, the order name and the goods price. setData replaces the array and
 * redraws all rows.
 */
package com.dravalin.tingdian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MyVipGiveActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class MyOrdersRecyclerViewAdapter extends RecyclerView.Adapter<MyOrdersRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private JSONArray dataArr;
    private final HashMap<String, String> unitMaps = new HashMap<>();
    private RecyclerViewOnItemClickListener mOnItemClickListener;
    public MyOrdersRecyclerViewAdapter(Context _context, JSONArray dataArr) {
        mInflater = LayoutInflater.from(_context);
        mContext = _context;
        this.dataArr = dataArr;
        unitMaps.put("year", "年");
        unitMaps.put("month", "月");
        unitMaps.put("week", "周");
        unitMaps.put("day", "天");
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        mOnItemClickListener.onItemClick(v, v.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_worth)
        TextView txtWorth;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_amount)
        TextView txtAmount;
        @BindView(R.id.btn_give)
        RelativeLayout btnGive;
        @BindView(R.id.txt_give)
        TextView txtGive;
        @BindView(R.id.txt_target)
        TextView txtTarget;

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

        String goodsUnit = data.getString("goodsUnit");

        // With orderName "A" and sourceTypeName "B", the title reads "A（B）"; an empty or missing
        // source type leaves just "A". The full-width brackets are part of the text.
        viewHolder.txtTitle.setText(String.format("%s%s", data.getString("orderName"), StringUtils.isNotEmpty(data.getString("sourceTypeName")) ? String.format("（%s）", data.getString("sourceTypeName")) : ""));

        // Missing dates print as the word null because of the %s formatting.
        viewHolder.txtDate.setText(String.format("有效期：%s ~ %s", data.getString("beginDate"), data.getString("endDate")));
        viewHolder.txtTime.setText(String.format("订单时间：%s", data.getString("orderDate")));

        viewHolder.txtAmount.setText(String.format("￥%s", data.getString("amount")));
        viewHolder.txtWorth.setText(String.format("价值 %s", data.getString("goodsName")));

        // The button, its enabled state and the target line are reset on every bind because
        // holders are reused; only the gift branch below turns them back on.
        viewHolder.btnGive.setVisibility(View.GONE);
        viewHolder.btnGive.setEnabled(false);
        viewHolder.txtTarget.setVisibility(View.GONE);
        // Only the first gift entry is examined, and size is called on the returned array without
        // a null check.
        JSONArray orderGiftEntityList = JsonUtils.getJSONArray(data, "orderGiftEntityList");
        if (orderGiftEntityList.size() > 0){
            final JSONObject gift = orderGiftEntityList.getJSONObject(0);
            int status = gift.getIntValue("status");
            // Status 2 gives an enabled "去赠送" button on the primary background. Status 3 or 4
            // shows a gray "已赠送" label with the recipient line. Any other status leaves the button
            // hidden.
            if (status>=2 && status<=4){
                viewHolder.btnGive.setVisibility(View.VISIBLE);
                if (gift.getIntValue("status") == 2){
                    viewHolder.btnGive.setEnabled(true);
                    viewHolder.txtGive.setText("去赠送");
                    viewHolder.txtGive.setBackgroundResource(R.drawable.bg_primary);
                    // The listener is attached again on each bind and captures this row's gift and
                    // data, so a reused button never opens the previous order.
                    viewHolder.btnGive.setOnClickListener((v) -> {
                        // orderId is formatted as a decimal string and passed under the key
                        // orderGiftId, and goodsPrice is passed under goodsAmount.
                        IntentUtils.showIntent(mContext, MyVipGiveActivity.class, new String[]{"orderGiftId", "goodsName", "goodsAmount"}, new String[]{String.format("%d", gift.getLongValue("orderId")), data.getString("orderName"), gift.getString("goodsPrice")});
                    });
                } else {
                    viewHolder.txtGive.setText("已赠送");
                    viewHolder.txtGive.setBackgroundResource(R.drawable.bg_gray);

                    viewHolder.txtTarget.setVisibility(View.VISIBLE);
                    // The line is cleared first so a reused holder never shows an earlier
                    // recipient.
                    viewHolder.txtTarget.setText("");
                    String targetMobile = gift.getString("targetMobile");
                    // Only the last four digits are shown; for example, "12345678" gives "5678".
                    // Empty or shorter numbers leave the line blank.
                    if (StringUtils.isNotEmpty(targetMobile) && targetMobile.length()>=4) viewHolder.txtTarget.setText(String.format("赠予：尾号%s", targetMobile.substring(targetMobile.length()-4)));
                }
            }
        }
    }


    @NonNull
    @Override
    public MyOrdersRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only the whole row gets the adapter as click listener; the give button receives its own
        // listener in onBindViewHolder.
        ViewHolder vh  = new ViewHolder(mInflater.inflate(R.layout.recycler_view_my_orders, viewGroup, false));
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
