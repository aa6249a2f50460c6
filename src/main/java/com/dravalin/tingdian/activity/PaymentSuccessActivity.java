/*
 * Shows the payment-success screen. During data setup it sets the nav title and posts a
 * reload-user-info event on the default EventBus, so screens subscribed to it refresh. Its go-home
 * button reuses the base class's home navigation.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class PaymentSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_payment_success);

        // 告知其他界面刷新用户信息
        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_USER_INFO));
    }

    /**
     * Wired to the button by the generated view binding, which calls this method from a debouncing
     * click listener.
     */
    @OnClick({R.id.btn_success_go_home})
    public void btnSuccessGoHomeOnClick() {
        super.btnNavHomeOnClick();
    }
}
