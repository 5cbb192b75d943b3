package com.dalrevex.lib_mine.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;

/**
 * Application of the mine module. The app's App creates it by the name in AppConfig.moduleApps and
 * has it register ApiMineServiceImpl as IMineService, so the other modules reach its screens through JGServiceFactory.
 */
public class MineApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(IMineService.class) == null) {
            JGServiceFactory.getInstance().putService(IMineService.class, new ApiMineServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
