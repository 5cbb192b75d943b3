package com.galsalor.lib_search.debug;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_search.api.ApiSearchServiceImpl;

/**
 * Application of the search module. The app's App creates it by the name in AppConfig.moduleApps and
 * has it register ApiSearchServiceImpl as ISearchService, so the other modules reach its screens through JGServiceFactory.
 */
public class SearchApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // 提供服务
        if (JGServiceFactory.getInstance().getService(ISearchService.class) == null) {
            JGServiceFactory.getInstance().putService(ISearchService.class, new ApiSearchServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
