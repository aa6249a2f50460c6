// Stand-in for XXPermissions (com.hjq.permissions, not served here), written from the app's calls.
package com.hjq.permissions;

public final class Permission {
    /** All-files access: a settings-page grant on Android 11+, the two storage permissions before. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
