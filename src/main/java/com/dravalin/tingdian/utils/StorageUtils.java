package com.dravalin.tingdian.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the video proxy keeps its cached files.
 */
public final class StorageUtils {
    private static final String INDIVIDUAL_DIR_NAME = "video-cache";

    /**
     * The "video-cache" folder of the app's external cache when storage is mounted, else of the
     * internal cache. It is not created here.
     */
    public static File getIndividualCacheDirectory(Context context) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, INDIVIDUAL_DIR_NAME);
    }
}
