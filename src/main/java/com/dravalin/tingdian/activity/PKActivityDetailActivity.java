/*
 * Shows the team ranking table for one PK activity as a single RecyclerView: a header item with
 * title, date range and two toggle buttons, a column-title row, then one row per team. Rankings
 * come from the activity's own rankList once overFlag is 1, and otherwise from a network request
 * for one period. The left button returns to this default view, and the right button opens a
 * dialog of past periods and loads the chosen one. The fields showingHistoryWeek, currentWeek and
 * rankRequestSeq drive both the header state and which response may replace rankingData.
 * headerHolder, captured by the adapter, lets state changes restyle the header buttons.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.model.PKActivityModel;
import com.dravalin.tingdian.model.PKPeriodModel;
import com.dravalin.tingdian.model.PKTeamRankModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class PKActivityDetailActivity extends BaseActivity {
    /**
     * Assigned by PKActivityDetailActivity_ViewBinding from R.id.recycler_view_detail.
     */
    @BindView(R.id.recycler_view_detail)
    RecyclerView recyclerViewDetail;

    /**
     * Taken from the intent extra "activity" and may be null, so every reader checks it before
     * use.
     */
    private PKActivityModel activity;
    /**
     * Rows after the two fixed items. The adapter reads this field on every call, so it may be
     * replaced (finished activity) or cleared and refilled (network results).
     */
    private List<PKTeamRankModel> rankingData = new ArrayList<>();
    /**
     * 1-based period position chosen from the history dialog, so its period is
     * periodList.get(currentWeek - 1).
     */
    private int currentWeek = 0;
    /**
     * True after a past period is picked. It changes the score title to 得分, hides the
     * hourly-update note and shows 第N周 on the right button.
     */
    private boolean showingHistoryWeek = false;
    /** Bumped whenever the shown ranking changes source, so only the latest response is applied. */
    private int rankRequestSeq = 0;
    /**
     * Stays null until the adapter first creates the header, so updateHeaderButtons is a no-op
     * before the first layout.
     */
    private HeaderViewHolder headerHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk_detail;
    }

    @Override
    protected void initViews() {
        activity = (PKActivityModel) getIntent().getSerializableExtra("activity");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Logger.d("InitView " + getClass().toString());
        recyclerViewDetail.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDetail.setAdapter(new DetailTableAdapter());
        // Sets the default view and starts the first load, after the adapter is attached so
        // notifyAdapter has something to refresh.
        applyDefaultLeftState();
    }

    @OnClick(R.id.btn_nav_back)
    void onBackClick() {
        finish();
    }

    /**
     * Uses the first period's start and the last period's end, and counts weeks as the number of
     * periods, so three periods end with 共3个星期. If either date fails to parse, the raw strings are
     * joined instead.
     */
    private String buildSubtitleText() {
        if (activity == null || activity.periodList == null || activity.periodList.isEmpty()) {
            return "";
        }

        PKPeriodModel firstPeriod = activity.periodList.get(0);
        PKPeriodModel lastPeriod = activity.periodList.get(activity.periodList.size() - 1);
        int totalWeeks = activity.periodList.size();

        Date startDate = parseDate(firstPeriod.periodStartDate);
        Date endDate = parseDate(lastPeriod.periodEndDate);

        if (startDate != null && endDate != null) {
            // Only the start carries the year; the end shows month and day only.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM.dd", Locale.CHINA);
            SimpleDateFormat endDateFormat = new SimpleDateFormat("MM.dd", Locale.CHINA);
            return dateFormat.format(startDate) + " ~ " + endDateFormat.format(endDate) + "，共" + totalWeeks + "个星期";
        }

        return firstPeriod.periodStartDate + " ~ " + lastPeriod.periodEndDate + "，共" + totalWeeks + "个星期";
    }

    /**
     * Bumping the sequence first means a history-week response still in flight is dropped instead
     * of overwriting the default view.
     */
    private void applyDefaultLeftState() {
        rankRequestSeq++;
        showingHistoryWeek = false;
        boolean isOver = activity != null && activity.overFlag == 1;

        if (isOver) {
            // A finished activity needs no request, because the final ranking is built
            // synchronously from the activity itself.
            rankingData = buildRankingsFromActivityRankList();
            notifyAdapter();
        } else {
            int currentPeriodIndex = findCurrentPeriodIndex();
            if (activity != null && activity.periodList != null && currentPeriodIndex >= 0 && currentPeriodIndex < activity.periodList.size()) {
                PKPeriodModel currentPeriod = activity.periodList.get(currentPeriodIndex);
                loadTeamRank(activity.activityId, currentPeriod.periodId);
            } else {
                // No usable current period, so the table shows only the header and column titles.
                rankingData.clear();
                notifyAdapter();
            }
        }

        updateHeaderButtons();
    }

    /**
     * Copies rankList in its stored order and numbers the copies 1, 2, 3… by position, so the list
     * order is taken as the final rank.
     */
    private List<PKTeamRankModel> buildRankingsFromActivityRankList() {
        List<PKTeamRankModel> result = new ArrayList<>();
        if (activity == null || activity.rankList == null) {
            return result;
        }
        for (int i = 0; i < activity.rankList.size(); i++) {
            PKTeamRankModel source = activity.rankList.get(i);
            PKTeamRankModel teamRank = new PKTeamRankModel();
            teamRank.sortNo = i + 1;
            teamRank.activityId = source.activityId;
            teamRank.teamId = source.teamId;
            teamRank.teamName = source.teamName;
            teamRank.score = source.score;
            teamRank.perClockDays = source.perClockDays;
            teamRank.perDayWords = source.perDayWords;
            result.add(teamRank);
        }
        return result;
    }

    /**
     * Already on the default view, so a tap does not start a second reload.
     */
    private void onLeftButtonClick() {
        if (!showingHistoryWeek) {
            return;
        }
        applyDefaultLeftState();
    }

    /**
     * 预计得分 appears only while the activity is running and its current week is shown.
     */
    private String scoreHeaderTitle() {
        boolean isOver = activity != null && activity.overFlag == 1;
        return isOver || showingHistoryWeek ? "得分" : "预计得分";
    }

    /**
     * Returns the first period with start ≤ today ≤ end, both ends inclusive. If none matches, it
     * returns 0 when today is before the first start and the last index otherwise. For example,
     * with four periods all in the past, or today in a gap between periods, the result is 3. It
     * returns -1 only when there are no periods.
     */
    private int findCurrentPeriodIndex() {
        if (activity == null || activity.periodList == null || activity.periodList.isEmpty()) {
            return -1;
        }

        List<PKPeriodModel> periods = activity.periodList;
        // Time is cut to midnight so that today compares equal to a parsed end date, which
        // parseDate also sets to midnight, keeping the last day inclusive.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();

        for (int i = 0; i < periods.size(); i++) {
            Date startDate = parseDate(periods.get(i).periodStartDate);
            Date endDate = parseDate(periods.get(i).periodEndDate);
            if (startDate != null && endDate != null && !today.before(startDate) && !today.after(endDate)) {
                return i;
            }
        }

        Date firstStart = parseDate(periods.get(0).periodStartDate);
        if (firstStart != null && today.before(firstStart)) {
            return 0;
        }

        return periods.size() - 1;
    }

    /**
     * Lists only periods that are neither current nor future. A period whose start cannot be
     * parsed is neither, so it is listed. historyWeekNumbers runs in parallel with the labels and
     * holds 1-based positions, so the dialog's item index maps straight to a week number.
     */
    private void onWeekClick() {
        if (activity == null || activity.periodList == null || activity.periodList.isEmpty()) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();

        List<PKPeriodModel> periods = activity.periodList;
        List<Integer> historyWeekNumbers = new ArrayList<>();
        List<String> historyWeekOptions = new ArrayList<>();
        for (int i = 0; i < periods.size(); i++) {
            PKPeriodModel period = periods.get(i);
            // Falls back to 第N周 built from periodNo, then appends the raw date range when both
            // ends are non-empty.
            String weekLabel = (period.periodName != null && !period.periodName.isEmpty())
                    ? period.periodName
                    : "第" + period.periodNo + "周";
            if (period.periodStartDate != null && !period.periodStartDate.isEmpty() && period.periodEndDate != null && !period.periodEndDate.isEmpty()) {
                weekLabel = weekLabel + "（" + period.periodStartDate + " ~ " + period.periodEndDate + "）";
            }

            Date startDate = parseDate(period.periodStartDate);
            Date endDate = parseDate(period.periodEndDate);
            boolean isFuture = startDate != null && startDate.after(today);
            boolean isCurrent = startDate != null && endDate != null && !today.before(startDate) && !today.after(endDate);
            if (!isFuture && !isCurrent) {
                historyWeekNumbers.add(i + 1);
                historyWeekOptions.add(weekLabel);
            }
        }

        // Nothing in the past yet, for example during the first period, so the dialog is not
        // shown.
        if (historyWeekOptions.isEmpty()) {
            ToastUtils.info(this, "暂无可查看的历史周期");
            return;
        }

        String[] items = historyWeekOptions.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle("选择周次")
                .setItems(items, (dialog, which) -> {
                    if (which >= 0 && which < historyWeekNumbers.size()) {
                        selectWeek(historyWeekNumbers.get(which));
                    }
                })
                .show();
    }

    /**
     * Tries the dash, slash and compact digit patterns in order and returns the first that parses.
     * Returns null for null, empty or unmatched input, which callers treat as an unknown date.
     */
    private Date parseDate(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        String[] formats = new String[]{"yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd"};
        for (String format : formats) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(dateStr);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Header state changes before the request, so the buttons switch at once while the table still
     * shows the old rows until the response arrives.
     */
    private void selectWeek(int weekNum) {
        currentWeek = weekNum;
        showingHistoryWeek = true;
        updateHeaderButtons();

        // weekNum comes from the dialog and is at least 1, so only the upper bound needs checking.
        if (activity != null && activity.periodList != null && weekNum - 1 < activity.periodList.size()) {
            PKPeriodModel period = activity.periodList.get(weekNum - 1);
            loadTeamRank(activity.activityId, period.periodId);
        }
    }

    /**
     * Posts activityId and periodId, numbers the returned teams by array order, and hands the list
     * to the UI thread. If the response has no data object, the current rows stay unchanged.
     */
    private void loadTeamRank(long activityId, String periodId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("periodId", periodId);
        // The pre-increment both marks this request and makes every earlier one stale.
        final int requestSeq = ++rankRequestSeq;

        HttpRequest.request(this, "post", ApiConstant.PK_TEAM_RANK, 2, params, null, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject response) {
                JSONObject data = response.getJSONObject("data");
                if (data == null) {
                    return;
                }
                JSONArray rankArray = data.getJSONArray("value");
                final List<PKTeamRankModel> newRankingData = new ArrayList<>();
                if (rankArray != null) {
                    for (int i = 0; i < rankArray.size(); i++) {
                        PKTeamRankModel model = new PKTeamRankModel(rankArray.getJSONObject(i));
                        model.sortNo = i + 1;
                        newRankingData.add(model);
                    }
                }

                runOnUiThread(() -> {
                    // Example: choosing week 2 then week 3 quickly gives sequences 5 and 6. If
                    // week 2 answers last, 5 ≠ 6 and its rows are dropped.
                    if (requestSeq != rankRequestSeq) {
                        return;
                    }
                    rankingData.clear();
                    rankingData.addAll(newRankingData);
                    notifyAdapter();
                });
            }
        }, null, null);
    }

    /**
     * Rebinds every item, header included, so the header buttons and score title are refreshed as
     * well.
     */
    private void notifyAdapter() {
        RecyclerView.Adapter adapter = recyclerViewDetail.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Selected uses the selected background with primary-colour text; unselected uses the default
     * background with white text.
     */
    private void setButtonSelected(TextView button, boolean selected) {
        if (selected) {
            button.setBackgroundResource(R.mipmap.compedition_btn_selected);
            button.setTextColor(getResources().getColor(R.color.color_primary));
        } else {
            button.setBackgroundResource(R.mipmap.compedition_btn_default);
            button.setTextColor(0xFFFFFFFF);
        }
    }

    /**
     * The left label depends only on overFlag. The right button reads 第N周 in history mode and 历史数据
     * otherwise. The hourly-update note shows only for the current week of a running activity.
     */
    private void updateHeaderButtons() {
        if (headerHolder == null) {
            return;
        }

        boolean isOver = activity != null && activity.overFlag == 1;

        if (showingHistoryWeek) {
            setButtonSelected(headerHolder.leftButton, false);
            setButtonSelected(headerHolder.rightButton, true);
            headerHolder.rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_dropdown_selected, 0);
            headerHolder.leftButton.setText(isOver ? "比赛结果" : "本周数据");
            headerHolder.rightButton.setText("第" + currentWeek + "周");
            headerHolder.rightButton.setVisibility(View.VISIBLE);
        } else {
            setButtonSelected(headerHolder.leftButton, true);
            setButtonSelected(headerHolder.rightButton, false);
            headerHolder.rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_dropdown_default, 0);
            headerHolder.leftButton.setText(isOver ? "比赛结果" : "本周数据");
            headerHolder.rightButton.setText("历史数据");
            updateRightButtonVisibilityForCurrentWeek();
        }

        headerHolder.dataUpdateText.setVisibility(isOver || showingHistoryWeek ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the history button when the current index is -1 (no periods) or 0 (first period
     * current, or not started). In both cases no earlier period can be listed.
     */
    private void updateRightButtonVisibilityForCurrentWeek() {
        int currentPeriodIndex = findCurrentPeriodIndex();
        boolean shouldHide = currentPeriodIndex <= 0;
        if (headerHolder != null) {
            headerHolder.rightButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Opens the member list for the tapped team's id and name.
     */
    private void onTeamClicked(PKTeamRankModel teamRank) {
        PKTeamMemberListActivity.start(this, teamRank.teamId, teamRank.teamName);
    }

    /**
     * Position 0 is the header and position 1 the column titles. Position n ≥ 2 shows
     * rankingData.get(n - 2). Both the column titles and the team rows use the row layout.
     */
    private class DetailTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TOP_HEADER = 0;
        private static final int TYPE_TABLE_HEADER = 1;
        private static final int TYPE_ROW = 2;

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TOP_HEADER;
            }
            if (position == 1) {
                return TYPE_TABLE_HEADER;
            }
            return TYPE_ROW;
        }

        @Override
        public int getItemCount() {
            // The two fixed items are always present, so an empty ranking still shows the header
            // and column titles.
            return 2 + rankingData.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(PKActivityDetailActivity.this);
            if (viewType == TYPE_TOP_HEADER) {
                View view = inflater.inflate(R.layout.recycler_view_pk_detail_header, parent, false);
                // Captured here so state changes made before the first bind can reach the header.
                headerHolder = new HeaderViewHolder(view);
                return headerHolder;
            }

            View view = inflater.inflate(R.layout.recycler_view_pk_detail_row, parent, false);
            return new RowViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                // Captured again on bind, since RecyclerView may hand over a different header
                // holder than the one created last.
                headerHolder = viewHolder;

                viewHolder.titleText.setText(activity != null ? activity.activityName : "");
                viewHolder.subtitleText.setText(buildSubtitleText());

                viewHolder.leftButton.setOnClickListener(v -> onLeftButtonClick());
                viewHolder.rightButton.setOnClickListener(v -> onWeekClick());
                viewHolder.dataUpdateText.setText("“本周数据”会在每个整点时刻更新一次。");

                // Restyles the buttons on every rebind, which is how notifyAdapter keeps the
                // header in sync with showingHistoryWeek.
                updateHeaderButtons();
                return;
            }

            RowViewHolder rowHolder = (RowViewHolder) holder;
            boolean isTable = position == 1;
            if (isTable) {
                rowHolder.itemView.setBackgroundColor(Color.parseColor("#EEE9FF"));
                rowHolder.rankText.setText("排名");
                rowHolder.teamText.setText("小队名称");
                rowHolder.scoreText.setText(scoreHeaderTitle());
                rowHolder.checkinText.setText("人均打卡\n天数");
                rowHolder.wordsText.setText("人均每天\n新增单词");
                rowHolder.rankText.setTextColor(Color.parseColor("#333333"));
                rowHolder.teamText.setTextColor(Color.parseColor("#333333"));
                rowHolder.scoreText.setTextColor(Color.parseColor("#333333"));
                rowHolder.checkinText.setTextColor(Color.parseColor("#333333"));
                rowHolder.wordsText.setTextColor(Color.parseColor("#333333"));
                // Holders are recycled, so a listener left over from a team row must be removed
                // from the title row.
                rowHolder.itemView.setOnClickListener(null);
            } else {
                rowHolder.itemView.setBackgroundColor(0xFFFFFFFF);
                // Offset by the two fixed items above the data rows.
                PKTeamRankModel rank = rankingData.get(position - 2);
                rowHolder.rankText.setText(String.valueOf(rank.sortNo));
                SpannableString content = new SpannableString(rank.teamName != null ? rank.teamName : "");
                content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                rowHolder.teamText.setText(content);
                // The cast truncates the score, so 87.9 shows as 87. The two averages show one
                // decimal, such as 4.0.
                rowHolder.scoreText.setText(String.valueOf((int) rank.score));
                rowHolder.checkinText.setText(String.format(Locale.CHINA, "%.1f", rank.perClockDays));
                rowHolder.wordsText.setText(String.format(Locale.CHINA, "%.1f", rank.perDayWords));
                rowHolder.rankText.setTextColor(Color.parseColor("#666666"));
                rowHolder.teamText.setTextColor(Color.parseColor("#664FCB"));
                rowHolder.scoreText.setTextColor(Color.parseColor("#666666"));
                rowHolder.checkinText.setTextColor(Color.parseColor("#666666"));
                rowHolder.wordsText.setTextColor(Color.parseColor("#666666"));
                // The lambda captures this row's model, so a tap opens the team bound here even
                // after the list changes.
                rowHolder.itemView.setOnClickListener(v -> onTeamClicked(rank));
            }
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView subtitleText;
        TextView leftButton;
        TextView rightButton;
        TextView dataUpdateText;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
            subtitleText = itemView.findViewById(R.id.txt_subtitle);
            leftButton = itemView.findViewById(R.id.leftBtn);
            rightButton = itemView.findViewById(R.id.rightBtn);
            dataUpdateText = itemView.findViewById(R.id.txt_data_update);
        }
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        TextView rankText;
        TextView teamText;
        TextView scoreText;
        TextView checkinText;
        TextView wordsText;

        RowViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_col_rank);
            teamText = itemView.findViewById(R.id.txt_col_team);
            scoreText = itemView.findViewById(R.id.txt_col_score);
            checkinText = itemView.findViewById(R.id.txt_col_checkin);
            wordsText = itemView.findViewById(R.id.txt_col_words);
        }
    }
}
