// Stand-in for CalendarView (com.haibin.calendarview, not served here), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.List;

/**
 * Draws the shown month as a grid of 7 columns. For each day it calls s (selection background,
 * selected day only; returning false skips the mark), r (the mark, days with a scheme only) and t
 * (the day's number). Subclasses override these to change the look.
 */
public class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Whether the day lies inside the calendar's range. */
    protected boolean d(Calendar calendar) {
        return owner == null || owner.isInRange(calendar);
    }

    protected void r(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + s / 2f, y + r - r / 8f, r / 14f, k);
    }

    protected boolean s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + s / 2f, y + r / 2f, Math.min(s, r) * 0.4f, j);
        return true;
    }

    protected void t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? m
                : calendar.isCurrentDay() ? n
                : !calendar.isCurrentMonth() ? e
                : hasScheme ? l : d;
        canvas.drawText(String.valueOf(calendar.getDay()), x + s / 2f, y + t, paint);
    }

    private List<Calendar> days() {
        return owner == null ? java.util.Collections.<Calendar>emptyList() : owner.shownDays();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (days().size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        List<Calendar> days = days();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = (i % 7) * s;
            int y = (i / 7) * r;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(owner.selected);
            if (hasScheme) {
                k.setColor(day.getSchemeColor());
            }
            boolean drawScheme = !isSelected || s(canvas, day, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                r(canvas, day, x, y);
            }
            t(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && s > 0 && owner != null) {
            int index = (int) (event.getY() / r) * 7 + Math.min(6, (int) (event.getX() / s));
            List<Calendar> days = days();
            if (event.getX() >= 0 && event.getY() >= 0 && index < days.size()) {
                owner.onDayClicked(days.get(index));
            }
        }
        return true;
    }
}
