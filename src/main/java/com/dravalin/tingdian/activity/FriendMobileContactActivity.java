/*
 * Lists the phone's contacts and marks which ones use this app, so the user can add them as
 * friends. readContacts loads contacts into listData and mobileArr and then calls getFriends.
 * getFriends posts the comma-joined numbers to the server, and buildFriendsList merges the reply
 * back into listData, sets a status on each contact and re-sorts the list. doSearch and the search
 * listeners filter listData into a separate array and hand it to the adapter without changing
 * listData, so clearing the query restores the full list. When the contacts permission is missing,
 * readContacts requests it and shows the upload layout; onRequestPermissionsResult calls
 * readContacts again once the permission is granted.
 */
package com.dravalin.tingdian.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.FriendMobileContactRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class FriendMobileContactActivity extends BaseActivity {

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;
    @BindView(R.id.layout_upload)
    LinearLayout layoutUpload;
    @BindView(R.id.txt_mobile)
    TextView txtMobile;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.btn_search_cancel)
    Button btnSearchCancel;

    /**
     * Built in initViews around the first listData array. Later updates reach it only through
     * setData, because buildFriendsList replaces the listData reference.
     */
    private FriendMobileContactRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * One JSONObject per phone entry with keys contactName, mobile, avatar, nickname and status,
     * plus vipInfoId once the contact is matched. Status 0 means not yet checked, 1 means an app
     * user who is not a friend, 2 means already a friend and 3 means not an app user.
     */
    private JSONArray listData = new JSONArray();

    /**
     * Normalized numbers in the same order as listData, filled together with it in readContacts
     * and sent to the server by getFriends.
     */
    private JSONArray mobileArr = new JSONArray();

    /**
     * Merges the server's matches into listData by exact number equality, then orders the list by
     * status.
     */
    private void buildFriendsList(JSONArray list){

        // With an empty reply, every contact stays at status 0 and the adapter keeps the unsorted
        // list that readContacts already set.
        if(list.size() == 0){
            return ;
        }

        // Checks each contact against every returned entry. If two entries carry the same
        // phoneNumber, the later one overwrites the earlier.
        for(int i = 0; i < listData.size(); i++){
            JSONObject data = listData.getJSONObject(i);
            for(int j = 0; j < list.size(); j++){
                JSONObject friend = list.getJSONObject(j);
                if(StringUtils.equals(data.getString("mobile"), friend.getString("phoneNumber"))){
                    data.put("avatar", friend.getString("headImg"));
                    data.put("nickname", friend.getString("nickName"));
                    data.put("vipInfoId", friend.getLongValue("vipInfoId"));
                    int isFriend = friend.getIntValue("isFriend");
                    if(isFriend == 1){
                        //已经加好友
                        data.put("status", 2);
                    }else{
                        //需要加好友
                        data.put("status", 1);
                    }
                }
            }

            // A contact that no entry matched still has its initial 0, so it becomes 3. For
            // example, statuses [0 matched with isFriend 1, 0 unmatched] become [2, 3].
            if(data.getIntValue("status") == 0){
                //不是本应用用户
                data.put("status", 3);
            }
            listData.set(i, data);
        }

        // Round-trips through JSON text to get a List<JSONObject> that Collections.sort can order.
        List<JSONObject> tempList = JSON.parseArray(listData.toJSONString(), JSONObject.class);
        Collections.sort(tempList, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                // Sorts ascending by status, so [3, 1, 2] becomes [1, 2, 3]. Collections.sort is
                // stable, so entries with equal status keep the sort_key order from the contacts
                // query.
                int status1 = o1.getIntValue("status");
                int status2 = o2.getIntValue("status");
                if (status1 > status2) {
                    return 1;
                }else if (status1 == status2) {
                    return 0;
                }else {
                    return -1;
                }
            }
        });
        // tempList.toString() gives JSON array text because each JSONObject prints itself as JSON.
        // The parsed array becomes the new listData that searches read from.
        listData = JSON.parseArray(tempList.toString());
        mRecyclerViewAdapter.setData(listData);
    }

    /**
     * Filters listData by substring of number or contact name and shows the matches without
     * changing listData.
     */
    private void doSearch(){
        String q = inputSearch.getText().toString();
        // An empty query leaves the adapter untouched. The text watcher, not this method, restores
        // the full list in that case.
        if(StringUtils.isEmpty(q)){
            return ;
        }

        JSONArray arr = new JSONArray();
        for(int i = 0; i < listData.size(); i++){
            JSONObject data = listData.getJSONObject(i);

            String mobile = data.getString("mobile");
            String contactName = data.getString("contactName");
            if(StringUtils.contains(mobile, q) || StringUtils.contains(contactName, q)){
                arr.add(data);
            }
        }

        // The adapter receives the same JSONObject instances that listData holds, not copies.
        mRecyclerViewAdapter.setData(arr);
        if(arr.size() > 0){
            layoutNoData.setVisibility(View.GONE);
        }else{
            layoutNoData.setVisibility(View.VISIBLE);
        }
        // The cancel button appears only after a non-empty search.
        btnSearchCancel.setVisibility(View.VISIBLE);
    }


    /**
     * Sends every collected number in one request and passes the returned data.value array to
     * buildFriendsList.
     */
    private void getFriends(){

        LoadingUtils loading = LoadingUtils.create(activity).show();

        Map<String, Object> params = new HashMap<>();
        // mobileArr must already be filled by readContacts; readContacts calls this method only
        // when it holds at least one number.
        params.put("mobileList", HelperUtils.arrayJoin(mobileArr, ","));

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_VIP_FRIENDS_REGISTER,
                2,
                params,
                new Block(){
                    // The first Block only dismisses the loading dialog opened above.
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block(){
                    @Override
                    public void callbackWithJSONObject(JSONObject resp) {
                        super.callbackWithJSONObject(resp);

                        try{
                            // Any failure while reading the reply or merging it is only printed,
                            // which leaves listData as readContacts built it.
                            JSONArray list = JsonUtils.getJSONArray(resp.getJSONObject("data"), "value");
                            buildFriendsList(list);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, null, null);
    }

    /**
     * 读取通讯录
     */
    private void readContacts(){

        boolean isOkPermission = true;
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            isOkPermission = false;
            // The permission request is asynchronous, so this call returns at once.
            // onRequestPermissionsResult runs readContacts again after a grant.
            ActivityCompat.requestPermissions(activity,
                    new String[] { android.Manifest.permission.READ_CONTACTS },
                    Constant.REQUEST_CODE_REQUEST_READ_CONTACTS);
        }

        // Until the permission is granted, only the upload layout is shown.
        if(!isOkPermission){
            ToastUtils.info(activity, String.format("%s需要访问您的通讯录进行匹配，请授权！", getString(R.string.app_name)));
            layoutMain.setVisibility(View.GONE);
            layoutUpload.setVisibility(View.VISIBLE);
            return ;
        }

        layoutMain.setVisibility(View.VISIBLE);
        layoutUpload.setVisibility(View.GONE);

        //获取系统通讯录
        LoadingUtils loading = LoadingUtils.create(activity).setCancellable(false).show();
        // Phone.CONTENT_URI returns one row per phone number, so a contact with two numbers
        // produces two list entries.
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[] {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    "sort_key",
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
            };
            Cursor cursor =  activity.getContentResolver().query(uri,projection,null,null,"sort_key");
            String contactName;
            String mobileTemp;
            String mobile;

            listData.clear();
            mobileArr.clear();

            // Rows arrive in sort_key order, and that order survives into the sorted list for
            // equal statuses.
            while (cursor.moveToNext()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                mobileTemp = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows with an empty number are skipped, so listData and mobileArr stay the same
                // length and in the same order.
                if(StringUtils.isEmpty(mobileTemp)){
                    continue;
                }
                // Removes spaces, dashes and the +86 prefix so numbers compare as plain digits.
                // For example "+86 123-4567" becomes "1234567".
                mobile = mobileTemp.replace(" ","");
                mobile = mobile.replace("-", "");
                mobile = mobile.replace("+86", "");

                JSONObject data = new JSONObject();
                data.put("contactName", contactName);
                data.put("mobile", mobile);
                data.put("avatar", "");
                data.put("nickname", mobile);
                // Status 0 marks a contact that buildFriendsList has not classified yet.
                data.put("status", 0);
                listData.add(data);
                mobileArr.add(mobile);
            }
            cursor.close();
            // Shows the raw list at once, before the server reply arrives.
            mRecyclerViewAdapter.setData(listData);

            // With no usable numbers, the search bar is hidden and the empty-state layout is
            // shown.
            if(mobileArr.size() > 0){
                getFriends();
            }else{
                layoutSearch.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.info(activity, "解析通讯录失败");
        }
        // Runs after either branch, so the non-cancellable dialog never stays on screen after this
        // method returns, even on failure.
        loading.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_mobile_contact;
    }

    @Override
    protected void initViews() {
        // Wraps the listData array as it is at this moment; initData later attaches this adapter,
        // so it must already exist then.
        mRecyclerViewAdapter = new FriendMobileContactRecyclerViewAdapter(activity, listData);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_friend_mobile_contact);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // Shows the phone field of the current user from getVipInfo.
        txtMobile.setText(String.format("绑定的手机号：%s", getVipInfo().phone));
    }

    @OnClick(R.id.btn_upload)
    public void btnUploadOnClick(){

        // When the permission is missing, an explanation dialog comes first; its confirm button
        // calls readContacts, which then asks the system for the permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            readContacts();
        }else{
            new MaterialDialog.Builder(activity)
                    .title("通讯录权限说明")
                    .content(String.format("便于您看看手机通讯录里谁在使用%s？（不保存通讯录的任何资料，仅使用特征码作匹配识别）", getString(R.string.app_name)))
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            readContacts();
                        }
                    })
                    .show();
        }
    }

    @OnClick(R.id.btn_search)
    public void btnSearchOnClick(){
        doSearch();
        hideSoftInput(inputSearch);
    }

    @OnClick(R.id.btn_search_cancel)
    public void btnSearchCancelOnClick(){
        // Clearing the text fires onTextChanged, which restores the full list and hides the
        // empty-state layout. The following doSearch then returns at once because the query is
        // empty.
        inputSearch.setText("");
        btnSearchCancel.setVisibility(View.GONE);
        doSearch();
        hideSoftInput(inputSearch);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Constant.REQUEST_CODE_REQUEST_READ_CONTACTS) {

            // An empty grantResults array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                readContacts();
            }else{
                ToastUtils.info(activity, String.format("%s需要访问您的通讯录进行匹配，请授权！", getString(R.string.app_name)));
            }
        }
    }

    @Override
    protected void initListeners() {

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    hideSoftInput(inputSearch);
                    return  true;
                }
                return false;
            }
        });

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit filters again immediately. An empty query resets the view, because
                // doSearch ignores empty input.
                String q = inputSearch.getText().toString();
                if(StringUtils.isEmpty(q)){
                    mRecyclerViewAdapter.setData(listData);
                    layoutNoData.setVisibility(View.GONE);
                }else{
                    doSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
