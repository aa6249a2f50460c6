/*
 * Shows a fixed explanation of the training method as styled text on a page that slides in on open
 * and slides out on close. initViews fills introList with HTML fragments and calls
 * CaptionDialogUtil.setInc. initData joins the fragments with line breaks and renders the result.
 * onPageReady reports the view to the server without handling the response, and both buttons just
 * call finish, which plays the closing animation.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.CaptionDialogUtil;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 展示训练计划说明
 */
@SuppressLint("NonConstantResourceId")
public class TrainingPlanTipsActivity extends BaseActivity {
    // 说明文字
    @BindView(R.id.txt_tips)
    TextView txtTips;

    /**
     * Holds one line of text per entry; initViews must fill it before initData renders it.
     */
    private final List<String> introList = new ArrayList<>();

    //////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////Rewrite Method //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_plan_tips;
    }

    @Override
    public void finish() {
        super.finish();
        // 关闭时的动画
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void setStatusBar() { // 沉浸式状态栏
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // Sets the opening transition: this page enters with down_in over a still previous
        // activity.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest); // 打开时的动画
    }

    @Override
    protected void initViews() {
        introList.add("听力和口语能力，是<b>语音思维</b>模式下的认知反应能力。因此，需要跳出“阅读文字”的舒适区，围绕<b>语音</b>进行训练。");
        // Empty entries become blank lines, because joining puts two consecutive <br/> tags
        // between the neighbouring paragraphs.
        introList.add("");
        introList.add("<b>盲听：</b>");
        introList.add("1. 语音连续，没有空格。听力的难点在于<b>辨音</b>和<b>利用语音线索</b>切分单词。只有通过盲听才能正确认识和解决问题;");
        introList.add("2. 改善发音必须练盲听：能辨音才能自我纠正；<b>听完有回音</b>才能模仿和改善。");
        introList.add("");
        introList.add("<b>复述：</b>");
        introList.add("1. 用模仿原句的方式练习口语造句");
        introList.add("2. 听懂，常止步于汉语理解，中断英语思维。只有<b>盲听复述组合</b>，经历“<b>基于语音</b>完成组词造句”的过程，才能深度训练英语思维，实现流利英语。");
        // setInc is called with SP_KEY_TRAINING_TIPS_SHOW each time the views are set up.
        CaptionDialogUtil.setInc(activity, Constant.SP_KEY_TRAINING_TIPS_SHOW);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Html.fromHtml turns the <b> tags into bold spans and each <br/> into a line break.
        txtTips.setText(Html.fromHtml(TextUtils.join("<br/>", introList)));
        txtTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onPageReady() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 1);
        // Sends type 1 to PUT_VIP_IDEA_CLICK. Every callback is null, so the result is neither
        // shown nor waited for.
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_VIP_IDEA_CLICK,
                2,
                paramsMap,
                null,
                null,
                null,
                null
        );
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// Callback //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 关闭
     */
    @OnClick(R.id.iv_tips_close)
    public void btnCloseOnClick() {
        // finish is overridden above, so closing also plays the slide-out animation; the confirm
        // button behaves the same way.
        finish();
    }

    /**
     * 确认
     */
    @OnClick(R.id.btn_confirm)
    public void btnConfirmOnClick() {
        finish();
    }
}
