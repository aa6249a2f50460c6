/*
 * Connects MyJobModifyActivity's annotated fields and click handlers to the views in its layout,
 * and undoes that on unbind. The constructor lets the base binding run first. It then looks up
 * each required view by id, stores it in the activity's field, and for clickable views installs a
 * DebouncingOnClickListener that forwards to the matching handler. Views with listeners are also
 * kept in this binding's own fields: btn_remove and btn_save have no activity field, and unbind
 * needs every one of them to clear its listener.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MyJobModifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private MyJobModifyActivity target;

    private View inputTimeStartView;
    private View inputTimeEndView;
    private View btnSoFarView;
    private View btnRemoveView;
    private View btnSaveView;

    @UiThread
    public MyJobModifyActivity_ViewBinding(MyJobModifyActivity target) {
        // Binds against the window's decor view, so each id is looked up in the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyJobModifyActivity_ViewBinding(final MyJobModifyActivity target, View source) {
        super(target, source);

        this.target = target;

        // The findRequired lookups fail at once with the quoted description when an id is missing
        // from the layout, instead of leaving a null field.
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
        // One lookup serves both the field and the click method, so the description names both for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.input_time_start, "field 'inputTimeStart' and method 'inputTimeStartOnClick'");
        target.inputTimeStart = Utils.castView(view, R.id.input_time_start, "field 'inputTimeStart'", EditText.class);

        this.inputTimeStartView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inputTimeStartOnClick(view);
            }
        });


        view = Utils.findRequiredView(source, R.id.input_time_end, "field 'inputTimeEnd' and method 'inputTimeEndOnClick'");
        target.inputTimeEnd = Utils.castView(view, R.id.input_time_end, "field 'inputTimeEnd'", EditText.class);

        inputTimeEndView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inputTimeEndOnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_so_far, "field 'btnSoFar' and method 'btnSoFarOnClick'");
        target.btnSoFar = Utils.castView(view, R.id.btn_so_far, "field 'btnSoFar'", Button.class);

        btnSoFarView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSoFarOnClick();
            }
        });

        target.switchPublic = Utils.findRequiredViewAsType(source, R.id.switch_public, "field 'switchPublic'", Switch.class);

        // btn_remove has no activity field and is stored only in btnRemoveView.
        view = Utils.findRequiredView(source, R.id.btn_remove, "method 'btnRemoveOnClick'");

        btnRemoveView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnRemoveOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveOnClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSaveOnClick();
            }
        });
    }

    @Override
    public void unbind() {

        MyJobModifyActivity target = this.target;

        // A second unbind throws instead of silently doing nothing.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        } else {

            this.target = null;

            target.inputName = null;
            target.inputTimeStart = null;
            target.inputTimeEnd = null;
            target.btnSoFar = null;
            target.switchPublic = null;

            // Listeners are removed before the references are dropped, so taps after unbind no
            // longer reach the activity.
            inputTimeStartView.setOnClickListener(null);
            inputTimeStartView = null;

            inputTimeEndView.setOnClickListener(null);
            inputTimeEndView = null;

            btnSoFarView.setOnClickListener(null);
            btnSoFarView = null;

            btnRemoveView.setOnClickListener(null);
            btnRemoveView = null;

            btnSaveView.setOnClickListener(null);
            btnSaveView = null;
        }

        // The base binding is cleared last, after this class's own views.
        super.unbind();
    }
}
