package com.galsalor.lib_news.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;

/**
 * Application for the news module. It makes the news screens reachable through JGServiceFactory
 * by registering ApiNewsServiceImpl as INewsService.
 */
public class NewsApp extends BaseApp {

    @Override
    public void onCreate() {
        try {
            // Only the process named "com.galsalor.lib_news" sets itself up; other processes, and
            // a null name, skip it.
            String processName = getProcessName(this);
            if (processName != null && processName.equals("com.galsalor.lib_news")) {
                super.onCreate();
                initModuleData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(INewsService.class) == null) {
            JGServiceFactory.getInstance().putService(INewsService.class, new ApiNewsServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
