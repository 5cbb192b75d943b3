package com.galsalor.lib_buy.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_buy.api.impl.ApiBuyServiceImpl;

/**
 * Application of the newspaper subscription module. The app's App creates it by the name in AppConfig.moduleApps and
 * has it register ApiBuyServiceImpl as IBuyService, so the other modules reach its screens through JGServiceFactory.
 */
public class BuyApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(IBuyService.class) == null) {
            JGServiceFactory.getInstance().putService(IBuyService.class, new ApiBuyServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
