/*
 * Connects SceneEnglishPartOfSpeechActivity to its layout. The constructor looks up the two list
 * views and assigns them to the activity's fields. It then wires the three tab buttons to the
 * activity's click methods through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, and it may run only once after binding.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;
import com.dravalin.tingdian.view.WordsTableRecyclerView;

public class SceneEnglishPartOfSpeechActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SceneEnglishPartOfSpeechActivity target;

    private View viewBtnTab0;
    private View viewBtnTab2;
    private View viewBtnTab3;

    @UiThread
    public SceneEnglishPartOfSpeechActivity_ViewBinding(SceneEnglishPartOfSpeechActivity target) {
        // Without an explicit root view, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishPartOfSpeechActivity_ViewBinding(final SceneEnglishPartOfSpeechActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.mRecyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.recycler_view_categories, "field 'mRecyclerViewCategories'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", WordsTableRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_tab_0, "method 'btnTab0OnClick'");
        // Kept so unbind can remove the listener later.
        viewBtnTab0 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one was handled, so a
        // double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnTab0OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tab_2, "method 'btnTab2OnClick'");
        viewBtnTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnTab2OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tab_3, "method 'btnTab3OnClick'");
        viewBtnTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnTab3OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        SceneEnglishPartOfSpeechActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerViewCategories = null;
        target.mRecyclerView = null;

        // The listeners call into the target activity, so removing them stops the views from
        // reaching it after unbind.
        viewBtnTab0.setOnClickListener(null);
        viewBtnTab0 = null;
        viewBtnTab2.setOnClickListener(null);
        viewBtnTab2 = null;
        viewBtnTab3.setOnClickListener(null);
        viewBtnTab3 = null;

        // The base class then clears the bindings it made itself.
        super.unbind();
    }
}
