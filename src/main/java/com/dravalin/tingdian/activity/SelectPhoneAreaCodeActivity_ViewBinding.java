/*
 * Connects SelectPhoneAreaCodeActivity to its layout by binding its recycler view. unbind clears
 * the field once and throws if called again.
 */
package com.dravalin.tingdian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SelectPhoneAreaCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectPhoneAreaCodeActivity target;

    @UiThread
    public SelectPhoneAreaCodeActivity_ViewBinding(SelectPhoneAreaCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPhoneAreaCodeActivity_ViewBinding(SelectPhoneAreaCodeActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws at bind time if recycler_view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectPhoneAreaCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // target was nulled above, so this local copy is the only remaining handle to the
        // activity.
        target.mRecyclerView = null;

        super.unbind();
    }
}
