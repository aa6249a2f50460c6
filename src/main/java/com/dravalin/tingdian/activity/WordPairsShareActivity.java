/*
 * Builds a share page for the word-pairs exercise. It shows a title carrying the level number, a
 * template image and a QR code made from a coupon URL fetched when the page is ready. The rendered
 * layoutShareImage is shared as a bitmap through WechatUtils, sent as an image chat message to a
 * friend picked on another screen, or posted to the English corner. The friend choice arrives
 * through EventBus, registered in onResume and unregistered in onDestroy. An English-corner post
 * first uploads the image once and caches the server's reply in fileObj, which sendToEnglishCorner
 * then reads.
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
public class WordPairsShareActivity extends BaseActivity {
    /**
     * 0 means no level was given; only a positive value changes the title and the template image.
     */
    private int grade = 0;
    /**
     * A positive grade is appended in initViews; for grade 3 the title ends with "第3关".
     */
    private String shareTitle = "我在听典英语「迷你对」";

    private WechatUtils wechatUtils;
    /**
     * Server reply data from the first successful upload. While it is set, saveImage skips
     * uploading, so later English-corner posts reuse the image captured on that first upload.
     */
    private JSONObject fileObj;

    @BindView(R.id.layout_share_image) RelativeLayout layoutShareImage; // 长截图
    @BindView(R.id.img_qrcode) ImageView imgQrCode;
    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.img_share) ImageView imgShare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_pairs_share;
    }

    // 分享长截图到英语角，先保存图片返回图片地址，然后调用英语角发布接口，将地址发给服务器
    private void saveImage(final Block block) {
        // The cached upload is reused, and the callback runs at once with no loading dialog.
        if (fileObj != null) {
            block.callback();
        } else {
            // The screenshot is rendered and written to a file; if that fails, the user sees a
            // toast and the callback is never called.
            File file = BitmapUtils.toFile(activity, getShareImage());
            if (file == null) {
                ToastUtils.info(activity, "保存图片失败");
                return;
            }

            // The loading dialog is shown before the upload, and the first Block passed to upload
            // dismisses it.
            final LoadingUtils loadingDialog = LoadingUtils.create(activity).show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 1);
            HttpRequest.upload(activity, params, "file", file, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    // The first Block only dismisses the dialog.
                    loadingDialog.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject obj) {
                    super.callbackWithJSONObject(obj);
                    // The server holds the image now, so the temporary file goes.
                    handler.post(file::delete);
                    // Any exception here, including a missing data object, ends as a toast with
                    // its message.
                    try {
                        JSONObject data = obj.getJSONObject("data");
                        // An empty filePath leaves fileObj unset, so the next tap uploads again.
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
    }

    // 分享到好友
    private void sendImageToFriend(FriendsModel friend) {
        // Each friend share renders and writes a new screenshot file rather than using the
        // uploaded copy.
        File file = BitmapUtils.toFile(activity, getShareImage());
        if (file == null) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }
        VipInfoModel vipInfoModel = getVipInfo();
        EMMessage message = EMMessage.createImageSendMessage(file.getPath(), true, friend.hxUsername);
        // The sender's avatar, nickname and id, taken from getVipInfo, go as message attributes
        // next to the image.
        message.setAttribute("fromAvatar", vipInfoModel.headImg);
        message.setAttribute("fromNickname", vipInfoModel.nickName);
        message.setAttribute("fromTdId", vipInfoModel.id);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The success toast follows the sendMessage call directly, with no delivery callback
        // awaited.
        ToastUtils.success(activity, "分享成功");
        // deleteOnExit only marks the file for removal when the JVM exits; it stays on disk until
        // then.
        handler.post(file::deleteOnExit);
        // Opens the chat with the chosen friend; the uid is passed as a decimal string, so 42
        // becomes "42".
        IntentUtils.showIntent(activity, FriendTalkWithEasyUIActivity.class,
                new String[]{"nickname", "username", "avatar", "friendId"},
                new String[]{friend.nickname, friend.hxUsername, friend.avatar, String.format("%d", friend.uid)});
    }

    /**
     * Needs fileObj to be set. Its only caller is the callback from saveImage, which runs only
     * after fileObj holds a reply with a non-empty filePath.
     */
    private void sendToEnglishCorner() {
        final LoadingUtils loadingDialog = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("communityType", 2);
        params.put("contentType", 3);
        // The uploaded image's server path is sent in the videoUrl field together with fixed
        // community and content type codes.
        params.put("videoUrl", fileObj.getString("filePath"));
        HttpRequest.request(activity, "post", ApiConstant.PUT_COMMUNITY, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingDialog.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject obj) {
                super.callbackWithJSONObject(obj);
                try {
                    JSONObject data = obj.getJSONObject("data");
                    // getBooleanValue yields false when "value" is absent, so a missing flag is
                    // reported as a failed share.
                    boolean value = data.getBooleanValue("value");
                    if (value) {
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
    protected void initViews() {
        String gradeStr = getIntent().getStringExtra("grade");
        if (gradeStr != null) {
            // A value that is not a number falls back to 0: "5" gives 5, "abc" gives 0.
            grade = NumberUtils.toInt(gradeStr, 0);
        }

        if (grade > 0) {
            shareTitle += String.format("第%d关", grade);
        }
        wechatUtils = new WechatUtils(activity);
    }

    @Override
    protected void initData(Bundle extras) {
        setNavTitle(R.string.nav_title_share);
        // A positive grade picks the single-level template; otherwise the all-levels template is
        // used.
        if (grade > 0) {
            imgShare.setImageResource(R.drawable.img_share_tpl_word_pairs_single);
        } else {
            imgShare.setImageResource(R.drawable.img_share_tpl_word_pairs_all);
        }
        txtTitle.setText(shareTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wechatUtils != null) wechatUtils.destroy();
        // Pairs with the registration in onResume; the check avoids unregistering an activity that
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        int what = event.getMessage();
        Logger.d(what);
        // Only the friend-selection event is handled, and its object must carry a "friend" entry
        // that converts to FriendsModel.
        if (what == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            sendImageToFriend(event.getObject().getObject("friend", FriendsModel.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
//        注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPageReady() {
        // The QR code is loaded once per onPageReady call, not on each share.
        loadCouponUrl();
    }

    // 获取长截图
    private Bitmap getShareImage() {
        // Renders the whole layout each time it is called, so every share captures what is
        // currently on screen.
        return BitmapUtils.getViewBitmap(layoutShareImage);
    }

    // 获取优惠券链接
    private void loadCouponUrl() {
        HashMap<String, Object> params = new HashMap<>();
        // No completion Block is passed, only a success handler; the QR code is 150 dp wide,
        // converted to pixels with dip2px.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_COUPON_URL, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject obj) {
                super.callbackWithJSONObject(obj);
                try {
                    JSONObject data = obj.getJSONObject("data");
                    Bitmap bmp = QRCodeUtil.createQRCode(data.getString("value"),
                            HelperUtils.dip2px(activity, 150.0F));
                    imgQrCode.setImageBitmap(bmp);
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    @OnClick(R.id.btn_share_wechat)
    public void btnShareWechatOnClick() {
        // Both WeChat buttons share the same screenshot and differ only in the scene argument, 0
        // here and 1 for the circle button.
        wechatUtils.shareBitmap(getShareImage(), 0);
    }

    @OnClick(R.id.btn_share_wechat_circle)
    public void btnShareWechatCircleOnClick() {
        wechatUtils.shareBitmap(getShareImage(), 1);
    }

    @OnClick(R.id.btn_share_friend)
    public void btnShareFriendOnClick() {
        // The event id goes to the chooser as a string extra; onMessageEventDialog acts only on
        // events that carry this same id.
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class,
                new String[]{"msgEventId"},
                new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE + ""});
    }

    @OnClick(R.id.btn_share_english_corner)
    public void btnShareEnglishCornerOnClick() {
        // The upload, or the cached upload, must finish before the post, so the post runs from the
        // saveImage callback.
        saveImage(new Block() {
            @Override
            public void callback() {
                sendToEnglishCorner();
            }
        });
    }
}
