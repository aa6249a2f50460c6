/*
 * Connects the nav back and home buttons found in a BaseActivity's view tree to its
 * btnNavBackOnClick and btnNavHomeOnClick methods, and detaches them again on unbind. Either
 * button may be absent; a missing one is skipped, matching the Optional handlers.
 */
package com.dravalin.tingdian.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dravalin.tingdian.R;

public class BaseActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind.
     */
    private BaseActivity target;

    private View navBackView;
    private View navHomeView;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity baseActivity) {
        // Searches the whole window through its decor view.
        this(baseActivity, baseActivity.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity baseActivity, View view) {
        this.target = baseActivity;
        View view2 = view.findViewById(R.id.btn_nav_back);
        if (view2 != null) {
            this.navBackView = view2;
            // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
            // doClick.
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    baseActivity.btnNavBackOnClick();
                }
            });
        }
        View view3 = view.findViewById(R.id.btn_nav_home);
        if (view3 != null) {
            this.navHomeView = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    baseActivity.btnNavHomeOnClick();
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clears the target first, so a second unbind finds it null and throws
        // IllegalStateException. Each stored button loses its listener and its reference.
        BaseActivity baseActivity = this.target;
        if (baseActivity != null) {
            this.target = null;
            View view = this.navBackView;
            if (view != null) {
                view.setOnClickListener(null);
                this.navBackView = null;
            }
            View view2 = this.navHomeView;
            if (view2 != null) {
                view2.setOnClickListener(null);
                this.navHomeView = null;
            }
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
