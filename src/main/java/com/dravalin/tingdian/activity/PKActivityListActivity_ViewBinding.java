/*
 * Connects PKActivityListActivity to its layout. It fills the recyclerViewActivities field, routes
 * clicks on the back button to onBackClick, and undoes both in unbind. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PKActivityListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PKActivityListActivity target;

    private View view2131296504;

    @UiThread
    public PKActivityListActivity_ViewBinding(PKActivityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PKActivityListActivity_ViewBinding(PKActivityListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the view is missing or has the wrong type. The message names the field.
        target.recyclerViewActivities = Utils.findRequiredViewAsType(source, R.id.recycler_view_activities, "field 'recyclerViewActivities'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'onBackClick'");
        view2131296504 = view;
        // The debouncing listener drops a second click that arrives right after the first, so
        // finish is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        PKActivityListActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewActivities = null;

        // Removes the listener so the back button no longer holds a reference to the activity.
        view2131296504.setOnClickListener(null);
        view2131296504 = null;

        super.unbind();
    }
}
