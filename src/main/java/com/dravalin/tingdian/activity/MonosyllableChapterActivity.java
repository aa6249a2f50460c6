/*
 * Shows the vowel and consonant chapters as two three-column grids and opens a chapter's detail
 * screen when an unlocked item is tapped. initData builds both grids around two list fields that
 * stay the same objects for the activity's whole life. Each fetch clears and refills its list from
 * the response and then notifies the adapter. Fetches run when the page is ready and again on a
 * reload event from the EventBus, whose subscription lasts from the first onResume until
 * onDestroy. The screen enters and leaves with custom animations set in initParams and finish.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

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
public class MonosyllableChapterActivity extends BaseActivity {
    /**
     * Both lists are handed to the adapters by reference in initData, so they are cleared and
     * refilled in place and never reassigned; a new list object would leave an adapter showing the
     * old one.
     */
    private final List<ChapterCircleModel> vowelChapterList = new ArrayList<>();// 元音区列表
    private final List<ChapterCircleModel> consonantChapterList = new ArrayList<>();// 辅音区列表
    @BindView(R.id.recycler_view_vowel)
    RecyclerView mRecyclerViewVowel;
    /**
     * Created in initData; the response callbacks and initListeners both dereference the adapters,
     * so they depend on initData having run first.
     */
    private ChapterCircleRecyclerViewAdapter mRecyclerViewVowelAdapter;
    @BindView(R.id.recycler_view_consonant)
    RecyclerView mRecyclerViewConsonant;
    private ChapterCircleRecyclerViewAdapter mRecyclerViewConsonantAdapter;

    /**
     * 获取元音区列表
     */
    private void getVowelList() {
        // Each fetch shows its own loading dialog, so loading both grids opens two.
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("contentType", 1);
        // The first Block's callback dismisses this call's dialog, and the second parses the
        // response; contentType 1 fills the vowel grid.
        HttpRequest.request(activity, "post", ApiConstant.GET_SOUND_CONTENT_LIST, 2, params, new Block() {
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
                    JSONObject data = result.getJSONObject("data");
                    JSONArray voiceList = data.getJSONArray("voiceGradeList");

                    // Old items are dropped before new ones are added, so repeated reloads don't
                    // duplicate chapters.
                    vowelChapterList.clear();
                    if (voiceList.size() > 0) {
                        for (int index = 0; index < voiceList.size(); index++) {
                            JSONObject voiceObject = voiceList.getJSONObject(index);
                            // Each entry's gradeName, description array, completion and voiceId go
                            // into one model, keeping the order of the response.
                            vowelChapterList.add(new ChapterCircleModel(
                                    voiceObject.getString("gradeName"),
                                    voiceObject.getJSONArray("description"),
                                    voiceObject.getIntValue("completion"),
                                    voiceObject.getLongValue("voiceId")
                            ));
                        }
                    }
                    // 数据刷新
                    mRecyclerViewVowelAdapter.notifyDataSetChanged();
                } catch (Exception exception) {
                    // A failure while parsing is logged with its stack trace and reported, and in
                    // that case the adapter is not notified.
                    Log.e("App Error", Log.getStackTraceString(exception));
                    CrashReport.postCatchedException(exception);
                }
            }
        }, null, null);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default; it pairs with the
        // enter animation set in initParams.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    /**
     * 获取辅音区列表
     */
    public void getConsonantList() {
        // Mirrors getVowelList, but with contentType 2 and the consonant list and adapter.
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("contentType", 2);
        HttpRequest.request(activity, "post", ApiConstant.GET_SOUND_CONTENT_LIST, 2, params, new Block() {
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
                    JSONObject data = result.getJSONObject("data");
                    JSONArray voiceList = data.getJSONArray("voiceGradeList");

                    consonantChapterList.clear();
                    if (voiceList.size() > 0) {
                        for (int index = 0; index < voiceList.size(); index++) {
                            JSONObject voiceObject = voiceList.getJSONObject(index);
                            consonantChapterList.add(new ChapterCircleModel(
                                    voiceObject.getString("gradeName"),
                                    voiceObject.getJSONArray("description"),
                                    voiceObject.getIntValue("completion"),
                                    voiceObject.getLongValue("voiceId")
                            ));
                        }
                    }
                    // 数据刷新
                    mRecyclerViewConsonantAdapter.notifyDataSetChanged();
                } catch (Exception exception) {
                    Log.e("App Error", Log.getStackTraceString(exception));
                    CrashReport.postCatchedException(exception);
                }
            }
        }, null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 24 dp is converted to pixels for the current screen density and used as the gap in both
        // grids.
        int spacing = HelperUtils.dip2px(activity, 24.0F);

        /* 元音区列表初始化 */
        LinearLayoutManager layoutVowel = new GridLayoutManager(activity, 3);
        // GridLayoutManager extends LinearLayoutManager, so setOrientation works here; vertical
        // gives three columns with rows growing downward.
        layoutVowel.setOrientation(RecyclerView.VERTICAL);
        // The decoration and the layout manager both take 3 as the span count, so change them
        // together.
        mRecyclerViewVowel.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        mRecyclerViewVowel.setLayoutManager(layoutVowel);
        mRecyclerViewVowel.setNestedScrollingEnabled(false);

        // 将数据列表绑定到RecyclerView
        mRecyclerViewVowelAdapter = new ChapterCircleRecyclerViewAdapter(activity, this.vowelChapterList);
        mRecyclerViewVowel.setAdapter(mRecyclerViewVowelAdapter);

        /* 辅音区列表初始化 */
        LinearLayoutManager layoutConsonant = new GridLayoutManager(activity, 3);
        layoutConsonant.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewConsonant.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        mRecyclerViewConsonant.setLayoutManager(layoutConsonant);
        mRecyclerViewConsonant.setNestedScrollingEnabled(false);

        // 将数据列表绑定到RecyclerView
        mRecyclerViewConsonantAdapter = new ChapterCircleRecyclerViewAdapter(activity, this.consonantChapterList);
        mRecyclerViewConsonant.setAdapter(mRecyclerViewConsonantAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Same guard as in onResume, so unregistering is skipped when no registration
            // happened.
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel messageEventModel) {
        int message = messageEventModel.getMessage();
        Logger.d(message);
        // Only the reload message triggers a refetch; both fetches are posted to the handler
        // instead of running inside the event delivery.
        if (message == Constant.MSG_EVENT_RELOAD_PAGE_DATA) {
            handler.post(() -> {
                getVowelList();
                getConsonantList();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume repeats on every return to this screen, and EventBus rejects a second
        // registration of the same subscriber, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPageReady() {
        // The two requests are independent; each one updates only its own list and adapter.
        getVowelList();
        getConsonantList();
    }

    @Override
    protected void initListeners() {
        // 监听元音区列表项点击事件
        mRecyclerViewVowelAdapter.setOnItemClickListener((view, data) -> {
            // The instanceof check also rejects null, so a tap with any other payload does
            // nothing.
            if (!(data instanceof ChapterCircleModel)) return;

            ChapterCircleModel model = (ChapterCircleModel) data;
            // Status 0 marks a locked chapter: a toast appears and no screen opens.
            if (model.getStatus() == 0) {
                ToastUtils.info(activity, "此关尚未解锁");
                return;
            }
            // All extras are strings: the id goes through String.valueOf, type 1 marks vowels, and
            // the description array is serialized with toJSONString.
            IntentUtils.showIntent(activity, MonosyllableDetailActivity.class, new String[]{"voiceId", "type", "title", "description"}, new String[]{String.valueOf(model.getBusinessId()), "1", "元音", model.getDescription().toJSONString()});
        });
        // 监听辅音区列表项点击事件
        mRecyclerViewConsonantAdapter.setOnItemClickListener((view, data) -> {
            if (!(data instanceof ChapterCircleModel)) return;

            ChapterCircleModel model = (ChapterCircleModel) data;
            if (model.getStatus() == 0) {
                ToastUtils.info(activity, "此关尚未解锁");
                return;
            }
            // Same as the vowel handler, but with type 2 and the consonant title.
            IntentUtils.showIntent(activity, MonosyllableDetailActivity.class, new String[]{"voiceId", "type", "title", "description"}, new String[]{String.valueOf(model.getBusinessId()), "2", "辅音", model.getDescription().toJSONString()});
        });
    }

    /**
     * 关闭界面
     */
    @OnClick(R.id.btnClose)
    public void btnCloseOnClick() {
        // Goes through the overridden finish, so the custom exit animation applies.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monosyllable_chapter;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // Sets the enter animation for this screen; finish sets the matching exit one.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
