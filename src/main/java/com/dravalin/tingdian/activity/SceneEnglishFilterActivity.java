/*
 * Shows a filter panel with a horizontal row of status tags and a vertical list of sort options,
 * and reports the chosen pair back through EventBus. initViews builds both option lists and their
 * adapters and preselects from JSON strings in the "status" and "sort" intent extras. initData and
 * initListeners use those adapters, so they depend on initViews having run first. Tapping an item
 * only changes that adapter's selection. Nothing is sent until confirm or reset posts a
 * MSG_EVENT_SCENE_ENGLISH_FILTER event and closes the screen.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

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
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.view.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishFilterActivity extends BaseActivity {

    @BindView(R.id.recycler_view_status)
    RecyclerView recyclerViewStatus;

    @BindView(R.id.recycler_view_sort)
    RecyclerView recyclerViewSort;

    /**
     * Each entry carries sortName for display plus a sortKey/sortValue pair; SortModel objects are
     * built from these entries.
     */
    private final JSONArray statusList = new JSONArray();
    private final JSONArray sortList = new JSONArray();
    private TagRecyclerViewAdapter tagRecyclerViewAdapter;
    private SortRecyclerViewAdapter sortRecyclerViewAdapter;

    /**
     * 确定按钮点击事件
     */
    @OnClick(R.id.btn_confirm)
    public void btnConfirmOnClick() {
        // Subscribers receive each adapter's current selection under the keys status and sort.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", tagRecyclerViewAdapter.getSort());
        jsonObject.put("sort", sortRecyclerViewAdapter.getSort());
        MessageEventModel event = new MessageEventModel(Constant.MSG_EVENT_SCENE_ENGLISH_FILTER);
        event.setObject(jsonObject);
        // The event is posted before finish, so a listening screen gets the selection while this
        // one closes.
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * 重置按钮点击事件
     */
    @OnClick(R.id.btn_reset)
    public void btnResetOnClick() {
        // Reset selects the first status entry, the "all" option, and clears the sort. It then
        // reuses the confirm path, so the cleared filter is also published and the panel closes.
        tagRecyclerViewAdapter.setSort(new SortModel(statusList.getJSONObject(0)));
        sortRecyclerViewAdapter.setSort(null);
        btnConfirmOnClick();
    }

    /**
     * 背景层点击事件
     */
    @OnClick(R.id.layer)
    public void layerOnClick() {
        finish();
    }

    /**
     * Overridden so every exit path, including confirm, reset and the background tap, plays the
     * at_rest/up_out transition after super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_filter;
    }

    @Override
    protected void setStatusBar() {
        // 沉浸式透明状态栏
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // The entry transition is set here; finish sets the matching exit transition.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        // Status values are not in display order: the third tag sends 3 and the fourth sends 2.
        statusList.add(JSON.parseObject("{'sortName':'所有','sortKey':'status','sortValue':'0'}"));
        statusList.add(JSON.parseObject("{'sortName':'练习中','sortKey':'status','sortValue':'1'}"));
        statusList.add(JSON.parseObject("{'sortName':'未完成','sortKey':'status','sortValue':'3'}"));
        statusList.add(JSON.parseObject("{'sortName':'已完成','sortKey':'status','sortValue':'2'}"));

        // Each sort field appears twice, with value 1 and value 2 for the two directions given in
        // its name.
        sortList.add(JSON.parseObject("{'sortName':'名称从 A ~ Z','sortKey':'nameSort','sortValue':'1'}"));
        sortList.add(JSON.parseObject("{'sortName':'名称从 Z ~ A','sortKey':'nameSort','sortValue':'2'}"));
        sortList.add(JSON.parseObject("{'sortName':'豆瓣评分从低到高','sortKey':'doubanSort','sortValue':'1'}"));
        sortList.add(JSON.parseObject("{'sortName':'豆瓣评分从高到低','sortKey':'doubanSort','sortValue':'2'}"));
        sortList.add(JSON.parseObject("{'sortName':'难度低到高','sortKey':'difficultSort','sortValue':'1'}"));
        sortList.add(JSON.parseObject("{'sortName':'难度高到低','sortKey':'difficultSort','sortValue':'2'}"));

        tagRecyclerViewAdapter = new TagRecyclerViewAdapter(activity, statusList);
        sortRecyclerViewAdapter = new SortRecyclerViewAdapter(activity, sortList);

        // Without a status extra the first entry is selected, so the tag row always starts with a
        // selection; without a sort extra the sort adapter is left untouched.
        if (getIntent().getStringExtra("status") != null) {
            SortModel status = new SortModel(JSON.parseObject(getIntent().getStringExtra("status")));
            tagRecyclerViewAdapter.setSort(status);
        } else {
            tagRecyclerViewAdapter.setSort(new SortModel(statusList.getJSONObject(0)));
        }

        if (getIntent().getStringExtra("sort") != null) {
            SortModel sort = new SortModel(JSON.parseObject(getIntent().getStringExtra("sort")));
            sortRecyclerViewAdapter.setSort(sort);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerViewStatus.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerViewStatus.setAdapter(tagRecyclerViewAdapter);
        recyclerViewStatus.setNestedScrollingEnabled(false);
        // Only a 12 dp right-hand gap is added between tags; the sort list gets no decoration.
        recyclerViewStatus.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, HelperUtils.dip2px(activity,12f), 0)));

        recyclerViewSort.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewSort.setAdapter(sortRecyclerViewAdapter);
        recyclerViewSort.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListeners() {
        tagRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // A click whose payload is not a SortModel is ignored and leaves the current
                // selection unchanged.
                if (!(object instanceof SortModel)) {
                    return;
                }
                tagRecyclerViewAdapter.setSort((SortModel)object);
            }
        });
        sortRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                if (!(object instanceof SortModel)) {
                    return;
                }
                sortRecyclerViewAdapter.setSort((SortModel)object);
            }
        });
    }
}
