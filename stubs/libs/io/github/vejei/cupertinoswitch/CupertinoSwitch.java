// Stand-in for CupertinoSwitch (not served here), written from the app's calls.
package io.github.vejei.cupertinoswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A rounded on/off switch. A tap flips it and tells the listener; setChecked only sets it. */
public class CupertinoSwitch extends View {

    public interface OnStateChangeListener {
        void onChanged(CupertinoSwitch view, boolean checked);

        void onSwitchOn(CupertinoSwitch view);

        void onSwitchOff(CupertinoSwitch view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnStateChangeListener listener;

    public CupertinoSwitch(Context context) {
        this(context, null);
    }

    public CupertinoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (listener != null) {
            listener.onChanged(this, checked);
            if (checked) {
                listener.onSwitchOn(this);
            } else {
                listener.onSwitchOff(this);
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    /**
     * This stub draws only the end state, with fixed colours, and no animation between on and off.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), radius = h / 2;
        paint.setColor(checked ? 0xFF34C759 : 0xFFE0E0E0);
        canvas.drawRoundRect(0, 0, w, h, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? w - radius : radius, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
