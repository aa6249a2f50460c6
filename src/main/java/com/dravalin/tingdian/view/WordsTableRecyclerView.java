package com.dravalin.tingdian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A table: one header row above a vertical list of rows. The table scrolls sideways as a whole
 * when it is wider than the screen, and the rows scroll vertically under the header.
 */
public class WordsTableRecyclerView extends HorizontalScrollView {
    private final LinearLayout content;
    private final LinearLayout headerRow;
    private final RecyclerView recyclerView;

    public WordsTableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(headerRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The rows take the height left under the header.
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Rebuilds the header: one titleLayoutId cell per title, titleWidth dp wide, then one
     * headerLayoutId cell per header, headerWidth dp wide. Both layouts are a single TextView.
     * Rows should use the same widths so their cells line up under the header.
     */
    public void setHeaderListData(String[] titles, String[] headers, int titleLayoutId, int headerLayoutId,
                                  int titleWidth, int headerWidth) {
        headerRow.removeAllViews();
        for (String title : titles) {
            addHeaderCell(titleLayoutId, title, titleWidth);
        }
        for (String header : headers) {
            addHeaderCell(headerLayoutId, header, headerWidth);
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void scrollToLeft() {
        smoothScrollTo(0, getScrollY());
    }

    public void scrollToRight() {
        smoothScrollTo(content.getWidth(), getScrollY());
    }

    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    public void scrollToBottom() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void addHeaderCell(int layoutId, String text, int widthDp) {
        View cell = LayoutInflater.from(getContext()).inflate(layoutId, headerRow, false);
        ((TextView) cell).setText(text);
        cell.getLayoutParams().width = Math.round(widthDp * getResources().getDisplayMetrics().density);
        headerRow.addView(cell);
    }
}
