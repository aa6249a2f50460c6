/*
 * Shows the user's invite QR code and the list of invited friends, lets the user save the QR image
 * to shared storage, and opens a share screen with the invite details. When the page is ready, two
 * POST requests run. One fills the share fields and draws the QR code from the link URL. The other
 * refills the shared listData array, totals the reward days and hands the array to the adapter.
 * The share fields start with placeholder values and are replaced only when the invite request
 * succeeds, so the invite button sends whatever they hold at click time.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.hyphenate.easeui.permission.PermissionInterceptor;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyInviteListRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.MyInviteListModel;
import com.dravalin.tingdian.utils.BitmapUtils;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.FileUtils;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.QRCodeUtil;
import com.dravalin.tingdian.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MyInviteActivity extends BaseActivity {

    @BindView(R.id.txt_qrcode_tip)
    TextView txtQrCode;
    @BindView(R.id.img_qrcode)
    ImageView imgQrCode;
    @BindView(R.id.txt_invite_tips)
    TextView txtInviteTips;
    @BindView(R.id.txt_count_friend)
    TextView txtCountFriend;
    @BindView(R.id.txt_count_days)
    TextView txtCountDays;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read by btnInviteOnClick and overwritten by loadInviteData; until that response arrives, the
     * share screen receives these defaults.
     */
    private String shareUrl = "";
    private String shareTitle = "分享标题";
    private String shareDesc = "分享描述";
    private String shareImage = "";
    private String shareScope = "1";

    /**
     * Final array shared with the adapter built in initViews; loadInviteFriends refills it in
     * place instead of replacing it, so the adapter and this field keep pointing at the same
     * object.
     */
    private final JSONArray listData = new JSONArray();
    private MyInviteListRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Renders the QR ImageView to a bitmap, writes it as a JPEG at quality 90 to a file from
     * FileUtils, then asks the media scanner to index it so it shows up in galleries. Any failure,
     * such as a null bitmap or an I/O error, is caught and its message shown as a toast.
     */
    private void btnSaveQrCode(){
        try {
            Bitmap bitmap = BitmapUtils.getViewBitmap(this.imgQrCode);
            File temp = FileUtils.getFile(activity, "image", "jpg");
            // try-with-resources closes the stream, so the file is fully written before the scan
            // below is requested.
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            }
            // With null MIME types the scanner infers the type from the file extension, and the
            // null callback means no completion is reported.
            MediaScannerConnection.scanFile(activity, new String[]{temp.getAbsolutePath()}, null, null);
            ToastUtils.success(activity, "保存成功");
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Requests the invite details with an empty parameter map; the first Block dismisses the
     * loading dialog when its callback fires, and the second parses the response.
     */
    private void loadInviteData(){
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_INVITE_QRCODE, 2, params, new Block(){
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONObject data = result.getJSONObject("data");
                    // Each string goes through String.valueOf, so a missing key stores the text
                    // "null" rather than a null reference; getIntValue yields 0 for a missing
                    // shareScope, which becomes "0".
                    shareTitle = String.valueOf(data.getString("title"));
                    shareUrl = String.valueOf(data.getString("linkUrl"));
                    shareImage = String.valueOf(data.getString("imageUrl"));
                    shareDesc = String.valueOf(data.getString("description"));
                    shareScope = String.valueOf(data.getIntValue("shareScope"));
                    // The QR code encodes the share link at a size of 150 dp converted to pixels
                    // for this screen.
                    Bitmap bitmap = QRCodeUtil.createQRCode(shareUrl, HelperUtils.dip2px(activity, 150));
                    imgQrCode.setImageBitmap(bitmap);
                    // Fixed text; Html.fromHtml is used so the <b> tag renders as bold.
                    txtInviteTips.setText(Html.fromHtml("好友使用您赠送的优惠券购买VIP会员时，每购买1个月会期，您可获赠<b>1周</b>的VIP时长奖励。"));
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Saving needs the storage permission; the interceptor wraps the request and the callback
     * decides whether the save runs.
     */
    @OnClick(R.id.btn_save_qrcode)
    public void btnSaveQrCodeOnClick(){
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // On a partial grant only a toast is shown, so the file is written only when all
                // requested permissions are granted.
                if (!all) {
                    Toaster.show("获取部分权限成功，但部分权限未正常授予");
                    return;
                }
                btnSaveQrCode();
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // A permanent denial sends the user to the app's system permission page, since the
                // request dialog can no longer appear.
                if (never) {
                    Toaster.show("被永久拒绝授权，请手动授予文件存储权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(MyInviteActivity.this, permissions);
                } else {
                    Toaster.show("获取相文件存储权限失败");
                }
            }
        });
    }

    /**
     * Fetches the invited-friend list and updates both counters. For a value array of two items
     * with days 7 and 14, countDays becomes 21 and the friend count shows 2.
     */
    public void loadInviteFriends(){
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_INVITE_FRIENDS, 2, params, new Block(){
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject result) {
                super.callbackWithJSONObject(result);
                try {
                    JSONObject data = result.getJSONObject("data");
                    // Cleared before addAll so a repeated call replaces the list instead of
                    // appending to it.
                    listData.clear();
                    listData.addAll(JsonUtils.getJSONArray(data, "value"));
                    int countDays = 0;
                    for(Object item : listData){
                        // An element that is not a JSONObject throws here and ends in the catch
                        // below as a toast; an item without days adds 0.
                        JSONObject temp = (JSONObject) item;
                        countDays += temp.getIntValue("days");
                    }
                    txtCountDays.setText(String.format("%d", countDays));
                    txtCountFriend.setText(String.format("%d", listData.size()));
                    mRecyclerViewAdapter.setData(listData);
                }catch (Exception e){
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_invite);

        // Uses the adapter created in initViews; nested scrolling is turned off so the list does
        // not take part in nested scrolling with an enclosing scroll view.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onPageReady() {
        // Both requests start together and update separate views, so their order of completion
        // does not matter.
        loadInviteData();
        loadInviteFriends();
    }

    @OnClick(R.id.btn_invite)
    public void btnInviteOnClick(){
        // Keys and values are parallel arrays matched by position, so "title" pairs with
        // shareTitle and "scope" with shareScope.
        IntentUtils.showIntent(activity, ShareDialogActivity.class, new String[]{"title", "desc", "url", "image", "scope"}, new String[]{shareTitle, shareDesc, shareUrl, shareImage, shareScope});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite;
    }

    @Override
    protected void initViews() {
        mRecyclerViewAdapter = new MyInviteListRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initListeners() {
        mRecyclerViewAdapter.setOnItemClickListener((view, obj) -> {
            MyInviteListModel model = (MyInviteListModel) obj;
            // A canceled account only gets a toast; otherwise the user's home page opens when
            // vipInfoId is positive, and items without a positive id do nothing.
            if(model.canceled == 1){
                ToastUtils.info(activity, "此账号已注销");
            } else if (model.vipInfoId > 0) {
                IntentUtils.showIntent(activity, UserHomeActivity.class, "id", String.valueOf(model.vipInfoId));
            }
        });
    }
}
