/*
 * Binds the sign calendar screen: the month label and calendar view go into the activity's fields,
 * and the next and previous buttons are wired to its paging handlers through debouncing listeners.
 * The button views are held here only so unbind can detach their listeners; unbind clears
 * everything it set and throws if called a second time.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MySignDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MySignDetailActivity target;

    private View btnNext;
    private View btnPrev;

    @UiThread
    public MySignDetailActivity_ViewBinding(MySignDetailActivity target) {
        // Searches from the window's decor view, so the ids must exist anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySignDetailActivity_ViewBinding(MySignDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
        // Throws during construction if calendar_view is absent or is not a CalendarView.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNextOnClick'");
        btnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the captured constructor argument; only the listener removal in
                // unbind stops these calls.
                target.btnNextOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_prev, "method 'btnPrevOnClick'");
        btnPrev = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPrevOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MySignDetailActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would otherwise hit the already-nulled button
            // fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtMonth = null;
        target.mCalendarView = null;

        btnNext.setOnClickListener(null);
        btnNext = null;

        btnPrev.setOnClickListener(null);
        btnPrev = null;

        super.unbind();
    }
}
