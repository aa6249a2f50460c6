/*
 * Connects WordListFilterActivity's two recycler view fields to its layout and sends taps on the
 * background layer, the reset button and the confirm button to the activity's handlers. Views that
 * only carry a handler are kept in this binding so unbind can detach their listeners. unbind
 * clears everything once and then calls the base binding's unbind; a second call throws.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class WordListFilterActivity_ViewBinding extends BaseActivity_ViewBinding {

    private WordListFilterActivity target;
    /**
     * None of these three views has a field on the activity, so these references are the only ones
     * the binding keeps for detaching listeners.
     */
    private View layerView;
    private View resetView;
    private View confirmView;

    @UiThread
    public WordListFilterActivity_ViewBinding(WordListFilterActivity activity) {
        // Binds against the window's decor view, so ids anywhere in the window are found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WordListFilterActivity_ViewBinding(final WordListFilterActivity activity, View view) {
        super(activity, view);
        this.target = activity;

        activity.recyclerViewStatus = Utils.findRequiredViewAsType(view, R.id.recycler_view_status, "field 'recyclerViewStatus'", RecyclerView.class);
        activity.recyclerViewSort = Utils.findRequiredViewAsType(view, R.id.recycler_view_sort, "field 'recyclerViewSort'", RecyclerView.class);

        // Tapping the layer view closes the screen through the activity's layerOnClick.
        this.layerView = Utils.findRequiredView(view, R.id.layer, "method 'layerOnClick'");
        this.layerView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.layerOnClick();
            }
        });

        this.resetView = Utils.findRequiredView(view, R.id.btn_reset, "method 'btnResetOnClick'");
        this.resetView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnResetOnClick();
            }
        });

        this.confirmView = Utils.findRequiredView(view, R.id.btn_confirm, "method 'btnConfirmOnClick'");
        this.confirmView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnConfirmOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        WordListFilterActivity wrapWordListFilterActivity = this.target;
        if (wrapWordListFilterActivity == null) {
            // A null target means the bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        wrapWordListFilterActivity.recyclerViewStatus = null;
        wrapWordListFilterActivity.recyclerViewSort = null;

        // Detaching the listeners drops their captured activity reference before the fields are
        // nulled.
        this.layerView.setOnClickListener(null);
        this.layerView = null;
        this.resetView.setOnClickListener(null);
        this.resetView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;

        super.unbind();
    }
}
