// Stand-in for CalendarView (com.haibin.calendarview, not served here), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

/**
 * What month and week views share. The one-letter names are the ones the app's subclasses use:
 * text paints d (this month), e (other months), f (small text), l (marked day), m (selected day),
 * n (today); fill paints j (selection) and k (mark, set to the day's scheme colour); s and r are
 * the width and height of one day's cell, t the text baseline inside a cell.
 */
public abstract class BaseView extends View {

    protected Paint d = textPaint(0xFF333333, 15);
    protected Paint e = textPaint(0xFFBBBBBB, 15);
    protected Paint f = textPaint(0xFF999999, 10);
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint l = textPaint(0xFF333333, 15);
    protected Paint m = textPaint(0xFFFFFFFF, 15);
    protected Paint n = textPaint(0xFFE04040, 15);
    protected int s;
    protected int r;
    protected float t;

    /** The calendar whose days this view draws. */
    CalendarView owner;

    public BaseView(Context context) {
        super(context);
        j.setStyle(Paint.Style.FILL);
        j.setColor(0xFFB9AED5);
        k.setStyle(Paint.Style.FILL);
        l.setFakeBoldText(true);
        r = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics()));
        return paint;
    }

    /** Called before the days are drawn, once the cell size (s, r) and baseline (t) are known. */
    protected void g() {
    }

    /** Works out s, r and t for the current width, then calls g(). */
    void prepare() {
        s = getWidth() / 7;
        t = r / 2f - (d.ascent() + d.descent()) / 2;
        g();
    }
}
