/*
 * Lets the user add friends by phone-number search, open the contact and invite pages, and switch
 * between two tabs. initViews makes two FriendAddFragment instances once, typed 1 and 2.
 * fragmentActive swaps the chosen one into layout_fragment and checks only its tab button.
 * doSearch trims the typed number, asks the server whether it is registered and opens the first
 * match's home page. The cancel button that appears during a search clears the box again.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.databinding.ActivityFriendAddBinding;
import com.dravalin.tingdian.fragment.FriendAddFragment;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 添加学友: finds a user by phone number, opens the phone-contact and invite pages, and shows the
 * received (tab 0) and sent (tab 1) friend requests.
 */
public class FriendAddActivity extends BaseActivity {

    private ActivityFriendAddBinding binding;

    /**
     * Slot 0 is the received list (type 1), slot 1 the sent list (type 2).
     */
    private final List<FriendAddFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_add;
    }

    /**
     * Shows the binding's root in place of layoutResID, so the views the binding holds are the
     * ones on screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        binding = ActivityFriendAddBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // setType must come before the fragment's view is created.
        for (int type = 1; type <= 2; type++) {
            // Type 1 goes into slot 0 and type 2 into slot 1, matching the tab index that
            // fragmentActive receives.
            FriendAddFragment fragment = new FriendAddFragment();
            fragment.setType(type);
            fragments.add(fragment);
        }
        // Hidden until a search has been made.
        binding.btnSearchCancel.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_friend_mobile);
        // The received-requests tab is shown first.
        fragmentActive(0);
    }

    @Override
    protected void initListeners() {
        binding.btnTab0.setOnClickListener(v -> fragmentActive(0));
        binding.btnTab1.setOnClickListener(v -> fragmentActive(1));
        binding.btnMenuContact.setOnClickListener(v -> IntentUtils.showIntent(activity, FriendMobileContactActivity.class));
        binding.btnMenuInvite.setOnClickListener(v -> IntentUtils.showIntent(activity, MyInviteActivity.class));
        binding.btnSearch.setOnClickListener(v -> doSearch());
        // Returns the box to its pre-search state and closes the keyboard.
        binding.btnSearchCancel.setOnClickListener(v -> {
            binding.inputSearch.setText("");
            binding.btnSearchCancel.setVisibility(View.GONE);
            hideSoftInput(binding.inputSearch);
        });
        binding.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key starts a lookup; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * tab must be 0 or 1, the only slots in fragments. replace removes whatever fragment the
     * container held, and the same two instances are reused on every switch.
     */
    private void fragmentActive(int tab) {
        binding.btnTab0.setChecked(tab == 0);
        binding.btnTab1.setChecked(tab == 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_fragment, fragments.get(tab));
        transaction.commit();
    }

    /**
     * Looks the typed phone number up and opens that user's home page, where the request is sent.
     */
    private void doSearch() {
        // Spaces around the number are dropped, so input of only spaces counts as empty and sends
        // no request.
        String mobile = binding.inputSearch.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.info(activity, "请输入学友的手机号");
            return;
        }
        // The cancel button appears as soon as a lookup starts.
        binding.btnSearchCancel.setVisibility(View.VISIBLE);
        hideSoftInput(binding.inputSearch);

        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        // A single number is sent under the mobileList key.
        params.put("mobileList", mobile);
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_FRIENDS_REGISTER, 2, params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        // The spinner is dismissed only here, in the first block's callback.
                        loading.dismiss();
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject resp) {
                        super.callbackWithJSONObject(resp);
                        try {
                            JSONArray list = JsonUtils.getJSONArray(resp.getJSONObject("data"), "value");
                            // An empty list means no registered user has this number.
                            if (list.isEmpty()) {
                                throwException("该手机号还未注册");
                            }
                            // Only the first match is opened; its numeric vipInfoId is passed as
                            // the string extra "id".
                            IntentUtils.showIntent(activity, UserHomeActivity.class, "id", String.valueOf(list.getJSONObject(0).getLongValue("vipInfoId")));
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                }, null, null);
    }
}
