/*
 * Shows the word-pair chapters as a three-column grid, loads them from the server and opens the
 * detail screen for a chosen chapter. The load in getPairContentList refills chapterList in place
 * and notifies the adapter, which was built over that list in initData. The first load runs from
 * onPageReady, and later loads run when a reload event arrives over EventBus. A go-to-next-grade
 * event makes nextGrade open the chapter after the last one whose status is 2. Taps on chapters
 * with status 0 are refused with a toast.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.ChapterCircleRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.ChapterCircleModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.GridSpacingItemDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WordPairsChapterActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Final and only changed in place (clear/add), so the list handed to the adapter in initData
     * stays the same object the adapter shows.
     */
    private final List<ChapterCircleModel> chapterList = new ArrayList<>();
    private ChapterCircleRecyclerViewAdapter mRecyclerViewAdapter;

    @OnClick({R.id.btn_close})
    public void btnCloseOnClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the up-out exit animation replaces the default transition;
        // this matches the down-in entry set in initParams.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    /**
     * 注册消息通知
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the isRegistered check keeps EventBus
        // from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 销毁消息通知
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events still reach this screen while it is
        // paused behind the detail screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 消息通知
     * @param messageEventModel 消息model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel messageEventModel) {
        int msg = messageEventModel.getMessage();
        Logger.d(msg);
        if (msg == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            // The reload is posted to handler instead of called directly, so it runs on a later
            // turn of the main loop rather than inside event delivery.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getPairContentList();
                }
            });
        } else if (msg == Constant.MSG_EVENT_GO_TO_NEXT_GRADE) {
            nextGrade();
        }
    }

    /**
     * 获取关卡列表数据
     */
    private void getPairContentList() {
        // The dialog is closed by the first Block's plain callback, separate from the data
        // callback below.
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        String url = ApiConstant.GET_PAIR_CONTENT_LIST;
        HttpRequest.request(activity, "post", url, 2, new HashMap<>(), new Block() {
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
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("pairGradeEntityList");
                    // The list is cleared before refilling, so a reload replaces the chapters
                    // rather than appending. An empty array leaves an empty grid after the notify.
                    chapterList.clear();
                    if (jsonArray.size() > 0) {
                        for (int index = 0; index < jsonArray.size(); index++) {
                            JSONObject dataItem = jsonArray.getJSONObject(index);
                            // The adapter model takes an array of lines, so the single description
                            // is wrapped in a one-element array.
                            JSONArray contentArray = new JSONArray();
                            contentArray.add(dataItem.getString("description"));
                            ChapterCircleModel circleModel = new ChapterCircleModel(dataItem.getString("gradeName"),
                                    contentArray,
                                    dataItem.getIntValue("completion"),
                                    dataItem.getLongValue("pairId"));
                            chapterList.add(circleModel);
                        }
                    }
                    mRecyclerViewAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("App Error", Log.getStackTraceString(e));
                    CrashReport.postCatchedException(e);
                }
            }
        }, null, null);
    }

    /**
     * 可以进行下一关卡
     */
    private void nextGrade() {
        // Ends as one past the last index whose status is 2, not the first gap. Example with five
        // chapters [2,2,1,0,0]: index 1 is the last match, so the value is 2 and chapter 2 opens.
        // If all five are 2, the value is 5 and the all-done toast shows. If none are 2, it stays
        // 0 and nothing happens.
        int completionIndexNumber = 0;
        for (int index = 0; index < chapterList.size(); index++) {
            if (chapterList.get(index).getStatus() == 2) {
                completionIndexNumber = index + 1;
            }
        }
        if (completionIndexNumber == 0) {
            return;
        }
        if (completionIndexNumber >= chapterList.size()) {
            ToastUtils.success(activity, "恭喜你全部挑战成功！");
        } else {
            ChapterCircleModel model = chapterList.get(completionIndexNumber);
            IntentUtils.showIntent(activity, WordPairsDetailActivity.class, "pairId", String.valueOf(model.getBusinessId()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_pairs_chapter;
    }

    @Override
    protected void initParams() {
        //启动动画
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void setStatusBar() {
        //设置状态栏为透明并且是黑色字体
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int space = HelperUtils.dip2px(activity, 24);    //设置列表间距
        // GridLayoutManager extends LinearLayoutManager, so setOrientation applies. The three
        // columns here must match the span count given to GridSpacingItemDecoration, with 24dp
        // gaps.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerViewAdapter = new ChapterCircleRecyclerViewAdapter(activity, chapterList);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void initListeners() {
        //点击关卡进入详情
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                if (!(object instanceof ChapterCircleModel)) {
                    return;
                }
                ChapterCircleModel model = (ChapterCircleModel) object;
                if (model.getStatus() == 0) {
                    ToastUtils.info(activity, "此关尚未解锁");
                    return;
                }
                // Passes the same "pairId" extra as nextGrade, the chapter's businessId as a
                // string.
                IntentUtils.showIntent(activity, WordPairsDetailActivity.class, new String[]{"pairId"},
                        new String[]{String.valueOf(model.getBusinessId())});
            }
        });
    }

    @Override
    protected void onPageReady() {
        // First load. Later loads come only from MSG_EVENT_RELOAD_PAGE_DATA events.
        getPairContentList();
    }
}
