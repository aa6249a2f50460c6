// Stand-in for the old EaseUI kit's PermissionInterceptor: keeps the permission library's default handling.
package com.hyphenate.easeui.permission;

import com.hjq.permissions.IPermissionInterceptor;

public class PermissionInterceptor implements IPermissionInterceptor {
}
