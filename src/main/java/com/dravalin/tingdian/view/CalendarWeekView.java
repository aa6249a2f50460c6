/*
 * Draws one week row of a calendar as circles and day numbers. The constructor puts the view on a
 * software layer and gives paint k a solid blur mask. g() sizes mRadius and switches paint j to
 * stroke style, so t() outlines a circle with j while u() draws one with k, both centred in the
 * cell starting at x. v() writes the day number, picking its paint by selection, scheme and
 * current day.
 */
package com.dravalin.tingdian.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CalendarWeekView extends WeekView {

    private int mRadius;


    public CalendarWeekView(Context context) {
        super(context);

        setLayerType(View.LAYER_TYPE_SOFTWARE,k);

        // The software layer set just before is what lets this BlurMaskFilter render; SOLID keeps
        // the shape itself opaque and adds a 25 px blur around its outside.
        k.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    protected void g() {
        // Floored before scaling: a minimum of 100 gives 100 / 5 = 20, then 20 * 2 = 40.
        mRadius = Math.min(s, r) / 5 * 2;
        j.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void t(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + s / 2, r / 2, mRadius, j);
    }

    @Override
    protected boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + s / 2, r / 2, mRadius, k);
        return false;
    }

    @Override
    protected void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float baselineY = t;
        final int cx = x + s / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, m);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay()? n :
                            calendar.isCurrentMonth() ? l : l);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, calendar.isCurrentDay() ? n :
                            calendar.isCurrentMonth() ? d : d);
        }
    }
}
