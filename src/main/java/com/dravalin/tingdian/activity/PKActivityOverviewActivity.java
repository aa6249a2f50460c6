/*
 * Shows one PK activity: cover, title, sponsor and organizer cards, rules HTML in a WebView, and a
 * champion team grid. initViews takes the activity id from the intent. initData sets up the
 * WebView, then logs a click and loads the details, or finishes if there is no id. The details
 * callback stores the activity field and calls configureWithData on the UI thread, which fills the
 * views and then requests the champion team. The activity field stays null until the details
 * arrive, and configureWithData, setupSponsorCards and onDetailClick all read it.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.PKActivityModel;
import com.dravalin.tingdian.model.PKSponsorModel;
import com.dravalin.tingdian.model.PKTeamMemberModel;
import com.dravalin.tingdian.model.PKTeamModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 擂台赛活动总览页
 */
@SuppressLint("NonConstantResourceId")
public class PKActivityOverviewActivity extends BaseActivity {

    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.layout_sponsors_container)
    LinearLayout layoutSponsorsContainer;
    @BindView(R.id.txt_activity_title)
    TextView txtActivityTitle;
    @BindView(R.id.txt_champion_desc)
    TextView txtChampionDesc;
    @BindView(R.id.txt_champion_team_name)
    TextView txtChampionTeamName;
    @BindView(R.id.recycler_view_champions)
    RecyclerView recyclerViewChampions;
    @BindView(R.id.webview_rules_content)
    WebView webviewRulesContent;
    @BindView(R.id.txt_detail_button)
    TextView txtDetailButton;

    /**
     * A value of 0 means no id was found. initData only goes on when it is positive.
     */
    private long activityId;
    private PKActivityModel activity;
    /** 当前展示的主办/赞助列表 */
    private List<PKSponsorModel> displayUnitAndSponsorList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk_overview;
    }

    @Override
    protected void initViews() {
        // The list screen puts the id under this key, so this is the first source tried.
        activityId = getIntent().getLongExtra("activityId", 0);
        if (activityId == 0) {
            // Second source: an extra under the same key that is a Serializable. Only a Long is
            // accepted; any other type leaves the id at 0.
            Serializable extra = getIntent().getSerializableExtra("activityId");
            if (extra instanceof Long) activityId = (Long) extra;
        }
        if (activityId == 0) {
            // Last source: a whole PKActivityModel passed under "activity", from which the id is
            // taken.
            PKActivityModel model = (PKActivityModel) getIntent().getSerializableExtra("activity");
            if (model != null) {
                activityId = model.activityId;
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Logger.d("InitView " + this.getClass().toString());

        // 配置 WebView 富文本
        WebSettings webSettings = webviewRulesContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webviewRulesContent.setBackgroundColor(0); // 透明背景
        webviewRulesContent.setVerticalScrollBarEnabled(false);
        webviewRulesContent.setHorizontalScrollBarEnabled(false);
        // The content height can still be 0, or change after layout, when the page reports
        // finished. Re-measuring after 80 ms and 180 ms catches the final height. A repeat costs
        // little because applyRulesWebViewHeight skips an unchanged height.
        webviewRulesContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshRulesWebViewHeight();
                // 延迟再重算两次高度
                view.postDelayed(() -> refreshRulesWebViewHeight(), 80);
                view.postDelayed(() -> refreshRulesWebViewHeight(), 180);
            }
        });

        // A zero or negative id sends no request and closes the screen.
        if (activityId > 0) {
            // The click log is fire-and-forget: both its callbacks ignore the response.
            addClickLog(activityId);
            loadActivityDetail(activityId);
        } else {
            finish();
        }
    }

    /** 记录点击日志 */
    private void addClickLog(long activityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        HttpRequest.request(this, "post", ApiConstant.PK_ADD_CLICK_LOG, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject jsonObject) {
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject jsonObject) {
            }
        }, null);
    }

    /** 加载活动详情 */
    private void loadActivityDetail(long activityId) {
        // The spinner is dismissed in both the success and failure callbacks.
        LoadingUtils loading = LoadingUtils.create(this).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        HttpRequest.request(this, "post", ApiConstant.PK_ACTIVITY_INFO, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject jsonObject) {
                com.alibaba.fastjson.JSONObject dataObj = jsonObject.getJSONObject("data");
                loading.dismiss();
                // With no data the spinner is gone and the page stays unfilled, with no message
                // shown.
                if (dataObj == null) return;
                // Assigned before posting to the UI thread, because configureWithData reads the
                // field and not a parameter.
                activity = new PKActivityModel(dataObj);
                runOnUiThread(() -> configureWithData());
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject jsonObject) {
                loading.dismiss();
                runOnUiThread(() -> ToastUtils.info(
                        PKActivityOverviewActivity.this,
                        jsonObject.getString("msg") != null ? jsonObject.getString("msg") : "获取活动详情失败"));
            }
        }, null);
    }

    /** 用数据填充页面 */
    private void configureWithData() {
        // Also protects against being called before the details have loaded.
        if (activity == null) return;

        // 封面图
        if (activity.posterUrl != null && !activity.posterUrl.isEmpty()) {
            // There is no else branch, so a missing poster leaves the cover as the layout defines
            // it.
            Glide.with(this).load(activity.posterUrl).into(imgCover);
        }

        txtActivityTitle.setText(activity.activityName);

        // overFlag 为 1 时隐藏冠军描述
        txtChampionDesc.setVisibility(activity.overFlag == 1 ? View.GONE : View.VISIBLE);

        // 主办单位列表：同时添加 unitList 和 sponsorList
        setupSponsorCards();

        // 规则富文本
        if (activity.desc != null && !activity.desc.isEmpty()) {
            // The description is inserted as-is into the body. The viewport tag stops zooming, and
            // the style sets the font, a grey colour and no margins.
            String html = "<html><head>"
                    + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'/>"
                    + "<style>body{font-family:sans-serif;font-size:14px;color:#666;margin:0;padding:0;"
                    + "word-wrap:break-word;}</style>"
                    + "</head><body>"
                    + activity.desc
                    + "</body></html>";
            webviewRulesContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            // An empty description shows a grey placeholder page instead of a blank WebView.
            webviewRulesContent.loadDataWithBaseURL(null,
                    "<html><head>"
                            + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'/>"
                            + "</head><body style='margin:0;color:#999;font-size:14px;'>暂无规则</body></html>",
                    "text/html", "UTF-8", null);
        }

        // 冠军队伍
        loadChampionTeam(activity.activityId);
    }

    private void refreshRulesWebViewHeight() {
        // getContentHeight is in CSS pixels and is scaled by screen density. For example, 250 at
        // density 2.75 gives 687.5, rounded up to 688 px.
        int height = (int) Math.ceil(webviewRulesContent.getContentHeight() * getResources().getDisplayMetrics().density);
        if (height > 0) {
            applyRulesWebViewHeight(height);
            return;
        }
        // getContentHeight 为 0 时，通过 JS 读取 scrollHeight。
        webviewRulesContent.evaluateJavascript(
                "Math.max(document.body.scrollHeight, document.documentElement.scrollHeight).toString()",
                value -> {
                    if (value == null) return;
                    try {
                        float jsHeight = Float.parseFloat(value.replace("\"", "").trim());
                        if (jsHeight <= 0) return;
                        applyRulesWebViewHeight((int) Math.ceil(jsHeight * getResources().getDisplayMetrics().density));
                    } catch (Exception ignored) {
                    }
                });
    }

    private void applyRulesWebViewHeight(int heightPx) {
        ViewGroup.LayoutParams params = webviewRulesContent.getLayoutParams();
        // Does nothing without layout params, or when the height is unchanged, which avoids an
        // extra relayout on repeated measurements.
        if (params == null || params.height == heightPx) return;
        // 至少给 1 个像素
        params.height = Math.max(heightPx, 1);
        webviewRulesContent.setLayoutParams(params);
    }

    /** 加载冠军队伍 */
    private void loadChampionTeam(long activityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        HttpRequest.request(this, "post", ApiConstant.PK_CHAMPION_TEAM, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(com.alibaba.fastjson.JSONObject jsonObject) {
                com.alibaba.fastjson.JSONObject dataObj = jsonObject.getJSONObject("data");
                // Without data, the team name and the grid stay as the layout defines them.
                if (dataObj == null) return;
                PKTeamModel teamModel = new PKTeamModel(dataObj);
                runOnUiThread(() -> {
                    txtChampionTeamName.setText(teamModel.teamName);
                    setupChampionMembers(teamModel.teamUserList);
                });
            }
        }, null, null);
    }

    /** 配置冠军队伍列表 */
    private void setupChampionMembers(List<PKTeamMemberModel> members) {
        // An empty or missing member list leaves the grid without an adapter.
        if (members == null || members.isEmpty()) return;
        // Three columns, with a new adapter on every call.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerViewChampions.setLayoutManager(layoutManager);
        recyclerViewChampions.setAdapter(new ChampionMemberAdapter(members));
    }

    // 将主办单位和赞助商单位合并到卡片列表中
    private void setupSponsorCards() {
        // Clears both the views and the list so a second call does not duplicate cards.
        layoutSponsorsContainer.removeAllViews();
        displayUnitAndSponsorList.clear();

        // 先添加赞助商(主办单位排在后面)
        if (activity.sponsorList != null) {
            displayUnitAndSponsorList.addAll(activity.sponsorList);
        }
        if (activity.unitList != null) {
            displayUnitAndSponsorList.addAll(activity.unitList);
        }

        for (int i = 0; i < displayUnitAndSponsorList.size(); i++) {
            PKSponsorModel sponsor = displayUnitAndSponsorList.get(i);
            // Inflated without attaching, so the margin params built below are the ones applied by
            // addView.
            View card = LayoutInflater.from(this).inflate(R.layout.view_pk_organizer_card, layoutSponsorsContainer, false);

            TextView txtName = card.findViewById(R.id.txt_organizer_name);
            TextView txtIntro = card.findViewById(R.id.txt_organizer_intro);
            TextView txtViewWebsite = card.findViewById(R.id.txt_view_website);
            ImageView imgLogo = card.findViewById(R.id.img_organizer_logo);

            txtName.setText(sponsor.unitName);
            txtIntro.setText(sponsor.remark);
            // 记录当前点击的卡片索引
            final int finalIndex = i;
            txtViewWebsite.setOnClickListener(v -> onSponsorCardClicked(finalIndex));
            card.setOnClickListener(v -> onSponsorCardClicked(finalIndex));

            if (sponsor.logoUrl != null && !sponsor.logoUrl.isEmpty()) {
                Glide.with(this).load(sponsor.logoUrl).into(imgLogo);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Every card, including the first, gets a 10dp top margin.
            lp.topMargin = (int) (10 * getResources().getDisplayMetrics().density);
            layoutSponsorsContainer.addView(card, lp);
        }
    }

    /**
     * 点击赞助商卡片：使用 displayUnitAndSponsorList[index].websiteUrl 跳转
     */
    private void onSponsorCardClicked(int index) {
        // Ignores an index beyond a list that may have been rebuilt shorter since the card was
        // made.
        if (index >= displayUnitAndSponsorList.size()) return;
        PKSponsorModel sponsor = displayUnitAndSponsorList.get(index);
        // A card without a website URL does nothing when tapped.
        if (sponsor.websiteUrl == null || sponsor.websiteUrl.isEmpty()) return;
        IntentUtils.showIntent(this, WebviewActivity.class,
                new String[]{"title", "url"},
                new String[]{
                        sponsor.unitName != null && !sponsor.unitName.isEmpty() ? sponsor.unitName : "官网介绍",
                        sponsor.websiteUrl
                });
    }

    @OnClick(R.id.btn_nav_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.txt_detail_button)
    void onDetailClick() {
        // Tapping before the details arrive does nothing, because activity is still null.
        if (activity != null) {
            IntentUtils.showIntent(this, PKActivityDetailActivity.class, "activity", activity);
        }
    }

    // MARK: - Champion Member Adapter

    private class ChampionMemberAdapter extends RecyclerView.Adapter<ChampionMemberAdapter.VH> {
        /**
         * Holds the caller's list reference. getItemCount and onBindViewHolder both read it.
         */
        private final List<PKTeamMemberModel> members;

        ChampionMemberAdapter(List<PKTeamMemberModel> members) {
            this.members = members;
        }

        class VH extends RecyclerView.ViewHolder {
            ImageView imgChampionAvatar;
            TextView txtChampionName;

            VH(@NonNull View itemView) {
                super(itemView);
                imgChampionAvatar = itemView.findViewById(R.id.img_champion_avatar);
                txtChampionName = itemView.findViewById(R.id.txt_champion_name);
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PKActivityOverviewActivity.this).inflate(R.layout.recycler_view_pk_champion_member, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            PKTeamMemberModel member = members.get(position);
            // Shows the real name when there is one, otherwise the nickname.
            holder.txtChampionName.setText(member.realName != null && !member.realName.isEmpty() ? member.realName : member.nickName);
            // A 4dp corner radius. The placeholder image is also used when loading fails.
            int cornerPx = (int) (4 * getResources().getDisplayMetrics().density);
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(cornerPx))
                    .placeholder(R.mipmap.img_placeholder_square)
                    .error(R.mipmap.img_placeholder_square);
            Glide.with(PKActivityOverviewActivity.this)
                    .load(member.headImg)
                    .apply(options)
                    .into(holder.imgChampionAvatar);
            // 设置点击事件，跳转到用户主页
            holder.itemView.setOnClickListener(v -> {
                // Only a positive vipInfoId opens the user's home page. It is passed as a string
                // under "id".
                if (member.vipInfoId > 0) {
                    IntentUtils.showIntent(
                            PKActivityOverviewActivity.this,
                            UserHomeActivity.class,
                            "id",
                            String.valueOf(member.vipInfoId)
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }
}
