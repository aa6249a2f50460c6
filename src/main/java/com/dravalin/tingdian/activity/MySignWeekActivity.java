/*
 * Shows a weekly sign-in summary. initViews reads this week's and last week's sign records from
 * JSON string extras. It then builds seven day entries starting at the date getThisWeekMonday
 * returns, each flagged when a record falls on that date. initData draws five stars and a summary
 * line from last week's count, plus one icon per day from those entries. It depends on weekList,
 * so initViews must have run first. Custom animations are applied on entry in initParams and on
 * exit in finish.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class MySignWeekActivity extends BaseActivity {

    /**
     * Stays an empty array when the extra is absent, so the counts below read 0.
     */
    private JSONArray thisWeekSignList = new JSONArray();
    private JSONArray lastWeekSignList = new JSONArray();
    private final JSONArray weekList = new JSONArray();
    /**
     * Labels by position: index 0 goes with the first built day and index 6 with the seventh.
     */
    private final String[] weekArr = new String[]{"一", "二", "三", "四", "五", "六", "日"};
    @BindView(R.id.layout_sign_star)
    LinearLayout layoutSignStar;
    @BindView(R.id.txt_last_sign)
    TextView txtLastSign;
    @BindView(R.id.txt_this_week_sign)
    TextView txtThisWeekSign;
    @BindView(R.id.layout_week)
    LinearLayout layoutWeek;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("thisWeekSignList") != null) {
            thisWeekSignList = JSON.parseArray(getIntent().getStringExtra("thisWeekSignList"));
        }
        if (getIntent().getStringExtra("lastWeekSignList") != null) {
            lastWeekSignList = JSON.parseArray(getIntent().getStringExtra("lastWeekSignList"));
        }
        Calendar instance = Calendar.getInstance();
        // Each pass after the first moves one day forward, so the first entry uses the start date
        // itself.
        instance.setTime(HelperUtils.getThisWeekMonday(new Date()));
        for (int i = 0; i < 7; i++) {
            if (i > 0) {
                instance.add(Calendar.DATE, 1);
            }
            JSONObject item = new JSONObject();
            item.put("week", weekArr[i]);
            item.put("date", HelperUtils.timestampToDate(instance.getTimeInMillis()));
            // A day is signed when any record's signDate, taken as seconds and formatted by
            // timestampToDate, equals that day's formatted string; several records on one day
            // still give one signed day.
            JSONArray filter = thisWeekSignList.stream().filter(v -> StringUtils.equals(HelperUtils.timestampToDate(((JSONObject) v).getLongValue("signDate") * 1000), item.getString("date"))).collect(Collectors.toCollection(JSONArray::new));
            item.put("signed", filter.size() > 0);
            weekList.add(item);
        }
    }

    @OnClick(R.id.btn_close)
    public void btnCloseOnClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sign_week;
    }

    @Override
    protected void initData(Bundle bundle) {
        layoutSignStar.removeAllViews();
        // Star i is filled when last week has at least i records; e.g. 3 records fill stars 1 to 3
        // and leave 4 and 5 empty, while 7 records fill all five.
        for (int i = 1; i <= 5; i++) {
            ImageView imgStar = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_sign_star, layoutSignStar, false);
            imgStar.setImageResource(R.mipmap.icon_star_empty);
            if (lastWeekSignList.size() >= i) {
                imgStar.setImageResource(R.mipmap.icon_star);
            }
            layoutSignStar.addView(imgStar);
        }
        // The level is the record count capped at 5, matching the stars; the day count itself is
        // shown uncapped.
        txtLastSign.setText(String.format("您上周共有%d天完成打卡，自律等级%d星", lastWeekSignList.size(), Math.min(lastWeekSignList.size(), 5)));
        // Shows the number of entries in the list as passed in, not a count of distinct days.
        txtThisWeekSign.setText(String.format("本周已有 %d 天成功打卡：", thisWeekSignList.size()));

        layoutWeek.removeAllViews();
        weekList.forEach((obj) -> {
            JSONObject item = (JSONObject) obj;
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // while leaving addView to attach the row.
            LinearLayout item_day_sign = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_day_sign, layoutWeek, false);
            ImageView icon_day_sign = item_day_sign.findViewById(R.id.icon_day_sign);
            TextView txt_day_week = item_day_sign.findViewById(R.id.txt_day_week);
            icon_day_sign.setImageResource(item.getBooleanValue("signed") ? R.mipmap.icon_day_signed : R.mipmap.icon_day_sign);
            txt_day_week.setText(item.getString("week"));
            layoutWeek.addView(item_day_sign);
        });
    }

    @Override
    protected void initParams() {
        // Runs the down_in animation for this screen while the previous one uses at_rest; finish
        // applies at_rest and up_out on the way out.
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }
}
