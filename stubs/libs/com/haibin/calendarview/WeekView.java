// Stand-in for CalendarView (com.haibin.calendarview, not served here), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Base of a one-week row: t draws a mark, u the selection (returning false skips the mark) and v
 * the day's number, each at column offset x. This stand-in's CalendarView always shows the whole
 * month (MonthView), so no week row is drawn.
 */
public class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected void t(Canvas canvas, Calendar calendar, int x) {
    }

    protected boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return true;
    }

    protected void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
    }
}
