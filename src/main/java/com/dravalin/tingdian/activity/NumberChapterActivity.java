/*
 * Shows the number grades as a three-column grid and opens a grade's detail screen when an
 * unlocked one is tapped. onPageReady and the reload event both call getNumberContentList, which
 * refills chapterList from the server response and notifies the adapter built in initData. A
 * go-to-next-grade event makes nextGrade open the grade after the last one with status 2, or show
 * a success toast when none remain. The screen enters with the animation set in initParams and
 * leaves with the one set in finish.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
public class NumberChapterActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Filled only by getNumberContentList, in the server's grade order, which is the order
     * nextGrade walks.
     */
    private final List<ChapterCircleModel> chapterList = new ArrayList<>();
    private ChapterCircleRecyclerViewAdapter mRecyclerViewAdapter;

    private void getNumberContentList () {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HttpRequest.request(activity, "post", ApiConstant.GET_NUMBER_CONTENT_LIST, 2, new HashMap<>(), new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject aResp) {
                super.callbackWithJSONObject(aResp);
                try {
                    JSONObject data = aResp.getJSONObject("data");
                    JSONArray gradeList = data.getJSONArray("numberGradeList");
                    // The list is cleared before the loop, so a failure while parsing leaves only
                    // the grades read so far. The catch still notifies the adapter so the grid
                    // matches that list.
                    chapterList.clear();
                    if(gradeList.size()>0) {
                        for(int i=0;i<gradeList.size();i++){
                            JSONObject obj = gradeList.getJSONObject(i);
                            // Each grade's description becomes the single entry of a new array for
                            // the model, alongside gradeName, completion and numberId.
                            JSONArray arr = new JSONArray();
                            arr.add(obj.getString("description"));
                            ChapterCircleModel model = new ChapterCircleModel(obj.getString("gradeName"), arr, obj.getIntValue("completion"), obj.getLongValue("numberId"));
                            chapterList.add(model);
                        }
                    }
                    mRecyclerViewAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("App Error", Log.getStackTraceString(e));
                    // Besides being logged, the exception is reported to Bugly as a caught
                    // exception.
                    CrashReport.postCatchedException(e);
                    mRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        }, null, null);
    }

    private void nextGrade () {
        // index ends as one past the last grade with status 2. Statuses 2,2,1,0 give index 2 and
        // open the third grade. With no status 2, index stays 0 and nothing happens. Statuses
        // 2,2,2 give 3, equal to the size, so the all-cleared toast shows.
        int index = 0;
        for(int i=0; i<chapterList.size();i++){
            if(chapterList.get(i).getStatus()==2){
                index = i+1;
            }
        }
        if(index==0) return;
        if(index>=chapterList.size()) {
            ToastUtils.success(activity, "恭喜你全部挑战成功！");
            return;
        }
        ChapterCircleModel next = chapterList.get(index);
        IntentUtils.showIntent(activity, NumberDetailActivity.class, "numberId", String.valueOf(next.getBusinessId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_chapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 设置网格布局（RecyclerView）
        int halfHeight = HelperUtils.dip2px(activity, 24);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, halfHeight, false));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // initListeners dereferences mRecyclerViewAdapter, so it relies on initData having run
        // first.
        mRecyclerViewAdapter = new ChapterCircleRecyclerViewAdapter(activity, chapterList);
        mRecyclerViewAdapter.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @OnClick(R.id.btn_close)
    public void btnCloseOnClick() {
        finish();
    }

    @Override
    public void finish() {
        // The exit animation is set right after super.finish, so the screen leaves with up_out
        // while the previous one stays at rest.
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//取消注册
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        int msgId = event.getMessage();
        Logger.d(msgId);
        // The reload is posted to handler instead of running inside the event callback; the
        // next-grade message is handled at once.
        if (msgId == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getNumberContentList();
                }
            });

        } else if (msgId == Constant.MSG_EVENT_GO_TO_NEXT_GRADE) {
            nextGrade();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids a duplicate registration on each return to the screen; unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅消息
        }
    }

    @Override
    protected void onPageReady() {
        getNumberContentList();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // Pairs with finish: the screen enters with down_in and leaves with up_out, while the
        // screen beneath stays at rest.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                // A grade with status 0 counts as locked and only produces an info toast. Any
                // other status opens NumberDetailActivity with the grade's id.
                if(!(data instanceof ChapterCircleModel)) return;
                ChapterCircleModel detail = (ChapterCircleModel)data;
                if(detail.getStatus()==0){
                    ToastUtils.info(activity, "此关尚未解锁");
                    return;
                }

                IntentUtils.showIntent(activity, NumberDetailActivity.class, new String[]{"numberId"}, new String[]{String.valueOf(detail.getBusinessId())});
            }
        });
    }
}
