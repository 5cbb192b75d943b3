/*
 * Android Application for this module that, on creation, builds a fixed thread pool and publishes
 * itself and its context through static fields. Only in the process named
 * "com.galsalor.lib_action" does it run the base startup and then initModuleData. initModuleData
 * fills JGServiceFactory: it adds AppValueServiceImpl only when no AppValueService is registered
 * yet, and it always puts an ApiActionService for IActionService. Other modules can then look
 * these services up by interface.
 */
package com.galsalor.lib_action.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galsalor.lib_action.api.impl.ApiActionService;
import com.galsalor.lib_action.api.impl.AppValueServiceImpl;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.belraria.configer.AppValueService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActionApp extends BaseApp {
    /**
     * Static so other code can reach a context without a reference to this object; it stays null
     * until onCreate runs.
     */
    protected static Context context;
    public static boolean umengFalg = false;
    public static Application application;

    @Override
    public void initModuleApp(Application application) {
    }

    /**
     * Initialize module data
     */
    @Override
    public void initModuleData(Application application) {
        if (JGServiceFactory.getInstance().getService(AppValueService.class) == null)
            JGServiceFactory.getInstance().putService(AppValueService.class, new AppValueServiceImpl());
        JGServiceFactory.getInstance().putService(IActionService.class, new ApiActionService());
    }

    @Override
    public void appTrimMemory(int level) {

    }

    @Override
    public void appTerminate()
    {

    }


    ExecutorService executorService;

    int coreSize;

    @Override
    public void onCreate() {
        long startTime = System.currentTimeMillis();
        coreSize = Runtime.getRuntime().availableProcessors();
        // Pool size is clamped to 2 to 4 threads: with 8 cores min(7, 4) gives 4; with 2 cores
        // min(1, 4) gives 1, which max raises to 2.
        int ThreadSize = Math.max(2, Math.min(coreSize - 1, 4));
        executorService = Executors.newFixedThreadPool(ThreadSize);
        context = getApplicationContext();
        application = ActionApp.this;
        try {
            String packageName2 = getProcessName(this);
            // Only the process named "com.galsalor.lib_action" runs super.onCreate and registers the
            // services; any other process skips both and only logs its timing.
            if (null != packageName2 && packageName2.equals("com.galsalor.lib_action")) {
                //主进程执行
                super.onCreate();
                initModuleData(this);
            }
            // Runs in every process that gets this far, so the log shows the process name and the
            // milliseconds since startTime even where initialization was skipped.
            Log.e("app_init", "------process:::::" + packageName2 + "----costTime:::" + (System.currentTimeMillis() - startTime));
        } catch (Exception e) {
            // An exception is printed and swallowed, so onCreate returns normally and the timing
            // log above is not written.
            e.printStackTrace();
        }
    }
}
