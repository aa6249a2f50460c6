/*
 * Connects SceneEnglishPassThroughActivity to its layout. It fills the recycler view field and
 * routes taps on the three tab buttons to btnTab0OnClick, btnTab1OnClick and btnTab2OnClick.
 * Binding happens in the constructor, and unbind undoes it once, throwing if repeated.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPassThroughActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SceneEnglishPassThroughActivity target;

    private View tab0View;
    private View tab1View;
    private View tab2View;

    @UiThread
    public SceneEnglishPassThroughActivity_ViewBinding(SceneEnglishPassThroughActivity target) {
        // The one-argument form binds against the window's decor view, so the list and all three
        // tabs must be in the activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishPassThroughActivity_ViewBinding(SceneEnglishPassThroughActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        View view;
        // Each tab view is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.btn_tab_0, "method 'btnTab0OnClick'");
        tab0View = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // on a tab cannot start its screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnTab0OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tab_1, "method 'btnTab1OnClick'");
        tab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnTab1OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tab_2, "method 'btnTab2OnClick'");
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnTab2OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        SceneEnglishPassThroughActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the views are released, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.mRecyclerView = null;

        // Detaching the listeners stops a late tap from calling into an activity that has been
        // unbound.
        tab0View.setOnClickListener(null);
        tab0View = null;
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;

        super.unbind();
    }
}
