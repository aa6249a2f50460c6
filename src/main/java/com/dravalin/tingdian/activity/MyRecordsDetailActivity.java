/*
 * Shows a calendar from 2019-01-01 to today in which each day with retelling records carries an
 * "N句" marker, and lists the retold sentences for the chosen day below it. onPageReady starts two
 * independent requests: loadData sums sucStatementNum per day into markers for mCalendarView, and
 * loadRetellLog fetches today's sentences. Picking a day calls loadRetellLog again, and dates
 * already fetched are served from retellLogs. listData is the one array shared with the adapter,
 * so every load refills it in place and then hands it back through setData.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyRecordSentenceRecyclerViewAdapter;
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
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 我的记录-复述-每日查看
 */
@SuppressLint("NonConstantResourceId")
public class MyRecordsDetailActivity extends BaseActivity {

    @BindView(R.id.txt_month)
    TextView txtMonth;
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//复述的句子
    @BindView(R.id.layout_sentence)
    LinearLayout layoutSentence;

    private MyRecordSentenceRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Scheme markers keyed by the Calendar's toString. The map only grows, and setSchemeDate
     * receives the whole map each time loadData succeeds.
     */
    private final Map<String, Calendar> mapRetell = new HashMap<>();//有复述的日期缓存

    /**
     * Sentence arrays per date string. A date whose response had no array stores an empty
     * JSONArray, which is non-null, so that date is not requested again either.
     */
    HashMap<String, JSONArray> retellLogs = new HashMap<>();//复述记录缓存
    /**
     * The single list instance given to the adapter in initViews. Loads clear and refill it
     * instead of replacing it.
     */
    private final JSONArray listData = new JSONArray();

    /**
     * 生成有复述的日期标记
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Month is 1-based here, as parsed from the date string and as used in setRange(2019, 1,
        // 1, ...).
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 载入复述日期
     */
    private void loadData() {

        final LoadingUtils loading = LoadingUtils.create(activity).show();

        final HashMap<String, Object> params = new HashMap<>();
        // The start date matches the lower bound given to setRange in initData, and the end is
        // today, so markers cover the selectable range.
        params.put("dateStart", "2019-01-01");
        params.put("dateEnd", HelperUtils.timestampToDate(System.currentTimeMillis()));

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_RANGE_RETELL,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            // Several records can share a day, and their sucStatementNum values
                            // are summed. Example: records on one day with 3 and 5 give an entry
                            // of 8, shown as "8句". Null array elements are dropped before this.
                            HashMap<String, Integer> dateCount = new HashMap<>();
                            JsonUtils.getJSONArray(data, "value")
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .forEach(it -> {
                                        JSONObject o = (JSONObject) it;
                                        // signDate is read as seconds and scaled to milliseconds
                                        // before it becomes a date string.
                                        String date = HelperUtils.timestampToDate(o.getLongValue("signDate") * 1000L);
                                        if (dateCount.get(date) != null) {
                                            dateCount.put(date, dateCount.get(date) + o.getIntValue("sucStatementNum"));
                                        } else {
                                            dateCount.put(date, o.getIntValue("sucStatementNum"));
                                        }
                                    });

                            for (Map.Entry<String, Integer> entry : dateCount.entrySet()) {

                                String text = String.format("%d句", entry.getValue());

                                String[] split = StringUtils.split(entry.getKey(), "-");
                                // Keys that do not split into exactly three parts are skipped. A
                                // non-numeric part makes parseInt throw; the catch below turns
                                // that into a toast, and setSchemeDate is not reached.
                                if (split.length == 3) {
                                    int year = Integer.parseInt(split[0]);
                                    int month = Integer.parseInt(split[1]);
                                    int day = Integer.parseInt(split[2]);
                                    // Key and value are built from identical arguments, so the key
                                    // equals the value's own toString.
                                    mapRetell.put(getSchemeCalendar(year, month, day, 0xFF664FCB, text).toString(), getSchemeCalendar(year, month, day, 0xFF664FCB, text));
                                }

                            }

                            mCalendarView.setSchemeDate(mapRetell);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }


