// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served here), written from the app's calls.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A SeekBar with its value shown above it through the indicator text format, where ${PROGRESS}
 * stands for the progress. The range is given by the XML attributes isb_min and isb_max
 * (default 0 to 100).
 */
public class IndicatorSeekBar extends LinearLayout {

    private final SeekBar seekBar;
    private final TextView indicator;
    private float min;
    private String indicatorTextFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float max = 100;
        // Attributes are read as raw strings, so a resource reference such as @integer/... fails
        // to parse and keeps the default, while the library resolves it. Other isb_ attributes,
        // such as isb_progress, are ignored.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            try {
                if ("isb_min".equals(attrs.getAttributeName(i))) {
                    min = Float.parseFloat(attrs.getAttributeValue(i));
                } else if ("isb_max".equals(attrs.getAttributeName(i))) {
                    max = Float.parseFloat(attrs.getAttributeValue(i));
                }
            } catch (NumberFormatException ignored) {
                // a value that is no number leaves the default
            }
        }
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        // The range is split into whole steps only, while the library can also report float
        // progress.
        seekBar.setMax(Math.round(max - min));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                showIndicator();
                if (listener != null) {
                    listener.onSeeking(new SeekParams(IndicatorSeekBar.this, getProgress(), fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
        showIndicator();
    }

    public int getProgress() {
        return Math.round(min + seekBar.getProgress());
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(progress - min));
        showIndicator();
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        showIndicator();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void showIndicator() {
        // Only ${PROGRESS} is filled in, while the library's format also knows ${TICK_TEXT}.
        indicator.setText(indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress())));
    }
}
