/*
 * Connects the record detail activity to its layout. The constructor looks up four required views
 * by id and stores them in the activity's fields. It also attaches debounced click listeners to
 * the next and previous buttons, which call btnNextOnClick and btnPrevOnClick. unbind undoes all
 * of this and may run only once per binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyRecordsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MyRecordsDetailActivity target;

	private View viewBtnNext;
	private View viewBtnPrev;

	@UiThread
	public MyRecordsDetailActivity_ViewBinding(MyRecordsDetailActivity target) {
		// Without an explicit root, views are looked up under the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyRecordsDetailActivity_ViewBinding(final MyRecordsDetailActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, and the quoted
		// text names the field in that error.
		target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
		target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.layoutSentence = Utils.findRequiredViewAsType(source, R.id.layout_sentence, "field 'layoutSentence'", LinearLayout.class);

		View view;

		// The button views are kept in fields so unbind can remove their listeners.
		view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNextOnClick'");
		viewBtnNext = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.btnNextOnClick();
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_prev, "method 'btnPrevOnClick'");
		viewBtnPrev = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.btnPrevOnClick();
			}
		});
	}

	@Override
	public void unbind() {
		MyRecordsDetailActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared first, so a second unbind call fails the check above and throws.
		this.target = null;

		target.txtMonth = null;
		target.mCalendarView = null;
		target.mRecyclerView = null;
		target.layoutSentence = null;

		viewBtnNext.setOnClickListener(null);
		viewBtnNext = null;
		viewBtnPrev.setOnClickListener(null);
		viewBtnPrev = null;

		super.unbind();
	}
}
