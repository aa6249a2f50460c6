/*
 * Binds MyJobsActivity's list, empty-state layout and add button to their layout views, and
 * releases them on unbind. The add button is kept in btnAddView because the activity has no field
 * for it, and unbind needs it to remove the DebouncingOnClickListener that forwards taps to
 * btnAddOnClick.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyJobsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyJobsActivity target;

    private View btnAddView;

    @UiThread
    public MyJobsActivity_ViewBinding(MyJobsActivity target) {
        // Looks the views up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyJobsActivity_ViewBinding(final MyJobsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.btn_add, "method 'btnAddOnClick'");

        btnAddView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnAddOnClick();
            }
        });

    }

    @Override
    public void unbind() {

        MyJobsActivity target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;
            target.mRecyclerView = null;
            target.layoutNoData = null;
            btnAddView.setOnClickListener(null);
            btnAddView = null;
        }

        // Base class bindings are released after this class's own.
        super.unbind();

    }
}
