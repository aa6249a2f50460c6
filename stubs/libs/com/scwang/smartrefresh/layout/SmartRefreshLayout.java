// Stand-in for SmartRefreshLayout 1.x (not served here), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling down when the content is at its top (or autoRefresh()) calls the
 * refresh listener; pulling up when it is at its end calls the load-more
 * listener. The content is moved aside while a refresh or load-more runs, until it is finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int barHeight;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private int dragDirection; // -1 pulling down (refresh), 1 pulling up (load more), 0 none
    private String message;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (48 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns nothing here, while the library's setter returns the layout so that calls can be
     * chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        show(barHeight, ClassicsHeader.REFRESH_HEADER_REFRESHING);
        // The listener hears of it once the header has dropped down (300 ms), as a pull does.
        handler.postDelayed(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        }, 300);
        return true;
    }

    /** Asks for the next page once pulling up at the end of the content is let go. */
    private void loadMore() {
        // Load-more starts only from a pull released past the bar height, while the library by
        // default also loads more on its own once the content is scrolled to its end.
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return;
        }
        loading = true;
        show(-barHeight, ClassicsFooter.REFRESH_FOOTER_REFRESHING);
        handler.post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        handler.postDelayed(() -> {
            if (!refreshing) {
                return;
            }
            refreshing = false;
            // A failed refresh shows no text and the content springs back at once, while the
            // library's header shows its refresh-failed text first.
            show(success ? barHeight : 0, success ? ClassicsHeader.REFRESH_HEADER_FINISH : null);
            handler.postDelayed(() -> {
                if (!refreshing && !loading) {
                    show(0, null);
                }
            }, 300);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (loading) {
                loading = false;
                show(0, null);
            }
        }, delayed);
        return this;
    }

    private void show(float offset, String text) {
        // Only the first child is moved, and the texts are drawn on this layout. The library
        // instead takes three children as header, content and footer, and draws its texts in
        // header and footer views.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setTranslationY(offset);
        }
        message = text;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && Math.abs(dy) > touchSlop && !refreshing && !loading) {
                    View content = getChildCount() > 0 ? getChildAt(0) : null;
                    if (dy > 0 && enableRefresh && !canScroll(content, -1, ev.getX(), ev.getY())) {
                        dragDirection = -1;
                    } else if (dy < 0 && enableLoadMore && !canScroll(content, 1, ev.getX(), ev.getY())) {
                        dragDirection = 1;
                    }
                }
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                float offset = (ev.getY() - downY) / 2;
                offset = dragDirection < 0 ? Math.max(0, offset) : Math.min(0, offset);
                // The refreshing or loading text shows throughout the drag, while the library
                // shows pull and release texts until a refresh or load actually starts.
                show(offset, dragDirection < 0 ? ClassicsHeader.REFRESH_HEADER_REFRESHING
                        : noMoreData ? ClassicsFooter.REFRESH_FOOTER_ALLLOADED : ClassicsFooter.REFRESH_FOOTER_REFRESHING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulledFar = Math.abs(ev.getY() - downY) / 2 >= barHeight
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = dragDirection;
                dragDirection = 0;
                show(0, null);
                if (pulledFar && direction < 0) {
                    autoRefresh();
                } else if (pulledFar && direction > 0) {
                    loadMore();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Whether the view under (x, y), or one inside it, can still scroll in the given direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() - view.getTranslationX() + group.getScrollX();
            float localY = y - view.getTop() - view.getTranslationY() + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    return canScroll(child, direction, localX, localY);
                }
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (message == null || content == null) {
            return;
        }
        float offset = content.getTranslationY();
        float gapCenter = offset >= 0 ? Math.max(offset, barHeight) / 2 : getHeight() + Math.min(offset, -barHeight) / 2;
        canvas.drawText(message, getWidth() / 2f, gapCenter - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
