package com.galsalor.lib_common.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * Application base for the host app and every module App. Keeps the running application reachable
 * statically and forwards trim/terminate to the module hooks.
 */
public abstract class BaseApp extends Application {

    public static Context appContext;
    public static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appContext = getApplicationContext();
    }

    /**
     * 初始化模块中的Application
     */
    public abstract void initModuleApp(Application application);

    /**
     * 初始化模块数据（注册服务等）
     */
    public abstract void initModuleData(Application application);

    public abstract void appTrimMemory(int level);

    public abstract void appTerminate();

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        appTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appTerminate();
    }

    /**
     * Name of the process this code runs in, or null when it is not among the running processes.
     */
    public String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
