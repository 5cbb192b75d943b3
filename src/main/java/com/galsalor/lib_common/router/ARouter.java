package com.galsalor.lib_common.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsalor.lib_common.constants.AppGlobals;

/**
 * Opens an activity of another module by its class name, so the caller needs no compile-time
 * dependency on it.
 */
public class ARouter {

    private static ARouter instance;

    public static ARouter getInstance() {
        if (instance == null) {
            instance = new ARouter();
        }
        return instance;
    }

    /**
     * Starts the activity named className with bundle as its extras (bundle may be null). It is
     * started from the application, so it opens in a new task.
     */
    public void jumpActivity(String className, Bundle bundle) {
        Context context = AppGlobals.getsApplication();
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
