// Stand-in for XXPermissions (com.hjq.permissions, not served here), written from the app's calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a list of permissions and reports on it through the callback. If everything is already
 * granted, it reports at once. Otherwise it adds a retained headless fragment. That fragment opens
 * the all-files settings page for each special permission, then shows one runtime prompt for the
 * rest, re-running next after each result. Finally it sorts the list into granted and denied for
 * the callback.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /**
     * The interceptor is dropped in this stub. XXPermissions keeps it and lets it take part in the
     * request and its results.
     */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        return this;
    }

    /** Asks for whatever is not yet granted, then reports through the callback. */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!isGranted(activity, p)) missing.add(p);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
        fragment.next();
    }

    /** Opens the settings page where the given permissions can be granted by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && isSpecial(Permission.MANAGE_EXTERNAL_STORAGE)
                ? allFilesIntent(activity) : null;
        try {
            if (intent != null) {
                activity.startActivity(intent);
                return;
            }
        } catch (ActivityNotFoundException ignored) {
        }
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** Granted in settings rather than by a runtime prompt. */
    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30;
    }

    /** The runtime permissions a permission stands for on this Android version. */
    static List<String> runtimeOf(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Arrays.asList("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return Arrays.asList(permission);
    }

    static boolean isGranted(Activity activity, String permission) {
        if (isSpecial(permission)) {
            // The all-files app-op, as the settings page sets it.
            int mode = activity.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT
                    && activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        if (Build.VERSION.SDK_INT < 23) return true;
        for (String p : runtimeOf(permission)) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    static Intent allFilesIntent(Activity activity) {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
    }

    /** Headless fragment that receives the prompt's or the settings page's result. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a5a;
        List<String> permissions;
        OnPermissionCallback callback;
        private final List<String> asked = new ArrayList<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        /** Settings pages one at a time for special permissions, then one prompt for the rest. */
        void next() {
            if (permissions == null) return;
            for (String p : permissions) {
                if (isSpecial(p) && !asked.contains(p) && !isGranted(getActivity(), p)) {
                    asked.add(p);
                    try {
                        startActivityForResult(allFilesIntent(getActivity()), REQUEST_CODE);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // no such page: counts as denied
                    }
                }
            }
            List<String> prompt = new ArrayList<>();
            for (String p : permissions) {
                if (isSpecial(p) || asked.contains(p) || isGranted(getActivity(), p)) continue;
                asked.add(p);
                for (String r : runtimeOf(p)) if (!prompt.contains(r)) prompt.add(r);
            }
            if (!prompt.isEmpty()) {
                requestPermissions(prompt.toArray(new String[0]), REQUEST_CODE);
                return;
            }
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) next();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode == REQUEST_CODE) next();
        }

        private void finish() {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (isGranted(activity, p)) {
                    granted.add(p);
                    continue;
                }
                denied.add(p);
                if (!isSpecial(p)) {
                    for (String r : runtimeOf(p)) {
                        if (activity.checkSelfPermission(r) != PackageManager.PERMISSION_GRANTED
                                && !activity.shouldShowRequestPermissionRationale(r)) {
                            never = true;
                        }
                    }
                }
            }
            OnPermissionCallback cb = callback;
            permissions = null;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) cb.onDenied(denied, never);
        }
    }
}
