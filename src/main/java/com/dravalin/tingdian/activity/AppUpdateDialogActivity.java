/*
 * Presents an update prompt from a JSON string in the "data" extra, showing its version and
 * description. Confirming opens the prompt's "url" in an outside viewer. The back key never closes
 * the dialog. When "forcedUpdate" is 1, the cancel button is hidden and confirming leaves the
 * dialog open, so the user cannot dismiss it.
 */
package com.dravalin.tingdian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.StatusBarUtils;

public class AppUpdateDialogActivity extends BaseActivity {
    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.txt_update_content)
    TextView txtUpdateContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Starts empty so lookups still work without a "data" extra. In that case the text fields read
     * "null" and forcedUpdate reads as 0.
     */
    private JSONObject updateInfo = new JSONObject();

    @OnClick(R.id.btn_ok)
    void btnOkOnClick() {
        Uri uri = Uri.parse(updateInfo.getString("url"));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));

        // getIntValue yields 0 for a missing key, so only an explicit 1 keeps the dialog open
        // after the viewer is launched.
        if (updateInfo.getIntValue("forcedUpdate") != 1) { // 非强制更新
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.btn_cancel)
    void btnCancelOnClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键，不可通过返回键关闭
    }

    @Override
    public void finish() {
        super.finish();
        // 底部弹出的 Activity 设置关闭动画
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_update_dialog;
    }

    @Override
    protected void initParams() {
        // Parsed here so that initData can fill the views from it.
        if (getIntent().getStringExtra("data") != null)
            updateInfo = JSON.parseObject(getIntent().getStringExtra("data"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // For example, a version of "4.3.2" is shown as 最新版本：4.3.2.
        txtVersion.setText(String.format("最新版本：%s", updateInfo.getString("version")));
        txtUpdateContent.setText(String.format("%s", updateInfo.getString("descp")));

        if (updateInfo.getIntValue("forcedUpdate") == 1) {  // 强制更新，不可取消
            btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(this.activity);
    }

    @Override
    protected void initViews() {
        // 底部弹起的 Activity 设置动画
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
