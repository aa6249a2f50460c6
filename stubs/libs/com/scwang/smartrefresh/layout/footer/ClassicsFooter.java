// Stand-in for SmartRefreshLayout 1.x (not served here), written from the app's calls.
package com.scwang.smartrefresh.layout.footer;

/** Texts SmartRefreshLayout shows below the content while loading more; the app may replace them. */
public class ClassicsFooter {
    public static String REFRESH_FOOTER_REFRESHING = "Loading...";
    public static String REFRESH_FOOTER_ALLLOADED = "No more data";
}
