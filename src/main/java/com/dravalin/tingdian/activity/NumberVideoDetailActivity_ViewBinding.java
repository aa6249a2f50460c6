/*
 * Binds the views of a number-video detail screen to fields of a NumberVideoDetailActivity and
 * routes clicks on four views to its handler methods. The two-argument constructor finds each
 * required view under the root view and assigns it to the activity field. It keeps the clickable
 * views in this binding's own fields and gives each a debouncing click listener. unbind must run
 * once, after construction: it nulls the activity's view fields, detaches the four listeners, and
 * then lets the base binding clean up.
 */
package com.dravalin.tingdian.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class NumberVideoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in. It becomes null once unbind has run, which is how a
     * second unbind call is detected.
     */
    private NumberVideoDetailActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared. btnEyesView has no matching activity field at all.
     */
    private View svPlayerView;
    private View btnPlayView;
    private View btnSubmitView;
    private View btnEyesView;

    @UiThread
    public NumberVideoDetailActivity_ViewBinding(NumberVideoDetailActivity activity) {
        // Uses the window's decor view as the root, so the whole activity layout is searched. The
        // activity's content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NumberVideoDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind fails with the exception above instead of running
            // the cleanup a second time.
            this.target = null;
            target.imgCover = null;
            target.surfaceView = null;
            target.txtBuffer = null;
            target.layoutBar = null;
            target.seekBarVideo = null;
            target.txtTime = null;
            target.btnPlay = null;
            target.inputAnswer = null;
            target.btnSubmit = null;
            target.iconEyes = null;
            target.layoutWords = null;
            // Each anonymous listener holds the activity, so removing it stops these views from
            // keeping the activity reachable.
            this.svPlayerView.setOnClickListener((View.OnClickListener)null);
            this.svPlayerView = null;
            this.btnPlayView.setOnClickListener((View.OnClickListener)null);
            this.btnPlayView = null;
            this.btnSubmitView.setOnClickListener((View.OnClickListener)null);
            this.btnSubmitView = null;
            this.btnEyesView.setOnClickListener((View.OnClickListener)null);
            this.btnEyesView = null;
            // The base binding cleans up last, after this subclass's own bindings are gone.
            super.unbind();
        }
    }

    @UiThread
    public NumberVideoDetailActivity_ViewBinding(final NumberVideoDetailActivity activity, View rootView) {
        super(activity, rootView);
        this.target = activity;
        activity.imgCover = Utils.findRequiredViewAsType(rootView, R.id.img_cover, "field 'imgCover'", ImageView.class);
        // Fetched as a plain View first because it backs both a field and a click method. The
        // description string names both, for the error Butter Knife raises when the id is missing
        // from the layout.
        View view = Utils.findRequiredView(rootView, R.id.sv_player, "field 'surfaceView' and method 'svnPlayerOnClick'");
        activity.surfaceView = Utils.castView(view, R.id.sv_player, "field 'surfaceView'", SurfaceView.class);
        this.svPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.svnPlayerOnClick();
            }
        });
        activity.txtBuffer = Utils.findRequiredViewAsType(rootView, R.id.txt_buffer, "field 'txtBuffer'", TextView.class);
        activity.layoutBar = Utils.findRequiredViewAsType(rootView, R.id.layout_bar, "field 'layoutBar'", LinearLayout.class);
        activity.seekBarVideo = Utils.findRequiredViewAsType(rootView, R.id.seekbar_video, "field 'seekBarVideo'", SeekBar.class);
        activity.txtTime = Utils.findRequiredViewAsType(rootView, R.id.txt_time, "field 'txtTime'", TextView.class);
        View view1 = Utils.findRequiredView(rootView, R.id.btn_play, "field 'btnPlay' and method 'btnPlayOnClick'");
        activity.btnPlay = Utils.castView(view1, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
        this.btnPlayView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.btnPlayOnClick();
            }
        });
        activity.inputAnswer = Utils.findRequiredViewAsType(rootView, R.id.input_answer, "field 'inputAnswer'", EditText.class);
        View view2 = Utils.findRequiredView(rootView, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmitOnClick'");
        activity.btnSubmit = Utils.castView(view2, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        this.btnSubmitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.btnSubmitOnClick();
            }
        });
        activity.iconEyes = Utils.findRequiredViewAsType(rootView, R.id.icon_eyes, "field 'iconEyes'", ImageView.class);
        activity.layoutWords = Utils.findRequiredViewAsType(rootView, R.id.layout_words, "field 'layoutWords'", AutoWrapLineLayout.class);
        // Only a click handler is bound for btn_eyes. The eye icon shown to the user is the
        // separate iconEyes view bound above.
        View view3 = Utils.findRequiredView(rootView, R.id.btn_eyes, "method 'btnEyesOnClick'");
        this.btnEyesView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.btnEyesOnClick();
            }
        });
    }
}
