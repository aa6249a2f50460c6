/*
 * Connects FriendMobileActivity's annotated fields and click handlers to views in its layout, and
 * disconnects them on unbind. The constructor finds each required view by id and assigns it to the
 * activity field. It attaches debouncing click listeners that forward to btnSearchCancelOnClick,
 * btnNavAddOnClick and btnSearchOnClick, and keeps those three views so unbind can detach the
 * listeners. unbind clears every binding and may run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class FriendMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private FriendMobileActivity target;

    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View searchCancelView;
    private View navAddView;
    private View searchView;

    @UiThread
    public FriendMobileActivity_ViewBinding(FriendMobileActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendMobileActivity_ViewBinding(final FriendMobileActivity target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        target.mRecyclerViewAlphabet = Utils.findRequiredViewAsType(source, R.id.recycler_view_alphabet, "field 'mRecyclerViewAlphabet'", RecyclerView.class);
        target.mRecyclerViewFriends = Utils.findRequiredViewAsType(source, R.id.recycler_view_friends, "field 'mRecyclerViewFriends'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", EditText.class);
        // This view is both a field and a click target, so it is found as a plain View and then
        // cast to Button.
        View btnSearchCancel = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'btnSearchCancelOnClick'");
        target.btnSearchCancel = Utils.castView(btnSearchCancel, R.id.btn_search_cancel, "field 'btnSearchCancel'", Button.class);
        searchCancelView = btnSearchCancel;
        // ButterKnife's debouncing listener ignores clicks that arrive too soon after a handled
        // one.
        btnSearchCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSearchCancelOnClick();
            }
        });
        // The add and search buttons are bound only to methods, so they get no field on the
        // activity.
        View btnNavAdd = Utils.findRequiredView(source, R.id.btn_nav_add, "method 'btnNavAddOnClick'");
        navAddView = btnNavAdd;
        btnNavAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnNavAddOnClick();
            }
        });
        View btnSearch = Utils.findRequiredView(source, R.id.btn_search, "method 'btnSearchOnClick'");
        searchView = btnSearch;
        btnSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSearchOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        FriendMobileActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAlphabet = null;
        target.mRecyclerViewFriends = null;
        target.layoutNoData = null;
        target.inputSearch = null;
        target.btnSearchCancel = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        navAddView.setOnClickListener(null);
        navAddView = null;
        searchView.setOnClickListener(null);
        searchView = null;

        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
