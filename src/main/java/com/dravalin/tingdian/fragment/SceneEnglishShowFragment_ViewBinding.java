/*
 * Binds a SceneEnglishShowFragment to its inflated view. The constructor looks up each required
 * child view by id, stores it in the fragment's fields, and attaches debounced click listeners
 * that forward to the fragment's handler methods. The clickable views are also kept in this
 * object's own fields, so that unbind can later detach their listeners and clear both the
 * fragment's view fields and these references. The constructor runs once per view, and unbind may
 * run at most once after it.
 */
package com.dravalin.tingdian.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SceneEnglishShowFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private SceneEnglishShowFragment target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners; layer
     * is also exposed through the fragment's own field.
     */
    private View layerView;
    private View btnExchangeTargetView;
    private View btnExchangePeopleView;
    private View btnSearchView;
    private View btnSearchCancelView;

    @UiThread
    public SceneEnglishShowFragment_ViewBinding(final SceneEnglishShowFragment fragment, View source) {
        this.target = fragment;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so the layout must contain every one of these ids.
        fragment.txtPeopleType = Utils.findRequiredViewAsType(source, R.id.txt_exchange_people_type, "field 'txtPeopleType'", TextView.class);
        fragment.txtTargetType = Utils.findRequiredViewAsType(source, R.id.txt_exchange_target_type, "field 'txtTargetType'", TextView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        fragment.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        fragment.layoutSearchBox = Utils.findRequiredViewAsType(source, R.id.layout_search_box, "field 'layoutSearchBox'", RelativeLayout.class);
        fragment.inputKeywords = Utils.findRequiredViewAsType(source, R.id.input_keywords, "field 'inputKeywords'", EditText.class);
        View view;
        // The layer view is both stored in a fragment field and made clickable. Both layer and
        // btn_search_cancel call btnSearchCancelOnClick, so tapping either one runs the same
        // handler.
        view = Utils.findRequiredView(source, R.id.layer, "field 'layer' and method 'btnSearchCancelOnClick'");
        fragment.layer = view;
        layerView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // finished the previous one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnSearchCancelOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exchange_target, "method 'btnExchangeTargetOnClick'");
        btnExchangeTargetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnExchangeTargetOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exchange_people, "method 'btnExchangePeopleOnClick'");
        btnExchangePeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnExchangePeopleOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'btnSearchOnClick'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnSearchOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'btnSearchCancelOnClick'");
        btnSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnSearchCancelOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SceneEnglishShowFragment target = this.target;
        // The target is cleared before any other work, so a second call finds null here and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPeopleType = null;
        target.txtTargetType = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.layoutNoData = null;
        target.layoutSearchBox = null;
        target.inputKeywords = null;
        target.layer = null;

        // Removing each listener drops the anonymous class that holds a reference to the fragment.
        layerView.setOnClickListener(null);
        layerView = null;
        btnExchangeTargetView.setOnClickListener(null);
        btnExchangeTargetView = null;
        btnExchangePeopleView.setOnClickListener(null);
        btnExchangePeopleView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        btnSearchCancelView.setOnClickListener(null);
        btnSearchCancelView = null;
    }
}
