/*
 * Shows a share card and sends a snapshot of it to one of four destinations: a WeChat chat, WeChat
 * Moments, an in-app friend over Hyphenate chat, or the community "English corner". The card has a
 * template image, a title that may include the level, and a QR code built from a URL the server
 * returns. Every share re-captures layoutShareImage as a bitmap. The English-corner path first
 * uploads the image once through saveImage and caches the server's answer in fileObj, then posts
 * its filePath. The friend path opens a picker, and the chosen friend comes back as an EventBus
 * event handled in onMessageEventDialog.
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
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class NumberShareActivity extends BaseActivity {

    @BindView(R.id.layout_share_image)
    RelativeLayout layoutShareImage;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_qrcode)
    ImageView imgQrCode;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    private WechatUtils wechatUtils;
    /**
     * The upload's "data" object. Once it is set, saveImage skips uploading, so every later
     * English-corner share reuses the first uploaded image.
     */
    private JSONObject fileObj;
    /**
     * Level from the "grade" intent extra. It stays 0 when the extra is missing or not a number,
     * and 0 selects the all-levels template.
     */
    private int grade = 0;
    /**
     * Base title; initViews appends the level when grade is above 0.
     */
    private String shareTitle = "我在示例课堂「数字听训」";

    /**
     * Runs block only after fileObj holds an uploaded file. On a save or upload failure it shows a
     * toast and never calls block.
     */
    private void saveImage(final Block block) {
        if (null != fileObj) {
            block.callback();
            return;
        }

        // The current card is written to a temporary file; a null result means the bitmap could
        // not be saved.
        final File file = BitmapUtils.toFile(activity, getShareImage());
        if (null == file) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }

        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> postData = new HashMap<>();
        postData.put("type", 1);

        // The first block's callback dismisses the loading dialog; the second block handles the
        // JSON response.
        HttpRequest.upload(activity, postData, "file", file, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                // The server holds the image now, so the temporary file goes.
                handler.post(file::delete);

                try {
                    // A missing data object or an empty filePath leaves fileObj null, so the next
                    // tap uploads again. Exceptions raised here, including a null data, become a
                    // toast with their message.
                    JSONObject data = response.getJSONObject("data");

                    if (StringUtils.isNotEmpty(data.getString("filePath"))) {
                        fileObj = data;
                        block.callback();
                    } else {
                        throwException("上传错误，请重试");
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }

        }, null, null);

    }

    /**
     * Builds a fresh snapshot file, sends it as a Hyphenate image message to the friend's
     * hxUsername, then opens the chat screen with that friend.
     */
    private void sendImageToFriend(FriendsModel friend) {
        File file = BitmapUtils.toFile(activity, getShareImage());
        if (null == file) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }

        VipInfoModel vipInfo = getVipInfo();
        EMMessage emMessage = EMMessage.createImageSendMessage(file.getPath(), true, friend.hxUsername);
        // The sender's avatar, nickname and id from getVipInfo travel as message attributes
        // alongside the image.
        emMessage.setAttribute("fromAvatar", vipInfo.headImg);
        emMessage.setAttribute("fromNickname", vipInfo.nickName);
        emMessage.setAttribute("fromTdId", vipInfo.id);

        EMClient.getInstance().chatManager().sendMessage(emMessage);
        // The toast appears as soon as sendMessage returns; no delivery callback is registered
        // here.
        ToastUtils.success(activity, "分享成功");
        // The file is only marked for deletion when the VM exits, unlike the immediate delete
        // after an upload in saveImage.
        handler.post(() -> file.deleteOnExit());

        // Keys and values pair up by position; friendId is the friend's uid formatted as a decimal
        // string.
        IntentUtils.showIntent(activity, FriendTalkWithEasyUIActivity.class, new String[]{"nickname", "username", "avatar", "friendId"}
                , new String[]{friend.nickname, friend.hxUsername, friend.avatar, String.format("%d", friend.uid)});
    }

    /**
     * Requires fileObj to be non-null and is only called from saveImage's callback. The uploaded
     * image path is sent under the "videoUrl" key.
     */
    private void sendToEnglishCorner() {
        final LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> postData = new HashMap<>();
        postData.put("communityType", 2);
        postData.put("contentType", 4);
        postData.put("videoUrl", fileObj.getString("filePath"));

        HttpRequest.request(activity, "post", ApiConstant.PUT_COMMUNITY, 2, postData, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);

                try {
                    // fastjson's getBooleanValue yields false when "value" is absent, so a missing
                    // flag reports failure.
                    if (response.getJSONObject("data").getBooleanValue("value")) {
                        ToastUtils.success(activity, "分享成功");
                    } else {
                        ToastUtils.info(activity, "分享失败");
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_share;
    }

    @Override
    protected void initViews() {
        // Example: an extra of "3" gives grade 3 and the title gains 第3关; "abc" or "0" leaves
        // grade at 0 and the title unchanged.
        if (null != getIntent().getStringExtra("grade")) {
            grade = NumberUtils.toInt(getIntent().getStringExtra("grade"), 0);
        }

        if (grade > 0) {
            shareTitle += String.format("第%d关", grade);
        }

        wechatUtils = new WechatUtils(activity);
    }

    @Override
    protected void initData(Bundle bundle) {
        setNavTitle(R.string.nav_title_share);

        // A level above 0 shows the single-level template; otherwise the template for all levels
        // is shown.
        if (grade > 0) {
            imgShare.setImageResource(R.drawable.img_share_tpl_number_single);
        } else {
            imgShare.setImageResource(R.drawable.img_share_tpl_number_all);
        }

        txtTitle.setText(shareTitle);
    }

    /**
     * Releases the WeChat helper and drops the EventBus registration made in onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != wechatUtils) {
            wechatUtils.destroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only the friend-selection event is acted on; the friend is read from the event's JSON object
     * under the "friend" key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        int message = event.getMessage();
        Logger.d(message);

        if (message == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            sendImageToFriend(event.getObject().getObject("friend", FriendsModel.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard stops a second registration on repeated resumes. Since unregistering happens
        // only in onDestroy, events posted while the picker screen is on top still reach this
        // activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Captures the whole card, including the title and QR code, in its current state.
     */
    private Bitmap getShareImage() {
        return BitmapUtils.getViewBitmap(layoutShareImage);
    }

    /**
     * The server's "value" string becomes a QR code 150dp on a side; on failure the error message
     * is shown as a toast.
     */
    private void loadCouponUrl() {
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_COUPON_URL, 2, new HashMap<>(), null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);

                try {
                    JSONObject data = response.getJSONObject("data");
                    Bitmap qrcode = QRCodeUtil.createQRCode(data.getString("value"), HelperUtils.dip2px(activity, 150));
                    imgQrCode.setImageBitmap(qrcode);
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected void onPageReady() {
        loadCouponUrl();
    }

    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    /**
     * 分享到英语角
     */
    @OnClick(R.id.btn_share_english_corner)
    public void btnShareEnglishCornerOnClick() {
        // Uploads the card, or reuses the earlier upload, before posting it to the community.
        saveImage(new Block() {
            @Override
            public void callback() {
                sendToEnglishCorner();
            }
        });
    }

    /**
     * 分享好友
     */
    @OnClick(R.id.btn_share_friend)
    public void btnShareFriendOnClick() {
        // Passes the event id as a string; onMessageEventDialog matches this same id when the
        // chosen friend comes back.
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}
                , new String[]{"" + Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE});
    }

    /**
     * 分享微信
     */
    @OnClick(R.id.btn_share_wechat)
    public void btnShareWechatOnClick() {
        // The two WeChat buttons differ only in this last argument, 0 here and 1 for Moments.
        wechatUtils.shareBitmap(getShareImage(), 0);
    }

    /**
     * 分享微信朋友圈
     */
    @OnClick(R.id.btn_share_wechat_circle)
    public void btnShareWechatCircleOnClick() {
        wechatUtils.shareBitmap(getShareImage(), 1);
    }
}
