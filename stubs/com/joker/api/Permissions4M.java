// Stand-in for the permission library's Permissions4M (com.joker.api, permissions4m), not served.
// Asks through the activity's (or fragment's) runtime-permission calls and reports to the target's
// generated <Class>$$PermissionsProxy: granted at once when held; when the system would show a
// rationale, customRationale (else rationale, then the request); after the answer granted or denied,
// and for a permission denied for good the intent that opens the app's settings page.
package com.joker.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.joker.api.wrapper.AnnotationWrapper;
import com.joker.api.wrapper.PermissionRequestWrapper;

import java.util.HashMap;
import java.util.Map;

public class Permissions4M {
    private static final String TAG = "Permissions4M";
    private static final String PROXY_SUFFIX = "$$PermissionsProxy";
    private static final Map<Class<?>, AnnotationWrapper.PermissionsProxy<Object>> PROXIES = new HashMap<>();
    /** Permission asked for under each request code still waiting for its answer. */
    private static final Map<Integer, String> PENDING = new HashMap<>();

    public static PermissionRequestWrapper get(Activity activity) {
        return new PermissionRequestWrapper(activity);
    }

    public static PermissionRequestWrapper get(Fragment fragment) {
        return new PermissionRequestWrapper(fragment);
    }

    /** Runs one permission of a request built with get(...). */
    public static void request(Object target, String permission, int requestCode, boolean onRationale) {
        Activity activity = activityOf(target);
        if (activity == null || permission == null) {
            return;
        }
        AnnotationWrapper.PermissionsProxy<Object> proxy = proxyOf(target);
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (proxy != null) {
                proxy.granted(target, requestCode);
            }
            return;
        }
        if (!onRationale && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            if (proxy != null && proxy.customRationale(target, requestCode)) {
                // The target shows its own explanation and asks again itself.
                return;
            }
            if (proxy != null) {
                proxy.rationale(target, requestCode);
            }
        }
        requestPermission(target, permission, requestCode);
    }

    /** Asks the system for one permission on behalf of the target. */
    public static void requestPermission(Object target, String permission, int requestCode) {
        if (permission == null || "null".equals(permission)) {
            return;
        }
        PENDING.put(requestCode, permission);
        if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(new String[]{permission}, requestCode);
        } else if (target instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) target, new String[]{permission}, requestCode);
        }
    }

    /** To be called from the target's onRequestPermissionsResult. */
    public static void onRequestPermissionsResult(Object target, int requestCode, int[] grantResults) {
        AnnotationWrapper.PermissionsProxy<Object> proxy = proxyOf(target);
        String permission = PENDING.remove(requestCode);
        if (proxy == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (granted) {
            proxy.granted(target, requestCode);
            return;
        }
        proxy.denied(target, requestCode);
        Activity activity = activityOf(target);
        if (activity != null && permission != null
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // Denied for good: only the settings page can grant it now.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            proxy.intent(target, requestCode, intent);
        }
    }

    private static Activity activityOf(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static AnnotationWrapper.PermissionsProxy<Object> proxyOf(Object target) {
        if (target == null) {
            return null;
        }
        Class<?> clazz = target.getClass();
        synchronized (PROXIES) {
            if (PROXIES.containsKey(clazz)) {
                return PROXIES.get(clazz);
            }
            AnnotationWrapper.PermissionsProxy<Object> proxy = null;
            try {
                proxy = (AnnotationWrapper.PermissionsProxy<Object>) Class.forName(clazz.getName() + PROXY_SUFFIX)
                        .getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.w(TAG, "no " + clazz.getName() + PROXY_SUFFIX + ", permission results are not reported");
            }
            PROXIES.put(clazz, proxy);
            return proxy;
        }
    }
}
