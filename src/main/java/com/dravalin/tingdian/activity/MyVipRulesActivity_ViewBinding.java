/*
 * Binds MyVipRulesActivity's three text views and wires both the backdrop and the OK button to
 * layerOnClick; unbind undoes all of it. Lookups run under a root view, which defaults to the
 * window decor view, and throw if any id is absent. unbind may run only once, because it clears
 * target and throws when target is already null.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyVipRulesActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyVipRulesActivity target;

    private View layerView;
    private View btnOkView;

    @UiThread
    public MyVipRulesActivity_ViewBinding(MyVipRulesActivity target) {
        // Uses the decor view as the root, so the whole activity window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVipRulesActivity_ViewBinding(final MyVipRulesActivity target, View source) {
        super(target, source);

        this.target = target;

        // These are required lookups: a missing id or a different view type throws, and the quoted
        // member name appears in the error.
        target.txt0 = Utils.findRequiredViewAsType(source, R.id.txt_0, "field 'txt0'", TextView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);

        // layer is only a click target, so findRequiredView is used without a cast to a field
        // type.
        View view = Utils.findRequiredView(source, R.id.layer, "method 'layerOnClick'");
        layerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layerOnClick();
            }
        });

        // The OK button reuses the same handler as the backdrop, so both close the screen.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'layerOnClick'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layerOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyVipRulesActivity target = this.target;
        // Rejects a second unbind, since the listener views below would already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txt0 = null;
        target.txt1 = null;
        target.txt2 = null;

        // Listeners are cleared before the references are dropped, because each anonymous listener
        // captures target.
        layerView.setOnClickListener(null);
        layerView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;

        super.unbind();
    }
}
