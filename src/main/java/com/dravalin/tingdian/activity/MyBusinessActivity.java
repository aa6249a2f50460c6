/*
 * Shows the member's business profile, per-type counts and amounts, and a paged list of business
 * friends, each filled by its own POST request started from initData. The four requests update
 * separate views, so their replies may arrive in any order. loadBizFriends appends each page to
 * listData, the array the adapter also holds, and advances pageIndex; pulling up to load more asks
 * for the next page. The month picker is built before any request; it sets filterDate, which only
 * loadBizAmount sends, and re-runs that request when the choice changes. initListeners uses the
 * adapter, so initData must have run first.
 */
package com.dravalin.tingdian.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.MyBusinessListRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MyBusinessActivity extends BaseActivity {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.txt_nickname)
    TextView txtNickName;
    @BindView(R.id.img_stars)
    ImageView imgStars;
    @BindView(R.id.txt_join_time)
    TextView txtJoinTime;
    @BindView(R.id.txt_biz_count_1)
    TextView txtBizCount1;
    @BindView(R.id.txt_biz_count_2)
    TextView txtBizCount2;
    @BindView(R.id.txt_biz_count_3)
    TextView txtBizCount3;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in initData around the same listData instance, so later page appends and clears are
     * what the adapter shows once setData is called.
     */
    private MyBusinessListRecyclerViewAdapter mRecyclerViewAdapter;

    @BindView(R.id.layout_biz_amount_3)
    LinearLayout layoutBizAmount3;
    @BindView(R.id.layout_biz_count_3)
    LinearLayout layoutBizCount3;
    @BindView(R.id.txt_biz_amount_1_android)
    TextView txtBizAmount1Android;
    @BindView(R.id.txt_biz_amount_2_android)
    TextView txtBizAmount2Android;
    @BindView(R.id.txt_biz_amount_3_android)
    TextView txtBizAmount3Android;
    @BindView(R.id.txt_biz_amount_1_ios)
    TextView txtBizAmount1Ios;
    @BindView(R.id.txt_biz_amount_2_ios)
    TextView txtBizAmount2Ios;
    @BindView(R.id.txt_biz_amount_3_ios)
    TextView txtBizAmount3Ios;
    @BindView(R.id.txt_filter)
    TextView txtFilter;

    /**
     * Accumulates friend rows across pages; it is cleared only when a page-1 reply arrives.
     */
    private JSONArray listData = new JSONArray();
    /**
     * Empty means no month filter (picker option 0); otherwise a "yyyy-MM" entry taken from
     * monthItems. It is sent as bizDate.
     */
    private String filterDate = "";
    /**
     * 1-based number of the next page to request. It rises only after a non-empty page and is
     * never reset in this class.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private OptionsPickerView monthPickerView;
    /**
     * After pickerDataInit, index 0 holds "全部" and the remaining entries are months, newest first;
     * picker indices map straight onto this list.
     */
    private ArrayList<String> monthItems = new ArrayList<>();

    @OnClick(R.id.layout_filter)
    void layoutFilterOnClick() {
        // Stays null until pickerDataInit has built the picker, so a tap before then does nothing.
        if (monthPickerView == null) return;
        monthPickerView.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setNavTitle(R.string.nav_title_my_business);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewAdapter = new MyBusinessListRecyclerViewAdapter(activity, listData);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The picker depends only on the current date, not on any reply, so it is built before the
        // requests start.
        pickerDataInit();

        // loadBizInfo and loadBizAmount each show and dismiss their own loading dialog, so two
        // dialogs can be up at once.
        loadBizInfo();
        loadBizAmount();
        loadBizCount();
        loadBizFriends();
    }

    @Override
    protected void initListeners() {
        // Each load-more requests the current pageIndex, which the last non-empty reply has
        // already moved past the page on screen.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadBizFriends();
            }
        });
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                JSONObject jsonObject = (JSONObject) data;
                // The row's "firendVipId" value, spelled as the reply spells it, is passed to
                // UserHomeActivity under the extra key "id".
                IntentUtils.showIntent(activity, UserHomeActivity.class, "id", jsonObject.getString("firendVipId"));
            }
        });
    }

    private void loadBizFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // The first Block's callback is where the refresh and load-more indicators are stopped;
        // the second Block parses the page.
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_BIZ_FRIENDS, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();

                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray list = dataObject.getJSONArray("list");
                    int pageNumber = dataObject.getIntValue("pageNumber");
                    // pageNumber is read as the total page count and compared before pageIndex is
                    // advanced. With pageNumber 3, pages 1 and 2 keep load-more open, and page 3
                    // marks no more data because 3 > 3 fails.
                    if (pageNumber > pageIndex) {
                        //加载更多
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    } else {
                        //没有更多数据
                        refreshLayout.setNoMoreData(true);
                    }

                    // A page-1 reply replaces the rows instead of appending to them.
                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    if (list.size() > 0) {
                        listData.addAll(list);
                        layoutNoData.setVisibility(View.GONE);
                        // An empty page leaves pageIndex unchanged, so the next load-more asks for
                        // the same page again.
                        pageIndex = pageIndex + 1;
                    } else {
                        //显示无数据提示
                        if (pageIndex == 1) {
                            // The no-data view appears only when the first page is empty; an empty
                            // later page keeps the rows already shown.
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    mRecyclerViewAdapter.setData(listData);
                } catch (Exception e) {
                    // A missing key or a failed cast is only logged. Any steps that ran before it
                    // stay applied.
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Sends no parameters and has no completion Block. Each bizType 1 to 3 writes its own counter,
     * and other types are ignored. A type that is missing from the reply keeps its previous text,
     * because counts, unlike amounts, are not reset first.
     */
    private void loadBizCount() {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_BIZ_COUNT, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray values = JsonUtils.getJSONArray(dataObject, "value");
                    for (Object item : values) {
                        JSONObject itemObject = (JSONObject) item;
                        int bizType = itemObject.getIntValue("bizType");
                        int num = itemObject.getIntValue("num");

                        if (bizType == 1) {
                            txtBizCount1.setText(String.format("%d", num));
                        } else if (bizType == 2) {
                            txtBizCount2.setText(String.format("%d", num));
                        } else if (bizType == 3) {
                            txtBizCount3.setText(String.format("%d", num));
                        }
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Runs once at start and again whenever the picked month changes; filterDate goes out as
     * bizDate, so an empty value asks for the unfiltered totals.
     */
    private void loadBizAmount() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizDate", filterDate);
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_BIZ_AMOUNT, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();

                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray values = JsonUtils.getJSONArray(dataObject, "value");
                    // All six amount views are zeroed before the loop, so a bizType missing from a
                    // filtered reply shows zero instead of an earlier month's figure.
                    String zeroAmt = String.format("\uffe5%.2f", 0d);
                    txtBizAmount1Android.setText(zeroAmt);
                    txtBizAmount1Ios.setText(zeroAmt);
                    txtBizAmount2Android.setText(zeroAmt);
                    txtBizAmount2Ios.setText(zeroAmt);
                    txtBizAmount3Android.setText(zeroAmt);
                    txtBizAmount3Ios.setText(zeroAmt);

                    for (Object item : values) {
                        JSONObject itemObject = (JSONObject) item;
                        int bizType = itemObject.getIntValue("bizType");
                        // getDoubleValue yields 0 when the field is absent, and the format gives
                        // two decimals after the prefix character, e.g. 8.5 becomes prefix +
                        // "8.50".
                        String androidAmt = String.format("\uffe5%.2f", itemObject.getDoubleValue("androidAmt"));
                        String iosAmt = String.format("\uffe5%.2f", itemObject.getDoubleValue("iosAmt"));

                        if (bizType == 1) {
                            txtBizAmount1Android.setText(androidAmt);
                            txtBizAmount1Ios.setText(iosAmt);
                        } else if (bizType == 2) {
                            txtBizAmount2Android.setText(androidAmt);
                            txtBizAmount2Ios.setText(iosAmt);
                        } else if (bizType == 3) {
                            txtBizAmount3Android.setText(androidAmt);
                            txtBizAmount3Ios.setText(iosAmt);
                        }
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Fills the header: avatar, nickname, join date and level image. Level 2 only swaps the star
     * image, level 3 also reveals the third amount and count panels, and any other level leaves
     * the layout's defaults.
     */
    private void loadBizInfo() {
        LoadingUtils loadingUtils = LoadingUtils.create(activity).show();
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest.request(activity, "post", ApiConstant.GET_VIP_BIZ_INFO, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();

                loadingUtils.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject jsonObject) {
                super.callbackWithJSONObject(jsonObject);

                try {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    //头像
                    Glide.with(activity)
                            .load(dataObject.getString("headImg"))
                            .apply(new RequestOptions().dontAnimate().error(R.mipmap.img_placeholder_square).placeholder(R.mipmap.img_placeholder_square))
                            .into(imgAvatar);
                    //昵称
                    txtNickName.setText(String.format("%s", dataObject.getString("name") != null ? dataObject.getString("name") : ""));
                    //用户加入时间
                    txtJoinTime.setText(String.format("%s", dataObject.getString("joinDate") != null ? dataObject.getString("joinDate") + "加入" : ""));

                    int level = dataObject.getIntValue("level");
                    if (level == 2) {
                        imgStars.setImageResource(R.mipmap.img_biz_level_2);
                    } else if (level == 3) {
                        imgStars.setImageResource(R.mipmap.img_biz_level_3);
                        // These panels are only ever made visible here, never hidden again in this
                        // class.
                        layoutBizAmount3.setVisibility(View.VISIBLE);
                        layoutBizCount3.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * Fills monthItems with consecutive months up to the current one, reverses them to newest
     * first, puts "全部" in front, and builds a single-column picker whose selection sets
     * filterDate.
     */
    private void pickerDataInit() {
        int monthCount = 11;
        Calendar beginTmpCalendar = Calendar.getInstance();
        beginTmpCalendar.add(Calendar.MONTH, 0 - monthCount);
        // Calendar.MONTH is 0-based, but the string is parsed back as a 1-based month, so the
        // start lands one month before the shifted calendar, 12 months before now. Example: in
        // June the shift gives July of last year (index 6), and "-6" parses as June of last year.
        // Index 0 parses leniently as December of the year before.
        String beginDateStr = beginTmpCalendar.get(Calendar.YEAR) + "-" + beginTmpCalendar.get(Calendar.MONTH);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            beginCalendar.setTime(sdf.parse(beginDateStr));
            beginCalendar.set(beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH), 1);
            // The end is day 2 of the current month, so the loop, which steps through the 1st of
            // each month, includes the current month and then stops. In the June example that is
            // last June through this June, 13 entries.
            endCalendar.setTime(sdf.parse(sdf.format(new Date())));
            endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 2);
            while (beginCalendar.before(endCalendar)) {
                monthItems.add(sdf.format(beginCalendar.getTime()));
                beginCalendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (monthItems.size() > 0) {
            Collections.reverse(monthItems);
        }
        // Putting "全部" at index 0 is what makes picker option 0 mean "no month filter".
        monthItems.add(0, "全部");

        monthPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String month = "";
                // Option 0 leaves month empty, so choosing "全部" clears filterDate.
                if (options1 > 0) {
                    month = monthItems.get(options1);
                    txtFilter.setText(month);
                } else {
                    txtFilter.setText("全部");
                }

                // The amounts are reloaded only when the choice differs from the current filter.
                // The reload is posted to the handler instead of running inside the picker
                // callback.
                if (!StringUtils.equals(month, filterDate)) {
                    filterDate = month;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadBizAmount();
                        }
                    });
                }
            }
        }).setTitleText("请选择月份")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 0, 0)
                .setBgColor(Color.parseColor("#F9F9F9"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#B9AED5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Only logs the wheel indices while the user scrolls; the selection is applied
                    // in onOptionsSelect.
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        Logger.d(tx);
                    }
                })
                .build();

        // A single list is passed, so the picker shows one column indexed like monthItems.
        monthPickerView.setPicker(monthItems);
    }
}
