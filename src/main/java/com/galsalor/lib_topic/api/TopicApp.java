/*
 * Sets up the topic module at application start: it builds a fixed thread pool, stores the
 * application and its context in static fields and, in the matching process only, runs the base
 * start-up and registers this module's service implementations with the shared service factory. A
 * configuration service is put only when none is registered yet; the topic service is put every
 * time. The other lifecycle hooks are empty.
 */
package com.galsalor.lib_topic.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_topic.api.impl.ApiTopicServiceImpl;
import com.galsalor.lib_topic.api.impl.AppValueServiceImpl;
import com.belraria.configer.AppValueService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TopicApp extends BaseApp {
    public static boolean umengFalg = false;
    public static Application application;
    protected static Context context;
    /**
     * 类比线程池中的核心线程的个数
     */
    int coreSize;
    ExecutorService executorService;

    @Override
    public void onCreate() {
        long startTime = System.currentTimeMillis();
        coreSize = Runtime.getRuntime().availableProcessors();
        // The pool size is clamped between 2 and 4. With 8 processors, min(7, 4) gives 4 threads.
        // With 2 processors, min(1, 4) gives 1, and max raises it to 2.
        executorService = Executors.newFixedThreadPool(
                Math.max(2, Math.min(coreSize - 1, 4)));

        // Both statics are assigned before the process check, so they are set in every process,
        // not only in the one that registers services.
        context = getApplicationContext();
        application = this;
        try {
            // Only the process named "com.galsalor.lib_topic" runs super.onCreate and registers
            // services. A null name or any other process skips both.
            String processName = getProcessName(this);
            if (processName != null) {
                if (processName.equals("com.galsalor.lib_topic")) {
                    super.onCreate();
                    initModuleData(this);
                }
            }
            // Start-up time is logged for every process, including those that skipped
            // registration. An exception thrown earlier skips this log and is only printed by the
            // catch, without being rethrown.
            Log.e("app_init", "------process:::::" + processName + "----costTime:::" + (System.currentTimeMillis() - startTime));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void appTrimMemory(int level) {

    }

    @Override
    public void appTerminate() {
    }

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // A configuration service registered earlier is kept; this one is added only when the
        // factory returns null.
        if (JGServiceFactory.getInstance().getService(AppValueService.class) == null) {
            JGServiceFactory.getInstance().putService(AppValueService.class, new AppValueServiceImpl());
        }
        // Put without a presence check, so every call hands the factory a new ApiTopicServiceImpl.
        JGServiceFactory.getInstance().putService(ITopicService.class, new ApiTopicServiceImpl());
    }
}
