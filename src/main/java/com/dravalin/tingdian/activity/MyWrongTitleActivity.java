/*
 * Shows the user's wrong answers on a calendar and lists the wrong items for a chosen day.
 * initViews builds the list adapter and an audio player. initData then configures the calendar and
 * list and calls loadData. loadData requests per-day wrong counts to mark calendar days, and loads
 * the list for the current date string. Selecting a day calls loadWrongTitleList, which either
 * serves a list cached in listByDate or requests it and caches the reply. The adapter passes audio
 * URLs through blockPlayAudio to one shared MediaPlayer, which onDestroy releases.
 */
package com.dravalin.tingdian.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.dravalin.tingdian.adapter.MyWrongTitleRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MyWrongTitleActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_month)
    TextView txtMonth;

    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;

    private MyWrongTitleRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * The single list instance handed to the adapter; it is cleared and refilled in place, never
     * replaced.
     */
    private JSONArray listData = new JSONArray();
    /**
     * One player is reused for every clip and reset before each new source.
     */
    private MediaPlayer aPlayer;
    /**
     * Calendar scheme entries keyed by each Calendar's toString(); loadData fills the map and
     * passes it whole to setSchemeDate.
     */
    private Map<String, Calendar> mapWrongDate = new HashMap<>();
    // wrong-title lists already loaded, keyed by date
    HashMap<String, JSONArray> listByDate = new HashMap<>();

    /**
     * Handed to the adapter so that an item's audio URL reaches playAudio.
     */
    private Block blockPlayAudio = new Block() {
        @Override
        public void callbackWithString(String audioUrl) {
            super.callbackWithString(audioUrl);
            playAudio(audioUrl);
        }
    };

    /**
     * Builds a day marker with the given date, color and label; Calendar here is the calendar view
     * library's type, not java.util.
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
        // Each request shows its own loading indicator, dismissed when HttpRequest invokes the
        // first Block's callback().
        final LoadingUtils loading = LoadingUtils.create(this.activity).show();
        HashMap<String, Object> param = new HashMap<>();
        // This start matches the lower bound that initData passes to setRange.
        param.put("startDate", "2019-01-01");
        param.put("endDate", HelperUtils.timestampToDate(System.currentTimeMillis()));

        HttpRequest.request(activity, "post", ApiConstant.GET_WRONG_TOPIC_DATE_LIST, 2, param, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject obj) {
                super.callbackWithJSONObject(obj);
                try {
                    JSONObject jsonObjectData = obj.getJSONObject("data");
                    // If value is not a JSONArray, no markers are added and the calendar is left
                    // unchanged.
                    if (jsonObjectData.get("value") instanceof JSONArray) {
                        for(Object value : jsonObjectData.getJSONArray("value")) {
                            JSONObject item = (JSONObject) value;
                            // StringUtils.split skips empty tokens and returns null for a null
                            // wrongDate; in that case parts.length throws and control lands in the
                            // catch.
                            String[] parts = StringUtils.split(item.getString("wrongDate"), "-");
                            // Entries that do not split into exactly three parts are skipped. A
                            // non-numeric part throws NumberFormatException, which ends the loop
                            // in the catch without calling setSchemeDate.
                            if (parts.length == 3) {
                                int year = Integer.parseInt(parts[0]);
                                int month = Integer.parseInt(parts[1]);
                                int day = Integer.parseInt(parts[2]);
                                // The label shows the count from wrongNum; for example, 4 gives
                                // 错4题. A missing wrongNum reads as 0 through fastjson's
                                // getIntValue.
                                String text = String.format("错%d题", item.getIntValue("wrongNum"));

                                // Marks the day with an opaque ARGB color and the label, keyed by
                                // the marker's toString().
                                mapWrongDate.put(getSchemeCalendar(year, month, day, 0xFFFF0000, text).toString(), getSchemeCalendar(year, month, day, 0xFFFF0000, text));
                            }
                        }
                        // Called once after the loop, so the view receives all markers together.
                        mCalendarView.setSchemeDate(mapWrongDate);
                    }
                } catch (Exception e) {
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);

        // Runs right after the first request is issued, not in its callback, so both requests are
        // in flight at once. The cache key here is the endDate string as produced by HelperUtils.
        loadWrongTitleList(String.valueOf(param.get("endDate")));
    }

    private void loadWrongTitleList(final String date) {
        // On a cache hit, listData is refilled from the stored array without a request. A day
        // cached as empty also counts as a hit, because the stored array is non-null.
        if (listByDate.get(date) != null) {
            listData.clear();
            listData.addAll(listByDate.get(date));
            // setData receives the same listData object every time.
            mRecyclerViewAdapter.setData(listData);
        } else {
            final LoadingUtils loading = LoadingUtils.create(this.activity).show();
            HashMap<String, Object> param = new HashMap<>();
            // Only startDate is sent when requesting a single day's list.
            param.put("startDate", date);

            HttpRequest.request(activity, "post", ApiConstant.GET_WRONG_TOPIC_LIST, 2, param, new Block() {
                @Override
                public void callback() {
                    super.callback();
                    loading.dismiss();
                }
            }, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject obj) {
                    super.callbackWithJSONObject(obj);
                    try {
                        JSONObject jsonObjectData = obj.getJSONObject("data");
                        // Cleared before the type check, so a reply without an array empties the
                        // list instead of leaving the previously shown items.
                        listData.clear();
                        if (jsonObjectData.get("value") instanceof JSONArray) {
                            listData.addAll(jsonObjectData.getJSONArray("value"));
                            // Cached under the date that was requested, captured by the final
                            // parameter, so a reply is filed under its own day.
                            listByDate.put(date, jsonObjectData.getJSONArray("value"));
                        } else {
                            // An empty array is cached so that this day is not requested again.
                            listByDate.put(date, new JSONArray());
                        }
                        mRecyclerViewAdapter.setData(listData);
                    } catch (Exception e) {
                        // When an exception occurs, nothing is cached for this date, so selecting
                        // it again repeats the request.
                        ToastUtils.info(activity, e.getMessage());
                    }
                }
            }, null, null);
        }
    }

    private void playAudio(final String audioUrl) {
        try {
            // reset() returns the player to its idle state, the only state in which setDataSource
            // is accepted, and stops any clip still playing.
            aPlayer.reset();
            aPlayer.setDataSource(audioUrl);
            // Preparation runs in the background; playback starts only from onPrepared.
            aPlayer.prepareAsync();
            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    aPlayer.start();
                }
            });
            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ToastUtils.info(MyWrongTitleActivity.this.activity, "播放音频错误，音频地址可能有误");

                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously by reset, setDataSource or prepareAsync end up here.
            ToastUtils.info(activity, "播放音频失败，请重试！");
        }
    }

    @Override
    protected void initViews() {
        // The adapter must exist before initData attaches it and before any list load calls
        // setData.
        mRecyclerViewAdapter = new MyWrongTitleRecyclerViewAdapter(activity, listData);
        mRecyclerViewAdapter.setWordsBlackList(getVipInfo().vocabularyLevel);
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);

        // playAudio uses this player without a null check, so it must be created before the
        // adapter can report a URL.
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wrong_title;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_wrong_title);

        // Limits selection to the span from loadData's startDate through the current day.
        mCalendarView.setRange(2019, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

        // Months below 10 get a leading zero; for example, month 7 shows as "year - 07".
        txtMonth.setText(String.format("%d - %s%d", mCalendarView.getCurYear(), (mCalendarView.getCurMonth() < 10 ? "0" : ""), mCalendarView.getCurMonth()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check together with the null assignment ensures reset and release run only
        // once.
        if(aPlayer != null){
            aPlayer.reset();
            aPlayer.release();
            aPlayer = null;
        }
    }

    @Override
    protected void initListeners() {
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // Taps outside the range set in initData are ignored.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Updates the month header with the same zero-padding used in initData.
                txtMonth.setText(String.format("%d - %s%d", calendar.getYear(), (calendar.getMonth() < 10 ? "0" : ""), calendar.getMonth()));
                // Zero-pads month and day; for example, month 3 and day 5 give "year-03-05". This
                // string is the listByDate cache key.
                String date = String.format("%d-%s%d-%s%d", calendar.getYear(), (calendar.getMonth() < 10 ? "0" : ""), calendar.getMonth(), (calendar.getDay() >= 10 ? "" : "0"), calendar.getDay());
                loadWrongTitleList(date);
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void btnNextOnClick() {
        // Passing true animates the move to the next calendar page.
        mCalendarView.scrollToNext(true);
    }

    @OnClick(R.id.btn_prev)
    public void btnPrevOnClick() {
        mCalendarView.scrollToPre(true);
    }
}
