/*
 * Base for the app's fragments. It inflates the layout once, binds views with ButterKnife, and
 * then runs initData, initView and setListener, in that order. Later view creations return the
 * same cached view. The host activity saved in onAttach backs the keyboard, user-info and VIP
 * dialog helpers, so none of them may be called before attachment. setUserVisibleHint keeps
 * visibility in isVisibleToUser and calls onVisibleLoad each time the fragment becomes visible.
 */
package com.dravalin.tingdian.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseFragment extends Fragment {
    protected FragmentActivity activity;
    /**
     * Created along with the fragment, so it runs on the looper of the thread that constructs it.
     * onDestroyView drops every pending callback and message, so nothing posted here outlives the
     * view.
     */
    protected Handler handler = new Handler();
    private Unbinder unbinder;
    protected View rootView;  //上次业务框架View
    private boolean isReady = false; //View是否初始化完成

    public boolean dataNeedToBeRefreshed = true;
    protected boolean isVisibleToUser;

    // 用户为当前选中界面后加载
    protected abstract void onVisibleLoad();

    protected abstract int getLayoutId();

    // init view relate
    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void setListener();

    // 延迟加载，子类不需要重写，如果不需要延时加载的也不要在该方法做操作
    private void delayLoad() {
        // 如果isReady为false，证明View还没有初始化完全，
        // 直接返回，所以的业务操作都在initView和initData里面去处理
        if (!isReady) {
            return;
        }
        // initData runs before initView, so data loading must not depend on work done in initView;
        // views bound by ButterKnife already exist at this point.
        initData();
        initView(rootView);
        setListener();
    }

    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Rewrites one field of the stored user-info JSON by parsing it, putting the pair and saving
     * the whole object back. For example, key "level" with value 2 changes only that field. If the
     * stored text parses to null it returns without writing, so no field can be added before user
     * info exists.
     */
    protected final void updateUserInfo(String key, Object value) {
        JSONObject object = JSON.parseObject(String.valueOf(SharedPreferencesUtils.getInstance(activity).objectForKey(Constant.SP_KEY_USER_INFO, "")));
        if(object == null){
            return;
        }
        object.put(key,value);
        SharedPreferencesUtils.getInstance(activity).setObject(Constant.SP_KEY_USER_INFO, object.toJSONString());
    }
    /**
     * Builds the model from the same stored JSON and passes the parse result on as it is, null
     * included.
     */
    protected final VipInfoModel getVipInfo(){
        JSONObject jsonObject = JSON.parseObject(String.valueOf(SharedPreferencesUtils.getInstance(activity).objectForKey(Constant.SP_KEY_USER_INFO,"")));
        return new VipInfoModel(jsonObject);
    }
    protected void showSoftInput(final View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
    protected final void showVipDialog(String type) {
        // Only the exact type "renew" picks the renewal text and button. Any other value, null
        // included, shows the join-VIP text, since StringUtils.equals accepts null.
        String msg = StringUtils.equals(type, "renew") ? "您的VIP会员资格已过期，是否续费？" : "您现在还不是VIP会员，是否开通VIP会员服务？";
        String btnName = StringUtils.equals(type, "renew") ? "续费" : "开通";
        // Not cancelable, so only the two buttons below close it.
        MaterialDialog mDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.view_custom_dialog, false)
                .cancelable(false)
                .show();
        View view = mDialog.getCustomView();
        TextView txt_content = view.findViewById(R.id.txt_content);
        txt_content.setText(msg);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setText(btnName);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            IntentUtils.showIntent(activity, MyVipRenewActivity.class);
            mDialog.dismiss();
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and the load sequence run only on the first view creation. Later calls reuse
        // rootView, so initData, initView and setListener run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            isReady = true;
            delayLoad();
        }
        // A cached view may still sit in its previous container, and a view that has a parent
        // cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(this.getClass().toString() + " Destroy");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        Logger.d(this.getClass().toString() + " Destroy View");
    }

    /**
     * The flag is read back from getUserVisibleHint rather than taken from the argument.
     * onVisibleLoad may run before onCreateView, while rootView is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断Fragment的UI是否可见
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisibleLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

}
