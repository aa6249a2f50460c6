// Stand-in for XXPermissions (com.hjq.permissions, not served here), written from the app's calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is false when only some of the requested permissions were granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the system will not ask again, so only the settings page can grant it. */
    void onDenied(List<String> permissions, boolean never);
}
