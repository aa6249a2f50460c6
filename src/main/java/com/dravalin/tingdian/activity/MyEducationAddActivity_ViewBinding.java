/*
 * Connects MyEducationAddActivity's annotated fields and click methods to the views of its layout,
 * and disconnects them again. The constructor looks up each id in the source view and stores the
 * cast views in the activity's fields. It also attaches debounced click listeners that forward to
 * the activity's handlers, keeping each clickable view in its own field. unbind may run only once
 * after binding: it clears the activity's fields, removes every listener and then lets the base
 * binding clean up.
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

public class MyEducationAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind relies on it to detect a second call.
     */
    private MyEducationAddActivity target;

    /**
     * These clickable views are kept only so that unbind can detach their listeners. The save
     * button is held only here, since the activity has no field for it.
     */
    private View view7f0902b9;
    private View view7f0902c6;
    private View view7f0902c7;
    private View view7f090151;
    private View view7f090130;

    @UiThread
    public MyEducationAddActivity_ViewBinding(MyEducationAddActivity target) {
        // Without an explicit source view, the ids are searched for in the activity's window decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEducationAddActivity_ViewBinding(final MyEducationAddActivity target, View source) {
        // The base binding is set up before this class does its own lookups.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the source, and this description names
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.input_education, "field 'inputEducation' and method 'inputEducationOnClick'");
        target.inputEducation = Utils.castView(view, R.id.input_education, "field 'inputEducation'", EditText.class);
        view7f0902b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inputEducationOnClick(v);
            }
        });
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
        target.inputMajor = Utils.findRequiredViewAsType(source, R.id.input_major, "field 'inputMajor'", EditText.class);
        view = Utils.findRequiredView(source, R.id.input_time_start, "field 'inputTimeStart' and method 'inputTimeStartOnClick'");
        target.inputTimeStart = Utils.castView(view, R.id.input_time_start, "field 'inputTimeStart'", EditText.class);
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inputTimeStartOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_time_end, "field 'inputTimeEnd' and method 'inputTimeEndOnClick'");
        target.inputTimeEnd = Utils.castView(view, R.id.input_time_end, "field 'inputTimeEnd'", EditText.class);
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inputTimeEndOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_so_far, "field 'btnSoFar' and method 'btnSoFarOnClick'");
        target.btnSoFar = Utils.castView(view, R.id.btn_so_far, "field 'btnSoFar'", Button.class);
        view7f090151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSoFarOnClick();
            }
        });
        target.switchPublic = Utils.findRequiredViewAsType(source, R.id.switch_public, "field 'switchPublic'", Switch.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveOnClick'");
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSaveOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyEducationAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so a repeated unbind hits the exception above.
        this.target = null;

        target.inputEducation = null;
        target.inputName = null;
        target.inputMajor = null;
        target.inputTimeStart = null;
        target.inputTimeEnd = null;
        target.btnSoFar = null;
        target.switchPublic = null;

        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f090151.setOnClickListener(null);
        view7f090151 = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;

        // Base cleanup runs last, after this class has released its own views and listeners.
        super.unbind();
    }
}
