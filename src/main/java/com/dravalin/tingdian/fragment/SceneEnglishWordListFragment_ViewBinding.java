/*
 * Binds SceneEnglishWordListFragment to its view. The two list views and the add button are looked
 * up by id and stored in the fragment, and the button gets a debounced listener that calls
 * btnAddOnClick. unbind clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public class SceneEnglishWordListFragment_ViewBinding implements Unbinder {
    private SceneEnglishWordListFragment target;

    private View btnAddView;

    @UiThread
    public SceneEnglishWordListFragment_ViewBinding(final SceneEnglishWordListFragment fragment, View source) {
        this.target = fragment;

        fragment.mRecyclerViewAlphabet = Utils.findRequiredViewAsType(source, R.id.recycler_view_alphabet, "field 'mRecyclerViewAlphabet'", RecyclerView.class);
        fragment.mRecyclerViewWords = Utils.findRequiredViewAsType(source, R.id.recycler_view_words, "field 'mRecyclerViewWords'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'btnAddOnClick'");
        // The view is found once and then cast to Button, which throws an exception naming btnAdd
        // if the view has another type. The uncast reference is kept for unbind.
        fragment.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnAddOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SceneEnglishWordListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAlphabet = null;
        target.mRecyclerViewWords = null;
        target.btnAdd = null;

        // Removing the listener drops the anonymous class that holds the fragment.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
