/*
 * Shows the PK activities as a two-column grid of cards. initData builds the adapter and spacing,
 * then loadActivityList asks the server for the list. The callback turns each entry of data.value
 * into a PKActivityModel and swaps the result into the activities list on the UI thread. The
 * ActivityGridAdapter reads that same list. Tapping a card opens PKActivityOverviewActivity with
 * the card's activityId as an extra.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.PKActivityModel;
import com.dravalin.tingdian.model.PKSponsorModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 擂台赛活动列表页
 */
@SuppressLint("NonConstantResourceId")
public class PKActivityListActivity extends BaseActivity {

    /**
     * Filled in by PKActivityListActivity_ViewBinding; initData relies on it being non-null.
     */
    @BindView(R.id.recycler_view_activities)
    RecyclerView recyclerViewActivities;

    /**
     * The only data the adapter reads. The network callback changes it, always on the UI thread,
     * by clearing it and refilling it in one step.
     */
    private List<PKActivityModel> activities = new ArrayList<>();
    private ActivityGridAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk_activity_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Logger.d("InitView " + this.getClass().toString());
        // The adapter must exist before loadActivityList runs, because its callback calls
        // notifyDataSetChanged on it.
        adapter = new ActivityGridAdapter();
        recyclerViewActivities.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewActivities.setAdapter(adapter);
        // Converts 12dp to pixels. At a density of 3.0 this gives 36 px.
        int spacing = (int) (12 * getResources().getDisplayMetrics().density);
        recyclerViewActivities.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // While an item is being removed this can be NO_POSITION (-1). Since -1 % 2 is -1,
                // such a view gets the right-column offsets.
                int pos = parent.getChildAdapterPosition(view);
                // At 36 px spacing, position 0 gets left 36 and right 18, and position 1 gets left
                // 18 and right 36. The middle gap is therefore 18 + 18 = 36, equal to the outer
                // edges. Top and bottom of 18 each give 36 between rows.
                int column = pos % 2;
                outRect.left = (column == 0) ? spacing : spacing / 2;
                outRect.right = (column == 0) ? spacing / 2 : spacing;
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
            }
        });
        loadActivityList();
    }

    /** 加载活动列表 */
    private void loadActivityList() {
        // No filters are sent, so the whole list is requested.
        HashMap<String, Object> params = new HashMap<>();
        // No failure block is passed, so an error leaves the grid as it was.
        HttpRequest.request(this, "post", ApiConstant.PK_GET_ACTIVITY_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject jsonObject) {
                com.alibaba.fastjson.JSONObject dataObj = jsonObject.getJSONObject("data");
                // A response without data keeps the current list shown.
                if (dataObj == null) return;
                JSONArray array = dataObj.getJSONArray("value");
                ArrayList<PKActivityModel> list = new ArrayList<>();
                // If data has no value array, an empty list is swapped in and the grid is cleared.
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        list.add(new PKActivityModel(array.getJSONObject(i)));
                    }
                }
                // The list is fully built before the swap, so the adapter never sees a half-filled
                // list.
                runOnUiThread(() -> {
                    activities.clear();
                    activities.addAll(list);
                    adapter.notifyDataSetChanged();
                });
            }
        }, null, null);
    }

    @OnClick(R.id.btn_nav_back)
    void onBackClick() {
        finish();
    }

    // MARK: - Adapter

    private class ActivityGridAdapter extends RecyclerView.Adapter<ActivityGridAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PKActivityListActivity.this).inflate(R.layout.recycler_view_pk_sponsor_card, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            PKActivityModel model = activities.get(position);
            holder.txtActivityTitle.setText(model.activityName);
            holder.txtViewCount.setText(String.valueOf(model.viewCount));
            // Clearing Glide cancels any pending load into this recycled view, so it cannot show
            // the previous card's poster.
            if (model.posterUrl != null && !model.posterUrl.isEmpty()) {
                Glide.with(PKActivityListActivity.this).load(model.posterUrl).into(holder.imgActivity);
            } else {
                Glide.with(PKActivityListActivity.this).clear(holder.imgActivity);
                holder.imgActivity.setImageDrawable(null);
            }
            // 显示赞助商名称
            if (model.sponsorList != null && !model.sponsorList.isEmpty()) {
                // Only the first sponsor's name is shown on the card.
                holder.txtSponsorName.setText(model.sponsorList.get(0).unitName);
            } else {
                // Reset explicitly because the holder may be recycled from a card that had a
                // sponsor.
                holder.txtSponsorName.setText("");
            }
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(PKActivityListActivity.this, PKActivityOverviewActivity.class);
                // The overview screen reads this in its initViews, first with getLongExtra under
                // the same key.
                intent.putExtra("activityId", model.activityId);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() { return activities.size(); }

        /**
         * Looks up the card's subviews once per inflated view, so binding does not search the view
         * tree again.
         */
        class VH extends RecyclerView.ViewHolder {
            TextView txtSponsorName;
            TextView txtActivityTitle;
            TextView txtViewCount;
            android.widget.ImageView imgActivity;
            VH(@NonNull View itemView) {
                super(itemView);
                txtSponsorName = itemView.findViewById(R.id.txt_sponsor_name);
                txtActivityTitle = itemView.findViewById(R.id.txt_activity_title);
                txtViewCount = itemView.findViewById(R.id.txt_view_count);
                imgActivity = itemView.findViewById(R.id.img_activity);
            }
        }
    }
}
