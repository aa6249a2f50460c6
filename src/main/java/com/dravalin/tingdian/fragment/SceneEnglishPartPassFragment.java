/*
 * Shows one movie part's two fixed pass-through stages (grade 1 "syntax", grade 2 "sentence") and
 * a list of grammar items. Both lists are filled by POST requests sent on every resume. initData
 * must run before initView, because initView attaches the adapters that initData creates. Each
 * server status row is merged into passList by matching grade. Every click is gated on isPayVip,
 * and the grade 2 stage also waits for grade 1's "passed" flag. partId, partName and movieId come
 * from setters and must be set before onResume, since they go into the requests and the activity
 * extras.
 */
package com.dravalin.tingdian.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.SceneEnglishMorphologyDetailActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughSentenceActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughShareActivity;
import com.dravalin.tingdian.activity.SceneEnglishPassThroughSyntaxActivity;
import com.dravalin.tingdian.adapter.SceneEnglishPassGrammarRecyclerViewAdapter;
import com.dravalin.tingdian.adapter.SceneEnglishPassThroughRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.PassThroughModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.DialogUtils;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.view.SpacesItemDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartPassFragment extends BaseFragment {

    /**
     * Sent as "moviePartId" in both requests and passed as an extra to every screen this fragment
     * opens; it stays empty unless setPartId is called.
     */
    private String partId = "";
    private String partName = "";
    private String movieId = "";
    /**
     * After initData it holds exactly two stage objects, index 0 = grade 1 and index 1 = grade 2.
     * Code reads these indexes directly, so this order must not change. The same instance is
     * shared with the pass adapter.
     */
    private final JSONArray passList = new JSONArray();
    /**
     * Cleared and refilled on each lexical response; the same instance is handed to the grammar
     * adapter.
     */
    private final JSONArray grammarList = new JSONArray();

    @BindView(R.id.recycler_view_pass)
    RecyclerView mRecyclerViewPass;
    private SceneEnglishPassThroughRecyclerViewAdapter mRecyclerViewPassAdapter;

    @BindView(R.id.recycler_view_grammar)
    RecyclerView mRecyclerViewGrammar;
    private SceneEnglishPassGrammarRecyclerViewAdapter mRecyclerViewGrammarAdapter;

    /**
     * Refreshed in onResume and checked before any grammar item, stage button or share action
     * proceeds.
     */
    private boolean isPayVip = false;

    @OnClick(R.id.btn_tips)
    public void btnTipsOnClick() {
        // The dialog cannot be cancelled by back or an outside tap; only its OK button closes it.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog_no_cancel, false)
                .cancelable(false)
                .show();

        View customView = dialog.getCustomView();

        ((TextView)customView.findViewById(R.id.txt_title)).setText("理念说明2");
        ((TextView)customView.findViewById(R.id.txt_content)).setText(
                Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "口语中的语法，要训练<font color=\'#664FCB\'>「语音线索」</font>感知能力。<br /><br />" +
                        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "语法元素包含具体的认知概念，并且有特定的语音呈现形式。要围绕<font color=\'#664FCB\'>「语音线索-认知概念」</font>，" +
                        "培养新的认知习惯，形成口语思维所需的直觉反应。"));

        customView.findViewById(R.id.btn_ok).setOnClickListener(v -> dialog.dismiss());

        // Records the tap with type 2. Every callback argument is null, so the response is
        // ignored.
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", 2);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_IDEA_CLICK, 2, data, null, null, null, null);
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());

        mRecyclerViewPass.setLayoutManager(new LinearLayoutManager(activity));
        // Adds a 16dp bottom gap under each item.
        mRecyclerViewPass.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, 0, HelperUtils.dip2px(activity, 16.0f))));
        // The adapter is created in initData; this relies on initData having already run.
        mRecyclerViewPass.setAdapter(mRecyclerViewPassAdapter);
        mRecyclerViewPass.setNestedScrollingEnabled(false);

        mRecyclerViewGrammar.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewGrammar.addItemDecoration(new SpacesItemDecoration((new Rect(0, 0, 0, HelperUtils.dip2px(activity, 16.0f)))));
        mRecyclerViewGrammar.setAdapter(mRecyclerViewGrammarAdapter);
        mRecyclerViewGrammar.setNestedScrollingEnabled(false);

        SharedPreferencesUtils tool = SharedPreferencesUtils.getInstance(getContext());

        // The popup is shown only once, because the key is written before the first display.
        // contain checks only whether the key exists, so the stored value is never read.
        if (!tool.contain("scene_part_pass_popup")) {
            tool.setObject("scene_part_pass_popup", Boolean.TRUE);

            DialogUtils.INSTANCE.show(getContext(), "使用说明",
                    Html.fromHtml("(VIP会员) 进入<b>下一片段</b>，需要先完成“<b>精练</b>”页面的练习（完成度标准有三档可选），或者“<b>闯关</b>”成功。<br/><br/>" +
                            "大量有效重复才能带来能力提升。所以，建议用户多做精练页面的练习，闯关可做可不做。"), 1.2f);
        }
    }

    @Override
    protected void initData() {
        // Templates that start with zero counts and passed=false until getFilmExamineStatus merges
        // server data. "grade" is the key used to match server rows. "type" selects the activity
        // opened in blockPassClick.
        passList.add(JSON.parseObject("{'grade':1,'type':'syntax','title':'第一关','name':'语法辨听', 'question':0, 'success':'0', 'maxLife':0, 'passed':false, }"));
        passList.add(JSON.parseObject("{'grade':2,'type':'sentence','title':'第二关','name':'整句辨听', 'question':0, 'success':'0', 'maxLife':0, 'passed':false, }"));

        mRecyclerViewPassAdapter = new SceneEnglishPassThroughRecyclerViewAdapter(activity, passList);
        // The adapter calls back into blockPassClick and blockShare with the clicked stage.
        mRecyclerViewPassAdapter.setBlockClickBtn(blockPassClick);
        mRecyclerViewPassAdapter.setBlockShare(blockShare);

        mRecyclerViewGrammarAdapter = new SceneEnglishPassGrammarRecyclerViewAdapter(activity, grammarList);
    }

    @Override
    protected void setListener() {
        mRecyclerViewGrammarAdapter.setOnItemClickListener((view, data) -> {

            // Non-VIP users get the purchase dialog instead of the detail screen.
            if (!isPayVip) {
                showPayVipDialog();
                return;
            }

            JSONObject lexical = (JSONObject) data;

            // Numeric fields are formatted as decimal strings for the extras; for example, id 42
            // and type 3 become "42" and "3".
            IntentUtils.showIntent(activity, SceneEnglishMorphologyDetailActivity.class,
                    new String[]{"partId", "partName", "lexicalId", "lexicalCode", "description"},
                    new String[] {
                            partId,
                            partName,
                            String.format("%d", lexical.getLongValue("id")),
                            String.format("%d", lexical.getIntValue("type")),
                            lexical.getString("description")});
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_english_part_pass;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a VIP change made on another screen applies when the user
        // returns here.
        isPayVip = getVipInfo().isPayVip;

        // The two requests run independently, and each response refreshes only its own list.
        getFilmExamineStatus();
        getLexicalMetaList();

        // The guard is needed because onResume runs repeatedly. Unregistering happens only in
        // onDestroy, so events keep arriving while the fragment is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel bean) {
        int msgCode = bean.getMessage();

        Logger.d(msgCode);

        // Opens the grade 2 stage from passList index 1, with the same extras that blockPassClick
        // uses for that stage.
        if (msgCode == Constant.MSG_EVENT_GO_TO_NEXT_GRADE) {
            JSONObject passThroughData = passList.getJSONObject(1);
            PassThroughModel passThrough = new PassThroughModel(passThroughData);

            IntentUtils.showIntent(activity, SceneEnglishPassThroughSentenceActivity.class,
                    new String[]{"title", "movieId", "partId", "partName", "maxLife"},
                    new String[] { passThrough.title, movieId, partId, partName, String.valueOf(passThrough.maxLife) });
        }
    }

    /**
     * Fetches the grammar items for this part and replaces grammarList with data.value. It then
     * passes the current VIP flag, followed by the list, to the adapter. Failures are logged,
     * reported to the crash reporter and shown as a toast.
     */
    private void getLexicalMetaList() {
        HashMap<String, Object> data = new HashMap<>();

        data.put("moviePartId", partId);

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_LEXICAL_PRACTISE_COUNT, 2, data, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                super.callbackWithJSONObject(json);
                try {
                    JSONObject data = json.getJSONObject("data");

                    grammarList.clear();

                    // If "value" is missing or is not an array, the list stays empty and the
                    // adapter is refreshed with no items.
                    if (data.get("value") instanceof JSONArray) {
                        grammarList.addAll(data.getJSONArray("value"));
                    }

                    mRecyclerViewGrammarAdapter.setPayVip(isPayVip);
                    mRecyclerViewGrammarAdapter.setData(grammarList);

                } catch (Exception ex) {
                    Log.e("App Error", Log.getStackTraceString(ex));
                    CrashReport.postCatchedException(ex);

                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    //pass through
    private void getFilmExamineStatus() {
        // The loading indicator stays up until the first Block's callback() dismisses it.
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        HashMap<String, Object> data = new HashMap<>();
        data.put("moviePartId", partId);

        HttpRequest.request(activity, "post", ApiConstant.GET_FILM_EXAMINE_STATUS, 2, data, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject json) {
                super.callbackWithJSONObject(json);

                try {
                    JSONObject data = json.getJSONObject("data");

                    // For each status row, every stage with the same grade gets four fields
                    // overwritten; rows whose grade matches no stage are ignored. Example:
                    // {grade:2,status:true,examNum:10,sucExamNum:8,examErrorMaxNum:3} sets index 1
                    // to passed=true, question=10, success=8, maxLife=3. A missing field becomes
                    // false or 0.
                    if (data.get("value") instanceof JSONArray) {
                        for (JSONObject item : (Iterable<JSONObject>) (Iterable) data.getJSONArray("value")) {
                            int grade = item.getIntValue("grade");

                            for (JSONObject pass : (Iterable<JSONObject>) (Iterable) passList) {
                                if (pass.getIntValue("grade") == grade) {
                                    pass.put("passed", item.getBooleanValue("status"));
                                    pass.put("question", item.getIntValue("examNum"));
                                    pass.put("success", item.getIntValue("sucExamNum"));
                                    pass.put("maxLife", item.getIntValue("examErrorMaxNum"));
                                }
                            }
                        }
                    }

                    // The adapter is refreshed even when no status array came back; the stages
                    // then keep their previous values.
                    mRecyclerViewPassAdapter.setPayVip(isPayVip);
                    mRecyclerViewPassAdapter.setData(passList);
                } catch (Exception ex) {
                    // In this request, errors are only shown as a toast.
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Receives the clicked stage from the pass adapter. Objects that are not a PassThroughModel
     * are ignored, and a type other than "syntax" or "sentence" does nothing.
     */
    private final Block blockPassClick = new Block() {
        @Override
        public void callbackWithObject(Object object) {
            if (!(object instanceof PassThroughModel)) {
                return;
            }

            PassThroughModel passThrough = (PassThroughModel) object;

            // The VIP check comes before the type dispatch, so a non-VIP user sees the purchase
            // dialog for either stage.
            if (!isPayVip) {
                showPayVipDialog();
                return;
            }

            if (StringUtils.equals(passThrough.type, "syntax")) {
                IntentUtils.showIntent(activity, SceneEnglishPassThroughSyntaxActivity.class,
                        new String[]{"title", "movieId", "partId", "partName", "maxLife"},
                        new String[] { passThrough.title, movieId, partId, partName, String.valueOf(passThrough.maxLife) });
            } else if (StringUtils.equals(passThrough.type, "sentence")) {
                // The sentence stage stays locked until index 0's "passed" is true, as set by the
                // last status response.
                JSONObject passPre = passList.getJSONObject(0);

                if (!passPre.getBooleanValue("passed")) {
                    ToastUtils.info(activity, "请先闯第一关");
                    return;
                }

                IntentUtils.showIntent(activity, SceneEnglishPassThroughSentenceActivity.class,
                        new String[]{"title", "movieId", "partId", "partName", "maxLife"},
                        new String[] { passThrough.title, movieId, partId, partName, String.valueOf(passThrough.maxLife) });
            }
        }
    };

    /**
     * Opens the share screen for a clicked stage after the same VIP check as blockPassClick.
     */
    private final Block blockShare = new Block() {
        @Override
        public void callbackWithObject(Object object) {
            super.callbackWithObject(object);

            if (!(object instanceof PassThroughModel)) {
                return;
            }

            PassThroughModel passThrough = (PassThroughModel) object;

            if (!isPayVip) {
                showPayVipDialog();
                return;
            }

            // The share screen receives grade 1 whichever stage was clicked.
            int grade = 1;

            IntentUtils.showIntent(activity, SceneEnglishPassThroughShareActivity.class,
                    new String[]{"partName", "grade", "movieId"},
                    new String[] { partName, String.valueOf(grade), movieId });
        }
    };

    /**
     * Shows the purchase prompt as a non-cancellable dialog. Cancel only closes it; OK opens
     * MyVipRenewActivity and then closes it.
     */
    private void showPayVipDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();

        View customView = dialog.getCustomView();

        ((TextView)customView.findViewById(R.id.txt_title)).setText("更多训练内容，需开通VIP会员");
        ((TextView)customView.findViewById(R.id.txt_content)).setText("跳出舒适区；\n训练有难度-能力有进步。");
        ((Button)customView.findViewById(R.id.btn_cancel)).setText("取消");
        ((Button)customView.findViewById(R.id.btn_ok)).setText("开通VIP会员");

        customView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        customView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            IntentUtils.showIntent(activity, MyVipRenewActivity.class);
            dialog.dismiss();
        });
    }
}
