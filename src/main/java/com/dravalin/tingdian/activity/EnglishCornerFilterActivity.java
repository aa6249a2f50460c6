/*
 * Presents the English corner filter sheet: a horizontal tag list of types 0 to 4, plus friend,
 * date and film filters, each held as a SortModel. initViews builds the type list and restores
 * earlier choices from JSON string extras. initData binds the list and fills the text views, and
 * handleFilterMovie disables the film filter for types 1 and 4. Friend and film choices arrive as
 * EventBus messages from chooser activities, so the activity registers in onResume and unregisters
 * in onDestroy. Confirm packs the four filters into a JSONObject, posts it as a filter event and
 * closes; reset clears them first and then confirms.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.TagRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.FriendsModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SceneEnglishModel;
import com.dravalin.tingdian.model.SortModel;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.StatusBarUtils;
import com.dravalin.tingdian.view.SpacesItemDecoration;

import java.util.Calendar;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class EnglishCornerFilterActivity extends BaseActivity {

    //<editor-fold desc="属性">

    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.txt_friend)
    TextView txtFriend;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_film)
    TextView txtFilm;
    @BindView(R.id.btn_film_filter)
    RelativeLayout btnFilmFilter;

    /**
     * Holds the selected type; its getSort value is what confirm sends and what handleFilterMovie
     * checks.
     */
    private TagRecyclerViewAdapter typeRecyclerViewAdapter;

    private SortModel filterFriend; // 好友筛选
    private SortModel filterDate; // 日期筛选
    private SortModel filterFilm; // 电影筛选
    /**
     * Filled once in initViews with five entries; reset and the default selection rely on index 0
     * being the 全部 entry with value 0.
     */
    private final JSONArray typeList = new JSONArray();

    //</editor-fold>

    //<editor-fold desc="方法">

    private void handleFilterMovie() {
        // A missing or non-numeric sortValue becomes 0, which leaves the film filter enabled.
        // Example: picking 战绩 (4) disables the button, dims it to 0.2 alpha and discards any
        // chosen film. Switching back to 复述 (2) re-enables it, but the film stays cleared.
        int numberType = NumberUtils.toInt(typeRecyclerViewAdapter.getSort().sortValue, 0);
        if (numberType == 1 || numberType == 4) {
            btnFilmFilter.setEnabled(false);
            btnFilmFilter.setAlpha(0.2f);
            filterFilm = new SortModel("", "film", "");
            txtFilm.setText("");
        } else {
            btnFilmFilter.setEnabled(true);
            btnFilmFilter.setAlpha(1f);
        }
    }

    /**
     * 显示日期选择器
     */
    private void showTimePicker() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from 1 January three years before the current year up to
        // today, and the picker opens on today. In year Y, the earliest day is 1 January of Y-3.
        startDate.set(startDate.get(Calendar.YEAR) - 3, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        TimePickerView timePickerView = new TimePickerBuilder(activity, (date, v) -> {
            // Only sortValue receives the formatted date and sortName is left as it was, which is
            // why initData and this callback display the date filter's sortValue.
            filterDate.sortValue = HelperUtils.timestampToDate(date.getTime());
            txtDate.setText(filterDate.sortValue);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择日期")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_primary))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setRangDate(startDate, endDate)
                .build();
        timePickerView.setDate(now);
        timePickerView.show();
    }

    //</editor-fold>

    //<editor-fold desc="事件">

    @OnClick(R.id.layer)
    public void layerOnClick() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirmOnClick() {
        // Keys type, friend, date and film carry the four filters. An unset filter is a SortModel
        // with empty name and value rather than null.
        JSONObject returnJson = new JSONObject();
        returnJson.put("type", typeRecyclerViewAdapter.getSort());
        returnJson.put("friend", filterFriend);
        returnJson.put("date", filterDate);
        returnJson.put("film", filterFilm);
        MessageEventModel eventModel = new MessageEventModel(Constant.MSG_EVENT_ENGLISH_CORNER_FILTER);
        eventModel.setObject(returnJson);
        EventBus.getDefault().post(eventModel);
        finish();
    }

    @OnClick(R.id.btn_reset)
    public void btnResetOnClick() {
        // Selects the first type entry and empties the other three filters, then confirms at once,
        // so the receiver gets the cleared state and the sheet closes.
        typeRecyclerViewAdapter.setSort(new SortModel(typeList.getJSONObject(0)));
        filterFriend = new SortModel("", "friend", "");
        filterDate = new SortModel("", "date", "");
        filterFilm = new SortModel("", "film", "");
        btnConfirmOnClick();
    }

    @OnClick(R.id.btn_friend_filter)
    public void btnFriendFilterOnClick() {
        // Passes the event id the chooser should answer with; onMessageEvent matches that id to
        // fill the friend filter.
        IntentUtils.showIntent(activity, SceneEnglishShareFriendsChooseActivity.class, new String[]{"msgEventId"}, new String[]{Constant.MSG_EVENT_SELECT_FRIEND_FOR_FILTER + ""});
    }

    @OnClick(R.id.btn_date_filter)
    public void btnDateFilterOnClick() {
        showTimePicker();
    }

    @OnClick(R.id.btn_film_filter)
    public void btnFilmFilterOnClick() {
        // The chosen film comes back through onMessageEvent as an MSG_EVENT_CHOOSE_FILM event
        // carrying a film object.
        IntentUtils.showIntent(activity, SceneEnglishChooseActivity.class, new String[]{"business"}, new String[]{"english_corner"});
    }

    //</editor-fold>

    //<editor-fold desc="继承">

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.at_rest, R.anim.up_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_english_corner_filter;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucentStatusAndDark(activity);
    }

    @Override
    protected void initParams() {
        overridePendingTransition(R.anim.down_in, R.anim.at_rest);
    }

    @Override
    protected void initViews() {
        // Each entry has sortKey type and sortValue 0 to 4. handleFilterMovie compares against
        // these numbers, so the two must change together.
        typeList.add(JSON.parseObject("{'sortName':'全部','sortKey':'type','sortValue':'0'}"));
        typeList.add(JSON.parseObject("{'sortName':'基础','sortKey':'type','sortValue':'1'}"));
        typeList.add(JSON.parseObject("{'sortName':'复述','sortKey':'type','sortValue':'2'}"));
        typeList.add(JSON.parseObject("{'sortName':'闯关','sortKey':'type','sortValue':'3'}"));
        typeList.add(JSON.parseObject("{'sortName':'战绩','sortKey':'type','sortValue':'4'}"));

        typeRecyclerViewAdapter = new TagRecyclerViewAdapter(activity, typeList);
        // Earlier choices come back as JSON strings of SortModel objects; absent extras leave type
        // 全部 and empty friend, date and film filters.
        if (getIntent().getStringExtra("type") != null) {
            typeRecyclerViewAdapter.setSort(new SortModel(JSON.parseObject(getIntent().getStringExtra("type"))));
        } else {
            typeRecyclerViewAdapter.setSort(new SortModel(typeList.getJSONObject(0)));
        }

        filterFriend = new SortModel("", "friend", "");
        filterDate = new SortModel("", "date", "");
        filterFilm = new SortModel("", "film", "");
        if (getIntent().getStringExtra("friend") != null) {
            filterFriend = new SortModel(JSON.parseObject(getIntent().getStringExtra("friend")));
        }
        if (getIntent().getStringExtra("date") != null) {
            filterDate = new SortModel(JSON.parseObject(getIntent().getStringExtra("date")));
        }
        if (getIntent().getStringExtra("film") != null) {
            filterFilm = new SortModel(JSON.parseObject(getIntent().getStringExtra("film")));
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerViewType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewType.setAdapter(typeRecyclerViewAdapter);
        recyclerViewType.setNestedScrollingEnabled(false);
        // Passes a Rect with only its right side set, 12 dp converted to pixels, as spacing
        // between tags.
        recyclerViewType.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, HelperUtils.dip2px(activity, 12f), 0)));

        txtFriend.setText(filterFriend.sortName);
        txtDate.setText(filterDate.sortValue);
        txtFilm.setText(filterFilm.sortName);

        // Applies the film rule to the restored type, so a sheet reopened on type 1 or 4 starts
        // with the film button disabled.
        handleFilterMovie();
    }

    @Override
    protected void initListeners() {
        typeRecyclerViewAdapter.setOnItemClickListener((view, o) -> {
            // Items that are not SortModel are ignored; otherwise the selection changes and the
            // film rule is reapplied immediately.
            if (!(o instanceof SortModel)) {
                return;
            }
            typeRecyclerViewAdapter.setSort((SortModel) o);
            handleFilterMovie();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered checks keep onResume from registering twice when it runs repeatedly,
        // and keep onDestroy from unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        int message = event.getMessage();
        Logger.d(message);

        if (message == Constant.MSG_EVENT_CHOOSE_FILM) {
            // The film's movieId becomes sortValue as a decimal string and its name becomes
            // sortName, updating filterFilm in place so confirm sends them.
            SceneEnglishModel e = event.getObject().getObject("film", SceneEnglishModel.class);
            filterFilm.sortValue = String.format("%d", e.getMovieId());
            filterFilm.sortName = e.getMovieName();
            txtFilm.setText(e.getMovieName());
        } else if (message == Constant.MSG_EVENT_SELECT_FRIEND_FOR_FILTER) {
            // The friend's uid becomes sortValue as a decimal string and the nickname becomes
            // sortName, changing filterFriend in place.
            FriendsModel e = event.getObject().getObject("friend", FriendsModel.class);
            filterFriend.sortName = e.nickname;
            filterFriend.sortValue = String.format("%d", e.uid);
            txtFriend.setText(e.nickname);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration lasts until onDestroy, so results posted while a chooser activity is in
            // front still reach this subscriber, which runs on the main thread.
            EventBus.getDefault().register(this);
        }
    }

    //</editor-fold>

}
