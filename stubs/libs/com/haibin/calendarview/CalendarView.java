// Stand-in for CalendarView (com.haibin.calendarview, not served here), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A month calendar (weeks start on Sunday) that marks the days given to setSchemeDate, keeps the
 * user inside a range of days and reports the selected day. The month view class may be named by
 * the XML attribute month_view (a MonthView subclass with a (Context) constructor).
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final List<Calendar> days = new ArrayList<>();
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener listener;
    private int minKey = 19710101;
    private int maxKey = 20551231;
    private int shownYear;
    private int shownMonth;
    Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        // Weeks always start on Sunday here, with fixed labels, while the library's CalendarView
        // can start them on Monday or Saturday through its week_start_with attribute.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF666666);
            label.setPadding(0, 12, 0, 12);
            weekBar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthView = createMonthView(context, attrs);
        monthView.owner = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        selected = day(getCurYear(), getCurMonth(), getCurDay());
        show(getCurYear(), getCurMonth());
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                className = attrs.getAttributeValue(i);
            }
        }
        if (className == null || className.isEmpty()) {
            return new MonthView(context);
        }
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        }
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className + " cannot be made", e);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int key(Calendar calendar) {
        return calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Days outside [min, max] cannot be selected, and months outside it cannot be shown. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        int shown = shownYear * 100 + shownMonth;
        if (shown < minKey / 100) {
            show(minYear, minMonth);
        } else if (shown > maxKey / 100) {
            show(maxYear, maxMonth);
        }
    }

    boolean isInRange(Calendar calendar) {
        int key = key(calendar);
        return key >= minKey && key <= maxKey;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.<String, Calendar>emptyMap() : schemeDate;
        show(shownYear, shownMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The smoothScroll flag is ignored by this stub, which swaps the month at once, where the
     * library scrolls its month pager with or without animation.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        turnTo(year, month);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        turnTo(year, month);
    }

    /** Shows another month and selects its first day inside the range (today in today's month). */
    private void turnTo(int year, int month) {
        int shown = year * 100 + month;
        if (shown < minKey / 100 || shown > maxKey / 100) {
            return;
        }
        show(year, month);
        Calendar pick = year == getCurYear() && month == getCurMonth()
                ? day(year, month, getCurDay()) : day(year, month, 1);
        if (key(pick) < minKey) {
            pick = day(year, month, minKey % 100);
        } else if (key(pick) > maxKey) {
            pick = day(year, month, maxKey % 100);
        }
        select(pick, false);
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (listener != null) {
                listener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!calendar.isCurrentMonth()) {
            show(calendar.getYear(), calendar.getMonth());
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        for (Calendar shown : days) {
            if (shown.equals(calendar)) {
                calendar = shown;
            }
        }
        selected = calendar;
        monthView.invalidate();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    List<Calendar> shownDays() {
        return days;
    }

    /** Builds the grid of the month: its days, plus the days of the months beside it that fill its weeks. */
    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        days.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, 1 - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        do {
            Calendar day = day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            days.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        } while (days.size() % 7 != 0 || cursor.get(java.util.Calendar.MONTH) + 1 == month);
        monthView.requestLayout();
        monthView.invalidate();
    }
}
