// Stand-in for SmartRefreshLayout 1.x (not served here), written from the app's calls.
package com.scwang.smartrefresh.layout.header;

/** Texts SmartRefreshLayout shows above the content while refreshing; the app may replace them. */
public class ClassicsHeader {
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
}
