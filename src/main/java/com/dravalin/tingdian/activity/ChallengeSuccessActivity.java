/*
 * Shows the result screen after a completed challenge, with two ways out: home or the next grade.
 * No transition animation plays on opening or closing. Both buttons finish this activity first and
 * then queue the follow-up on the base class's handler. Going home calls btnNavHomeOnClick, while
 * going on posts MSG_EVENT_GO_TO_NEXT_GRADE on the default EventBus for a subscriber to handle.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class ChallengeSuccessActivity extends BaseActivity {
    @Override
    public void finish() {
        super.finish();
        //禁用默认过渡动画
        overridePendingTransition(R.anim.at_rest, R.anim.at_rest);
    }

    @OnClick(R.id.btn_go_home)
    public void btnGoHomeOnClick() {
        finish();
        handler.post(new Runnable() {
            @Override
            public void run() {
                btnNavHomeOnClick();
            }
        });
    }

    @OnClick(R.id.btn_go_next)
    public void btnGoNextSingle() {
        finish();
        // finish当前页面，激活下一个页面
        handler.post(new Runnable() {
            @Override
            public void run() {
                // EventBUS激活下一个页面
                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_GO_TO_NEXT_GRADE));
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_challenge_success;
    }


    @Override
    protected void initViews() {
        // 屏蔽过渡动画
        overridePendingTransition(R.anim.at_rest, R.anim.at_rest);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(this.activity);
    }

    @Override
    protected void initParams() {

    }
}
