/*
 * Shows the size of the app's cache and lets the user clear it after confirming in a dialog.
 * initData reads the size once. The clear button opens a custom confirm dialog, and confirming
 * calls cleanCache, which clears the cache, shows a toast and reads the size again.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.CacheManagerUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class MyOfflineCacheActivity extends BaseActivity {

    @BindView(R.id.txt_size)
    TextView txtSize;

    @Override
    protected int getLayoutId() {
        // 设置视图布局
        return R.layout.activity_my_offline_cache;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("离线缓存");
        getCacheSize();
    }

    @OnClick(R.id.btn_clear)
    public void btnClearOnClick() {
        // Not cancelable, so the dialog closes only through its two buttons, each of which
        // dismisses it first.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();

        View view = dialog.getCustomView();
        TextView txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setText("温馨提示");
        TextView txtContent = view.findViewById(R.id.txt_content);
        txtContent.setText("缓存文件可以减少您在练习视频时的等待缓冲的时间，是否确认清除？");
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        Button btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setText("确认清除");

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            cleanCache();
        });
    }


    /**
     * clearAllCache runs on the calling thread between show and dismiss, so the loading view is up
     * only while that call blocks.
     */
    private void cleanCache() {
        // 显示加载动画
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        CacheManagerUtils.clearAllCache(activity);
        // 隐藏加载动画
        loadingUtils.dismiss();

        ToastUtils.success(activity, "清除成功");
        // 更新缓存大小
        getCacheSize();
    }

    /**
     * Any exception while reading the size is shown as 0.00MB instead of an error.
     */
    private void getCacheSize() {
        try {
            txtSize.setText(CacheManagerUtils.getTotalCacheSize(activity));
        } catch (Exception ex) {
            txtSize.setText("0.00MB");
        }
    }
}
