/*
 * A pager adapter base that remembers the view of the page most recently made primary, so callers
 * can reach the visible page's view. Subclasses still supply the pages.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private View mCurrentView;

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            // This is null until the fragment's view exists. Objects of any other type keep the
            // previous view.
            mCurrentView = ((Fragment) object).getView();
        }
    }
}
