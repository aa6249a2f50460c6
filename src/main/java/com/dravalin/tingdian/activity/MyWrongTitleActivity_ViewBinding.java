/*
 * Binds MyWrongTitleActivity's month label, calendar view and list, and wires the next and
 * previous buttons to the activity's handlers; unbind reverses this. Lookups run under a root
 * view, which defaults to the window decor view, and throw when an id is missing. unbind may run
 * once, because it clears target and throws if target is already null.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyWrongTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyWrongTitleActivity target;

    private View btnNextView;
    private View btnPrevView;

    @UiThread
    public MyWrongTitleActivity_ViewBinding(MyWrongTitleActivity target) {
        // Uses the decor view as the root, so the lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWrongTitleActivity_ViewBinding(final MyWrongTitleActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups: a missing id or a view of a different type throws, and the quoted
        // member name appears in the error.
        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        // The buttons are only click targets, so no cast is needed; each view is kept so unbind
        // can detach its listener.
        View view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNextOnClick'");
        btnNextView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // page the calendar twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNextOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_prev, "method 'btnPrevOnClick'");
        btnPrevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPrevOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyWrongTitleActivity target = this.target;
        // A second unbind throws here instead of reaching button fields that would already be
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtMonth = null;
        target.mCalendarView = null;
        target.mRecyclerView = null;

        // Listeners are removed because the anonymous listeners capture target.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnPrevView.setOnClickListener(null);
        btnPrevView = null;

        super.unbind();
    }
}
