package com.dravalin.tingdian.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offsets on its four sides.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Rect space;

    public SpacesItemDecoration(Rect space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space);
    }
}
