/*
 * Runs a two-page onboarding overlay with fade-in and fade-out transitions. The first close button
 * swaps from the first page to the second, and the second close button ends the screen. The try
 * button posts to the trial endpoint and reads data.value as a movie id. handleDetail then fetches
 * that movie's part list, opens the first part, posts a change event and finishes. Each request
 * shows its own loading indicator, which the first Block passed to HttpRequest dismisses.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Lint is silenced because the ButterKnife annotations below take resource ids as their arguments.
 */
@SuppressLint("NonConstantResourceId")
public class UserGuideActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View viewStatusBar;

    @BindView(R.id.layout_user_guide_0)
    RelativeLayout layoutUserGuide0;

    @BindView(R.id.layout_user_guide_1)
    RelativeLayout layoutUserGuide1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this.activity);
    }

    @Override
    protected void initParams() {
        // The entry animation fades this screen in while the previous one stays still.
        overridePendingTransition(R.anim.fade_in, R.anim.at_rest);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The spacer view is sized to the status bar height, so the translucent bar set in
        // setStatusBar lies over the spacer and not over the guide content.
        viewStatusBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(this.activity)));
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the fade-out covers every exit path: the second close
        // button, the third request Block and handleDetail.
        overridePendingTransition(R.anim.at_rest, R.anim.fade_out);
    }

    @OnClick(R.id.btn_try)
    public void btnTryOnClick() {
        // The indicator is shown before the request, and the first Block below is the one that
        // dismisses it.
        final LoadingUtils loadingUtils = LoadingUtils.create(this.activity).show();
        HttpRequest.request(activity, "post",
                ApiConstant.PUT_VIP_ADD_TRY_MOVIE,
                2,
                new HashMap<String, Object>(), new Block() {
                    @Override
                    public void callback() {
                        loadingUtils.dismiss();
                    }
                }, new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject json) {
                        super.callbackWithJSONObject(json);
                        // If data or value is missing, the exception is only logged and the guide
                        // stays open.
                        try {
                            JSONObject data = json.getJSONObject("data");
                            long v = data.getLongValue("value");
                            UserGuideActivity.this.handleDetail(v);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.d(e.getMessage());
                        }
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject json) {
                        super.callbackWithJSONObject(json);
                        // This Block closes the guide without opening any movie.
                        UserGuideActivity.this.finish();
                    }
                },
                null);
    }

    // Loads the parts of the given movie and opens the first one
    public void handleDetail(final long movieId) {
        final LoadingUtils loadingUtils = LoadingUtils.create(this.activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("movieId", movieId);
        // The first page with a size of 999 is requested, so the whole part list is expected in a
        // single response.
        params.put("pageIndex", 1);
        params.put("pageSize", 999);
        HttpRequest.request(activity, "post",
                ApiConstant.GET_FILM_PARTS_LIST,
                2,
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
                    public void callbackWithJSONObject(JSONObject json) {
                        super.callbackWithJSONObject(json);
                        try {
                            JSONObject data = json.getJSONObject("data");
                            JSONArray parts = JsonUtils.getJSONArray(data, "moviePartList");
                            // An empty list skips navigation and the event, but the guide still
                            // finishes below.
                            if (parts.size() > 0) {
                                JSONObject obj = parts.getJSONObject(0);
                                // Both extras are sent as strings, so the movie id is converted
                                // with String.valueOf.
                                IntentUtils.showIntent(activity, SceneEnglishPartDetailActivity.class, new String[]{"partId", "filmId"}, new String[]{obj.getString("moviePartId"), String.valueOf(movieId)});
                                // Listeners are told that the learning list changed now that a
                                // part has been opened.
                                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_MY_LEARN_ON_CHANGE));
                            }
                            // An exception thrown earlier in the try block skips this line, which
                            // leaves the guide on screen.
                            UserGuideActivity.this.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, null, null);
    }

    @OnClick(R.id.btn_close0)
    public void btnClose0OnClick() {
        // Closing the first page reveals the second instead of ending the activity.
        layoutUserGuide0.setVisibility(View.GONE);
        layoutUserGuide1.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_close1)
    public void btnClose1OnClick() {
        finish();
    }
}
