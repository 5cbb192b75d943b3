package com.galsalor.lib_author.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;

/**
 * Application for the author module. It makes the author screens reachable through JGServiceFactory
 * by registering ApiAuthorServiceImpl as IAuthorService.
 */
public class AuthorApp extends BaseApp {

    @Override
    public void onCreate() {
        try {
            // Only the process named "com.galsalor.lib_author" sets itself up; other processes, and
            // a null name, skip it.
            String processName = getProcessName(this);
            if (processName != null && processName.equals("com.galsalor.lib_author")) {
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
        if (JGServiceFactory.getInstance().getService(IAuthorService.class) == null) {
            JGServiceFactory.getInstance().putService(IAuthorService.class, new ApiAuthorServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
