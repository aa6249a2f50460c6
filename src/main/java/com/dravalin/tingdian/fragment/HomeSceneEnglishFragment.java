/*
 * Shows a paged, pull-to-refresh film list that the user can filter by status or sort by name,
 * rating or difficulty, and opens a detail screen when a film is tapped. initView creates both
 * adapters, and setListener uses them, so setListener has to run after initView. Refresh goes to
 * reloadData and load-more goes to loadData. Both share pageIndex, pageSize and dataSize, plus the
 * filter fields status, sortKey and sortValue, which every request reads. The filter buttons fill
 * sortList and slide the sort panel in. Picking an entry updates the filter fields, arrows and
 * status label, hides the panel and triggers a refresh.
 */
package com.dravalin.tingdian.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.adapter.SceneEnglishRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.SortRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.SceneEnglishModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class HomeSceneEnglishFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layer_sort)
    RelativeLayout layerSort;
    @BindView(R.id.recycler_view_sort)
    RecyclerView mRecyclerViewSort;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.img_name_arrow_up)
    ImageView imgNameArrowUp;
    @BindView(R.id.img_name_arrow_down)
    ImageView imgNameArrowDown;
    @BindView(R.id.img_score_arrow_up)
    ImageView imgScoreArrowUp;
    @BindView(R.id.img_score_arrow_down)
    ImageView imgScoreArrowDown;
    @BindView(R.id.img_difficulty_arrow_up)
    ImageView imgDifficultyArrowUp;
    @BindView(R.id.img_difficulty_arrow_down)
    ImageView imgDifficultyArrowDown;

    private SceneEnglishRecyclerViewAdapter mRecyclerViewAdapter;
    private SortRecyclerViewAdapter mRecyclerViewSortAdapter;

    /**
     * Holds every film object loaded since the last reload; it is passed to the list adapter at
     * creation and again through setData after each response.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Entries of the currently open sort panel, rebuilt from scratch by each filter button.
     */
    private JSONArray sortList = new JSONArray();
    /**
     * 1-based index of the next page to request; it is recomputed from dataSize after each
     * non-empty response and reset to 1 by reloadData.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Count of items appended since the last reload, used to derive the next page index and the
     * size of a reload request.
     */
    private int dataSize = 0;
    /**
     * Status filter sent with every request; "0" is the same value that the first entry of the
     * status panel carries.
     */
    private String status = "0";
    /**
     * Optional sort parameter name and value; an empty sortKey means no sort parameter is sent.
     */
    private String sortKey = "";
    private String sortValue = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_scene_english;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + this.getClass().toString());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewAdapter = new SceneEnglishRecyclerViewAdapter(activity, listData);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);


        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewSortAdapter = new SortRecyclerViewAdapter(activity, sortList);
        mRecyclerViewSort.setAdapter(mRecyclerViewSortAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // dataNeedToBeRefreshed comes from BaseFragment and is cleared only after a response is
        // parsed; the isRefreshing check keeps a second refresh from starting while one runs, and
        // autoRefresh reaches reloadData through the refresh listener.
        if (dataNeedToBeRefreshed && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes no finish callback, so the request uses pageIndex and pageSize
                // as they stand.
                loadData(null);
            }
        });

        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object model) {
                SceneEnglishModel sceneEnglishModel = (SceneEnglishModel)model;
                // Opens the detail screen with the film id as a string under filmId and the film
                // name under name, paired by position in the two arrays.
                IntentUtils.showIntent(activity, SceneEnglishDetailActivity.class,
                        new String[]{"filmId", "name"},
                        new String[]{String.valueOf(sceneEnglishModel.getMovieId()), sceneEnglishModel.getMovieName()});
            }
        });

        mRecyclerViewSortAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object model) {
                // The handler assumes the sort adapter passes a SortModel; any other type fails
                // this cast.
                SortModel sortModel = (SortModel)model;

                // A status choice replaces the status filter and clears any sort, while a sort
                // choice keeps the current status, so at most one sort parameter is ever sent.
                if(StringUtils.equals(sortModel.sortKey, "status")) {
                    status = sortModel.sortValue;
                    sortKey = "";
                    sortValue = "";
                    txtStatus.setText(sortModel.sortName);
                } else {
                    sortKey = sortModel.sortKey;
                    sortValue = sortModel.sortValue;
                }

                // The panel is hidden and the list reloaded from page 1 whatever was picked, even
                // when the choice is unchanged.
                arrowEffect(sortModel);
                hideFilter();
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    /**
     * Builds the request from the shared paging and filter fields and posts it; the first block
     * ends both the refresh and load-more indicators, the second parses the response.
     */
    private void loadData(Block finishCallback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        params.put("status", status);
        // Only one extra key is added, named after sortKey, for example nameSort with value "2".
        if(!StringUtils.isEmpty(sortKey)) {
            params.put(sortKey, sortValue);
        }

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_LIST, 2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            // A missing key or malformed payload lands in the catch below, which
                            // only logs, so changes made before the failing step stay as they are.
                            JSONObject data = jsonObject.getJSONObject("data");
                            JSONArray list = data.getJSONArray("movieList");
                            int pageNumber = data.getIntValue("pageNumber");

                            // Runs first so that a reload's pageIndex 1 and normal pageSize are in
                            // place for the checks and arithmetic below.
                            if (finishCallback != null) {
                                finishCallback.callback();
                            }
                            // Load-more stays enabled only while the response's pageNumber exceeds
                            // the page index just requested, which is 1 during a reload.
                            if (pageNumber > pageIndex) {
                                refreshLayout.setNoMoreData(false);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }

                            // Page 1 replaces the list, so a reload or a new filter starts from an
                            // empty list.
                            if(pageIndex == 1) {
                                listData.clear();
                            }

                            if (list.size() > 0) {
                                dataSize += list.size();
                                listData.addAll(list);
                                layoutNoData.setVisibility(View.GONE);
                                // Ceiling of dataSize / pageSize, plus one: with pageSize 20 and
                                // dataSize 40, (40 + 19) / 20 + 1 = 3.
                                pageIndex = (dataSize + pageSize - 1) / pageSize + 1;
                            } else {
                                // An empty later page leaves the list and pageIndex untouched; the
                                // empty view appears only when page 1 returns nothing.
                                if(pageIndex == 1 ) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }

                            mRecyclerViewAdapter.setData(listData);
                            // Cleared only here, so a failed parse leaves the flag set and
                            // onResume refreshes again.
                            dataNeedToBeRefreshed = false;
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                        }
                    }
                }, null, null);
    }

    /**
     * Refetches everything loaded so far as one enlarged first page, so the list keeps its length
     * after a refresh. For example, with oldPageSize 20 and dataSize 40, pageSize becomes (40 +
     * 19) / 20 * 20 = 40, giving one request for 40 items. A dataSize of 0 or anything below 20
     * keeps 20.
     */
    public void reloadData() {
        final int oldPageSize = pageSize;
        pageIndex = 1;
        // Reload everything loaded so far in a single page, then restore the normal page size
        pageSize = dataSize < oldPageSize ? oldPageSize : (dataSize + oldPageSize - 1) / oldPageSize * oldPageSize;
        // dataSize starts over because page 1 clears listData and the response adds its items
        // again.
        dataSize = 0;
        // This callback restores pageIndex and pageSize when the response arrives, before the page
        // arithmetic runs.
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                pageIndex = 1;
                pageSize = oldPageSize;
            }
        });
        // The params map already holds the enlarged size, so restoring it here only affects
        // requests made before the response returns, such as a load-more.
        pageSize = oldPageSize;
    }

    /**
     * Tapping the backdrop layer outside the panel closes it.
     */
    @OnClick(R.id.layer_sort)
    public void layerSortOnClick() {
        hideFilter();
    }

    @OnClick(R.id.btn_filter_all)
    public void btnFilterAllOnClick() {
        // Each filter button first hides the backdrop and panel, then rebuilds sortList with its
        // own entries and shows the panel again.
        layerSort.setVisibility(View.GONE);
        layoutSort.setVisibility(View.GONE);
        sortList.clear();
        // sortValue "0" equals the initial status, so this entry resets the status filter.
        sortList.add(JSON.parseObject("{'sortName':'所有','sortKey':'status','sortValue':'0'}"));
        sortList.add(JSON.parseObject("{'sortName':'已完成','sortKey':'status','sortValue':'2'}"));
        sortList.add(JSON.parseObject("{'sortName':'学习中','sortKey':'status','sortValue':'1'}"));
        mRecyclerViewSortAdapter.setData(sortList);
        showFilter();
    }

    @OnClick(R.id.btn_filter_score)
    public void btnFilterScoreOnClick() {
        layerSort.setVisibility(View.GONE);
        layoutSort.setVisibility(View.GONE);
        sortList.clear();
        // Both score entries use sortKey doubanSort; values "1" and "2" select the up and down
        // score arrows in arrowEffect.
        sortList.add(JSON.parseObject("{'sortName':'豆瓣评分从低到高','sortKey':'doubanSort','sortValue':'1'}"));
        sortList.add(JSON.parseObject("{'sortName':'豆瓣评分从高到低','sortKey':'doubanSort','sortValue':'2'}"));
        mRecyclerViewSortAdapter.setData(sortList);
        showFilter();
    }

    @OnClick(R.id.btn_filter_name)
    public void btnFilterNameOnClick() {
        layerSort.setVisibility(View.GONE);
        layoutSort.setVisibility(View.GONE);
        sortList.clear();
        // nameSort values "1" and "2" light the up and down name arrows.
        sortList.add(JSON.parseObject("{'sortName':'名称从 A ~ Z','sortKey':'nameSort','sortValue':'1'}"));
        sortList.add(JSON.parseObject("{'sortName':'名称从 Z ~ A','sortKey':'nameSort','sortValue':'2'}"));
        mRecyclerViewSortAdapter.setData(sortList);
        showFilter();
    }

    @OnClick(R.id.btn_filter_difficulty)
    public void btnFilterDifficultyOnClick() {
        layerSort.setVisibility(View.GONE);
        layoutSort.setVisibility(View.GONE);
        sortList.clear();
        // difficultSort values "1" and "2" light the up and down difficulty arrows.
        sortList.add(JSON.parseObject("{'sortName':'难度低到高','sortKey':'difficultSort','sortValue':'1'}"));
        sortList.add(JSON.parseObject("{'sortName':'难度高到低','sortKey':'difficultSort','sortValue':'2'}"));
        mRecyclerViewSortAdapter.setData(sortList);
        showFilter();
    }

    /**
     * Makes both views visible, then slides the panel to translationY 0 over 300 ms.
     */
    private void showFilter() {
        layerSort.setVisibility(View.VISIBLE);
        layoutSort.setVisibility(View.VISIBLE);
        // Setting a listener here replaces the one hideFilter installed. ViewPropertyAnimator
        // keeps its listener across animations, so without this the hide listener's onAnimationEnd
        // would set both views GONE after the slide-in.
        layoutSort.animate().translationY(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        }).start();
    }

    private void hideFilter() {
        // Slides the panel up by 1000 pixels over 300 ms and sets both views GONE only when the
        // animation ends, so the panel stays visible while moving.
        layoutSort.animate().translationY(-1000).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                layerSort.setVisibility(View.GONE);
                layoutSort.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        }).start();
    }

    /**
     * Resets all six arrows to their inactive images, then lights at most one: value 1 lights the
     * up arrow and value 2 the down arrow of the column named by sortKey.
     */
    private void arrowEffect(SortModel sortModel) {
        imgNameArrowUp.setImageResource(R.drawable.triangle_up);
        imgNameArrowDown.setImageResource(R.drawable.triangle_down);
        imgScoreArrowUp.setImageResource(R.drawable.triangle_up);
        imgScoreArrowDown.setImageResource(R.drawable.triangle_down);
        imgDifficultyArrowUp.setImageResource(R.drawable.triangle_up);
        imgDifficultyArrowDown.setImageResource(R.drawable.triangle_down);

        // A status choice leaves every arrow inactive.
        if(StringUtils.equals(sortModel.sortKey, "status")) {
            return;
        }

        // Integer.valueOf throws NumberFormatException on a non-numeric sortValue; any number
        // other than 1 or 2 lights no arrow.
        int sortValue = Integer.valueOf(sortModel.sortValue);
        if(StringUtils.equals(sortModel.sortKey, "nameSort")) {
            if(sortValue == 1) {
                imgNameArrowUp.setImageResource(R.drawable.triangle_up_active);
            } else if(sortValue == 2) {
                imgNameArrowDown.setImageResource(R.drawable.triangle_down_active);
            }
        } else if(StringUtils.equals(sortModel.sortKey, "doubanSort")) {
            if(sortValue == 1) {
                imgScoreArrowUp.setImageResource(R.drawable.triangle_up_active);
            } else if(sortValue == 2) {

                imgScoreArrowDown.setImageResource(R.drawable.triangle_down_active);
            }
        } else if(StringUtils.equals(sortModel.sortKey, "difficultSort")) {
            if(sortValue == 1) {
                imgDifficultyArrowUp.setImageResource(R.drawable.triangle_up_active);
            } else if(sortValue == 2) {

                imgDifficultyArrowDown.setImageResource(R.drawable.triangle_down_active);
            }
        }
    }
}
