package com.galsalor.lib_im.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;

/**
 * Application of the chat module. It makes the chat screens reachable through JGServiceFactory by
 * registering ApiImServiceImpl as IImService.
 */
public class ImApp extends BaseApp {

    @Override
    public void onCreate() {
        try {
            // Only the module's own process sets itself up when it runs alone.
            String processName = getProcessName(this);
            if (processName != null && processName.equals("com.galsalor.lib_im")) {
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
        if (JGServiceFactory.getInstance().getService(IImService.class) == null) {
            JGServiceFactory.getInstance().putService(IImService.class, new ApiImServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
