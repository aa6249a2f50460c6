/*
 * Lists the number-listening challenges in a three-column grid filled from the server, and opens
 * the detail screen for a tapped item by its numberId. listData is one JSONArray shared with the
 * adapter: loadData refills it in place and nextGrade scans it. EventBus events either reload the
 * list, with the reload posted to the handler, or jump to the item after the last completed one.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.NumberVideoRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.NumberVideoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.GridSpacingItemDecoration;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NumberVideoActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initData and stays null until then; initListeners sets its item listener.
     */
    private NumberVideoRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * The same instance is handed to the adapter and refreshed in place, never replaced.
     */
    private JSONArray listData = new JSONArray();

    /**
     * 加载数据
     */
    private void loadData() {
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> postData = new HashMap<>();

        HttpRequest.request(activity, "post", ApiConstant.GET_NUMBER_CONTENT_LIST, 2, postData, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);

                try {
                    // A missing data or typeChallengeList throws, and the catch refreshes the
                    // adapter with the current list.
                    JSONArray data = response.getJSONObject("data").getJSONArray("typeChallengeList");
                    // Clearing first means an empty list from the server empties the grid.
                    // Exceptions are logged, and the adapter is then refreshed with what remains.
                    listData.clear();
                    if (data.size() > 0) {
                        listData.addAll(data);
                    }

                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    mRecyclerViewAdapter.setData(listData);
                }
            }
        }, null, null);
    }

    /**
     * Opens the item after the last one whose completion is 2. Example: in five items where
     * indexes 0 and 1 are completed, nextGrade is 2 and item 2 opens. If index 4 is completed, 5
     * >= 5 and a congratulations toast shows instead. With none completed it returns silently.
     */
    private void nextGrade() {
        // 下一关
        int nextGrade = 0;

        for (int i = 0; i < listData.size(); i++) {
            JSONObject model = listData.getJSONObject(i);

            if (model.getIntValue("completion") == 2) {
                nextGrade = i + 1;
            }
        }

        if (0 == nextGrade) {
            return;
        } else if (nextGrade >= listData.size()) {
            ToastUtils.success(activity, "恭喜你全部挑战成功！");
            return;
        }

        // Only numberId is used from the model; it is passed as a string extra.
        NumberVideoModel model = new NumberVideoModel(listData.getJSONObject(nextGrade));
        IntentUtils.showIntent(activity, NumberVideoDetailActivity.class, "numberId", String.valueOf(model.numberId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_video;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle bundle) {
        setNavTitle(R.string.nav_title_number_video);

        int spanCount = 3; // 3 columns
        // The 10dp gap is converted to pixels for the item decoration.
        int spacing = HelperUtils.dip2px(activity, 10);
        boolean includeEdge = false;

        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter holds listData itself, so the list's in-place refills reach it through
        // setData.
        mRecyclerViewAdapter = new NumberVideoRecyclerViewAdapter(activity, listData);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        loadData();
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The adapter passes the tapped item as a NumberVideoModel, so this cast depends
                // on it.
                NumberVideoModel model = (NumberVideoModel) object;
                checkUserPermission(model.numberId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        int message = event.getMessage();
        Logger.d(message);

        if (message == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            // Posting the reload defers it until after this event dispatch returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        } else if (message == Constant.MSG_EVENT_GO_TO_NEXT_GRADE) {
            // 下一关
            nextGrade();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and unregistered only in onDestroy, so events also arrive while the
        // detail screen is on top.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only opens the detail screen, passing numberId as a decimal string.
     */
    private void checkUserPermission(final long numberId) {
        IntentUtils.showIntent(activity, NumberVideoDetailActivity.class, "numberId", String.valueOf(numberId));
    }
}
