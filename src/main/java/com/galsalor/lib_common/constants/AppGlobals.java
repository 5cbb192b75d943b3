package com.galsalor.lib_common.constants;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * Gives code without a Context access to the running Application, read from the framework's
 * ActivityThread each time.
 */
public class AppGlobals {

    public static Application getsApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
