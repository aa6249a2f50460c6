/*
 * Lets the user choose a status filter and a sort order for the word list and returns the choice
 * as an EventBus event, not as an activity result. initViews builds the fixed option lists from
 * JSON literals, creates one adapter per list and preselects options from the "status" and "sort"
 * intent extras. initData and initListeners use those adapters, so they depend on initViews having
 * run first. Confirm posts both selections and closes; reset selects each list's first option and
 * then confirms.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SortRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.TagRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.view.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class WordListFilterActivity extends BaseActivity {
    private TagRecyclerViewAdapter tagRecyclerViewAdapter;
    private SortRecyclerViewAdapter sortRecyclerViewAdapter;
    /**
     * Option order matters: reset picks index 0 of each list, which is "all" for status and name
     * ascending for sort.
     */
    private final JSONArray statusList = new JSONArray();
    private final JSONArray sortList = new JSONArray();
    @BindView(R.id.recycler_view_status)
    RecyclerView recyclerViewStatus;
    @BindView(R.id.recycler_view_sort)
    RecyclerView recyclerViewSort;

    @Override
    public void finish() {
        super.finish();
        // Exit animation pair, the counterpart of the entry animation set in initParams.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirmOnClick() {
        JSONObject jsonObject = new JSONObject();
        // The event payload has two keys, "status" and "sort", each holding whatever the adapter's
        // current selection is.
        jsonObject.put("status", tagRecyclerViewAdapter.getSort());
        jsonObject.put("sort", sortRecyclerViewAdapter.getSort());
        MessageEventModel eventModel = new MessageEventModel(Constant.MSG_EVENT_WORD_LIST_FILTER);
        eventModel.setObject(jsonObject);
        EventBus.getDefault().post(eventModel);
        // The event is posted before finish, so subscribers get it while this screen is still
        // closing.
        finish();
    }

    @OnClick(R.id.btn_reset)
    public void btnResetOnClick() {
        tagRecyclerViewAdapter.setSort(new SortModel(statusList.getJSONObject(0)));
        sortRecyclerViewAdapter.setSort(new SortModel(sortList.getJSONObject(0)));
        // Reset applies at once: it goes through confirm, so the defaults are posted and the
        // screen closes.
        btnConfirmOnClick();
    }

    @OnClick(R.id.layer)
    public void layerOnClick() {
        finish();
    }

    @Override
    protected void initViews() {
        // Each option is a JSON object with a display label in sortName plus sortKey and
        // sortValue; SortModel is built from one of these objects.
        statusList.add(JSON.parseObject("{'sortName':'所有','sortKey':'status','sortValue':'all'}"));
        statusList.add(JSON.parseObject("{'sortName':'可见','sortKey':'status','sortValue':'visible'}"));
        statusList.add(JSON.parseObject("{'sortName':'隐藏','sortKey':'status','sortValue':'hidden'}"));

        sortList.add(JSON.parseObject("{'sortName':'名称从 A ~ Z','sortKey':'name','sortValue':'asc'}"));
        sortList.add(JSON.parseObject("{'sortName':'名称从 Z ~ A','sortKey':'name','sortValue':'desc'}"));
        sortList.add(JSON.parseObject("{'sortName':'词汇等级从高到低','sortKey':'level','sortValue':'desc'}"));
        sortList.add(JSON.parseObject("{'sortName':'词汇等级从低到高','sortKey':'level','sortValue':'asc'}"));

        tagRecyclerViewAdapter = new TagRecyclerViewAdapter(activity, statusList);
        sortRecyclerViewAdapter = new SortRecyclerViewAdapter(activity, sortList);

        // The extra is a JSON string parsed into a SortModel; when it is absent, status defaults
        // to the first option.
        if (getIntent().getStringExtra("status") != null)
            tagRecyclerViewAdapter.setSort(new SortModel(JSON.parseObject(getIntent().getStringExtra("status"))));
        else tagRecyclerViewAdapter.setSort(new SortModel(statusList.getJSONObject(0)));
        // With no sort extra, no selection is made here, so the sort adapter keeps its own initial
        // state.
        if (getIntent().getStringExtra("sort") != null)
            sortRecyclerViewAdapter.setSort(new SortModel(JSON.parseObject(getIntent().getStringExtra("sort"))));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 设置状态列表
        recyclerViewStatus.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewStatus.setAdapter(tagRecyclerViewAdapter);
        // Nested scrolling is off so these short lists scroll with the page rather than on their
        // own.
        recyclerViewStatus.setNestedScrollingEnabled(false);
        // Adds 12dp on the right of each item, spacing out the horizontal status tags.
        recyclerViewStatus.addItemDecoration(new SpacesItemDecoration(new Rect(
                0,
                0,
                HelperUtils.dip2px(activity, 12.0F),
                0
        )));
        // 设置排序列表
        recyclerViewSort.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewSort.setAdapter(sortRecyclerViewAdapter);
        recyclerViewSort.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initListeners() {
        tagRecyclerViewAdapter.setOnItemClickListener((v, item) -> {
            // The click callback hands back an untyped item; anything that is not a SortModel is
            // ignored.
            if (!(item instanceof SortModel)) return;
            tagRecyclerViewAdapter.setSort((SortModel) item);
        });

        sortRecyclerViewAdapter.setOnItemClickListener((v, item) -> {
            if (!(item instanceof SortModel)) return;
            sortRecyclerViewAdapter.setSort((SortModel) item);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_list_filter;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }
}
