/*
 * Sets up process-wide services when the app process starts, and keeps static handles that other
 * code reads: the instance, its context and a list of open activities. onCreate returns early
 * inside the LeakCanary analyzer process. Otherwise it configures toasts, logging, OkGo headers,
 * refresh-layout labels and the ActiveAndroid database, and starts the vendor SDKs only if the
 * stored privacy-policy flag is YES. It also owns one HttpProxyCacheServer at a time: either a
 * default one created lazily or one rooted in a per-path cache folder. The activity list is the
 * registry that BaseActivity fills and empties and that the quit methods finish from.
 */
package com.dravalin.tingdian.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import cn.jiguang.api.utils.JCollectionAuth;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.alibaba.fastjson.JSONArray;
import com.danikula.videocache.HttpProxyCacheServer;
import com.hjq.toast.Toaster;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.BuildConfig;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.helper.EaseHelper;
import com.dravalin.tingdian.helper.HMSPushHelper;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.StorageUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.library.Bugly;
import com.tencent.bugly.library.BuglyBuilder;
import com.tencent.bugly.library.BuglyLogLevel;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    public static MyApplication myApplication;
    public static Context applicationContext;
    public static List<Activity> activityList;

    public JSONArray tmpArr = new JSONArray();
    public Object tmpObj;

    private HttpProxyCacheServer proxyCacheServer;

    /**
     * Returns the instance recorded by onCreate; if called before that, it builds one with new.
     */
    public static MyApplication getInstance(){
        if (myApplication == null){
            myApplication = new MyApplication();
        }

        return myApplication;
    }

    private void OkGoInit(){
        HttpHeaders httpHeaders = new HttpHeaders();
        // These headers go on every OkGo request. The device-model header joins model and SDK
        // level, so a model X1 on SDK level 30 gives X1 - 30.
        httpHeaders.put("x-app-ver-code", String.valueOf(BuildConfig.VERSION_CODE));
        httpHeaders.put("x-app-ver-name", "4.3.1");
        httpHeaders.put("x-app-platform", "android");
        httpHeaders.put("x-app-os-ver", Build.VERSION.RELEASE);
        httpHeaders.put("x-app-device-model", Build.MODEL + " - " + Build.VERSION.SDK);
        OkGo.getInstance().init(MyApplication.this);
        OkGo.getInstance().addCommonHeaders(httpHeaders);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the LeakCanary check, so it applies in every process, including the analyzer
        // process that returns early below.
        JCollectionAuth.setAuth(this, false);

        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);

        // 初始化Toast组件
        Toaster.init(MyApplication.this);

        myApplication = this;
        applicationContext = this;
        // isLoggable always returns false, so this adapter prints none of the Logger calls made
        // across the app.
        Logger.addLogAdapter(new AndroidLogAdapter(){
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        OkGoInit();

        // Overwrites the refresh library's static label texts, which has to happen before any
        // refresh header or footer is built. The header's refreshing text reuses the footer
        // string.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = getString(R.string.REFRESH_FOOTER_ALLLOADED);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.REFRESH_FOOTER_REFRESHING);

        // init of UI custom refresh library
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.REFRESH_FOOTER_REFRESHING);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.REFRESH_HEADER_FINISH);

        // The database is initialised here, with UsersDao as its only registered model class.
        Configuration.Builder builder = new Configuration.Builder(MyApplication.this);
        builder.setDatabaseName("68f41f4b382f4b2e13433d7b88ddf863.db");
        // build table
        builder.addModelClass(UsersDao.class);
        Configuration cfg = builder.create();
        ActiveAndroid.initialize(cfg);

        disableAPIDialog();

        // Created only after the early return above, so in the analyzer process it stays null,
        // which the null checks in the activity methods allow for.
        activityList = new ArrayList<>();

        // if the user agree the privacy policy.
        if ("YES".equals(String.valueOf(SharedPreferencesUtils.getInstance(this).objectForKey(Constant.SP_KEY_USER_AGREE_PRIVACY_POLICY, "")))) {
            // Only the exact stored text YES starts the vendor SDKs; an absent key gives the
            // default empty string and skips them.
            vendorSdkInit();
        }
    }


    @SuppressLint("PrivateApi,DiscouragedPrivateApi")
    private void disableAPIDialog(){
        // The reflective write is attempted only on API 28 and above. It sets the
        // mHiddenApiWarningShown flag on the current ActivityThread object, and any reflection
        // failure is swallowed so startup goes on.
        if (Build.VERSION.SDK_INT < 28) return;

        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception ignored) {

        }
    }

    /**
     * xf sdk init
     */
    public static void iflySdkInit(){
        // 设置你申请的应用appid
        SpeechUtility.createUtility(applicationContext, "appid=" + Constant.XF_APP_ID);
    }

    public static void initBugly(Context context, String appId, String appKey) {
        BuglyBuilder builder = new BuglyBuilder(appId, appKey);
        // The stored user id, or 0 when none is saved, is turned into a string, so a device
        // without a saved id reports user 0.
        builder.userId = String.valueOf(SharedPreferencesUtils.getInstance(context).objectForKey(Constant.SP_KEY_USER_ID, 0));
        builder.deviceModel = Build.MODEL;
        builder.appVersion = "4.3.1";
        builder.buildNumber = "40301";
        builder.appVersionType = "Release";
        builder.appChannel = "appChannel";

        builder.logLevel = BuglyLogLevel.LEVEL_DEBUG;
        builder.enableAllThreadStackCrash = true;
        builder.enableAllThreadStackAnr = true;
        builder.enableCrashProtect = true;
        builder.debugMode = false;
        Bugly.init(context, builder);
    }

    public static void vendorSdkInit() {
        // EaseHelper and Bugly are initialised in every process that runs this, while the push
        // token and push error listener are set up only in the main process. It relies on
        // applicationContext and myApplication having already been set by onCreate.
        EaseHelper.getInstance().init(applicationContext);
        if (EaseUI.getInstance().isMainProcess(applicationContext)) {
            //获取华为Push token
            HMSPushHelper.getInstance().initHMSAgent(myApplication);
            //设置第三方push回调
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                }
            });
        }

        // Use Tencent Bugly for errors and logs record
        initBugly(applicationContext, Constant.BUGLY_APP_ID, Constant.BUGLY_APP_KEY);
    }

    public void setupHttpProxyServer(String intervalPath, Context context) {
        // Shuts down the current server first, so only one proxy exists at a time. intervalPath
        // must be non-null, and slashes become dashes so it names a single folder; for example,
        // course/12 becomes course-12.
        if (proxyCacheServer != null) {
            proxyCacheServer.shutdown();
            proxyCacheServer = null;
        }
        // The file name can not contain a symbol of a slash
        intervalPath = intervalPath.replace("/", "-");
        proxyCacheServer = newProxy(intervalPath, context);
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(StorageUtils.getIndividualCacheDirectory(this))
                .build();
    }

    private HttpProxyCacheServer newProxy(String intervalPath, Context context) {
        // Each path gets its own subfolder of the individual cache directory, created with its
        // parents if missing, so cached files for different paths stay apart.
        File separCacheDir = new File(StorageUtils.getIndividualCacheDirectory(context), intervalPath);
        if (!separCacheDir.exists()){
            separCacheDir.mkdirs();
        }

        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(separCacheDir)
                .build();
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        // Lazily creates the default proxy on first use; once setupHttpProxyServer has run,
        // callers get that per-path server instead. The context's application context must be a
        // MyApplication for the cast to work.
        return app.proxyCacheServer == null ? (app.proxyCacheServer = app.newProxy()) : app.proxyCacheServer;
    }

    public void addActivity(Activity activity){
        // Ignores null and duplicate activities, so each one appears at most once.
        if (activityList != null && activity != null &&
                !activityList.contains(activity)){
            activityList.add(activity);
        }
    }

    public void quitActivity(Activity activity){
        if (activityList != null && !activityList.isEmpty() &&
                activityList.contains(activity)){
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void quitActivity(Activity activity, boolean remove){
        if (activityList != null && !activityList.isEmpty() &&
                activityList.contains(activity)){
            // With remove false, the activity is finished but stays in the list until another call
            // clears it.
            if (remove){
                activityList.remove(activity);
            }
            activity.finish();
        }
    }

    public void quitAllActivity(){
        // Finishes every listed activity, then clears the list; clearAllActivity below only clears
        // the list without finishing anything.
        if (activityList != null && !activityList.isEmpty()){
            for (Activity act : activityList){
                act.finish();
            }
            activityList.clear();
        }
    }

    public void clearAllActivity(){
        if (activityList != null && !activityList.isEmpty()){
            activityList.clear();
        }
    }

    public boolean containActivity(Activity activity){
        return activityList != null && !activityList.isEmpty() &&
                activityList.contains(activity);
    }

}