    /**
     * 加载复述内容
     */
    private void loadRetellLog(String date) {

        //有缓存
        if (retellLogs.get(date) != null) {
            // Cache hit: the cached elements are copied into listData instead of the cached array
            // being handed over, so later clears of listData leave the cache intact.
            listData.clear();
            listData.addAll(retellLogs.get(date));
            layoutSentence.setVisibility(listData.size() > 0 ? View.VISIBLE : View.GONE);
            mRecyclerViewAdapter.setData(listData);
            return;
        }

        final LoadingUtils loading = LoadingUtils.create(activity).show();

        final HashMap<String, Object> params = new HashMap<>();
        params.put("date", date);

        HttpRequest.request(
                activity,
                "post",
                ApiConstant.GET_RETELL_LOG,
                2,
                params,
                new Block() {
                    @Override
                    public void callback() {
                        super.callback();
                        loading.dismiss();
                    }
                },
                new Block() {
                    @Override
                    public void callbackWithJSONObject(JSONObject result) {
                        super.callbackWithJSONObject(result);
                        try {
                            JSONObject data = result.getJSONObject("data");
                            // listData is cleared before the type check. A response whose value is
                            // not an array therefore leaves the list empty and caches an empty
                            // array for this date.
                            listData.clear();
                            if (data.get("value") instanceof JSONArray) {

                                listData.addAll(data.getJSONArray("value"));
                                // The cache keeps the response's own array, separate from
                                // listData, which holds the same element references.
                                retellLogs.put(date, data.getJSONArray("value"));
                            } else {
                                retellLogs.put(date, new JSONArray());
                            }

                            mRecyclerViewAdapter.setData(listData);

                            // The sentence block is hidden when the day has no sentences.
                            layoutSentence.setVisibility(listData.size() > 0 ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            ToastUtils.info(activity, e.getMessage());
                        }
                    }
                },
                null,
                null
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_records_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle("每日复述");

        // The selectable range runs from 2019-01-01 to the current day, matching the dateStart
        // sent by loadData. The header starts at the current year and month.
        mCalendarView.setRange(2019, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        txtMonth.setText(String.format("%d年%d月", mCalendarView.getCurYear(), mCalendarView.getCurMonth()));

        // The adapter created in initViews is attached here, so initViews must already have run,
        // or a null adapter is set.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // Nested scrolling is off, so the list does not take scroll gestures itself.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onPageReady() {
        // Markers and today's sentences come from two separate requests, each with its own loading
        // dialog.
        loadData();
        //初始化加载当天
        loadRetellLog(HelperUtils.timestampToDate(System.currentTimeMillis()));
    }

    @Override
    protected void initViews() {
        // The adapter keeps this listData instance, which is why every load refills that same
        // array.
        mRecyclerViewAdapter = new MyRecordSentenceRecyclerViewAdapter(activity, listData);
    }

    @Override
    protected void initListeners() {
        //选择日期
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                txtMonth.setText(String.format("%d年%d月", calendar.getYear(), calendar.getMonth()));

                // Builds the cache and request key with month and day padded to two digits. Year
                // 2021, month 3, day 7 gives "2021-03-07"; month 11, day 12 gives "2021-11-12".
                String date = String.format(
                        "%d-%s%d-%s%d",
                        calendar.getYear(),
                        calendar.getMonth() < 10 ? "0" : "", calendar.getMonth(),
                        calendar.getDay() >= 10 ? "" : "0", calendar.getDay()
                );

                //加载所选日期的复述记录
                loadRetellLog(date);
            }
        });
    }

    /**
     * 上一月
     */
    @OnClick(R.id.btn_prev)
    public void btnPrevOnClick() {
        mCalendarView.scrollToPre(true);
    }

    /**
     * 下一月
     */
    @OnClick(R.id.btn_next)
    public void btnNextOnClick() {
        mCalendarView.scrollToNext(true);
    }
}
