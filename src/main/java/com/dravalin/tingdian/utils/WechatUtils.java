/*
 * Shares images and web links through the WeChat open SDK. The constructor creates and registers a
 * single IWXAPI instance, and every share method uses it. Each share builds a WXMediaMessage,
 * wraps it in a SendMessageToWX.Req carrying the caller's scene, and sends it. The context is held
 * weakly, so create, share and call destroy while the owner is alive. shareImage first loads the
 * picture with Glide, showing a loading indicator, and shares from the load callback.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravalin.tingdian.constant.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

public class WechatUtils {
    /**
     * Weak so this helper does not keep an Activity alive; get() can return null after the context
     * is collected.
     */
    private final WeakReference<Context> weakReference;
    private final IWXAPI wxapi;

    public WechatUtils(Context context) {
        this.weakReference = new WeakReference<>(context);
        this.wxapi = WXAPIFactory.createWXAPI(this.weakReference.get(), Constant.WECHAT_APP_ID, true);
        // Registering the app id must happen before any sendReq, which is why it runs in the
        // constructor.
        this.wxapi.registerApp(Constant.WECHAT_APP_ID);
    }

    public void destroy() {
        if (this.wxapi != null) {
            // Call when the owning screen is destroyed to release the SDK's link to the context.
            this.wxapi.detach();
        }
    }

    public void shareBitmap(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is made unique per call from the current time, as "img_" followed by the
        // millisecond count.
        req.transaction = String.format("img_%d", System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        this.wxapi.sendReq(req);
    }

    public void shareImage(final String url, final int scene) {
        // The indicator is dismissed in both callbacks, on success and on failure.
        final LoadingUtils loading = new LoadingUtils(this.weakReference.get()).show();
        Glide.with(this.weakReference.get())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        loading.dismiss();
                        WXImageObject imageObject;
                        // Web URLs are shared as the downloaded bitmap; anything else is treated
                        // as a local file path and shared by path, so the loaded bitmap is not
                        // used then.
                        if (HelperUtils.isUrl(url)) {
                            imageObject = new WXImageObject(bitmap);
                        } else {
                            imageObject = new WXImageObject();
                            imageObject.setImagePath(url);
                        }
                        WXMediaMessage message = new WXMediaMessage();
                        message.mediaObject = imageObject;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.format("img_%d", System.currentTimeMillis());
                        req.message = message;
                        req.scene = scene;
                        wxapi.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        loading.dismiss();
                        // Load failure only informs the user; nothing is sent.
                        ToastUtils.info(weakReference.get(), "原图加载失败，请重试！");
                    }
                });
    }

    public void shareWeb(Bitmap bitmap, String title, String url, String description, int scene) {
        // createScaledBitmap can return the same object when the size already matches, so the
        // recycle flag below compares the references.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        // Only a newly created thumbnail is recycled, never the caller's bitmap.
        message.thumbData = bmpToByteArray(thumb, thumb != bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the image shares, every web share uses this same fixed transaction string.
        req.transaction = "share_with_wechat";
        req.message = message;
        req.scene = scene;
        this.wxapi.sendReq(req);
    }

    private byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG quality 20 keeps the thumbnail bytes small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, output);
        if (needRecycle) {
            // Recycling here is fine because compress has already written all bytes into the
            // stream.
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
}
