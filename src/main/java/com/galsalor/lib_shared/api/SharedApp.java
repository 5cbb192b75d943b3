package com.galsalor.lib_shared.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;

/**
 * Application of the share module. The app's App creates it by the name in AppConfig.moduleApps and
 * has it register ApiSharedServiceImpl as ISharedService, so the other modules reach its screens through JGServiceFactory.
 */
public class SharedApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(ISharedService.class) == null) {
            JGServiceFactory.getInstance().putService(ISharedService.class, ApiSharedServiceImpl.getInstance());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
