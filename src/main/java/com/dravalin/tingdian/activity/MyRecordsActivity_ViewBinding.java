/*
 * Looks up each view the activity declares by resource id, assigns it to the matching field, and
 * wires three buttons to the activity's click methods. unbind reverses this by nulling the fields
 * and detaching the listeners, then releases the base binding. The target and the three button
 * views are kept so that unbind can reach them, and a second unbind fails because target is
 * already null.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyRecordsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Cleared first in unbind; a null value marks the binding as already released.
     */
    private MyRecordsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View btnSignDetailView;
    private View btnShareView;
    private View btnRetellDetailView;

    @UiThread
    public MyRecordsActivity_ViewBinding(MyRecordsActivity targetActivity) {
        // Binds against the window's decor view, so every id below must exist in the activity's
        // content.
        this(targetActivity, targetActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyRecordsActivity target = this.target;

        // A repeated call throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutWeek = null;
        target.txtCumRetellCorrectScore = null;
        target.txtCumRetellTotalScore = null;
        target.txtNumberNum = null;
        target.progressBarNumber = null;
        target.txtWordPairsNum = null;
        target.progressBarWordPairs = null;
        target.txtMonosyllableNum = null;
        target.progressBarMonosyllable = null;
        target.mRecyclerViewFilms = null;
        target.txtNoData = null;

        // Listeners are removed before the references are dropped, so the buttons can no longer
        // call into the activity.
        btnSignDetailView.setOnClickListener(null);
        btnSignDetailView = null;

        btnShareView.setOnClickListener(null);
        btnShareView = null;

        btnRetellDetailView.setOnClickListener(null);
        btnRetellDetailView = null;
        // The base binding is released last, after this class's own fields.
        super.unbind();
    }

    @UiThread
    public MyRecordsActivity_ViewBinding(final MyRecordsActivity target, View source) {
        // The base binding does its own lookups before this class binds its fields.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.layoutWeek = Utils.findRequiredViewAsType(source, R.id.layout_week, "field 'layoutWeek'", LinearLayout.class);
        target.txtCumRetellCorrectScore = Utils.findRequiredViewAsType(source, R.id.txt_cum_retell_correct_score, "field 'txtCumRetellCorrectScore'", TextView.class);
        target.txtCumRetellTotalScore = Utils.findRequiredViewAsType(source, R.id.txt_cum_retell_total_score, "field 'txtCumRetellTotalScore'", TextView.class);
        target.txtNumberNum = Utils.findRequiredViewAsType(source, R.id.txt_number_num, "field 'txtNumberNum'", TextView.class);
        target.progressBarNumber = Utils.findRequiredViewAsType(source, R.id.progress_bar_number, "field 'progressBarNumber'", DonutProgress.class);
        target.txtWordPairsNum = Utils.findRequiredViewAsType(source, R.id.txt_word_pairs_num, "field 'txtWordPairsNum'", TextView.class);
        target.progressBarWordPairs = Utils.findRequiredViewAsType(source, R.id.progress_bar_word_pairs, "field 'progressBarWordPairs'", DonutProgress.class);
        target.txtMonosyllableNum = Utils.findRequiredViewAsType(source, R.id.txt_monosyllable_num, "field 'txtMonosyllableNum'", TextView.class);
        target.progressBarMonosyllable = Utils.findRequiredViewAsType(source, R.id.progress_bar_monosyllable, "field 'progressBarMonosyllable'", DonutProgress.class);
        target.mRecyclerViewFilms = Utils.findRequiredViewAsType(source, R.id.recycler_view_films, "field 'mRecyclerViewFilms'", RecyclerView.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);

        View view;
        // Button views are looked up as plain Views because only a click listener is set on them.
        view = Utils.findRequiredView(source, R.id.btn_sign_detail, "method 'btnSignDetailOnClick'");
        btnSignDetailView = view;
        // The debouncing listener drops clicks that arrive in quick succession and forwards the
        // rest to the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSignDetailOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'btnShareOnClick'");
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShareOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_retell_detail, "method 'btnRetellDetail'");
        btnRetellDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRetellDetail();
            }
        });
    }
}
