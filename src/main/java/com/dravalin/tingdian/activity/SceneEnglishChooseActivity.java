/*
 * Lets the user search and page through a film list from the server and pick one, for one of two
 * callers chosen by the "business" intent extra. A keyboard search or a pull to refresh goes
 * through reloadData, which re-requests everything shown so far as one page. Load-more calls
 * loadData with the next page index, and both add their results to listData, which the adapter
 * shares. In "english_corner" mode a pick is broadcast over EventBus and the screen closes. In
 * "training_plan" mode the pick is checked against plan status and VIP access, then handleAdd
 * posts the film to the server; pageIndex, pageSize and dataSize carry the paging state between
 * these calls.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.SceneEnglishRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishChooseActivity extends BaseActivity {
    @BindView(R.id.input_keywords)
    EditText inputKeywords;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * Built in initViews over listData, so appending to listData and calling setData updates what
     * it shows; initListeners needs it to exist already.
     */
    private SceneEnglishRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * The one list of loaded film rows, shared with the adapter; replaced on a first page or a
     * reload and appended to otherwise.
     */
    private final JSONArray listData = new JSONArray();

    /**
     * Next page to request, starting at 1; it advances only after a page that returned rows.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Count of rows appended since the last reload, which reloadData uses to size its single-page
     * request.
     */
    private int dataSize = 0;
    private int maxFilm = 0;
    private List<String> filmIds = new ArrayList<>();
    /**
     * Mode from the launching intent; it stays empty when the extra is absent, and then item
     * clicks match neither branch and do nothing.
     */
    private String business = "";

    /**
     * Pairs the exit slide with the enter animation set in initParams.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_choose;
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("business") != null) {
            this.business = getIntent().getStringExtra("business");
        }
        this.mRecyclerViewAdapter = new SceneEnglishRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initListeners() {
        // actionId 0 and 3 are IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH, and a non-null event
        // means a hardware key such as Enter. Each hides the keyboard and triggers a refresh,
        // which reloads with the current text; returning false leaves the default editor handling
        // in place.
        inputKeywords.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 0 || actionId == 3 || event != null) {
                layoutNoData.setVisibility(View.GONE);
                hideSoftInput(inputKeywords);
                refreshLayout.autoRefresh();
            }
            return false;
        });

        // Refresh re-requests everything loaded so far via reloadData, while load-more asks for
        // the next page with no finish block, so its rows are appended.
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(null));

        mRecyclerViewAdapter.setOnItemClickListener((view, object) -> {
            final SceneEnglishModel filmModel = (SceneEnglishModel) object;
            // The chosen film goes back inside a JSON object under "film" with the choose-film
            // event; finish is posted to the handler so it runs after this click callback returns.
            if (StringUtils.equals(business, "english_corner")) {
                JSONObject queryObj = new JSONObject();
                queryObj.put("film", filmModel);
                MessageEventModel model = new MessageEventModel(Constant.MSG_EVENT_CHOOSE_FILM);
                model.setObject(queryObj);
                EventBus.getDefault().post(model);
                handler.post(this::finish);
            } else if (StringUtils.equals(business, "training_plan")) {
                // A status of 1 on a film not flagged as removed counts as already in the plan, so
                // only an info toast is shown and nothing is sent.
                if (filmModel.getStatus() == 1 && !filmModel.isRemove()) {
                    ToastUtils.info(activity, "已经在训练计划中了");
                    return;
                }

                // Sales type 2 needs a paid VIP: an expired VIP gets the renew dialog, anyone not
                // paying gets the buy dialog, and only a current paid VIP goes on to the add
                // request.
                if (filmModel.getSalesType() == 2) {
                    if (getVipInfo().isExpireVip) {
                        showVipDialog("renew");
                        return;
                    } else if (!getVipInfo().isPayVip) {
                        showVipDialog("buy");
                        return;
                    }
                }
                handleAdd(filmModel.getMovieId());
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * Posts the film id to the add-to-plan endpoint behind a non-cancellable loading dialog; the
     * first block dismisses the dialog and the second handles the response.
     */
    private void handleAdd(Long filmId) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("filmId", filmId);

        LoadingUtils loadingUtils = LoadingUtils.create(activity).setCancellable(false).show();
        HttpRequest.request(activity, "post", ApiConstant.ADD_MY_LEARN, 2, queryMap, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Listeners for plan changes are told before the toast and finish, so they
                    // update even though this screen closes.
                    final MessageEventModel model = new MessageEventModel(Constant.MSG_EVENT_MY_LEARN_ON_CHANGE);
                    EventBus.getDefault().post(model);
                    // A non-blank "value" in the response is shown in the toast along with the
                    // success text; otherwise a plain success toast is shown.
                    if (StringUtils.isNotBlank(data.getString("value"))) {
                        ToastUtils.info(activity, String.format("添加训练计划成功\n%s已归档", data.getString("value")));
                    } else {
                        ToastUtils.success(activity, "添加训练计划成功");
                    }

                    SceneEnglishChooseActivity.this.finish();
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Requests page pageIndex of pageSize films, filtered by the search text when it isn't blank.
     * When finishBlock is given, it runs on a parsed response before any paging state is read,
     * which lets reloadData restore its values first.
     */
    private void loadData(Block finishBlock) {
        HashMap<String, Object> queryMap = new HashMap<>();

        queryMap.put("pageIndex", pageIndex);
        queryMap.put("pageSize", pageSize);
        queryMap.put("clientDevice", 2);

        StringUtils.equals(business, "training_plan");
        String movieName = inputKeywords.getText().toString();
        if (StringUtils.isNotBlank(movieName)) {
            queryMap.put("movieName", movieName);
        }

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_LIST, 2, queryMap, new Block() {
            @Override
            public void callback() {
                super.callback();
                // Both indicators are stopped with zero delay, whichever of refresh or load-more
                // started this request.
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);

            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray value = data.getJSONArray("movieList");
                    int pageNumber = data.getIntValue("pageNumber");

                    if (finishBlock != null) {
                        finishBlock.callback();
                    }
                    // The server's pageNumber is compared with pageIndex as it stands after
                    // finishBlock. More pages re-enable load-more; otherwise the layout is marked
                    // as having no more data.
                    if (pageNumber > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                    // Page 1 replaces the list; later pages append.
                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    // pageIndex and dataSize move only when rows came back, so an empty page is
                    // retried at the same index; the empty view appears only when nothing at all
                    // is loaded.
                    if (value.size() > 0) {
                        dataSize += value.size();
                        listData.addAll(value);
                        layoutNoData.setVisibility(View.GONE);
                        pageIndex += 1;
                    } else if (listData.isEmpty()) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    // Reloads everything loaded so far in a single page, then restores the paging state
    public void reloadData() {
        // With 40 rows loaded at page size 20, currentPage is ceil(40 / 20) = 2 and the request
        // asks for page 1 of 40 rows; with nothing loaded, max keeps it at ceil(20 / 20) = 1 of
        // 20.
        final int currentPage = (int) Math.ceil((double) Math.max(dataSize, pageSize) / pageSize);
        final int currentSize = pageSize;

        // The enlarged page size and reset count apply only to this request; dataSize is rebuilt
        // from the rows that come back.
        pageIndex = 1;
        pageSize = Math.max(dataSize, pageSize);
        dataSize = 0;
        loadData(new Block() {
            @Override
            public void callback() {
                super.callback();
                // Runs before loadData appends, so the list is replaced rather than doubled. In
                // the example, restoring pageIndex to 2 lets loadData advance it to 3 once the
                // rows arrive, and pageSize goes back to 20, so the next load-more continues where
                // the user was.
                listData.clear();
                pageIndex = currentPage;
                pageSize = currentSize;
            }
        });
    }

    /**
     * Closes the screen with the slide-out exit animation from finish.
     */
    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }
}
