/*
 * Shares content to WeChat chats or Moments through the WeChat OpenSDK from a dialog-styled
 * activity. Intent extras set the title, description, link, image URL and which share buttons
 * appear. A share tap loads the image with Glide behind a loading indicator. It then sends an
 * image message when there is no link, or a web-page message with a thumbnail otherwise. After
 * handing the request to the SDK the activity closes itself, and slide animations run on open and
 * close.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class ShareDialogActivity extends BaseActivity {

    @BindView(R.id.btn_share_wechat)
    ImageButton btnShareWechat;
    @BindView(R.id.btn_share_wechat_circle)
    ImageButton btnShareWechatCircle;

    /**
     * Created and registered in initViews; every share path calls sendReq on it.
     */
    private IWXAPI wxapi;
    /**
     * An empty link selects an image share; any other value selects a web-page share.
     */
    private String shareUrl = "";
    private String shareTitle = "分享标题";
    private String shareDesc = "分享描述";
    /**
     * Empty unless the image extra is given; when Glide cannot load it, the bundled share poster
     * is used instead.
     */
    private String shareImage = "";
    // 1 只显示微信, 2 只显示朋友圈, 其它值两者都显示
    private int shareScope = 1;

    /**
     * Encodes the bitmap as lossless PNG, where the quality of 100 has no effect, and returns the
     * bytes. With needRecycle the bitmap is recycled after encoding, so callers must not use it
     * afterwards.
     */
    private byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void share(int scene) {
        // The loading indicator is dismissed in both callbacks before sharing, so it never
        // outlives the image load.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        Glide.with(activity).asBitmap().load(shareImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                loading.dismiss();
                if (StringUtils.equals(shareUrl, "")) {
                    // A failed load still shares, falling back to the poster drawable with the
                    // same image-or-web choice as a successful load.
                    shareImage(scene, BitmapFactory.decodeResource(getResources(), R.drawable.img_share_poster));
                } else {
                    shareWeb(scene, BitmapFactory.decodeResource(getResources(), R.drawable.img_share_poster));
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                loading.dismiss();
                if (StringUtils.equals(shareUrl, "")) {
                    shareImage(scene, resource);
                } else {
                    shareWeb(scene, resource);
                }
            }
        });
    }

    private void shareImage(int scene, Bitmap resource) {
        WXImageObject imgObj = new WXImageObject(resource);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Timestamped id: type img at millisecond 1234 gives img1234.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        wxapi.sendReq(req);

        // finish is queued on this thread's looper rather than called inline, so it runs after
        // sendReq and the current Glide callback have returned.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    private void shareWeb(int scene, Bitmap resource) {
        final Bitmap remoteImg = resource;
        // The thumbnail is forced to 150 by 150 pixels whatever the source aspect ratio. Only this
        // scaled copy is recycled by bmpToByteArray, not resource.
        Bitmap thumb = Bitmap.createScaledBitmap(remoteImg, 150, 150, true);
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareTitle;
        msg.description = shareDesc;
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses a fixed transaction string, unlike the timestamped one in shareImage.
        req.transaction = "share_with_wechat";
        req.message = msg;
        req.scene = scene;
        wxapi.sendReq(req);

        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation, paired with the down_in entry animation set in initParams.
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_dialog;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {

        // Each extra overrides its default only when present; missing extras keep the field's
        // initial values.
        if (getIntent().getStringExtra("title") != null) {
            shareTitle = getIntent().getStringExtra("title");
        }
        if (getIntent().getStringExtra("desc") != null) {
            shareDesc = getIntent().getStringExtra("desc");
        }
        if (getIntent().getStringExtra("url") != null) {
            shareUrl = getIntent().getStringExtra("url");
        }
        if (getIntent().getStringExtra("image") != null) {
            shareImage = getIntent().getStringExtra("image");
        }
        if (getIntent().getStringExtra("scope") != null) {
            // scope must be an integer string, since parseInt throws on anything else.
            shareScope = Integer.parseInt(getIntent().getStringExtra("scope"));
        }

        wxapi = WXAPIFactory.createWXAPI(this.getApplicationContext(), Constant.WECHAT_APP_ID, true);
        wxapi.registerApp(Constant.WECHAT_APP_ID);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Scope 1 hides the Moments button, scope 2 hides the chat button, and any other value
        // leaves both visible.
        if (shareScope == 1) {
            btnShareWechatCircle.setVisibility(View.GONE);
        } else if (shareScope == 2) {
            btnShareWechat.setVisibility(View.GONE);
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @OnClick({R.id.btn_cancel, R.id.layer})
    void btnCancelOnClick() {
        finish();
    }

    @OnClick(R.id.btn_share_wechat_circle)
    void btnShareWechatCircleOnClick() {
        // The Timeline scene posts to Moments, while the Session scene below sends to a chat.
        share(SendMessageToWX.Req.WXSceneTimeline);
    }

    @OnClick(R.id.btn_share_wechat)
    void btnShareWechatOnClick() {
        share(SendMessageToWX.Req.WXSceneSession);
    }
}
