/*
 * Connects a WordListActivity's view fields and click handlers to the views in its layout,
 * ButterKnife-style. The constructor finds each required view by id under a root view and casts it
 * when the field is typed. It stores each clickable view in a field of this binding and attaches a
 * debouncing listener that calls the matching activity method. unbind undoes this once: it clears
 * the activity's fields, detaches every listener, then lets the base binding clean up its part.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class WordListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private WordListActivity target;

    /**
     * Clickable views are kept here only so unbind can detach their listeners later.
     */
    private View navRightView;
    private View resetView;
    private View searchView;
    private View filterView;
    private View actionVisibleView;
    private View actionHideView;
    private View filterExitView;

    @UiThread
    public WordListActivity_ViewBinding(WordListActivity activity) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WordListActivity_ViewBinding(final WordListActivity activity, View view) {
        // The base binding wires the base activity's fields before this class adds its own.
        super(activity, view);
        this.target = activity;

        // findRequiredView throws if the id is missing; the description text names the field and
        // method for that error message.
        View view2 = Utils.findRequiredView(view, R.id.btn_nav_right, "field 'btnNavRight' and method 'btnNavRightOnClick'");
        activity.btnNavRight = (Button) Utils.castView(view2, R.id.btn_nav_right, "field 'btnNavRight'", Button.class);
        this.navRightView = view2;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been handled, so the handler is not run twice in a row.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnNavRightOnClick();
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.btn_reset, "field 'btnReset' and method 'btnResetOnClick'");
        activity.btnReset = (Button) Utils.castView(view3, R.id.btn_reset, "field 'btnReset'", Button.class);
        this.resetView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnResetOnClick();
            }
        });

        // The keyword input has no click handler, so lookup and cast happen in one call and no
        // listener is stored.
        activity.inputKeywords = Utils.findRequiredViewAsType(view, R.id.input_keywords, "field 'inputKeywords'", EditText.class);
        View view4 = Utils.findRequiredView(view, R.id.icon_search, "field 'iconSearch' and method 'iconSearchOnClick'");
        activity.iconSearch = (ImageView) Utils.castView(view4, R.id.icon_search, "field 'iconSearch'", ImageView.class);
        this.searchView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.iconSearchOnClick();
            }
        });

        activity.mRecyclerViewAlphabet = Utils.findRequiredViewAsType(view, R.id.recycler_view_alphabet, "field 'mRecyclerViewAlphabet'", RecyclerView.class);
        activity.mRecyclerViewWords = Utils.findRequiredViewAsType(view, R.id.recycler_view_words, "field 'mRecyclerViewWords'", RecyclerView.class);
        activity.layoutAlphabet = Utils.findRequiredViewAsType(view, R.id.layout_alphabet, "field 'layoutAlphabet'", RelativeLayout.class);
        activity.layoutActions = Utils.findRequiredViewAsType(view, R.id.layout_actions, "field 'layoutActions'", RelativeLayout.class);
        activity.layoutFilterBar = Utils.findRequiredViewAsType(view, R.id.layout_filter_bar, "field 'layoutFilterBar'", RelativeLayout.class);

        // The filter button is bound only to a method, so the activity has no field for it and
        // only this binding holds the view.
        this.filterView = Utils.findRequiredView(view, R.id.btn_filter, "method 'btnFilterOnClick'");
        this.filterView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnFilterOnClick();
            }
        });

        this.actionVisibleView = Utils.findRequiredView(view, R.id.btn_action_visible, "method 'btnActionVisibleOnClick'");
        this.actionVisibleView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnActionVisibleOnClick();
            }
        });

        this.actionHideView = Utils.findRequiredView(view, R.id.btn_action_hide, "method 'btnActionHideOnClick'");
        this.actionHideView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnActionHideOnClick();
            }
        });

        this.filterExitView = Utils.findRequiredView(view, R.id.btn_filter_exit, "method 'btnFilterExitOnClick'");
        this.filterExitView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                activity.btnFilterExitOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        WordListActivity wordListActivity = this.target;
        // A null target means unbind already ran; a second call fails here instead of touching
        // cleared views.
        if (wordListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step so the guard above holds even if a later step throws.
        this.target = null;

        wordListActivity.btnNavRight = null;
        wordListActivity.btnReset = null;
        wordListActivity.inputKeywords = null;
        wordListActivity.iconSearch = null;
        wordListActivity.mRecyclerViewAlphabet = null;
        wordListActivity.mRecyclerViewWords = null;
        wordListActivity.layoutAlphabet = null;
        wordListActivity.layoutActions = null;
        wordListActivity.layoutFilterBar = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // keeping the activity reachable.
        this.navRightView.setOnClickListener(null);
        this.navRightView = null;
        this.resetView.setOnClickListener(null);
        this.resetView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.filterView.setOnClickListener(null);
        this.filterView = null;
        this.actionVisibleView.setOnClickListener(null);
        this.actionVisibleView = null;
        this.actionHideView.setOnClickListener(null);
        this.actionHideView = null;
        this.filterExitView.setOnClickListener(null);
        this.filterExitView = null;

        // The base binding is released last, after this subclass's fields and listeners.
        super.unbind();
    }
}
