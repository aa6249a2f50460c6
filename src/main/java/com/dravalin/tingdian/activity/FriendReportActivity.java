/*
 * Runs a report form: when the page is ready it fetches a contact value into txtEmail, the user
 * writes a description with a live character counter, can attach one image after a storage
 * permission check, and then submits. suggestParams is the state shared between steps. A
 * successful image upload adds fileId and fileUrl to it, and submit adds the description and posts
 * the whole map. The image only goes with the report if its upload finishes before submit is
 * pressed; otherwise the request carries the description alone. Each network call shows a
 * LoadingUtils dialog that its finallyBlock dismisses.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.hyphenate.easeui.permission.PermissionInterceptor;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.ClipboardUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.PhotoUtils;
import com.dravalin.tingdian.utils.PickerUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Silences lint's warning about resource IDs used where a constant is expected, as in the
 * ButterKnife annotations below.
 */
@SuppressLint({"NonConstantResourceId"})
public class FriendReportActivity extends BaseActivity {

    @BindView(R.id.input_feedback)
    EditText inputFeedback;

    @BindView(R.id.txt_text_count)
    TextView txtCount;

    @BindView(R.id.txt_email)
    TextView txtEmail;

    @BindView(R.id.btn_photo_upload)
    ImageButton btnPhotoUpload;

    private PhotoUtils photoUtils;

    // Used only to build the "n/200" counter text; nothing in this class trims or blocks input
    // past this length.
    private final int maxText = 200;

    // Written by the picker callback from the chosen Uri's string form and read by uploadImage as
    // a file path.
    private String picPath = "";

    private Bitmap picBitmap;

    // Kept for the activity's lifetime and never cleared, so values from an earlier upload or
    // submit attempt are sent again on the next submit.
    private final HashMap<String, Object> suggestParams = new HashMap<>();


    // Builds the callback that receives the picked Uris and hands it to PickerUtils, which opens
    // the picker; this local shadows the photoUtils field.
    private void btnPhotoUpload(){
        ValueCallback<Uri[]> uploadMessageAboveL = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] uris) {
                // A null or empty result, such as the user cancelling, leaves picPath and the
                // preview unchanged.
                if (uris == null || uris.length == 0) {
                    return;
                }
                // Each Uri overwrites picPath and then starts its own upload, so every uploadImage
                // call reads the path set just before it.
                for (Uri uri : uris) {
                    picPath = uri.toString();
                    uploadImage();
                }
            }
        };
        PickerUtils photoUtils = new PickerUtils(activity, uploadMessageAboveL);
        photoUtils.openImagePicker(1);
    }

    // Posts an empty parameter map to GET_VIP_CONTACT and writes data.value from the response into
    // txtEmail, which the copy button later reads.
    private void loadContact(){
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        Block finallyBlock = new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        };
        Block validBlock = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    // A "%s" format of a null value yields the text "null". A missing "data"
                    // object or any parse error lands in the catch and is shown as a toast.
                    txtEmail.setText(String.format("%s", jsonObject.getJSONObject("data").getString("value")));
                } catch (Exception error) {
                    ToastUtils.info(activity, error.getMessage());
                }
            }
        };
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_CONTACT, 2, params, finallyBlock, validBlock, null, null);
    }

    // Stores the current text as "description" in the shared map, then posts the map to
    // ADD_SUGGEST.
    private void submit(){
        LoadingUtils loading = LoadingUtils.create(activity).show();
        suggestParams.put("description", inputFeedback.getText().toString());
        Block finallyBlock = new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        };
        Block validBlock = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                // After a successful post, the dialog's positive button closes the screen.
                new MaterialDialog.Builder(activity)
                        .title("提交成功")
                        .content("感谢您的反馈，我们将尽快核实处理！")
                        .positiveText("好的")
                        .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight) )
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .show();
            }
        };
        HttpRequest.request(activity, "post", ApiConstant.ADD_SUGGEST, 2, suggestParams, finallyBlock, validBlock, null, null);
    }

    // Uploads the file at picPath and, on a valid reply, records its identifiers for submit and
    // previews it in the upload button.
    private void uploadImage(){

        File uploadFile = new File(picPath);
        // Returns before the loading dialog is created, so no dialog is left on screen when the
        // file is missing.
        if (!uploadFile.exists()){
            ToastUtils.info(activity, "文件不存在，请重试");
            return;
        }
        LoadingUtils loading = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        // The upload is tagged with type 1 and sent under the form field "file".
        params.put("type", 1);
        Block finallyBlock = new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        };
        Block validBlock = new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Only a fileId above 0 counts as success. For example, a reply with fileId 57
                    // stores 57 and the relative "filePath" in the map and loads "absolutePath"
                    // into the button, while fileId 0 goes to throwException. Any exception raised
                    // here is caught below and toasted.
                    if (data.getLongValue("fileId") > 0) {
                        suggestParams.put("fileId", data.getLongValue("fileId"));
                        suggestParams.put("fileUrl", data.getString("filePath"));
                        // The same square placeholder shows while loading and on failure;
                        // dontAnimate skips the crossfade into the ImageButton.
                        Glide.with(activity)
                                .load(data.getString("absolutePath"))
                                .apply(new RequestOptions()
                                        .dontAnimate()
                                        .error(R.mipmap.img_placeholder_square)
                                        .placeholder(R.mipmap.img_placeholder_square)
                                )
                                .into(btnPhotoUpload);
                    } else {
                        throwException("上传错误，请重试");
                    }

                } catch (Exception error) {
                    ToastUtils.info(activity, error.getMessage());
                }
            }
        };
        HttpRequest.upload(activity, params, "file", uploadFile, finallyBlock, validBlock, null, null);
    }

    @OnClick(R.id.btn_copy)
    public void btnCopyOnClick(){
        // Copies whatever txtEmail currently shows, including its default text if loadContact has
        // not filled it.
        ClipboardUtils.setText(activity, txtEmail.getText().toString());
        ToastUtils.success(activity, "已复制");
    }

    @OnClick(R.id.btn_photo_upload)
    public void btnPhotoUploadOnClick(){
        // Asks for MANAGE_EXTERNAL_STORAGE before opening the picker, with PermissionInterceptor
        // attached to the request.
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant does not open the picker; only a full grant reaches
                        // btnPhotoUpload.
                        if (!all) {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        btnPhotoUpload();
                    }
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // When the denial is permanent, the user is sent to the app's permission
                        // settings. Otherwise only a toast is shown.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予文件存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(FriendReportActivity.this, permissions);
                        } else {
                            Toaster.show("获取相文件存储权限失败");
                        }
                    }
                });
    }

    @OnClick(R.id.btn_submit)
    public void btnSubmitOnClick(){
        try {
            // isBlank treats an empty string and whitespace such as "   " alike and sends both to
            // throwException. Any exception in this block, from that check or from submit, is
            // caught and shown as a toast.
            if (StringUtils.isBlank(inputFeedback.getText().toString())) {throwException("请填写举报内容");}
            submit();
        }catch (Exception error){
            ToastUtils.info(activity, error.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_report;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_friend_report);
    }


    @Override
    protected void onPageReady() {
        // The contact lookup runs when BaseActivity signals the page is ready, not in initData.
        loadContact();
    }


    @Override
    protected void initListeners() {
        inputFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the counter from the whole field on each change. For example, 37
                // characters shows "37/200". The label stays at its layout text until the first
                // edit.
                txtCount.setText(String.format("%d/%d", inputFeedback.getText().toString().length(), FriendReportActivity.this.maxText));
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
