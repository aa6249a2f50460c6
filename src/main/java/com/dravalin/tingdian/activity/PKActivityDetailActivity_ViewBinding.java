/*
 * Binds PKActivityDetailActivity's views in ButterKnife style. The constructor finds the ranking
 * RecyclerView and back button in the given root, stores the RecyclerView in the activity's field,
 * and routes back taps through a debouncing listener to onBackClick. unbind clears all of these,
 * and a second call throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class PKActivityDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PKActivityDetailActivity target;

    private View navBackView;

    @UiThread
    public PKActivityDetailActivity_ViewBinding(PKActivityDetailActivity target) {
        // Uses the window's decor view as the root, so views are searched over the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PKActivityDetailActivity activity = this.target;
        if (activity == null) {
            // Target is nulled on the first unbind, so a repeated call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.recyclerViewDetail = null;
        // Removes the listener so the button no longer holds the activity through the inner class.
        navBackView.setOnClickListener(null);
        navBackView = null;
        super.unbind();
    }

    @UiThread
    public PKActivityDetailActivity_ViewBinding(final PKActivityDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view_detail, "field 'recyclerViewDetail'", RecyclerView.class);
        navBackView = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'onBackClick'");
        navBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }});
    }
}
