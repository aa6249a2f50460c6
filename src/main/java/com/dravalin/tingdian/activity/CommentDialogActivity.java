/*
 * Shows a comment input dialog for either a film show (type 1) or a community post (type 2).
 * initViews reads the target and optional reply ids from string intent extras, and initData sets a
 * reply hint, focuses the input and opens the keyboard. Tapping send calls send, which picks a
 * first-level endpoint, or a second-level one when commentId is positive, swaps the button for a
 * loading indicator and posts the parameters. When the response's data.value is true it toasts
 * success, posts an English-corner refresh event on the EventBus and closes; tapping the layer
 * view closes it without sending.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class CommentDialogActivity extends BaseActivity {

    //<editor-fold desc="属性">

    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.layout_comments)
    RelativeLayout layoutComments;
    @BindView(R.id.input_comment)
    EditText inputComment;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * Chooses the endpoint family in send: 1 builds film show parameters, 2 builds community
     * parameters, and other values build no parameters at all.
     */
    private int type = 1;   // 评论类型

    private long targetId = 0;  // 评论目标Id

    private long vipInfoId = 0;

    /**
     * A positive value switches send to the second-level endpoint and adds commentId and refId; 0
     * keeps a first-level comment.
     */
    private long commentId = 0; // 评论id

    private long replyId = 0; // 回复id

    /**
     * When non-empty, initData puts it into the input hint, so a name X yields the hint 回复X：.
     */
    private String replyName = ""; // 被回复昵称

    //</editor-fold>

    //<editor-fold desc="方法">

    /**
     * 发送评论
     */
    private void send() {
        String content = inputComment.getText().toString();
        // Empty input returns before any request, leaving the button and spinner untouched;
        // whitespace-only text is not empty for StringUtils.isEmpty and is sent.
        if (StringUtils.isEmpty(content)) {
            return;
        }

        String url = "";
        Map<String, Object> params = new HashMap<>();
        if (type == 1) {
            url = ApiConstant.PUT_FILM_SHOW_COMMENT_LEVEL_1;
            params.put("showId", targetId);
            params.put("comment", content);
            params.put("vipInfoId", vipInfoId);
            // Example: type 1 with commentId 5 and replyId 9 posts showId, comment, vipInfoId,
            // commentId 5 and refId 9 to the level-2 film show URL.
            if (commentId > 0) {
                url = ApiConstant.PUT_FILM_SHOW_COMMENT_LEVEL_2;
                params.put("commentId", commentId);
                params.put("refId", replyId);
            }
        } else if (type == 2) {
            url = ApiConstant.PUT_COMMUNITY_COMMENT_LEVEL_1;
            params.put("communityId", targetId);
            params.put("comment", content);
            params.put("vipInfoId", vipInfoId);
            if (commentId > 0) {
                url = ApiConstant.PUT_COMMUNITY_COMMENT_LEVEL_2;
                params.put("commentId", commentId);
                params.put("refId", replyId);
            }
        }

        // The button is hidden while the request runs so it cannot be tapped again; the first
        // Block makes it visible and hides the spinner.
        btnSend.setVisibility(View.GONE);
        loading.smoothToShow();
        HttpRequest.request(activity, "post", url, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                btnSend.setVisibility(View.VISIBLE);
                loading.hide();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);

                try {
                    // Only a true data.value counts as success. A false value goes to
                    // throwException with 操作失败, and a missing data object raises an exception that
                    // the catch shows as an info toast.
                    if (response.getJSONObject("data").getBooleanValue("value")) {
                        ToastUtils.success(activity, "操作成功");
                        EventBus.getDefault().post(new MessageEventModel(Constant.MSG_EVENT_ENGLISH_CORNER_REFRESH));
                        handler.post(() -> CommentDialogActivity.this.finish());
                    } else {
                        CommentDialogActivity.this.throwException("操作失败");
                    }
                } catch (Exception ex) {
                    ToastUtils.info(activity, ex.getMessage());
                }
            }
        }, null, null);
    }

    //</editor-fold>

    //<editor-fold desc="事件">

    @OnClick(R.id.btn_send)
    public void btnSendOnClick() {
        send();
    }

    @OnClick(R.id.layer)
    public void layerOnClick() {
        finish();
    }

    //</editor-fold>

    //<editor-fold desc="继承">

    @Override
    public void finish() {
        // Replaces the closing transition with a fade out, paired with the fade in set in
        // initParams.
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.fade_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_dialog;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.fade_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        // Every extra arrives as a String and is parsed here. A non-numeric value makes parseInt
        // or parseLong throw NumberFormatException, and an absent extra keeps the field's default.
        if (getIntent().getStringExtra("type") != null) {
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        }
        if (getIntent().getStringExtra("targetId") != null) {
            targetId = Long.parseLong(getIntent().getStringExtra("targetId"));
        }
        if (getIntent().getStringExtra("vipInfoId") != null) {
            vipInfoId = Long.parseLong(getIntent().getStringExtra("vipInfoId"));
        }
        if (getIntent().getStringExtra("commentId") != null) {
            commentId = Long.parseLong(getIntent().getStringExtra("commentId"));
        }
        if (getIntent().getStringExtra("replyId") != null) {
            replyId = Long.parseLong(getIntent().getStringExtra("replyId"));
        }
        if (getIntent().getStringExtra("replyName") != null) {
            replyName = getIntent().getStringExtra("replyName");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!StringUtils.isEmpty(replyName)) {
            inputComment.setHint(String.format("回复%s：", replyName));
        }
        // The input is made focusable and focused before showSoftInput, so the keyboard opens
        // together with the dialog.
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        showSoftInput(inputComment);
    }

    //</editor-fold>

}
