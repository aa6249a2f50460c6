/*
 * Builds a learning-records screen from several separate POST requests started when the page is
 * ready: a week strip of sign-in marks with retell sentence totals, three donut progress rings, a
 * horizontal film list, and a count of passed film parts. Each loader fills its own views from its
 * response callback. loadMyRecords and loadCountFilmFragment also store signCount,
 * countTotalSentenceNum and countTotalGradeNum, which the share button later forwards to
 * MyRecordsShareActivity. initViews must create the adapter before initData attaches it.
 * Exceptions inside callbacks are caught and logged, so a bad response leaves that section as the
 * layout drew it.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyRecordsFilmsRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class MyRecordsActivity extends BaseActivity {
    @BindView(R.id.layout_week)
    LinearLayout layoutWeek;
    @BindView(R.id.txt_cum_retell_correct_score)
    TextView txtCumRetellCorrectScore;
    @BindView(R.id.txt_cum_retell_total_score)
    TextView txtCumRetellTotalScore;
    @BindView(R.id.txt_number_num)
    TextView txtNumberNum;
    @BindView(R.id.progress_bar_number)
    DonutProgress progressBarNumber;

    @BindView(R.id.txt_word_pairs_num)
    TextView txtWordPairsNum;
    @BindView(R.id.progress_bar_word_pairs)
    DonutProgress progressBarWordPairs;
    @BindView(R.id.txt_monosyllable_num)
    TextView txtMonosyllableNum;
    @BindView(R.id.progress_bar_monosyllable)
    DonutProgress progressBarMonosyllable;

    @BindView(R.id.recycler_view_films)
    RecyclerView mRecyclerViewFilms;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;


    /**
     * Starts empty so the adapter built in initViews has data to hold; loadMyRecords replaces this
     * reference with the response's filmList and passes it to the adapter.
     */
    private JSONArray listFilms = new JSONArray();
    /**
     * Filled by renderRetellData with one object per day holding week, date and signed, then read
     * back to build the strip.
     */
    private final JSONArray weekList = new JSONArray();
    /**
     * Indexed by the loop counter in renderRetellData, so entry 0 labels the anchor date the
     * calendar starts on.
     */
    private final String[] weekArr = new String[]{"一", "二", "三", "四", "五", "六", "日"};
    private MyRecordsFilmsRecyclerViewAdapter mRecyclerViewFilmsAdapter;
    /**
     * These counters stay 0 until their responses arrive; btnShareOnClick sends whatever they hold
     * at click time.
     */
    private int signCount = 0;
    private int countTotalSentenceNum = 0;
    private int countTotalGradeNum = 0;

    /**
     * Requests content type 1, then from inside its callback content type 2, and renders only once
     * both data objects exist; if the first callback throws or never runs, the second request is
     * never sent.
     */
    private void loadMonosyllable() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("contentType", 1);

        HttpRequest.request(activity, "post", ApiConstant.GET_SOUND_CONTENT_LIST, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject firstData = response.getJSONObject("data");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("contentType", 2);

                    // Both content types are needed before the combined progress can be shown
                    HttpRequest.request(activity, "post", ApiConstant.GET_SOUND_CONTENT_LIST, 2, params, null, new Block() {
                        @Override
                        public void callbackWithJSONObject(JSONObject response) {
                            super.callbackWithJSONObject(response);
                            try {
                                JSONObject data = response.getJSONObject("data");
                                renderMonosyllable(firstData, data);
                            } catch (Exception e) {
                                CrashReport.postCatchedException(e);
                                Logger.e(e.getMessage());
                            }
                        }
                    }, null, null);
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    Logger.e(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Shows a loading dialog that the first Block's callback hides, and on data fills the film
     * list plus the sign and sentence counters used by the share button.
     */
    private void loadMyRecords() {
        LoadingUtils ld = LoadingUtils.create(activity).show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("clientDevice", 2);

        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_REPEAT_SUB_TITLE, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                ld.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject data = response.getJSONObject("data");
                    listFilms = JsonUtils.getJSONArray(data, "filmList");
                    // The stored sentence total is read from the countSucSentenceNum key.
                    signCount = data.getIntValue("signCount");
                    countTotalSentenceNum = data.getIntValue("countSucSentenceNum");

                    mRecyclerViewFilmsAdapter.setData(listFilms);
                    // Zero films shows the no-data text; one or more hides it.
                    txtNoData.setVisibility(listFilms.size() > 0 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    Log.e("App Error", e.getMessage(), e);
                }
            }
        }, null, null);
    }

    /**
     * Sends an empty parameter map behind its own loading dialog and passes the data object to
     * renderRetellData.
     */
    private void loadRetellData() {
        LoadingUtils ld = LoadingUtils.create(activity).show();
        HttpRequest.request(activity, "post", ApiConstant.QUERY_RETELL, 2, new HashMap<>(), new Block() {
            @Override
            public void callback() {
                super.callback();
                ld.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject data = response.getJSONObject("data");
                    renderRetellData(data);
                } catch (Exception e) {
                    Log.e("App Error", e.getMessage(), e);
                    CrashReport.postCatchedException(e);
                }
            }
        }, null, null);
    }

    /**
     * Sums each count across both content types before computing, so one ring covers types 1 and 2
     * together.
     */
    private void renderMonosyllable(JSONObject firstData, JSONObject data) {
        int complete = firstData.getIntValue("voiceInComplete") + data.getIntValue("voiceInComplete");
        int inComplete = firstData.getIntValue("voiceComplete") + data.getIntValue("voiceComplete");
        int total = complete + inComplete;
        // Share of the voiceComplete sum in the total, truncated: 3 voiceComplete and 7
        // voiceInComplete give 3/10, so 30; 2 of 3 gives 66.66, cut to 66. A zero total yields 0
        // instead of dividing by zero.
        int completePercentage = total > 0 ? (int) ((inComplete / (total * 1.0f)) * 100) : 0;

        // The fixed cleared label appears only at exactly 100, which happens when the
        // voiceInComplete sums are zero and the total is positive; otherwise the voiceComplete sum
        // goes into the level text.
        txtMonosyllableNum.setText(completePercentage == 100 ? "已通关" : String.format("已闯%d关", inComplete));

        progressBarMonosyllable.setProgress(completePercentage);
        progressBarMonosyllable.setText(String.format("%d%%", completePercentage));
    }

    /**
     * Builds seven day entries starting from the week anchor, marks a day signed when any record
     * in thisWeekSignList formats to that date, redraws the strip from weekList, then fills the
     * retell sentence counters.
     */
    private void renderRetellData(JSONObject result) {
        JSONArray thisWeekSignList = result.getJSONArray("thisWeekSignList");

        Calendar calendar = Calendar.getInstance();
        // Anchors at the date HelperUtils.getThisWeekMonday returns for now.
        calendar.setTime(HelperUtils.getThisWeekMonday(new Date()));

        for (int i = 0; i < 7; i++) {
            // Pass 0 keeps the anchor date; each later pass adds one day, so the seven entries are
            // consecutive dates.
            if (i > 0) calendar.add(Calendar.DAY_OF_MONTH, 1);

            JSONObject daySign = new JSONObject();
            daySign.put("week", weekArr[i]);
            daySign.put("date", HelperUtils.timestampToDate(calendar.getTimeInMillis()));

            // signDate is in seconds
            JSONArray todaySign = thisWeekSignList.stream().filter(jsonObject -> {
                JSONObject itemJSON = (JSONObject) jsonObject;
                // Both sides go through the same timestampToDate call, so a record matches a day
                // when the two formatted strings are equal.
                String strDate = HelperUtils.timestampToDate(itemJSON.getLongValue("signDate") * 1000L);
                return StringUtils.equals(strDate, daySign.getString("date"));
            }).collect(Collectors.toCollection(JSONArray::new));

            // Several records on the same day still give a single true flag.
            daySign.put("signed", todaySign.size() > 0);
            weekList.add(daySign);
        }

        // Clears old day views so the strip holds only the views added below.
        layoutWeek.removeAllViews();
        weekList.forEach(obj -> {
            JSONObject daySign = (JSONObject) obj;
            // Inflated with the strip as parent for layout params but not attached, because
            // addView below attaches it.
            LinearLayout layoutDaySign = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_day_sign_small, layoutWeek, false);

            ImageView iconDaySign = layoutDaySign.findViewById(R.id.icon_day_sign);
            TextView txtDayWeek = layoutDaySign.findViewById(R.id.txt_day_week);

            // Signed days get the signed icon, the rest the plain one.
            iconDaySign.setImageResource(daySign.getBooleanValue("signed") ? R.mipmap.icon_day_signed : R.mipmap.icon_day_sign);
            txtDayWeek.setText(daySign.getString("week"));

            layoutWeek.addView(layoutDaySign);
        });


        // Groups thousands, so 12345 is shown as 12,345.
        DecimalFormat df = new DecimalFormat("###,###");

        String levelName = result.getString("levelName");
        txtCumRetellCorrectScore.setText(String.format("%d", result.getIntValue("countSucSentenceNum")));
        // Shown after the correct count as a slash, the grouped total and the sentence unit.
        txtCumRetellTotalScore.setText(String.format("/%s句", df.format(result.getIntValue("countTotalSentenceScore"))));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_records;
    }

    @Override
    protected void initViews() {
        // Built here with the still-empty listFilms so that initData can attach it to the
        // RecyclerView.
        mRecyclerViewFilmsAdapter = new MyRecordsFilmsRecyclerViewAdapter(activity, listFilms);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_records);

        // The strip stays empty until renderRetellData adds the day views.
        layoutWeek.removeAllViews();

        mRecyclerViewFilms.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewFilms.setAdapter(mRecyclerViewFilmsAdapter);
    }

    @Override
    protected void onPageReady() {
        // The six requests are started one after another with no waiting between them here, so
        // each section fills whenever its own response is handled; only the retell and records
        // requests show a loading dialog.
        loadRetellData();
        loadMonosyllable();
        loadWordPairs();
        loadNumber();
        loadMyRecords();
        loadCountFilmFragment();
    }

    /**
     * Keeps the value field as countTotalGradeNum for the share screen; nothing on this screen is
     * drawn from it.
     */
    private void loadCountFilmFragment() {
        HttpRequest.request(activity, "post", ApiConstant.GET_COUNT_FILM_PART_PASSED, 2, new HashMap<>(), null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject data = response.getJSONObject("data");
                    countTotalGradeNum = data.getIntValue("value");
                } catch (Exception e) {
                    Log.e("App Error", e.getMessage(), e);
                }
            }
        }, null, null);
    }

    private void loadNumber() {
        HttpRequest.request(activity, "post", ApiConstant.GET_NUMBER_CONTENT_LIST, 2, new HashMap<>(), null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject data = response.getJSONObject("data");

                    int complete = data.getIntValue("numberInComplete");
                    int inComplete = data.getIntValue("numberComplete");
                    int total = complete + inComplete;
                    // Same rule as renderMonosyllable for a single response: numberComplete over
                    // the sum, truncated, and 0 when both counts are 0.
                    int completePercentage = total > 0 ? (int) ((inComplete / (total * 1.0f)) * 100) : 0;

                    txtNumberNum.setText(completePercentage == 100 ? "已通关" : String.format("已闯%d关", inComplete));

                    progressBarNumber.setProgress(completePercentage);
                    progressBarNumber.setText(String.format("%d%%", completePercentage));
                } catch (Exception e) {
                    Log.e("App Error", e.getMessage(), e);
                }
            }
        }, null, null);
    }

    private void loadWordPairs() {
        HttpRequest.request(activity, "post", ApiConstant.GET_PAIR_CONTENT_LIST, 2, new HashMap<>(), null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                super.callbackWithJSONObject(response);
                try {
                    JSONObject data = response.getJSONObject("data");

                    int complete = data.getIntValue("pairInComplete");
                    int inComplete = data.getIntValue("pairComplete");
                    int total = complete + inComplete;
                    // For example pairComplete 5 and pairInComplete 15 give 5/20, so 25 and the
                    // text 25%.
                    int completePercentage = total > 0 ? (int) ((inComplete / (total * 1.0f)) * 100) : 0;

                    txtWordPairsNum.setText(completePercentage == 100 ? "已通关" : String.format("已闯%d关", inComplete));

                    progressBarWordPairs.setProgress(completePercentage);
                    progressBarWordPairs.setText(String.format("%d%%", completePercentage));
                } catch (Exception e) {
                    Log.e("App Error", e.getMessage(), e);
                }
            }
        }, null, null);
    }

    @OnClick(R.id.btn_retell_detail)
    public void btnRetellDetail() {
        IntentUtils.showIntent(activity, MyRecordsDetailActivity.class);
    }

    @OnClick(R.id.btn_share)
    public void btnShareOnClick() {
        // Keys and values are matched by position, and values are sent as strings; a click before
        // the responses arrive sends three zeros.
        IntentUtils.showIntent(activity, MyRecordsShareActivity.class,
                new String[]{"signCount", "countTotalSentenceNum", "countTotalGradeNum"},
                new String[]{String.valueOf(signCount), String.valueOf(countTotalSentenceNum), String.valueOf(countTotalGradeNum)}
        );
    }

    @OnClick(R.id.btn_sign_detail)
    public void btnSignDetailOnClick() {
        IntentUtils.showIntent(activity, MySignDetailActivity.class);
    }
}
