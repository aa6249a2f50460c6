/*
 * Changes the user's phone number. The user picks an area code in a separate picker screen, enters
 * a new number, requests an SMS code and submits. The picker returns its choice as an EventBus
 * event, and the choice is also saved in shared preferences as the default for next time. A
 * successful send starts a 60-second countdown that disables the send button. A successful submit
 * posts MSG_EVENT_AFTER_SAVE_USER_PHONE and closes the screen. Validation failures and failed
 * responses are shown as toasts by catch blocks. EventBus registration starts in onResume and ends
 * in onDestroy.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MyProfileMobileEditActivity extends BaseActivity {

    @BindView(R.id.txt_area_code)
    TextView txtAreaCode;
    @BindView(R.id.input_mobile)
    EditText inputMobile;
    @BindView(R.id.input_vcode)
    EditText inputVcode;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;

    /**
     * Seconds remaining in the resend countdown. It is changed only on the UI thread and is reset
     * to 60 when the countdown finishes.
     */
    private Integer timeout = 60;
    /**
     * Kept so the countdown can cancel itself and onDestroy can stop it.
     */
    private Timer mTimer;
    private SharedPreferencesUtils sp;
    private VipInfoModel vipInfoModel;


    /**
     * 发送短信验证码
     */
    private void sendSMSCode() {
        // The area code is taken from the label text, which initData or a picker event has set.
        String areaNumber = txtAreaCode.getText().toString();
        String phoneNumber = inputMobile.getText().toString();

        try {
            // The outer catch shows the message of any exception thrown in this block as a toast.
            if (StringUtils.isEmpty(phoneNumber)) {
                throwException("请输入您的手机号码");
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("areaNumber", areaNumber);
            params.put("phoneNumber", phoneNumber);

            // A non-cancellable loader is shown before the request; the first Block's callback()
            // dismisses it.
            LoadingUtils loadingUtils = LoadingUtils.create(activity).setCancellable(false).show();
            HttpRequest.request(activity, "post", ApiConstant.SEND_SMS_CAPTCHA, 0, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loadingUtils.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject response) {
                    super.callbackWithJSONObject(response);
                    try {
                        JSONObject data = response.getJSONObject("data");
                        // fastjson's getBooleanValue yields false when "value" is missing, so a
                        // missing flag is treated as a failed send.
                        Boolean result =  data.getBooleanValue("value");
                        if (result) {
                            ToastUtils.success(activity, "发送成功");
                            // The countdown starts only after the server confirms the send.
                            setTimer();
                        } else {
                            // The response callback has its own try, and its catch turns this
                            // message into a toast.
                            throwException("发送失败，请重试！");
                        }
                    } catch (Exception exception) {
                        ToastUtils.info(activity, exception.getMessage());
                    }
                }
            }, null, null);
        } catch (Exception exception) {
            ToastUtils.info(activity, exception.getMessage());
        }
    }

    private void setTimer() {
        // The button stays disabled and grey for the whole countdown, which keeps a second Timer
        // from being started while one is running.
        btnSendVcode.setEnabled(false);
        btnSendVcode.setTextColor(0xFFCCCCCC);
        mTimer = new Timer();
        // The first tick fires after 1 s and later ticks every 1 s, on the Timer's own background
        // thread.
        mTimer.schedule(new CountdownTask(), 1000, 1000);
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // The counter and the button are touched only on the UI thread; the timer thread just
            // schedules this work.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Worked example: starting at 60, the first tick shows "重发(59秒)". On the 60th
                    // tick the counter reaches 0, and the label briefly set to "重发(0秒)" is
                    // replaced by "重新发送".
                    timeout--;
                    btnSendVcode.setText(String.format("重发(%s秒)", timeout));
                    if (timeout <= 0) {
                        timeout = 60;
                        // A cancelled Timer cannot be reused, so each later send creates a new one
                        // in setTimer.
                        mTimer.cancel();
                        btnSendVcode.setEnabled(true);
                        btnSendVcode.setText("重新发送");
                        btnSendVcode.setTextColor(0xFFFFFFFF);
                    }
                }
            });
        }
    }

    /**
     * 提交
     */
    private void submit() {
        try {
            String areaNumber = txtAreaCode.getText().toString();
            String phoneNumber = inputMobile.getText().toString();
            String vcode       = inputVcode.getText().toString();

            // The checks run in this order: number empty, code empty, code shorter than 6. For
            // example, the code "12345" passes the second check and fails the third.
            if (StringUtils.isEmpty(phoneNumber)) {
                throwException("请输入您的手机号码");
            }

            if (StringUtils.equals(vcode, "")) {
                throwException("请输入验证码");
            }

            if (vcode.length() < 6) {
                throwException("验证码格式不正确");
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("areaNumber", areaNumber);
            params.put("newPhoneNum", phoneNumber);
            // The old number is taken fresh from getVipInfo() at submit time.
            params.put("oldPhoneNum", getVipInfo().phone);
            params.put("captcha", vcode);

            LoadingUtils loadingUtils = LoadingUtils.create(activity).setCancellable(false).show();
            // The request carries both the new and the old number plus the captcha; the loader is
            // dismissed in the first Block as in sendSMSCode.
            HttpRequest.request(activity, "post", ApiConstant.UPDATE_VIP_PHONE, 2, params, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loadingUtils.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject response) {
                    super.callbackWithJSONObject(response);
                    try {
                        JSONObject data = response.getJSONObject("data");
                        Boolean result =  data.getBooleanValue("value");
                        if (result) {
                            ToastUtils.success(activity, "更改成功");
                            MessageEventModel messageEventModel = new MessageEventModel(Constant.MSG_EVENT_AFTER_SAVE_USER_PHONE);
                            // Other screens learn about the new number through this event; this
                            // screen does not update any stored profile itself.
                            EventBus.getDefault().post(messageEventModel);
                            // finish is queued so it runs after the response handling returns.
                            handler.post(new Runnable(){
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        } else {
                            throwException("操作失败");
                        }
                    } catch (Exception exception) {
                        ToastUtils.info(activity, exception.getMessage());
                    }
                }
            }, null, null);
        } catch (Exception exception) {
            ToastUtils.info(activity, exception.getMessage());
        }
    }

    @Override
    protected void initViews() {
        vipInfoModel = getVipInfo();
        // initData reads sp, so it relies on this method having assigned it first.
        sp = SharedPreferencesUtils.getInstance(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_profile_mobile_edit);
        // A previously picked area code, if one was saved and is non-blank, replaces the area code
        // text from the layout.
        String defaultAreaCodeValue = String.valueOf(sp.objectForKey(Constant.SP_KEY_USER_AREA_CODE_DEFAULT, ""));
        if (!StringUtils.isBlank(defaultAreaCodeValue)) {
            txtAreaCode.setText(defaultAreaCodeValue);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile_mobile_edit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so no further ticks try to update views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        // Unregisters only if registered; EventBus throws when asked to register an object twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs each time the screen returns to the front, for example after the area code
        // picker closes, so the check avoids a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventDialog(MessageEventModel messageEventModel) {
        int messageCode = messageEventModel.getMessage();
        Logger.d(messageCode);

        // Only area code selections are handled; any other message code is ignored.
        if (messageCode == Constant.MSG_EVENT_SELECT_PHONE_AREA_CODE) {
            JSONObject jsonObject = messageEventModel.getObject();
            String codeValue = jsonObject.getString("codeValue");
            if (StringUtils.isNotBlank(codeValue)) {
                txtAreaCode.setText(jsonObject.getString("codeValue"));
                // Saving the choice makes it the default that initData shows the next time this
                // screen opens.
                sp.setObject(Constant.SP_KEY_USER_AREA_CODE_DEFAULT, codeValue);
            }
        }
    }

    @OnClick(R.id.btn_save)
    public void btnSaveOnClick() {
        submit();
    }

    @OnClick(R.id.layout_area_code)
    public void layoutAreaCodeOnClick() {
        // The picker does not return an activity result; its choice comes back through
        // onMessageEventDialog.
        IntentUtils.showIntent(activity, SelectPhoneAreaCodeActivity.class);
    }

    @OnClick(R.id.btn_send_vcode)
    public void setBtnSendVcodeOnClick() {
        sendSMSCode();
    }
}
