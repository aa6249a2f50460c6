/*
 * Keeps a per-key counter in SharedPreferencesUtils, stored as a decimal string.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.apache.commons.lang3.math.NumberUtils;

public class CaptionDialogUtil {
    public static int getTimes(Context context, String key) {
        int totalTimes = 0;
        try {
            // A missing key reads as "0", non-numeric text becomes 0, and negatives clamp to 0;
            // any exception is reported to Bugly and 0 returned.
            String value = (String)SharedPreferencesUtils.getInstance(context).objectForKey(key, "0");
            totalTimes = NumberUtils.toInt(value, 0);
            totalTimes = Math.max(totalTimes, 0);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }

        return totalTimes;
    }

    public static void setInc(Context context, String key) {
        // Example: stored "4" is read as 4 and saved back as "5"; unreadable text restarts the
        // count at "1".
        int totalTimes = getTimes(context, key);
        totalTimes++;
        SharedPreferencesUtils.getInstance(context).setObject(key, totalTimes + "");
    }
}
