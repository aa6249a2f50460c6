/*
 * Runs the app's home screen. It shows a greeting, a retell score panel that toggles between today
 * and cumulative figures, weekly sign stars, and a pager of the user's learning items that ends
 * with an "add" page. Below these sit two tabbed lists that share one pull-to-refresh layout.
 * Score and learning data are first drawn from a SharedPreferences cache on the first call, then
 * fetched with HttpRequest, cached again and redrawn. EventBus messages, registered in onResume,
 * apply filter changes and reload the lists. pagerAdapter is created in initData and used by
 * initView, parseMyLearn and onResume, so initData must run before any of them.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MySignWeekActivity;
import com.dravalin.tingdian.activity.SceneEnglishFilterActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.activity.TrainingPlanTipsActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.adapter.RollPagerAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.CaptionDialogUtil;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.view.ObservableScrollView;
import com.dravalin.tingdian.view.SceneTrainingListView;
import com.dravalin.tingdian.view.StudentListeningListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_cum_retell_total_score)
    TextView txtCumRetellTotalScore;
    @BindView(R.id.txt_cum_retell_correct_score)
    TextView txtCumRetellCorrectScore;
    @BindView(R.id.img_switch)
    ImageView btnRetellSwitch;
    @BindView(R.id.img_switch_today)
    ImageView btnRetellSwitchToday;
    @BindView(R.id.layout_retell_cum)
    View layoutRetellCum;
    @BindView(R.id.layout_retell_today)
    View layoutRetellToday;
    @BindView(R.id.layout_sign_star)
    LinearLayout layoutSignStar;
    @BindView(R.id.txt_today_retell_total_score)
    TextView txtTodayRetellTotalScore;
    @BindView(R.id.txt_today_retell_correct_score)
    TextView txtTodayRetellCorrectScore;
    @BindView(R.id.tv_tip_right)
    TextView tvTipRight;
    @BindView(R.id.img_praise)
    ImageView imgPraise;
    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.layout_filter_bar)
    LinearLayout layoutFilterBar;
    @BindView(R.id.btn_filter)
    ImageButton btnFilter;
    @BindView(R.id.txt_home_help)
    TextView helpText;
    @BindView(R.id.btn_filter2)
    ImageButton btnFilter2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_scene_english)
    LinearLayout layoutSceneEnglish;
    @BindView(R.id.layout_home_training)
    LinearLayout layoutTraining;
    @BindView(R.id.img_star)
    ImageView imgSignStar;
    @BindView(R.id.lv_home_scene_training)
    SceneTrainingListView sceneTrainingListView;
    @BindView(R.id.rv_home_student_listening)
    StudentListeningListView studentListeningListView;
    @BindView(R.id.layout_home_tabs)
    View layoutHomeTabs;
    @BindView(R.id.layout_tab_0)
    View layoutTab0;
    @BindView(R.id.btn_tab_0)
    View btnTab0;
    @BindView(R.id.layout_tab_1)
    View layoutTab1;
    @BindView(R.id.btn_tab_1)
    View btnTab1;
    @BindView(R.id.btn_training_plan_tips)
    ImageView btnTrainingPlanTips;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;

    /**
     * Final because the same instance is handed to RollPagerAdapter in initData, so it is cleared
     * and refilled in place rather than replaced.
     */
    private final JSONArray myLearnList = new JSONArray();
    /**
     * Both week lists are replaced on every renderHomeData call; they start empty so a tap on the
     * stars before any data arrives sends "[]".
     */
    private JSONArray thisWeekSignList = new JSONArray();
    private JSONArray lastWeekSignList = new JSONArray();
    private RollPagerAdapter pagerAdapter;
    /**
     * Each flag makes its refresher read the cache only on its first run for this fragment
     * instance; later runs go straight to the network.
     */
    private boolean firstRetellIn = true;
    private boolean firstLearnIn = true;
    private boolean showTodayRetell = true;
    /**
     * Stays 0 until the post in initView measures the layout, so until then any scroll position
     * shows the floating filter bar.
     */
    private int filterBarOffset = 0;


    /**
     * Posted on the handler from onResume and from pull-to-refresh so the greeting follows
     * nickname changes.
     */
    Runnable nicknameRefresher = new Runnable() {
        @Override
        public void run() {
            String nickName = getVipInfo().nickName;
            // With one argument isNoneBlank is false for null, empty or whitespace-only text, so
            // any of these falls back to "Stranger", giving "Hi , Stranger !".
            if (!StringUtils.isNoneBlank(nickName)) {
                nickName = "Stranger";
            }
            txtNickname.setText(String.format("Hi , %s !", nickName));
        }
    };


    /**
     * Rebuilds the pager list from a response object, either cached or fresh. Entries flagged
     * isRemove == 1 are dropped, the rest are capped at Constant.MAX_FILMS_ADD in order, and one
     * "plus" entry is appended. For example, 7 items with one removed and a cap of 5 give 5 items
     * plus the add page, so 6 pages.
     */
    private void parseMyLearn(JSONObject result) {
        myLearnList.clear();
        // Also false when "value" is missing, in which case the pager shows only the add page.
        if (result.get("value") instanceof JSONArray) {
            // getIntValue yields 0 for a missing isRemove, so entries without the flag are kept.
            JSONArray films = result.getJSONArray("value").stream().filter(item ->
                    ((JSONObject) item).getIntValue("isRemove") != 1
            ).collect(Collectors.toCollection(JSONArray::new));
            JSONArray data = new JSONArray();
            for (int i = 0; i < films.size(); i++) {
                if (i < Constant.MAX_FILMS_ADD) {
                    data.add(films.getJSONObject(i));
                }
            }
            myLearnList.addAll(data);
        }

        // Trailing entry rendered as the "add" page
        JSONObject tmp = new JSONObject();
        tmp.put("plus", true);
        myLearnList.add(tmp);

        // The adapter receives the same list object it was built with, so this call only triggers
        // its refresh logic.
        pagerAdapter.setData(myLearnList);
    }


    /**
     * Draws the cached score data at once on the first run so the panel is not blank while the
     * request is pending, then always queries the server.
     */
    Runnable retellRefresher = new Runnable() {
        @Override
        public void run() {
            if (firstRetellIn) {
                Object obj = SharedPreferencesUtils.getInstance(getContext()).objectForKey("home_cache_query_retell", "");
                if (obj != null && !obj.toString().isEmpty()) {
                    JSONObject result = JSON.parseObject(obj.toString());
                    renderHomeData(result);
                }
                firstRetellIn = false;
            }
            HashMap<String, Object> params = new HashMap<>();
            // On success the "data" object is cached as a string and rendered. Any exception, such
            // as a missing "data" key, is logged and reported to Bugly, and the previous display
            // is left as it was.
            HttpRequest.request(activity, "post", ApiConstant.QUERY_RETELL, 2, params, null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject result) {
                    super.callbackWithJSONObject(result);
                    try {
                        JSONObject data = result.getJSONObject("data");
                        // The cache is written before rendering so the next first run starts from
                        // the newest response even if rendering throws.
                        SharedPreferencesUtils.getInstance(getContext()).setObject("home_cache_query_retell", data.toJSONString());
                        renderHomeData(data);

                    } catch (Exception e) {
                        Log.e("App Error", e.getMessage(), e);
                        CrashReport.postCatchedException(e);
                    }
                }

            }, null, null);

        }
    };

    @SuppressLint("SetTextI18n")
    private void renderHomeData(JSONObject data) {
        // Groups thousands, so 12345 becomes "12,345"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("###,###");

        String levelName = data.getString("levelName");
        // getIntValue returns 0 for missing keys, so an absent field shows as 0 instead of
        // failing.
        int todaySuc = data.getIntValue("todaySucSentenceScore");
        int todayTotal = data.getIntValue("todayTotalSentenceScore");
        int countSuc = data.getIntValue("countSucSentenceNum");
        int countTotal = data.getIntValue("countTotalSentenceScore");
        String levelRemark = data.getString("levelRemark");

        txtTodayRetellCorrectScore.setText(String.format("%s", df.format(todaySuc)));
        txtCumRetellCorrectScore.setText(String.format("%s", df.format(countSuc)));
        txtTodayRetellTotalScore.setText(String.format("/%s", df.format(todayTotal)));
        // Only the cumulative total carries the sentence unit suffix; the today total shows just
        // "/n".
        txtCumRetellTotalScore.setText(String.format("/%s句", df.format(countTotal)));

        tvTipRight.setText(levelRemark);
        // Praise appears only when something was scored today and all of it was correct: 8 of 8
        // shows it, 0 of 0 and 7 of 8 hide it.
        imgPraise.setVisibility(todayTotal > 0 && todaySuc >= todayTotal ? View.VISIBLE : View.GONE);

        txtLevel.setText(levelName);
        // A level name other than LV1 to LV3 keeps whatever background the view already had.
        if (StringUtils.equals(levelName, "LV1")) {
            txtLevel.setBackgroundResource(R.drawable.bg_level);
        } else if (StringUtils.equals(levelName, "LV2")) {
            txtLevel.setBackgroundResource(R.drawable.bg_level_2);
        } else if (StringUtils.equals(levelName, "LV3")) {
            txtLevel.setBackgroundResource(R.drawable.bg_level_3);
        }

        // The big star lights as soon as today's correct count is above zero.
        imgSignStar.setImageResource(todaySuc > 0 ? R.drawable.icon_star_big_light : R.drawable.icon_star_big_default);
        lastWeekSignList = data.getJSONArray("lastWeekSignList");
        thisWeekSignList = data.getJSONArray("thisWeekSignList");
        // Rendering runs twice on first show (cache, then network) and again on every resume or
        // refresh, so old stars must be removed or they would pile up.
        layoutSignStar.removeAllViews();
        // Always draws five stars and lights the first lastWeekSignList.size() of them. A size of
        // 3 lights three and leaves two default; sizes above 5 light all five.
        for (int i = 1; i <= 5; i++) {
            ImageView view = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_sign_star, layoutSignStar, false);
            view.setImageResource(R.drawable.icon_star_default);
            if (lastWeekSignList.size() >= i) {
                view.setImageResource(R.drawable.icon_star_light);
            }
            layoutSignStar.addView(view);
        }
    }


    private void updateRetellLayout() {
        if (showTodayRetell) {
            layoutRetellToday.setVisibility(View.VISIBLE);
            layoutRetellCum.setVisibility(View.GONE);

        } else {
            layoutRetellToday.setVisibility(View.GONE);
            layoutRetellCum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serves both the inline filter button and the one on the floating bar, passing the current
     * status and sort filters as JSON strings; the handler for MSG_EVENT_SCENE_ENGLISH_FILTER is
     * what applies a new selection.
     */
    @OnClick(value = {R.id.btn_filter, R.id.btn_filter2})
    public void btnFilterOnClick() {
        IntentUtils.showIntent(activity, SceneEnglishFilterActivity.class, new String[]{"status", "sort"}, new String[]{JSON.toJSONString(sceneTrainingListView.getStatusFilter()), JSON.toJSONString(sceneTrainingListView.getSortFilter())});
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass());
        viewPager.setPageMargin(HelperUtils.dip2px(activity, 8));
        // pagerAdapter must already exist here; it is created in initData.
        viewPager.setAdapter(pagerAdapter);
        sceneTrainingListView.setRefreshLayout(refreshLayout);
        studentListeningListView.setRefreshLayout(refreshLayout);
        CaptionDialogUtil.getTimes(activity, Constant.SP_KEY_TRAINING_TIPS_SHOW);
        updateRetellLayout();

        // Scroll position past which the floating filter bar is shown
        layoutSceneEnglish.post(() -> {
            // Section top minus status bar height plus 16dp. For example, Y = 1200px, a 72px
            // status bar and 16dp = 48px at 3x density give an offset of 1176.
            filterBarOffset = Math.round(layoutSceneEnglish.getY() - StatusBarUtils.getStatusBarHeight(activity) + HelperUtils.dip2px(activity, 16));
        });

        studentListeningListView.loadData();
        sceneTrainingListView.loadData();
        loadMyLearn();
        // Keeps the help link grey once the user has opened it, matching the colour set in
        // textHelpOnClick.
        if (SharedPreferencesUtils.getInstance(getContext()).contain("home_help_read")) {
            helpText.setTextColor(0xffa7a7a7);
        }

        // Starts in the tab 0 state, identical to what the tab 0 click handler sets.
        layoutHomeTabs.setBackgroundResource(R.drawable.bg_tab_movie);
        btnTab0.setSelected(true);
        btnTab1.setSelected(false);
        // Tab 0 shows the training and scene sections, hides the listening list and re-enables
        // load-more for paging the scene list.
        layoutTab0.setOnClickListener(v -> {
            layoutHomeTabs.setBackgroundResource(R.drawable.bg_tab_movie);
            btnTab0.setSelected(true);
            btnTab1.setSelected(false);
            layoutTraining.setVisibility(View.VISIBLE);
            layoutSceneEnglish.setVisibility(View.VISIBLE);
            studentListeningListView.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(true);
        });
        // Tab 1 shows only the listening list and turns load-more off, so only pull-to-refresh
        // reloads it.
        layoutTab1.setOnClickListener(v -> {
            layoutHomeTabs.setBackgroundResource(R.drawable.bg_tab_exam);
            btnTab0.setSelected(false);
            btnTab1.setSelected(true);
            layoutTraining.setVisibility(View.GONE);
            layoutSceneEnglish.setVisibility(View.GONE);
            studentListeningListView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        });
    }

    @OnClick(R.id.layout_sign_star)
    public void layoutSignStarOnClick() {
        // Passes both week lists as JSON strings taken from the latest rendered data.
        IntentUtils.showIntent(activity, MySignWeekActivity.class, new String[]{"lastWeekSignList", "thisWeekSignList"}, new String[]{lastWeekSignList.toJSONString(), thisWeekSignList.toJSONString()});
    }


    /**
     * Same cache-then-network pattern as retellRefresher, applied to the learning pager; public so
     * other code can ask for a reload.
     */
    public void loadMyLearn() {
        if (firstLearnIn) {
            Object obj = SharedPreferencesUtils.getInstance(getContext()).objectForKey("home_cache_my_learn", "");
            if (obj != null && !obj.toString().isEmpty()) {
                JSONObject cacheResult = JSON.parseObject(obj.toString());
                parseMyLearn(cacheResult);
            }
            firstLearnIn = false;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("clientDevice", 2);
        // The first Block only forwards to its superclass; the second handles the JSON response.
        HttpRequest.request(activity, "post", ApiConstant.GET_MY_LEARN, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    // The "data" object is cached before parsing, so a parse failure still leaves
                    // the new response in the cache for the next first load.
                    result = result.getJSONObject("data");
                    SharedPreferencesUtils.getInstance(getContext()).setObject("home_cache_my_learn", result.toJSONString());
                    parseMyLearn(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.d(e.getMessage());
                }

            }

        }, null, null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass() + " Visible");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume with the same isRegistered guard, so the fragment stays
        // subscribed while paused and is released only here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEventModel) {
        int message = messageEventModel.getMessage();
        Logger.d(message);
        if (message == Constant.MSG_EVENT_SCENE_ENGLISH_FILTER) {
            JSONObject filter = messageEventModel.getObject();
            // A filter message without an object is ignored, leaving the current filters and list
            // untouched.
            if (filter == null) {
                return;
            }
            sceneTrainingListView.setStatusFilter((SortModel) filter.get("status"));
            sceneTrainingListView.setSortFilter((SortModel) filter.get("sort"));

            // The plain icon means the default state, status sortValue "0" and no sort chosen; any
            // other combination marks both filter buttons as active.
            if (StringUtils.equals(sceneTrainingListView.getStatusFilter().sortValue, "0") &&
                    sceneTrainingListView.getSortFilter() == null) {
                btnFilter.setImageResource(R.mipmap.icon_filter);
                btnFilter2.setImageResource(R.mipmap.icon_filter);
            } else {
                btnFilter.setImageResource(R.mipmap.icon_filter_active);
                btnFilter2.setImageResource(R.mipmap.icon_filter_active);
            }

            sceneTrainingListView.reloadData();

        } else if (message == Constant.MSG_EVENT_MY_LEARN_ON_CHANGE) {

            // A change to the learning set refreshes the pager and also the training list, which
            // is reloaded with its current filters.
            loadMyLearn();
            sceneTrainingListView.reloadData();

        } else if (message == Constant.MSG_EVENT_MY_LEARN_ON_ORDER_CHANGE) {
            // After a reorder the pager jumps back to the first page so the new first item is
            // shown.
            loadMyLearn();
            viewPager.setCurrentItem(0);
        }
    }


    @Override
    protected void initData() {
        // The adapter wraps the shared myLearnList, which every later parseMyLearn call fills in
        // place.
        pagerAdapter = new RollPagerAdapter(activity, myLearnList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard keeps repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every return to the screen refreshes the greeting and the score panel, and redraws the
        // pager.
        handler.post(nicknameRefresher);
        handler.post(retellRefresher);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Both switch icons flip the same flag, so either one swaps between the today and cumulative
     * panels.
     */
    @OnClick(R.id.img_switch)
    public void onRetellSwitchClick() {
        showTodayRetell = !showTodayRetell;
        updateRetellLayout();
    }

    @OnClick(R.id.img_switch_today)
    public void onRetellSwitchTodayClick() {
        onRetellSwitchClick();
    }

    @Override
    protected void setListener() {

        // Pull-to-refresh reloads only the list of the selected tab, plus the pager, greeting and
        // scores.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (btnTab1.isSelected()) {
                studentListeningListView.reloadData();
            } else {
                sceneTrainingListView.reloadData();
            }
            loadMyLearn();
            handler.post(nicknameRefresher);
            handler.post(retellRefresher);
        });

        refreshLayout.setOnLoadMoreListener(adapter -> {
            // Tab 1 already disables load-more; this check also keeps the listening tab from
            // paging the scene list.
            if (!btnTab1.isSelected()) {
                sceneTrainingListView.loadData();
            }
        });

        // Shows the floating filter bar once the scroll passes filterBarOffset and hides it above;
        // the visibility checks skip calls that would change nothing.
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= filterBarOffset) {
                if (layoutFilterBar.getVisibility() == View.GONE) {
                    layoutFilterBar.setVisibility(View.VISIBLE);
                }
            } else {
                if (layoutFilterBar.getVisibility() == View.VISIBLE) {
                    layoutFilterBar.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick(R.id.txt_home_help)
    public void textHelpOnClick() {
        // Marks the help link as read and stores that, so initView greys it on later launches.
        helpText.setTextColor(0xffa7a7a7);
        SharedPreferencesUtils.getInstance(getContext()).setObject("home_help_read", true);
        HashMap<String, Object> params = new HashMap<>();
        // Only the first page of 10 notices is fetched, so the help entry is found only if it
        // appears there.
        params.put("pageIndex", 1);
        params.put("pageSize", 10);

        // The loading dialog is dismissed in the first Block's callback.
        LoadingUtils loadingUtils = new LoadingUtils(getContext()).show();
        HttpRequest.request(getContext(), "post", ApiConstant.GET_VIP_NOTICE_MESSAGE, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }

        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONArray messages = result.getJSONObject("data").getJSONArray("list");
                    JSONObject message = null;
                    for (int i = 0; i < messages.size(); i++) {
                        JSONObject tmp = messages.getJSONObject(i);
                        // Matches the notice by its id as a string; if no entry has id "14", the
                        // handler returns and nothing opens.
                        if ("14".equals(tmp.getString("id"))) {
                            message = tmp;
                            break;
                        }
                    }
                    if (message == null) {
                        return;
                    }
                    String title = message.getString("title");
                    // Wraps the notice in a minimal page with UTF-8 charset, a fixed-scale
                    // viewport and padded 14px body text; the description is inserted as HTML.
                    String html = String.format("<html><head><meta charset='utf-8' /><title>%s</title><meta name='viewport' content='width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'/><style>body{padding:10px;font-size:14px}</style></head><body>%s</body></html>", title, message.getString("description"));

                    IntentUtils.showIntent(getContext(), WebviewActivity.class, new String[]{"title", "html"}, new String[]{title, html});
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }

            }
        }, null, null);
    }

    @OnClick(R.id.btn_training_plan)
    public void btnTrainingPlan() {
        // Opens the training plan screen with no extras.
        IntentUtils.showIntent(activity, TrainingPlanActivity.class);
    }

    @OnClick(R.id.btn_training_plan_tips)
    public void btnTrainingPlanTipsOnClick() {
        // Opens the training plan tips screen with no extras.
        IntentUtils.showIntent(activity, TrainingPlanTipsActivity.class);
    }
}
