/*
 * Shows the outcome screen for a scene level and sends the player onward. initViews takes a
 * PassThroughResultModel from the intent extra "bean", and initData uses its passed value to
 * reveal one of three panels: full pass (2), fail (0) or single-group pass (1). Each button closes
 * the screen and then, through handler, posts an EventBus message or goes home. The full-pass
 * buttons first call publishEnglishCorner, which shares the pass to the community feed unless the
 * toggle button turned shareToEnglishCorner off.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.PassThroughResultModel;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.StatusBarUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SceneEnglishPassThroughResultActivity extends BaseActivity {
    // UI
    @BindView(R.id.layout_success) LinearLayout layoutSuccess;
    @BindView(R.id.layout_fail) LinearLayout layoutFail;
    @BindView(R.id.layout_success_single) RelativeLayout layoutSuccessSingle;
    @BindView(R.id.txt_success_title) TextView txtSuccessTitle;
    @BindView(R.id.txt_success_info) TextView txtSuccessInfo;
    @BindView(R.id.txt_fail_info) TextView txtFailInfo;
    @BindView(R.id.txt_fail_question) TextView txtFailQuestion;
    @BindView(R.id.btn_publish_english_corner) ImageButton btnPublishEnglishCorner;

    // LOGIC
    private PassThroughResultModel bean;
    /**
     * Sharing is opt-out: it stays true until the toggle is tapped, and publishEnglishCorner reads
     * it only when passed is 2.
     */
    private boolean shareToEnglishCorner = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_english_pass_through_result;
    }

    @Override
    protected void initParams() {
        // The at_rest animation is used here on entry and again in finish on exit, so opening and
        // closing use the same transition.
        overridePendingTransition(R.anim.at_rest, R.anim.at_rest);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so it replaces the default exit transition for this close.
        overridePendingTransition(R.anim.at_rest, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        // The instanceof test rejects null and other types without a ClassCastException.
        if (getIntent().getSerializableExtra("bean") instanceof PassThroughResultModel) {
            bean = (PassThroughResultModel) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initData relies on bean having been set in initViews; with no bean there is nothing to
        // show, so the screen closes.
        if (bean != null) {
            // Only 2, 0 and 1 are handled; any other value shows no panel.
            if (bean.getPassed() == 2) {
                // 过关 过
                txtSuccessTitle.setText(String.format("恭喜    %s", bean.getNickname()));
                txtSuccessInfo.setText(String.format("电影【%s】", bean.getFilmName()));
                layoutSuccess.setVisibility(View.VISIBLE);
                // The chosen panel is made visible, then scaled to full size over 300 ms.
                layoutSuccess.animate().scaleX(1F).scaleY(1F).setDuration(300).start();
            } else if (bean.getPassed() == 0) {
                // 过关 不过
                txtFailInfo.setText(String.format("电影【%s】", bean.getFilmName()));
                // For example, getIncorrect() of 3 gives "答错3题".
                txtFailQuestion.setText(String.format("答错%d题", bean.getIncorrect()));
                layoutFail.setVisibility(View.VISIBLE);
                layoutFail.animate().scaleX(1F).scaleY(1F).setDuration(300).start();
            } else if (bean.getPassed() == 1) {
                // 单组过关
                layoutSuccessSingle.setVisibility(View.VISIBLE);
                layoutSuccessSingle.animate().scaleX(1F).scaleY(1F).setDuration(300).start();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back key releases are consumed, so the player has to leave through a button; other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.btn_fail_retry)
    public void btnFailRetryOnClick() {
        // Retry only closes this screen; no event is posted.
        finish();
    }

    @OnClick(R.id.btn_fail_back)
    public void btnFailBackOnClick() {
        finish();
        // finish() is requested first and the event goes through handler afterwards, so
        // subscribers act while this screen is already closing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 通知返回电影
                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_RETURN_BACK_TO_MOVIE));
            }
        });
    }

    @OnClick(R.id.btn_success_go_next)
    public void btnSuccessGoNextOnClick() {
        finish();
        // Sharing runs before the event is queued; it sends a request only on a full pass with
        // sharing on.
        publishEnglishCorner();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 通知进入下一部分
                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_GO_TO_NEXT_PART));
            }
        });
    }

    @OnClick(R.id.btn_success_go_next_single)
    public void btnSuccessGoNextSingle() {
        finish();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 通知进入下一级别
                EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_GO_TO_NEXT_GRADE));
            }
        });
    }

    /**
     * Bound to both home buttons; from the single-group panel passed is 1, so publishEnglishCorner
     * sends nothing there.
     */
    @OnClick({R.id.btn_success_go_home, R.id.btn_success_go_home_single})
    public void btnSuccessGoHomeOnClick() {
        finish();
        publishEnglishCorner();
        handler.post(new Runnable() {
            @Override
            public void run() {
                btnNavHomeOnClick();
            }
        });
    }

    @OnClick(R.id.btn_publish_english_corner)
    public void btnPublishEnglishCornerOnClick() {
        // Turning sharing off clears the button image (resource id 0); turning it back on restores
        // the check icon.
        if (shareToEnglishCorner) {
            btnPublishEnglishCorner.setImageResource(0);
        } else {
            btnPublishEnglishCorner.setImageResource(R.mipmap.icon_yes);
        }
        shareToEnglishCorner = !shareToEnglishCorner;
    }

    /* LOGIC */
    private void publishEnglishCorner() {
        // Example: toggle on and passed 2 sends one POST whose comment names the film; passed 1 or
        // the toggle off sends nothing.
        if (shareToEnglishCorner && bean.getPassed() == 2) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("filmFragmentId", bean.getPart());
            params.put("communityType", 2);
            params.put("comment", String.format("我在电影【%s】里闯关成功啦！", bean.getFilmName()));
            HttpRequest.request(activity, "post", ApiConstant.PUT_COMMUNITY, 2, params, null, null, null, null);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

}
