/*
 * Static helpers for runtime permissions: checking held permissions and grant results, choosing
 * between denial outcomes, and opening the app's settings page or device-specific permission
 * screens. They also call annotated handler methods by reflection and read an app-op mode through
 * reflection. The int constants are request codes that invokeAnnotation compares with the
 * requestCode of PermissionFailed or PermissionDenied annotations.
 */
package com.galsalor.lib_common.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.galsalor.lib_annotation.permission.PermissionDenied;
import com.galsalor.lib_annotation.permission.PermissionFailed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionUtil {
    /**
     * 拍摄+录音 权限
     */
    public static final int CAMERA_AUDION_FILE_CODE = 1001;

    /**
     * 电话状态 权限
     */
    public static final int PHONE_STATUS_CODE = 1002;

    /**
     * 拍摄+录音 权限
     */
    public static final int CAMERA_AUDION_CODE = 1003;
    /**
     * Codes 1001 to 1008 are all distinct. Reusing one for two requests would make their handlers
     * indistinguishable in invokeAnnotation.
     */
    public static final int PHONE_FILE_CODE = 1004;
    public static final int FIlE_CODE = 1005;
    public static final int CAMERA_FILE_CODE = 1006;
    public static final int LOCATION_CODE = 1007;
    public static final int AUDION_FILE_CODE = 1008;

    /**
     * 判断当前是否有权限符合需求
     *
     * @param permissions 需要的权限
     * @return true，已获得全部所需权限，false，暂未获得全部权限
     */
    public static boolean hasPermission(Context context, String... permissions) {
        // An empty list returns false, so ApplyPermissionActivity passes an empty array on to
        // requestPermissions instead of reporting success.
        if (permissions.length == 0) {
            return false;
        }
        for (String permission : permissions) {
            // PermissionChecker also reports app-op denials, so a permission that is granted but
            // whose app op is blocked still counts as missing.
            if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 用户同意了权限申请
     *
     * @param grantResults 返回值结果
     * @return true，同意了，false，未同意
     */
    public static boolean isGranted(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否需要提示用户权限的必要性
     */
    public static boolean shouldShowRequestPermissionRationale(Activity context, String... permissions) {
        // Returns true as soon as one permission has no rationale to show. For CAMERA true and
        // RECORD_AUDIO false, the result is true. An empty array returns false.
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转到应用设置界面
     */
    public static void gotoSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 反射获取注解方法
     *
     * @param annotationCls 注解类型
     * @param requestCode   注解对应的 code 值
     */
    public static void invokeAnnotation(Object objects, Class annotationCls, int requestCode) {
        // Only methods declared on the object's own class are searched, not inherited ones.
        Method[] methods = objects.getClass().getDeclaredMethods();
        // Stays -1 when annotationCls is some other annotation type, so a method then matches only
        // if requestCode is also -1.
        int annorequestCode = -1;
        for (Method method : methods) {
            // Makes private handlers callable.
            method.setAccessible(true);
            //包含此方法 则调用此方法
            if (method.isAnnotationPresent(annotationCls)) {
                if (annotationCls.isAssignableFrom(PermissionFailed.class)) {
                    PermissionFailed permissionFailed = method.getAnnotation(PermissionFailed.class);
                    annorequestCode = permissionFailed.requestCode();
                }
                if (annotationCls.isAssignableFrom(PermissionDenied.class)) {
                    PermissionDenied permissionDenied = method.getAnnotation(PermissionDenied.class);
                    annorequestCode = permissionDenied.requestCode();
                }
                if (annorequestCode == requestCode) {
                    try {
                        // Handlers are invoked with no arguments, so one that has parameters
                        // throws IllegalArgumentException, which is not caught here. Every
                        // matching method runs, in the order getDeclaredMethods returns them.
                        method.invoke(objects);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        // An exception thrown by the handler arrives wrapped here and is only
                        // printed, so the caller never sees it.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 跳转小米
     */
    public static void openMiuiPermissionActivity(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        // startActivity throws ActivityNotFoundException where no screen handles this action. This
        // method and the device-specific ones below leave that case to the caller.
        context.startActivity(intent);
    }

    /**
     * 跳转魅族
     */
    public static void openMeizuSafePermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转华为
     */
    public static void openHuaweiPermission(Context context) {
        Intent intent = new Intent("huawei.intent.action.HSM_PERMISSION_MANAGER");
        // This method and the component-based one below add FLAG_ACTIVITY_NEW_TASK, so they can
        // start from a non-Activity context; the two above do not.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_pkgname", context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转索尼
     */
    public static void openSonyPermission(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        intent.setComponent(new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"));
        context.startActivity(intent);
    }

    /**
     * 检测常用机型的悬浮权限
     */
    public static boolean isFloatWindowOpAllowed(Context context) {
        // True only when checkOp reports MODE_ALLOWED for op 24.
        return checkOp(context, 24);
    }

    public static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class.forName(manager.getClass().getName());
            // The int-op checkOp overload is looked up by reflection. Any failure to find, call or
            // unbox it lands in the empty catch and yields false.
            Method method = manager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Outside an incoming binder call, getCallingUid returns this process's own uid.
            int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            // Other modes, such as MODE_IGNORED or MODE_DEFAULT, return false.
            if (AppOpsManager.MODE_ALLOWED == property) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
