/*
 * Receives the intents WeChat sends back and has the WeChat SDK parse them into calls on onReq or
 * onResp. It finishes right after each intent, whether it just started or was reused, so it never
 * stays on screen. Requests from WeChat are ignored.
 */
package com.dravalin.tingdian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the result of a share back to this activity; a share that went through is posted as
 * MSG_EVENT_AFTER_SHARE_WITH_WECHAT.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is built once here and reused by onNewIntent, which needs onCreate to have run
        // first.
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
        // Cancelled, denied or failed sends post nothing, and so does any other response type.
        if (resp instanceof SendMessageToWX.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_AFTER_SHARE_WITH_WECHAT));
        }
    }
}
