/*
 * Runs the feedback screen: on start it fetches a contact email to show and copy, lets the user
 * attach an image, and posts the feedback text with the user's email. Image picks arrive through
 * the picker's Uri callback or through onActivityResult, and both end in uploadImage, whose
 * response stores fileId and fileUrl in suggestParams. submit later adds description to that same
 * map and sends it, so an image is included only if its upload succeeded before the submit tap.
 * Each request shows a LoadingUtils spinner that the first Block's callback dismisses, while the
 * second Block handles the JSON body.
 */
package com.dravalin.tingdian.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.ClipboardUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.PhotoUtils;
import com.dravalin.tingdian.utils.PickerUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的反馈
 */
@SuppressLint("NonConstantResourceId")
public class MyFeedbackActivity extends BaseActivity {

    /**
     * Fields below are filled by MyFeedbackActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between binding and unbinding.
     */
    @BindView(R.id.btn_photo_upload)
    ImageButton btnPhotoUpload;
    @BindView(R.id.input_feedback)
    EditText inputFeedback;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.et_user_email)
    EditText userEmail;
    @BindView(R.id.txt_text_count)
    TextView txtCount;

    /**
     * Created in initViews; it supplies the camera photo path in onActivityResult and starts
     * capture in onRequestPermissionsResult.
     */
    private PhotoUtils photoUtils;

    /**
     * Used only as the denominator of the txtCount label, e.g. 37 typed characters shows as
     * 37/200.
     */
    private final int maxText = 200;

    /**
     * Path or Uri string of the last picked image; uploadImage wraps it in a File, and
     * onActivityResult reloads it whenever it is non-empty.
     */
    private String picPath = "";

    /**
     * Holds the last bitmap Glide decoded and placed on the upload button.
     */
    private Bitmap picBitmap;

    /**
     * Shared request body: uploadImage puts fileId and fileUrl, submit puts description, and
     * ADD_SUGGEST sends them together. It lives as long as the activity, so a later successful
     * upload replaces the earlier image keys.
     */
    private final HashMap<String, Object> suggestParams = new HashMap<>();

    /**
     * 加载数据
     */
    private void loadData() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        // Sends an empty POST body; the 2 here is also passed by submit and its meaning lies
        // inside HttpRequest.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_CONTACT, 2, new HashMap<>(), new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);

                try {
                    // Shows data.value from the response; if data is missing, the exception's
                    // message is toasted instead and the label keeps its previous text.
                    txtEmail.setText(String.format("%s", data.getJSONObject("data").getString("value")));
                } catch (Exception ex) {
                    ToastUtils.info(MyFeedbackActivity.this.activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 提交
     */
    private void submit() {
        // Trimmed so an address of only spaces counts as empty and stops the request before any
        // spinner shows.
        String email = userEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.info(this, "请输入联系邮箱");
            return;
        }

        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        suggestParams.put("description", inputFeedback.getText().toString() + "\n邮箱:" + email);

        HttpRequest.request(activity, "post", ApiConstant.ADD_SUGGEST, 2, suggestParams, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);

                // The activity closes only from this dialog's positive button, which appears after
                // the server has replied.
                new MaterialDialog.Builder(activity)
                        .title("提交成功")
                        .content("感谢您的意见或建议！")
                        .positiveText("好的")
                        .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                MyFeedbackActivity.this.finish();
                            }
                        })
                        .show();
            }
        }, null, null);
    }

    /**
     * 图片上传
     */
    private void uploadImage() {
        // Returns early with a toast and no spinner when picPath does not name an existing file.
        File file = new File(this.picPath);
        if (!file.exists()) {
            ToastUtils.info(activity, "文件不存在，请重试");
            return;
        }

        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        // The upload form carries type 1, with the image sent under the part name file.
        params.put("type", 1);

        HttpRequest.upload(activity, params, "file", file, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);

                try {
                    JSONObject json = data.getJSONObject("data");
                    // A fileId of 0 or less, including a missing key that getLongValue reads as 0,
                    // counts as a failed upload and goes through throwException. On success,
                    // suggestParams is ready for submit and the button shows the server's
                    // absolutePath, with a square placeholder while loading or on error.
                    if (json.getLongValue("fileId") > 0) {
                        suggestParams.put("fileId", json.getLongValue("fileId"));
                        suggestParams.put("fileUrl", json.getString("filePath"));

                        Glide.with(activity).load(json.getString("absolutePath")).apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square)).into(btnPhotoUpload);
                    } else {
                        throwException("上传错误，请重试");
                    }
                } catch (Exception ex) {
                    ToastUtils.info(MyFeedbackActivity.this.activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 复制事件
     */
    @OnClick(R.id.btn_copy)
    public void btnCopyOnClick() {
        // Copies whatever the contact label currently shows, so before loadData fills it the
        // layout's own text is copied.
        ClipboardUtils.setText(activity, txtEmail.getText().toString());
        ToastUtils.success(activity, "已复制");
    }

    /**
     * 上传图片
     */
    @OnClick(R.id.btn_photo_upload)
    public void btnPhotoUploadOnClick() {
        // Each returned Uri becomes picPath in turn and is uploaded at once; a null or empty
        // result, such as a cancelled pick, does nothing.
        ValueCallback<Uri[]> mFilePathCallback = uris -> {
            if (uris == null || uris.length == 0)
                return;
            for (Uri uri : uris) {
                this.picPath = uri.toString();
                this.uploadImage();
            }
        };

        PickerUtils pickerUtils = new PickerUtils(activity, mFilePathCallback);
        // The picker opens directly only when read storage, write storage and camera are all
        // granted; otherwise the explanation dialog's confirm button opens the same picker, and
        // cancelling leaves nothing picked.
        if (
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            pickerUtils.openImagePicker(1);
        } else {
            new MaterialDialog.Builder(activity)
                    .title("相机/相册权限说明")
                    .content(String.format("便于您使用%s上传您的照片/图片用于与客服沟通等场景中读取和写入相册和文件内容）", getString(R.string.app_name)))
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(ContextCompat.getColor(activity, R.color.color_dialog_highlight))
                    .onPositive((dialog, which) -> pickerUtils.openImagePicker(1))
                    .show();
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_submit)
    public void btnSubmitOnClick() {
        try {
            // Whitespace-only feedback is reported through throwException; any exception raised in
            // this block, including one from submit, ends as a toast of its message.
            if (StringUtils.isBlank(this.inputFeedback.getText().toString())) {
                this.throwException("请写下您的意见和建议");
            }

            this.submit();
        } catch (Exception ex) {
            ToastUtils.info(activity, ex.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @Override
    protected void initViews() {
        this.photoUtils = new PhotoUtils(activity);
    }

    @Override
    protected void initListeners() {
        this.inputFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole field text rather than the changed span, so pasting or deleting
                // also yields the correct total, e.g. 12/200.
                txtCount.setText(String.format("%d/%d", inputFeedback.getText().toString().length(), maxText));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        this.setNavTitle(R.string.nav_title_my_feedback);

        // The contact email is requested after the title is set, once per initData call.
        this.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera results take the path PhotoUtils recorded; gallery results take the first entry
        // of the photos list and need the custom result code rather than RESULT_OK.
        if (requestCode == Constant.REQUEST_CODE_UPLOAD_PHOTO_BY_CAMERA && resultCode == RESULT_OK) {
            this.picPath = photoUtils.getPicPath();
        } else if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO && resultCode == Constant.RESULT_CODE_CHOOSE_PHOTO) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.getStringArrayList("photos") != null) {
                this.picPath = String.valueOf(bundle.getStringArrayList("photos").get(0));
            }
        }

        // Glide decodes picPath; once ready the bitmap goes on the button and into picBitmap, then
        // uploadImage sends the file at picPath. Load failures only reach the superclass handler.
        if (!StringUtils.isEmpty(picPath)) {
            Glide.with(activity)
                    .asBitmap().load(picPath)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            btnPhotoUpload.setImageBitmap(resource);
                            picBitmap = resource;

                            uploadImage();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }
    }

    /**
     * 接收EventBus消息，在主线程中处理
     *
     * @param event 信息model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {

        // Only logs the event's message, on the main thread.
        Logger.d(event.getMessage());

    }

    /**
     * 权限检查回调接口
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the camera request code, capture starts with that same code; grantResults is not
        // read here.
        if (requestCode == Constant.REQUEST_CODE_UPLOAD_PHOTO_BY_CAMERA) {
            photoUtils.takePhotograph(requestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with onResume; the check covers a destroy that happens without a prior
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
