/*
 * Shows a month calendar of the user's daily sign-in record. initData limits the calendar to dates
 * from the first of January 2019 through today and labels the shown month. onPageReady then calls
 * loadData, which posts the same date range to the sign-range API and marks each returned sign
 * date on the calendar. The select listener keeps the month label in step with the calendar's
 * selection, and the two buttons page the calendar with animation.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class MySignDetailActivity extends BaseActivity {

    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txt_month)
    TextView txtMonth;

    /**
     * Marked days keyed by the library Calendar's string form; entries persist across loads, and a
     * day returned twice maps to a single entry.
     */
    private final Map<String, Calendar> mapSigned = new HashMap<>();

    /**
     * Builds a library Calendar (not java.util.Calendar) for one day with the color and text used
     * to mark it; month is 1-based here.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    private void loadData() {
        // The loading dialog stays up until the first Block's callback runs and dismisses it.
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> formData = new HashMap<>();
        // This start matches the calendar's lower bound set in initData; the end is the current
        // time formatted by timestampToDate.
        formData.put("dateStart", "2019-01-01");
        formData.put("dateEnd", HelperUtils.timestampToDate(System.currentTimeMillis()));
        HttpRequest.request(activity, "post", ApiConstant.GET_RANGE_SIGN, 2, formData, new Block() {
            @Override
            public void callback() {
                super.callback();
                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject resp) {
                super.callbackWithJSONObject(resp);
                try {
                    // Each item's signDate is read as seconds and scaled to milliseconds, e.g.
                    // 1700000000 becomes 1700000000000, before being split into local year, month
                    // and day.
                    JsonUtils.getJSONArray(resp.getJSONObject("data"), "value").forEach((obj) -> {
                        JSONObject item = (JSONObject) obj;
                        java.util.Calendar instance = java.util.Calendar.getInstance();
                        instance.setTimeInMillis(item.getLongValue("signDate") * 1000);
                        int year = instance.get(java.util.Calendar.YEAR);
                        // java.util.Calendar counts months from 0, so January reads 0 and becomes
                        // 1 to match the library's 1-based month.
                        int month = instance.get(java.util.Calendar.MONTH) + 1;
                        int day = instance.get(java.util.Calendar.DAY_OF_MONTH);
                        // Two Calendar objects with the same fields are built; the first only
                        // supplies the key string.
                        mapSigned.put(getSchemeCalendar(year, month, day, 0xFF664FCB, "已签到").toString(),
                                getSchemeCalendar(year, month, day, 0xFF664FCB, "已签到"));
                    });
                    // The whole accumulated map is handed over after the loop, so one call marks
                    // every signed day.
                    mCalendarView.setSchemeDate(mapSigned);
                } catch (Exception e) {
                    // Any parse failure, such as a missing data or value entry, is shown as a
                    // toast instead of crashing; days added before the failure stay in the map but
                    // are not applied to the view.
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sign_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        setNavTitle("自律表现（每日打卡记录）");

        // The range runs from 1 January 2019 to the current day, so dates outside it count as out
        // of range for the calendar.
        mCalendarView.setRange(2019, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

        // Year and month are printed as plain integers, so the month has no leading zero.
        txtMonth.setText(String.format("%d年%d月", mCalendarView.getCurYear(), mCalendarView.getCurMonth()));
    }

    @Override
    protected void onPageReady() {
        loadData();
    }

    @Override
    protected void initListeners() {
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Runs regardless of the isClick flag, so the label updates on every selection the
                // view reports.
                txtMonth.setText(String.format("%d年%d月", calendar.getYear(), calendar.getMonth()));
                String date = String.format("%d-%s%d-%s%d",
                        calendar.getYear(), calendar.getMonth() < 10 ? "0" : "", calendar.getMonth(),
                        calendar.getDay() < 10 ? "0" : "", calendar.getDay());
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void btnNextOnClick() {
        // Passing true requests an animated scroll to the next month page.
        mCalendarView.scrollToNext(true);
    }

    @OnClick(R.id.btn_prev)
    public void btnPrevOnClick() {
        mCalendarView.scrollToPre(true);
    }
}
