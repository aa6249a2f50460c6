/*
 * Shows the user's study list as a three-column grid of films fetched from the server, followed by
 * empty placeholder slots. loadData posts the request, rebuilds the shared list and counters,
 * counts films with status 1, and pads the list with nulls up to Constant.MAX_FILMS_ADD minus that
 * count. A tap on a null slot checks VIP state and either shows a VIP dialog or opens the chooser
 * with the free slot count and current film ids; a tap on a film opens its detail page. A long
 * press asks for confirmation and calls removeMovie, which on success reloads the list and posts
 * an event. Loading runs from onResume only while dataNeedToBeRefreshed is set, and loadData
 * clears it after a successful parse.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.SceneEnglishChooseActivity;
import com.dravalin.tingdian.activity.SceneEnglishDetailActivity;
import com.dravalin.tingdian.adapter.MyStudyRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemLongClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.MyStudyModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 我的学习列表Fragment
 */
public class HomeMyStudyFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_tips)
    TextView txtTips;

    private MyStudyRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The same array handed to the adapter at construction and again through setData; it holds the
     * film JSON objects followed by null placeholder slots.
     */
    private JSONArray listData = new JSONArray();

    /**
     * 已经开启电影数
     */
    private int filmCount = 0;

    /**
     * status为1的电影数
     */
    private int studyingCount = 0;

    /**
     * Collects the id of every returned film whatever its status, and is comma-joined when the
     * chooser is opened.
     */
    private ArrayList<String> filmIds = new ArrayList<>();

    /**
     * 初始化view视图
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());

        // 16 dp converted to pixels is the spacing the decoration places between the three grid
        // columns.
        int spacing = HelperUtils.dip2px(activity, 16.0F);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerViewAdapter = new MyStudyRecyclerViewAdapter(activity, listData);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed load never clears this flag, so the next resume retries; after a successful
        // load, resumes do not fetch again until the flag is set elsewhere.
        if (this.dataNeedToBeRefreshed) {
            // Posting defers loadData to a later message on the handler instead of running it
            // inside onResume.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
    }

    /**
     * 监听事件
     */
    @Override
    protected void setListener() {
        this.mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                // A null item is one of the placeholder slots appended by loadData, so this branch
                // starts adding a film rather than opening one.
                if (item == null) {
                    // 判断该用户是不是购买了VIP或VIP是不是过期
                    if (!getVipInfo().isPayVip) {
                        // 弹出VIP购买对话框
                        showVipDialog("buy");
                    } else if (getVipInfo().isExpireVip) {
                        // VIP已到期，弹出续费对话框
                        showVipDialog("renew");
                    } else {
                        // Placeholders exist only while studyingCount is below MAX_FILMS_ADD, so
                        // maxFilm is at least 1 here; with a limit of 4 and one film at status 1,
                        // maxFilm is "3" and filmIds might be "12,37".
                        IntentUtils.showIntent(activity, SceneEnglishChooseActivity.class, new String[]{"maxFilm", "filmIds"}, new String[]{String.valueOf(Constant.MAX_FILMS_ADD - studyingCount), StringUtils.join(filmIds, ",")});
                    }
                } else {
                    MyStudyModel model = (MyStudyModel) item;
                    IntentUtils.showIntent(activity, SceneEnglishDetailActivity.class, new String[]{"filmId", "name"}, new String[]{String.valueOf(model.filmId), model.name});
                }
            }
        });

        this.mRecyclerViewAdapter.setOnItemLongClickListener(new RecyclerViewOnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final Object item) {
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("是否确认从学习计划中删除此电影？")
                        .cancelable(true)
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // A long press on a placeholder still shows the dialog, but this
                                // check makes confirming do nothing for a null item.
                                if (item instanceof MyStudyModel) {
                                    MyStudyModel model = (MyStudyModel) item;
                                    removeMovie(model.learnId);
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_my_study;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
    }

    /**
     * 页面可见时输出日志
     */
    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    /**
     * 我的学习列表查询
     */
    private void loadData() {
        // 显示Loading动画
        LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("clientDevice", 2);

        // The first Block's callback dismisses the loading view; the second Block receives the
        // parsed response object.
        HttpRequest.request(activity, "post", ApiConstant.GET_MY_LEARN, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);

                try {
                    JSONObject data = object.getJSONObject("data");

                    // Everything is reset before parsing so a reload replaces the previous list
                    // instead of appending to it.
                    listData.clear();
                    filmIds.clear();
                    studyingCount = 0;
                    filmCount = 0;
                    // When value is not an array, for example missing, the list stays empty and
                    // the padding below fills it with MAX_FILMS_ADD placeholder slots.
                    if (data.get("value") instanceof JSONArray) {
                        JSONArray jsonArray = data.getJSONArray("value");

                        filmCount = jsonArray.size();

                        // Each element is assumed to be a JSONObject; any other element throws a
                        // ClassCastException, which is caught below with the list only partly
                        // rebuilt and the refresh flag still set.
                        for (JSONObject each : (Iterable<JSONObject>) (Iterable) jsonArray) {
                            if (each.getIntValue("status") == 1)
                                studyingCount++;

                            filmIds.add(each.getString("filmId"));
                        }

                        // Films are appended before the padding loop so the placeholders always
                        // sit at the end of the grid.
                        listData.addAll(jsonArray);
                    }

                    // 学习中的电影数不够最大开启数时,用null填充data数组
                    if (studyingCount < Constant.MAX_FILMS_ADD) {
                        // Only films with status 1 reduce the padding: with a limit of 4 and five
                        // films of which two have status 1, two nulls are added and the grid shows
                        // seven cells.
                        for (int i = 0; i < (Constant.MAX_FILMS_ADD - studyingCount); i++)
                            listData.add(null);
                    }

                    // filmCount is every returned film, not only those with status 1, so the count
                    // shown can exceed the number of active films.
                    txtTips.setText(String.format("【我的学习】中最多可以同时开启4部电影进行练习，每完成一部电影的闯关后可开启一部新的电影。当前已开启%d部电影", filmCount));

                    // 通知列表数据源改变
                    mRecyclerViewAdapter.setData(listData);

                    // Reached only after the list and text are updated; any exception above skips
                    // it and leaves the flag set.
                    dataNeedToBeRefreshed = false;
                } catch (Exception e) {
                    // Failures are only logged, so the user sees no message and the grid keeps
                    // whatever state it reached.
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 删除我的学习中的电影
     */
    private void removeMovie(long learnId) {
        // 显示Loading动画
        LoadingUtils loading = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        // The server identifies the entry by learnId, not by filmId.
        params.put("id", learnId);

        HttpRequest.request(activity, "post", ApiConstant.DELETE_MY_LEARN, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);

                try {
                    JSONObject data = object.getJSONObject("data");
                    // A false or missing value is treated as failure and its message is shown as a
                    // toast by the catch below.
                    if (!data.getBooleanValue("value"))
                        throw new Exception("操作失败");

                    // 重新加载数据
                    loadData();

                    // Posted only when the deletion reports success, telling EventBus subscribers
                    // that a study entry was removed.
                    EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_REMOVE_MY_LEARN));

                } catch (Exception e) {
                    // Any failure here, including a response without data, is reported to the user
                    // as a toast with the exception message.
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }
}
