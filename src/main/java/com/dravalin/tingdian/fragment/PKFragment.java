/*
 * Shows a PK screen as one vertical list: row 0 holds up to two sponsor activity cards in a
 * two-column grid with a link to the full list, row 1 holds an add-friend entry, and every later
 * row is one ranking entry. loadData fires two independent POST requests. Their success callbacks
 * parse the "value" array inside "data", then on the UI thread replace sponsorActivities or
 * rankingList as a whole, notify the adapter and stop the pull-to-refresh animation. Loading runs
 * on view creation, on becoming visible, on resume while visible and on pull-to-refresh. Tapping a
 * ranking row's like area either toggles a like through addLike or, on a row flagged isMe, opens
 * the like-list dialog.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.PKActivityListActivity;
import com.dravalin.tingdian.activity.PKActivityOverviewActivity;
import com.dravalin.tingdian.activity.PKFriendSelectorActivity;
import com.dravalin.tingdian.adapter.PKSponsorCardAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.PKActivityModel;
import com.dravalin.tingdian.model.PKRankingModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PKFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view_pk)
    RecyclerView recyclerViewPK;

    /**
     * Single adapter for the whole page; it is built in initView, so the network callbacks check
     * it for null before notifying.
     */
    private PKMainAdapter mainAdapter;
    /**
     * Replaced as a whole by loadActivityList on the UI thread; the header shows at most its first
     * two entries.
     */
    private List<PKActivityModel> sponsorActivities = new ArrayList<>();
    /**
     * Ranking rows in display order; list index i is shown at adapter position i + 2 with rank i +
     * 1.
     */
    private List<PKRankingModel> rankingList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk;
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        recyclerViewPK.setLayoutManager(new LinearLayoutManager(activity));
        mainAdapter = new PKMainAdapter();
        recyclerViewPK.setAdapter(mainAdapter);
        // First fetch runs as soon as the list and adapter exist; onVisibleLoad, onResume and
        // pull-to-refresh repeat it, and each call sends both requests again.
        loadData();
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the Tab appears, we need to refresh the data
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads both lists; the animation is stopped by the load callbacks, not
        // here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * Posts the friend's id to the like endpoint and, on success, flips the local isLike and
     * likeNum to match; index is the ranking-list index, not the adapter position.
     */
    private void addLike(PKRankingModel rankingModel, int index) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vipInfoId", rankingModel.friendId);
        
        HttpRequest.request(activity, "post", ApiConstant.VIP_FRIEND_ADD_LIKE, 2, params, null, new Block() {
            // On success, a liked row with likeNum 3 becomes not liked with 2, an unliked row with
            // 3 becomes liked with 4, and the decrement is floored at 0.
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                // Success: Update model and refresh UI
                activity.runOnUiThread(() -> {
                    // Flips from the model's state when the response arrives, so repeated taps
                    // stay in step with the server's toggles.
                    if (rankingModel.isLike) {
                        // Unlike operation
                        rankingModel.likeNum = Math.max(0, rankingModel.likeNum - 1);
                        rankingModel.isLike = false;
                    } else {
                        // Like operation
                        rankingModel.likeNum++;
                        rankingModel.isLike = true;
                    }
                    
                    // Only the touched row is rebound; the +2 skips the header and section rows,
                    // e.g. ranking index 0 is adapter position 2.
                    if (mainAdapter != null) {
                        // Update the specific item in the adapter
                        mainAdapter.notifyItemChanged(index + 2);
                    }
                });
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                // Failed
                activity.runOnUiThread(() -> {
                    // Shows the server's msg when the failure JSON carries one, otherwise a fixed
                    // fallback text.
                    ToastUtils.info(activity, result.getString("msg") != null ? result.getString("msg") : "点赞失败");
                });
            }
        }, null);
    }

    /**
     * Fires both requests without either waiting for the other, so the two lists and the refresh
     * stop can arrive in either order.
     */
    private void loadData(){
        loadActivityList();
        loadRankingData();
    }

    private void loadActivityList() {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike loadRankingData, this also passes a block whose callback() stops the refresh
        // animation, separate from the success path.
        HttpRequest.request(activity, "post", ApiConstant.PK_GET_ACTIVITY_LIST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                refreshLayout.finishRefresh(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                // An absent data object or value array leaves the current list untouched and does
                // not stop the refresh on this path.
                JSONObject data = json.getJSONObject("data");
                if (data == null) return;
                JSONArray arr = data.getJSONArray("value");
                if (arr != null) {
                    // Parsing happens in the callback into a local list; only the field swap and
                    // notification are posted to the UI thread, so the adapter only sees a fully
                    // built list.
                    List<PKActivityModel> list = new ArrayList<>();
                    for (int i = 0; i < arr.size(); i++) {
                        list.add(new PKActivityModel(arr.getJSONObject(i)));
                    }
                    activity.runOnUiThread(() -> {
                        sponsorActivities = list;
                        if (mainAdapter != null) {
                            // A full refresh is used because the header's cards and every position
                            // after it can change together.
                            mainAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefresh(0);
                    });
                }
            }
        }, null, null);
    }

    private void loadRankingData() {
        HashMap<String, Object> params = new HashMap<>();
        // Same parse-and-swap flow as loadActivityList, against the ranking endpoint and with no
        // extra block ahead of the success block.
        HttpRequest.request(activity, "post", ApiConstant.VIP_FRIEND_SPECIAL_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                JSONObject data = json.getJSONObject("data");
                if (data == null) return;
                JSONArray arr = data.getJSONArray("value");
                if (arr != null) {
                    List<PKRankingModel> list = new ArrayList<>();
                    for (int i = 0; i < arr.size(); i++) {
                        list.add(new PKRankingModel(arr.getJSONObject(i)));
                    }
                    activity.runOnUiThread(() -> {
                        rankingList = list;
                        if (mainAdapter != null) {
                            mainAdapter.notifyDataSetChanged();
                        }
                        // Stop refresh animation
                        refreshLayout.finishRefresh(0);
                    });
                }
            }
        }, null, null);
    }

    /**
     * Holds the header's more link and its nested sponsor grid, which bindHeader reconfigures on
     * every bind.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        RecyclerView sponsorsRecyclerView;
        HeaderViewHolder(View view) {
            super(view);
            moreLayout = view.findViewById(R.id.layout_more);
            sponsorsRecyclerView = view.findViewById(R.id.recycler_view_sponsors);
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addFriendLayout;
        SectionViewHolder(View view) {
            super(view);
            addFriendLayout = view.findViewById(R.id.layout_add_friend);
        }
    }

    /**
     * Views of one ranking row; likeLayout is the tap target that either likes or opens the like
     * list.
     */
    static class RankingViewHolder extends RecyclerView.ViewHolder {
        ImageView rankIconView;
        TextView rankNumberView;
        ImageView avatarView;
        TextView userNameView;
        TextView wordCountView;
        TextView likeCountView;
        ImageView likeIconView;
        View likeLayout;

        RankingViewHolder(View view) {
            super(view);
            rankIconView = view.findViewById(R.id.img_rank_icon);
            rankNumberView = view.findViewById(R.id.txt_rank_number);
            avatarView = view.findViewById(R.id.img_avatar);
            userNameView = view.findViewById(R.id.txt_user_name);
            wordCountView = view.findViewById(R.id.txt_word_count);
            likeCountView = view.findViewById(R.id.txt_like_count);
            likeIconView = view.findViewById(R.id.img_like);
            likeLayout = view.findViewById(R.id.layout_like);
        }
    }

    /**
     * Chooses view types by position alone: 0 is the header, 1 the section and everything after a
     * ranking row, so the first two rows exist even while both lists are empty.
     */
    private class PKMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_SECTION = 1;
        private static final int TYPE_RANKING = 2;

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_HEADER;
            if (position == 1) return TYPE_SECTION;
            return TYPE_RANKING;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            if (viewType == TYPE_HEADER) {
                View view = inflater.inflate(R.layout.recycler_view_pk_header, parent, false);
                return new HeaderViewHolder(view);
            } else if (viewType == TYPE_SECTION) {
                View view = inflater.inflate(R.layout.recycler_view_pk_section_header, parent, false);
                return new SectionViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.recycler_view_pk_ranking_item, parent, false);
                return new RankingViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                bindHeader((HeaderViewHolder) holder);
            } else if (holder instanceof SectionViewHolder) {
                bindSection((SectionViewHolder) holder);
            } else if (holder instanceof RankingViewHolder) {
                // Converts the adapter position back to a ranking index, e.g. position 5 is
                // rankingList index 3 and is shown as rank 4.
                int rankingIndex = position - 2;
                bindRanking((RankingViewHolder) holder, rankingIndex);
            }
        }

        private void bindHeader(HeaderViewHolder holder) {
            // The more link appears only when there are cards beyond the two shown, e.g. 3
            // activities give 2 cards plus the link, while 2 give 2 cards and no link.
            holder.moreLayout.setVisibility(sponsorActivities.size() > 2 ? View.VISIBLE : View.GONE);
            holder.moreLayout.setOnClickListener(v -> {
                IntentUtils.showIntent(activity, PKActivityListActivity.class);
            });
            
            // Setup RecyclerView
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            // A new grid manager and card adapter are set on each bind, so the nested list always
            // reflects the current sponsorActivities.
            holder.sponsorsRecyclerView.setLayoutManager(layoutManager);
            
            // The header is rebound on every notifyDataSetChanged; without this check each bind
            // would add another decoration and the gaps would keep widening.
            if (holder.sponsorsRecyclerView.getItemDecorationCount() == 0) {
                holder.sponsorsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // 5dp per side: even positions get a right inset and odd ones a left
                        // inset, making a 10dp gutter, e.g. 15px each and 30px in total at density
                        // 3.
                        int space = (int) (5 * activity.getResources().getDisplayMetrics().density);
                        int position = parent.getChildAdapterPosition(view);
                        if (position % 2 == 0) {
                            outRect.right = space;
                        } else {
                            outRect.left = space;
                        }
                    }
                });
            }

            // subList is a view of the current list holding its first two cards; lists of two or
            // fewer are shown as they are.
            List<PKActivityModel> displayList = sponsorActivities.size() > 2 ? sponsorActivities.subList(0, 2) : sponsorActivities;
            PKSponsorCardAdapter sponsorAdapter = new PKSponsorCardAdapter(activity, displayList);
            sponsorAdapter.setOnItemClickListener((view, item) -> {
                if (item instanceof PKActivityModel) {
                    PKActivityModel activity = (PKActivityModel) item;
                    // Opens the overview screen with the tapped card's activityId passed as a Long
                    // extra under "activityId".
                    IntentUtils.showIntent(PKFragment.this.activity, PKActivityOverviewActivity.class, "activityId", Long.valueOf(activity.activityId));
                }
            });
            holder.sponsorsRecyclerView.setAdapter(sponsorAdapter);
        }

        private void bindSection(SectionViewHolder holder) {
            holder.addFriendLayout.setOnClickListener(v -> {
                IntentUtils.showIntent(activity, PKFriendSelectorActivity.class);
            });
        }

        @SuppressLint("SetTextI18n")
        private void bindRanking(RankingViewHolder holder, int mainIndex) {
            // Skips binding when the index falls outside rankingList.
            if (mainIndex < 0 || mainIndex >= rankingList.size()) return;
            PKRankingModel item = rankingList.get(mainIndex);
            int rank = mainIndex + 1;
            // Rows whose isFriend equals 9 get the isMe colours and like-area behaviour below.
            boolean isMe = item.isFriend == 9;

            // Set rank display based on rank value
            if (rank <= 3) {
                // Top 3 ranks: display icon
                holder.rankIconView.setVisibility(View.VISIBLE);
                holder.rankNumberView.setVisibility(View.GONE);
                String iconName = rank == 1 ? "icon_rank_gold" : (rank == 2 ? "icon_rank_silver" : "icon_rank_bronze");
                // Rank icons are looked up by drawable name at runtime; getIdentifier returns 0
                // when no such drawable exists, and then the icon view keeps whatever image it
                // already had.
                int resId = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());
                if (resId != 0) {
                    holder.rankIconView.setImageResource(resId);
                }
            } else {
                // Rank >= 4: display number
                holder.rankIconView.setVisibility(View.GONE);
                holder.rankNumberView.setVisibility(View.VISIBLE);
                holder.rankNumberView.setText(String.valueOf(rank));
            }

            // Load avatar
            float radius = 4 * activity.getResources().getDisplayMetrics().density;
            // Crops to fill first, then rounds 4dp corners, e.g. 8px at density 2; the same
            // placeholder covers loading and load errors.
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                    new CenterCrop(),
                    new RoundedCorners((int) radius)
            );
            RequestOptions requestOptions = new RequestOptions()
                    .transform(Bitmap.class, multiTransformation)
                    .placeholder(R.mipmap.img_placeholder_square)
                    .error(R.mipmap.img_placeholder_square);
            Glide.with(activity)
                    .load(item.headImg)
                    .apply(requestOptions)
                    .into(holder.avatarView);

            // Set user name
            // Use nickName, if empty then use realName
            String displayName = (item.nickName != null && !item.nickName.isEmpty()) ? item.nickName : item.realName;
            holder.userNameView.setText(displayName);
            // Purple text for me
            holder.userNameView.setTextColor(isMe ? Color.parseColor("#664FCB") : Color.parseColor("#333333"));

            // Set word count
            holder.wordCountView.setText(item.wordNum + "词");
            // Purple text for me
            holder.wordCountView.setTextColor(isMe ? Color.parseColor("#664FCB") : Color.parseColor("#666666"));

            // Set like count & icon
            if (item.likeNum > 0) {
                // A zero like count hides the number instead of showing 0.
                holder.likeCountView.setVisibility(View.VISIBLE);
                holder.likeCountView.setText(String.valueOf(item.likeNum));
                holder.likeCountView.setTextColor(isMe ? Color.parseColor("#664FCB") : Color.parseColor("#999999"));
            } else {
                holder.likeCountView.setVisibility(View.GONE);
            }

            // The heart icon follows isLike and is looked up by name, like the rank icons.
            String likeIconName = item.isLike ? "ic_heart_selected" : "ic_heart_default";
            int likeIconResId = activity.getResources().getIdentifier(likeIconName, "drawable", activity.getPackageName());
            if (likeIconResId != 0) {
                holder.likeIconView.setImageResource(likeIconResId);
            }

            // mainIndex is captured at bind time and passed to addLike so the success path can
            // redraw this row.
            holder.likeLayout.setOnClickListener(v -> {
                if (isMe) {
                    if (item.likeNum > 0){
                        // On the isMe row the like list opens only when there is at least one
                        // like; with none the tap does nothing.
                        new PKLikeListDialogFragment().show(getChildFragmentManager(), "likeList");
                    }
                } else {
                    // Call add like API
                    addLike(item, mainIndex);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Two fixed rows plus one per ranking entry, e.g. 10 rankings give 12 items.
            return rankingList.size() + 2;
        }
    }
}
