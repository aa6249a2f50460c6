/*
 * Shows share choices for a retold sentence, which arrives as a SceneEnglishSentenceModel in the
 * "model" extra; the screen closes if that extra is missing. Sharing to a friend goes through a
 * chooser screen that answers with a MSG_EVENT_SELECT_FRIEND_FOR_SHARE EventBus message. The
 * activity registers in onResume and unregisters only in onDestroy, so it still hears that message
 * while the chooser is in front. The WeChat, moments and English-corner buttons start their screen
 * and close this one 500 ms later.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishSentenceModel;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 情景英语-复述分享
 */
@SuppressLint("NonConstantResourceId")
public class SceneEnglishPartRetellShareActivity extends BaseActivity {
    private SceneEnglishSentenceModel sentenceModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_part_retell_share;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        // Opens with down_in; finish pairs this with up_out.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        useDelayedInit = false;
        // If the extra is absent, sentenceModel stays null, and initData then closes the screen.
        if (getIntent().getSerializableExtra("model") != null) {
            sentenceModel = (SceneEnglishSentenceModel) getIntent().getSerializableExtra("model");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Closes the screen when no model arrived.
        if (sentenceModel == null) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the up_out animation replaces the default one on every close
        // path, including exit() and cancel.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel model) {
        int msgEventId = model.getMessage();
        Logger.d(msgEventId);//传递过来的值
        // Other message ids are only logged; the friend is read from the message's object under
        // the key "friend".
        if (msgEventId == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            final FriendsModel friendsModel = model.getObject().getObject("friend", FriendsModel.class);
            // The 500 ms delay gives the chooser time to close first; the intent reads
            // sentenceModel when the delay ends.
            handler.postDelayed(() -> {
                Intent intent = new Intent(activity, SceneEnglishShareToFriendsActivity.class);
                intent.putExtra("data", sentenceModel);
                intent.putExtra("friend", friendsModel);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }, 500);
        }
    }

    private void exit() {
        // The delay lets the share screen that was just started open before this one finishes and
        // slides out.
        handler.postDelayed(this::finish, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * type is forwarded as the "scene" extra: 0 from the WeChat button, 1 from the moments button.
     */
    private void shareWechat(int type) {
        Intent intent = new Intent(activity, SceneEnglishShareToWechatActivity.class);
        intent.putExtra("data", sentenceModel);
        intent.putExtra("scene", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //分享给好友
    @OnClick(R.id.btn_share_friend)
    public void btnShareFriendOnClick() {
        // Sends the event id as a string so the chooser knows which message to post back. This
        // screen does not exit here because it must stay alive to receive the selection.
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}, new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE + ""});
    }

    //分享到英语角
    @OnClick(R.id.btn_share_english_corner)
    public void btnShareEnglishCornerOnClick() {
        IntentUtils.showIntent(activity, SceneEnglishShareToEnglishCornerActivity.class, "data", sentenceModel);
        exit();
    }

    //分享微信
    @OnClick(R.id.btn_share_wechat)
    public void btnShareWechatOnClick() {
        shareWechat(0);
        exit();
    }

    //分享朋友圈
    @OnClick(R.id.btn_share_wechat_circle)
    public void btnShareWechatCircleOnClick() {
        shareWechat(1);
        exit();
    }

    //取消
    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }
}
