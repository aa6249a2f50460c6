/*
 * Shows the membership invitation reward rules as an overlay that slides down when opened and
 * slides up when closed. The two amounts come from intent extras and are inserted into the third
 * text view.
 */
package com.dravalin.tingdian.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.StatusBarUtils;

public class MyVipRulesActivity extends BaseActivity {
    /**
     * Empty-string defaults mean that, without extras, the sentence still renders, with empty
     * underlined slots.
     */
    private String monthBuy = "";
    private String dayGive = "";

    @BindView(R.id.txt_0)
    TextView txt0;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_rules;
    }

    @Override
    protected void initViews() {
        // Both extras are read only when "month" is present; "day" is not checked on its own.
        if (getIntent().getStringExtra("month") != null) {
            monthBuy = getIntent().getStringExtra("month");
            dayGive = getIntent().getStringExtra("day");
        }
    }

    /**
     * Tapping either the backdrop layer or the OK button closes the screen.
     */
    @OnClick({R.id.layer, R.id.btn_ok})
    public void layerOnClick() {
      this.finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Html.fromHtml turns the <u> tags into underlines around the purchased duration and the
        // rewarded duration.
        txt2.setText(Html.fromHtml(String.format("好友在您发送的邀请链接内输入手机号领取试用折扣，即会确定邀请关系；被邀请人每购买<u>%s</u>的会员资格，您即可获赠<u>%s</u>使用时长作为奖励。", monthBuy, dayGive)));
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatus(activity);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish(), so overridePendingTransition applies to
        // the closing transition.
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }
}
