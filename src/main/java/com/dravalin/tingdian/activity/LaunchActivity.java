/*
 * Runs the launch screen: it makes sure the device is registered and the privacy policy has been
 * accepted, then sends the user to the login or main screen. launchInit decides the next step and
 * runs again after device registration, after the policy screen returns with result 1, and from
 * the retry dialog. Steps are posted as Runnables to countdownHandler, which also receives the
 * once-a-second countdown message from a Timer thread. Fields such as sp, timeout, mTimer, swiper
 * and jumpToNextRunnable are package-visible, so the ad callback classes in this package can drive
 * the same countdown and jump.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class LaunchActivity extends BaseActivity {

    /**
     * Set only while the ad countdown runs; clearTimer cancels it and sets it back to null, so
     * later calls do nothing.
     */
    Timer mTimer;
    /**
     * Created in initData on the main thread. Every runnable in this class is posted here, so
     * onDestroy can drop them all at once.
     */
    Handler countdownHandler;
    @BindView(R.id.layout_swiper)
    RelativeLayout layoutSwiper;
    @BindView(R.id.swiper)
    RollPagerView swiper;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initViews() {
        // sp must be ready before initData calls launchInit, which reads it at once.
        sp = SharedPreferencesUtils.getInstance(LaunchActivity.this.activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 检查当前 Activity 是否非根 Activity
        if (!isTaskRoot()) {
            // finish() does not return from this method, so an explicit return skips the setup
            // below.
            finish();
            return;
        }

        // A page change animates over 500 ms, and pages advance every 3000 ms until an ad list
        // sets its own delay.
        this.swiper.setAnimationDurtion(500);
        this.swiper.setPlayDelay(3000);
        this.swiper.setHintView(new ColorPointHintView(LaunchActivity.this.activity, 0xFF5D4E83, 0xFFB9AED5));

        // The handler must exist before launchInit runs, because every branch of launchInit posts
        // to it. It reacts only to swiperWhat, and it reads timeout when the message is handled,
        // not when it was sent.
        countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == swiperWhat) {
                    LaunchActivity.this.btnSkip.setText(String.format("跳过(%d秒)", LaunchActivity.this.timeout));
                }
            }
        };

        launchInit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 用户隐私政策和协议 Dialog Activity 返回处理
         */
        if (requestCode == Constant.REQUEST_CODE_AGREE_PROTOCOL && resultCode == 1) {
            Logger.d("同意了");
            launchInit();
        }

    }

    private void launchInit() {
        // 判断 device info 存储数据
        String deviceInfo = String.valueOf(sp.objectForKey(Constant.SP_KEY_DEVICE_INFO, ""));
        JSONObject deviceInfoJSON = JSON.parseObject(deviceInfo);
        // If nothing is stored, or the stored value lacks deviceToken or deviceId, the device goes
        // through registration. On success that runnable stores the data and calls launchInit
        // again, so this check passes the second time.
        if (deviceInfoJSON == null || deviceInfoJSON.getString("deviceToken") == null || deviceInfoJSON.getString("deviceId") == null) {
            countdownHandler.post(deviceRegisterRunnable);
            return;
        }

        String agree = String.valueOf(sp.objectForKey(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY, ""));
        // With no stored consent, the policy screen is started for a result and onActivityResult
        // comes back here. Otherwise the flow goes on to the ad wait.
        if (StringUtils.isEmpty(agree)) {
            IntentUtils.showIntent(activity, UserPrivacyPolicyDialogActivity.class, Constant.REQUEST_CODE_AGREE_PROTOCOL);
        } else {
            countdownHandler.post(adWaitRunnable);
        }
    }

    /**
     * The dialog cannot be cancelled by a tap outside it, so the user must choose. Retry restarts
     * the whole chain from launchInit; cancel closes the launch screen.
     */
    private void showDialogRetry() {
        new MaterialDialog.Builder(activity)
                .title("网络连接错误")
                .content("抱歉，从服务器获取数据失败，请重试！")
                .positiveText("重试")
                .negativeText("取消")
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.color_dialog_highlight))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        launchInit();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_skip)
    public void btnSkipOnClick(View view) {
        // Disabling the button stops a second tap from queuing another jump and another user info
        // request.
        view.setEnabled(false);
        countdownHandler.post(jumpToNextRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and all queued runnables and messages are dropped, so nothing touches the
        // views or opens another screen after destruction.
        clearTimer();
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    private void clearTimer() {
        // Called from both the main thread and the timer thread; nulling the field makes repeated
        // calls harmless.
        if (this.mTimer != null) {
            this.mTimer.cancel();
            this.mTimer = null;
        }
    }

    /**
     * 供同包的回调类取得 activity
     */
    static BaseActivity baseActivityOf(LaunchActivity launchActivity) {
        return launchActivity.activity;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    /**
     * Runs on the Timer thread once a second: it asks the handler to refresh the skip label,
     * counts timeout down and, at zero, stops the timer and posts the jump. With timeout 5, ticks
     * come at 0, 1, 2, 3 and 4 seconds, so the fifth tick reaches 0 and the jump is posted about 4
     * seconds after the start.
     */
    class timerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = swiperWhat;
            if (LaunchActivity.this.countdownHandler == null) {
                return;
            }

            LaunchActivity.this.countdownHandler.sendMessage(message);

            LaunchActivity.this.timeout--;
            // Clamping means a start value of 0 or less still ends on the first tick: 0 becomes
            // -1, is reset to 0, and the jump is posted.
            if (LaunchActivity.this.timeout < 0) {
                LaunchActivity.this.timeout = 0;
            }

            if (LaunchActivity.this.timeout == 0) {
                clearTimer();
                countdownHandler.post(jumpToNextRunnable);
            }
        }
    }

    /**
     * Message code that marks a countdown tick; handleMessage ignores any other code.
     */
    private final int swiperWhat = 10000;

    SharedPreferencesUtils sp;
    /**
     * Seconds left before the automatic jump. LaunchAdsBlock replaces the default of 8 with the
     * server's jumpTimes.
     */
    Integer timeout = 8;

    /**
     * 跳到下一个 Activity 跳转逻辑
     */
    Runnable jumpToNextRunnable = new Runnable() {
        @Override
        public void run() {
            // The timer is stopped and any pending copy of this runnable, such as the delayed one
            // from adWaitRunnable, is removed, so an automatic jump does not run again after a
            // skip.
            clearTimer();
            countdownHandler.removeCallbacks(this);
            LaunchActivity.this.layoutSwiper.setVisibility(View.GONE);
            HttpRequest.request(activity, "post", ApiConstant.GET_USER_INFO, 2, new HashMap<>(), null
                , new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);
                        try {
                            JSONObject json = data.getJSONObject("data");
                            // A response without phone goes to login; otherwise the user object is
                            // saved before the main screen opens. Any exception, for example a
                            // response with no data object, shows its message as a toast. The
                            // launch screen is finished in every case.
                            if (json.getString("phone") == null) {
                                IntentUtils.showIntent(activity, LoginActivity.class);
                            } else {
                                sp.setObject(Constant.SP_KEY_USER_INFO, json.toJSONString());
                                IntentUtils.showIntent(activity, MainActivity.class);
                            }
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                        finish();
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);
                        // This callback opens login instead of offering a retry.
                        IntentUtils.showIntent(activity, LoginActivity.class);
                        finish();
                    }
                }, new Block() {
                    @Override
                    public void callbackWithString(String data) {
                        super.callbackWithString(data);
                        // A string callback shows the retry dialog and does not finish, so the
                        // launch screen stays open.
                        showDialogRetry();
                    }
                });
        }
    };

    /**
     * 设备注册逻辑
     */
    Runnable deviceRegisterRunnable = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> postData = new HashMap<>();
            // The format gives "<model>(Android <release>)/com.dravalin.tingdian(Ver 4.3.1)".
            String deviceInfo = String.format(
                "%s(Android %s)/%s(Ver %s)",
                Build.MODEL,
                Build.VERSION.RELEASE,
                "com.dravalin.tingdian",
                "4.3.1"
            );
            postData.put("deviceInfo", deviceInfo);
            HttpRequest.request(activity, "post", ApiConstant.DEVICE_REGISTER, 0, postData, null
                , new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject data) {
                        super.callbackWithJSONObject(data);
                        try {
                            // A null response, or one with no data object (which then fails on
                            // toJSONString), lands in the catch and offers a retry.
                            if (data == null) {
                                throw new Exception("获取数据失败");
                            }
                            JSONObject json = data.getJSONObject("data");
                            sp.setObject(Constant.SP_KEY_DEVICE_INFO, json.toJSONString());
                            // On this second call, launchInit finds the stored device info and
                            // moves on to the policy check.
                            launchInit();
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                            showDialogRetry();
                        }
                    }
                }, null, new Block() {
                    @Override
                    public void callbackWithString(String data) {
                        super.callbackWithString(data);
                        showDialogRetry();
                    }
                });
        }
    };

    /**
     * 广告等待逻辑
     */
    Runnable adWaitRunnable = new Runnable() {
        @Override
        public void run() {
            String isAdsShowed = String.valueOf(sp.objectForKey("launch_ads", ""));
            if (StringUtils.equals("Y", isAdsShowed)) {
                // Both branches wait one second before the jump, whether or not launch_ads is Y.
                countdownHandler.postDelayed(jumpToNextRunnable, 1000);
            } else {
                countdownHandler.postDelayed(jumpToNextRunnable, 1000);
            }
        }
    };

}
