package com.dravalin.tingdian.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Unit, time, date and text helpers shared by the screens.
 */
public final class HelperUtils {
    private static final Pattern URL_PATTERN = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Joins the items' string values, e.g. [3, 8] with "," gives "3,8".
     */
    public static String arrayJoin(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on, e.g. 62500 gives "01:02".
     */
    public static String formatVideoTime(long milliseconds) {
        long totalSeconds = Math.max(milliseconds, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Parses the backend's sentence time text into milliseconds. Colon-separated fields are hours,
     * minutes and seconds from the right; the seconds may carry a fraction after "." or ",".
     * "00:01:02,500", "00:01:02.500" and "01:02.5" all give 62500. Null or unreadable text gives 0.
     */
    public static int getVideoTimeByStr(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        try {
            String[] parts = time.trim().replace(',', '.').split(":");
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part.trim());
            }
            return (int) Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Short voice length from milliseconds, e.g. 5000 gives 5″ and 65000 gives 1′05″.
     */
    public static String timeFormatterSimple(long milliseconds) {
        long seconds = Math.round(Math.max(milliseconds, 0) / 1000.0);
        if (seconds < 60) {
            return String.format(Locale.US, "%d″", seconds);
        }
        return String.format(Locale.US, "%d′%02d″", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as "yyyy-MM-dd" in the device time zone.
     */
    public static String timestampToDate(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(milliseconds));
    }

    public static long dateToStamp(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
    }

    /**
     * A time in milliseconds for lists, friendly as every caller asks: recent times read as "刚刚",
     * "N分钟前", "N小时前" or "昨天 HH:mm", older ones of this year as "MM-dd HH:mm" and the rest as
     * "yyyy-MM-dd".
     */
    public static String dateFormat(long milliseconds, boolean friendly) {
        Date date = new Date(milliseconds);
        long diff = System.currentTimeMillis() - milliseconds;
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar todayStart = (Calendar) now.clone();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        if (diff >= 0 && diff < 60 * 1000L) return "刚刚";
        if (diff >= 0 && diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        if (diff >= 0 && !then.before(todayStart)) return diff / (60 * 60 * 1000L) + "小时前";
        todayStart.add(Calendar.DATE, -1);
        if (diff >= 0 && !then.before(todayStart)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.US).format(date);
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * Monday 00:00 of the week holding date; weeks run Monday to Sunday.
     */
    public static Date getThisWeekMonday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday is the last day of the week, so it goes back six days.
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        cal.add(Calendar.DATE, -back);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Bytes as B, KB, MB or GB with up to two decimals, e.g. 1536000 gives "1.46MB".
     */
    public static String fileSizeFormatter(long size) {
        DecimalFormat df = new DecimalFormat("0.##");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return df.format(size / (1024.0 * 1024)) + "MB";
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Two decimals, e.g. 198 gives "198.00".
     */
    public static String priceFormat(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number, e.g. "13812345678" gives
     * "138****5678". Other lengths are returned unchanged.
     */
    public static String mobileFormat(String mobile) {
        if (mobile.length() != 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static boolean isUrl(String url) {
        return url != null && URL_PATTERN.matcher(url.trim()).matches();
    }

    /**
     * The UTF-8 text of an asset, or "" when it cannot be read.
     */
    public static String getAssetsFileContent(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
