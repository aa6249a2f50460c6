/*
 * Shows a bottom action sheet built from an ActionSheetModel passed in the "actions" intent extra,
 * with one button per action entry, plus a cancel button and a backdrop layer that both close it.
 * Tapping an action closes the sheet and posts a MessageEventModel on the default EventBus. The
 * event carries the action's integer code and the model's attached object, so a subscriber learns
 * which action was chosen. initParams must run before initData, since initData reads the model
 * that initParams stores.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.model.ActionSheetModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.StatusBarUtils;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class ActionSheetDialogActivity extends BaseActivity {

    /**
     * 操作数据对象
     */
    private ActionSheetModel actionSheetModel;

    @BindView(R.id.layout_actions)
    LinearLayout layoutActions;

    @Override
    public void finish() {
        super.finish();
        // 底部弹出的 Activity 设置关闭动画
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void initParams() {
        if (getIntent().getSerializableExtra("actions") instanceof ActionSheetModel) {
            actionSheetModel = (ActionSheetModel) getIntent().getSerializableExtra("actions");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no actions there is nothing to show, so the sheet closes at once instead of
        // appearing empty.
        if (actionSheetModel == null || actionSheetModel.getActions().size() == 0) {
            finish();
            return;
        }

        for (final JSONObject action : actionSheetModel.getActions().toJavaList(JSONObject.class)) {
            View actionLayout = View.inflate(activity, R.layout.item_action_sheet, null);
            Button btn = actionLayout.findViewById(R.id.btn);

            String actionText = action.getString("text");
            // A label may carry a colour after a bar. For example, "Delete|#FF0000" gives the
            // button text "Delete" in red. A bar at position 0 is not treated as a separator, so
            // the whole text is shown.
            if (actionText.indexOf("|") > 0) {
                String[] arr = StringUtils.split(actionText, "\\|");
                btn.setText(arr[0]);

                if (arr.length > 1 && !StringUtils.equals(arr[1], ""))
                    btn.setTextColor(Color.parseColor(arr[1]));
            } else {
                btn.setText(actionText);
            }

            layoutActions.addView(actionLayout);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing is queued on the base class's handler, so the event below is posted
                    // while this activity is still open.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                    // 创建消息对象
                    MessageEventModel eventModel = new MessageEventModel(action.getIntValue("action"));
                    eventModel.setObject(actionSheetModel.getObject());

                    // 发送消息，执行消息对应的订阅者方法
                    EventBus.getDefault().post(eventModel);
                }
            });
        }
    }

    @OnClick({R.id.layer, R.id.btn_cancel})
    void cancel() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_sheet_dialog;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(this.activity);
    }

    @Override
    protected void initViews() {
        // 底部弹起的 Activity 设置动画
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
