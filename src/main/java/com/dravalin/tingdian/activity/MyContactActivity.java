/*
 * Shows a contact e-mail address fetched from the server and lets the user copy it. initData sets
 * the title and starts loadData. loadData shows a loading indicator, posts an empty parameter map
 * to the contact endpoint and writes data.value into txtEmail. The copy button then puts whatever
 * txtEmail currently shows on the clipboard.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.ClipboardUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;

public class MyContactActivity extends BaseActivity {

    @BindView(R.id.txt_email)
    TextView txtEmail;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_contact);

        loadData();
    }

    private void loadData() {

        // The first Block passed below dismisses this indicator, and the second one handles the
        // parsed response.
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap hashMap = new HashMap();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_CONTACT, 2, hashMap,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject responseObject) {
                        super.callbackWithJSONObject(responseObject);
                        // A response without a data object makes the lookup below throw; the catch
                        // turns that into a toast with the exception message instead of a crash.
                        try {
                            // 设置数据
                            JSONObject dataJsonObject = responseObject.getJSONObject("data");
                            txtEmail.setText(String.format("%s", dataJsonObject.getString("value")));

                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contact;
    }

    @OnClick(R.id.btn_copy)
    public void btnCopyOnClick(){
        // Copies whatever txtEmail shows at this moment, which is the server value only once
        // loadData has succeeded.
        ClipboardUtils.setText(activity, txtEmail.getText().toString());
        ToastUtils.success(activity, "已复制");
    }
}
