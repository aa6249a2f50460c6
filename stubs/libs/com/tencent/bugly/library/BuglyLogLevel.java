// Stand-in for Bugly pro's BuglyLogLevel (bugly-pro is not served).
package com.tencent.bugly.library;

public class BuglyLogLevel {
    public static final int LEVEL_DEBUG = 3;
}
