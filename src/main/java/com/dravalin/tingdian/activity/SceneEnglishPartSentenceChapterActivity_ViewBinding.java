/*
 * Connects SceneEnglishPartSentenceChapterActivity to its layout. It fills the recycler view and
 * description fields and routes taps on the settings text and close button to the activity's
 * methods. unbind reverses this exactly once and throws if it is called again.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class SceneEnglishPartSentenceChapterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SceneEnglishPartSentenceChapterActivity target;

    private View settingView;
    private View closeView;

    @UiThread
    public SceneEnglishPartSentenceChapterActivity_ViewBinding(SceneEnglishPartSentenceChapterActivity target) {
        // With no explicit root, views are looked up in the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SceneEnglishPartSentenceChapterActivity_ViewBinding(SceneEnglishPartSentenceChapterActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'descTextView'", TextView.class);

        View view;
        // Each clickable view is kept in a field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.txt_setting, "method 'toTrainSetting'");
        settingView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // cannot open the settings screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toTrainSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseOnClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnCloseOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        SceneEnglishPartSentenceChapterActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.mRecyclerView = null;
        target.descTextView = null;

        settingView.setOnClickListener(null);
        settingView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        super.unbind();
    }
}
