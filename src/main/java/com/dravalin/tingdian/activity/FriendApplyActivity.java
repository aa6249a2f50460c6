package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.databinding.ActivityFriendApplyBinding;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;

/**
 * Sends a friend request with a message to the user whose vipInfoId comes as the string extra
 * "id". Server refusals (oneself, already friends, no such user) are shown as a toast by
 * HttpRequest.
 */
public class FriendApplyActivity extends BaseActivity {

    private ActivityFriendApplyBinding binding;

    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_apply;
    }

    /**
     * Shows the binding's root in place of layoutResID, so the views the binding holds are the
     * ones on screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        binding = ActivityFriendApplyBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.layoutSuccess.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("学友申请");
        if (getIntent().getStringExtra("id") != null) {
            this.id = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void initListeners() {
        binding.btnSend.setOnClickListener(v -> send());
    }

    private void send() {
        hideSoftInput(binding.txtMessage);
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vipInfoId", this.id);
        params.put("message", binding.txtMessage.getText().toString());
        HttpRequest.request(activity, "post", ApiConstant.PUT_FRIEND_MESSAGE_FOR_ADD, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            if (!jsonObject.getJSONObject("data").getBooleanValue("value")) {
                                throwException("发送失败");
                            }
                            binding.btnSend.setEnabled(false);
                            binding.layoutSuccess.setVisibility(View.VISIBLE);
                            // The success note stays a moment, then the page closes.
                            handler.postDelayed(() -> finish(), 1500);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                }, null, null);
    }
}
