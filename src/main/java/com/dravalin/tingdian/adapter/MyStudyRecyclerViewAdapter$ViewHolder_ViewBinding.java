/*
 * Fills the study tile holder's view fields from an inflated row by required id lookups cast to
 * each field's type, and nulls them in unbind(). A missing id or wrong view type fails at holder
 * creation, and calling unbind() a second time throws IllegalStateException.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class MyStudyRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyStudyRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public MyStudyRecyclerViewAdapter$ViewHolder_ViewBinding(MyStudyRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // layoutStudy and layoutAdd are the two alternative faces of one tile; the adapter shows
        // exactly one of them per row.
        target.layoutStudy = Utils.findRequiredViewAsType(source, R.id.layout_study, "field 'layoutStudy'", RelativeLayout.class);
        target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", RelativeLayout.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        MyStudyRecyclerViewAdapter.ViewHolder target = this.target;
        // Guards against a second unbind() after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutStudy = null;
        target.layoutAdd = null;
        target.imgCover = null;
        target.layoutStatus = null;
        target.txtStatus = null;
    }
}
