/*
 * Runs the login screen, which offers one-tap login through the phone-number auth SDK and falls
 * back to login with an SMS code. sdkInit builds the token listener, checks the environment and
 * configures the SDK page; when the check reports support, a token is requested, and a returned
 * token goes to loginWithToken. The SMS path sends a code and counts the resend button down with a
 * Timer, then logs in, registering the user when the server answers with error 50202. Each
 * successful path stores the token, then posts apnRegister and fetchUserInfoTask on the handler,
 * which picks the next screen and finishes this activity.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.ClipboardUtils;
import com.dravalin.tingdian.utils.DialogUtils;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the ButterKnife annotations below, which take R.id values that the
 * lint check does not treat as constants.
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_nav_back)
    LinearLayout btnNavBack;

    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;

    @BindView(R.id.img_checkbox)
    ImageView imgCheckbox;

    @BindView(R.id.input_mobile)
    EditText inputMobile;

    @BindView(R.id.input_vcode)
    EditText inputVcode;

    @BindView(R.id.txt_area_code)
    TextView txtAreaCode;

    /**
     * Assigned in initViews; every method here that reads or writes preferences depends on that
     * assignment having run first.
     */
    private SharedPreferencesUtils sp;

    /**
     * Seconds left on the resend countdown. timerTask takes one off per tick and puts it back to
     * 60 at zero, so the next countdown starts full. getLoginToken has a parameter of the same
     * name that hides this field.
     */
    private Integer timeout = 60;

    private TokenResultListener mTokenResultListener;

    /**
     * Set to null in onDestroy, after its listener has been detached.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * Replaced with a new Timer on every successful code send and cancelled when it reaches zero
     * or in onDestroy.
     */
    private Timer mTimer;

    /**
     * Toggled by the footer checkbox. Both the login button and the send-code button refuse to act
     * while it is false.
     */
    private Boolean agree = false;

    /**
     * 注册APN推送
     *
     * @param userId 用户ID
     */
    private void apnRegister(int userId) {
        // The device token is the stored registration ID, or an empty string if none has been
        // saved yet. No callbacks are passed, so this request's outcome is never checked.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("deviceToken", sp.objectForKey(Constant.SP_KEY_REGISTRATION_ID, ""));

        HttpRequest.request(activity, "post", ApiConstant.REGISTER_APN, 0,
                params, null, null,
                null, null);
    }

    /**
     * 手机号验证码登录，用户不存在时注册新用户
     */
    private void loginWithMobile() {
        // Each validation failure throws an Exception whose message becomes the toast in the outer
        // catch. That catch covers only this synchronous part; the response Blocks handle their
        // own errors.
        try {
            String areaCode = txtAreaCode.getText().toString();
            String mobile = inputMobile.getText().toString();
            String vcode = inputVcode.getText().toString();
            if (StringUtils.equals(mobile, "")) {
                throw new Exception("请输入您的手机号码");
            }

            if (StringUtils.equals(vcode, "")) {
                throw new Exception("请输入验证码");
            }

            // Only a minimum length is checked: "12345" is rejected, while "1234567" or any six
            // letters pass on to the server.
            if (vcode.length() < 6) {
                throw new Exception("验证码格式不正确");
            }

            // 获取远程登录信息
            HashMap<String, Object> params = new HashMap<>();
            params.put("areaNumber", areaCode);
            params.put("phoneNumber", mobile);
            params.put("captcha", vcode);
            params.put("registrationId", sp.objectForKey(Constant.SP_KEY_REGISTRATION_ID, ""));
            params.put("clientDevice", 2);

            // The loader is shown before the request and closed only by the first Block's callback
            // below.
            LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
            HttpRequest.request(
                    activity,
                    "post",
                    ApiConstant.LOGIN_WITH_MOBILE,
                    1,
                    params,

                    new Block() {
                        @Override
                        public void callback() {
                            super.callback();
                            loadingUtils.dismiss();
                        }
                    },

                    new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject jsonObject) {
                            super.callbackWithJSONObject(jsonObject);
                            try {
                                // A missing "data" object makes the next calls throw, which lands
                                // in the catch, where the error is sent to the crash reporter and
                                // shown as a toast.
                                JSONObject data = jsonObject.getJSONObject("data");
                                // Saving the number here lets initData prefill it the next time
                                // this screen opens.
                                sp.setObject(Constant.SP_KEY_USER_MOBILE_DEFAULT, mobile);
                                int userId = data.getIntValue("userId");
                                // The finish event is posted before userId is checked, so it goes
                                // out even when userId is 0 and the error branch follows.
                                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_ACTIVITY_FINISH));
                                if (userId > 0) {
                                    sp.setObject(Constant.SP_KEY_USER_TOKEN, data.getString("token"));
                                    // Both steps are queued on the handler rather than run inline,
                                    // so they run in posted order after this callback returns: APN
                                    // registration first, then the user info fetch.
                                    handler.post(() -> apnRegister(userId));
                                    handler.post(fetchUserInfoTask);
                                } else {
                                    throw new Exception("新用户注册失败，请重试！");
                                }
                            } catch (Exception e) {
                                CrashReport.postCatchedException(e);
                                ToastUtils.info(activity, e.getMessage());
                            }
                        }
                    },

                    new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject jsonObject) {
                            super.callbackWithJSONObject(jsonObject);
                            // This Block handles error responses. Error code 50202 sends the
                            // number to userRegister, so an unknown number becomes a new account;
                            // any other code shows the server's "msg".
                            if (jsonObject.getIntValue("errCode") == 50202) {
                                sp.setObject(Constant.SP_KEY_USER_MOBILE_DEFAULT, mobile);
                                userRegister(mobile);
                            } else {
                                ToastUtils.info(activity, jsonObject.getString("msg"));
                            }
                        }
                    },

                    null
            );
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Exchanges the SDK token for an app token. No error Block is passed, so a server error gets
     * no toast here, and the loader is still closed by the first Block.
     */
    private void loginWithToken(String token) {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("registrationId", sp.objectForKey(Constant.SP_KEY_REGISTRATION_ID, ""));
        params.put("clientDevice", 2);

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.VIP_VERITY_MOBILE_LOGIN,
                1,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loadingUtils.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int userId = data.getIntValue("userId");
                            // A userId of 0 or below, including a missing field read as 0, is
                            // treated as failure and the user is told to use another number.
                            if (userId > 0) {
                                sp.setObject(Constant.SP_KEY_USER_TOKEN, data.getString("token"));
                                handler.post(() -> apnRegister(userId));
                                handler.post(fetchUserInfoTask);
                            } else {
                                ToastUtils.info(activity, "一键登录失败，请用其他号码登录");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null);
    }

    /**
     * SDK 授权加载成功后，界面进行相关操作的初始化
     */
    private void oneKeyLogin() {
        // Only click code "700002" is handled: when its JSON says isChecked is false, the user is
        // asked to accept the policies. Other codes are only logged.
        mPhoneNumberAuthHelper.setUIClickListener((code, context, jsonString) -> {
            JSONObject json = JSON.parseObject(jsonString);
            Logger.d(json);
            switch (code) {
                case "700002":
                    if (!json.getBooleanValue("isChecked")) {
                        ToastUtils.info(activity, "请先同意用户协议和隐私政策");
                    }
                    break;
            }
        });

        // Removing any custom XML and view configs before setting the new AuthUIConfig keeps
        // custom views from piling up if this runs more than once.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        mPhoneNumberAuthHelper.setAuthUIConfig(
                new AuthUIConfig.Builder()
                        /*隐私页面*/
                        .setAppPrivacyOne("《隐私政策》", Constant.URL_PAGE_PRIVACY_POLICY)
                        .setAppPrivacyTwo("《用户协议》", Constant.URL_PAGE_TERMS_OF_USE)
                        .setAppPrivacyColor(Color.WHITE, Color.WHITE)
                        /*授权页面*/
                        .setPageBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_login_at))
                        .setLogBtnToastHidden(true)
                        .setStatusBarColor(ContextCompat.getColor(activity, R.color.color_primary))
                        .setNavColor(ContextCompat.getColor(activity, R.color.color_primary))
                        .setNavReturnHidden(true)
                        .setNavText("")
                        .setNumberColor(Color.WHITE)
                        .setSwitchAccText("其他号码登录")
                        .setSwitchAccTextColor(Color.WHITE)
                        .setLightColor(false)
                        .setBottomNavColor(Color.TRANSPARENT)
                        .setWebNavTextSizeDp(20)
                        .setWebNavColor(ContextCompat.getColor(activity, R.color.color_primary))
                        .setWebViewStatusBarColor(ContextCompat.getColor(activity, R.color.color_primary))
                        .setAuthPageActIn("fade_in", "fade_out")
                        .setAuthPageActOut("fade_in", "fade_out")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setLogoImgPath("img_logo_name")
                        .setLogoWidth(78)
                        .setLogoHeight(19)
                        .setLogBtnTextColor(ContextCompat.getColor(activity, R.color.color_primary))
                        .setLogBtnText("本机号码一键登录")
                        .setLogBtnTextSizeDp(20)
                        .setLogBtnBackgroundPath("button_login_at")
                        .setSloganTextColor(0xCCFFFFFF)

                        .create()
        );
        // These calls leave closing the SDK page to this class, which is why both listener
        // callbacks in sdkInit call quitLoginPage themselves.
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(false);
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
    }

    /**
     * 发送手机登录短信验证码
     */
    private void sendSMSCode() {
        String areaCode = txtAreaCode.getText().toString();
        String mobile = inputMobile.getText().toString();
        try {
            // Only the number is checked for emptiness; the area code is sent as shown.
            if (StringUtils.isEmpty(mobile)) {
                throw new Exception("请输入您的手机号码");
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("areaNumber", areaCode);
            params.put("phoneNumber", mobile);

            // The loader cannot be cancelled, so the user cannot start a second send while this
            // one is pending.
            LoadingUtils loadingUtils = LoadingUtils.create(activity).setCancellable(false).show();
            HttpRequest.request(
                    activity,
                    "post",
                    ApiConstant.SEND_SMS_CAPTCHA,
                    0,
                    params,
                    new Block() {
                        @Override
                        public void callback() {
                            super.callback();
                            loadingUtils.dismiss();
                        }
                    },
                    new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject jsonObject) {
                            super.callbackWithJSONObject(jsonObject);
                            try {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // Only a true "value" starts the countdown. On false or a missing
                                // field the button stays enabled and a retry toast is shown.
                                if (data.getBooleanValue("value")) {
                                    ToastUtils.success(activity, "发送成功");
                                    setTimer();
                                } else {
                                    throw new Exception("发送失败，请重试！");
                                }
                            } catch (Exception e) {
                                ToastUtils.info(activity, e.getMessage());
                            }
                        }
                    },
                    null,
                    null);
        } catch (Exception e) {
            ToastUtils.info(activity, e.getMessage());
        }
    }

    /**
     * Disables the button until timerTask brings the countdown to zero. The schedule fires the
     * first tick after 1000 ms and then every 1000 ms.
     */
    private void setTimer() {
        btnSendVcode.setEnabled(false);
        btnSendVcode.setBackgroundColor(727210072);
        mTimer = new Timer();
        mTimer.schedule(new timerTask(), 1000, 1000);
    }

    /**
     * 用户注册接口，注册成功后保存 token
     *
     * @param phoneNum 用户手机号码
     */
    private void userRegister(String phoneNum) {
        // Called only from loginWithMobile's error Block when the server answers 50202.
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("registrationId", sp.objectForKey(Constant.SP_KEY_REGISTRATION_ID, ""));
        HttpRequest.request(
                activity,
                "post",
                ApiConstant.REGISTER_NEW_USER,
                1,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loadingUtils.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject jsonObject) {
                        super.callbackWithJSONObject(jsonObject);
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int userId = data.getIntValue("userId");
                            if (userId > 0) {
                                sp.setObject(Constant.SP_KEY_USER_TOKEN, data.getString("token"));
                                // Unlike the two login paths, registration also stores the user
                                // ID.
                                sp.setObject(Constant.SP_KEY_USER_ID, userId);
                                handler.post(() -> apnRegister(userId));
                                handler.post(fetchUserInfoTask);
                            } else {
                                throwException("新用户注册失败，请重试！");
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    /**
     * 手机验证码登录
     */
    @OnClick(R.id.btn_login)
    public void btnLoginOnClick() {
        // Two checks in order: the in-screen checkbox, then a stored consent flag. Without the
        // flag the consent dialog opens and login waits for MSG_EVENT_USER_AGREE_PRIVACY_POLICY in
        // onMessageEventDialog.
        if (!agree) {
            ToastUtils.info(activity, "请阅读并同意《隐私政策》和《用户协议》");
            return;
        }

        if (StringUtils.isEmpty(String.valueOf(sp.objectForKey(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY, "")))) {
            IntentUtils.showIntent(activity, UserPrivacyPolicyDialogActivity.class);
        } else {
            loginWithMobile();
        }
    }

    /**
     * 获取用户信息
     */
    Runnable fetchUserInfoTask = new Runnable() {
        @Override
        public void run() {
            // Sends empty parameters; each caller stores the token in preferences before posting
            // this task.
            LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
            HttpRequest.request(
                    activity,
                    "post",
                    ApiConstant.GET_USER_INFO,
                    2,
                    new HashMap<>(),

                    new Block() {
                        @Override
                        public void callback() {
                            super.callback();
                            loadingUtils.dismiss();
                        }
                    },

                    new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject jsonObject) {
                            super.callbackWithJSONObject(jsonObject);
                            try {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // A non-null phone stores the whole data object as the cached user
                                // info and opens MainActivity; otherwise LoginActivity is opened
                                // again.
                                if (data.getString("phone") != null) {
                                    sp.setObject(Constant.SP_KEY_USER_INFO, data.toJSONString());
                                    IntentUtils.showIntent(activity, MainActivity.class);
                                } else {
                                    IntentUtils.showIntent(activity, LoginActivity.class);
                                }
                            } catch (Exception e) {
                                ToastUtils.info(activity, e.getMessage());
                            }
                            // Runs after both branches and after a caught error, so this activity
                            // always finishes once a success response arrives.
                            finish();
                        }
                    },
                    null,
                    null
            );
        }
    };

    /**
     * 同意隐私政策/用户协议
     */
    @OnClick(R.id.footer)
    public void footerOnClick() {
        // Flips the consent flag and swaps the checkbox image to match, so the two cannot drift
        // apart.
        agree = !agree;
        if (agree) {
            imgCheckbox.setImageResource(R.mipmap.icon_checkbox_checked);
        } else {
            imgCheckbox.setImageResource(R.mipmap.icon_checkbox);
        }
    }

    /**
     * 帮助
     */
    @OnClick(R.id.layout_help)
    public void help() {
        // Builds a bottom sheet with two contact options; each option closes the sheet after
        // starting its own follow-up dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_login_help, null);
        dialog.setContentView(view);

        // 设置邮箱按钮的点击事件
        view.findViewById(R.id.layout_help_email).setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"复制邮件地址", "打开邮件应用"}), (d, i) -> {
                        // Item 0 copies the support address to the clipboard. Item 1 opens a mail
                        // app through a mailto intent with the same address.
                        if (i == 0) {
                            ClipboardUtils.setText(v.getContext(), "support@mail.example");
                            ToastUtils.info(this, "已复制");
                        } else if (i == 1) {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                            // The resolveActivity check avoids starting an intent that no
                            // installed app can handle, which would otherwise throw; a toast is
                            // shown instead.
                            if (emailIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(Intent.createChooser(emailIntent, "选择邮件应用发送"));
                            } else {
                                ToastUtils.info(this, "未找到可用的邮件应用");
                            }
                        }
                    })
                    .create().show();
            // Dismisses the bottom sheet right after the list dialog is shown, so only the list
            // stays on screen.
            dialog.dismiss();
        });

        // 设置微信按钮的点击事件
        view.findViewById(R.id.layout_help_wechat).setOnClickListener(v -> {
            // 复制微信号到剪贴板
            ClipboardUtils.setText(v.getContext(), "SupportAccount");
            // The account ID is already on the clipboard; the dialog's action tries to launch the
            // messaging app by package name. A null launch intent means it is not installed, and
            // any other failure is caught and shown as a toast.
            DialogUtils.INSTANCE.showNow(this, "客服微信号复制成功", "请在微信中搜索添加好友", v1 -> {
                try {
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (intent != null) {
                        // 微信存在，可以启动
                        startActivity(intent);
                    } else {
                        // 微信不存在
                        ToastUtils.info(this, "未安装微信");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(this, "无法打开微信");
                }
            });
            dialog.dismiss();
        });

        // 显示底部对话框
        dialog.show();
    }

    /**
     * Builds a centered white 14dp label, 50dp tall with a 350dp top margin, sized with dip2px so
     * it sits at the same place on any screen density.
     */
    protected View createSwitchAccountView() {
        TextView tv = new TextView(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, HelperUtils.dip2px(activity, 50.0F));
        lp.setMargins(0, HelperUtils.dip2px(activity, 350.0F), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tv.setText("其他号码登录");
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv.setLayoutParams(lp);
        return tv;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // String.valueOf plus isBlank skips empty or whitespace-only saved values, so the layout's
        // defaults stay in place.
        String defaultUserMobile = String.valueOf(sp.objectForKey(Constant.SP_KEY_USER_MOBILE_DEFAULT, ""));
        if (!StringUtils.isBlank(defaultUserMobile)) {
            inputMobile.setText(defaultUserMobile);
        }

        String defaultUserAreaCode = String.valueOf(sp.objectForKey(Constant.SP_KEY_USER_AREA_CODE_DEFAULT, ""));
        if (!StringUtils.isBlank(defaultUserAreaCode)) {
            txtAreaCode.setText(defaultUserAreaCode);
        }
    }

    @Override
    protected void initViews() {
        // The preferences helper is created before sdkInit, so it is ready before any SDK callback
        // can reach code that uses it.
        sp = SharedPreferencesUtils.getInstance(activity);
        sdkInit(Constant.ALI_AT_VERIFY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus is registered in onResume, so it is unregistered here only if a resume actually
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);    //反注册EventBus
        }

        // Cancelling the timer stops ticks that would otherwise reach runOnUiThread after the
        // activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (null != mPhoneNumberAuthHelper) {
            // The listener is detached before the reference is dropped, so later SDK results do
            // not call into this destroyed activity.
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel event) {
        // Delivered on the main thread, so it can touch views directly. Messages other than the
        // two handled here are only logged.
        int message = event.getMessage();
        Logger.d(message);
        if (message == Constant.MSG_EVENT_USER_AGREE_PRIVACY_POLICY) {
            loginWithMobile();
        } else if (message == Constant.MSG_EVENT_SELECT_PHONE_AREA_CODE) {
            JSONObject data = event.getObject();
            String areaCode = data.getString("codeValue");
            // A blank code is ignored. A valid code updates the label and becomes the default that
            // initData restores next time.
            if (StringUtils.isNotBlank(areaCode)) {
                txtAreaCode.setText(data.getString("codeValue"));
                sp.setObject(Constant.SP_KEY_USER_AREA_CODE_DEFAULT, areaCode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the check prevents registering twice.
        // Registration lasts until onDestroy, so events posted while another screen is in front,
        // such as the area code pick, still arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void sdkInit(String sk) {
        // Both callbacks hide the SDK loading first. Result codes are compared as strings, and a
        // JSON parse failure is only printed.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    Logger.d(tokenRet);
                    // "700000" finishes this activity and "700001" closes the SDK page, leaving
                    // this screen visible; other failure codes are only logged.
                    if (StringUtils.equals("700000", tokenRet.getCode())) {
                        finish();
                    } else if (StringUtils.equals("700001", tokenRet.getCode())) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenSuccess(String s) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 只记录结果码，不记录 token
                    Logger.d(tokenRet.getCode());
                    // "600001" is ignored. "600024" requests the SDK page with a 2000 ms timeout
                    // and shows the back button for returning to it. "600000" closes the page and
                    // hands the token to loginWithToken.
                    if (!StringUtils.equals("600001", tokenRet.getCode())) {
                        //若终端支持一键登录，则进行一键登录流程
                        if (StringUtils.equals("600024", tokenRet.getCode())) {
                            Logger.d("终端支持一键登录");
                            // Posted to the handler so the token request starts after this
                            // callback has returned.
                            handler.post(() -> getLoginToken(2000));
                            // 展示返回按钮
                            btnNavBack.setVisibility(View.VISIBLE);
                        }

                        if (StringUtils.equals("600000", tokenRet.getCode())) {
                            Logger.d("获取token成功");
                            mPhoneNumberAuthHelper.quitLoginPage();
                            // 调用手机号一键登录
                            loginWithToken(tokenRet.getToken());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The listener must exist before getInstance, because the environment check below reports
        // its result through it.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(sk);

        // The answer to this check arrives through mTokenResultListener; a supported device goes
        // down the "600024" branch, which opens the one-tap page.
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);

        /*配置授权页*/
        oneKeyLogin();
    }

    @OnClick(R.id.btn_send_vcode)
    public void setBtnSendVcodeOnClick() {
        if (!agree) {
            ToastUtils.info(activity, "请阅读并同意《隐私政策》和《用户协议》");
            return;
        }
        sendSMSCode();
    }

    @Override
    @OnClick(R.id.btn_nav_back)
    public void btnNavBackOnClick() {
        // Reopens the SDK login page with a 2000 ms timeout; its result arrives through
        // mTokenResultListener.
        getLoginToken(2000);
    }

    @OnClick(R.id.btn_privacy_policy)
    public void btnPrivacyPolicyOnClick() {
        // The policy URL is passed as the "url" extra for WebviewActivity to load.
        IntentUtils.showIntent(activity, WebviewActivity.class,
                new String[]{"url"}, new String[]{Constant.URL_PAGE_PRIVACY_POLICY});
    }

    @OnClick(R.id.btn_terms_of_use)
    public void btnTermsOfUseOnClick() {
        IntentUtils.showIntent(activity, WebviewActivity.class,
                new String[]{"url"}, new String[]{Constant.URL_PAGE_TERMS_OF_USE});
    }

    /**
     * 获取登录token
     */
    public void getLoginToken(int timeout) {
        // The timeout is passed to the SDK as is, in milliseconds; callers here use 2000.
        mPhoneNumberAuthHelper.getLoginToken(activity, timeout);
    }

    @OnClick(R.id.layout_area_code)
    public void layoutAreaCodeOnClick() {
        // The chosen code comes back as MSG_EVENT_SELECT_PHONE_AREA_CODE, handled in
        // onMessageEventDialog.
        IntentUtils.showIntent(activity, SelectPhoneAreaCodeActivity.class);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    /**
     * Runs on the Timer's background thread, so all view changes are moved to the UI thread.
     * Starting from 60, the first tick after one second shows 59; the sixtieth tick reaches 0,
     * cancels the timer, resets the field and enables the button again.
     */
    private class timerTask extends TimerTask {

        @Override
        public void run() {
            LoginActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timeout -= 1;
                    btnSendVcode.setText(String.format("重发(%s秒)", timeout));
                    if (timeout <= 0) {
                        timeout = 60;
                        mTimer.cancel();
                        btnSendVcode.setEnabled(true);
                        btnSendVcode.setText("重新发送");
                        btnSendVcode.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_primary));
                    }
                }
            });
        }
    }
}
