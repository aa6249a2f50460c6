/*
 * Shows one image full screen. It reads a URL from the launching intent's "url" extra, loads it
 * with Glide into a zoomable PhotoView, and closes when the photo or the layer behind it is
 * tapped. initParams and finish pair a fade-in with a fade-out, and the status bar is made
 * translucent.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.StatusBarUtils;

@SuppressLint("NonConstantResourceId")
public class PhotoPreviewActivity extends BaseActivity {

    /**
     * Starts empty, so url stays non-null when the intent carries no "url" extra.
     */
    private String url = "";

    @BindView(R.id.photo_view)
    PhotoView photoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void initViews() {
        // url keeps its empty default when the extra is absent.
        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
        }
    }

    // 主要业务逻辑的初始化
    @Override
    protected void initData(Bundle savedInstanceState) {
        Glide.with(activity)
                .load(url)
                .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                .into(photoView);

        // 启用图片缩放功能
        photoView.enable();
    }

    @OnClick({R.id.photo_view, R.id.layer})
    public void layerOnClick() {
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The fade-out is applied right after super.finish, so closing uses it instead of the
        // default exit animation.
        overridePendingTransition(R.anim.at_rest, R.anim.fade_out);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);// 设置状态栏透明
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.fade_in, R.anim.at_rest);//淡入淡出效果
    }
}
