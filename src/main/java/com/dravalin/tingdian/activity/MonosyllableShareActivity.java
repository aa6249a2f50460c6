/*
 * Builds a shareable picture for the monosyllable exercise and sends it to several destinations.
 * initViews reads the "type" and "grade" extras to compose the title, initData picks the template
 * image, and onPageReady requests a value from the server that is drawn as a QR code inside the
 * shared layout. Every share action snapshots layoutShareImage into a bitmap. The WeChat buttons
 * hand that bitmap to WechatUtils. The friend button opens a chooser and waits for an EventBus
 * message before sending an image message through EMClient. The community button uploads the image
 * once, caches the response in fileObj, then posts its path.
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
public class MonosyllableShareActivity extends BaseActivity {
    /**
     * Everything inside this layout (template image, title and QR code) is what getShareImage
     * captures.
     */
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
     * The "data" object from the upload response. It is null until the first upload that returns a
     * non-empty filePath; after that, saveImage skips uploading and reuses it.
     */
    private JSONObject fileObj;
    //分享内容
    private int grade = 0;
    private String shareTitle = "我在听典英语「调音师」";
    /**
     * Only "1" and "2" add an area suffix to the title; null or any other value adds none.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monosyllable_share;
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("grade") != null) {
            // NumberUtils.toInt falls back to 0 on unparsable text, so "3" gives 3 and "abc" gives
            // 0.
            grade = NumberUtils.toInt(getIntent().getStringExtra("grade"), 0);
        }
        // StringUtils.equals accepts null, so a missing type simply matches neither branch.
        if (StringUtils.equals("1", type)) {
            shareTitle += "元音区";
        } else if (StringUtils.equals("2", type)) {
            shareTitle += "辅音区";
        }
        if (grade > 0) {
            // Example: type "1" and grade 3 give the base title, then the first area suffix, then
            // "3关".
            shareTitle += String.format("%d关", grade);
        }
        // One instance serves both WeChat buttons and is released in onDestroy.
        wechatUtils = new WechatUtils(activity);
    }

    @Override
    protected void onPageReady() {
        // imgQrCode stays empty until this request answers, and getShareImage captures whatever is
        // on screen at click time.
        loadCouponUrl();
    }

    @Override
    protected void initData(Bundle bundle) {
        setNavTitle(R.string.nav_title_share);
        //分享图片
        if (grade > 0) {
            imgShare.setImageResource(R.drawable.img_share_tpl_monosyllable_single);
        } else {
            imgShare.setImageResource(R.drawable.img_share_tpl_monosyllable_all);
        }
        txtTitle.setText(shareTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != wechatUtils) {
            wechatUtils.destroy();
        }
        // Registration happens in onResume, so the check keeps unregister from running on an
        // activity that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where sendImageToFriend reads
     * layoutShareImage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        int msgEventId = event.getMessage();
        Logger.d(msgEventId);
        // Only the friend-selected event is handled. Its id is the same one btnShareFriendOnClick
        // passes to the chooser; all other events are logged and ignored.
        if (msgEventId == Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE) {
            FriendsModel friend = event.getObject().getObject("friend", FriendsModel.class);
            sendImageToFriend(friend);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private Bitmap getShareImage() {
        // Each call renders the layout's current state into a new bitmap.
        return BitmapUtils.getViewBitmap(layoutShareImage);
    }

    /**
     * Runs block once an uploaded copy exists. If fileObj is already set, block runs at once.
     * Otherwise the snapshot is written to a file and uploaded with type 1, and block runs only
     * after a response with a non-empty filePath has been cached.
     */
    private void saveImage(Block block) {
        if (null != fileObj) {
            block.callback();
        } else {
            File file = BitmapUtils.toFile(activity, getShareImage());
            // If the file cannot be written, a toast is shown and block is never called.
            if (null == file) {
                ToastUtils.info(activity, "保存图片失败");
                return;
            }
            LoadingUtils loading = LoadingUtils.create(activity).show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 1);
            // The first Block dismisses the loading dialog; the second reads the response.
            HttpRequest.upload(activity, params, "file", file, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject object) {
                    super.callbackWithJSONObject(object);
                    // The upload has been stored here, so the temporary image is removed from
                    // disk.
                    handler.post(file::delete);
                    try {
                        JSONObject data = object.getJSONObject("data");
                        // Only a response with a non-empty filePath is cached. Any exception
                        // raised while reading the response ends in a toast with its message, and
                        // block is not run.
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

    private void loadCouponUrl() {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_COUPON_URL, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    JSONObject data = object.getJSONObject("data");
                    // The response's data.value is encoded as a QR code, 150dp on a side,
                    // converted to pixels for this screen.
                    Bitmap bitmap = QRCodeUtil.createQRCode(data.getString("value"), HelperUtils.dip2px(activity, 150f));
                    imgQrCode.setImageBitmap(bitmap);
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @OnClick(R.id.btn_share_english_corner)
    public void btnShareEnglishCornerOnClick() {
        saveImage(new Block() {
            @Override
            public void callback() {
                // This runs only from saveImage's success path, so fileObj is set by the time
                // sendToEnglishCorner reads it.
                sendToEnglishCorner();
            }
        });
    }

    @OnClick(R.id.btn_share_friend)
    public void btnShareFriendOnClick() {
        // The event id is passed as a string extra so the chooser can post back the same id that
        // onMessageEventDialog checks for.
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}, new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_SHARE + ""});
    }

    @OnClick(R.id.btn_share_wechat)
    public void btnShareWechatOnClick() {
        // The second argument, 0 here and 1 for the circle button, is the only difference between
        // the two WeChat actions; it is passed unchanged to WechatUtils.
        wechatUtils.shareBitmap(getShareImage(), 0);
    }

    @OnClick(R.id.btn_share_wechat_circle)
    public void btnShareWechatCircleOnClick() {
        wechatUtils.shareBitmap(getShareImage(), 1);
    }

    @OnClick(R.id.btn_cancel)
    public void btnCancelOnClick() {
        finish();
    }

    private void sendImageToFriend(FriendsModel friend) {
        // Unlike the community path, this writes a fresh file on every send instead of reusing an
        // upload.
        File file = BitmapUtils.toFile(activity, getShareImage());
        if (null == file) {
            ToastUtils.info(activity, "保存图片失败");
            return;
        }
        VipInfoModel sheJiaoUserInfo = getVipInfo();
        EMMessage message = EMMessage.createImageSendMessage(file.getPath(), true, friend.hxUsername);
        // The sender's avatar, nickname and id from getVipInfo travel as message attributes, so
        // the receiving side can show who sent the image.
        message.setAttribute("fromAvatar", sheJiaoUserInfo.headImg);
        message.setAttribute("fromNickname", sheJiaoUserInfo.nickName);
        message.setAttribute("fromTdId", sheJiaoUserInfo.id);
        EMClient.getInstance().chatManager().sendMessage(message);
        ToastUtils.success(activity, "分享成功");
        // deleteOnExit only marks the file for removal when the process ends, so it stays on disk
        // for the rest of the session.
        handler.post(file::deleteOnExit);
        // Opens the chat screen with the chosen friend. The uid is formatted with %d, so it must
        // be an integral type.
        IntentUtils.showIntent(activity, FriendTalkWithEasyUIActivity.class, new String[]{"nickname", "username", "avatar", "friendId"}, new String[]{friend.nickname, friend.hxUsername, friend.avatar, String.format("%d", friend.uid)});
    }

    private void sendToEnglishCorner() {
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        // Both type values are fixed at 2, and the uploaded image path is sent under the videoUrl
        // key.
        params.put("communityType", 2);
        params.put("contentType", 2);
        params.put("videoUrl", fileObj.getString("filePath"));
        HttpRequest.request(activity, "post", ApiConstant.PUT_COMMUNITY, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject object) {
                super.callbackWithJSONObject(object);
                try {
                    // getBooleanValue yields false when "value" is absent, so a response without
                    // it shows the failure toast.
                    if (object.getJSONObject("data").getBooleanValue("value")) {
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
}
