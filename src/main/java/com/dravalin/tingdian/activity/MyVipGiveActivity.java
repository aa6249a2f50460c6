/*
 * Shows the goods name and amount of a paid order's gift from the extras and offers two ways to
 * pass the gift on. Picking a friend opens SceneEnglishShareFriendsChooseActivity, which answers
 * through an EventBus event carrying that friend. giveToFriend then posts orderGiftId with the
 * friend's uid, announces an order-list reload and closes the page. Sharing to WeChat first asks
 * the server for the share data of orderGiftId, then loads its image with Glide and sends a link
 * card to a chat. EventBus stays registered from the first onResume until onDestroy, so the
 * chooser's event arrives while this page is behind it.
 */
package com.dravalin.tingdian.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.databinding.ActivityMyVipGiveBinding;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.WxShareModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WechatUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gift card of a paid order (string extras "orderGiftId", "goodsName", "goodsAmount"). The gift is
 * given to a friend picked in SceneEnglishShareFriendsChooseActivity, or its share link is sent to
 * a WeChat chat.
 */
public class MyVipGiveActivity extends BaseActivity {

    private ActivityMyVipGiveBinding binding;

    private WechatUtils wechatUtils;

    /**
     * Empty until initData reads the extra; both requests send it as it is.
     */
    private String orderGiftId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_give;
    }

    /**
     * Shows the binding's root in place of layoutResID, so the views the binding holds are the
     * ones on screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        binding = ActivityMyVipGiveBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // Released in onDestroy.
        wechatUtils = new WechatUtils(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_share);

        if (getIntent().getStringExtra("orderGiftId") != null) {
            orderGiftId = getIntent().getStringExtra("orderGiftId");
        }
        if (getIntent().getStringExtra("goodsName") != null) {
            binding.txtName.setText(getIntent().getStringExtra("goodsName"));
        }
        if (getIntent().getStringExtra("goodsAmount") != null) {
            // The amount string is shown after a yuan sign, so "30" becomes "￥30".
            binding.txtAmount.setText(String.format("￥%s", getIntent().getStringExtra("goodsAmount")));
        }
    }

    @Override
    protected void initListeners() {
        binding.btnCancel.setOnClickListener(v -> finish());
        // Passes the same event id that onMessageEvent checks for.
        binding.btnShareFriend.setOnClickListener(v -> IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}, new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE + ""}));
        binding.btnShareWechat.setOnClickListener(v -> sendToWechat());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume but registers only once; nothing unregisters before onDestroy, so
        // events still arrive while the chooser covers this page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wechatUtils != null) {
            // Released here, together with the EventBus registration below.
            wechatUtils.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel messageEvent) {
        int messageId = messageEvent.getMessage();
        Logger.d(messageId);
        // Other event ids are ignored; this one carries the chosen friend under "friend", read
        // into a FriendsModel.
        if (messageId == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            giveToFriend(messageEvent.getObject().getObject("friend", FriendsModel.class));
        }
    }

    /**
     * 赠送给学友
     */
    private void giveToFriend(FriendsModel friend) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderGiftId", orderGiftId);
        // The friend's uid is sent as friendId.
        params.put("friendId", friend.uid);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_GIVE_FRIEND_GIFT, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    // A missing or false data.value is treated as a failed gift.
                    if (!result.getJSONObject("data").getBooleanValue("value")) {
                        throwException("赠送失败");
                    }
                    ToastUtils.success(activity, "赠送成功");
                    // Posted so that any subscriber for MSG_EVENT_RELOAD_ORDER_LIST can reload its
                    // orders after the gift.
                    EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RELOAD_ORDER_LIST));
                    // finish is queued on handler rather than called inside this callback.
                    handler.post(() -> finish());
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 分享微信好友
     */
    private void sendToWechat() {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderGiftId", orderGiftId);
        HttpRequest.request(activity, "post", ApiConstant.PUT_VIP_SEND_ORDER_GIFT, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                // This spinner closes before shareToWechat opens its own for the image load.
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    // The reply's whole data object goes to WxShareModel, which supplies the
                    // card's image, title, URL and description.
                    shareToWechat(new WxShareModel(result.getJSONObject("data")));
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Sends the link card to a chat (the gift's share scope is chats only); the launcher icon
     * stands in for the card image when it fails to load.
     */
    private void shareToWechat(final WxShareModel shareModel) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        // Each of the two outcomes below dismisses the spinner and then shares, so the card goes
        // out whether or not the image loads.
        Glide.with(activity)
                .asBitmap()
                .load(shareModel.getImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        loading.dismiss();
                        // WXSceneSession sends the card to a single WeChat chat rather than to
                        // Moments or Favorites.
                        wechatUtils.shareWeb(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                                shareModel.getTitle(), shareModel.getUrl(), shareModel.getDesc(), SendMessageToWX.Req.WXSceneSession);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loading.dismiss();
                        wechatUtils.shareWeb(resource, shareModel.getTitle(), shareModel.getUrl(), shareModel.getDesc(), SendMessageToWX.Req.WXSceneSession);
                    }
                });
    }
}
