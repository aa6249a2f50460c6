/*
 * Receives the intents WeChat sends back after a payment and has the WeChat SDK parse them into
 * calls on onReq or onResp. It finishes right after each intent, on first start or when reused, so
 * nothing is shown. Requests from WeChat are ignored.
 */
package com.dravalin.tingdian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the result of a payment back to this activity; only a paid result is posted, as
 * MSG_EVENT_WXPAY_SUCCESS.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is built once here and reused by onNewIntent.
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID, true);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any non-OK code, such as a cancelled or failed payment, posts nothing, so listeners hear
        // only of success.
        if (resp instanceof PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_WXPAY_SUCCESS));
        }
    }
}
