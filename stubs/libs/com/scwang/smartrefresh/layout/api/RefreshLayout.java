// Stand-in for SmartRefreshLayout 1.x (not served here), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** What a refresh listener is handed: the layout that asked for the refresh or load-more. */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();

    boolean isRefreshing();
}
