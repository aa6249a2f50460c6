/*
 * Abstract base for the app's screens that fixes the order of setup and teardown. onCreate
 * registers the activity in MyApplication's list, sets the status bar, calls initParams, inflates
 * getLayoutId, binds ButterKnife views and calls initViews. It then runs initData, initListeners
 * and onPageReady either at once or 300 ms later through the shared handler. onDestroy cancels
 * pending handler work and OkGo requests tagged with the activity, and drops the activity from the
 * list. Subclasses also get shared helpers: nav title and soft keyboard control, VIP data read
 * from the stored user-info JSON, a VIP prompt, a two-press back gesture on MainActivity, and the
 * nav back and home buttons.
 */
package com.dravalin.tingdian.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.application.MyApplication;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public abstract class BaseActivity extends FragmentActivity {

    protected MyApplication application;
    public BaseActivity activity = this;

    /**
     * Time of the last back press on MainActivity; starting at 0 makes the first press always show
     * the hint.
     */
    private long exitTime = 0;
    /**
     * Bound to the main looper at construction and set to null in onDestroy, so nothing may post
     * to it after destruction.
     */
    public Handler handler = new Handler();

    private BroadcastReceiver baseReceiver;

    // Whether page initialization is delayed by 300 ms after the view is set up
    protected boolean useDelayedInit = true;

    private void baseReceiverInit(){
        baseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (StringUtils.equals(action, Constant.BROADCAST_ACTION_PAGE_REFRESH)){
                    // if you need to refresh data of the page, you have to override the method that is named refreshPage in your activity.
                    refreshPage();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_ACTION_PAGE_REFRESH);
        registerReceiver(baseReceiver, intentFilter);
    }

    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }

    protected void throwException(String msg) throws Exception{
        throw new Exception(msg);
    }

    // Return the current page's layout'id
    protected abstract int getLayoutId();
    // Initialize the page's params and data
    protected abstract void initData(Bundle savedInstanceState);

    // When the page is ready to deal with user's operation, this method gonna invoke.
    protected void onPageReady(){ }
    /**
     * Hook run right after ButterKnife binding, so bound views are ready.
     */
    protected void initViews(){ }
    /**
     * Hook run before setContentView, so no views exist yet and it must not look any up.
     */
    protected void initParams(){ }
    /**
     * Hook run after initData and before onPageReady, in the same immediate or delayed batch.
     */
    protected void initListeners(){ }
    protected void refreshPage(){ Logger.d("The Page Data Need To Be Refreshed"); }

    protected void setPortrait(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void setStatusBar(){
        StatusBarUtils.setStatusBarMode(activity, true, R.color.color_nav_bg);
    }

    // get current activity's name
    protected String getCurrentActivityName(){
        // Reads the top activity of the newest task and strips .activity. from its short class
        // name, so .activity.MainActivity becomes MainActivity. With no task info it returns an
        // empty string.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (runningTaskInfo != null && runningTaskInfo.size() > 0){
            ComponentName cName = runningTaskInfo.get(0).topActivity;
            String className = cName.getShortClassName();
            return className.replace(".activity.", "");
        }else {
            return "";
        }
    }

    /**
     * Requires the current layout to contain txt_nav_title.
     */
    protected void setNavTitle(int resId){
        ((TextView)findViewById(R.id.txt_nav_title)).setText(getString(resId));
    }

    protected void setNavTitle(String title){
        ((TextView)findViewById(R.id.txt_nav_title)).setText(title);
    }

    protected void hideSoftInput(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void showSoftInput(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected final VipInfoModel getVipInfo(){
        // Parses the stored user-info string on every call, so the result reflects the latest
        // updateUserInfoField write.
        String userInfoStr = String.valueOf(SharedPreferencesUtils.getInstance(activity).objectForKey(Constant.SP_KEY_USER_INFO, ""));
        JSONObject userInfoObj = JSON.parseObject(userInfoStr);
        return new VipInfoModel(userInfoObj);
    }

    protected final void showVipDialog(String type){
        // Only the type renew picks the renewal wording. Any other value, null included, picks the
        // join wording, and the confirm button shows the title word.
        String title = "";
        String content = "";
        if (StringUtils.equals(type, "renew")){
            title = "续费";
            content = "您的VIP会员资格已过期，是否续费？";
        }else {
            title = "开通";
            content = "您现在还不是VIP会员，是否开通VIP会员服务？";
        }

        // The dialog is not cancelable, so only its two buttons close it; confirm opens
        // MyVipRenewActivity before dismissing.
        MaterialDialog vipDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View dialogView = vipDialog.getCustomView();
        ((TextView)dialogView.findViewById(R.id.txt_content)).setText(content);
        ((Button)dialogView.findViewById(R.id.btn_ok)).setText(title);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener((View) -> {
            vipDialog.dismiss();
        });
        dialogView.findViewById(R.id.btn_ok).setOnClickListener((View) -> {
            IntentUtils.showIntent(activity, MyVipRenewActivity.class);
            vipDialog.dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.d("Start " + activity.toString());
        // Registering here lets quitAllActivity and the nav home button finish this screen later.
        application = MyApplication.getInstance();
        application.addActivity(activity);

        // set status bar.
        setStatusBar();

        // Init params first.
        initParams();

        // set content view first(if use butterknife OnClick attribute that can't be find!)
        setContentView(getLayoutId());

        // ButterKnife init.
        ButterKnife.bind(this);

        initViews();

        // useDelayedInit is read only here, so a subclass must change it before super.onCreate
        // runs, for example in a field initializer. The delayed runnable keeps savedInstanceState
        // for initData.
        if (useDelayedInit) {
            handler.postDelayed(() -> {
                initData(savedInstanceState);
                initListeners();
                onPageReady();
            },300);
        }else{
            initData(savedInstanceState);
            initListeners();
            onPageReady();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (baseReceiver != null) unregisterReceiver(baseReceiver);

        // Dropping pending callbacks stops the delayed initData batch from running on a screen
        // destroyed within its 300 ms.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // Cancels only the OkGo requests tagged with this activity object.
        OkGo.getInstance().cancelTag(activity);
        // Also takes the activity out of MyApplication's list.
        application.quitActivity(activity);
        Logger.d(activity.toString() + " Destroyed ...");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down while MainActivity tops the task is handled here. For example, a
        // press at 10000 ms with exitTime 0 shows the hint and stores 10000. A press at 11500 ms,
        // 1500 ms later, moves the task to the background instead of finishing. Returning true
        // keeps the default back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                StringUtils.equals(getCurrentActivityName(), "MainActivity")){
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected final void updateUserInfoField(String fieldName, Object filedValue){
        // Read-modify-write of one key in the stored user-info JSON; when the stored text does not
        // parse to an object, nothing is written.
        String userInfoStr = String.valueOf(SharedPreferencesUtils.getInstance(activity).objectForKey(Constant.SP_KEY_USER_INFO, ""));
        JSONObject userInfoObj = JSON.parseObject(userInfoStr);
        if (userInfoObj == null) return;

        userInfoObj.put(fieldName, filedValue);
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, userInfoObj.toJSONString());
    }

    @OnClick(R.id.btn_nav_home)
    @Optional
    public void btnNavHomeOnClick(){
        // Walks the shared list, finishing and removing every activity that is not a MainActivity,
        // then posts the go-to-home event. The list must already exist from
        // MyApplication.onCreate.
        Iterator<Activity> iterator = MyApplication.activityList.iterator();

        while (iterator.hasNext()){
            Activity elem = iterator.next();

            if (elem instanceof MainActivity)
                continue;

            // finish activity
            elem.finish();

            // Remove the elem without throwing a java.util.ConcurrentModificationException.
            iterator.remove();
        }

        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_GO_TO_HOME));
    }

    @OnClick(R.id.btn_nav_back)
    @Optional
    protected void btnNavBackOnClick(){
        // Goes through finishCurrentActivity, so a subclass can change what back does by
        // overriding that one method.
        finishCurrentActivity();
    }

    public void finishCurrentActivity(){
        finish();
    }
}
