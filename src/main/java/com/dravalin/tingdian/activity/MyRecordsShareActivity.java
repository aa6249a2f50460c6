/*
 * Shows the user's totals from intent extras on a share card, draws a QR code into that card from
 * a URL fetched in onPageReady, and shares a snapshot of the card. getShareImage re-renders
 * layoutShareImage at each share, so the picture holds whatever text and QR code are on screen at
 * that moment. Sharing to a chat friend takes two steps: btnShareFriendOnClick opens a friend
 * chooser with a message id, and the EventBus event carrying that id brings the chosen friend back
 * to sendImageToFriend. Sharing to the community first uploads the saved image file and then posts
 * the returned path. The two WeChat buttons pass the bitmap to wechatUtils.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.BitmapUtils;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.QRCodeUtil;
import com.dravalin.tingdian.utils.ToastUtils;
import com.dravalin.tingdian.utils.WechatUtils;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的记录模块 分享界面
 */
@SuppressLint("NonConstantResourceId")
public class MyRecordsShareActivity extends BaseActivity {

    @BindView(R.id.txt_online_num)
    TextView txtOnlineNum;
    @BindView(R.id.txt_grade_num)
    TextView txtGradeNum;
    @BindView(R.id.txt_repeat_num)
    TextView txtRepeatNum;
    @BindView(R.id.img_qrcode)
    ImageView imgQrCode;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.layout_share_image)
    RelativeLayout layoutShareImage;

    /**
     * Created in initViews and released in onDestroy.
     */
    private WechatUtils wechatUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_records_share;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_share);

        // Each total is set only when its extra is present; otherwise the layout's own text stays.
        // Values arrive as strings, so they are shown exactly as the caller formatted them.
        if (getIntent().getStringExtra("signCount") != null) {
            txtOnlineNum.setText(getIntent().getStringExtra("signCount"));
        }
        if (getIntent().getStringExtra("countTotalGradeNum") != null) {
            txtGradeNum.setText(getIntent().getStringExtra("countTotalGradeNum"));
        }
        if (getIntent().getStringExtra("countTotalSentenceNum") != null) {
            txtRepeatNum.setText(getIntent().getStringExtra("countTotalSentenceNum"));
        }

    }

    @Override
    protected void initViews() {
        wechatUtils = new WechatUtils(activity);
    }

    @Override
    protected void onPageReady() {
        loadCouponUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wechatUtils != null) {
            wechatUtils.destroy();
        }
        // Registration lasts from the first onResume until destruction. The friend choice posted
        // while the chooser screen is on top therefore still reaches this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //region 各种事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel messageEvent) {
        int messageId = messageEvent.getMessage();
        Logger.d(messageId);
        // Only the friend-for-share event is handled. Its object carries the chosen friend under
        // the "friend" key as a FriendsModel.
        if (messageId == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            sendImageToFriend(messageEvent.getObject().getObject("friend", FriendsModel.class));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 发送图片给环信好友；
     *
     * @param friend 好友；
     */
    private void sendImageToFriend(FriendsModel friend) {
        // The card is saved to a file first because the image message is built from a file path. A
        // null file stops here with a toast.
        File file = BitmapUtils.toFile(activity, getShareImage());
        if (null == file) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }
        VipInfoModel vipInfo = getVipInfo();

        EMMessage message = EMMessage.createImageSendMessage(file.getPath(), true, friend.hxUsername);
        // The sender's avatar, nickname and id from getVipInfo go along as message attributes for
        // the receiving side.
        message.setAttribute("fromAvatar", vipInfo.headImg);
        message.setAttribute("fromNickname", vipInfo.nickName);
        message.setAttribute("fromTdId", vipInfo.id);
        EMClient.getInstance().chatManager().sendMessage(message);

        // The success toast follows sendMessage directly; no send-status callback is attached
        // here.
        ToastUtils.success(activity, "分享成功");

        // deleteOnExit only marks the file for removal when the virtual machine exits. Posting it
        // to handler runs it on a later main-loop turn.
        handler.post(() -> {
            file.deleteOnExit();
        });

        // Opens the chat with this friend. The key and value arrays pair up by position, and uid
        // is passed as its decimal string.
        IntentUtils.showIntent(
                activity,
                FriendTalkWithEasyUIActivity.class,
                new String[]{"nickname", "username", "avatar", "friendId"},
                new String[]{friend.nickname, friend.hxUsername, friend.avatar, String.format("%d", friend.uid)}
        );
    }

    /**
     * 发送英语角;
     */
    private void sendToEnglishCorner(String filePath) {
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        final HashMap<String, Object> params = new HashMap<>();
        // filePath is the server path returned by the upload in btnShareEnglishCornerOnClick. It
        // is sent as videoUrl together with fixed communityType and contentType codes.
        params.put("communityType", 2);
        params.put("contentType", 4);
        params.put("videoUrl", filePath);

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.PUT_COMMUNITY,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            // data.value must be true for success. getBooleanValue reads a missing
                            // value as false, so that case also shows the failure toast.
                            if (data.getBooleanValue("value")) {
                                ToastUtils.success(activity, "分享成功");
                            } else {
                                ToastUtils.info(activity, "分享失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * 返回
     */
    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    /**
     * 分享语伴好友
     */
    @OnClick(R.id.btn_share_friend)
    public void btnShareFriendOnClick() {
        // The chooser gets the event id as a string extra, and the event it posts back with that
        // id is handled in onMessageEventDialog.
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}, new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE + ""});
    }

    /**
     * 分享英语角
     */
    @OnClick(R.id.btn_share_english_corner)
    public void btnShareEnglishCornerOnClick() {
        // The same save-to-file step as in sendImageToFriend; nothing is uploaded if it fails.
        File file = BitmapUtils.toFile(activity, getShareImage());
        if (null == file) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }

        // This loading dialog covers the upload only; sendToEnglishCorner opens its own for the
        // post request.
        final LoadingUtils loading = LoadingUtils.create(activity).show();

        final HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);

        HttpRequest.upload(
                activity,
                params,
                "file",
                file,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            // An empty or missing filePath counts as a failed upload.
                            // throwException is called inside the try, so an exception it raises
                            // ends in the toast below.
                            if (StringUtils.isNotEmpty(data.getString("filePath"))) {
                                sendToEnglishCorner(data.getString("filePath"));
                            } else {
                                throwException("上传错误，请重试");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * 分享微信好友
     */
    @OnClick(R.id.btn_share_wechat)
    public void btnShareWechatOnClick() {
        // Both WeChat buttons share the same bitmap and differ only in the integer passed to
        // shareBitmap.
        wechatUtils.shareBitmap(getShareImage(), 0);
    }

    /**
     * 分享微信朋友圈
     */
    @OnClick(R.id.btn_share_wechat_circle)
    public void btnShareWechatCircleOnClick() {
        wechatUtils.shareBitmap(getShareImage(), 1);
    }

    //endregion

    private Bitmap getShareImage() {
        // Renders the card's current view tree. The QR code and totals appear in the image only if
        // they are already in place when this is called.
        return BitmapUtils.getViewBitmap(layoutShareImage);
    }

    /**
     * 加载激活二维码链接
     */
    private void loadCouponUrl() {

        final HashMap<String, Object> params = new HashMap<>();

        // No loading callback is passed, so this request shows no dialog and the card stays usable
        // while the code loads.
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_VIP_COUPON_URL,
                2,
                params,
                null,
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            String value = data.getString("value");
                            // The QR code's side is 150 dp converted to pixels for this screen. If
                            // anything in this block throws, imgQrCode is left unchanged and
                            // shares go out without the code.
                            Bitmap qrCode = QRCodeUtil.createQRCode(value, HelperUtils.dip2px(activity, 150.0F));
                            imgQrCode.setImageBitmap(qrCode);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }
}
