/*
 * Draws one month of a calendar grid as a sign-in view: every day cell gets a sign icon under its
 * number, and days with a scheme get a signed icon drawn on top of it. The constructor sets up the
 * paints and decodes and scales both icons once. g() then sizes the solar-term text and mRadius
 * from the inherited cell measures. t() does the per-cell drawing with those prepared bitmaps and
 * paints, using the purple text paint for the selected day and an inherited paint chosen by
 * scheme, current day and current month for the rest.
 */
package com.dravalin.tingdian.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.utils.BitmapUtils;

public class CalendarSignMonthView extends MonthView {


    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();
    private Paint mPointPaint = new Paint();

    private Paint mCurrentDayPaint = new Paint();
    private Paint mSelectedTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBitPaint = new Paint();

    private int mRadius;

    private float mSchemeBaseLine;
    private float mCircleRadius;
    private float mPointRadius;
    private int mPadding;

    /**
     * 签到
     */
    private Bitmap bitmapSign = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_day_sign);
    /**
     * 已签到
     */
    private Bitmap bitmapSigned = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_day_signed);

    /**
     * Side length in pixels shared by both icons, 20dp, set in the constructor; t() subtracts half
     * of it from a centre point so each icon is centred there.
     */
    private int bitmapSize = 0;


    public CalendarSignMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 12));
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSolarTermTextPaint.setColor(0xffff0000);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);


        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);


        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFF664FCB);


        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xffff0000);

        mSelectedTextPaint.setTextSize(dipToPx(context, 12));
        mSelectedTextPaint.setAntiAlias(true);
        mSelectedTextPaint.setStyle(Paint.Style.FILL);
        mSelectedTextPaint.setColor(0xFF664FCB);
        mSelectedTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedTextPaint.setFakeBoldText(true);

        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);


        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline for text centred in a circle of mCircleRadius: half the font's full height
        // (bottom minus top) minus its descent, pushed down by the radius plus 1dp.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        // Software rendering so the paints' effects are applied
        setLayerType(View.LAYER_TYPE_SOFTWARE,k);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);

        //缩放
        bitmapSize = dipToPx(context, 20);
        // Both icons go through BitmapUtils.zoom once here with bitmapSize for width and height,
        // and the results replace the decoded bitmaps, so drawing does no scaling of its own.
        bitmapSign = BitmapUtils.zoom(bitmapSign, bitmapSize,bitmapSize);
        bitmapSigned = BitmapUtils.zoom(bitmapSigned, bitmapSize,bitmapSize);
    }

    /**
     * dip转pix
     *
     * @param context 上下文
     * @param dip     dp值
     * @return 返回px值
     */
    private static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 7dp at density 2.75
        // gives 19.25 + 0.5 = 19.75, which becomes 19.
        return (int) (dip * density + 0.5f);
    }

    @Override
    protected void g() {
        mSolarTermTextPaint.setTextSize(f.getTextSize());
        // The division runs before the multiply, so the result is floored: a minimum of 100 gives
        // 100 / 11 = 9, then 9 * 5 = 45.
        mRadius = Math.min(s, r) / 11 * 5;
    }

    @Override
    protected void r(Canvas canvas, Calendar calendar, int x, int y) {
        if (d(calendar)) {
            mPointPaint.setColor(0xFFFFFFFF);
        } else {
            mPointPaint.setColor(Color.GRAY);
        }
    }

    @Override
    protected boolean s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = s / 2;
        int cy = r / 2;
        return true;
    }

    @Override
    protected void t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + s / 2;
        int top = y - r / 6;

        calendar.isCurrentDay();
        // The unsigned icon is painted in every cell first, centred on cx and on y + t + r / 10;
        // on scheme days bitmapSigned is painted at the very same spot afterwards and covers it.
        canvas.drawBitmap(bitmapSign,cx - bitmapSize * 0.5f,y + t + r / 10 - bitmapSize * 0.5f,mBitPaint );
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + t, mSelectedTextPaint);
            if (hasScheme){

                canvas.drawBitmap(bitmapSigned, cx - bitmapSize *0.5f,y + t + r / 10 - bitmapSize * 0.5f, mBitPaint);
            }
        } else if (hasScheme) {
            canvas.drawBitmap(bitmapSigned, cx - bitmapSize *0.5f,y + t + r / 10 - bitmapSize * 0.5f, mBitPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + t, calendar.isCurrentMonth() ? l : e);

        } else {
            // Paints are tried in order: current day first, then current month, otherwise e, so
            // the current day keeps paint n even if it is not in the current month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + t,
                    calendar.isCurrentDay() ? n :
                            calendar.isCurrentMonth() ? d : e);
        }
    }
}
