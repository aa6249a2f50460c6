// Stand-in for XXPermissions (com.hjq.permissions, not served here), written from the app's calls.
package com.hjq.permissions;

/** Hook type handed to XXPermissions.interceptor; the app calls none of its members. */
public interface IPermissionInterceptor {
}
