/*
 * Connects WordPairsActivity's progress text, progress bar and three buttons to its layout, and
 * routes taps on them and on the exercise button to the activity's handlers. Each clickable view
 * is kept in a field of this binding, and its debouncing listener calls the activity method.
 * unbind clears the activity's fields, detaches every listener and then calls the base binding; it
 * may run only once.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class WordPairsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Bound activity; null after unbind, which makes a repeated unbind throw.
     */
    private WordPairsActivity target;

    /**
     * Held only so unbind can remove the click listeners; the exercise view has no activity field
     * at all.
     */
    private View passView;
    private View passAgainView;
    private View shareView;
    private View exerciseView;

    @UiThread
    public WordPairsActivity_ViewBinding(WordPairsActivity activity) {
        // Uses the window's decor view as the lookup root.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WordPairsActivity_ViewBinding(final WordPairsActivity activity, View view) {
        super(activity, view);
        this.target = activity;

        activity.txtPassStatus = Utils.findRequiredViewAsType(view, R.id.txt_pass_status, "field 'txtPassStatus'", TextView.class);
        activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        // A missing id or wrong view type throws during binding, with the description string
        // naming the field and method.
        View view2 = Utils.findRequiredView(view, R.id.btn_pass, "field 'btnPass' and method 'btnPassOnClick'");
        activity.btnPass = (Button) Utils.castView(view2, R.id.btn_pass, "field 'btnPass'", Button.class);
        this.passView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnPassOnClick();
            }
        });

        // The pass and pass-again buttons both call btnPassOnClick, so both open the same chapter
        // screen; only their visibility differs.
        View view3 = Utils.findRequiredView(view, R.id.btn_pass_again, "field 'btnPassAgain' and method 'btnPassOnClick'");
        activity.btnPassAgain = (Button) Utils.castView(view3, R.id.btn_pass_again, "field 'btnPassAgain'", Button.class);
        this.passAgainView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnPassOnClick();
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.btn_share, "field 'btnShare' and method 'btnShareOnClick'");
        activity.btnShare = (ImageButton) Utils.castView(view4, R.id.btn_share, "field 'btnShare'", ImageButton.class);
        this.shareView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnShareOnClick();
            }
        });

        // Bound only to its handler, so the activity gets no field for this button.
        this.exerciseView = Utils.findRequiredView(view, R.id.btn_exercise, "method 'btnExerciseOnClick'");
        this.exerciseView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnExerciseOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        WordPairsActivity wordPairsActivity = this.target;
        // A null target means unbind already ran.
        if (wordPairsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        wordPairsActivity.txtPassStatus = null;
        wordPairsActivity.progressBar = null;
        wordPairsActivity.btnPass = null;
        wordPairsActivity.btnPassAgain = null;
        wordPairsActivity.btnShare = null;

        // Removing the listeners releases the activity reference each anonymous listener holds.
        this.passView.setOnClickListener(null);
        this.passView = null;
        this.passAgainView.setOnClickListener(null);
        this.passAgainView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.exerciseView.setOnClickListener(null);
        this.exerciseView = null;

        // The base binding is released last.
        super.unbind();
    }
}
