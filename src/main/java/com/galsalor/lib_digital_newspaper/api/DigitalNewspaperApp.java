package com.galsalor.lib_digital_newspaper.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;

/**
 * Application of the digital newspaper module. The app's App creates it by the name in AppConfig.moduleApps and
 * has it register ApiDigitalNewspaperServiceImpl as IDigitalNewspaperService, so the other modules reach its screens through JGServiceFactory.
 */
public class DigitalNewspaperApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class) == null) {
            JGServiceFactory.getInstance().putService(IDigitalNewspaperService.class, new ApiDigitalNewspaperServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
